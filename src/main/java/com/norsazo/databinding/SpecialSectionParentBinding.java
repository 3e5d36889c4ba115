package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_details_page_special_section_parent that the code reads. */
public abstract class SpecialSectionParentBinding extends ViewDataBinding {
  public final android.widget.TextView titleText;
  public final android.widget.LinearLayout rowsContainer;

  protected SpecialSectionParentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, android.widget.LinearLayout rowsContainer) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.rowsContainer = rowsContainer;
  }
}
