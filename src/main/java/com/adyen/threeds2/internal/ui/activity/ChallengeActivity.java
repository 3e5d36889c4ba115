/*
 * Hosts the challenge screen. Static factory methods build intents whose action tells the running
 * activity to show loading, present a request, hide the top view or finish, and handleIntent
 * passes each one to a ChallengeViewController. User input arrives through the callback interfaces
 * and is wrapped in a result object posted on the EventBus singleton. A resume-pending flag is set
 * when the activity stops or hands off to an external app and is saved across recreation, so that
 * onResume can refresh the current request.
 */
package com.adyen.threeds2.internal.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.widget.Toast;

import atd.error.ErrorCode;
import atd.listener.ChallengeCallbacks;
import atd.listener.ChallengeListener;
import atd.listener.ErrorCallbacks;
import atd.listener.FinishCallbacks;
import atd.listener.ResultCallbacks;
import atd.model.ChallengeRequest;
import atd.result.AbortResult;
import atd.result.CancelResult;
import atd.result.ChallengeResult;
import atd.result.ErrorResult;
import atd.result.ListResult;
import atd.result.ResendResult;
import atd.result.StringResult;
import app.strings.StringTable2;
import atd.view.ChallengeContentView;

import com.adyen.threeds2.internal.EventBus;
import com.adyen.threeds2.internal.JsonModelReaders;

import java.util.List;

public class ChallengeActivity extends BaseChallengeActivity
        implements ChallengeCallbacks, ResultCallbacks, ErrorCallbacks, FinishCallbacks {
    public static final String TAG = "ChallengeActivity";
    /**
     * Each action and key is the tag followed by a decoded table entry, and intent actions must
     * match these exactly for handleIntent to dispatch them.
     */
    public static final String ACTION_SHOW_LOADING = TAG + StringTable2.decode(871);
    public static final String ACTION_HIDE_CHALLENGE = TAG + StringTable2.decode(872);
    public static final String ACTION_PRESENT_CHALLENGE = TAG + StringTable2.decode(873);
    public static final String ACTION_FINISH = TAG + StringTable2.decode(874);
    public static final String EXTRA_CHALLENGE_REQUEST = TAG + StringTable2.decode(875);
    public static final String KEY_RESUME_PENDING = TAG + StringTable2.decode(876);
    public static final String KEY_PROCESS_ID = TAG + StringTable2.decode(877);

    /**
     * Created in onCreate only after the process check passes, so it can still be null when
     * onDestroy runs.
     */
    public ChallengeViewController viewController;

    public ChallengeRequest challengeRequest;
    /**
     * Set by onStop and openExternalUri, restored from saved state, and cleared by onResume once
     * the challenge view has been refreshed.
     */
    public boolean resumePending;

    public static Intent createLoadingIntent(final Context context) {
        Intent intent = new Intent(context, ChallengeActivity.class);
        intent.setAction(ACTION_SHOW_LOADING);
        return intent;
    }

    public static Intent createPresentIntent(final Context context, final ChallengeRequest request) {
        Intent intent = new Intent(context, ChallengeActivity.class);
        intent.setAction(ACTION_PRESENT_CHALLENGE);
        intent.putExtra(EXTRA_CHALLENGE_REQUEST, request);
        return intent;
    }

    /**
     * Returns ChallengeViewController's static loading flag.
     */
    public static boolean applySecureFlag() {
        return ChallengeViewController.isLoadingShown();
    }

    public static Intent createHideIntent(final Context context) {
        Intent intent = new Intent(context, ChallengeActivity.class);
        intent.setAction(ACTION_HIDE_CHALLENGE);
        return intent;
    }

    public static Intent createFinishIntent(final Context context) {
        Intent intent = new Intent(context, ChallengeActivity.class);
        intent.setAction(ACTION_FINISH);
        return intent;
    }

    private void handleIntent(final Intent intent) {
        // Storing the intent makes later getIntent calls see the latest action, including one
        // delivered through onNewIntent.
        setIntent(intent);
        if (ACTION_SHOW_LOADING.equals(intent.getAction())) {
            viewController.showLoading();
        } else if (ACTION_HIDE_CHALLENGE.equals(intent.getAction())) {
            viewController.hideChallenge();
        } else if (ACTION_PRESENT_CHALLENGE.equals(intent.getAction())) {
            // The request is kept so onResume can pass it to resumeChallenge when the activity
            // returns to the foreground.
            challengeRequest = intent.getParcelableExtra(EXTRA_CHALLENGE_REQUEST);
            viewController.presentChallenge(challengeRequest);
        } else if (ACTION_FINISH.equals(intent.getAction())) {
            finish();
        } else {
            // Any other action, including a null one, is treated as a presentation failure.
            throw ErrorCode.CHALLENGE_PRESENTATION_FAILURE.toException();
        }
    }

    private void attachChallengeListener(final ChallengeListener challengeListener) {
        ChallengeContentView view = viewController.getCurrentChallengeView();
        if (view != null) {
            view.setChallengeListener(challengeListener);
        }
    }

    private void detachChallengeListener() {
        ChallengeContentView view = viewController.getCurrentChallengeView();
        if (view != null) {
            view.setChallengeListener(null);
        }
    }

    /**
     * Every callback below funnels through here, and the activity itself keeps no result.
     */
    private void publishResult(ChallengeResult result) {

        EventBus.getInstance().post(result);
    }

    @Override
    public void openExternalUri(final Uri uri) {
        Intent intent = new Intent(StringTable2.decode(869));
        intent.setData(uri);
        // Only when some installed activity can handle the intent is the challenge marked for
        // resume; otherwise a short toast shows the URI and nothing is launched.
        if (intent.resolveActivity(getPackageManager()) != null) {

            resumePending = true;
            startActivity(intent);
        } else {
            Toast.makeText(this, StringTable2.decode(870) + uri, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTextSubmitted(final String response) {

        publishResult(new StringResult(response));
    }

    @Override
    public void onSelectionSubmitted(final List<String> selectedChallengeAnswerIds) {

        publishResult(new ListResult(selectedChallengeAnswerIds));
    }

    @Override
    public void onError(final String error) {

        publishResult(new ErrorResult(error));
    }

    @Override
    public void onCancel() {

        publishResult(new CancelResult());
    }

    @Override
    public void onResend() {

        publishResult(new ResendResult());
    }

    @Override
    public void onAbort() {

        publishResult(new AbortResult());
    }

    @Override
    public void onChallengeDisplayed() {

    }

    @Override
    public JsonModelReaders getUiConfig() {
        return JsonModelReaders.INSTANCE;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // A process id that differs from the saved one means the activity was recreated in a
            // new process, so it finishes before building any views and leaves viewController
            // null.
            int processId = savedInstanceState.getInt(KEY_PROCESS_ID);
            if (Process.myPid() != processId) {
                finish();
                return;
            } else {
                resumePending = savedInstanceState.getBoolean(KEY_RESUME_PENDING, false);
            }
        }

        viewController = new ChallengeViewController(this, this);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_RESUME_PENDING, resumePending);
        outState.putInt(KEY_PROCESS_ID, Process.myPid());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached only while resumed, and onPause detaches it, so view callbacks
        // stop reaching the activity between pause and resume.
        attachChallengeListener(this);
        // Example: the user opens an external app, onStop sets the flag, and on return this branch
        // clears it and refreshes the out-of-band or HTML view with the stored request; without a
        // stored request nothing is refreshed.
        if (resumePending && challengeRequest != null) {

            resumePending = false;
            viewController.resumeChallenge(challengeRequest);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        resumePending = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        detachChallengeListener();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The abort result is posted after the default back handling, so leaving by back always
        // reports an abort.
        onAbort();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate finished early because of a process mismatch.
        if (viewController != null) {
            viewController.cancelAnimations();
        }
    }
}
