package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A dialog with a message, a close icon and two buttons. */
public abstract class TwoButtonDialogBaseBinding extends ViewDataBinding {
  public final com.norsazo.framework.base.SimpleButton noButton;
  public final com.norsazo.framework.base.SimpleButton yesButton;
  public final android.widget.ImageView closeIcon;
  public final com.norsazo.framework.base.SimpleTextView messageText;

  protected TwoButtonDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, com.norsazo.framework.base.SimpleButton noButton, com.norsazo.framework.base.SimpleButton yesButton, android.widget.ImageView closeIcon, com.norsazo.framework.base.SimpleTextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }
}
