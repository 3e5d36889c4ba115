package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout adapter_shopping_cart that the code reads. */
public abstract class CartItemBinding extends ViewDataBinding {
  public final android.widget.ImageView y;
  public final android.view.View D;
  public final android.widget.TextView H;
  public final android.widget.TextView J;
  public final android.widget.TextView G;
  public final android.widget.TextView I;
  public final android.widget.TextView L;
  public final android.view.View x;
  public final android.view.View z;
  public final android.view.View K;
  public final android.view.View E;

  protected CartItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView y, android.view.View D, android.widget.TextView H, android.widget.TextView J, android.widget.TextView G, android.widget.TextView I, android.widget.TextView L, android.view.View x, android.view.View z, android.view.View K, android.view.View E) {
    super(bindingComponent, root, localFieldCount);
    this.y = y;
    this.D = D;
    this.H = H;
    this.J = J;
    this.G = G;
    this.I = I;
    this.L = L;
    this.x = x;
    this.z = z;
    this.K = K;
    this.E = E;
  }
}
