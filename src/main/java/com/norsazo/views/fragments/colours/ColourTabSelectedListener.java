/*
 * Keeps the pager, the home fragment's selected tab and its how-to menu item in step with the tab
 * bar. It then reports a screen view for the trends, all-colours and colour-picker tabs. Tabs are
 * told apart by comparing their text, ignoring case, with the localized titles that
 * ColourTabFactory uses.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.utils.LocalizerUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab selection listener of the ColoursHomeFragment.
 */
public class ColourTabSelectedListener implements TabLayout.OnTabSelectedListener {

  public final ColoursHomeFragment fragment;

  public ColourTabSelectedListener(ColoursHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // Do Nothing
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    ColoursHomeFragment.getBinding(fragment).viewPager
        .setCurrentItem(tab.getPosition());
    // Recorded before checkHowToVideo, which reads selectedTab to decide whether the menu item
    // shows.
    ColoursHomeFragment.setSelectedTab(fragment, tab.getPosition());

    // Update the "How to use" menu option for the selected tab
    fragment.checkHowToVideo();

    if (tab.getText() == null) {
      return;
    }

    String screen = "";
    if (LocalizerUtils.getLocalizedString(fragment.getContext(),
        "key_colour_trends").equalsIgnoreCase(tab.getText().toString())) {
      screen = "coloroftheyear";
    } else if (LocalizerUtils.getLocalizedString(fragment.getContext(),
        "akzo_letscolour_colourpalette_allcolours").equalsIgnoreCase(tab.getText().toString())) {
      screen = "colours";
    } else if (LocalizerUtils.getLocalizedString(fragment.getContext(),
        "scanner_colour_picker_title").equalsIgnoreCase(tab.getText().toString())) {
      screen = "colorpicker";
    } else {
      return;
    }
    DorderiaActionReporter
        .reportAction("Screen View", "View", screen);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // Do Nothing
  }
}
