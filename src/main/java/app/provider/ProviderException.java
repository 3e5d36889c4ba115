package app.provider;

/**
 * Why a device value could not be read.
 */
public final class ProviderException extends Exception {

    public enum ErrorReason {
        UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED,
        PERMISSION_DENIED
    }

    public final ErrorReason reason;

    public ProviderException(final ErrorReason reason, final Throwable cause) {
        super(reason.name(), cause);
        this.reason = reason;
    }
}
