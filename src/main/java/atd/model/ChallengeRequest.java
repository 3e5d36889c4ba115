package atd.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A challenge to show, as the challenge screen receives it in its intent. The type picks the
 * view that shows it.
 */
public abstract class ChallengeRequest implements Parcelable {

    public enum Type {
        SINGLE_TEXT_INPUT,
        SINGLE_SELECT,
        MULTI_SELECT,
        OUT_OF_BAND,
        HTML_UI
    }

    /** The text that tells the user what to do. */
    public final String infoText;

    public ChallengeRequest(final String infoText) {
        this.infoText = infoText;
    }

    public ChallengeRequest(final Parcel in) {
        this(in.readString());
    }

    public abstract Type getType();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(infoText);
    }
}
