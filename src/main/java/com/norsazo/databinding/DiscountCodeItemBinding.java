/*
 * Gives the cart's discount code item its input, its message and total texts, and the views for
 * applying, removing and showing a discount. These are public final fields, each set once by a
 * subclass through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_shopping_cart_discount_code that the code reads. */
public abstract class DiscountCodeItemBinding extends ViewDataBinding {
  public final EditText discountCodeInput;
  public final View discountRow;
  public final TextView discountAmountText;
  public final TextView discountMessage;
  public final TextView deliveryCostText;
  public final TextView subtotalText;
  public final View applyButton;
  public final View removeButton;
  public final View discountSection;

  /**
   * The four TextView and five View parameters are matched to fields by position only. Swapping
   * discountMessage and deliveryCostText, for instance, would compile and put text in the wrong
   * place.
   */
  protected DiscountCodeItemBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      EditText discountCodeInput,
      View discountRow,
      TextView discountAmountText,
      TextView discountMessage,
      TextView deliveryCostText,
      TextView subtotalText,
      View applyButton,
      View removeButton,
      View discountSection) {
    super(bindingComponent, root, localFieldCount);
    this.discountCodeInput = discountCodeInput;
    this.discountRow = discountRow;
    this.discountAmountText = discountAmountText;
    this.discountMessage = discountMessage;
    this.deliveryCostText = deliveryCostText;
    this.subtotalText = subtotalText;
    this.applyButton = applyButton;
    this.removeButton = removeButton;
    this.discountSection = discountSection;
  }
}
