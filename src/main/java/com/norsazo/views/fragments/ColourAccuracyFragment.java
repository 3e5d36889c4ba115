/*
 * Static information screen that inflates its layout with data binding and fills a title and a
 * disclaimer with localized strings looked up by key. onCreateView must create the binding before
 * onViewCreated sets the texts.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.ColourAccuracyBinding;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;

public class ColourAccuracyFragment extends BaseEcommerceFragment {
    public ColourAccuracyBinding binding;

    public ColourAccuracyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_colour_accuracy, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both texts come from string keys resolved against the current context at view creation.
        binding.titleText.setText(LocalizerUtils.getLocalizedString(getContext(), "mainmenu_connectWithUs_colourAccuracy"));
        binding.disclaimerText.setText(LocalizerUtils.getLocalizedString(getContext(), "mainmenu_colouraccuracydisclaimermessage"));
    }
}
