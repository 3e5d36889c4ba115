/*
 * Holds six view references on top of ViewDataBinding: a RelativeLayout, two plain views, a
 * TextView, a LinearLayout and a RecyclerView. A subclass finds the views and passes them in, and
 * the fields are final, so each is set once and never replaced.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AllColoursBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View titleLeftLine;

  @NonNull
  public final View titleRightLine;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout hueBarLayout;

  @NonNull
  public final RecyclerView colourRecyclerView;

  /**
   * ViewDataBinding gets the binding component, root and local field count first, as Java
   * requires, and then each view is stored in the field matching its parameter position.
   */
  public AllColoursBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, View titleLeftLine, View titleRightLine, TextView titleView,
      LinearLayout hueBarLayout, RecyclerView colourRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleLeftLine = titleLeftLine;
    this.titleRightLine = titleRightLine;
    this.titleView = titleView;
    this.hueBarLayout = hueBarLayout;
    this.colourRecyclerView = colourRecyclerView;
  }
}
