/*
 * Shows one in-app message as a title-less dialog: newInstance stores the message as a parcelable
 * argument, onCreate reads it back, and onCreateView hands it to InAppViewFactory to build the
 * content. On dismissal it clears the shared inAppShowing flag in push storage.
 */
package com.dorderia.inapp.dialog;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorderia.R;
import com.dorderia.storage.PushStorage;
import com.dorderia.inapp.models.InAppMessage;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class InAppDialogFragment extends DialogFragment {

  public InAppMessage message;

  public static InAppDialogFragment newInstance(InAppMessage inAppMessage) {
    final InAppDialogFragment fragment = new InAppDialogFragment();
    final Bundle args = new Bundle();
    // The key "inapp" must match the one read in onCreate; keeping the message in arguments lets a
    // recreated fragment read it again.
    args.putParcelable("inapp", inAppMessage);
    fragment.setArguments(args);
    fragment.setStyle(DialogFragment.STYLE_NO_TITLE,
        R.style.InAppTheme);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    message = getArguments().getParcelable("inapp");
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    return InAppViewFactory.createView(getActivity(), inflater, this,
        message);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    PushStorage storage = PushStorage.getInstance(null);
    // Cleared on every dismissal path, including taps handled by ActionClickListener.
    storage.inAppShowing = false;
  }

}
