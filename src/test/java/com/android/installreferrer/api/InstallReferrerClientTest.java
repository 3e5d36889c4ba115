/*
 * Runs InstallReferrerClient under Robolectric. A listener registered through client.a must
 * receive exactly c.SERVICE_UNAVAILABLE, and a() on InstallReferrerClient.a_2 built with a null
 * context must throw IllegalArgumentException.
 */
package com.android.installreferrer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerClientTest {

  @Test
  public void listenerHearsThatTheServiceIsUnavailable() {
    final List<Integer> codes = new ArrayList<>();
    InstallReferrerClient client = InstallReferrerClient.a(RuntimeEnvironment.getApplication()).a();

    client.a(new InstallReferrerStateListener() {
      @Override public void a(int code) { codes.add(code); }
      // Recording -1 here means a call to this callback would show up in codes and break the
      // equality.
      @Override public void a() { codes.add(-1); }
    });

    assertEquals(List.of(c.SERVICE_UNAVAILABLE), codes);
  }

  @Test
  public void builderRejectsANullContext() {
    assertThrows(IllegalArgumentException.class, () -> new InstallReferrerClient.a_2(null).a());
  }
}
