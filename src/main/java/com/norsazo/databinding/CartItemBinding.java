package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout adapter_shopping_cart that the code reads. */
public abstract class CartItemBinding extends ViewDataBinding {
  public final ImageView y;
  public final View D;
  public final TextView H;
  public final TextView J;
  public final TextView G;
  public final TextView I;
  public final TextView L;
  public final View x;
  public final View z;
  public final View K;
  public final View E;

  protected CartItemBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView y,
      View D,
      TextView H,
      TextView J,
      TextView G,
      TextView I,
      TextView L,
      View x,
      View z,
      View K,
      View E) {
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
