package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_search_store that the code reads. */
public abstract class FragmentSearchStoreBinding extends ViewDataBinding {
  public final android.widget.LinearLayout storeListLayout;
  public final com.norsazo.framework.base.SimpleSearchEditText searchEditText;
  public final com.norsazo.framework.base.SimpleSearchEditText edStoreSearch;
  public final android.widget.ImageView ivFilter;
  public final android.widget.TextView tvFilterCount;
  public final android.view.View searchThisLocationView;
  public final android.view.View btnSearchThisLocation;
  public final android.widget.LinearLayout llSearchPrompt;
  public final android.widget.LinearLayout llSearchResults;
  public final androidx.recyclerview.widget.RecyclerView rvSearchResults;
  public final android.widget.LinearLayout llEmptyView;

  protected FragmentSearchStoreBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout storeListLayout, com.norsazo.framework.base.SimpleSearchEditText searchEditText, com.norsazo.framework.base.SimpleSearchEditText edStoreSearch, android.widget.ImageView ivFilter, android.widget.TextView tvFilterCount, android.view.View searchThisLocationView, android.view.View btnSearchThisLocation, android.widget.LinearLayout llSearchPrompt, android.widget.LinearLayout llSearchResults, androidx.recyclerview.widget.RecyclerView rvSearchResults, android.widget.LinearLayout llEmptyView) {
    super(bindingComponent, root, localFieldCount);
    this.storeListLayout = storeListLayout;
    this.searchEditText = searchEditText;
    this.edStoreSearch = edStoreSearch;
    this.ivFilter = ivFilter;
    this.tvFilterCount = tvFilterCount;
    this.searchThisLocationView = searchThisLocationView;
    this.btnSearchThisLocation = btnSearchThisLocation;
    this.llSearchPrompt = llSearchPrompt;
    this.llSearchResults = llSearchResults;
    this.rvSearchResults = rvSearchResults;
    this.llEmptyView = llEmptyView;
  }
}
