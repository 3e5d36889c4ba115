package com.norsazo.databinding;

import android.view.View;

/**
 * The colour holder component under the name ColourHolderView reads it by; its views are those of
 * ColorHolderComponentBinding, which ColorSectionView and ProductSectionView read.
 */
public abstract class LayoutColourHolderComponentBinding extends ColorHolderComponentBinding {
  protected LayoutColourHolderComponentBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.TextView title, android.widget.TextView tvTitle, android.widget.TextView actionLabel,
      android.view.View actionButton, android.widget.LinearLayout container,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount, title, tvTitle, actionLabel, actionButton, container, recyclerView);
  }
}
