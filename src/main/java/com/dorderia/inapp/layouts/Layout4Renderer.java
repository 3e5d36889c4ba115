/*
 * Fills the fourth layout with just the image and the close button, each only when present; the
 * message's background, texts and buttons are ignored.
 */
package com.dorderia.inapp.layouts;

import android.content.Context;
import android.view.View;

import com.dorderia.inapp.dialog.InAppDialogFragment;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout4Renderer extends BaseRenderer {

  public Layout4Renderer(Context context,
                         InAppDialogFragment dialog,
                         InAppMessage message) {
    super(context, dialog, message);
  }

  public void render(View view) {

    if (message.image != null) {
      renderImage(view);
    }
    if (message.closeButton != null) {
      renderCloseButton(view);
    }
  }

}
