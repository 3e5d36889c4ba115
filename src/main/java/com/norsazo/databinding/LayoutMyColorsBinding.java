/*
 * Holds four views of the my-colors layout as final fields: a progress bar, an empty view, a
 * content view and a linear container. All four are supplied by the subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_my_colors that the code reads. */
public abstract class LayoutMyColorsBinding extends ViewDataBinding {
  public final ProgressBar loadingView;
  public final View emptyView;
  public final View contentView;
  public final LinearLayout ideasContainer;

  protected LayoutMyColorsBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ProgressBar loadingView,
      View emptyView,
      View contentView,
      LinearLayout ideasContainer) {
    // The parent keeps the root and field count; the four views are stored only here.
    super(bindingComponent, root, localFieldCount);
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.contentView = contentView;
    this.ideasContainer = ideasContainer;
  }
}
