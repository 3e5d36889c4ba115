/*
 * Shows one tab's search results as a vertical RecyclerView list with dividers. newInstance stores
 * the list in the arguments, onCreate reads it back, and onViewCreated hands it to a
 * SearchResultAdapter with this fragment as the click listener. A clicked row's view tag picks the
 * destination: product details through MainActivity.showFragment, or colour detail attached under
 * a fixed tag.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.norsazo.adapters.SearchResultAdapter;
import com.norsazo.databinding.DisplaySearchResultBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchResult;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsFragment extends Fragment implements View.OnClickListener {

    public DisplaySearchResultBinding binding;

    public List<SearchResult> results;

    public ArrayList<SearchResult> initialResults;

    /**
     * The list travels as a parcelable array in the arguments, so it survives the system
     * recreating the fragment.
     */
    public static SearchResultsFragment newInstance(ArrayList<SearchResult> searchResults) {
        SearchResultsFragment fragment = new SearchResultsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("searchResults", searchResults);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ProductDetailsFragment receives the product's id and name under "product_key" and
     * "product_name".
     */
    public final void openProduct(Products product) {
        Bundle bundle = new Bundle();
        bundle.putString("product_key", product.getProductId());
        bundle.putString("product_name", product.getName());
        ProductDetailsFragment detailsFragment = ProductDetailsFragment.newInstance(bundle);
        ((MainActivity) getActivity()).showFragment(detailsFragment);
    }

    public final void openColor(Color color) {
        ColorDetailFragment colorDetailFragment = new ColorDetailFragment(color.getUid(), color.getCollectionId());
        ((MainActivity) getActivity()).attachFragmentWithTag(colorDetailFragment, "tag_color_detail_page_fragment");
    }

    /**
     * Rows carry their model as the view tag. A Products opens its details, any other non-null tag
     * is treated as a Color, and an untagged view is ignored.
     */
    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag != null) {
            if (tag instanceof Products) {
                openProduct((Products) tag);
            } else {
                openColor((Color) tag);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, initialResults stays null, and so does results later.
        if (getArguments() != null) {
            initialResults = getArguments().getParcelableArrayList("searchResults");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_display_search_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Copied into results each time the view is created, so a rebuilt view starts from the
        // original list.
        results = initialResults;
        setupRecyclerView();
    }

    /**
     * A fresh adapter and divider are attached to the newly inflated RecyclerView; onViewCreated
     * sets its layout manager before calling this.
     */
    public final void setupRecyclerView() {
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(results, this);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(searchResultAdapter);
    }
}
