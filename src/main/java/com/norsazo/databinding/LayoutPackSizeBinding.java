package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Base for the pack size block, holding three labels. The root view is not kept here.
 */
public abstract class LayoutPackSizeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTextView labelOne;

  @NonNull
  public final SimpleTextView labelTwo;

  @NonNull
  public final SimpleTextView labelThree;

  public LayoutPackSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView labelOne, SimpleTextView labelTwo, SimpleTextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
