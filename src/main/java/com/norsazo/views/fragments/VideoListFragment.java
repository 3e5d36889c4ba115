/*
 * Shows the video list from VideoViewModel and opens a video's URL when its row is tapped.
 * onActivityCreated gets the view model and makes the first subscription. onStop clears
 * subscriptions, and onStart subscribes again only when none remain, so each started period holds
 * one subscription. Each non-empty list emission replaces the adapter, whose click callback maps
 * the tapped index back to that same list.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.VideoAdapter;
import com.norsazo.databinding.VideoListBinding;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.VideoViewModel;
import com.norsazo.views.activities.MainActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class VideoListFragment extends BaseEcommerceFragment {

    public VideoListBinding binding;
    public VideoViewModel viewModel;
    public CompositeDisposable disposables = new CompositeDisposable();
    public VideoAdapter adapter;

    /**
     * called when the activity is created
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(VideoViewModel.class);

        prepareMainActivity();
        subscribeVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On first start onActivityCreated has already subscribed, so size is 1 and nothing is
        // added; after onStop clears it to 0, a restart subscribes again.
        if (viewModel != null && disposables.size() == 0) {
            subscribeVideos();
        }
    }

    private void subscribeVideos() {
        Disposable disposable = viewModel.getAllVideos().doOnNext(videoList -> {
            // Lists that AppUtils.isNullOrEmpty rejects leave the current adapter in place.
            if (!AppUtils.isNullOrEmpty(videoList)) {
                // The lambda captures this emission's list, so the index is read against the same
                // list the adapter displays.
                adapter = new VideoAdapter(videoList, index -> AppUtils.openUrl(getActivity(), videoList.get(index).getVideoURL()));
                binding.videoList.setAdapter(adapter);
            }
        }).subscribe(ignored -> { }, Throwable::printStackTrace);
        // Storing the disposable makes size() nonzero, which is what stops onStart from
        // subscribing a second time.
        disposables.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false);
        //mark the screen view
        DorderiaActionReporter.reportAction("Screen View", "View", "videos");
        return binding.getRoot();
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

    /**
     * when the fragment view is created
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //set recycleview orientation
        binding.videoList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * prepare Main Activity
     */
    public final void prepareMainActivity() {
        //hide loading view
        ((MainActivity) getActivity()).hideLoadingView();
        //hide main activity toolbar
        ((MainActivity) getActivity()).hideToolbar();
    }
}
