/*
 * Passes the group captured at bind time to the adapter's listener, with visible false, when the
 * resolved key code is D-pad right. It returns false for every key, so the event still reaches
 * default handling such as focus movement.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.view.KeyEvent;
import android.view.View;

import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper;

import org.json.JSONObject;

public class GroupKeyListener implements View.OnKeyListener {
    public final GroupAdapter adapter;
    public final JSONObject group;

    public GroupKeyListener(GroupAdapter adapter, JSONObject group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // On DPAD_RIGHT, pass this group to the listener
        if (KeyEventHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            adapter.listener.onGroupSelected(group, false);
        }
        return false;
    }
}
