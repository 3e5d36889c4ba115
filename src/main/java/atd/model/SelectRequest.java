package atd.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * A challenge answered by choosing one or several of the listed answers.
 */
public final class SelectRequest extends ChallengeRequest {

    public static final Creator<SelectRequest> CREATOR = new Creator<SelectRequest>() {
        @Override
        public SelectRequest createFromParcel(final Parcel in) {
            return new SelectRequest(in);
        }

        @Override
        public SelectRequest[] newArray(final int size) {
            return new SelectRequest[size];
        }
    };

    public final boolean multiSelect;
    /** Answer ids, reported back when chosen, and the labels shown for them, in the same order. */
    public final List<String> answerIds;
    public final List<String> answerLabels;

    public SelectRequest(final Parcel in) {
        super(in);
        multiSelect = in.readInt() != 0;
        answerIds = in.createStringArrayList();
        answerLabels = in.createStringArrayList();
    }

    @Override
    public Type getType() {
        return multiSelect ? Type.MULTI_SELECT : Type.SINGLE_SELECT;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(multiSelect ? 1 : 0);
        dest.writeStringList(new ArrayList<>(answerIds));
        dest.writeStringList(new ArrayList<>(answerLabels));
    }
}
