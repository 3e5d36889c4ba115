/*
 * Holds the empty search result screen's heading and description texts as public final fields.
 * Both are TextView, so the constructor assigns them strictly by argument position.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_empty_search_result that the code reads. */
public abstract class EmptySearchResultBinding extends ViewDataBinding {
  public final TextView headingText;
  public final TextView descriptionText;

  protected EmptySearchResultBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TextView headingText,
      TextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.headingText = headingText;
    this.descriptionText = descriptionText;
  }
}
