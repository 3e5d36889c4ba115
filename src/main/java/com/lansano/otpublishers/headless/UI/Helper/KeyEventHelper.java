package com.lansano.otpublishers.headless.UI.Helper;

import android.view.KeyEvent;

/**
 * Key handling of the TV screens: a key counts once, when it is released.
 */
public class KeyEventHelper {

    /** Action code of a released select key (centre of the pad, enter). */
    public static final int ACTION_SELECT = 21;

    /**
     * The key code of a released key, 0 while it is held down.
     */
    public static int resolveKeyCode(int keyCode, KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_UP ? keyCode : 0;
    }

    /**
     * ACTION_SELECT for a released select key, else 0.
     */
    public static int getKeyAction(int keyCode, KeyEvent event) {
        int released = resolveKeyCode(keyCode, event);
        return released == KeyEvent.KEYCODE_DPAD_CENTER || released == KeyEvent.KEYCODE_ENTER
                || released == KeyEvent.KEYCODE_NUMPAD_ENTER ? ACTION_SELECT : 0;
    }
}
