package atd.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import atd.listener.ChallengeListener;

import com.adyen.threeds2.R;

/**
 * One screen of the challenge. Its layout holds R.id.scrollView_content, the part the
 * controller fades; a cancel button, where the layout has one, reports a cancel.
 */
public abstract class ChallengeContentView extends FrameLayout {

    /** Set only while the challenge screen is resumed; user actions are reported to it. */
    public ChallengeListener challengeListener;

    public ChallengeContentView(final Context context, final int layoutId) {
        super(context);
        inflate(context, layoutId, this);
        final View cancelButton = findViewById(R.id.button_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (challengeListener != null) {
                        challengeListener.onCancel();
                    }
                }
            });
        }
    }

    public void setChallengeListener(final ChallengeListener challengeListener) {
        this.challengeListener = challengeListener;
    }

    public void showInfoText(final String infoText) {
        ((TextView) findViewById(R.id.textView_info)).setText(infoText);
    }
}
