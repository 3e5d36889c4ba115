/*
 * Holds the views of one radio-button option row as final fields: the RadioButton itself and two
 * text views, nameText and costText. Each is supplied once by the subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_radiobutton_options that the code reads. */
public abstract class LayoutRadiobuttonOptionsBinding extends ViewDataBinding {
  public final RadioButton radioButton;
  public final TextView nameText;
  public final TextView costText;

  protected LayoutRadiobuttonOptionsBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      RadioButton radioButton,
      TextView nameText,
      TextView costText) {
    super(bindingComponent, root, localFieldCount);
    this.radioButton = radioButton;
    this.nameText = nameText;
    this.costText = costText;
  }
}
