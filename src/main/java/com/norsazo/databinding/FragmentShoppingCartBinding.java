package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_shopping_cart that the code reads. */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  public final android.view.View backButton;
  public final android.widget.TextView itemCountText;
  public final android.view.View cartLayout;
  public final android.view.View cartContainer;
  public final androidx.recyclerview.widget.RecyclerView cartRecyclerView;
  public final android.widget.TextView totalText;
  public final android.view.View checkoutButton;
  public final android.view.View emptyCartLayout;
  public final android.view.View emptyMessage;
  public final FullScreenProgressBarBinding loaderLayout;
  public final FullScreenProgressBarBinding progressLayout;

  protected FragmentShoppingCartBinding(Object bindingComponent, View root, int localFieldCount, android.view.View backButton, android.widget.TextView itemCountText, android.view.View cartLayout, android.view.View cartContainer, androidx.recyclerview.widget.RecyclerView cartRecyclerView, android.widget.TextView totalText, android.view.View checkoutButton, android.view.View emptyCartLayout, android.view.View emptyMessage, FullScreenProgressBarBinding loaderLayout, FullScreenProgressBarBinding progressLayout) {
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
