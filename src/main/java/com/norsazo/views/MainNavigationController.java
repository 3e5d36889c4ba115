/*
 * Labels the drawer's navigation entries and routes their clicks to screens. The constructor first
 * hands the same NavigationView to NavigationMenuController, whose setupViews attaches that
 * class's click handling to the social, contact and legal views. This constructor then only sets
 * text on several of those shared views (survey, policy, cookie settings, accuracy, about) and
 * leaves their listeners alone. It then localizes labels, hides entries whose features are off and
 * registers itself as click listener for the feature entries. onClick shows a fragment through the
 * activity, passes a code to the navigate listener or posts a bundle on StoreEventBus, and then
 * closes the drawer; setCartCount updates the cart badge kept from construction.
 */
package com.norsazo.views;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.BrandConfig;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColoursHomeFragment;
import com.norsazo.views.fragments.colours.TrendsColorOfTheYearFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.material.navigation.NavigationView;

/**
 * Controller for the main drawer menu: sets up its labels and handles navigation clicks.
 */
public class MainNavigationController implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Host activity, used for localized strings, fragment display, bottom-menu checking and the
     * package lookup.
     */
    public MainActivity activity;
    public DrawerLayout drawerLayout;
    /**
     * Receives onNavigate calls for the products and my-ideas entries, each with its own fixed
     * integer code and a null argument.
     */
    public final BaseParentFragment.OnNavigateListener listener;
    public ConfigPreferences appSettings;
    public final String httpPrefix = "http://";
    public final String httpsPrefix = "https://";
    public BrandConfig contactInfo;

    /**
     * Cart badge, kept in a field so setCartCount can update it after construction.
     */
    public TextView tvCartCountNotificationDrawerMain;

    public MainNavigationController(NavigationView navigationView, MainActivity activity, BaseParentFragment.OnNavigateListener listener) {

        this.activity = activity;
        this.listener = listener;
        // The NavigationView must be a direct child of a DrawerLayout, or this cast throws
        // ClassCastException.
        this.drawerLayout = (DrawerLayout) navigationView.getParent();
        contactInfo = new BrandConfig(this.activity);

        // Runs before the label setup below, so the shared survey, policy, cookie, accuracy and
        // about views already have NavigationMenuController as their click listener. This class
        // never replaces those listeners, so taps on them are handled there.
        NavigationMenuController navigationMenuController = new NavigationMenuController(navigationView, activity);
        navigationMenuController.setupViews();



        appSettings = new ConfigPreferences(this.activity);


        // Each lookup is cast to SimpleTextView, so the drawer layout must hold a SimpleTextView
        // under each of these ids.
        TextView nav_item_title = (SimpleTextView) navigationView.findViewById(R.id.nav_item_title);
        TextView navigation_item_visualizer = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_visualizer);
        TextView navigation_item_colour_picker = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_colour_picker);
        TextView navigation_item_products = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_products);
        TextView navigation_item_colourselector = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_colourselect);
        TextView navigation_item_idea_title = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_idea_title);
        TextView navigation_item_my_ideas = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_my_ideas);
        TextView navigation_item_inspiration = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_inspiration);
        TextView navigation_item_video = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_video);
        TextView navigation_item_colour_of_year = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_colorofYear);
        TextView navigation_item_search_title = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_search_title);
        TextView navigation_item_store = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_store);
        TextView navigation_item_product_color = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_product_color);
        TextView navigation_item_connect = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_connect);
        TextView navigation_item_contactnumber = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_contactnumber);
        TextView navigation_item_shopping_title = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_shopping_title);
        TextView navigation_item_cart = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_cart);
        TextView navigation_item_help_center_title = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_help_center_title);
        TextView navigation_item_video_guide = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_video_guide);
        // The video guide section is shown or hidden as a whole through this container rather than
        // through its two text views.
        View layout_video_guide = navigationView.findViewById(R.id.layout_video_guide);
        TextView tvSurvey = (SimpleTextView) navigationView.findViewById(R.id.tv_survey);
        TextView tvpolicy = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_policy);
        TextView tvcookieSetting = (SimpleTextView) navigationView.findViewById(R.id.navigation_cookie_setting);
        TextView navigation_item_accuracy = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_accuracy);
        TextView tvAbout = (SimpleTextView) navigationView.findViewById(R.id.tv_about);
        TextView navigation_item_copyright = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_copyright);
        TextView navigation_item_right = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_right);
        TextView tv_appversion = (SimpleTextView) navigationView.findViewById(R.id.tv_appversion);
        tvCartCountNotificationDrawerMain = navigationView.findViewById(R.id.tv_cart_count_notification_drawer_main);

        nav_item_title.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_designToolTitle"));
        navigation_item_visualizer.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_bottomNavBar_Visualizer"));
        navigation_item_colour_picker.setText(LocalizerUtils.getLocalizedString(activity, "colour_picker_title"));
        navigation_item_products.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_productsTitle"));
        navigation_item_colourselector.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_Colours"));
        navigation_item_idea_title.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_ideasTitle"));
        navigation_item_my_ideas.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_bottomNavBar_MyIdeas"));
        navigation_item_inspiration.setText(LocalizerUtils.getLocalizedString(activity, "collections_title"));
        navigation_item_video.setText(LocalizerUtils.getLocalizedString(activity, "akzo_videos_title"));
        navigation_item_colour_of_year.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_colourOfTheYear"));
        navigation_item_search_title.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_searchTitle"));
        // The store entry gets its text only when the store locator is enabled; when it is hidden
        // its text is never set.
        if (appSettings.isStoreLocatorEnabled()) {
            navigation_item_store.setVisibility(View.VISIBLE);
            navigation_item_store.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_searchTitle_Stores"));
        } else {
            navigation_item_store.setVisibility(View.GONE);
        }
        navigation_item_product_color.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_searchTitle_ProductsAndColours"));
        navigation_item_connect.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_manageMyData_connectWithUs"));
        navigation_item_cart.setText(LocalizerUtils.getLocalizedString(activity, "ecommerce_shoppingcarttitle"));

        navigation_item_shopping_title.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_shoppingTitle"));

        // The help title and video guide labels are set only when the how-to video feature is on,
        // since otherwise their container is GONE.
        if (appSettings.isHelpHowToVideoEnabled()) {
            layout_video_guide.setVisibility(View.VISIBLE);
            navigation_item_help_center_title.setText(LocalizerUtils.getLocalizedString(activity, "help_component"));
            navigation_item_video_guide.setText(LocalizerUtils.getLocalizedString(activity, "help_howtovideo"));
        } else {
            layout_video_guide.setVisibility(View.GONE);
        }
        // The contact number shows the brand phone from AppConfig as is, not a localized string.
        navigation_item_contactnumber.setText(new AppConfig(activity).getBrandPhone());

        String send_feedback;
        // The same view shows either the feedback label or the survey label.
        // NavigationMenuController's click handler makes the matching choice between an in-app
        // form and an external URL.
        if (appSettings.isFeedbackEnabled()) send_feedback = LocalizerUtils.getLocalizedString(activity, "mainmenu_feedbacktitle");
        else send_feedback = LocalizerUtils.getLocalizedString(activity, "mainmenu_surveytitle");
        tvSurvey.setText(send_feedback);

        tvcookieSetting.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_CookiesSettings"));

        tvpolicy.setText(LocalizerUtils.getLocalizedString(activity, "account_register_acceptterms_privacy"));

        navigation_item_accuracy.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_connectWithUs_colourAccuracy"));
        tvAbout.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_aboutbutton"));

        navigation_item_copyright.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_copyright"));
        navigation_item_right.setText(LocalizerUtils.getLocalizedString(activity, "mainmenu_allrightsreserved"));

        navigation_item_visualizer.setOnClickListener(this);
        navigation_item_colour_picker.setOnClickListener(this);
        navigation_item_products.setOnClickListener(this);
        navigation_item_colourselector.setOnClickListener(this);
        navigation_item_my_ideas.setOnClickListener(this);
        navigation_item_inspiration.setOnClickListener(this);
        navigation_item_video.setOnClickListener(this);
        navigation_item_colour_of_year.setOnClickListener(this);
        navigation_item_store.setOnClickListener(this);
        navigation_item_product_color.setOnClickListener(this);
        // The video guide entry gets a listener even when its container is GONE; a GONE view
        // receives no taps, so the listener only matters when the feature is on.
        navigation_item_video_guide.setOnClickListener(this);

        // When e-commerce is not configured, the cart and its section title are both hidden and
        // the cart never gets a click listener.
        if (EcommerceViewModel.isConfigured(activity)) {
            navigation_item_cart.setVisibility(View.VISIBLE);
            navigation_item_shopping_title.setVisibility(View.VISIBLE);
            navigation_item_cart.setOnClickListener(this);
        } else {
            navigation_item_cart.setVisibility(View.GONE);
            navigation_item_shopping_title.setVisibility(View.GONE);

        }
        // Selections from the NavigationView's own menu only close the drawer; navigation is
        // driven by the view clicks registered above.
        navigationView.setNavigationItemSelectedListener(this);
        String appVersionName = "";
        try {
            // Reads the installed package's version name; if the lookup throws
            // NameNotFoundException, the name stays empty.
            appVersionName = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Only the part before the first hyphen of the version name is shown, so a version name of
        // 5.1.0-release shows as 5.1.0. The middle token is characters 1 and 2 of a fixed string,
        // upper-cased.
        tv_appversion.setText("Visualizer " + "eukdlx".substring(1, 3).toUpperCase() + " " + appVersionName.split("-")[0] + " (5070bb94)");
    }

    /**
     * Closes only when the start drawer is open, so callers can invoke it unconditionally.
     */
    public final void closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Zero hides the badge. Any other value, including a negative one, is shown as its decimal
     * text, so 3 shows "3".
     */
    public void setCartCount(int cartCount) {
        if (cartCount == 0)
            tvCartCountNotificationDrawerMain.setVisibility(View.GONE);
        else {
            tvCartCountNotificationDrawerMain.setVisibility(View.VISIBLE);
            tvCartCountNotificationDrawerMain.setText(String.valueOf(cartCount));
        }
    }

    /**
     * Returning true marks the item as handled; no routing happens here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        closeDrawer();
        return true;
    }

    @Override
    public void onClick(View view) {
        // Ids not listed in the switch fall through and only close the drawer.
        int id = view.getId();
        Fragment fragment;
        Bundle bundle;
        switch (id) {
            case R.id.navigation_item_visualizer:
                activity.showFragment(new VisualizerFragment());
                break;
            case R.id.navigation_item_colour_picker:
                // The colour picker and colour selector entries check the same bottom-menu index 2
                // and post the same bundle shape. They differ only in the launchPageKey value: the
                // localized colour picker title here, an empty string for the selector.
                activity.setMenuItemChecked(true, 2);
                bundle = new Bundle();
                bundle.putString("FLOW_INITIATOR", "home");
                bundle.putString(ColoursHomeFragment.launchPageKey, LocalizerUtils.getLocalizedString(activity, "scanner_colour_picker_title"));

                // The bundle goes to StoreEventBus subscribers instead of showing a fragment
                // directly, so whoever listens there decides how the colours screen opens.
                StoreEventBus.getInstance().postBundle(bundle);
                break;
            case R.id.navigation_item_products:
                activity.setMenuItemChecked(true, 1);
                // Products checks bottom-menu index 1 and navigates with code 3; my ideas below
                // checks index 3 and navigates with code 4.
                listener.onNavigate(3, null);
                break;
            case R.id.navigation_item_colourselect:
                activity.setMenuItemChecked(true, 2);
                bundle = new Bundle();
                bundle.putString("FLOW_INITIATOR", "home");
                bundle.putString(ColoursHomeFragment.launchPageKey,"");

                StoreEventBus.getInstance().postBundle(bundle);
                break;
            case R.id.navigation_item_my_ideas:
                activity.setMenuItemChecked(true, 3);
                listener.onNavigate(4, null);
                break;
            case R.id.navigation_item_inspiration:
                fragment = new InspirationFragment();
                activity.showFragment(fragment);
                break;
            case R.id.navigation_item_video:
                fragment = new VideoListFragment();
                activity.showFragment(fragment);
                break;
            case R.id.navigation_item_video_guide:
                fragment = new VideoGuideFragment();
                activity.showFragment(fragment);
                break;
            case R.id.navigation_item_cart:
                fragment = new ShoppingCartFragment();
                // The cart is the only destination attached with a tag, through
                // attachFragmentWithTag instead of showFragment.
                activity.attachFragmentWithTag(fragment, "ecommerce_fragment");
                break;
            case R.id.navigation_item_product_color:
                fragment = new SearchFragment();
                activity.showFragment(fragment);
                break;
            case R.id.navigation_item_store:
                // The store finder screen is tracked before its fragment is shown.
                FirebaseTracker.getInstance().trackScreen("Storefinder",activity.getClass());
                fragment = new StoreFinderFragment2();
                activity.showFragment(fragment);
                break;
            case R.id.navigation_item_colorofYear:
                fragment = new TrendsColorOfTheYearFragment();
                activity.showFragment(fragment);

                break;
        }
        // Runs after every click, whether or not its id matched a case.
        closeDrawer();
    }

}
