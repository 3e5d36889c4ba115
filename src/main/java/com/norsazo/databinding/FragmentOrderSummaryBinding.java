/*
 * Holds the order-summary screen's close and dismiss controls, total and item-count texts,
 * progress bar and summary list as public final fields. A subclass assigns them once through the
 * protected constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout fragment_order_summary that the code reads. */
public abstract class FragmentOrderSummaryBinding extends ViewDataBinding {
  /**
   * closeButton and dismissButton are typed as plain View, so only View methods such as click
   * listeners are reachable without a cast.
   */
  public final View closeButton;
  public final TextView totalTitleText;
  public final TextView totalText;
  public final TextView itemCountText;
  public final ProgressBar progressBar;
  public final RecyclerView summaryList;
  public final View dismissButton;

  protected FragmentOrderSummaryBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View closeButton,
      TextView totalTitleText,
      TextView totalText,
      TextView itemCountText,
      ProgressBar progressBar,
      RecyclerView summaryList,
      View dismissButton) {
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
