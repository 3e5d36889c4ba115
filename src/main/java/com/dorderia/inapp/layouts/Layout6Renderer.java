/*
 * Fills the sixth layout with the image, close button, both texts and both buttons, each only when
 * present. It renders no background, and its close button always takes the parent-anchored
 * placement in renderCloseButton, whatever its style.
 */
package com.dorderia.inapp.layouts;

import android.content.Context;
import android.view.View;

import com.dorderia.inapp.dialog.InAppDialogFragment;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout6Renderer extends BaseRenderer {

  public Layout6Renderer(Context context,
                         InAppDialogFragment dialog,
                         InAppMessage message) {
    super(context, dialog, message);
  }

  public void render(View view) {

    if (message.image != null) {
      renderImage(view);
    }

    if (this.message.closeButton != null) {
      renderCloseButton(view);
    }

    if (this.message.primaryText != null) {
      renderPrimaryText(view);
    }
    if (this.message.secondaryText != null) {
      renderSecondaryText(view);
    }

    if (this.message.primaryButton != null) {
      renderPrimaryButton(view);
    }
    if (this.message.secondaryButton != null) {
      renderSecondaryButton(view);
    }
  }

}
