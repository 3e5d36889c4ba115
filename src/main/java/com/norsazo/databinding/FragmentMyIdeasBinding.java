/*
 * Exposes the my-ideas screen's header, search field, ideas list and empty-state layout as public
 * final fields, which a subclass sets once through the protected constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout fragment_my_ideas that the code reads. */
public abstract class FragmentMyIdeasBinding extends ViewDataBinding {
  public final View headerLayout;
  public final EditText searchEditText;
  public final View ideasLayout;
  public final RecyclerView ideasRecyclerView;
  /**
   * This field is typed as LinearLayout, while headerLayout and ideasLayout are only plain Views,
   * so callers can use its layout API directly.
   */
  public final LinearLayout noIdeaLayout;

  protected FragmentMyIdeasBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View headerLayout,
      EditText searchEditText,
      View ideasLayout,
      RecyclerView ideasRecyclerView,
      LinearLayout noIdeaLayout) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.searchEditText = searchEditText;
    this.ideasLayout = ideasLayout;
    this.ideasRecyclerView = ideasRecyclerView;
    this.noIdeaLayout = noIdeaLayout;
  }
}
