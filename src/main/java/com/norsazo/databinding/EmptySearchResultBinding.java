package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_empty_search_result that the code reads. */
public abstract class EmptySearchResultBinding extends ViewDataBinding {
  public final android.widget.TextView headingText;
  public final android.widget.TextView descriptionText;

  protected EmptySearchResultBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView headingText, android.widget.TextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.headingText = headingText;
    this.descriptionText = descriptionText;
  }
}
