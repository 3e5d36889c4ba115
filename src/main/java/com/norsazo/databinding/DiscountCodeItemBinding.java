package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_shopping_cart_discount_code that the code reads. */
public abstract class DiscountCodeItemBinding extends ViewDataBinding {
  public final EditText A;
  public final View B;
  public final TextView C;
  public final TextView D;
  public final TextView F;
  public final TextView H;
  public final View x;
  public final View y;
  public final View z;

  protected DiscountCodeItemBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      EditText A,
      View B,
      TextView C,
      TextView D,
      TextView F,
      TextView H,
      View x,
      View y,
      View z) {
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
