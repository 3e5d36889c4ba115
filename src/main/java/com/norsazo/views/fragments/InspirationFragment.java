/*
 * List screen of inspiration collections loaded from TrendsViewModel into a RecyclerView.
 * onActivityCreated starts the load, and each non-empty emission replaces inspirationModels,
 * builds a new adapter and swaps the progress bar for the list. An empty result or an error shows
 * the message instead. The subscription is cleared in onStop and restarted in onStart only when
 * nothing has loaded, and item taps open either the trends screen or the detail screen.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.CollectionAdapter2;
import com.norsazo.databinding.RecyclerProgressBaseBinding;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.TrendsColorOfTheYearFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InspirationFragment extends BaseEcommerceFragment implements CollectionAdapter2.CollectionClickListener {
    public CompositeDisposable disposables = new CompositeDisposable();
    public List<InspirationModelWithColourList> inspirationModels;
    public TrendsViewModel viewModel;
    public RecyclerProgressBaseBinding binding;
    public CollectionAdapter2 adapter;

    public InspirationFragment() {
        // Starts non-null, so size checks and onItemClick need no null guard; each adapter built
        // later shares this same list.
        inspirationModels = new ArrayList<>();
    }

    @Override
    public void onItemClick(final int position) {
        final String collectionId = inspirationModels.get(position).getTrendsCollection().getColorCollectionId();
        String trendedCollection = new AppConfig(getContext()).getBannerLinkedCollection();
        MainActivity activity = (MainActivity) getActivity();
        // Case-insensitive, so "ABC" and "abc" both count as the banner-linked collection.
        if (trendedCollection.equalsIgnoreCase(collectionId)) {
            activity.showFragment(new TrendsColorOfTheYearFragment());
        } else {
            Bundle args = new Bundle();
            // Passed under the key InspirationDetailFragment reads in onCreate.
            args.putParcelable("inspiration_model", inspirationModels.get(position));
            activity.showFragment(InspirationDetailFragment.newInstance(args));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(TrendsViewModel.class);
        // Runs on each view creation, even when the list is already filled; the new emission then
        // replaces it.
        loadInspirations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration, container, false);
        DorderiaActionReporter.reportAction("Screen View", "View", "inspiration");
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A load cleared in onStop is started again when the fragment returns.
        if (viewModel != null && disposables.size() == 0 && inspirationModels.isEmpty()) {
            loadInspirations();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear disposes the running load but keeps the container usable for the load onStart
            // may add.
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity) getActivity()).hideLoadingView();

        // The adapter is set only once data arrives, so until then the list has a layout manager
        // and no adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public final void loadInspirations() {
        Disposable disposable = viewModel
                .loadTrendsCollections()
                .doOnNext(trendsCollectionWithColours -> {
                    // A null or empty result is treated like a failure: the message shows instead
                    // of the list.
                    if (null != trendsCollectionWithColours && trendsCollectionWithColours.size() > 0) {
                        // Clearing before addAll keeps a repeated emission from duplicating
                        // entries.
                        if (null != inspirationModels && inspirationModels.size() > 0) {
                            inspirationModels.clear();
                        }
                        inspirationModels.addAll(trendsCollectionWithColours);
                        // A new adapter per emission over the same list, instead of notifying the
                        // old one.
                        adapter = new CollectionAdapter2(inspirationModels, this);
                        binding.recyclerView.setAdapter(adapter);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.messageText.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(ignored -> { }, throwable -> {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.messageText.setVisibility(View.VISIBLE);
                });
        disposables.add(disposable);
    }
}
