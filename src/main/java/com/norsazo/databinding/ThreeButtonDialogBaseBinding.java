/*
 * Keeps three SimpleButtons, a close ImageView and a SimpleTextView as final fields. The
 * constructor stores them once, after the parent constructor runs.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ThreeButtonDialogBaseBinding extends ViewDataBinding {
  public final SimpleButton noButton;

  public final SimpleButton okButton;

  public final SimpleButton yesButton;

  public final ImageView closeIcon;

  public final SimpleTextView messageText;

  /**
   * The three buttons are three arguments of the same type, so swapping any two still compiles but
   * stores the wrong button.
   */
  public ThreeButtonDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton noButton, SimpleButton okButton, SimpleButton yesButton, ImageView closeIcon,
      SimpleTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = noButton;
    this.okButton = okButton;
    this.yesButton = yesButton;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }
}
