/*
 * Holds the my-product screen's scroll view, empty-state layout, loading spinner and products
 * container as public final fields, assigned once by a subclass's constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_my_product that the code reads. */
public abstract class FragmentMyProductBinding extends ViewDataBinding {
  public final ScrollView scrollView;
  public final LinearLayout emptyView;
  public final ProgressBar loadingView;
  /**
   * Typed as LinearLayout, so callers can add or remove child rows through its ViewGroup methods.
   */
  public final LinearLayout productsContainer;

  protected FragmentMyProductBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ScrollView scrollView,
      LinearLayout emptyView,
      ProgressBar loadingView,
      LinearLayout productsContainer) {
    super(bindingComponent, root, localFieldCount);
    this.scrollView = scrollView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.productsContainer = productsContainer;
  }
}
