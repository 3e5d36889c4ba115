/*
 * Robolectric tests that drive the feedback SDK through LorroviaFacade against a FeedbackServer
 * bound to the port of the ub_base_url string. A passive form is requested by id, added to the
 * activity, filled and submitted; a submission made offline goes to the queue database and is sent
 * on the next start; a prefetched form is loaded from the cache database; a campaign form shows
 * once tracked events meet its rule. The form callback sets loaded or failed, a receiver gathers
 * the SDK's close broadcasts in closed, and background work is awaited by polling with the main
 * looper idled between polls.
 */
package com.lorrovia.sdk.ubform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorrovia.sdk.ubform.db.QueueDatabaseHelper;
import com.lorrovia.sdk.ubform.sdk.entity.Quota;
import com.lorrovia.sdk.ubform.sdk.form.BaseFormFragment;
import com.lorrovia.sdk.ubform.sdk.form.model.FormFilter;
import com.lorrovia.sdk.ubform.sdk.form.model.FormFonts;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.servers.FeedbackServer;

/**
 * The SDK as the app drives it (LorroviaUtils): set up with the app id, passive forms shown by id,
 * campaigns by tracked events; against the stand-in server at the ub_base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public class LorroviaTest {
    /**
     * A one-page form with a required star rating, an email field, a text area and a screenshot
     * field; fillAndSubmit depends on this order, typing into the first EditText as the email and
     * the second as the comment.
     */
    private static final String FORM = "{\"id\":\"screen-form\",\"pages\":[{\"type\":\"form\",\"title\":\"Your view\",\"fields\":["
            + "{\"type\":\"star\",\"name\":\"rating\",\"title\":\"Rate us\",\"required\":true},"
            + "{\"type\":\"email\",\"name\":\"email\",\"title\":\"Email\",\"placeholder\":\"you@example.org\"},"
            + "{\"type\":\"textarea\",\"name\":\"comment\",\"title\":\"Your comment\"},"
            + "{\"type\":\"screenshot\",\"name\":\"screen\",\"title\":\"Screenshot\"}]}]}";

    private FeedbackServer server;
    private FragmentActivity activity;
    /**
     * Filled by the receiver registered in setUp, in arrival order, with intents of both close
     * actions.
     */
    private final List<Intent> closed = new ArrayList<>();
    private BaseFormFragment loaded;
    private boolean failed;

    /**
     * Shared by every showForm call; showPassiveForm resets loaded before each request so a form
     * from an earlier call is not taken for the new one.
     */
    private final FormCallback callback = new FormCallback() {
        @Override
        public void onFormLoaded(BaseFormFragment form) {
            loaded = form;
        }

        @Override
        public void onFormFailed() {
            failed = true;
        }
    };

    @Before
    public void setUp() throws Exception {
        // The static queue helper is cleared so none is carried over from an earlier test, since
        // Robolectric keeps static fields between tests.
        QueueDatabaseHelper.instance = null;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The server listens on the port of the ub_base_url resource, so requests the SDK sends to
        // that URL reach it.
        server = new FeedbackServer(Uri.parse(activity.getString(R.string.ub_base_url)).getPort());
        server.putForm("screen-form", new JSONObject(FORM));
        server.start();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                closed.add(intent);
            }
        };
        // One receiver serves both actions, so tests tell a closed form from a closed campaign by
        // the intent's action.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("com.lorrovia.closeForm"));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("com.lorrovia.closeCampaign"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls for up to 10 seconds: each round runs the main looper's due tasks and sleeps 10 ms so
     * background threads can progress, and the assert fails the test once the deadline passes with
     * the condition still false.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Returns the first match in depth-first order, the root before its children; get(0) throws
     * IndexOutOfBoundsException when no view of the type exists.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        return findAll(root, type, new ArrayList<>()).get(0);
    }

    /**
     * Appends to and returns the list it is given, so one list gathers matches across the whole
     * recursion.
     */
    private static <T extends View> List<T> findAll(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                findAll(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** As LorroviaUtils.setupLorrovia and showFormForScreen: set up, then ask for the screen's form, with the app's screen if given. */
    private Fragment showPassiveForm(Bitmap screen) throws InterruptedException {
        // Set-up is called with the app id and no listener, so nothing here waits for it before
        // showForm.
        LorroviaFacade.INSTANCE.submitResponse(activity, "app-7", null, null);
        loaded = null;
        LorroviaFacade.INSTANCE.showForm("screen-form", screen, new FormFilter(null, new FormFonts(0, true, 16)), callback);
        // Waits for either callback; the assertNotNull then fails the test when the form failed to
        // load.
        await(() -> loaded != null || failed);
        assertNotNull(loaded);
        Fragment fragment = loaded.getFormFragment();
        // commitNow attaches the form fragment synchronously, so its view exists when the caller
        // fills it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "lorroVia").commitNow();
        return fragment;
    }

    private static Bitmap screen() {
        // A blank 40 by 60 bitmap given as the app's screen; the tests that pass it later expect
        // one screenshot upload on the server.
        return Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
    }

    /**
     * Sets the rating, types the email and a fixed comment into the first two EditTexts, then
     * clicks submit; the caller awaits the effects.
     */
    private void fillAndSubmit(Fragment fragment, float stars, String email) {
        View view = fragment.requireView();
        find(view, RatingBar.class).setRating(stars);
        List<EditText> fields = findAll(view, EditText.class, new ArrayList<>());
        fields.get(0).setText(email);
        fields.get(1).setText("Lovely colours");
        view.findViewById(R.id.ub_form_submit).performClick();
    }

    @Test
    public void passiveFormIsFetchedShownFilledAndSubmitted() throws Exception {
        Fragment fragment = showPassiveForm(screen());

        fillAndSubmit(fragment, 5f, "ann@example.org");
        await(() -> !server.feedback("screen-form").isEmpty());

        JSONObject data = server.feedback("screen-form").get(0).getJSONObject("data");
        assertEquals(5, data.getInt("rating"));
        assertEquals("ann@example.org", data.getString("email"));
        assertEquals("Lovely colours", data.getString("comment"));
        // The screenshot upload is awaited on its own, apart from the feedback wait above.
        await(() -> server.screenshots().size() == 1);
        assertTrue(server.appIds().contains("app-7"));
        assertTrue(server.telemetry().stream().anyMatch(header -> header.contains("numberCampaigns")));
        // The close broadcast carries a Quota under feedbackResult; in both submit tests the count
        // is -1 and the limit equals the stars given, 5 here and 4 in the campaign test.
        Quota result = closed.get(0).getParcelableExtra("feedbackResult");
        assertEquals("com.lorrovia.closeForm", closed.get(0).getAction());
        assertEquals(-1, result.getCount());
        assertEquals(5, result.getLimit());
    }

    @Test
    public void requiredFieldLeftEmptyKeepsTheFormUnsent() throws Exception {
        Fragment fragment = showPassiveForm(null);

        // Only the email is typed and the required rating is left unset, so the submit click must
        // neither broadcast a close nor send feedback.
        find(fragment.requireView(), EditText.class).setText("ann@example.org");
        fragment.requireView().findViewById(R.id.ub_form_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(closed.isEmpty());
        assertTrue(server.feedback("screen-form").isEmpty());
    }

    @Test
    public void unknownFormFailsToLoad() throws Exception {
        LorroviaFacade.INSTANCE.submitResponse(activity, "app-7", null, null);
        LorroviaFacade.INSTANCE.showForm("no-such-form", null, null, callback);
        await(() -> loaded != null || failed);
        assertTrue(failed);
        assertNull(loaded);
    }

    @Test
    public void submissionMadeOfflineIsQueuedAndSentOnNextStart() throws Exception {
        Fragment fragment = showPassiveForm(screen());
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        // The active network is kept so it can be restored later; setting it to null makes
        // ConnectivityManager report no network for the submission.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);

        fillAndSubmit(fragment, 2f, "bob@example.org");
        QueueDatabaseHelper queue = QueueDatabaseHelper.getInstance(activity);
        // The submission should become one row in the queue database while the server has received
        // nothing.
        await(() -> queue.getRequests().size() == 1);
        assertTrue(server.feedback("screen-form").isEmpty());

        shadowOf(network).setActiveNetworkInfo(online);
        // With the network restored, showing a form again is the next start: the queued submission
        // is sent, the queue empties and the screenshot given with the first form arrives.
        showPassiveForm(null);
        await(() -> !server.feedback("screen-form").isEmpty());

        assertEquals("bob@example.org", server.feedback("screen-form").get(0).getJSONObject("data").getString("email"));
        await(() -> queue.getRequests().isEmpty());
        await(() -> server.screenshots().size() == 1);
    }

    @Test
    public void submissionOnlineThatGetsNoAnswerIsNotQueued() throws Exception {
        Fragment fragment = showPassiveForm(null);
        // The server is stopped while the network is still reported as online; after a fixed 500
        // ms for the request to fail, the queue must still be empty.
        server.stop();

        fillAndSubmit(fragment, 3f, "dee@example.org");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(QueueDatabaseHelper.getInstance(activity).getRequests().isEmpty());
    }

    @Test
    public void prefetchedFormIsShownFromTheCacheWithTheServerDown() throws Exception {
        LorroviaFacade.INSTANCE.submitResponse(activity, "app-7", null, null);
        LorroviaFacade.INSTANCE.prefetchForms(java.util.Collections.singletonList("screen-form"));
        // The cache database file is opened directly and its forms table polled until the
        // prefetched form is stored; only then is the server stopped, so the later load can only
        // come from that table.
        SQLiteDatabase cache = SQLiteDatabase.openDatabase(activity.getDatabasePath("lorrovia.db").getPath(), null, 0);
        await(() -> DatabaseUtils.queryNumEntries(cache, "forms") == 1);
        server.stop();

        LorroviaFacade.INSTANCE.showForm("screen-form", null, null, callback);
        await(() -> loaded != null || failed);

        assertNotNull(loaded);
    }

    /** As LorroviaUtils.setupLorrovia: set up, then hand over the fragment manager for campaigns. */
    private void startWithCampaign() throws Exception {
        // A second copy of FORM under its own id; the campaign's rule fires once the event
        // colourSaved has been tracked twice.
        server.putForm("campaign-form", new JSONObject(FORM.replace("screen-form", "campaign-form")));
        server.putCampaign(new JSONObject("{\"id\":\"camp-1\",\"formId\":\"campaign-form\",\"name\":\"Saved colours\","
                + "\"rule\":{\"type\":\"repetition\",\"repetition\":2,\"children\":[{\"type\":\"event\",\"name\":\"colourSaved\"}]}}"));
        boolean[] started = {false};
        // onFinished marks set-up as done and the test waits for it before handing over the
        // fragment manager; onError does nothing, so a failed set-up shows as the await timing
        // out.
        LorroviaFacade.INSTANCE.submitResponse(activity, "app-7", null, new FormListener() {
            @Override
            public void onFinished() {
                started[0] = true;
            }

            @Override
            public void onError(String message) {
            }
        });
        await(() -> started[0]);
        LorroviaFacade.INSTANCE.show(activity.getSupportFragmentManager());
    }

    private Fragment campaignShown() throws InterruptedException {
        // Waits until a fragment is under CAMPAIGN_TAG, then idles once more so its view is built
        // before it is returned.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(Lorrovia.CAMPAIGN_TAG) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(Lorrovia.CAMPAIGN_TAG);
    }

    @Test
    public void trackedEventMatchingACampaignShowsItsFormAndClosingItBroadcasts() throws Exception {
        startWithCampaign();

        LorroviaFacade.INSTANCE.trackEvent(activity, "colourSaved");
        // One colourSaved plus an unrelated event do not meet the repetition of 2, so no campaign
        // fragment shows yet.
        LorroviaFacade.INSTANCE.trackEvent(activity, "paletteOpened");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(Lorrovia.CAMPAIGN_TAG));

        LorroviaFacade.INSTANCE.trackEvent(activity, "colourSaved");
        Fragment campaign = campaignShown();
        // The server counts one view of camp-1 once the campaign form shows.
        await(() -> server.views("camp-1") == 1);
        campaign.requireView().findViewById(R.id.ub_form_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("com.lorrovia.closeCampaign", closed.get(0).getAction());
        // Closing without submitting broadcasts closeCampaign with a Quota under
        // feedbackResultCampaign whose count is 0, against -1 after a submission.
        Quota result = closed.get(0).getParcelableExtra("feedbackResultCampaign");
        assertEquals(0, result.getCount());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(Lorrovia.CAMPAIGN_TAG));
        // Closing the form also leaves the campaign manager inactive.
        assertFalse(LorroviaFacade.INSTANCE.getInstance().campaignManager().isActive());

        // the count starts again: one more event is not enough
        LorroviaFacade.INSTANCE.trackEvent(activity, "colourSaved");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(Lorrovia.CAMPAIGN_TAG));
    }

    @Test
    public void submittedCampaignFormGoesToItsCampaign() throws Exception {
        startWithCampaign();
        LorroviaFacade.INSTANCE.trackEvent(activity, "colourSaved");
        LorroviaFacade.INSTANCE.trackEvent(activity, "colourSaved");

        // Two colourSaved events meet the rule, so the campaign form shows and is filled with 4
        // stars.
        fillAndSubmit(campaignShown(), 4f, "cy@example.org");
        await(() -> !server.campaignSubmissions().isEmpty());

        // The submission is taken from the server's campaign submissions and must name camp-1 and
        // carry the 4-star rating.
        JSONObject submission = server.campaignSubmissions().values().iterator().next();
        assertEquals("camp-1", submission.getString("campaign"));
        assertEquals(4, submission.getJSONObject("data").getInt("rating"));
        Quota result = closed.get(0).getParcelableExtra("feedbackResultCampaign");
        assertEquals(-1, result.getCount());
        assertEquals(4, result.getLimit());
    }
}
