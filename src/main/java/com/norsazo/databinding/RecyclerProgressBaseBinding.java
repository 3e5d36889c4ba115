/*
 * Keeps a SimpleTextView, a ProgressBar and a RecyclerView as final fields, stored once by the
 * constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class RecyclerProgressBaseBinding extends ViewDataBinding {
  public final SimpleTextView messageText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Parameter order (progressBar, recyclerView, messageText) differs from field order, so callers
   * must follow the parameters.
   */
  public RecyclerProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, SimpleTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
