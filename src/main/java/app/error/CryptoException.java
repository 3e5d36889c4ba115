package app.error;

import atd.errorinfo.ErrorInfo;
import app.strings.StringTable2;

/**
 * Exception carrying error info.
 */
public final class CryptoException extends Exception {

  public final ErrorInfo info;

  /**
   * @param message message
   * @param info    info
   */
  public CryptoException(String message, ErrorInfo info) {
    super(message);
    this.info = info;
  }

  /**
   * @param message message
   * @param e       cause
   * @param info    info
   */
  public CryptoException(String message, Throwable e, ErrorInfo info) {
    super(message, e);
    this.info = info;
  }

  /**
   * @return info
   */
  public ErrorInfo getInfo() {
    return info;
  }

  /**
   * Returns description string based on message and cause
   *
   * @return description
   */
  public String describe() {
    String message = getMessage();
    Throwable cause = getCause();
    // Appends the cause's message only when a cause exists, with separator and fallback text taken
    // from the string table; a null message or null cause message shows as "null".
    return message + (cause != null ? StringTable2.decode(654) + cause.getMessage() : StringTable2.decode(655));
  }
}
