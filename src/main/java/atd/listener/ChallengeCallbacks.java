package atd.listener;

import android.net.Uri;

/**
 * The challenge screen's own requests, beside what its views report.
 */
public interface ChallengeCallbacks extends ChallengeListener {

    void openExternalUri(Uri uri);

    void onResend();
}
