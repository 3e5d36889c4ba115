/*
 * Holds the special section's title and its row container as public final fields, set once through
 * the constructor by a layout-specific subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_details_page_special_section_parent that the code reads. */
public abstract class SpecialSectionParentBinding extends ViewDataBinding {
  public final TextView titleText;
  /**
   * Typed as LinearLayout, so callers can add child views to it without casting.
   */
  public final LinearLayout rowsContainer;

  protected SpecialSectionParentBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TextView titleText,
      LinearLayout rowsContainer) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.rowsContainer = rowsContainer;
  }
}
