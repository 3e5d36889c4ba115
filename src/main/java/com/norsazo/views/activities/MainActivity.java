/*
 * Hosts the app's main screen: a drawer, a toolbar with an options menu, a bottom navigation bar
 * and four tab fragments that share binding.mainContainer, with binding.mainOverlayContainer
 * holding the splash, onboarding or tooltip screens on top. onCreate only binds the layout and
 * shows the splash. setupAndStart must run later to build the drawer, toolbar and tabs and open
 * the home tab, and most menu and navigation helpers depend on what it creates. After that,
 * navigation requests go to currentFragment, the tab chosen last by onNavigate. Deep links move
 * through pendingIntent and deepLinkFinished, which onStart and onNewIntent set, and through
 * messages sent to DeepLinkHandler.
 */
package com.norsazo.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.databinding.ActivityMainBinding;
import com.norsazo.framework.base.ActivityFinishingFragment;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.framework.base.ConditionProvider;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.BrandConfig;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.utils.ontrust.OneTrustHelper;
import com.norsazo.viewmodels.SelectionViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.MainNavigationController;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.OpeningAnimationFragment;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.SplashScreenFragment;
import com.norsazo.views.fragments.TooltipFragment;
import com.norsazo.views.fragments.colours.ColoursHomeFragment;
import com.norsazo.views.fragments.home.HomeMenuFragment;
import com.norsazo.views.fragments.home.HomeNavListener;
import com.norsazo.views.fragments.home.IdeasTabFragment;
import com.norsazo.views.fragments.home.ColoursTabFragment;
import com.norsazo.views.fragments.home.ProductsTabFragment;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;
import com.norsazo.views.fragments.products.ProductsMainFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gets tab switches through onNavigate, as a BaseParentFragment.OnNavigateListener, and cart
 * totals through setCartCount, as an EcommerceViewModel.CartCountListener.
 */
public class MainActivity extends AppCompatActivity implements BaseParentFragment.OnNavigateListener,
        EcommerceViewModel.CartCountListener {
    /**
     * Static, so a single container is shared by all instances of this activity.
     */
    public static final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public SelectionViewModel viewModel;
    public BrandConfig accountManager;
    public ConfigPreferences appSettings;
    public AppConfig storeContact;
    public ActivityMainBinding binding;
    public MainNavigationController navigationHandler;
    /**
     * The four tab fragments are created by initFragments, and onNavigate maps tab ids to them in
     * the order they are declared here.
     */
    public HomeMenuFragment homeFragment;
    public ColoursTabFragment projectsFragment;
    public ProductsTabFragment inspirationFragment;
    public IdeasTabFragment accountFragment;
    /**
     * Set only by onNavigate. Most navigation helpers call methods on it without a null check, so
     * they need onNavigate to have run first, which showInitialFragment does.
     */
    public BaseParentFragment currentFragment;
    public SharedPreferenceManager preferences;
    public BottomNavigationView bottomNavigation;
    /**
     * Set in onCreateOptionsMenu. Several helpers fetch items by position (0 to 4), so they depend
     * on the item order in R.menu.menu_home_fragment.
     */
    public Menu optionsMenu;
    /**
     * Stays null unless ecommerce is configured when the menu is built, and updateCartBadge then
     * does nothing.
     */
    public RelativeLayout cartActionView;
    public OTPublishersHeadlessSDK oneTrustSdk;
    public LorroviaUtils lorroviaUtils;
    /**
     * Gets message 1 from triggerDeepLink and message 0 from onNewIntent.
     */
    public Handler deepLinkHandler;
    /**
     * A BehaviorSubject, so each observer added through subscribeResult gets the latest value at
     * once, if one has been emitted.
     */
    public io.reactivex.subjects.BehaviorSubject<Boolean> resultSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * When true, binding.mainMenuIcon opens and closes the drawer. When false, it acts as the back
     * button.
     */
    public boolean hamburgerMode = true;
    /**
     * Class names of nested fragments for which handleFragmentBack skips canProceed. onCreate
     * fills it.
     */
    public List<String> noBackFragments = new ArrayList<>();
    /**
     * While true, triggerDeepLink sends nothing. It is reset in onStart and onNewIntent and set
     * through accessSetDeepLinkFinished.
     */
    public boolean deepLinkFinished = false;
    /**
     * The intent last taken for deep linking. onStart compares it by identity with getIntent to
     * tell whether a link is new.
     */
    public Intent pendingIntent = null;
    /** The app-wide bus subscription made in setupViews; it ends with this activity. */
    public io.reactivex.disposables.Disposable bundleSubscription;
    public String logTag = "DeeplinkTest";

    /**
     * The static access methods from here to accessOpenHomeFlow take the activity as an argument
     * and read, set or call its members directly.
     */
    public static Intent accessPendingIntent(MainActivity activity) {
        return activity.pendingIntent;
    }

    /**
     * Returns the value it stores, so a call can also be used as an expression.
     */
    public static boolean accessSetDeepLinkFinished(MainActivity activity, boolean finished) {
        activity.deepLinkFinished = finished;
        return finished;
    }

    public static BaseParentFragment accessCurrentFragment(MainActivity activity) {
        return activity.currentFragment;
    }

    public static ActivityMainBinding accessBinding(MainActivity activity) {
        return activity.binding;
    }

    public static LorroviaUtils accessLorroviaUtils(MainActivity activity) {
        return activity.lorroviaUtils;
    }

    public static void accessOpenColourScanner(MainActivity activity) {
        activity.openColourScannerFlow();
    }

    public static void accessOpenColourPicker(MainActivity activity) {
        activity.openColourPicker();
    }

    public static void accessOpenHomeFlow(MainActivity activity) {
        activity.openHomeFlow();
    }

    /**
     * The steps run in this order: config objects and the view model, the deep-link handler,
     * analytics, the layout and splash, filter reset, back-stack listener, feedback button
     * position, and the noBackFragments list.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeContact = new AppConfig(this);
        appSettings = new ConfigPreferences(this);
        // LorroviaUtils gets the activity's lifecycle along with the activity.
        lorroviaUtils = new LorroviaUtils(this, getLifecycle());
        viewModel = new ViewModelProvider(this).get(SelectionViewModel.class);
        // Has to run before onNewIntent or triggerDeepLink can be called, because both send to
        // deepLinkHandler without a null check.
        initHandler();
        initAppAnalytics(this);
        FirebaseTracker.getInstance().logEvent("app_open", null);

        // The binding must be set up before showHomeContent, which looks up
        // binding.mainOverlayContainer.
        initBinding();
        showHomeContent();

        //Clear Previously saved filters / selected filters , if any
        clearSelectedFilters();

        // Fires after each back-stack change, and that includes every replaceFragment commit,
        // since each one is added to the back stack.
        this.getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            final Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(binding.mainContainer.getId());
            // The fragment found in binding.mainContainer is compared by identity, so
            // onSetupComplete goes only to the instance that is currentFragment now, never to an
            // older one still in transit.
            if (this.currentFragment != null && currentFragment == this.currentFragment) {
                this.currentFragment.onSetupComplete();
            }
        });

        // Uses binding.mainFeedback, so it has to follow initBinding.
        positionFab();
        // A new activity starts with an empty list, so after onCreate it holds exactly these three
        // names.
        noBackFragments.add(ProductsMainFragment.class.getName());
        noBackFragments.add(ColoursHomeFragment.class.getName());
        noBackFragments.add(ShoppingCartFragment.class.getName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // pendingIntent is replaced on every start. deepLinkFinished is reset only when the intent
        // carries data and was not taken before, so a plain launch, or a return to a link already
        // handled, keeps whatever value it had, which starts as false.
        Uri deepLinkData = getIntent().getData();
        if (deepLinkData != null && getIntent() != pendingIntent) {
            deepLinkFinished = false;
        }
        pendingIntent = getIntent();
    }

    /**
     * onCreate passes the activity itself as the argument.
     */
    public final void initAppAnalytics(final MainActivity mainActivity) {
        FirebaseTracker.getInstance().initialize(mainActivity);
    }

    /**
     * Does not set deepLinkFinished itself. Each call made before something else sets the flag
     * sends another message 1.
     */
    public void triggerDeepLink() {
        Logger.logError(logTag, "triggerDeepLink");
        if (deepLinkFinished) {
            return;
        }
        Logger.logError(logTag, "triggerDeepLink dlFinished=" + deepLinkFinished);
        Logger.logError(logTag, "triggerDeepLink sendEmptyMessage");
        deepLinkHandler.sendEmptyMessage(1);
    }

    /**
     * When the consent SDK is disabled, or the "onetrustSDKInitialized" flag is false, analytics
     * start at once through initAnalytics.
     */
    public final void checkOneTrustBanner() {
        SharedPreferenceManager sharedPreferences = new SharedPreferenceManager(this, "norsazo_preferences", 0);
        if (new ConfigPreferences(this).isOneTrustEnabled() && sharedPreferences.getBoolean("onetrustSDKInitialized", false)) {
            oneTrustSdk = new OTPublishersHeadlessSDK(this);

            // The advertising id look-up blocks, so the identifier is set on an io thread.
            io.reactivex.Completable.fromAction(() -> oneTrustSdk.setDataSubjectIdentifier(OneTrustHelper.getOneTrustUuid(getApplicationContext())))
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            // When the banner is needed, it is shown as a dialog fragment tagged "OTSDKBanner",
            // and the return skips initAnalytics on this path.
            if (oneTrustSdk.shouldShowBanner()) {
                CookieBannerFragment.newInstance().show(getSupportFragmentManager(), "OTSDKBanner");
                return;
            }
        }
        initAnalytics();
    }

    /**
     * Clears the whole "selected_filters" preference file, not individual keys.
     */
    public final void clearSelectedFilters() {
        new SharedPreferenceManager(this, "selected_filters", 0).clear();
    }

    /**
     * The new intent goes to the current tab as an activity result with request and result codes
     * of 0, whether or not it is a deep link.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (currentFragment != null) {
            currentFragment.onActivityResult(0, 0, intent);
        }
        // Deep links from new intents are handled only when Dorderia is enabled. Otherwise the
        // intent reaches only the current fragment above and pendingIntent keeps its older value.
        if (appSettings.isDorderiaEnabled()) {
            deepLinkFinished = false;
            // Kept as the activity's intent too, so that onStart, when the activity comes back
            // from the background, takes this link and not the one it was launched with.
            setIntent(intent);
            pendingIntent = intent;
            // The flag was set to false just above, so on every Dorderia-enabled new intent,
            // message 0 goes out here.
            if (!deepLinkFinished) {
                deepLinkHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * The handler is bound to the main looper, so deep-link messages are handled on the UI thread.
     */
    public final void initHandler() {
        deepLinkHandler = new DeepLinkHandler(this, getMainLooper());
    }

    public final void setupToolbar() {
        setSupportActionBar(binding.mainToolbar);
    }

    /**
     * preferences is created here, so isFirstTime, setupCartIcon and setCartCount need initBinding
     * to have run.
     */
    public final void initBinding() {
        binding = (ActivityMainBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.mainStartProject.setOnClickListener(this::onProjectStartClick);
        binding.mainFeedback.setOnClickListener(new HomeClickListener(this));
        binding.executePendingBindings();
        preferences = new SharedPreferenceManager(this, "norsazo_preferences", 0);
    }

    /**
     * Each call makes new instances and replaces any tab fragments held before.
     */
    public final void initFragments() {

        homeFragment = new HomeMenuFragment();
        projectsFragment = new ColoursTabFragment();
        inspirationFragment = new ProductsTabFragment();
        accountFragment = new IdeasTabFragment();
    }

    /**
     * Initial Setups
     */
    public final void setupViews() {

        accountManager = new BrandConfig(getApplicationContext());
        initFragments();
        setupStatusBar();
        setupToolbar();
        initNavigation();
        updateMenuVisibility();
        setupCartAndPhoneActions();
        binding.mainMenuIcon.setOnClickListener(this::onNavigationClick);

        DrawerLayout drawer = binding.drawerLayout;
        // Each bundle the StoreEventBus emits adds another DrawerClosedListener. Listeners added
        // for earlier bundles are not removed here.
        bundleSubscription = StoreEventBus.getInstance()
                .getBundle()
                .doOnNext(bundle -> {
                    drawer.addDrawerListener(new DrawerClosedListener(this, bundle, drawer));
                }).
                subscribe();

        // One DrawerOpenedListener is added for each setupViews call.
        drawer.addDrawerListener(new DrawerOpenedListener(this));

    }

    /**
     * Sets each drawer item and the feedback button from the current config. When feedback is
     * enabled, only the text is set, so the button's visibility is left as it was.
     */
    public final void updateMenuVisibility() {
        if (new ConfigPreferences(getApplicationContext()).isVideoSectionEnabled()) {

            binding.drawerMain.navigationItemVideo.setVisibility(View.VISIBLE);
        } else {
            binding.drawerMain.navigationItemVideo.setVisibility(View.GONE);
        }


        if (appSettings.isFeedbackEnabled()) {

            binding.mainFeedback.setText(LocalizerUtils.getLocalizedString(this, "mainmenu_feedbacktitle"));
        } else {

            binding.mainFeedback.setVisibility(View.GONE);
        }

        if (accountManager.getBrandEmail() != null && !accountManager.getBrandEmail().isEmpty()) {

            binding.drawerMain.navDrawerBottom.navBottomEmail.setVisibility(View.VISIBLE);
        } else {

            binding.drawerMain.navDrawerBottom.navBottomEmail.setVisibility(View.GONE);
        }

        // The phone number is trimmed before the check, so a value of " " hides the phone item
        // just as null or "" does.
        final String brandPhone = new AppConfig(getApplicationContext()).getBrandPhone();
        if (brandPhone != null && !brandPhone.trim().equals("")) {
            binding.drawerMain.navDrawerBottom.navBottomPhone.setVisibility(View.VISIBLE);
        } else {
            binding.drawerMain.navDrawerBottom.navBottomPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the drawer's email and phone items. Each closes the drawer, if open, before starting
     * its action.
     */
    public final void setupCartAndPhoneActions() {

        binding.drawerMain.navDrawerBottom.navBottomEmail.setOnClickListener(v -> {

            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                binding.drawerLayout.closeDrawer(GravityCompat.START);

            sendEmail();
        });

        binding.drawerMain.navDrawerBottom.navBottomPhone.setOnClickListener(v -> {

            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                binding.drawerLayout.closeDrawer(GravityCompat.START);

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // The number is read again on each click, not when the listener is set.
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            phoneIntent.setData(Uri.parse("tel:" + new AppConfig(getApplicationContext()).getBrandPhone()));
            startActivity(phoneIntent);
        });
    }

    /**
     * The toggle syncs with the drawer, and then the toolbar's navigation icon is removed. The
     * drawer is opened through binding.mainMenuIcon and onNavigationClick instead.
     */
    public final void initNavigation() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.mainToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.mainToolbar.setNavigationIcon(null);
        bottomNavigation = findViewById(R.id.navigationBottom);
        List<BaseParentFragment> viewPagerFragments = new ArrayList<>();
        viewPagerFragments.add(homeFragment);
        viewPagerFragments.add(projectsFragment);
        viewPagerFragments.add(inspirationFragment);
        viewPagerFragments.add(accountFragment);
        buildBottomMenu(viewPagerFragments);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // updateCartBadge calls navigationHandler without a null check, so badge updates need
        // initNavigation to have run.
        navigationHandler = new MainNavigationController(navigationView, this, this);
    }


    /**
     * Applies the stored consent settings to analytics and then syncs the push state.
     * checkOneTrustBanner calls it when no banner is shown.
     */
    public void initAnalytics() {
        AnalyticsTracker.getInstance(this).applyConsentSettings(this);
        DorderiaManager.getInstance().syncPushState();
    }

    public void startLorrovia() {
        lorroviaUtils.setupLorrovia();
    }

    /**
     * Called from outside this class. It builds the views first, because showInitialFragment needs
     * the tab fragments and binding.mainContainer.
     */
    public void setupAndStart() {
        setupViews();
        showInitialFragment();
    }

    /**
     * onNavigate(1, null) takes onNavigate's default branch, so homeFragment is shown. On first
     * launch, the splash in the overlay is replaced by OpeningAnimationFragment, and the consent
     * check waits for finishOnboarding.
     */
    public final void showInitialFragment() {
        onNavigate(1, null);

        if (isFirstTime()) {
            final OpeningAnimationFragment infoFragment = new OpeningAnimationFragment();
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(binding.mainOverlayContainer.getId(), infoFragment, OpeningAnimationFragment.class.getName());
            transaction.commit();
        } else {
            // With nothing in binding.mainOverlayContainer, this branch removes nothing and does
            // not call checkOneTrustBanner.
            if (getSupportFragmentManager().findFragmentById(binding.mainOverlayContainer.getId()) != null) {
                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(Objects.requireNonNull(getSupportFragmentManager().findFragmentById(binding.mainOverlayContainer.getId())));
                transaction.commit();
                checkOneTrustBanner();
            }
        }
    }

    /**
     * Returns true when the key is missing. finishOnboarding and animateOutFragment(false) store
     * false.
     */
    public final boolean isFirstTime() {
        return preferences.getBoolean("is_first_time", true);
    }

    /**
     * Adds SplashScreenFragment to the overlay container. executePendingTransactions attaches it
     * before onCreate goes on.
     */
    public void showHomeContent() {
        final SplashScreenFragment splashScreenFragment = new SplashScreenFragment();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(binding.mainOverlayContainer.getId(), splashScreenFragment, SplashScreenFragment.class.getName());
        transaction.commit();
        getSupportFragmentManager().executePendingTransactions();

    }

    /**
     * A back press that closes the drawer does nothing else. With feedback enabled,
     * handleFragmentBack runs first, and closing a feedback form uses up the press. A pending
     * campaign only closes the form and lets the press go on.
     */
    @Override
    public void onBackPressed() {

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (appSettings.isFeedbackEnabled()) {
                handleFragmentBack();
                //close feedback form if present
                if (lorroviaUtils.closeFormFragment()) {
                    showFeedbackButton();
                    return;
                } else if (lorroviaUtils.isCampaignPending()) {
                    lorroviaUtils.closeForm();
                }
            }
            // Every fragment placed in binding.mainOverlayContainer must be an
            // ActivityFinishingFragment, or this cast throws ClassCastException.
            // super.onBackPressed is never called, so finishing the activity is left to these
            // fragments.
            final ActivityFinishingFragment fragment = (ActivityFinishingFragment) getSupportFragmentManager().findFragmentById(binding.mainOverlayContainer.getId());
            if (fragment != null) {
                fragment.onBackPressed();
            } else {
                // Likewise, binding.mainContainer may only ever hold a BaseParentFragment.
                final BaseParentFragment parent = (BaseParentFragment) getSupportFragmentManager().findFragmentById(binding.mainContainer.getId());
                if (parent != null) {
                    parent.onBackPressed();
                }
            }
        }

    }

    /**
     * Works on the tab's nested fragment, not the tab itself. For example, a ShoppingCartFragment
     * on top is listed in noBackFragments, so canProceed is skipped and the previous campaign
     * event is kept.
     */
    public final void handleFragmentBack() {
        if (currentFragment != null) {
            final Fragment currentFragment = this.currentFragment.getCurrentFragment();
            if (currentFragment != null && (currentFragment instanceof ConditionProvider)) {
                if (!noBackFragments.contains(currentFragment.getClass().getName())) {
                    lorroviaUtils.clearPreviousCampaignEvent();
                    ((ConditionProvider) currentFragment).canProceed();
                }
            }
        }
    }


    /**
     * Offers the send intent through a chooser, with the brand email as the recipient. A failure
     * to start the chooser is logged, not thrown.
     */
    public void sendEmail() {
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.setData(Uri.parse("mail to :"));
        Email.setType("text/plain");
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{accountManager.getBrandEmail()});
        try {

            startActivity(Intent.createChooser(Email, "EmailIntent"));
        } catch (Exception ex) {

            Logger.logError("Email:", "Error occured while launching Email Application : " + ex);
        }
    }

    /**
     * Keeps the menu so the position-based helpers can change item visibility later.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_home_fragment, menu);


        setupCartIcon(menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The badge starts from the "CART_COUNT" value that setCartCount stores, or 0 if none is
     * saved. Tapping the cart icon opens ShoppingCartFragment, tagged "ecommerce_fragment",
     * through the current tab's replaceFragment.
     */
    public final void setupCartIcon(final Menu menu) {
        if (EcommerceViewModel.isConfigured(getApplicationContext())) {
            final int itemCount = preferences.getInt("CART_COUNT", 0);
            cartActionView = (RelativeLayout) menu.findItem(R.id.action_home_cart).getActionView();
            updateCartBadge(itemCount);
            if (cartActionView != null) {
                final ImageView cartIcon = cartActionView.findViewById(R.id.cart_icon);
                cartIcon.setOnClickListener(v -> attachFragmentWithTag(new ShoppingCartFragment(), "ecommerce_fragment"));
            }
        }
    }

    /**
     * Does nothing when the help video is disabled. Otherwise it asks the current tab to reload
     * when a network is available and shows the error dialog when none is.
     */
    public final void launchArVideo() {

        final ConfigPreferences configPreferences = new ConfigPreferences(this);
        if (!configPreferences.isHelpHowToVideoEnabled()) {
            return;
        }
        if (ARUtils.isNetworkAvailable(this)) {
            currentFragment.reloadIfConnected();
        } else {
            showNetworkError();
        }
    }

    /**
     * The title is empty. The body is the two localized strings joined by a space and ending with
     * a period, so "A" and "B" give "A B.". The listeners are set after showMessage, so okButton
     * and closeView must exist once it returns.
     */
    public void showNetworkError() {
        CustomMessageDialog customMessageDialog = new CustomMessageDialog();
        customMessageDialog.showMessage(MainActivity.this, "",
                LocalizerUtils.getLocalizedString(this, "akzo_storelocator_network_error_msg") + " " + LocalizerUtils.getLocalizedString(this, "akzo_storelocator_connection_error_msg") + ".");

        customMessageDialog.okButton.setOnClickListener(new BackButtonClickListener(this, customMessageDialog));
        customMessageDialog.closeView.setOnClickListener(new NavigationClickListener(this, customMessageDialog));
    }

    /**
     * Returns true for the four handled ids and false for any other, which leaves the item to
     * other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home_video:
                launchArVideo();
                break;
            case R.id.action_home_search:
                showFragment(new SearchFragment());
                break;
            case R.id.action_home_location:
                FirebaseTracker.getInstance().trackScreen("Storefinder", MainActivity.class);
                showFragment(new StoreFinderFragment2());
                break;
            // The nested fragment gets canProceed before the tab pops back to its root.
            case R.id.action_home_clear:
                notifyFragmentRefresh(false);
                currentFragment.popToRoot();
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * A count of 0 makes the badge INVISIBLE, keeping its space. Any other count, for example 3,
     * shows "3". The count is passed to the drawer's navigationHandler too.
     */
    public void updateCartBadge(final int itemCount) {
        if (cartActionView == null) {
            return;
        }
        final TextView textView = cartActionView.findViewById(R.id.actionbar_notifcation_textview);
        textView.setVisibility(itemCount == 0 ? View.INVISIBLE : View.VISIBLE);
        navigationHandler.setCartCount(itemCount);
        textView.setText(String.valueOf(itemCount));
    }

    /**
     * Tab id 2 selects projectsFragment, 3 selects inspirationFragment and 4 selects
     * accountFragment. Any other id, 1 included, selects homeFragment. A non-null bundle replaces
     * that fragment's arguments before it is shown.
     */
    @Override
    public void onNavigate(final int TabId, final Bundle bundle) {

        switch (TabId) {
            case 2:
                currentFragment = projectsFragment;
                break;
            case 3:
                currentFragment = inspirationFragment;
                break;
            case 4:
                currentFragment = accountFragment;
                break;
            default:
                currentFragment = homeFragment;
                break;

        }
        if (bundle != null) {
            currentFragment.setArguments(bundle);
        }
        replaceFragment(currentFragment);
        currentFragment.updateToolbar();

    }

    /**
     * Like handleFragmentBack, but with no noBackFragments filter and no clearing of the campaign
     * event. fromTab is not read.
     */
    public final void notifyFragmentRefresh(final boolean fromTab) {
        if (currentFragment != null) {
            Fragment currentFragment = this.currentFragment.getCurrentFragment();
            if (currentFragment != null && (currentFragment instanceof ConditionProvider)) {
                ((ConditionProvider) currentFragment).canProceed();
            }
        }
    }

    /**
     * Has no effect when feedback is disabled, because updateMenuVisibility has already set the
     * button to GONE.
     */
    public void hideFeedbackButton() {
        if (appSettings.isFeedbackEnabled()) {

            binding.mainFeedback.setVisibility(View.GONE);
        }
    }

    public void hideBottomNavigation() {
        bottomNavigation.setVisibility(View.GONE);
    }

    /**
     * The button is shown only while the current tab's nested fragment is a HomeFragment.
     */
    public void showFeedbackButton() {
        if (appSettings.isFeedbackEnabled()) {

            if (currentFragment != null) {
                Fragment currentFragment = this.currentFragment.getCurrentFragment();
                if (currentFragment != null && (currentFragment instanceof HomeFragment)) {

                    binding.mainFeedback.setVisibility(View.VISIBLE);
                    binding.mainFeedback.setEnabled(true);
                }
            }
        }
    }

    /**
     * binding.mainStartProject is extended here, and collapseFab shrinks it.
     */
    public void refreshFab() {
        binding.mainStartProject.extend();
    }

    /**
     * Saves the count first, so a later setupCartIcon reads the same value. runOnUiThread lets
     * callers on other threads update the badge.
     */
    @Override
    public void setCartCount(int count) {
        preferences.setInt("CART_COUNT", count);
        runOnUiThread(() -> updateCartBadge(count));
    }

    /**
     * attachFragment and showFragmentWithTag push onto the current tab. attachFragmentWithTag and
     * showFragment call its replaceFragment. Only the tag differs between the two in each pair.
     */
    public void attachFragment(final Fragment fragment) {
        currentFragment.pushFragment(fragment, null);
    }

    public void attachFragmentWithTag(final Fragment fragment, final String name) {
        currentFragment.replaceFragment(fragment, name);
    }

    public void showFragment(final Fragment fragment) {
        currentFragment.replaceFragment(fragment, null);
    }

    public void showFragmentWithTag(final Fragment fragment, final String name) {
        currentFragment.pushFragment(fragment, name);
    }

    /**
     * A null back-stack name is used. The listener set in onCreate fires when this commit lands.
     */
    public void replaceFragment(final BaseParentFragment baseFragment) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each tab switch is tagged with the fragment's class name in binding.mainContainer.
        transaction.addToBackStack((String) null);
        transaction.replace(binding.mainContainer.getId(), baseFragment, baseFragment.getClass().getName());
        transaction.commit();
    }

    /**
     * id is a bottom-menu item id, which buildBottomMenu takes from each fragment's
     * getToolbarResId. Nothing happens if no item has that id.
     */
    public void setMenuItemChecked(final boolean checked, final int id) {
        MenuItem menuItem = bottomNavigation.getMenu().findItem(id);
        if (menuItem != null)
            menuItem.setChecked(checked);
    }

    /**
     * Rebuilds the bar with one item per fragment, in list order. Each item's id comes from
     * getToolbarResId, its title from getTitle and its icon from getLayoutResId. A HomeNavListener
     * is set on each pass, and the last one set is the one used.
     */
    public void buildBottomMenu(List<BaseParentFragment> fragments) {
        bottomNavigation.getMenu().clear();

        for (int i = 0; i < fragments.size(); i++) {
            BaseParentFragment fr = fragments.get(i);
            bottomNavigation.getMenu().add(Menu.NONE, fr.getToolbarResId(), Menu.NONE, fr.getTitle(this)).setIcon(fr.getLayoutResId());
            bottomNavigation.setOnNavigationItemSelectedListener(new HomeNavListener(this));
        }
    }

    /**
     * Uses optionsMenu without a null check, so it needs onCreateOptionsMenu to have run. Item 2
     * is shown only when ecommerce is configured.
     */
    public void updateCartItemVisibility() {

        optionsMenu.getItem(2).setVisible(EcommerceViewModel.isConfigured(getApplicationContext()));
    }

    public void hideCartItem() {

        optionsMenu.getItem(2).setVisible(false);
    }

    /**
     * Item 3 is shown and item 4 hidden, the reverse of hideHomeMenu. Both do nothing before the
     * menu exists.
     */
    public void showHomeMenu() {

        if (optionsMenu != null) {

            updateLocationMenuItem();
            updateCartItemVisibility();
            optionsMenu.getItem(3).setVisible(true);
            optionsMenu.getItem(4).setVisible(false);

        }
    }

    /**
     * Also hides item 1, which showHomeMenu does not set back by position.
     */
    public void hideHomeMenu() {

        if (optionsMenu != null) {

            optionsMenu.getItem(1).setVisible(false);
            updateCartItemVisibility();
            optionsMenu.getItem(3).setVisible(false);
            optionsMenu.getItem(4).setVisible(true);


        }
    }

    /**
     * Restores the drawer icon, shows it and unlocks the drawer so it can be swiped open again.
     */
    public void showHamburgerMenu() {

        hamburgerMode = true;

        binding.mainMenuIcon.setImageResource(R.drawable.ic_hamburger_menu);
        binding.mainMenuIcon.setVisibility(View.VISIBLE);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

    }

    public void showBackArrow() {

        hamburgerMode = false;

        // Unlike showHamburgerMenu, this leaves the visibility of binding.mainMenuIcon unchanged,
        // so an icon hidden by hideNavigationIcon stays hidden.
        binding.mainMenuIcon.setImageResource(R.drawable.ic_back_arrow_toolbar);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


    }

    /**
     * Hides the icon and locks the drawer closed, so the drawer can't be opened by tap or swipe.
     */
    public void hideNavigationIcon() {

        hamburgerMode = false;

        binding.mainMenuIcon.setVisibility(View.GONE);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    }

    /**
     * Removes whatever fragment is in the overlay, marks onboarding as done and then runs the
     * consent check, which may start analytics.
     */
    public void finishOnboarding() {

        final Fragment fragment = getSupportFragmentManager().findFragmentById(binding.mainOverlayContainer.getId());
        if (fragment != null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        preferences.setBoolean("is_first_time", false);
        checkOneTrustBanner();
    }


    /**
     * Item 0 is the help item. updateFirstMenuItem shows it again only when
     * isHelpHowToVideoEnabled, the same flag launchArVideo checks.
     */
    public void hideFirstMenuItem() {
        if (optionsMenu != null) {
            MenuItem helpItem = optionsMenu.getItem(0);
            helpItem.setVisible(false);
        }
    }

    public void updateFirstMenuItem() {
        if (optionsMenu != null) {
            MenuItem helpItem = optionsMenu.getItem(0);
            helpItem.setVisible(new ConfigPreferences(this).isHelpHowToVideoEnabled());
        }
    }

    public final void positionFab() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int height = displayMetrics.heightPixels;
        final int width = displayMetrics.widthPixels;
        final CoordinatorLayout.LayoutParams batPlusFooLParam = (CoordinatorLayout.LayoutParams) binding.mainFeedback.getLayoutParams();
        // Places binding.mainFeedback about a third of the way down the screen. For example, a
        // height of 1920 px gives 1920 × 33.33 / 100 = 639.9, truncated to a top margin of 639 px.
        batPlusFooLParam.topMargin = (int) (height * 33.33 / 100);
        // Puts the button at the end edge, which is the right edge in left-to-right layouts.
        batPlusFooLParam.gravity = Gravity.END;
        binding.mainFeedback.setLayoutParams(batPlusFooLParam);
    }

    /**
     * On API 23 and later, the light-status-bar flag is added to the existing flags, giving dark
     * icons on a white bar. Older versions lack the flag and get a dark grey bar.
     */
    public final void setupStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            final View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        } else {

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.dark_grey_color));
        }
    }

    /**
     * The listener is wrapped in a ConnectionStateObserver that is built with this activity.
     */
    public void subscribeResult(final ResultListener listener) {
        resultSubject.subscribe(createResultObservable(listener));
    }

    public final io.reactivex.Observer<Boolean> createResultObservable(final ResultListener listener) {
        return new ConnectionStateObserver(this, listener);
    }

    /**
     * Found by id, not position, and shown only when the store locator is enabled.
     */
    public void updateLocationMenuItem() {
        if (optionsMenu != null) {
            optionsMenu.findItem(R.id.action_home_location).setVisible(new ConfigPreferences(this).isStoreLocatorEnabled());
        }
    }

    /**
     * Despite the name, this only hides binding.navigationBottom, and showLoadingView shows it
     * again.
     */
    public void hideLoadingView() {

        binding.navigationBottom.setVisibility(View.GONE);
    }

    public void showLoadingView() {

        binding.navigationBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Hides or shows only the toolbar divider, binding.mainToolbarDivider.
     */
    public void hideOverlay() {
        binding.mainToolbarDivider.setVisibility(View.GONE);
    }

    public void showOverlay() {
        binding.mainToolbarDivider.setVisibility(View.VISIBLE);
    }

    public void hideToolbar() {
        binding.mainToolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        binding.mainToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Logs the exit event and clears all dialogs held by DialogManager before the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        FirebaseTracker.getInstance().logEvent("User|Exit", null);
        DialogManager.getInstance().clearAll();
        // Null when the activity ends before setupViews has run.
        if (bundleSubscription != null) {
            bundleSubscription.dispose();
        }
        super.onDestroy();
    }

    public void collapseFab() {
        binding.mainStartProject.shrink();
    }


    /**
     * Checks the bottom item whose id is 2, then opens tab 2 with an empty launch page.
     * openColourScannerFlow does the same but passes the localized scanner title as the launch
     * page.
     */
    public final void openHomeFlow() {
        setMenuItemChecked(true, 2);
        final Bundle bundle = new Bundle();
        bundle.putString("FLOW_INITIATOR", "home");
        bundle.putString(ColoursHomeFragment.launchPageKey, "");
        onNavigate(2, bundle);
    }

    public final void openColourScannerFlow() {
        setMenuItemChecked(true, 2);
        final Bundle bundle = new Bundle();
        bundle.putString("FLOW_INITIATOR", "home");
        bundle.putString(ColoursHomeFragment.launchPageKey, LocalizerUtils.getLocalizedString(this, "scanner_colour_picker_title"));
        onNavigate(2, bundle);
    }

    /**
     * Unlike the two flows above, this does not switch tab. It places a new ColoursHomeFragment
     * inside the current tab.
     */
    public final void openColourPicker() {
        final Fragment fragment = new ColoursHomeFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("FLOW_INITIATOR", "home");
        bundle.putString(ColoursHomeFragment.launchPageKey, LocalizerUtils.getLocalizedString(this, "scanner_colour_picker_title"));
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    /**
     * With isFromNotification, the overlay fragment's view zooms out and is then replaced by
     * TooltipFragment, unless the activity is finishing or destroyed by then. This branch leaves
     * "is_first_time" unchanged. Without the flag, the fragment is removed at once.
     */
    public void animateOutFragment(final boolean isFromNotification) {
        final Fragment fragment = this.getSupportFragmentManager().findFragmentById(binding.mainOverlayContainer.getId());

        if (fragment != null) {
            if (isFromNotification) {
                final Animation animationStart = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoom_out_animation);
                animationStart.setAnimationListener(new AnimationEndListener(() -> {

                    final TooltipFragment infoFragment = new TooltipFragment();
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    // commitAllowingStateLoss lets the commit go through even if state was saved
                    // while the animation ran.
                    transaction.replace(binding.mainOverlayContainer.getId(), infoFragment, TooltipFragment.class.getName());
                    transaction.commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();
                }));
                fragment.getView().startAnimation(animationStart);
            } else {
                if (!isFinishing() && !isDestroyed()) {
                    final FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                // Stored even when the removal above was skipped because the activity is
                // finishing.
                preferences.setBoolean("is_first_time", false);
            }


        }
    }


    /**
     * Reports the click as "Project Started" and then passes the view to the current tab to
     * handle.
     */
    public final void onProjectStartClick(final View view) {

        DorderiaActionReporter.reportAction("Project Started", "Click", null);
        currentFragment.dispatchViewClick(view);
    }

    /**
     * In back-arrow mode, a tap runs the full onBackPressed logic, as a hardware back press does.
     */
    public final void onNavigationClick(final View view) {
        if (hamburgerMode) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Clearing after super means savedInstanceState in a later onCreate carries none of the state
     * saved here, including the fragment manager's.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * Sets the content view only when binding is still null. After initBinding, it returns the
     * existing binding.
     */
    public ActivityMainBinding getBinding() {
        if (binding == null) {
            binding = (ActivityMainBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        }
        return binding;
    }

    /**
     * The callback handed to subscribeResult.
     */
    public interface ResultListener {
        void onResult(boolean exists);
    }

    public LorroviaUtils getLorroviaUtils() {
        return lorroviaUtils;
    }

}
