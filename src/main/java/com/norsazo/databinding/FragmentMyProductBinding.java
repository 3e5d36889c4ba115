package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_my_product that the code reads. */
public abstract class FragmentMyProductBinding extends ViewDataBinding {
  public final android.widget.ScrollView scrollView;
  public final android.widget.LinearLayout emptyView;
  public final android.widget.ProgressBar loadingView;
  public final android.widget.LinearLayout productsContainer;

  protected FragmentMyProductBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ScrollView scrollView, android.widget.LinearLayout emptyView, android.widget.ProgressBar loadingView, android.widget.LinearLayout productsContainer) {
    super(bindingComponent, root, localFieldCount);
    this.scrollView = scrollView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.productsContainer = productsContainer;
  }
}
