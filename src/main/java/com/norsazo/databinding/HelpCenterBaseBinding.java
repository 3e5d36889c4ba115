/*
 * Holds two SimpleTextView references as final fields, set once after ViewDataBinding has taken
 * the binding component, root and local field count.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class HelpCenterBaseBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTextView titleView;

  @NonNull
  public final SimpleTextView subtitleView;

  public HelpCenterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView titleView, SimpleTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
