/*
 * Parcels an out-of-band challenge as only its info text, which the base class writes and reads;
 * its type selects the out-of-band view.
 */
package atd.model;

import android.os.Parcel;

/**
 * A challenge the user completes outside the app, such as in the bank's app.
 */
public final class OutOfBandRequest extends ChallengeRequest {

    /**
     * CREATOR is the field Parcel looks up to rebuild this class from the intent.
     */
    public static final Creator<OutOfBandRequest> CREATOR = new Creator<OutOfBandRequest>() {
        @Override
        public OutOfBandRequest createFromParcel(final Parcel in) {
            return new OutOfBandRequest(in);
        }

        @Override
        public OutOfBandRequest[] newArray(final int size) {
            return new OutOfBandRequest[size];
        }
    };

    public OutOfBandRequest(final String infoText) {
        super(infoText);
    }

    public OutOfBandRequest(final Parcel in) {
        super(in);
    }

    @Override
    public Type getType() {
        return Type.OUT_OF_BAND;
    }
}
