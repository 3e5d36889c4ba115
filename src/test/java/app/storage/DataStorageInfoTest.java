/*
 * Checks that DataStorageInfo reports the total byte size of the data directory's filesystem.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DataStorageInfoTest {

  @Test
  public void reportsTheDataFilesystemsTotalBytes() throws Exception {
    // The arguments are total, free and available blocks; only the total times the shadow's block
    // size should come back.
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 300);

    Object value = new DataStorageInfo().getValue(RuntimeEnvironment.getApplication());

    assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, value);
  }
}
