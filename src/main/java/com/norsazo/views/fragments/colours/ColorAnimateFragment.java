/*
 * Shows a single colour full screen. The layout is inflated through data binding. The colour comes
 * from the "background_color" argument and fills the colour view, and a tap on that view acts as
 * back. The window is set full screen on every resume. On view destruction the flag is cleared and
 * the activity's overlay is shown again, undoing the hideOverlay done when arguments are present.
 * The hosting activity must be a MainActivity, since it is cast without a check.
 */
package com.norsazo.views.fragments.colours;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentViewColorAnimateBinding;
import com.norsazo.framework.base.FadeTransitionMarker;
import com.norsazo.framework.base.SpecialScreenMarker;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.views.activities.MainActivity;

public class ColorAnimateFragment extends Fragment implements FadeTransitionMarker, SpecialScreenMarker {

    public FragmentViewColorAnimateBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (FragmentViewColorAnimateBinding)
                DataBindingUtil.inflate(inflater,
                        R.layout.fragment_view_color_animate, container, false);
        FirebaseTracker
                .getInstance().trackScreen("Color Filler", ColorAnimateFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((MainActivity)getActivity()).showOverlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            String color = getArguments().getString("background_color");
            ((MainActivity) getActivity()).hideOverlay();
            // The string is normalised before Color.parseColor, which throws
            // IllegalArgumentException on a string it cannot read; a null argument is passed
            // straight to the utility.
            String normalized = ColorUtils.normalizeHexColor(color);
            binding.colorView.setBackgroundColor(Color.parseColor(normalized));
            binding.colorView.setOnClickListener(new BackClickListener(this));
        }
    }

}
