/*
 * Carries an HTML challenge page through a Parcel: the base class writes its info text, here
 * always null, and then the page follows, so the reading constructor must take them in that same
 * order.
 */
package atd.model;

import android.os.Parcel;

/**
 * A challenge the issuer sends as an HTML page.
 */
public final class HtmlChallengeRequest extends ChallengeRequest {

    public static final Creator<HtmlChallengeRequest> CREATOR = new Creator<HtmlChallengeRequest>() {
        @Override
        public HtmlChallengeRequest createFromParcel(final Parcel in) {
            return new HtmlChallengeRequest(in);
        }

        @Override
        public HtmlChallengeRequest[] newArray(final int size) {
            return new HtmlChallengeRequest[size];
        }
    };

    public final String html;

    public HtmlChallengeRequest(final String html) {
        // The cast picks the String constructor over the Parcel one, which a bare null would make
        // ambiguous.
        super((String) null);
        this.html = html;
    }

    public HtmlChallengeRequest(final Parcel in) {
        super(in);
        html = in.readString();
    }

    @Override
    public Type getType() {
        return Type.HTML_UI;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(html);
    }
}
