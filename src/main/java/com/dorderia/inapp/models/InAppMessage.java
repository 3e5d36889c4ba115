/*
 * Models one in-app campaign message: it parses the campaign JSON, applies status changes to local
 * storage and, for active campaigns, builds the layout's child elements. The JSON constructor acts
 * on status first. A paused or stopped campaign updates the database and image cache at once, and
 * only an active one reads version, trigger, frequency, time window and layout. Callers then use
 * save to store the raw JSON with its schedule, cacheResource and isCached to work with images
 * filed under cid, and markShown to record a display. The Parcel form carries the parsed fields
 * and child elements, but not the context, raw JSON or status.
 */
package com.dorderia.inapp.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorderia.Dorderia;
import com.dorderia.storage.DatabaseManager;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.dialog.InAppViewFactory.LayoutType;

import app.net.ImageCache;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppMessage implements Parcelable {

    /**
     * Integer status codes stored in status: PAUSE is 1, ACTIVE is 2 and STOP is 3.
     */
    public static final class MessageStatus {
        protected MessageStatus() {
        }

        public static final int ACTIVE = 2;
        public static final int PAUSE = 1;
        public static final int STOP = 3;
    }

    /**
     * Used by CREATOR, which fills the fields directly from the Parcel; context, json and status
     * stay at their defaults.
     */
    public InAppMessage() {

    }

    public InAppMessage(JSONObject jsonObject, Context context) throws ParseException, JSONException {
        // With a null or empty object or no context, the constructor returns early and leaves
        // every field at its default, so the message has a null cid and a status of 0.
        if (jsonObject == null || jsonObject.length() == 0 || context == null) {
            return;
        }

        this.context = context;
        // Keeps the full raw JSON so that save can store it as received.
        json = jsonObject.toString();

        cid = jsonObject.getString("cid");

        // Status matching ignores case; any value other than pause, stop or active throws before
        // storage is touched.
        String status = jsonObject.getString("status");
        if (status.equalsIgnoreCase("pause")) {
            this.status = MessageStatus.PAUSE;
        } else if (status.equalsIgnoreCase("stop")) {
            this.status = MessageStatus.STOP;
        } else if (status.equalsIgnoreCase("active")) {
            this.status = MessageStatus.ACTIVE;
        } else {
            throw new JSONException("'status' having invalid values");
        }

        // Side effects happen during parsing: a paused campaign is marked paused in the database,
        // and a stopped one has its stored JSON deleted and its cached images cleared by cid.
        switch (this.status) {
            case MessageStatus.PAUSE:
                // in-app campaign paused.
                if (this.context != null) {
                    DatabaseManager.getInstance(this.context).pauseMessage(cid);
                }
                break;
            case MessageStatus.STOP:
                // in-app campaign stopped.
                // delete the in-app campaign.
                if (this.context != null) {
                    // clear all the images and json.
                    DatabaseManager.getInstance(this.context).deleteMessage(cid);
                    ImageCache.getInstance(this.context.getPackageName()).clearCache(cid);
                }
                break;
            case MessageStatus.ACTIVE:
            default:
                break;
        }

        // Only this branch sets trigger, frequency, times and layout. writeToParcel needs
        // displayFrequency and layoutType, and save needs the schedule fields, so both depend on
        // the message being active.
        if (this.status == MessageStatus.ACTIVE) {
            version = jsonObject.getInt("version");
            displayTrigger = jsonObject.getString("display_trigger");
            String displayFreq = jsonObject.getString("display_frequency");
            // Frequency values are matched exactly and case-sensitively, unlike status and layout
            // type, so "Once" would throw.
            if (displayFreq.equals("once")) {
                displayFrequency = DisplayFrequency.ONCE;
            } else if (displayFreq.equals("everytime")) {
                displayFrequency = DisplayFrequency.EVERY_TIME;
            } else if (displayFreq.equals("once_per_session")) {
                displayFrequency = DisplayFrequency.ONCE_PER_SESSION;
            } else if (displayFreq.equals("everytime_until_cta")) {
                displayFrequency = DisplayFrequency.EVERY_TIME_UNTIL_ACTION;
            } else if (displayFreq.equals("once_per_session_until_cta")) {
                displayFrequency = DisplayFrequency.ONCE_PER_SESSION_UNTIL_ACTION;
            } else {
                throw new JSONException("'displayFrequency' having invalid values");
            }

            // The pattern expects a literal trailing Z, and the zone is set to GMT so the value is
            // read as UTC. The result is kept as epoch milliseconds in decimal text; for example,
            // ten seconds after the epoch becomes "10000".
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            // parse throws ParseException when the text does not match the pattern from its start.
            startTime = String.valueOf(dateFormat.parse(jsonObject.getString("start_time")).getTime());
            endTime = String.valueOf(dateFormat.parse(jsonObject.getString("end_time")).getTime());

            JSONObject layout = jsonObject.getJSONObject("layout");
            // Layout type ignores case; layout1 to layout6 map to LAYOUT_1 to LAYOUT_6, and
            // anything else throws.
            String str = layout.getString("type");
            if (str.equalsIgnoreCase("layout1")) {
                layoutType = LayoutType.LAYOUT_1;
            } else if (str.equalsIgnoreCase("layout2")) {
                layoutType = LayoutType.LAYOUT_2;
            } else if (str.equalsIgnoreCase("layout3")) {
                layoutType = LayoutType.LAYOUT_3;
            } else if (str.equalsIgnoreCase("layout4")) {
                layoutType = LayoutType.LAYOUT_4;
            } else if (str.equalsIgnoreCase("layout5")) {
                layoutType = LayoutType.LAYOUT_5;
            } else if (str.equalsIgnoreCase("layout6")) {
                layoutType = LayoutType.LAYOUT_6;
            } else {
                throw new JSONException("'layout type' having invalid values");
            }
            // Each layout reads only the elements it uses, and other element fields stay null even
            // when the JSON has them. Each parse helper also returns null when its key is absent,
            // so a listed element can still be null.
            switch (layoutType) {
                case LAYOUT_1: {
                    // 1 button, 1 image, 2 texts.
                    background = InAppMessage.parseBackground(layout);
                    closeButton = InAppMessage.parseCloseButton(layout);
                    image = InAppMessage.parseImage(layout);
                    primaryButton = InAppMessage.parsePrimaryButton(layout);
                    primaryText = InAppMessage.parsePrimaryText(layout);
                    secondaryText = InAppMessage.parseSecondaryText(layout);
                    break;
                }
                case LAYOUT_2: {
                    // 1 Button 1 image.
                    background = InAppMessage.parseBackground(layout);
                    image = InAppMessage.parseImage(layout);
                    closeButton = InAppMessage.parseCloseButton(layout);
                    primaryButton = InAppMessage.parsePrimaryButton(layout);
                    break;
                }
                case LAYOUT_3: {
                    // 2 Button, 2 texts.
                    background = InAppMessage.parseBackground(layout);
                    closeButton = InAppMessage.parseCloseButton(layout);
                    primaryButton = InAppMessage.parsePrimaryButton(layout);
                    secondaryButton = InAppMessage.parseSecondaryButton(layout);
                    primaryText = InAppMessage.parsePrimaryText(layout);
                    secondaryText = InAppMessage.parseSecondaryText(layout);
                    break;
                }
                case LAYOUT_4: {
                    // 1 image only.
                    background = InAppMessage.parseBackground(layout);
                    image = InAppMessage.parseImage(layout);
                    closeButton = InAppMessage.parseCloseButton(layout);
                    break;
                }
                case LAYOUT_5: {
                    // 1 image, 1 button, 2 texts.
                    background = InAppMessage.parseBackground(layout);
                    image = InAppMessage.parseImage(layout);
                    closeButton = InAppMessage.parseCloseButton(layout);
                    primaryButton = InAppMessage.parsePrimaryButton(layout);
                    primaryText = InAppMessage.parsePrimaryText(layout);
                    secondaryText = InAppMessage.parseSecondaryText(layout);
                    break;
                }
                case LAYOUT_6: {
                    // 1 image, 2 buttons, 2 texts.
                    background = InAppMessage.parseBackground(layout);
                    image = InAppMessage.parseImage(layout);
                    closeButton = InAppMessage.parseCloseButton(layout);
                    primaryButton = InAppMessage.parsePrimaryButton(layout);
                    secondaryButton = InAppMessage.parseSecondaryButton(layout);
                    primaryText = InAppMessage.parsePrimaryText(layout);
                    secondaryText = InAppMessage.parseSecondaryText(layout);
                    break;
                }
                default:
                    break;
            }
        }
    }

    public enum DisplayFrequency {
        ONCE,
        EVERY_TIME,
        ONCE_PER_SESSION,
        EVERY_TIME_UNTIL_ACTION,
        ONCE_PER_SESSION_UNTIL_ACTION
    }

    public Context context;
    public InAppBackground background;
    public InAppButton primaryButton;
    public InAppButton secondaryButton;
    public InAppCloseButton closeButton;
    public InAppImage image;
    public InAppText primaryText;
    public InAppText secondaryText;
    public String cid;
    public String displayTrigger;
    public String endTime;
    public String json;
    public String startTime;
    public DisplayFrequency displayFrequency;
    public LayoutType layoutType;
    public int status;
    public int version;

    /**
     * Stores the message only when every value the database row needs is set, which holds for an
     * active message parsed with a context. Otherwise it does nothing. synchronized serializes
     * calls on the same instance.
     */
    public final synchronized void save() {
        if (context != null && displayFrequency != null && json != null && cid != null && displayTrigger != null && startTime != null && endTime != null) {
            DatabaseManager.getInstance(context).saveMessage(json, cid, displayTrigger, startTime, endTime, displayFrequency.name());
        }
    }

    /**
     * Takes one element's JSON object and, when it has a non-null uri, asks the image cache for
     * that uri's file under this message's cid. A null argument or a missing or null uri does
     * nothing. Requires context to be set.
     */
    public final void cacheResource(JSONObject jSONObject) throws MktoException, IOException, JSONException {
        if (jSONObject == null) {
            return;
        }
        String uri = null;
        if (!jSONObject.isNull("uri")) {
            uri = jSONObject.getString("uri");
        }

        if (uri != null) {
            ImageCache.getInstance(context.getPackageName()).getImageFile(uri, cid);
        }
    }

    /**
     * Asks the image cache whether the given uri is stored under this message's cid; context must
     * be non-null.
     */
    public final boolean isCached(String str) {
        return ImageCache.getInstance(context.getPackageName()).isCached(str, cid);
    }

    /**
     * Without a context nothing happens. Both once-per-session frequencies mark the campaign shown
     * in this session, and ONCE marks it shown once; other frequencies record nothing. Every call
     * with a context then has Dorderia update its in-app list.
     */
    public final void markShown() {
        if (this.context != null) {
            DatabaseManager databaseManager = DatabaseManager.getInstance(this.context);
            if (this.displayFrequency == DisplayFrequency.ONCE_PER_SESSION_UNTIL_ACTION || this.displayFrequency == DisplayFrequency.ONCE_PER_SESSION) {
                databaseManager.markShownInSession(this.cid);
            }
            if (this.displayFrequency == DisplayFrequency.ONCE) {
                databaseManager.markShownOnce(this.cid);
            }
            Dorderia.updateInAppList(this.context);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order here must match CREATOR exactly, and displayFrequency and layoutType must be
     * non-null. Null child elements are fine, because writeParcelable writes a null marker that
     * readParcelable turns back into null.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.version);
        dest.writeString(this.cid);
        dest.writeString(this.displayTrigger);
        dest.writeString(this.displayFrequency.name());
        dest.writeString(this.endTime);
        dest.writeString(this.startTime);
        dest.writeString(this.layoutType.name());
        dest.writeParcelable(this.background, 1);
        dest.writeParcelable(this.image, 1);
        dest.writeParcelable(this.closeButton, 1);
        dest.writeParcelable(this.primaryButton, 1);
        dest.writeParcelable(this.secondaryButton, 1);
        dest.writeParcelable(this.primaryText, 1);
        dest.writeParcelable(this.secondaryText, 1);
    }

    public static final Creator<InAppMessage> CREATOR = new Creator<InAppMessage>() {
        // Reads back in writeToParcel's order. Each child uses its own class's loader so the
        // Parcel can find the matching CREATOR. The restored message has no context, so save and
        // markShown do nothing and the cache methods cannot run until one is assigned.
        public final InAppMessage createFromParcel(Parcel source) {

            InAppMessage message = new InAppMessage();

            message.version = source.readInt();
            message.cid = source.readString();
            message.displayTrigger = source.readString();
            message.displayFrequency = DisplayFrequency.valueOf(source.readString());
            message.endTime = source.readString();
            message.startTime = source.readString();
            message.layoutType = LayoutType.valueOf(source.readString());
            message.background = source.readParcelable(InAppBackground.class.getClassLoader());
            message.image = source.readParcelable(InAppImage.class.getClassLoader());
            message.closeButton = source.readParcelable(InAppCloseButton.class.getClassLoader());
            message.primaryButton = source.readParcelable(InAppButton.class.getClassLoader());
            message.secondaryButton = source.readParcelable(InAppButton.class.getClassLoader());
            message.primaryText = source.readParcelable(InAppText.class.getClassLoader());
            message.secondaryText = source.readParcelable(InAppText.class.getClassLoader());

            return message;
        }

        public final InAppMessage[] newArray(int size) {
            return new InAppMessage[size];
        }
    };

    /**
     * Each parse helper returns null when its key is missing or JSON null; otherwise it builds the
     * element, which throws JSONException on invalid content.
     */
    public static InAppBackground parseBackground(JSONObject jSONObject) throws JSONException {
        return jSONObject.isNull("background") ? null : new InAppBackground(jSONObject.getJSONObject("background"));
    }

    public static InAppImage parseImage(JSONObject jSONObject) throws JSONException {
        return jSONObject.isNull("image") ? null : new InAppImage(jSONObject.optJSONObject("image"));
    }

    public static InAppCloseButton parseCloseButton(JSONObject jSONObject) throws JSONException {
        return jSONObject.isNull("close_button") ? null : new InAppCloseButton(jSONObject.getJSONObject("close_button"));
    }

    public static InAppButton parsePrimaryButton(JSONObject jSONObject) throws JSONException {
        return jSONObject.isNull("primary_button") ? null : new InAppButton(jSONObject.optJSONObject("primary_button"));
    }

    public static InAppButton parseSecondaryButton(JSONObject jSONObject) throws JSONException {
        return jSONObject.isNull("secondary_button") ? null : new InAppButton(jSONObject.optJSONObject("secondary_button"));
    }

    public static InAppText parsePrimaryText(JSONObject jSONObject) throws JSONException {
        return jSONObject.isNull("primary_text") ? null : new InAppText(jSONObject.optJSONObject("primary_text"));
    }

    public static InAppText parseSecondaryText(JSONObject jSONObject) throws JSONException {
        return jSONObject.isNull("secondary_text") ? null : new InAppText(jSONObject.optJSONObject("secondary_text"));
    }
}
