/*
 * Checks that Robolectric, reading the app's manifest, creates the test's application object as a
 * MainApplication rather than a plain Application.
 */
package com.norsazo;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startsTheManifestsApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    }
}
