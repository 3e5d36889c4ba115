/*
 * Holds three views as final fields, two SimpleTextViews and a RecyclerView, set once when a
 * subclass such as AboutBinding passes them in from its mapped views.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class DevelopedByBaseBinding extends ViewDataBinding {
  public final SimpleTextView developedByText;

  public final SimpleTextView headerText;

  public final RecyclerView libraryList;

  /**
   * The parameter order matches the field order: developedByText, headerText, libraryList.
   */
  public DevelopedByBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView developedByText, SimpleTextView headerText, RecyclerView libraryList) {
    // The parent constructor must run first; each view is then stored as given, with no null
    // check.
    super(_bindingComponent, _root, _localFieldCount);
    this.developedByText = developedByText;
    this.headerText = headerText;
    this.libraryList = libraryList;
  }
}
