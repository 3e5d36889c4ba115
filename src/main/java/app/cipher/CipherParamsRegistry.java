package app.cipher;

import app.strings.StringTable2;

public final class CipherParamsRegistry {

  public static final CipherParams DEFAULT_PARAMS = new DefaultCipherParams();

  /**
   * Finds a cipher parameters instance by algorithm name.
   *
   * @param name name of algorithm
   * @return instance of cipher parameters
   */
  public static CipherParams getByName(String name) {
    // Only the default set is known; any other name, including null, throws.
    if (!DEFAULT_PARAMS.getName().equals(name)) {
      throw new IllegalArgumentException(StringTable2.decode(666));
    }

    return DEFAULT_PARAMS;
  }
}
