/*
 * Detail screen for one inspiration collection passed as a parcelable under "inspiration_model".
 * onCreate reads the model, onCreateView inflates, and onViewCreated fills the name, description
 * and image. onActivityCreated then logs analytics and loads sub-collections, adding one colour
 * section view per usable sub-collection to the container. Taps on a colour or a collection open
 * ColorDetailFragment under one fixed tag, and the load's subscription is disposed in
 * onDestroyView.
 */
package com.norsazo.views.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.adapters.ColorsAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.LinearTextBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ImageUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorViewModel;
import com.norsazo.views.ColorSectionView;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class InspirationDetailFragment extends BaseEcommerceFragment implements ColorsAdapter.ColorSelectionListener {
    public ColorViewModel viewModel;
    public CompositeDisposable disposables;
    /**
     * Set only from the arguments; onViewCreated and onActivityCreated dereference it, so the
     * argument must be present.
     */
    public InspirationModelWithColourList inspirationModel;

    public LinearTextBaseBinding binding;

    public InspirationDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the bundle as arguments, which the framework keeps, so the model is read again in
     * onCreate after recreation.
     */
    public static InspirationDetailFragment newInstance(Bundle bundle) {
        final InspirationDetailFragment inspirationDetailFragment = new InspirationDetailFragment();
        inspirationDetailFragment.setArguments(bundle);
        return inspirationDetailFragment;
    }

    @Override
    public void onColorClicked(final Color color, final String colorCollectionId) {
        // colorCollectionId is not passed on; the detail page is built from the colour alone.
        final ColorDetailFragment detailFragment = new ColorDetailFragment(color);
        MainActivity activity = (MainActivity) getActivity();
        // Both click paths attach their detail fragment under this same tag.
        activity.attachFragmentWithTag(detailFragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onCollectionClicked(String colorCollectionId) {
        final ColorDetailFragment detailFragment = new ColorDetailFragment(colorCollectionId);
        MainActivity activity = (MainActivity) getActivity();
        activity.attachFragmentWithTag(detailFragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ColorViewModel.class);


        // Two separate analytics calls report the same collection id and display name, each with
        // an empty last argument.
        final TrendsCollection trendsCollection = inspirationModel.getTrendsCollection();
        AnalyticsEvents.logSelectProduct("Inspiration",
                trendsCollection.getColorCollectionId(),
                trendsCollection.getDisplayName(),
                "");
        AnalyticsTracker.getInstance(getContext()).trackViewContent(getContext(),
                "Inspiration",
                inspirationModel.trendsCollection.getColorCollectionId(),
                inspirationModel.trendsCollection.getDisplayName(),
                "");

        // A fresh container for each view, because the one disposed in onDestroyView would dispose
        // any subscription added to it afterwards.
        disposables = new CompositeDisposable();
        Disposable disposable = viewModel
                .getSubCollections(inspirationModel.trendsCollection.getTrendCollectionId())
                .doOnNext(trendsSubCollections -> {
                    // Null entries and entries without colours are skipped; each remaining one
                    // becomes a five-column section whose clicks come back to this fragment.
                    for (TrendsSubCollection subCollection : trendsSubCollections) {
                        if (subCollection == null || subCollection.getColours() == null)
                            continue;
                        ColorSectionView colorSection = new ColorSectionView(getContext());
                        colorSection.setColumnSpanCount(5);
                        colorSection.bindSection(subCollection.getName(), subCollection.getColours(), InspirationDetailFragment.this);
                        // An unnamed section still gets added, only with hide() called on it
                        // first.
                        if (subCollection.getName() == null || subCollection.getName().isEmpty())
                            colorSection.hide();
                        // Sections are appended, not replaced, so each further emission adds more
                        // sections below the existing ones.
                        binding.container.addView(colorSection);
                    }
                }).subscribe(subCollections -> { }, throwable -> { });
        disposables.add(disposable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != getArguments()) {
            inspirationModel = getArguments().getParcelable("inspiration_model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration_details, container, false);
        // Two screen views with different names are recorded on every view creation.
        FirebaseTracker.getInstance().trackScreen("Idea detail", InspirationDetailFragment.class);
        FirebaseTracker.getInstance().trackScreen("Inspiration Detail", InspirationDetailFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onActivityCreated created the container.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).hideLoadingView();

        binding.sideText.setText(inspirationModel.trendsCollection.getDisplayName());
        binding.textView.setText(inspirationModel.trendsCollection.getDisplayDescription());

        final String imagePath = inspirationModel.trendsCollection.getImageDetailFilepath();
        if (null != imagePath) {
            // Every slash becomes a dash before the lookup, so "a/b/c.png" is requested as
            // "a-b-c.png"; a null drawable leaves the layout's image in place.
            final String remoteFilePath = imagePath.replaceAll("/", "-");
            final Drawable imageDrawable = ImageUtils.loadMarketDrawable(getContext(), remoteFilePath);
            if (null != imageDrawable)
                binding.imageView.setImageDrawable(imageDrawable);
        }
    }
}
