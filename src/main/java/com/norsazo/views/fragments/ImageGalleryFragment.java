/*
 * Shows a scrolling list of image paths and opens a single-image screen for the one tapped. The
 * paths come from the "image_paths" argument in onCreate and feed a new ImageAdapter in
 * onViewCreated. The adapter's click stream is subscribed in onStart and cleared in onStop, so
 * taps are handled only while the fragment is started. Each tapped path is put in a Bundle under
 * "image_path" and passed to MainActivity.showFragment as an ImageViewFragment.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ImageAdapter;
import com.norsazo.databinding.ImageGalleryBinding;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.MarkerInterface;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.activities.MainActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ImageGalleryFragment extends BaseEcommerceFragment implements MarkerInterface {
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Holds the click subscription; onStop clears it rather than disposing it, so the next onStart
     * can add a new one.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public ImageGalleryBinding binding;

    public static ImageGalleryFragment newInstance(Bundle args) {
        ImageGalleryFragment fragment = new ImageGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void openImage(String path) {
        Bundle bundle = new Bundle();
        // This key must match the one ImageViewFragment reads in its onCreate.
        bundle.putString("image_path", path);
        ((MainActivity) getActivity()).showFragment(ImageViewFragment.newInstance(bundle));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The list must be stored under this key; the empty default list is kept only when
            // there are no arguments at all.
            imagePaths = getArguments().getStringArrayList("image_paths");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_images, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated runs before onStart and installs the adapter, so this cast finds an
        // ImageAdapter on the list.
        ImageAdapter adapter = (ImageAdapter) binding.imageList.getAdapter();
        Disposable disposable = adapter.clicks().doOnNext(this::openImage).subscribe();
        disposables.add(disposable);
    }

    /**
     * unsubscribe with all the disposable when fragment is stopped
     */
    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.imageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ImageAdapter adapter;
        adapter = new ImageAdapter(imagePaths);
        binding.imageList.setAdapter(adapter);

        MainActivity activity = (MainActivity) getActivity();
        activity.hideToolbar();
        activity.hideLoadingView();
        activity.collapseFab();

        binding.backButton.setOnClickListener(v -> activity.onBackPressed());
    }
}
