/*
 * Runs the Dorderia SDK end to end against a local DorderiaServer that all the tests share.
 * Campaigns are registered on the server, and the SDK fetches them through updateInAppList. The
 * tests check which InAppMessages end up listed and how a shown in-app dialog behaves. They also
 * check that a queued lead and event upload once the credentials are accepted, and how a push
 * message becomes a notification. Because the SDK keeps singletons, setUp uses reflection before
 * each test to clear them, so each test starts from fresh instances.
 */
package com.dorderia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorderia.inapp.dialog.ActionClickListener;
import com.dorderia.inapp.dialog.InAppDialogFragment;
import com.dorderia.inapp.dialog.InAppViewFactory;
import com.dorderia.inapp.models.InAppMessage;
import com.dorderia.storage.DatabaseManager;
import com.dorderia.storage.PushStorage;

import app.net.DeviceIdentity;

import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import stubs.servers.DorderiaServer;

// Conscrypt, when installed first, breaks the JDK's own TLS that the stand-in server uses.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class DorderiaTest {

  /**
   * These fixed instants lie far before and far after the run, bounding a window that contains the
   * present.
   */
  private static final String PAST = "2020-01-01T00:00:00Z";
  private static final String FUTURE = "2099-01-01T00:00:00Z";
  /**
   * One server serves the whole class; startServer starts it and stopServer closes it.
   */
  private static DorderiaServer server;
  private Application app;

  @BeforeClass
  public static void startServer() throws Exception {
    server = new DorderiaServer("test-account", "test-secret");
    // Makes this process accept the server's TLS certificate, so the SDK's HTTPS calls can reach
    // it.
    server.trustInThisProcess();
    // The SDK reads its endpoint from this property, so setting it sends every request to the
    // local server.
    System.setProperty("dorderia.endpoint", server.endpointTemplate());
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  /** The SDK's singletons hold the previous test's application. */
  @Before
  public void setUp() throws Exception {
    // Each of these classes keeps its singleton in a static field named instance. Nulling that
    // field makes getInstance build a new object around this test's application.
    for (Class<?> type : new Class<?>[]{Dorderia.class, DatabaseManager.class, PushStorage.class}) {
      Field instance = type.getDeclaredField("instance");
      instance.setAccessible(true);
      // Only a DatabaseManager is closed before its reference is dropped.
      if (instance.get(null) instanceof DatabaseManager) {
        ((DatabaseManager) instance.get(null)).close();
      }
      instance.set(null, null);
    }
    app = RuntimeEnvironment.getApplication();
  }

  /**
   * Builds one campaign's JSON as a layout3 with a close button and a primary button whose action
   * is a URL ending in the cid. The cid also fills the primary text, so formatted takes cid three
   * times.
   */
  private static String campaign(String cid, String frequency, String start, String end) {
    return """
        {"cid": "%s", "status": "active", "version": 1, "display_trigger": "app_open",
         "display_frequency": "%s", "start_time": "%s", "end_time": "%s",
         "layout": {"type": "layout3",
           "background": {"color": "#FFFFFF", "radius": 8, "border_color": "#CCCCCC", "border_width": 1},
           "close_button": {"style": "style1", "color": "#333333", "layout_alignment": "end",
                            "action": {"android": "close"}},
           "primary_text": {"text": "New colours for %s", "size": 18, "color": "#222222", "alignment": "center",
                            "bold": true, "italic": false, "underline": false},
           "primary_button": {"style": "style2", "color": "#1E5AA8", "gradient": false, "border": false,
                              "text": "Shop now", "text_size": 16, "text_color": "#FFFFFF", "bold": true,
                              "italic": false, "underline": false, "action": {"android": "https://shop.test/%s"}}}}
        """.formatted(cid, frequency, start, end, cid, cid);
  }

  /** Initializes the SDK, which fetches the campaigns, and waits for the in-app list. */
  private Dorderia start() throws Exception {
    Dorderia dorderia = Dorderia.getInstance(app);
    dorderia.initializeSDK("test-account", "test-secret");
    // get() blocks until the fetch finishes, so inAppMessages is filled when start returns.
    Dorderia.updateInAppList(app).get();
    return dorderia;
  }

  /**
   * A linear search by cid that returns null when the campaign is not listed; the tests read null
   * as filtered out.
   */
  private static InAppMessage find(Dorderia dorderia, String cid) {
    for (InAppMessage message : dorderia.inAppMessages) {
      if (message.cid.equals(cid)) {
        return message;
      }
    }
    return null;
  }

  @Test
  public void fetchedCampaignShowsWhenTheAppOpensAndItsButtonOpensItsUrl() throws Exception {
    server.addCampaign(campaign("flow", "everytime_until_cta", PAST, FUTURE));
    Dorderia dorderia = start();
    assertEquals(InAppViewFactory.LayoutType.LAYOUT_3, find(dorderia, "flow").layoutType);

    Activity activity = Robolectric.setupActivity(Activity.class);
    // The dialog appears asynchronously after the activity starts. This loop polls for up to ten
    // seconds, idling the main looper every 10 ms, until a fragment tagged inapp exists.
    long end = System.currentTimeMillis() + 10_000;
    while (activity.getFragmentManager().findFragmentByTag("inapp") == null && System.currentTimeMillis() < end) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    InAppDialogFragment dialog = (InAppDialogFragment) activity.getFragmentManager().findFragmentByTag("inapp");
    View view = dialog.getView();
    assertEquals("New colours for flow", ((TextView) view.findViewById(R.id.layout_primary_text)).getText().toString());

    // Registers an activity that can handle the button's URL, so the VIEW intent resolves when the
    // button fires it.
    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.test/flow"));
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "test.browser";
    browser.activityInfo.name = "Browser";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(browse, browser);
    view.findViewById(R.id.layout_primary_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // The tap both started the URL's activity and dismissed the dialog.
    assertEquals("https://shop.test/flow", shadowOf(activity).getNextStartedActivity().getDataString());
    assertFalse(dialog.isAdded());
    // Shown until its action is taken: the tap ends it.
    Dorderia.updateInAppList(app).get();
    assertEquals(null, find(dorderia, "flow"));
  }

  @Test
  public void displayFrequencyDecidesWhetherAShownCampaignComesBack() throws Exception {
    // The three frequencies sit side by side, so one refresh shows how each rule differs.
    server.addCampaign(campaign("once", "once", PAST, FUTURE));
    server.addCampaign(campaign("session", "once_per_session", PAST, FUTURE));
    server.addCampaign(campaign("always", "everytime", PAST, FUTURE));
    Dorderia dorderia = start();
    for (String cid : new String[]{"once", "session", "always"}) {
      // Marks each campaign as shown directly, without going through a dialog.
      find(dorderia, cid).markShown();
    }
    Dorderia.updateInAppList(app).get();
    assertEquals(null, find(dorderia, "once"));
    assertEquals(null, find(dorderia, "session"));
    assertTrue(find(dorderia, "always") != null);

    // A new session brings back only the once-per-session campaign.
    ActionClickListener.resetSessionInApps(app);
    Dorderia.updateInAppList(app).get();
    assertEquals(null, find(dorderia, "once"));
    assertTrue(find(dorderia, "session") != null);
  }

  @Test
  public void onlyCampaignsInsideTheirTimeWindowAreListed() throws Exception {
    // One window ended before now, one starts after now and one spans now; only the last should be
    // listed.
    server.addCampaign(campaign("expired", "everytime", PAST, "2021-01-01T00:00:00Z"));
    server.addCampaign(campaign("later", "everytime", "2098-01-01T00:00:00Z", FUTURE));
    server.addCampaign(campaign("current", "everytime", PAST, FUTURE));
    Dorderia dorderia = start();
    assertEquals(null, find(dorderia, "expired"));
    assertEquals(null, find(dorderia, "later"));
    assertTrue(find(dorderia, "current") != null);
  }

  @Test
  public void queuedEventsReachTheServerOnlyOnceItAcceptsThem() throws Exception {
    Dorderia dorderia = Dorderia.getInstance(app);
    // With a wrong secret the server refuses the SDK, so the lead and the action stay queued on
    // the device.
    dorderia.initializeSDK("test-account", "wrong-secret");
    DorderiaLead lead = new DorderiaLead();
    lead.setCustomField("mobileOptIn", "true");
    dorderia.associateLead(lead);
    DorderiaActionMetaData details = new DorderiaActionMetaData();
    details.setActionType("Colour");
    Dorderia.reportAction("Saved", details);
    Dorderia.updateInAppList(app).get();
    // The server keys leads by the device UUID the SDK sends, so the lead is looked up under it.
    String uuid = DeviceIdentity.getUuid(app);
    assertEquals(null, server.leads.get(uuid));

    // Initializing again with the right secret flushes the queue. The lead's custom field and the
    // Saved action arrive, and nothing is left pending.
    start();
    assertEquals("true", server.leads.get(uuid).get("mobileOptIn").getAsString());
    assertTrue(server.events.stream().anyMatch(event -> event.has("action")
        && event.getAsJsonObject("action").get("name").getAsString().equals("Saved")));
    assertFalse(PushStorage.getInstance(app).isPendingUpload());
  }

  @Test
  public void pushMessageIsShownOnTheChannelAndOpensItsAction() {
    Dorderia dorderia = Dorderia.getInstance(app);
    // Creates the notification channel named Offers, which the asserts read back under the id
    // default.
    dorderia.initializeDorderiaPush("sender", "Offers");
    DorderiaConfig.Notification config = new DorderiaConfig.Notification();
    config.setNotificationSmallIcon(android.R.drawable.star_on);
    dorderia.setNotificationConfig(config);
    Bundle data = new Bundle();
    data.putString("message", "Paint 20% off");
    data.putString("action", "https://shop.test/sale");
    dorderia.showPushNotification(new RemoteMessage(data));

    NotificationManager manager = app.getSystemService(NotificationManager.class);
    assertEquals("Offers", manager.getNotificationChannel("default").getName().toString());
    Notification notification = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("default", notification.getChannelId());
    assertEquals(android.R.drawable.star_on, notification.getSmallIcon().getResId());
    // With no title in the message, the app's name stands.
    assertEquals("Colours", shadowOf(notification).getContentTitle().toString());
    assertEquals("Paint 20% off", shadowOf(notification).getContentText().toString());
    // The notification's content intent carries the message's action URL as its data.
    assertEquals("https://shop.test/sale", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
  }
}
