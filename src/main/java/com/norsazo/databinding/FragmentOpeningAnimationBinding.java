package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_opening_animation that the code reads. */
public abstract class FragmentOpeningAnimationBinding extends ViewDataBinding {
  public final android.widget.FrameLayout rootLayout;
  public final android.widget.LinearLayout handContainer;
  public final android.widget.ImageView handFingerImageView;
  public final android.widget.ImageView cameraImageView;
  public final android.widget.LinearLayout textContainer;
  public final android.widget.TextView firstTextView;
  public final android.widget.TextView secondTextView;
  public final android.widget.TextView thirdTextView;

  protected FragmentOpeningAnimationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout rootLayout, android.widget.LinearLayout handContainer, android.widget.ImageView handFingerImageView, android.widget.ImageView cameraImageView, android.widget.LinearLayout textContainer, android.widget.TextView firstTextView, android.widget.TextView secondTextView, android.widget.TextView thirdTextView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.handContainer = handContainer;
    this.handFingerImageView = handFingerImageView;
    this.cameraImageView = cameraImageView;
    this.textContainer = textContainer;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
