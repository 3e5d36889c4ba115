/*
 * Supplies the fixed settings that CipherParams uses in encrypt, decrypt and generateIv: algorithm
 * names come from the string table, and sizes are constants.
 */
package app.cipher;

import app.strings.StringTable2;

public class DefaultCipherParams extends CipherParams {

  public static final String FIRST_VALUE = StringTable2.decode(660);
  public static final String SECOND_VALUE = StringTable2.decode(661);
  public static final String THIRD_VALUE = StringTable2.decode(662);
  public static final String FOURTH_VALUE = StringTable2.decode(663);

  @Override
  public String getName() {
    return StringTable2.decode(656);
  }

  @Override
  public String getHashAlgorithm() {
    return StringTable2.decode(657);
  }

  @Override
  public int getKeySize() {
    // In RawKeyHandler, 256 bits means 32 key bytes, which SplitSecretKey splits into two 16-byte
    // halves.
    return 256;
  }

  @Override
  public String getCipherAlgorithm() {
    return StringTable2.decode(658);
  }

  @Override
  public int getIvSize() {
    return 16;
  }

  @Override
  public String getMacAlgorithm() {
    return StringTable2.decode(659);
  }

  @Override
  public int getTagSize() {
    // computeTag cuts the MAC output to these 16 bytes before decrypt compares tags.
    return 16;
  }
}
