/*
 * Holds the dialog's two buttons, close icon and message text as public final fields, set once by
 * a layout-specific subclass through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/** A dialog with a message, a close icon and two buttons. */
public abstract class TwoButtonDialogBaseBinding extends ViewDataBinding {
  public final SimpleButton noButton;
  public final SimpleButton yesButton;
  public final ImageView closeIcon;
  public final SimpleTextView messageText;

  /**
   * noButton comes before yesButton; both are SimpleButton, so a subclass that passes them swapped
   * still compiles and puts each button in the other's field.
   */
  protected TwoButtonDialogBaseBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      SimpleButton noButton,
      SimpleButton yesButton,
      ImageView closeIcon,
      SimpleTextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }
}
