package com.dorderia;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorderia.errors.MktoException;
import com.dorderia.inapp.dialog.ActionClickListener;
import com.dorderia.inapp.dialog.InAppDialogFragment;
import com.dorderia.inapp.models.InAppMessage;
import com.dorderia.state.SdkState;
import com.dorderia.storage.DatabaseManager;
import com.dorderia.storage.PushStorage;
import com.google.firebase.messaging.RemoteMessage;

import app.net.DorderiaHttp;
import app.net.SdkUtils;
import app.notify.NotificationHelper;
import app.notify.PushMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's entry: keeps the account settings, sends queued events (actions, lead fields, push
 * token, in-app taps) to the server, keeps the list of in-app messages that may be shown now, and
 * shows the first of them whose trigger is the app opening when the app opens.
 */
public final class Dorderia {

  private static Dorderia instance;
  private static final int NETWORK_TIMEOUT = 60000;
  /** Runs the network and storage work in order, off the caller's thread. */
  private static final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
    Thread thread = new Thread(task, "dorderia");
    thread.setDaemon(true);
    return thread;
  });

  private final Context context;
  private DorderiaConfig.Notification notificationConfig;
  /** The activity last started and not yet stopped, on which an in-app message may show. */
  private Activity startedActivity;
  /** In-app messages that are enabled, not paused and inside their time window, as last read. */
  public volatile List<InAppMessage> inAppMessages = new ArrayList<>();

  private Dorderia(Context context) {
    this.context = context;
    PushStorage.getInstance(context);
    ((Application) context).registerActivityLifecycleCallbacks(new AppOpenWatcher());
  }

  public static synchronized Dorderia getInstance(Context context) {
    if (instance == null) {
      instance = new Dorderia(context.getApplicationContext());
    }
    return instance;
  }

  public static int getNetworkTimeout() {
    return NETWORK_TIMEOUT;
  }

  /**
   * Stores the account settings the requests read, starts a new in-app session and loads the
   * in-app list.
   */
  public void initializeSDK(String munchkinId, String secretKey) {
    SdkUtils.putStringPref(context, "mkto.munchkinid", munchkinId);
    SdkUtils.putStringPref(context, "mkto.secretkey", secretKey);
    SdkState.enabled = true;
    ActionClickListener.resetSessionInApps(context);
    updateInAppList(context);
  }

  public void initializeDorderiaPush(String senderId, String channelName) {
    NotificationHelper.startRegistration(context, channelName, senderId);
  }

  public void uninitializeDorderiaPush() {
    SdkUtils.removePref(context, "mkto.push_token");
    queueEvent("push", new JSONObject());
  }

  public void setPushNotificationToken(String token) {
    SdkUtils.putStringPref(context, "mkto.push_token", token);
    try {
      queueEvent("push", new JSONObject().put("token", token));
    } catch (Exception e) {
      SdkUtils.logError("Failed to queue push token");
    }
  }

  public void setNotificationConfig(DorderiaConfig.Notification notification) {
    notificationConfig = notification;
  }

  /**
   * Shows a push message's title, text and small icon on the channel that push setup made; a tap
   * opens the message's action as a URI, or the app when it has none.
   */
  public void showPushNotification(RemoteMessage remoteMessage) {
    PushMessage message = new PushMessage(new JSONObject(remoteMessage.getData()));
    message.setTitleIfEmpty(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    Intent open = TextUtils.isEmpty(message.action)
        ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
        : new Intent(Intent.ACTION_VIEW, Uri.parse(message.action));
    if (open == null) {
      open = new Intent();
    }
    open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Notification.Builder builder = Build.VERSION.SDK_INT >= 26
        ? new Notification.Builder(context, "default") : new Notification.Builder(context);
    builder.setSmallIcon(notificationConfig != null ? notificationConfig.smallIcon : message.icon)
        .setContentTitle(message.title)
        .setContentText(message.message)
        .setWhen(message.timestamp)
        .setAutoCancel(true)
        .setContentIntent(PendingIntent.getActivity(context, (int) message.timestamp, open,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    manager.notify((int) message.timestamp, builder.build());
  }

  public void associateLead(DorderiaLead lead) {
    queueEvent("lead", lead.fields);
  }

  public static void reportAction(String actionName, DorderiaActionMetaData metaData) {
    if (instance == null) {
      SdkUtils.logError("Dorderia is not initialized");
      return;
    }
    try {
      JSONObject action = new JSONObject(metaData.fields.toString()).put("name", actionName);
      instance.queueEvent("action", action);
    } catch (Exception e) {
      SdkUtils.logError("Failed to report action " + actionName);
    }
  }

  private void queueEvent(String type, JSONObject body) {
    PushStorage storage = PushStorage.getInstance(context);
    try {
      JSONObject event = storage.buildEvent(type);
      event.put(type, body);
      storage.saveEvent(event.toString());
      storage.setPendingUpload(true);
    } catch (Exception e) {
      SdkUtils.logError("Failed to queue " + type + " event");
    }
    worker.submit(this::uploadEvents);
  }

  /** Sends the queued events in one request; they are dropped only when the server accepts them. */
  private void uploadEvents() {
    PushStorage storage = PushStorage.getInstance(context);
    if (!SdkState.enabled || !storage.isPendingUpload()) {
      return;
    }
    try {
      JSONArray events = storage.getEvents();
      String body = new JSONObject().put("events", events).toString();
      DorderiaHttp.parseJsonResponse(DorderiaHttp.requestBody(
          DorderiaHttp.getEndpointUrl(context) + "/events", body, context));
      storage.removeEvents(events.length());
    } catch (MktoException | Exception e) {
      SdkUtils.logError("Failed to upload events: " + e.getMessage());
    }
  }

  /**
   * On a worker thread: sends queued events, fetches the campaigns (applying, storing and caching
   * each), then reloads the in-app list from storage. A failed fetch still reloads the list.
   */
  public static Future<?> updateInAppList(Context context) {
    final Dorderia dorderia = getInstance(context);
    return worker.submit(new Runnable() {
      @Override
      public void run() {
        dorderia.uploadEvents();
        if (SdkState.enabled) {
          dorderia.fetchInApps();
        }
        dorderia.loadInApps();
      }
    });
  }

  private void fetchInApps() {
    try {
      JSONObject response = DorderiaHttp.getJson("/inapp", context);
      if (response.has("etag")) {
        SdkUtils.putStringPref(context, "initETag", response.getString("etag"));
      }
      JSONArray campaigns = response.optJSONArray("result");
      for (int i = 0; campaigns != null && i < campaigns.length(); i++) {
        JSONObject campaign = campaigns.getJSONObject(i);
        try {
          InAppMessage message = new InAppMessage(campaign, context);
          message.save();
          JSONObject layout = campaign.optJSONObject("layout");
          if (message.status == InAppMessage.MessageStatus.ACTIVE && layout != null) {
            for (String part : new String[]{"background", "image", "primary_button", "secondary_button"}) {
              message.cacheResource(layout.optJSONObject(part));
            }
          }
        } catch (MktoException | Exception e) {
          SdkUtils.logError("Invalid in-app campaign or image: " + e.getMessage());
        }
      }
    } catch (MktoException | Exception e) {
      SdkUtils.logError("Failed to fetch in-app campaigns: " + e.getMessage());
    }
  }

  private void loadInApps() {
    List<InAppMessage> messages = new ArrayList<>();
    for (String json : DatabaseManager.getInstance(context).getDisplayableMessages(System.currentTimeMillis())) {
      try {
        messages.add(new InAppMessage(new JSONObject(json), context));
      } catch (Exception e) {
        SdkUtils.logError("Invalid stored in-app campaign");
      }
    }
    inAppMessages = messages;
  }

  /**
   * Reads the in-app list again off the main thread, then shows on the activity, while it is still
   * started, the first message whose trigger is the app opening, and counts it as shown.
   */
  private void showAppOpenMessage(Activity activity) {
    worker.submit(() -> {
      loadInApps();
      new Handler(Looper.getMainLooper()).post(() -> {
        PushStorage storage = PushStorage.getInstance(context);
        for (InAppMessage message : inAppMessages) {
          if ("app_open".equals(message.displayTrigger) && activity == startedActivity && !storage.inAppShowing) {
            storage.inAppShowing = true;
            InAppDialogFragment.newInstance(message).show(activity.getFragmentManager(), "inapp");
            message.markShown();
            return;
          }
        }
      });
    });
  }

  /**
   * Counts the app's started activities: the app opens when one starts while none is, unless the
   * last one stopped only to be re-created for a configuration change.
   */
  private final class AppOpenWatcher implements Application.ActivityLifecycleCallbacks {
    private int started;
    private boolean changingConfigurations;

    @Override
    public void onActivityStarted(Activity activity) {
      startedActivity = activity;
      if (started++ == 0 && !changingConfigurations && SdkState.enabled) {
        showAppOpenMessage(activity);
      }
      changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
      // The SDK may be set up while an activity is started already, which was never counted.
      started = Math.max(0, started - 1);
      changingConfigurations = activity.isChangingConfigurations();
      if (startedActivity == activity) {
        startedActivity = null;
      }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
  }
}
