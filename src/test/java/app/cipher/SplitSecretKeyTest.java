/*
 * Checks how SplitSecretKey divides 32 key bytes under TestParams: the first 16 become the
 * HmacSHA256 MAC key, the last 16 become the AES encryption key, and getEncoded returns all 32.
 */
package app.cipher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplitSecretKeyTest {

  /** The default params' names are hidden strings, so the test names its own. */
  static final class TestParams extends CipherParams {
    @Override public String getName() { return "test"; }
    @Override public String getHashAlgorithm() { return "AES"; }
    /**
     * 256 bits matches the 32 bytes the test supplies.
     */
    @Override public int getKeySize() { return 256; }
    @Override public String getCipherAlgorithm() { return "AES/CBC/PKCS5Padding"; }
    @Override public int getIvSize() { return 16; }
    @Override public String getMacAlgorithm() { return "HmacSHA256"; }
    @Override public int getTagSize() { return 16; }
  }

  @Test
  public void firstHalfIsTheMacKeyAndSecondHalfTheEncryptionKey() {
    // Each byte holds its own index, 0 to 31, so a half taken from the wrong range shows up as
    // unequal arrays.
    byte[] keyData = new byte[32];
    for (int i = 0; i < keyData.length; i++) {
      keyData[i] = (byte) i;
    }

    SplitSecretKey key = new SplitSecretKey(keyData, new TestParams());

    assertArrayEquals(Arrays.copyOfRange(keyData, 0, 16), key.getMacKey().getEncoded());
    assertEquals("HmacSHA256", key.getMacKey().getAlgorithm());
    // The range end 32 is exclusive, so this is bytes 16 to 31.
    assertArrayEquals(Arrays.copyOfRange(keyData, 16, 32), key.getEncryptionKey().getEncoded());
    assertEquals("AES", key.getEncryptionKey().getAlgorithm());
    assertArrayEquals(keyData, key.getEncoded());
  }
}
