/*
 * Keeps the save-to-idea and find-store buttons of the product detail share section as final plain
 * View fields. Both are set once by the constructor, so any view type fits.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_detail_page_ideas_share_section that the code reads. */
public abstract class IdeasShareSectionBinding extends ViewDataBinding {
  public final View saveToIdeaButton;
  public final View findStoreButton;

  protected IdeasShareSectionBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View saveToIdeaButton,
      View findStoreButton) {
    super(bindingComponent, root, localFieldCount);
    this.saveToIdeaButton = saveToIdeaButton;
    this.findStoreButton = findStoreButton;
  }
}
