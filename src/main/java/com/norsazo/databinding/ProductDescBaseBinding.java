/*
 * Keeps two SimpleTextViews, titleText and valueText, as final fields. The constructor stores them
 * once in parameter order, title then value, with no null check.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductDescBaseBinding extends ViewDataBinding {
  public final SimpleTextView titleText;

  public final SimpleTextView valueText;

  public ProductDescBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView titleText, SimpleTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
