/*
 * Shows the text of one third-party license chosen by index. onCreate reads "license_index" from
 * the arguments. onViewCreated picks that entry from the R.array.licenses string resource, renders
 * it as HTML and lets the text view scroll.
 */
package com.norsazo.views.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.LicenseBaseBinding;
import com.norsazo.uk.dulux.R;

public class ThirdPartyDetailFragment extends Fragment {
    public int licenseIndex;
    public LicenseBaseBinding binding;

    public static ThirdPartyDetailFragment newInstance(Bundle args) {
        ThirdPartyDetailFragment fragment = new ThirdPartyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the field keeps its default of 0, so the first license is shown;
            // the index must be within R.array.licenses or the array lookup below throws.
            licenseIndex = getArguments().getInt("license_index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_detail, container, false);

        return binding.getRoot();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the TextView itself scroll long license text.
        binding.licenseText.setMovementMethod(new ScrollingMovementMethod());

        String[] licenses = getContext().getResources().getStringArray(R.array.licenses);
        String licenseText = licenses[licenseIndex];
        // The overload that takes a mode flag exists from API 24; older releases use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.licenseText.setText(Html.fromHtml(licenseText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.licenseText.setText(Html.fromHtml(licenseText));
        }
    }
}
