/*
 * Fills the second layout with only the background, image, close button and primary button, each
 * skipped when null. Texts and a secondary button are never rendered for this layout.
 */
package com.dorderia.inapp.layouts;

import android.content.Context;
import android.view.View;

import com.dorderia.inapp.dialog.InAppDialogFragment;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout2Renderer extends BaseRenderer {

  public Layout2Renderer(Context context,
                         InAppDialogFragment dialog,
                         InAppMessage message) {
    super(context, dialog, message);
  }

  public void render(View view) {
    if (this.message.background != null) {
      renderBackground(view);
    }

    if (message.image != null) {
      renderImage(view);
    }

    if (this.message.closeButton != null) {
      renderCloseButton(view);
    }

    if (this.message.primaryButton != null) {
      renderPrimaryButton(view);
    }
  }

}
