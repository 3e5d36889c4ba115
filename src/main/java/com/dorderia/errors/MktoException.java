/*
 * Carries a message plus an optional numeric error code and error type string; it extends
 * Throwable directly, so catch blocks written for Exception do not catch it.
 */
package com.dorderia.errors;

public class MktoException extends Throwable {

  public int errorCode = 0;
  public String errorType;

  public MktoException(String message) {
    super(message);
  }

  public MktoException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public MktoException(String message, String errorType, int errorCode) {
    super(message);
    this.errorType = errorType;
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorType() {
    return errorType;
  }

}
