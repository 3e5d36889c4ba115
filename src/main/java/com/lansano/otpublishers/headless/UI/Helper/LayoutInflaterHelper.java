/*
 * Stateless view utilities shared by the SDK's screens: they inflate layouts without attaching
 * them, apply fonts, show HTML text, tint consent switches and raise footers. prepareGroups
 * flattens the group tree into the IAB entries used as vendor-list filters. Only applyToggleColor
 * is static; the others are called on a new instance.
 */
package com.lansano.otpublishers.headless.UI.Helper;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View helpers of the SDK's screens.
 */
public class LayoutInflaterHelper {

    public View inflate(Context context, LayoutInflater inflater, ViewGroup container, int layoutId) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the view, as a fragment's onCreateView requires.
        return inflater.inflate(layoutId, container, false);
    }

    /**
     * Applies the font family and style of the property; a property without either leaves the font.
     */
    public void applyFont(TextView textView, FontProperties fontProperties, OTConfiguration otConfiguration) {
        if (fontProperties == null) {
            return;
        }
        // The style is stored as a number string that matches the Typeface constants, e.g. "1" for
        // BOLD. Name "serif" with style "1" gives a new bold serif typeface. No name with style
        // "2" makes the current family italic. With neither set, nothing changes.
        int style = Typeface.NORMAL;
        if (!StringUtils.isNullOrEmpty(fontProperties.getFontTextStyle())) {
            style = Integer.parseInt(fontProperties.getFontTextStyle());
        }
        if (!StringUtils.isNullOrEmpty(fontProperties.getFontName())) {
            textView.setTypeface(Typeface.create(fontProperties.getFontName(), style));
        } else if (!StringUtils.isNullOrEmpty(fontProperties.getFontTextStyle())) {
            textView.setTypeface(textView.getTypeface(), style);
        }
    }

    /**
     * Shows the HTML text with working links.
     */
    public void setText(Context context, TextView textView, String html) {
        // A null text is shown as empty, and the movement method makes anchor links in the HTML
        // respond to clicks.
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Colours a consent switch for its state: a grey track, an accent thumb when on.
     */
    public static void applyToggleColor(Context context, SwitchCompat toggle, boolean on) {
        // SRC_IN replaces the drawables' colours but keeps their shapes. The track is grey in both
        // states, so only the thumb signals on or off, and the method must be called again after
        // each change.
        toggle.getTrackDrawable().setColorFilter(ContextCompat.getColor(context, R.color.light_greyOT), PorterDuff.Mode.SRC_IN);
        toggle.getThumbDrawable().setColorFilter(ContextCompat.getColor(context,
                on ? R.color.colorAccentOTUI : R.color.contentTextColorOT), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Lifts the footer over the scrolling list above it.
     */
    public void applyStyle(View footer, Context context) {
        // Converts 8 dp to pixels, e.g. 16 px at density 2.0.
        footer.setElevation(8 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The IAB purposes among the groups and their subgroups, the vendor list's filter choices.
     */
    public JSONArray prepareGroups(JSONArray groups) {
        JSONArray purposes = new JSONArray();
        // Works depth-first: a group whose Type begins with "IAB2" is added, then the matches
        // among its subgroups follow it. Subgroups are searched even when their parent does not
        // match. For [A IAB2_PURPOSE with SubGroups [B IAB2_FEATURE, C COOKIE], D COOKIE] the
        // result is [A, B]. An entry that fails to parse is logged and skipped, and the loop goes
        // on.
        for (int i = 0; i < groups.length(); i++) {
            try {
                JSONObject group = groups.getJSONObject(i);
                if (group.optString("Type").startsWith("IAB2")) {
                    purposes.put(group);
                }
                if (group.has("SubGroups")) {
                    JSONArray sub = prepareGroups(group.getJSONArray("SubGroups"));
                    for (int j = 0; j < sub.length(); j++) {
                        purposes.put(sub.get(j));
                    }
                }
            } catch (JSONException e) {
                OTLogger.error("OneTrust", "error while preparing purposes " + e.getMessage());
            }
        }
        return purposes;
    }
}
