/*
 * Holds the colour accuracy screen's title and disclaimer texts as public final fields.
 * FragmentColourAccuracyBindingImpl fills them from the ids title_text and disclaimer_text.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_colour_accuracy that the code reads. */
public abstract class ColourAccuracyBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView disclaimerText;

  protected ColourAccuracyBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TextView titleText,
      TextView disclaimerText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.disclaimerText = disclaimerText;
  }
}
