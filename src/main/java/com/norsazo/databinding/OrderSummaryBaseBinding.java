/*
 * Stores a LinearLayout and six SimpleTextView references, each final and assigned once in the
 * constructor after ViewDataBinding has received the binding component, root and local field
 * count. The class is abstract, so a subclass finds the views and passes them in, and its argument
 * order decides which label lands in which field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class OrderSummaryBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleTextView labelOne;

  @NonNull
  public final SimpleTextView labelTwo;

  @NonNull
  public final SimpleTextView labelThree;

  @NonNull
  public final SimpleTextView labelFour;

  @NonNull
  public final SimpleTextView labelFive;

  @NonNull
  public final SimpleTextView labelSix;

  public OrderSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SimpleTextView labelOne, SimpleTextView labelTwo,
      SimpleTextView labelThree, SimpleTextView labelFour, SimpleTextView labelFive,
      SimpleTextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
