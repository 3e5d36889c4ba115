/*
 * Handles taps on in-app message elements: any action other than "close" is opened as a URL
 * through an ACTION_VIEW intent, the message is disabled in the database when its frequency lasts
 * until an action, and a "tapped" event is saved to push storage. The dialog is dismissed in the
 * finally block whatever happens. The static resetSessionInApps re-enables stored once-per-session
 * messages by updating their rows directly.
 */
package com.dorderia.inapp.dialog;

import app.net.SdkUtils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorderia.Dorderia;
import com.dorderia.storage.DatabaseManager;
import com.dorderia.storage.PushStorage;
import com.dorderia.inapp.models.InAppMessage;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {

  public final InAppDialogFragment dialog;
  public final InAppMessage message;
  public String actionValue;

  public ActionClickListener(String actionValue,
                             InAppMessage message,
                             InAppDialogFragment dialog) {
    this.actionValue = actionValue;
    this.dialog = dialog;
    this.message = message;
  }

  /**
   * Re-enables the in-app messages that are shown once per session.
   */
  public static void resetSessionInApps(Context context) {
    // Opens and closes the database itself, so callers need no open connection beforehand.
    DatabaseManager databaseManager = DatabaseManager.getInstance(context);
    databaseManager.open();
    ContentValues values = new ContentValues();
    // Rows whose mkto_is_enable is -1 are excluded by the where clause and keep that value; all
    // other rows with either session frequency get 1.
    values.put("mkto_is_enable", Integer.valueOf(1));
    // The where clause is built by concatenating enum names, so renaming those DisplayFrequency
    // constants changes which rows match.
    databaseManager.database.update("mkto_inapp", values,
        "mkto_is_enable!= -1 AND (mkto_inapp_frequency= '"
            + InAppMessage.DisplayFrequency.ONCE_PER_SESSION_UNTIL_ACTION.name()
            + "' OR mkto_inapp_frequency= '"
            + InAppMessage.DisplayFrequency.ONCE_PER_SESSION.name() + "') ",
        new String[0]);
    databaseManager.close();
  }

  @Override
  public void onClick(View v) {

    if (actionValue == null && dialog == null) {
      SdkUtils.logError("Failed to perform Action because of null " +
          "Value");
      return;
    }

    try {
      // "close" in any letter case skips the launch, the disabling and the event; the finally
      // block still dismisses the dialog.
      if (!actionValue.equalsIgnoreCase("close")) {

        if (!actionValue.contains("://")) {
          actionValue = "http://" + actionValue;
        }
        Intent intent =
            new Intent(Intent.ACTION_VIEW,
                Uri.parse(actionValue));

        intent.setData(Uri.parse(actionValue));

        // When no activity resolves the intent nothing is launched, but the disabling and event
        // recording below still run.
        if (intent.resolveActivity(dialog.getActivity().getPackageManager())
            != null) {
          dialog.getActivity().startActivity(intent);
        }

        // Only the two until-action frequencies disable the message on tap, and only when the
        // message has a context to reach the database.
        if (message.context != null
            && (message.displayFrequency == InAppMessage.DisplayFrequency.ONCE_PER_SESSION_UNTIL_ACTION
            || message.displayFrequency == InAppMessage.DisplayFrequency.EVERY_TIME_UNTIL_ACTION)) {
          DatabaseManager.getInstance(message.context).disableInApp(message.cid);
          Dorderia.updateInAppList(message.context);
        }

        // record the tap on this in-app message
        PushStorage storage = PushStorage.getInstance(null);
        String cid = message.cid;
        // A failure here is only logged; the outer catch and the dismissal are unaffected.
        try {
          JSONObject event = storage.buildEvent("inapp");
          JSONObject inApp = new JSONObject();
          inApp.put("subtype", "tapped");
          inApp.put("cid", cid);
          event.put("inapp", inApp);
          storage.saveEvent(event.toString());
          storage.setPendingUpload(true);
        } catch (Exception e) {
          SdkUtils.logError("Failed to create push open JSON Object");
        }
      }
    } catch (Exception e) {
      SdkUtils.logError("Failed to perform action received from In-App " +
          "Message.");
    } finally {
      // dismissAllowingStateLoss lets the dismissal proceed even after the activity has saved its
      // state, and it also runs after a logged exception.
      dialog.dismissAllowingStateLoss();
    }
  }

}
