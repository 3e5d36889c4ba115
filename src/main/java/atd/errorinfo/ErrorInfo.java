package atd.errorinfo;

/**
 * What a CryptoException carries about its failure; the SDK's error codes are its values.
 */
public interface ErrorInfo {
}
