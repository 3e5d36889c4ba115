/*
 * Exposes the opening-animation screen's frame root, hand and text containers, two images and
 * three text views as public final fields, set once by a subclass. Callers reach these views
 * through the fields instead of looking them up by id.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_opening_animation that the code reads. */
public abstract class FragmentOpeningAnimationBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view itself rather than a child, so changes to it affect the whole
   * screen.
   */
  public final FrameLayout rootLayout;
  public final LinearLayout handContainer;
  public final ImageView handFingerImageView;
  public final ImageView cameraImageView;
  public final LinearLayout textContainer;
  /**
   * These are three separate TextView fields, not a list, so code that treats them as a sequence
   * must name each one.
   */
  public final TextView firstTextView;
  public final TextView secondTextView;
  public final TextView thirdTextView;

  protected FragmentOpeningAnimationBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      FrameLayout rootLayout,
      LinearLayout handContainer,
      ImageView handFingerImageView,
      ImageView cameraImageView,
      LinearLayout textContainer,
      TextView firstTextView,
      TextView secondTextView,
      TextView thirdTextView) {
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
