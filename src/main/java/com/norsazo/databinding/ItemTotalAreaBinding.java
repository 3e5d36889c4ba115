/*
 * Keeps four views of the total-area layout (the area input, two unit labels and a backspace
 * control) as final fields, set once by the constructor from views a binding subclass looks up and
 * passes in.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_total_area that the code reads. */
public abstract class ItemTotalAreaBinding extends ViewDataBinding {
  public final TextView totalAreaInput;
  public final TextView areaUnitText;
  public final TextView paintUnitText;
  public final View backspaceButton;

  /**
   * Subclasses pass views by position, so swapping two TextView arguments still compiles but binds
   * each field to the wrong view.
   */
  protected ItemTotalAreaBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TextView totalAreaInput,
      TextView areaUnitText,
      TextView paintUnitText,
      View backspaceButton) {
    super(bindingComponent, root, localFieldCount);
    this.totalAreaInput = totalAreaInput;
    this.areaUnitText = areaUnitText;
    this.paintUnitText = paintUnitText;
    this.backspaceButton = backspaceButton;
  }
}
