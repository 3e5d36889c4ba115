/*
 * Tab with a single scanner button that opens the AR colour picker, passing along the idea id and
 * name the tab was created with.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.databinding.FragmentColorPickerTabBinding;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.activities.MainActivity;

/**
 * To create the Fragment, use the getInstance factory method.
 */
public class ColorPickerTabFragment extends Fragment {

    public int ideaId;
    public String ideaName;

    public ColorPickerTabFragment() {

    }

    /**
     * Keeping the idea in arguments lets the framework re-create the fragment with it through the
     * empty constructor.
     */
    public static ColorPickerTabFragment getInstance(int ideaId, String ideaName) {
        ColorPickerTabFragment fragment = new ColorPickerTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, ideaId stays 0 and ideaName null.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept local because nothing outside onCreateView uses it.
        FragmentColorPickerTabBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_tab, container, false);
        binding.scannerButton.setOnClickListener(v -> {
            // Each tap reports the tool start, then opens the AR picker with this tab's idea
            // context.
            DorderiaActionReporter.reportAction("Start Tool", "Click", "Color Scanner Tool");
            ((MainActivity) getActivity()).showFragment(ColorPickerARFragment.getInstance(ideaId, ideaName));
        });
        return binding.getRoot();
    }
}
