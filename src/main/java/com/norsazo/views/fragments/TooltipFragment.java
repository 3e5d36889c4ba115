/*
 * Runs a four-step onboarding overlay through the findStores, exploreColorProducts, ideasVideos
 * and saveVisualizations panels, showing one and hiding its neighbour. Next buttons move forward
 * one panel and the underlined previous buttons move back one. The fourth next button and every
 * close button call MainActivity.finishOnboarding, which ends the sequence. Only the first panel's
 * visibility is set at start, so the layout decides what the others show before any button is
 * pressed.
 */
package com.norsazo.views.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.TooltipsBaseBinding;
import com.norsazo.framework.base.ActivityFinishingFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.activities.MainActivity;

public class TooltipFragment extends ActivityFinishingFragment {

    public TooltipsBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tooltip, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ensures the walk starts at the first panel each time the view is created.
        binding.findStores.setVisibility(View.VISIBLE);

        //when next button on first tooltip is pressed
        binding.firstTooltipNext.setOnClickListener(view1 -> {
            // Each step hides the current panel before showing the next, so only one of the four
            // is visible as long as the layout starts the others hidden.
            binding.findStores.setVisibility(View.GONE);
            binding.exploreColorProducts.setVisibility(View.VISIBLE);
        });

        //when next button on second tooltip is pressed
        binding.secondTooltipNext.setOnClickListener(view12 -> {
            binding.exploreColorProducts.setVisibility(View.GONE);
            binding.ideasVideos.setVisibility(View.VISIBLE);
        });

        //when next button on third tooltip is pressed
        binding.thirdTooltipNext.setOnClickListener(view13 -> {
            binding.ideasVideos.setVisibility(View.GONE);
            binding.saveVisualizations.setVisibility(View.VISIBLE);
        });

        //when next button on fourth tooltip is pressed
        binding.fourthTooltipNext.setOnClickListener(view14 -> ((MainActivity) getActivity()).finishOnboarding());

        //when close button on any tooltip is pressed
        binding.firstTooltipClose.setOnClickListener(view15 -> ((MainActivity) getActivity()).finishOnboarding());
        // getActivity is cast when the button is tapped, so these handlers assume the fragment is
        // attached to a MainActivity at that moment.
        binding.secondTooltipClose.setOnClickListener(view16 -> ((MainActivity) getActivity()).finishOnboarding());
        binding.thirdTooltipClose.setOnClickListener(view16 -> ((MainActivity) getActivity()).finishOnboarding());
        binding.fourthTooltipClose.setOnClickListener(view16 -> ((MainActivity) getActivity()).finishOnboarding());

        //when previous button on second tooltip is pressed
        //underlined TextViews
        binding.secondTooltipPrevious.setPaintFlags(binding.secondTooltipPrevious.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Previous buttons reverse the next buttons; for example, going back from the second panel
        // shows findStores again.
        binding.secondTooltipPrevious.setOnClickListener(view17 -> {
            binding.exploreColorProducts.setVisibility(View.GONE);
            binding.findStores.setVisibility(View.VISIBLE);
        });

        //when previous button on third tooltip is pressed
        binding.thirdTooltipPrevious.setPaintFlags(binding.thirdTooltipPrevious.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.thirdTooltipPrevious.setOnClickListener(view18 -> {
            binding.ideasVideos.setVisibility(View.GONE);
            binding.exploreColorProducts.setVisibility(View.VISIBLE);
        });

        //when previous button on fourth tooltip is pressed
        binding.fourthTooltipPrevious.setPaintFlags(binding.fourthTooltipPrevious.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.fourthTooltipPrevious.setOnClickListener(view19 -> {
            binding.saveVisualizations.setVisibility(View.GONE);
            binding.ideasVideos.setVisibility(View.VISIBLE);
        });

    }
}
