/*
 * Shows a heading and a description passed in through the fragment arguments; without arguments,
 * the layout's own text stays.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.EmptySearchResultBinding;
import com.norsazo.uk.dulux.R;

public class EmptySearchResultFragment extends Fragment {

    /**
     * Argument keys a caller must use when filling the Bundle for this fragment.
     */
    public final String headingKey = "search_result_heading";
    public final String descriptionKey = "search_result_description";

    public EmptySearchResultBinding binding;

    public EmptySearchResultFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty_search_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the Bundle itself is checked: a missing key makes getString return null, and
        // setText(null) then clears that view.
        if (null != getArguments()) {
            final String heading = getArguments().getString(headingKey);
            final String description = getArguments().getString(descriptionKey);
            binding.headingText.setText(heading);
            binding.descriptionText.setText(description);
        }
    }
}
