/*
 * Fills the third layout, which renders no image: background, close button, both buttons and both
 * texts are each rendered only when present. As in layouts 1 and 2, a STYLE5 close button here is
 * anchored to the content area rather than the parent.
 */
package com.dorderia.inapp.layouts;

import android.content.Context;
import android.view.View;

import com.dorderia.inapp.dialog.InAppDialogFragment;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout3Renderer extends BaseRenderer {

  public Layout3Renderer(Context context,
                         InAppDialogFragment dialog,
                         InAppMessage message) {
    super(context, dialog, message);
  }

  public void render(View view) {

    if (message.background != null) {
      renderBackground(view);
    }

    if (message.closeButton != null) {
      renderCloseButton(view);
    }

    if (this.message.primaryButton != null) {
      renderPrimaryButton(view);
    }
    if (this.message.secondaryButton != null) {
      renderSecondaryButton(view);
    }
    if (this.message.primaryText != null) {
      renderPrimaryText(view);
    }
    if (this.message.secondaryText != null) {
      renderSecondaryText(view);
    }
  }

}
