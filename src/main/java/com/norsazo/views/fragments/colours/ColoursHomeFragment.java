/*
 * Hosts the colour tabs in a ViewPager bound to a TabLayout. onCreate reads the arguments and
 * preferences. onViewCreated builds the pager from the flow argument, starts a one-time scroll
 * hint and attaches a ColourTabSelectedListener. That listener writes selectedTab back, so
 * checkHowToVideo can show the how-to menu item only on the first tab. The current page is saved
 * in onDestroyView and reused when the view is made again, and how-to video subscriptions live in
 * a CompositeDisposable cleared in onStop.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.adapters.TabPagerAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentColorHomeBinding;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.ConditionProvider;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.Logger;
import com.norsazo.viewmodels.fragmentviewmodel.VideoViewModel;
import com.norsazo.views.Refreshable;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours home page showing colour fragments in tabs.
 *
 * The tabs depend on the "FLOW_INITIATOR" argument: "visualizer" shows the default tabs,
 * "home" shows the palette tabs for the given idea id and idea name, anything else shows
 * the tabs for the colours of a product.
 *
 * All tab pages are based on TabPagerAdapter with TabLayout.
 */
public class ColoursHomeFragment extends BaseEcommerceFragment implements ConditionProvider,
    Refreshable {

  /**
   * Argument and bundle key holding the title of the tab to open; it is static and not final, so
   * one assignment changes it for every instance.
   */
  public static String launchPageKey = "launch_page";
  public int ideaId;
  public String ideaName;
  public List<ProductsToColorFamily> productColors;
  public int hueBarIndex;
  public int paletteIndex;
  public String productId;
  public String selectedColorUid;
  public String collectionId;
  public String collectionTypeId;
  /**
   * An instance field, so the hint runs once per fragment instance, not once per view.
   */
  public boolean scrollHinted = false;
  public TabPagerAdapter pagerAdapter;
  public FragmentColorHomeBinding binding;
  public String argsFromProductKey = "args_from_product_details";
  public final String paletteKey = "selected_pallete_position";
  public final String productIdKey = "product_id";
  /**
   * Current pager item, saved in onDestroyView; a value above 0 wins over the launch page when the
   * pager is rebuilt.
   */
  public int savedTabPosition;
  /**
   * Set once the launch page has been applied, so it is applied only once per instance.
   */
  public boolean initialized = false;
  /**
   * Last chosen tab, written by ColourTabSelectedListener and read by checkHowToVideo.
   */
  public int selectedTab = 0;
  public VideoViewModel viewModel;
  public SharedPreferenceManager preferences;
  public ConfigPreferences userSession;
  public CompositeDisposable disposables = new CompositeDisposable();
  public String dorderiaActionKey = "DorderiaCustomAction";

  public static int setSelectedTab(ColoursHomeFragment fragment, int tab) {
    fragment.selectedTab = tab;
    return tab;
  }

  public static FragmentColorHomeBinding getBinding(ColoursHomeFragment fragment) {
    return fragment.binding;
  }

  public static ColoursHomeFragment newInstance() {
    return new ColoursHomeFragment();
  }

  /**
   * Restores the tab whose title is stored under the launch page key of the given bundle.
   *
   * @param b The saved Bundle from outside which contains the last page.
   */
  public void restoreLaunchPage(Bundle b) {
    // Returns without posting when there is no view.
    if (binding == null || binding.viewPager == null) {
      return;
    }

    // Posted to the pager's queue; pagerAdapter must be set by the time it runs.
    binding.viewPager.post(() -> {
      String title = b.getString(launchPageKey, "");
      int position = pagerAdapter.getTitlePosition(title);
      binding.viewPager.setCurrentItem(position);
    });
  }

  public final void setupPager(ViewPager viewPager) {
    // The current page plus 3 kept alive covers all four palette tabs, so switching tabs does not
    // recreate them. Set before the adapter, so a view made again gets back its saved pages
    // instead of a second set.
    viewPager.setOffscreenPageLimit(3);
    // Arguments must be set, since each branch reads FLOW_INITIATOR from them; a missing or other
    // value falls through to the product tabs.
    if ("visualizer". equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))){
      Logger.logError("ColoursHomeFragment", "Viz");
      if (ideaId > 0) {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(),
            ColourTabFactory.createDefaultTabs(getContext()));
      } else {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(),
            ColourTabFactory.createDefaultTabs(getContext()));
      }
      viewPager.setAdapter(pagerAdapter);
      pagerAdapter.notifyDataSetChanged();
      viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

    } else if ("home".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
      // With a positive ideaId the palette tabs get the idea and the intro check runs now;
      // otherwise they get id 0 and no name.
      if (ideaId > 0) {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), ColourTabFactory
            .createPaletteTabs(getContext(), hueBarIndex, ideaId, ideaName, collectionId, collectionTypeId));
        showIntroIfFirstTime("");
      } else {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), ColourTabFactory
            .createPaletteTabs(getContext(), hueBarIndex, 0, null, collectionId, collectionTypeId));
      }
      viewPager.setAdapter(pagerAdapter);
      pagerAdapter.notifyDataSetChanged();
      viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
      // Posted so that it runs after the adapter and page listener are in place.
      viewPager.post(() -> {
            //If colours home has launch page defined
            if (getArguments().containsKey(launchPageKey)) {
              String launchPage = getArguments().getString(launchPageKey, "");
              // set launch page, if not initialized
              if (!initialized) {
                // For example, if the launch page names the trends tab at index 3 but the user
                // left on index 1, savedTabPosition 1 wins; a saved 0 cannot be told from none, so
                // the launch page is used.
                int position = pagerAdapter.getTitlePosition(launchPage);

                // try to get previous saved position
                if (savedTabPosition > 0) {
                  position = savedTabPosition;
                }
                viewPager.setCurrentItem(position);
                initialized = true;
              }

              if (viewPager.getCurrentItem() == 0) {
                // Only an empty launch page leads to the intro, since showIntroIfFirstTime ignores
                // any other value.
                showIntroIfFirstTime(launchPage);
              }
            }
          }
      );
    } else {
      // Product colour tabs
      pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), ColourTabFactory
          .createProductTabs(getContext(), productColors, hueBarIndex, paletteIndex,
              productId, selectedColorUid, collectionId, collectionTypeId));
      viewPager.setAdapter(pagerAdapter);
      pagerAdapter.notifyDataSetChanged();
      viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
      showIntroIfFirstTime("");
    }

  }

  /**
   * Acts only for an empty launch page. A video not yet marked as played under
   * howToVideoPlayedColor is shown through refresh; otherwise the how-to menu item is updated for
   * the current tab.
   */
  public final void showIntroIfFirstTime(String launchPage) {
    if (launchPage.equals("")) {
      if (!preferences.getBoolean("howToVideoPlayedColor", false)) {
        this.refresh();
      } else {
        checkHowToVideo();
      }
    }
  }

  @Override
  public void refresh() {
    // getChildFragmentManager throws when the fragment is not added, so a late call stops here.
    if (!isAdded()) {
      return;
    }
    disposables.add(
        AppUtils.showHowToVideo(viewModel, getChildFragmentManager(),
            "colorfinder", getActivity(), preferences,
            true)
    );
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the trends tab receives this result. Its title is stored as the launch page in the
    // arguments.
    if (requestCode == 101) {
      if (pagerAdapter != null) {
        Fragment f = pagerAdapter.getItem(
            binding.tabLayout.getSelectedTabPosition());
        if (f instanceof TrendsColorOfTheYearFragment) {
          // Storing its title as the launch page makes any setupPager run before initialized is
          // set open the trends tab.
          getArguments().putString(launchPageKey, ""
              + pagerAdapter.getPageTitle(binding.tabLayout
              .getSelectedTabPosition()));
          f.onActivityResult(requestCode, resultCode, data);
        }
      }
    } else if (requestCode == YouTubeVideoFragment.requestCode &&
        resultCode == YouTubeVideoFragment.resultCode) {
      // After the how-to video closes with its result code, the menu item is refreshed.
      checkHowToVideo();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    userSession = new ConfigPreferences(getActivity());
    if (getArguments() != null) {
      ideaId = getArguments().getInt("idea_id");
      ideaName = getArguments().getString("idea_name");
      productColors = getArguments().getParcelableArrayList("product_colors");
      hueBarIndex = getArguments().getInt("selected_hue_bar_index");
      paletteIndex = getArguments().getInt(paletteKey);
      productId = getArguments().getString(productIdKey);
      selectedColorUid = getArguments().getString("selected_color_uid");
      // Bundle.getString with a default falls back to the configured onboarding collection when
      // the key is missing or null.
      collectionId = getArguments().getString("collectionId",
          new AppConfig(getContext()).getOnboardingCollectionId());
      collectionTypeId = getArguments().getString("collection_type_id",
          new AppConfig(getContext()).getOnboardingCollectionTypeId());
    }
    // Created in onCreate, before any view exists, because showIntroIfFirstTime and
    // checkHowToVideo read it during view setup.
    preferences = new SharedPreferenceManager(getActivity(),
        "norsazo_preferences",
        Context.MODE_PRIVATE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    binding = (FragmentColorHomeBinding)
        DataBindingUtil.inflate(inflater, R.layout.layout_color_home, container, false);
    FirebaseTracker
        .getInstance().trackScreen("Colour section", ColoursHomeFragment.class);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ((MainActivity) getActivity()).hideFirstMenuItem();
    if (binding != null) {
      // Kept for the next setupPager, which prefers it over the launch page when it is above 0.
      savedTabPosition = binding.viewPager.getCurrentItem();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (disposables != null) {
      disposables.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Created before setupPager, which may call refresh and so needs the video view model.
    viewModel = ViewModelProviders.of(this)
        .get(VideoViewModel.class);
    setupPager(binding.viewPager);
    scrollHintOnce();
    // Called after the adapter is set, so the tabs take their titles from it.
    binding.tabLayout.setupWithViewPager(binding.viewPager);

    FirebaseTracker
        .getInstance().trackScreen("Color Container", ColoursHomeFragment.class);
    // Tab selections then also drive the pager position, the how-to menu and screen reporting.
    binding.tabLayout
        .addOnTabSelectedListener(new ColourTabSelectedListener(this));
  }

  @Override
  public boolean canProceed() {

    // Always allows proceeding. When feedback is enabled, a campaign scheduled by a save or an
    // add-to-cart is shown on leaving.
    if (getActivity() != null && userSession.isFeedbackEnabled()) {
      ArrayList<String> permittedActions = new ArrayList<String>();
      permittedActions.add("saveProduct");
      permittedActions.add("addToCart");
      ((MainActivity) getActivity()).getLorroviaUtils().clearCampaigns(permittedActions);
    }



    return true;
  }

  public final void scrollHintOnce() {
    // Show a hint that the tabs are scrollable
    if (!scrollHinted) {
      // Scrolls the tab bar to its end after 500 ms and back to the start at 1000 ms, hinting that
      // more tabs lie off screen. Handler() binds to the calling thread's looper, here the main
      // thread.
      new Handler().postDelayed(() -> {
        binding.tabLayout.smoothScrollTo(binding.tabLayout.getWidth(), 0);
      }, 500);
      new Handler().postDelayed(() -> {
        binding.tabLayout.smoothScrollTo(0, 0);
      }, 1000);
      scrollHinted = true;
    }
  }

  /**
   * Swaps the placeholder for the pager; hidePager does the reverse.
   */
  public void showPager() {
    binding.placeholderView.setVisibility(View.GONE);
    binding.viewPager.setVisibility(View.VISIBLE);
  }

  public void checkHowToVideo() {
    if (getActivity() == null) {
      return;
    }
    // Reads a fresh ConfigPreferences rather than the userSession field. With the help video
    // disabled, the menu item is left as it is.
    ConfigPreferences userSession = new ConfigPreferences(getActivity());
    if (!userSession.isHelpHowToVideoEnabled()){
      return;
    }

    // Show "How to use" youtube menu option if tab is 0
    if (selectedTab == 0) {
      if (preferences.getBoolean("howToVideoPlayedColor", false)
          ) {
        ((MainActivity) getActivity()).updateFirstMenuItem();
      }
    } else {
      ((MainActivity) getActivity()).hideFirstMenuItem();
    }
  }

  public void hidePager() {
    binding.viewPager.setVisibility(View.GONE);
    binding.placeholderView.setVisibility(View.VISIBLE);
  }
}
