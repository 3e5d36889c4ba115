/*
 * Hosts two tabs, the all-products ProductListFragment and MyProductsFragment, inside a pager
 * whose tab strip follows it. Both tabs receive the same bundle, rebuilt from this fragment's own
 * launch arguments (colour, colour-detail and idea flags, idea id and name). As the add listener
 * of MyProductsFragment it switches the pager back to the first tab. canProceed always returns
 * true, first clearing "saveColor" campaigns when feedback is enabled.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.adapters.TitledFragmentAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentProductsMainBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.ConditionProvider;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;

/**
 * Hosts the products tabs: all products and my products.
 */

public class ProductsMainFragment extends BaseEcommerceFragment implements MyProductsFragment.ProjectAddListener, ConditionProvider {

    public ConfigPreferences sessionManager;
    public FragmentProductsMainBinding binding;
    public boolean isFromColorDetail;
    public boolean isFromIdeaPage;
    public Color color;
    public int ideaId;
    public String ideaName;

    public static ProductsMainFragment newInstance(Bundle args) {
        ProductsMainFragment productsFragment = new ProductsMainFragment();
        productsFragment.setArguments(args);
        return productsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here because canProceed reads it.
        sessionManager = new ConfigPreferences(getActivity());
            // With no arguments the flags stay false, ideaId stays 0 and color stays null.
            if (getArguments() != null) {
                isFromColorDetail = getArguments().getBoolean("isFromColorDetail");
                isFromIdeaPage  = getArguments().getBoolean("isFromIdeaPage");
                if (isFromColorDetail) {
                    color = (Color) getArguments().getParcelable("color_key");
                }
                ideaId = getArguments().getInt("idea_id_key");
                ideaName = getArguments().getString("idea_name_key");
            }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_main, container, false);
        // Screen tracking runs each time the view is created, not once per fragment.
        FirebaseTracker.getInstance().trackScreen("Products", ProductsMainFragment.class);
        DorderiaActionReporter.reportAction("Screen View","View","products");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab titles come from the adapter that setupTabs then sets on the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setupTabs();
    }

    @Override
    public void onAddClick() {
        // Tab 0 is the all-products list, the first fragment added in setupTabs.
        binding.viewPager.setCurrentItem(0);
    }


    public final void setupTabs() {

        Bundle allProductsBundle = new Bundle();
        // color may be null here; the list fragment reads it back only when isFromColorDetail is
        // true.
        allProductsBundle.putParcelable("color_key", color);
        allProductsBundle.putBoolean("isFromColorDetail", isFromColorDetail);

        allProductsBundle.putBoolean("isFromIdeaPage", isFromIdeaPage);
        allProductsBundle.putInt("idea_id_key", ideaId);
        allProductsBundle.putString("idea_name_key", ideaName);

        Fragment all = new ProductListFragment();
        all.setArguments(allProductsBundle);

        // The child fragment manager makes both tabs children of this fragment, which
        // ProductListFragment relies on through getParentFragment().
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(all, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_allproducts"));

        // The same bundle object is passed to both tabs.
        MyProductsFragment projectsFragment = MyProductsFragment.newInstance(allProductsBundle);
        projectsFragment.setListener(this);
        adapter.addFragment(projectsFragment, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_myproductstitle"));
        binding.viewPager.setAdapter(adapter);
    }


    @Override
    public boolean canProceed() {
        // The clearing step is skipped when the fragment is detached or feedback is disabled, but
        // the result is true either way.
        if (getActivity() != null && sessionManager.isFeedbackEnabled()) {
            ArrayList<String> typeList = new ArrayList<>();
            typeList.add("saveColor");
            ((MainActivity) getActivity()).getLorroviaUtils().clearCampaigns(typeList);
        }
        return true;
    }

}
