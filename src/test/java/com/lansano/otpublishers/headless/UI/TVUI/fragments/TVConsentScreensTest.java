/*
 * Robolectric tests that show the TV preference centre dialog on consent data loaded during setup,
 * then drive its child screens with key events and read the stored purpose consents back. Each
 * test finds the current child screen in the R.id.ot_pc_container container, so every cast in a
 * test depends on which screen that container holds after each key press or back step.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.ConsentDataLoader;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The TV banner and preference centre, driven by keys, on the stand-in's consent data.
 */
@RunWith(RobolectricTestRunner.class)
public class TVConsentScreensTest {

    private AppCompatActivity activity;
    private TVPreferenceCenterFragment2 tv;

    @Before
    public void showTheBanner() throws Exception {
        // The consent data must load before the dialog is created, and the assert stops setup if
        // it did not; the dialog is then shown and the main looper idled, so its first child, the
        // banner, is attached before any test looks it up.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNotNull(ConsentDataLoader.load(activity).success);
        tv = TVPreferenceCenterFragment2.newInstance("OT_TV", new EventListener(), 0);
        tv.show(activity.getSupportFragmentManager(), "OT_TV");
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only an ACTION_UP event is sent, so the views under test must react on key release; idling
     * afterwards runs the fragment transactions the key starts, so the next screen is in the
     * container when shown() is called.
     */
    private static void press(View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    private Fragment shown() {
        return tv.getChildFragmentManager().findFragmentById(R.id.ot_pc_container);
    }

    /**
     * A new SDK object is made for each read, so the result is whatever was stored locally at that
     * moment.
     */
    private int saved(String purpose) {
        return new OTPublishersHeadlessSDK(activity).getPurposeConsentLocal(purpose);
    }

    @Test
    public void acceptOnTheBannerConsentsToEveryPurpose() {
        // back from the preference centre comes to the banner again
        press(((TVBannerFragment) shown()).manageButton, KeyEvent.KEYCODE_DPAD_CENTER);
        tv.navigateBack();
        idle();
        TVBannerFragment banner = (TVBannerFragment) shown();
        assertEquals("Accept all", banner.acceptButton.getText().toString());
        press(banner.acceptButton, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(1, saved("C0002"));
        assertEquals(1, saved("IABV2_7"));
        assertFalse(new OTPublishersHeadlessSDK(activity).shouldShowBanner());
    }

    @Test
    public void aPurposeTurnedOnInItsDetailsIsSavedOnConfirm() {
        press(((TVBannerFragment) shown()).manageButton, KeyEvent.KEYCODE_DPAD_CENTER);
        TVPreferenceCenterFragment pc = (TVPreferenceCenterFragment) shown();
        // a row takes keys while it has the focus
        View performance = pc.groupList.findViewHolderForAdapterPosition(1).itemView;
        // The assert stops the test here if the row cannot take focus, because the right key that
        // follows only acts on a focused row.
        assertTrue(performance.requestFocus());
        press(performance, KeyEvent.KEYCODE_DPAD_RIGHT);

        TVGroupDetailsFragment details = (TVGroupDetailsFragment) shown();
        assertEquals("Off", details.consentButton.getText().toString());
        press(details.consentButton, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("On", details.consentButton.getText().toString());
        // Switching the purpose on in its details writes nothing yet: C0002 still reads 0 until
        // Confirm is pressed on the preference centre after navigating back.
        assertEquals(0, saved("C0002"));

        tv.navigateBack();
        idle();
        press(((TVPreferenceCenterFragment) shown()).confirmButton, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(1, saved("C0002"));
        assertEquals(0, saved("C0004"));
    }
}
