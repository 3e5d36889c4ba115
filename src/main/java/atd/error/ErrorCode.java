package atd.error;

import atd.errorinfo.ErrorInfo;

import com.adyen.threeds2.exception.SDKRuntimeException;

/**
 * The SDK's error codes; each turns a failure into an unchecked SDKRuntimeException.
 */
public enum ErrorCode implements ErrorInfo {
    CRYPTO_FAILURE,
    CHALLENGE_PRESENTATION_FAILURE;

    public SDKRuntimeException toException() {
        return toException(null);
    }

    public SDKRuntimeException toException(final Throwable cause) {
        return new SDKRuntimeException(name(), cause);
    }
}
