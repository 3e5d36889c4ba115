/*
 * Lists video guides from VideoViewModel in a vertical RecyclerView and plays a tapped guide in a
 * YouTube dialog. onActivityCreated gets the view model and subscribes to the guides. Each
 * non-empty emission builds a fresh adapter, and its click handler looks up the guide by position
 * in that emission's list. The subscription is held in `disposables`, which onStop clears and
 * onStart refills, so guides are observed only while the fragment is started.
 */
package com.norsazo.views.fragments.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.VideoGuideAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.databinding.FragmentVideoGuideBinding;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.viewmodels.fragmentviewmodel.VideoViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class VideoGuideFragment extends BaseEcommerceFragment {
    public FragmentVideoGuideBinding binding;
    public VideoGuideAdapter adapter;
    public VideoViewModel viewModel;
    public CompositeDisposable disposables = new CompositeDisposable();

    public VideoGuideFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_guide, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model has to exist before subscribeVideoGuides runs, because that method
        // dereferences it straight away.
        viewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
        subscribeVideoGuides();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start, the subscription made in onActivityCreated is still held, so size is
        // 1 and nothing is added. After onStop clears the set, size is 0 and the guides are
        // subscribed again.
        if (viewModel != null && disposables.size() == 0) {
            subscribeVideoGuides();
        }
    }

    private void subscribeVideoGuides() {
        Disposable disposable = viewModel.getAllVideoGuides().doOnNext(videoGuides -> {
            // A null or empty list leaves the previous adapter, if any, in place.
            if (!AppUtils.isNullOrEmpty(videoGuides)) {
                adapter = new VideoGuideAdapter(videoGuides, position -> showVideoGuide(videoGuides.get(position)));
                binding.recyclerView.setAdapter(adapter);
            }
        }).subscribe(ignored -> { }, Throwable::printStackTrace);
        disposables.add(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    public final void showVideoGuide(VideoGuide videoGuide) {
        // Without a network, the context is cast to MainActivity to show its error, so this
        // fragment must be hosted by MainActivity.
        if (ARUtils.isNetworkAvailable(getActivity())) {
            FragmentManager fm = this.getChildFragmentManager();
            DialogFragment fragment = YouTubeVideoFragment.newInstance(videoGuide.getCode(), false);
            fragment.show(fm, YouTubeVideoFragment.class.getName());
            DialogManager.getInstance().addFragment(fragment);
        } else {
            ((MainActivity) getContext()).showNetworkError();
        }
    }
}
