/*
 * Holds the views of one cart row as public final fields. A subclass fills them once through the
 * constructor, so a holder can read the image, the texts and the four action views without
 * lookups.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout adapter_shopping_cart that the code reads. */
public abstract class CartItemBinding extends ViewDataBinding {
  public final ImageView productImage;
  public final View colourSwatch;
  public final TextView productName;
  public final TextView sizeText;
  public final TextView colourName;
  public final TextView priceText;
  public final TextView quantityText;
  /**
   * The four action fields are plain View, so any view type in the layout can serve as these
   * controls.
   */
  public final View increaseButton;
  public final View decreaseButton;
  public final View deleteButton;
  public final View detailsButton;

  /**
   * Arguments are stored by position. Since five TextView parameters sit side by side, a caller
   * that swaps two of them still compiles but fills the wrong field.
   */
  protected CartItemBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView productImage,
      View colourSwatch,
      TextView productName,
      TextView sizeText,
      TextView colourName,
      TextView priceText,
      TextView quantityText,
      View increaseButton,
      View decreaseButton,
      View deleteButton,
      View detailsButton) {
    super(bindingComponent, root, localFieldCount);
    this.productImage = productImage;
    this.colourSwatch = colourSwatch;
    this.productName = productName;
    this.sizeText = sizeText;
    this.colourName = colourName;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.increaseButton = increaseButton;
    this.decreaseButton = decreaseButton;
    this.deleteButton = deleteButton;
    this.detailsButton = detailsButton;
  }
}
