/*
 * Displays one image file. onCreate takes the file path from the "image_path" argument.
 * onViewCreated decodes that file into a Bitmap and puts it in the image view, hides the
 * activity's toolbar, loading view and FAB, and wires the back button to the activity.
 */
package com.norsazo.views.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.ImageViewBinding;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.MarkerInterface;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.activities.MainActivity;

public class ImageViewFragment extends BaseEcommerceFragment implements MarkerInterface {
    public String imagePath;
    public ImageViewBinding binding;

    public static ImageViewFragment newInstance(Bundle args) {
        ImageViewFragment fragment = new ImageViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imagePath = getArguments().getString("image_path");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_image, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty path skips decoding and leaves the image view as the layout defines it.
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            binding.image.setImageBitmap(bitmap);
        }

        MainActivity activity = (MainActivity) getActivity();
        activity.hideToolbar();
        activity.hideLoadingView();
        activity.collapseFab();

        // The listener uses the activity fetched above, so the on-screen back button acts like a
        // system back press.
        binding.backButton.setOnClickListener(v -> activity.onBackPressed());
    }
}
