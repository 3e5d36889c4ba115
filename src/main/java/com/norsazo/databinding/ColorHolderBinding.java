/*
 * Gives a colour holder item its name text and swatch view as public final fields, both assigned
 * once in the constructor from views a subclass supplies.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_colour_holder_colors that the code reads. */
public abstract class ColorHolderBinding extends ViewDataBinding {
  public final TextView colorName;
  public final View colorSwatch;

  protected ColorHolderBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TextView colorName,
      View colorSwatch) {
    super(bindingComponent, root, localFieldCount);
    this.colorName = colorName;
    this.colorSwatch = colorSwatch;
  }
}
