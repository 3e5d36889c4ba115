package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_order_summary that the code reads. */
public abstract class FragmentOrderSummaryBinding extends ViewDataBinding {
  public final android.view.View closeButton;
  public final android.widget.TextView totalTitleText;
  public final android.widget.TextView totalText;
  public final android.widget.TextView itemCountText;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView summaryList;
  public final android.view.View dismissButton;

  protected FragmentOrderSummaryBinding(Object bindingComponent, View root, int localFieldCount, android.view.View closeButton, android.widget.TextView totalTitleText, android.widget.TextView totalText, android.widget.TextView itemCountText, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView summaryList, android.view.View dismissButton) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.totalTitleText = totalTitleText;
    this.totalText = totalText;
    this.itemCountText = itemCountText;
    this.progressBar = progressBar;
    this.summaryList = summaryList;
    this.dismissButton = dismissButton;
  }
}
