package atd.view;

import android.content.Context;

import com.adyen.threeds2.R;

/**
 * Progress shown while the next challenge is fetched.
 */
public final class LoadingView extends ChallengeContentView {

    public LoadingView(final Context context) {
        super(context, R.layout.threeds2_view_loading);
    }
}
