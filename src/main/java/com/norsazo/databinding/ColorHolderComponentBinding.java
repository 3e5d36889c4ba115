/*
 * Exposes the colour holder component's two title texts, an action label and button, a container
 * and a list as public final fields that a subclass sets once through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout layout_colour_holder_component that the code reads. */
public abstract class ColorHolderComponentBinding extends ViewDataBinding {
  public final TextView title;
  public final TextView tvTitle;
  public final TextView actionLabel;
  public final View actionButton;
  public final LinearLayout container;
  public final RecyclerView recyclerView;

  /**
   * title, tvTitle and actionLabel are all TextView and bound by position, so argument order alone
   * decides which field gets which view.
   */
  protected ColorHolderComponentBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TextView title,
      TextView tvTitle,
      TextView actionLabel,
      View actionButton,
      LinearLayout container,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.tvTitle = tvTitle;
    this.actionLabel = actionLabel;
    this.actionButton = actionButton;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
