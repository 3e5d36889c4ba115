/*
 * Runs the search screen. The keyboard's search action sends the typed query to SearchViewModel,
 * and each SearchModel it emits is cached and split into all, products and colours tabs shown in a
 * ViewPager. A tab whose list is empty gets an EmptySearchResultFragment with a localized heading
 * and description instead. SearchTextWatcher and SearchTabListener reach the views through
 * getBinding. Subscriptions collect in disposables, which are cleared in onStop, and the cached
 * model lets a recreated view show the last results again.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.adapters.MapFragmentPagerAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.SearchPageBinding;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.SpecialScreenMarker;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.SearchViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourTabFactory;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SearchFragment extends BaseEcommerceFragment implements SpecialScreenMarker {

    public SearchViewModel viewModel;
    public MapFragmentPagerAdapter pagerAdapter;
    public SearchModel searchModel;
    public SearchPageBinding binding;

    /**
     * Static accessor used by SearchTabListener and SearchTextWatcher, which hold only a reference
     * to this fragment.
     */
    public static SearchPageBinding getBinding(SearchFragment searchFragment) {
        return searchFragment.binding;
    }

    public final void showResults(SearchModel searchModel) {
        binding.searchResultsLayout.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        populateResults(searchModel);
    }

    /**
     * Colours are added before products, so the all tab lists colour hits first. For example, 2
     * colours and 3 products give an all tab of 5, with the colours at positions 0 and 1.
     */
    public final void populateResults(SearchModel searchResults) {
        Fragment productsFragment, colorsFragment;


        Fragment allResultsFragment;
        boolean productsListEmpty = searchResults.getAllProductsList().isEmpty();
        boolean colorListEmpty = searchResults.getAllColorsList().isEmpty();

        ArrayList<SearchResult> allResults = new ArrayList<>();
        allResults.addAll(searchResults.getAllColorsList());
        allResults.addAll(searchResults.getAllProductsList());
        allResultsFragment = SearchResultsFragment.newInstance(allResults);

        productsFragment = SearchResultsFragment.newInstance(searchResults.getAllProductsList());
        colorsFragment = SearchResultsFragment.newInstance(searchResults.getAllColorsList());

        // The emptiness flags were read before any fragment was built. When both are true, all
        // three tabs end up as empty-state fragments, each with its own localized text.
        if (productsListEmpty && colorListEmpty) {
            allResultsFragment = new EmptySearchResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString(headingKey, LocalizerUtils.getLocalizedString(getContext(), "search_noresults"));
            bundle.putString(descriptionKey, LocalizerUtils.getLocalizedString(getContext(), "search_noresults_matching"));
            allResultsFragment.setArguments(bundle);
        }

        if (productsListEmpty) {
            productsFragment = new EmptySearchResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString(headingKey, LocalizerUtils.getLocalizedString(getContext(), "search_noresults_noProducts"));
            bundle.putString(descriptionKey, LocalizerUtils.getLocalizedString(getContext(), "search_noresults_noMatch"));
            productsFragment.setArguments(bundle);
        }
        if (colorListEmpty) {
            colorsFragment = new EmptySearchResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString(headingKey, LocalizerUtils.getLocalizedString(getContext(), "search_noresults_noMatchColours"));
            bundle.putString(descriptionKey, LocalizerUtils.getLocalizedString(getContext(), "search_noresults_nomatchingcolour2"));
            colorsFragment.setArguments(bundle);
        }

        LinkedHashMap<String, Fragment> fragmentMap = ColourTabFactory.createSearchTabs(getContext(), allResultsFragment, productsFragment, colorsFragment);

        // Replacing the adapter's map and notifying it swaps every page for the new search; the
        // pager is made visible only after that.
        pagerAdapter.setFragmentMap(fragmentMap);
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * The query arrives trimmed, so a blank or whitespace-only entry lands here. The field is
     * reset to empty, which makes SearchTextWatcher drop the close icon, and focus returns to the
     * field for retyping.
     */
    public final void search(String query) {
        if (query.isEmpty()) {
            binding.searchEditText.setText(query);
            binding.searchEditText.requestFocus();
        } else {
            // Results are handled in doOnNext, so the bare subscribe() only starts the stream. Its
            // Disposable goes into disposables so onStop can cancel a search still in flight.
            disposables.add(viewModel.search(query).doOnNext(searchResults -> {
                        searchModel = searchResults;
                        showResults(searchResults);
                        hideKeyboard();
                    }
            ).subscribe());

            // Hiding the keyboard and analytics happen at submit time, before any result arrives.
            // So each non-empty query is logged once to Firebase and once through
            // AnalyticsTracker, whatever it returns.
            AppUtils.hideKeyboard(binding.searchEditText);
            trackSearch(query);
            AnalyticsTracker.getInstance(getContext());
            AnalyticsTracker.trackSearch(getContext(), query);
        }
    }

    public final void trackSearch(String term) {
        Bundle params = new Bundle();
        params.putString("search_term", term);

        FirebaseTracker.getInstance().logEvent("search", params);
    }

    /**
     * Bundle keys under which populateResults passes the heading and description to each
     * EmptySearchResultFragment.
     */
    public final String headingKey = "search_result_heading";
    public final String descriptionKey = "search_result_description";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_page, container, false);

        FirebaseTracker.getInstance().trackScreen("Main Search", SearchFragment.class);
        DorderiaActionReporter.reportAction("Screen View", "View", "productscolors");
        return binding.getRoot();
    }

    /**
     * Restores the toolbar that prepareActivity hid and closes the keyboard as the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) getActivity()).showToolbar();
        AppUtils.hideKeyboard(binding.searchEditText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus drives the soft keyboard: gaining focus shows it and losing focus hides it. The
        // requestFocus below can then bring it up when the screen resumes.
        binding.searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT);
            } else {
                hideKeyboard();
            }
        });
        binding.searchEditText.requestFocus();
    }

    @Override
    public void onStop() {
        // clear() disposes the held subscriptions but leaves the CompositeDisposable usable, so
        // searches started after the screen returns can still be added.
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepareActivity();

        // The watcher is attached before anything sets the text, so it sets the field's icons from
        // the first change onward.
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        setupListeners();

        // Uses the child fragment manager because the result pages are nested inside this
        // fragment.
        pagerAdapter = new MapFragmentPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT);

        // searchModel outlives the view, so returning to this fragment rebuilds the tabs from the
        // last results without searching again.
        if (searchModel != null) {
            showResults(searchModel);
        }
    }

    /**
     * Emptying the text also leaves only the back arrow, through SearchTextWatcher. Dropping
     * searchModel stops onViewCreated from restoring the old results.
     */
    public final void clearSearch() {
        binding.searchEditText.setText("");
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        searchModel = null;
    }

    public CompositeDisposable disposables = new CompositeDisposable();

    public final void setupListeners() {
        // Only the keyboard's search action is consumed (returns true); other editor actions fall
        // through to default handling.
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = binding.searchEditText.getText().toString().trim();
                search(query);
                DorderiaActionReporter.reportAction("Search product", "Event", query);
                return true;
            }
            return false;
        });

        // RIGHT is the close icon, which SearchTextWatcher shows only while the field has text.
        // LEFT is the back arrow, which closes the keyboard before going back.
        binding.searchEditText.setDrawableClickListener(target -> {
            switch (target) {

                case RIGHT:
                    clearSearch();
                    break;
                case LEFT:
                    hideKeyboard();
                    getActivity().onBackPressed();
                    break;
                default:
                    break;
            }
        });

        // The page-change listener moves the tabs when the user swipes, and SearchTabListener
        // moves the pager when a tab is tapped, keeping the two in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        binding.tabLayout.addOnTabSelectedListener(new SearchTabListener(this));
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
    }

    /**
     * Hides the activity's loading view and toolbar; onDestroyView brings the toolbar back.
     */
    public final void prepareActivity() {
        ((MainActivity) getActivity()).hideLoadingView();
        ((MainActivity) getActivity()).hideToolbar();
    }
}
