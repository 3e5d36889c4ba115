package com.adyen.threeds2.exception;

/**
 * Unchecked failure of the 3-D Secure SDK, named by its error code.
 */
public final class SDKRuntimeException extends RuntimeException {

    public SDKRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
