package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_my_ideas that the code reads. */
public abstract class FragmentMyIdeasBinding extends ViewDataBinding {
  public final android.view.View headerLayout;
  public final android.widget.EditText searchEditText;
  public final android.view.View ideasLayout;
  public final androidx.recyclerview.widget.RecyclerView ideasRecyclerView;
  public final android.widget.LinearLayout noIdeaLayout;

  protected FragmentMyIdeasBinding(Object bindingComponent, View root, int localFieldCount, android.view.View headerLayout, android.widget.EditText searchEditText, android.view.View ideasLayout, androidx.recyclerview.widget.RecyclerView ideasRecyclerView, android.widget.LinearLayout noIdeaLayout) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.searchEditText = searchEditText;
    this.ideasLayout = ideasLayout;
    this.ideasRecyclerView = ideasRecyclerView;
    this.noIdeaLayout = noIdeaLayout;
  }
}
