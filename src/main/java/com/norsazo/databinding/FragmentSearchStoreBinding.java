/*
 * Holds the store-search screen's views as public final fields, each set once by the constructor
 * in parameter order. Some pairs of fields are filled from one view by
 * FragmentSearchStoreBindingImpl, so changing visibility or text through one name of a pair
 * changes it for the other as well.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleSearchEditText;

/** Views of the layout fragment_search_store that the code reads. */
public abstract class FragmentSearchStoreBinding extends ViewDataBinding {
  public final LinearLayout storeListLayout;
  public final SimpleSearchEditText searchEditText;
  public final SimpleSearchEditText edStoreSearch;
  public final ImageView ivFilter;
  public final TextView tvFilterCount;
  public final View searchThisLocationView;
  public final View btnSearchThisLocation;
  public final LinearLayout llSearchPrompt;
  public final LinearLayout llSearchResults;
  public final RecyclerView rvSearchResults;
  public final LinearLayout llEmptyView;

  /**
   * Parameter order must match the casts a subclass passes. Swapping two parameters of the same
   * type would still compile but would bind the wrong views.
   */
  protected FragmentSearchStoreBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout storeListLayout,
      SimpleSearchEditText searchEditText,
      SimpleSearchEditText edStoreSearch,
      ImageView ivFilter,
      TextView tvFilterCount,
      View searchThisLocationView,
      View btnSearchThisLocation,
      LinearLayout llSearchPrompt,
      LinearLayout llSearchResults,
      RecyclerView rvSearchResults,
      LinearLayout llEmptyView) {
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
