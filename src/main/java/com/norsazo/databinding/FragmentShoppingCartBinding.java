/*
 * Holds the shopping-cart screen's views and its two included progress-bar bindings as public
 * final fields, each set once by the constructor. A subclass supplies them in parameter order
 * after mapping the inflated tree, and keeps the two included bindings in step with its own state.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout fragment_shopping_cart that the code reads. */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  public final View backButton;
  public final TextView itemCountText;
  public final View cartLayout;
  public final View cartContainer;
  public final RecyclerView cartRecyclerView;
  public final TextView totalText;
  public final View checkoutButton;
  public final View emptyCartLayout;
  public final View emptyMessage;
  /**
   * This is a separate binding object from progressLayout, although both come from the same
   * included layout; each is invalidated and executed on its own.
   */
  public final FullScreenProgressBarBinding loaderLayout;
  public final FullScreenProgressBarBinding progressLayout;

  protected FragmentShoppingCartBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View backButton,
      TextView itemCountText,
      View cartLayout,
      View cartContainer,
      RecyclerView cartRecyclerView,
      TextView totalText,
      View checkoutButton,
      View emptyCartLayout,
      View emptyMessage,
      FullScreenProgressBarBinding loaderLayout,
      FullScreenProgressBarBinding progressLayout) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.itemCountText = itemCountText;
    this.cartLayout = cartLayout;
    this.cartContainer = cartContainer;
    this.cartRecyclerView = cartRecyclerView;
    this.totalText = totalText;
    this.checkoutButton = checkoutButton;
    this.emptyCartLayout = emptyCartLayout;
    this.emptyMessage = emptyMessage;
    this.loaderLayout = loaderLayout;
    this.progressLayout = progressLayout;
  }
}
