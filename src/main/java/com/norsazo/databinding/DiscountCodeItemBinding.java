package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_shopping_cart_discount_code that the code reads. */
public abstract class DiscountCodeItemBinding extends ViewDataBinding {
  public final android.widget.EditText A;
  public final android.view.View B;
  public final android.widget.TextView C;
  public final android.widget.TextView D;
  public final android.widget.TextView F;
  public final android.widget.TextView H;
  public final android.view.View x;
  public final android.view.View y;
  public final android.view.View z;

  protected DiscountCodeItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.EditText A, android.view.View B, android.widget.TextView C, android.widget.TextView D, android.widget.TextView F, android.widget.TextView H, android.view.View x, android.view.View y, android.view.View z) {
    super(bindingComponent, root, localFieldCount);
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.F = F;
    this.H = H;
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
