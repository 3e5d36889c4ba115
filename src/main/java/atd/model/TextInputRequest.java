/*
 * Parcels a text-input challenge as only its info text, which the base class handles, and reports
 * SINGLE_TEXT_INPUT so the text-input view shows it.
 */
package atd.model;

import android.os.Parcel;

/**
 * A challenge answered with a code or text the user types.
 */
public final class TextInputRequest extends ChallengeRequest {

    public static final Creator<TextInputRequest> CREATOR = new Creator<TextInputRequest>() {
        @Override
        public TextInputRequest createFromParcel(final Parcel in) {
            return new TextInputRequest(in);
        }

        @Override
        public TextInputRequest[] newArray(final int size) {
            return new TextInputRequest[size];
        }
    };

    /**
     * The info text may be null; Parcel writes and reads a null string as null.
     */
    public TextInputRequest(final String infoText) {
        super(infoText);
    }

    public TextInputRequest(final Parcel in) {
        super(in);
    }

    @Override
    public Type getType() {
        return Type.SINGLE_TEXT_INPUT;
    }
}
