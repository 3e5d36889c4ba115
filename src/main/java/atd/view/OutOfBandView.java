package atd.view;

import android.content.Context;

import atd.model.OutOfBandRequest;

import com.adyen.threeds2.R;

/**
 * Tells the user to complete the challenge outside the app; refreshed when they come back.
 */
public final class OutOfBandView extends ChallengeContentView {

    public OutOfBandView(final Context context) {
        super(context, R.layout.threeds2_view_out_of_band);
    }

    public void setRequest(final OutOfBandRequest request) {
        showInfoText(request.infoText);
    }

    public void updateRequest(final OutOfBandRequest request) {
        setRequest(request);
    }
}
