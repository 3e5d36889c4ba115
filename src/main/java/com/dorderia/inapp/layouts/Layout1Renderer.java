/*
 * Fills the first layout: background, image, close button, primary button and both text blocks are
 * each rendered only when the message has them. A secondary button is never rendered here, even
 * when the message carries one.
 */
package com.dorderia.inapp.layouts;

import android.content.Context;
import android.view.View;

import com.dorderia.inapp.dialog.InAppDialogFragment;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout1Renderer extends BaseRenderer {

  public Layout1Renderer(Context context,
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

    if (this.message.primaryText != null) {
      renderPrimaryText(view);
    }

    if (this.message.secondaryText != null) {
      renderSecondaryText(view);
    }
  }

}
