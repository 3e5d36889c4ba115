package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Two text views and a list, each final and set once at construction.
 */
public abstract class DevelopedByBaseBinding extends ViewDataBinding {
  public final SimpleTextView developedByText;

  public final SimpleTextView headerText;

  public final RecyclerView recyclerView;

  /**
   * The parameter order matches the field order: developedByText, headerText, recyclerView.
   */
  public DevelopedByBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView developedByText, SimpleTextView headerText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developedByText = developedByText;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
  }
}
