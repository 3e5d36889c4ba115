/*
 * Holds one push message read from JSON, filling title, message and action with optString and
 * stamping it with the local receive time.
 */
package app.notify;

import android.text.TextUtils;

import org.json.JSONObject;

public final class PushMessage {
    public String message;
    public String title;
    public long timestamp = 0;
    public int icon = android.R.drawable.sym_def_app_icon;
    public String action;

    public PushMessage(JSONObject messageJson) {
        setTitleIfEmpty(messageJson.optString("title"));
        message         = messageJson.optString("message");
        timestamp       = System.currentTimeMillis();
        action          = messageJson.optString("action");
    }

    /**
     * Sets the title only when none is set; in the constructor it is still null, so the JSON
     * title, even an empty one, is always applied.
     */
    public final void setTitleIfEmpty(CharSequence title) {
        if(TextUtils.isEmpty(this.title) && title != null) {

            this.title = title.toString();
        }
    }
}
