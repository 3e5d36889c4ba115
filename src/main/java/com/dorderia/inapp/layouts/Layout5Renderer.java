/*
 * Fills the fifth layout with the image, close button, both texts and the primary button, each
 * only when present. No background is rendered, and the close button always takes the
 * parent-anchored placement whatever its style.
 */
package com.dorderia.inapp.layouts;

import android.content.Context;
import android.view.View;

import com.dorderia.inapp.dialog.InAppDialogFragment;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout5Renderer extends BaseRenderer {

  public Layout5Renderer(Context context,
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
  }

}
