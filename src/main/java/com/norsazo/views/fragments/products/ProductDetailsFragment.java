/*
 * Builds and runs a product detail screen. After the activity exists it loads product data through
 * ProductDetailViewModel, and onProductLoaded inflates a fixed stack of section layouts into
 * binding.contentLayout: image and name, price, colour, pack sizes, quantity and calculator,
 * market, ideas and share, description, application details and further text. Later steps reach
 * into bindings that earlier steps created, so the order in onProductLoaded matters. Fields such
 * as colorUid, collectionId, selectedArticleIndex and quantity are shared by the colour picker
 * results, the retailer lookup, idea saving and add-to-cart. Rx subscriptions go into a
 * CompositeDisposable that is cleared in onStop, while three directly subscribed cart observers
 * are disposed in onDestroyView.
 */
package com.norsazo.views.fragments.products;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ArticleSizeAdapter;
import com.norsazo.adapters.RetailerAdapter;
import com.norsazo.databinding.ProductColorSectionBinding;
import com.norsazo.databinding.ProductDescriptionSectionBinding;
import com.norsazo.databinding.IdeasShareSectionBinding;
import com.norsazo.databinding.MarketSectionBinding;
import com.norsazo.databinding.ThreeButtonDialogBaseBinding;
import com.norsazo.databinding.ContainerBaseBinding;
import com.norsazo.databinding.ProductPriceBaseBinding;
import com.norsazo.databinding.ProductInfoBaseBinding;
import com.norsazo.databinding.SizeSectionBinding;
import com.norsazo.databinding.SpecialSectionParentBinding;
import com.norsazo.databinding.ProductImageNameBinding;
import com.norsazo.databinding.CartSummaryBaseBinding;
import com.norsazo.databinding.ProductDetailsBaseBinding;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.testers.Testers;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.ChildFragmentCallback;
import com.norsazo.framework.base.ConditionProvider;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.hatchmodel.HatchResponse;
import com.norsazo.model.hatchmodel.IceleadsInterface;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.network.RetrofitProvider;
import com.norsazo.network.HatchService;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Logger;
import com.norsazo.utils.NumberFormatUtils;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.BrandConfig;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel2;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.fragments.colours.ColoursHomeFragment;
import com.norsazo.views.fragments.paintcalculator.CalculatorFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ProductDetailsFragment extends Fragment
        implements MyIdeaBottomSheet.MyIdeaSelectionListener,
        CollectionBottomSheet.CollectionSelectionListener,
        ChildFragmentCallback,
        ConditionProvider{

    /**
     * Request code given to NewIdeaFragment as its target request. onActivityResult treats this
     * code as an idea pick and treats any other code as a colour pick.
     */
    public static int REQUEST_IDEA_CODE = 101;
    /**
     * Tag passed to Logger in onActivityResult and returned by getClassName.
     */
    public static final String CLASS_NAME = "com.norsazo.views.fragments.products.qa";

    /**
     * Root binding for the screen. Every section view is added to its contentLayout, and the cart
     * and AR flows toggle its fullScreenProgress view.
     */
    public ProductDetailsBaseBinding binding;
    /**
     * Created by showQuantitySection. It holds the plus and minus controls (firstImage,
     * secondImage, fourthText) and the calculator row (firstLayout, secondLayout) that
     * checkTesterAndShowButton reveals.
     */
    public CartSummaryBaseBinding quantityBinding;
    /**
     * Always inflated by showPriceSection but only attached when the product is ecommerce enabled.
     * showSizeSection and the size click callback write prices into its textView either way.
     */
    public ProductPriceBaseBinding priceBinding;
    public SizeSectionBinding sizeBinding;
    public ProductColorSectionBinding colorSectionBinding;
    public IdeasShareSectionBinding ideasShareBinding;
    public MarketSectionBinding marketSectionBinding;
    /**
     * Both view models are obtained in onActivityCreated. colorViewModel handles idea lists,
     * saving products into ideas and marking colours as favourites.
     */
    public ProductDetailViewModel productViewModel;
    public MyIdeaViewModel2 colorViewModel;
    /**
     * Read by openColorFragment to pick a collection, and passed to the calculator when it is
     * non-empty. containsCollectionId iterates it, so it must be non-null whenever that helper
     * runs.
     */
    public List<ProductsToColorCollection> collections;
    public List<ProductsToColorFamily> colorFamilies;
    public List<Article> articles;
    /**
     * Index into articles for the chosen pack size. The size adapter callback updates it and
     * openColorFragment resets it to 0. fetchRetailers, saveToIdea and addArticlesToCart use it as
     * a list index, so it must stay inside the article list's range.
     */
    public int selectedArticleIndex = 0;
    /**
     * Set by showMarketSection to true when both the app and the product allow adding to the cart.
     * When it is false and buy-online is off, store finder options replace the retailer ones.
     */
    public boolean ecommInProgress;

    public String productKey = null;
    public String productName = null;
    /**
     * Starts at -1, but onCreate replaces it with getInt("idea_key"), which yields 0 when the key
     * is absent. fetchPriceAndAddToIdea treats only values above 0 as an existing idea to save
     * into directly.
     */
    public Integer ideaId = -1;
    public String colorUid;
    public String collectionId;
    /**
     * Kept from onCreateView because the sections are inflated later, when the product data
     * arrives.
     */
    public LayoutInflater inflater;
    /**
     * Buy-online flag from ConfigPreferences. It gates the retailer lookup and the find-store
     * button in the share section.
     */
    public boolean featureEnabled;
    public Products product;
    /**
     * Affiliate id from BrandConfig, sent as the first argument of every getAffiliateHatch
     * request.
     */
    public String sessionToken;
    public String hatchUrl;
    public HatchService apiService;
    public BrandConfig configManager;
    public MyIdeaBottomSheet productsDialog;
    public String ideaName;
    /**
     * A single helper instance, reused by both showErrorMessage and showDialogWithButtons.
     */
    public AlertDialogHelper errorDialog;
    public EcommerceViewModel cartViewModel;
    public boolean ecommerceEnabled;
    /**
     * Pack size label from the arguments. showSizeSection preselects the first article whose
     * friendly pack size matches it, ignoring case.
     */
    public String selectedSize;
    public String collectionTypeId;
    /**
     * These colour fields are filled from colour picker results in onActivityResult and by
     * applyColor. fetchRetailers, the cart flow and tracking read them later.
     */
    public int colorRgb;
    public String colourName;
    public int hueBarIndex;
    public int palettePosition;
    public String colorId;
    /**
     * Private preference store that holds cart_number and cart_token. The cart methods read both
     * to decide between creating a new cart and adding to an existing one.
     */
    public SharedPreferenceManager preferences;
    /**
     * Cart observers are kept in fields rather than in disposables, so that onDestroyView can
     * dispose them individually.
     */
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> addToCartObserver;
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> addToCartConfirmObserver;
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> cartDetailsObserver;
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> cartCreateObserver;
    public String articleNumber;
    /**
     * Quantity sent to the cart. It starts at 1, and the minus control never takes it below 1.
     */
    public int quantity = 1;
    public String packSize;
    /**
     * Built by addArticlesToCart only when both the raw and the friendly price are non-empty.
     * trackCartAdd reads it and does nothing while it is null.
     */
    public AddToCartFBEvent addToCartEvent;
    public ConfigPreferences appSettings;
    public io.reactivex.subjects.PublishSubject<Boolean> ecommStatusSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Holds the load, colour, retailer, idea and tester subscriptions. clear() in onStop disposes
     * them but leaves the container usable for later adds.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores the bundle as the fragment arguments. onCreate reads product_key, product_name,
     * color_key, idea_key, idea_name_key, selected_size and collectionId from it.
     */
    public static ProductDetailsFragment newInstance(Bundle bundle) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static String getClassName() {
        return CLASS_NAME;
    }

    /**
     * Disposes the three cart observers that were subscribed outside the CompositeDisposable.
     * Without this, a late cart response could touch bindings whose views have already been
     * released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (addToCartObserver != null && !addToCartObserver.isDisposed()) {
            addToCartObserver.dispose();
        }
        if (addToCartConfirmObserver != null && !addToCartConfirmObserver.isDisposed()) {
            addToCartConfirmObserver.dispose();
        }
        if (cartDetailsObserver != null && !cartDetailsObserver.isDisposed()) {
            cartDetailsObserver.dispose();
        }
    }

    /**
     * Clearing on stop ends in-flight loads, so their doOnNext callbacks cannot run against a
     * stopped screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(disposables != null) {
            disposables.clear();
        }
    }

    /**
     * The view models are obtained here, after the activity exists, and the product is loaded last
     * so the section callbacks can use them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialize view model
        productViewModel = ViewModelProviders.of(this).get(ProductDetailViewModel.class);
        colorViewModel = ViewModelProviders.of(this).get(MyIdeaViewModel2.class);
        // cartViewModel stays null unless EcommerceViewModel.isConfigured returns true. The cart
        // methods further down dereference it without a null check.
        if (EcommerceViewModel.isConfigured(getContext())) {
            cartViewModel = ViewModelProviders.of(this).get(EcommerceViewModel.class);
            // The host activity must be a MainActivity that implements CartCountListener.
            // Otherwise this cast throws a ClassCastException.
            cartViewModel.setCartCountListener((EcommerceViewModel.CartCountListener) (MainActivity) getActivity());
        }

        // Load product details
        resetColorAndAdd(productKey, colorUid);
    }

    /**
     * Clears collectionId before loading, so the view model always receives a null collection from
     * this path, whatever value onCreate read from the arguments.
     */
    public final void resetColorAndAdd(String productKey, String colorUid) {
        this.collectionId = null;
        loadProductDetails(productKey, colorUid, collectionId);
    }

    /**
     * When feedback is enabled, clears the saveProduct and addToCart campaigns (handleSaveResult
     * schedules saveProduct). It returns true in every case, so it never blocks navigation.
     */
    @Override
    public boolean canProceed() {
        if (getActivity() != null && appSettings.isFeedbackEnabled()) {
            ArrayList<String> extraKeys = new ArrayList<>();
            extraKeys.add("saveProduct");
            extraKeys.add("addToCart");
            ((MainActivity)getActivity()).getLorroviaUtils().clearCampaigns(extraKeys);
        }
        return true;
    }

    /**
     * Runs before onCreateView and onActivityCreated, so the config flags, the retailer service
     * and the preferences are ready by the time the sections render.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            productKey = getArguments().getString("product_key");
            productName = getArguments().getString("product_name");
            colorUid = getArguments().getString("color_key");
            ideaId = getArguments().getInt("idea_key");
            ideaName = getArguments().getString("idea_name_key");
            selectedSize = getArguments().getString("selected_size");
            collectionId = getArguments().getString("collectionId");
        }
        configManager = new BrandConfig(getContext());
        appSettings = new ConfigPreferences(getContext());
        featureEnabled = appSettings.isBuyOnlineEnabled();
        ecommerceEnabled = appSettings.isEcommerceSupported();
        sessionToken = configManager.getAffHatchId();
        // The retailer look-up server is named by the configuration.
        hatchUrl = configManager.getHatchUrl();
        // The Retrofit service is bound to the configured base URL, and every retailer lookup in
        // fetchRetailers goes through it.
        apiService = RetrofitProvider.getRetrofit(getContext(), hatchUrl).create(HatchService.class);
        errorDialog = new AlertDialogHelper();
        preferences = new SharedPreferenceManager(getContext(), "norsazo_configurations",
                Context.MODE_PRIVATE);
        getColllectionPalleteSet();
    }

    /**
     * Only the static page layout is returned here. The product sections are appended to
     * contentLayout later, in onProductLoaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.inflater = inflater;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_page, container, false);
        FirebaseTracker.getInstance().trackScreen("Product detail", ProductDetailsFragment.class);
        return binding.getRoot();
    }

    /**
     * onProductLoaded runs inside doOnNext on whatever thread the view model emits on, since no
     * scheduler is applied here. Errors are printed and then swallowed by the empty error
     * consumer, so a failed load leaves only the static layout.
     */
    public final void loadProductDetails(String productKey, String colorUid, String collectionId) {
        Disposable disposable = productViewModel.loadProductDetails(productKey, colorUid, collectionId).doOnNext((Consumer<ProductDetailData>) this::onProductLoaded)
                .doOnError((Consumer<Throwable>) Throwable::printStackTrace).subscribe(productDetailData -> { }, throwable -> { });
        disposables.add(disposable);
    }

    /**
     * Each call appends one section, so the call order fixes the vertical order. It also satisfies
     * dependencies: showPriceSection must run before showSizeSection (priceBinding), and
     * showQuantitySection before setupQuantityControls and showProductImage (quantityBinding).
     */
    public final void onProductLoaded(ProductDetailData productData) {
        DorderiaActionReporter.reportAction("Product View", "View", productData.getProducts().getName());
        // Stores the product, articles and colour families for the later click handlers, the cart
        // and the calculator.
        product = productData.getProducts();
        articles = productData.getArticles();
        colorFamilies = productData.getProductsToColorFamilies();

        //track product view event to firebase
        trackProductView(productData);

        //Show product details data
        showProductImageName(productData.getProducts());
        showPriceSection(productData.getProducts());
        showColorFamilySection(productData.getProducts(), productData
                .getProductsToColorFamilies(), productData.getColor(),productData.getProductToColourModel());
        showSizeSection(productData.getArticles());
        showQuantitySection();
        showMarketSection(productData.getProducts(), productData.getArticles(),
                productData.getProductsToColorFamilies(), productData.getProductToColourModel());
        showShareSection(productData.getProducts());
        showDescriptionSection(productData.getProducts(), productData
                .getSecondaryDocuments(), productData.getDocuments(),
                productData.getKeySellingPoints());
        showSpecialSection(productData.getProducts(), productData
                .getArticles());
        showOtherDescriptionSection(productData.getProducts());
        // Setup other interaction buttons such as + and -
        setupQuantityControls();
        showProductImage(productData);
    }

    /**
     * Logs the product view to two analytics sinks. The item category comes from
     * buildProductLabel, and the colour is an empty string when the data carries no colour.
     */
    public final void trackProductView(ProductDetailData productData) {
        Products products = productData.getProducts();
        String categoryName = products.getCategoryName();
        String itemCategory = buildProductLabel(products);

        String sku = products.getProductId();
        String name = products.getName();
        String color = productData.getColor() != null ? productData.getColor().getPrimaryLabel() : "";
        AnalyticsEvents.logSelectProduct(itemCategory, sku, name, color);
        AnalyticsTracker.getInstance(getContext()).trackViewContent(getContext(), categoryName, sku, name, color);
    }

    /**
     * Inflated with attachToRoot false and then added explicitly. Every section in this class
     * follows this same pattern.
     */
    public final void showQuantitySection() {
        quantityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_quantity_paintcalc_section,
                binding.contentLayout, false);
        binding.contentLayout.addView(quantityBinding.getRoot());
    }

    /**
     * The save button either saves straight into an idea or opens the idea picker. The find-store
     * button opens the store finder.
     */
    public final void showShareSection(final Products products) {
        ideasShareBinding = DataBindingUtil.inflate(inflater, R.layout.product_detail_page_ideas_share_section,
                binding.contentLayout, false);
        ideasShareBinding.saveToIdeaButton.setOnClickListener(v -> fetchPriceAndAddToIdea(products));
        ideasShareBinding.findStoreButton.setOnClickListener(v -> openStoreFinder());
        binding.contentLayout.addView(ideasShareBinding.getRoot());
        // ecommInProgress was already set by showMarketSection, which runs earlier in
        // onProductLoaded. showRetailers can make this button visible again later.
        if (!ecommInProgress && !featureEnabled) {
            ideasShareBinding.findStoreButton.setVisibility(View.GONE);
        }
    }

    /**
     * Assumes a MainActivity host and shows StoreFinderFragment2 through it.
     */
    public final void openStoreFinder() {
        FirebaseTracker.getInstance().trackScreen("Storefinder", ProductDetailsFragment.class);
        ((MainActivity) getActivity()).showFragment(new StoreFinderFragment2());
    }

    /**
     * Only the short description is used. The heading and text stay at their layout visibility
     * when it is empty, and getShortDescription must not return null because length() is called on
     * it.
     */
    public final void showDescriptionSection(Products products, List<Document>
            secondaryDocuments, List<Document> documents, List<KeySellingPoint>
                                                keySellingPoints) {
        ProductDescriptionSectionBinding productDescBinding = DataBindingUtil.inflate(inflater, R
                .layout.product_descripton_product_details_page_section, binding
                .contentLayout, false);
        if (products.getShortDescription().length() > 0) {
            productDescBinding.descriptionHeading.setVisibility(View.VISIBLE);
            productDescBinding.descriptionText.setVisibility(View.VISIBLE);
            productDescBinding.descriptionText.setText(products.getShortDescription());
        }
        binding.contentLayout.addView(productDescBinding.getRoot());
    }

    /**
     * Joins the localized prefix and the idea name in single quotes. For example, a prefix "Saved
     * to" and idea "Lounge" give Saved to 'Lounge'. The toast is skipped when the fragment is
     * detached.
     */
    public final void showAddedMessage(String stringResource) {
        String sharedMessage = LocalizerUtils.getLocalizedString(getContext(), stringResource);
        String message = String.format("%s '%s'", sharedMessage, ideaName);
        if (getActivity() != null) {
            new CustomToastDialog(getActivity(), message).show();
        }
    }

    /**
     * Opens ColoursHomeFragment in the parent fragment's child container with a back stack entry,
     * targeting this fragment with request 100. The chosen colour therefore comes back through the
     * colour branch of onActivityResult. getParentFragment must be non-null.
     */
    public final void openColorFragment(List<ProductsToColorFamily> colorFamilyList,ProductToColourModel productToColourModel) {
        // The pack size selection goes back to the first article each time the picker opens.
        selectedArticleIndex = 0;
        Fragment colorFragment;
        FragmentTransaction fragmentTransaction;
        AppConfig appConfig=new AppConfig(getContext());
        String appCollectionId = appConfig.getOnboardingCollectionId();
        String typeId = appConfig.getOnboardingCollectionTypeId();
        // With no colour chosen yet, the picker receives the families and the current collection
        // unchanged.
        if (!hasSelectedColorUid()) {

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("product_colors", (ArrayList) colorFamilyList);
            bundle.putString("product_id", product.getProductId());
            bundle.putBoolean("args_from_product_details", true);
            bundle.putString("collectionId", collectionId);
            bundle.putString("collection_type_id", collectionTypeId);
            bundle.putString("product_id", productKey);
            colorFragment = new ColoursHomeFragment();
            colorFragment.setArguments(bundle);
            colorFragment.setTargetFragment(this, 100);
            fragmentTransaction = getParentFragment().getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.child_fragment_container, colorFragment,
                    ColoursHomeFragment.class.getName());
            fragmentTransaction.addToBackStack((String) null);
        }else{
            Bundle bundle =new Bundle();

            // Picks the last family whose name equals the model's name, ignoring case. For
            // example, families [Reds, Blues] and a model named "blues" give hueBarIndex 1. When
            // nothing matches, the previous hueBarIndex is kept.
            if(productToColourModel !=null)
            {
                String productName = productToColourModel.getName();
                for(int i=0;i<colorFamilyList.size();i++)
                {
                    if(productName != null && productName.equalsIgnoreCase(colorFamilyList.get(i).getName())) {
                        hueBarIndex = i;
                    }
                }
            }
            bundle.putParcelableArrayList("product_colors", (ArrayList) colorFamilyList);
            bundle.putBoolean("args_from_product_details", true);
            bundle.putInt("selected_hue_bar_index",hueBarIndex);
            bundle.putInt("selected_pallete_position",palettePosition);
            // Chooses a collection only when the current one is not a palette collection and
            // collections is non-empty. The onboarding collection wins if it is listed; otherwise
            // the first entry is used. For example, with [A, B] and onboarding B the result is B;
            // with onboarding C it is A.
            if (!isPaletteCollection() && !AppUtils.isNullOrEmpty(collections)) {
                if (containsCollectionId(appCollectionId)) {
                    collectionId = appCollectionId;
                    collectionTypeId = typeId;
                } else {
                    collectionId = collections.get(0).getCollectionId();
                    collectionTypeId = collections.get(0).getCollectionTypeId();
                }
            }
            bundle.putString("collection_type_id", collectionTypeId);
            bundle.putString("collectionId", collectionId);
            bundle.putString("product_id", productKey);
            // The current colour is passed only when set, so the picker can highlight it.
            if(colorUid !=null){
                bundle.putString("selected_color_uid", colorUid);
            }
            colorFragment = new ColoursHomeFragment();
            colorFragment.setArguments(bundle);
            colorFragment.setTargetFragment(this, 100);
            fragmentTransaction = getParentFragment().getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.child_fragment_container, colorFragment,
                    ColoursHomeFragment.class.getName());
            fragmentTransaction.addToBackStack((String) null);}
        // One commit serves both branches, each of which only prepared its transaction.
        fragmentTransaction.commit();
    }

    /**
     * Receives results from fragments that target this one. Both the intent and its extras must be
     * non-null. REQUEST_IDEA_CODE saves the product to the returned idea, and every other code is
     * read as a colour pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (requestCode == REQUEST_IDEA_CODE) {
                    MyIdeaName myIdeaName = bundle.getParcelable("idea_key");
                    saveToIdea(myIdeaName);
                } else {
                    // Only the fields are updated here. handleColorResult later prefers the stored
                    // colourName and colorRgb over the loaded colour whenever colourName is
                    // non-empty.
                    String selectedColourName = bundle.getString("selected_color");
                    String selectedColourUid = bundle.getString("selected_color_uid");
                    String selectedColorCode = bundle.getString("selected_color_id");
                    String selectedCollectionId = bundle.getString("collectionId");
                    // getInt returns 0 for a missing key, so a result without these ints resets
                    // the rgb and positions to 0.
                    int colorRgb = bundle.getInt("color_rgb_hex_code");
                    int hueBarPosition = bundle.getInt("selected_hue_bar_index");
                    palettePosition = bundle.getInt("selected_pallete_position");
                    this.colourName = selectedColourName;
                    this.colorRgb = colorRgb;
                    this.colorUid = selectedColourUid;
                    this.hueBarIndex = hueBarPosition;
                    this.colorId = selectedColorCode;
                    collectionId = selectedCollectionId;

                    Logger.logError(CLASS_NAME, "onActivityResult=====colorName"+
                            colourName+"selectedColourUid"+
                            colorUid+"selectedColorCode"+ colorRgb);
                }
            }
        }
    }

    /**
     * Loads the colour on the io scheduler and applies it on the main thread, because applyColor
     * touches views.
     */
    public final void fetchColorByUid(String uid) {
        Disposable disposable = productViewModel.getColorDetails(uid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext((Consumer<Color>) this::applyColor).subscribe();
        disposables.add(disposable);
    }

    /**
     * Applies a single auto-selected colour. It stores the rgb and uid, refreshes retailers for
     * that colour, fills the swatch with contrasting text, and calls setSelectedIndex(0) to
     * refresh the activity's FAB.
     */
    public final void applyColor(Color color) {
        colorRgb = ColorUtils.parseHexColor(color.getRgb());
        colorUid = color.getUid();
        fetchRetailers(product, articles);
        colorSectionBinding.colorSwatchLayout.setVisibility(View.VISIBLE);
        colorSectionBinding.colorNameText.setText(color.getPrimaryLabel());
        colorSectionBinding.colorSwatchLayout.setBackgroundColor(colorRgb);
        colorSectionBinding.changeColorText.setText(LocalizerUtils.getLocalizedString(getContext(),
                "productDetail_OneColourAscProduct"));
        applyTextColor(colorRgb);
        setSelectedIndex(0);
    }

    /**
     * Only tinted products get this section. With no families the choose button is hidden. With
     * exactly one family holding one colour, that colour is selected automatically. Otherwise
     * handleColorResult decides between the swatch and the choose button.
     */
    public final void showColorFamilySection(final Products products, final List<ProductsToColorFamily> colorFamilyList, Color selectedColor,ProductToColourModel productToColourModel) {
        if(isTinted(products)) {
            colorSectionBinding = DataBindingUtil.inflate(inflater, R.layout.product_color_section_product_detail_page,
                    binding.contentLayout, false);
            if (hasColorFamilies(colorFamilyList)) {
                if (hasSingleColorFamily(colorFamilyList)) {
                    ProductsToColorFamily std = colorFamilyList.get(0);
                    // In the single-colour case, that family's only colour UID becomes the
                    // selection once the collection id is resolved.
                    String loadedColourUid = (String) std.getColours().get(0);
                    Integer collectionId = std.getCollectionId();
                    Disposable disposable = productViewModel.getCollectionId2(collectionId).doOnNext(
                            collectionId1 -> {
                                // A null or empty lookup keeps the current collectionId, and the
                                // colour is fetched in both cases.
                                if (collectionId1 != null && !collectionId1.isEmpty()) {
                                    this.collectionId = collectionId1;
                                }
                                fetchColorByUid(loadedColourUid);
                            }).subscribe();
                    disposables.add(disposable);
                } else {
                    handleColorResult(hasSelectedColorUid(), colorFamilyList, selectedColor,productToColourModel);
                }
            } else {
                colorSectionBinding.chooseColorButton.setVisibility(View.GONE);
            }

            binding.contentLayout.addView(colorSectionBinding.getRoot());
        }
    }


    /**
     * With a colour, it shows the swatch and an underlined change link that reopens the picker.
     * Without one, it shows the choose button. selectedColor must be non-null whenever colourName
     * is still empty.
     */
    public final void handleColorResult(boolean hasSelectedColorUid,
                                   final List<ProductsToColorFamily> colorFamilyList,
                                   Color selectedColor, ProductToColourModel productToColourModel) {
        if (hasSelectedColorUid) {
            // A name set by an earlier picker result wins. Only when it is empty do the loaded
            // colour's rgb and label fill in.
            if (this.colourName == null || this.colourName.isEmpty()) {
                colorRgb = ColorUtils.parseHexColor(selectedColor.getRgb());
                this.colourName = selectedColor.getPrimaryLabel();
            }
            showSelectedColour();
            applyTextColor(colorRgb);
            colorSectionBinding.changeColorText.setOnClickListener(
                    v -> openColorFragment(colorFamilyList,productToColourModel)
            );
        } else {
            colorSectionBinding.chooseColorButton.setVisibility(View.VISIBLE);
            colorSectionBinding.chooseColorButton.setOnClickListener(v -> {
                FirebaseTracker.getInstance().trackScreen("Products for colour", ColoursHomeFragment.class);
                openColorFragment(colorFamilyList, productToColourModel);
            });
        }
    }

    /**
     * Applied to both the name and the change link, because both sit on the swatch background.
     */
    public final void applyTextColor(int colorRgb) {
        // Black text on light colours, white text on dark ones
        int contrastColour = ColorUtils.isLightColor(colorRgb) ? -16777216 : -1;
        colorSectionBinding.colorNameText.setTextColor(contrastColour);
        colorSectionBinding.changeColorText.setTextColor(contrastColour);
    }

    /**
     * The underline span covers the whole localized string, from index 0 to its length.
     */
    public final void showSelectedColour() {
        colorSectionBinding.colorSwatchLayout.setVisibility(View.VISIBLE);
        colorSectionBinding.colorSwatchLayout.setBackgroundColor(colorRgb);
        colorSectionBinding.colorNameText.setText(colourName);
        SpannableString content = new SpannableString(LocalizerUtils
                .getLocalizedString(getContext(), "products_productdetails_changeColour"));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        colorSectionBinding.changeColorText.setVisibility(View.VISIBLE);
        colorSectionBinding.changeColorText.setText(content);
    }

    /**
     * Builds the purchase area: the retailer lookup, the add-to-cart button, and a store finder
     * fallback when neither buy-online nor the cart applies.
     */
    public final void showMarketSection(final Products products, List<Article> articleList,
                                   List<ProductsToColorFamily> colorFamilies, ProductToColourModel productToColourModel) {
        marketSectionBinding = DataBindingUtil.inflate(inflater, R
                .layout.product_details_page_market_section_layout, binding
                .contentLayout, false);
        // A tinted product's part number needs a colour, so its lookup waits until a colour is
        // chosen. Untinted products look up at once.
        if (featureEnabled && (!isTinted(products) || hasSelectedColorUid()) ) {
            fetchRetailers(products, articleList);
        }
        // The cart button needs both the app-wide ecommerce flag and the product's own flag.
        // AddToCartClickListener receives the lists it needs to add later.
        if (ecommerceEnabled && products.getEcommEnabled()) {
            ecommInProgress = true;
            marketSectionBinding.addToCartButton.setVisibility(View.VISIBLE);
            marketSectionBinding.addToCartButton.setOnClickListener(new AddToCartClickListener(this,
                    products, articleList, colorFamilies, productToColourModel));
        } else {
            ecommInProgress = false;
        }

        // The store finder button appears only when the store locator is also enabled in the build
        // configuration.
        if (!ecommInProgress && !featureEnabled) {
            ConfigPreferences buildConfigs = new ConfigPreferences(getContext());
            if(buildConfigs.isStoreLocatorEnabled()) {
                marketSectionBinding.storeFinderButton.setVisibility(View.VISIBLE);
                marketSectionBinding.storeFinderButton.setOnClickListener(v -> openStoreFinder());
            } else {
                marketSectionBinding.storeFinderButton.setVisibility(View.GONE);
            }
        }
        binding.contentLayout.addView(marketSectionBinding.getRoot());
    }

    /**
     * Builds a part number from the selected article. Ready-mixed products use its EAN. Tinted or
     * Both products use the article number plus "-" plus colorId, so article "5123" with colorId
     * "A1" gives "5123-A1". Other types or an empty list give a null part number. Country "gb" and
     * the default language go with every request.
     */
    public final void fetchRetailers(Products products,List<Article> articleList) {
        if (featureEnabled) {
            String locale = AppUtils.getDefaultLanguage();
            String partNo = null;
            if (articleList != null
                    && articleList.size() > 0) {
                if ("ReadyMix".equalsIgnoreCase(products.getTintedOrReadyMix())
                        || "Ready Mixed".equalsIgnoreCase(products.getTintedOrReadyMix())) {
                    // Ready mixed products are looked up by EAN code
                    partNo = articleList.get(selectedArticleIndex).getEan_code();

                } else if ("Tinted".equalsIgnoreCase(products.getTintedOrReadyMix())
                        || "Both".equalsIgnoreCase(products.getTintedOrReadyMix())) {
                    // Tinted products are looked up by article number and colour id
                    partNo = articleList.get(selectedArticleIndex).getArticleNumber()
                            + "-" + colorId;
                }
            }
            IceleadsInterface ice = new IceleadsInterface();
            ice.setStatus(500);
            HatchResponse response = new HatchResponse();
            response.setIceleadsInterface(ice);
            response.setIceleadsInterface(ice);

            Disposable disposable = apiService.getAffiliateHatch(sessionToken,
                    "gb", partNo, locale).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError((Consumer<Throwable>) Throwable::printStackTrace)
                    .onErrorReturnItem(response)
                    .doOnNext(response1 -> {
                        // A 200 response must carry a non-null retailer list holder. An empty list
                        // falls through to the store finder branch.
                        if (response1.getIceleadsInterface().getStatus() == 200 &&
                                response1.getIceleadsInterface().getRetailers().getRetailer().size() > 0) {
                            // We have retailers to show
                            showRetailers(response1.getIceleadsInterface().getStatus()
                            , response1.getIceleadsInterface().getRetailers().getRetailer(),
                                    response1.getIceleadsInterface().getTags());
                        } else if(!ecommInProgress) {
                            showStoreFinderBanner();
                        }
                    })
                    .subscribe();
            disposables.add(disposable);
        } else {
            showStoreFinderBanner();
        }
    }

    /**
     * Checks the status and list again before showing the retailers button and the share section's
     * find-store button, and hides the market store finder. ideasShareBinding must already exist.
     */
    public final void showRetailers(int status, final List<Retailer> retailers,
                               final Tags tags) {
        if (status == 200 && retailers != null && retailers.size() > 0) {
            marketSectionBinding.retailersButton.setVisibility(View.VISIBLE);
            marketSectionBinding.retailersButton.setOnClickListener(v -> showRetailerDialog(retailers, tags));
            ideasShareBinding.findStoreButton.setVisibility(View.VISIBLE);
            marketSectionBinding.storeFinderButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both retailer entry points. The store finder shows only when the build configuration
     * enables the store locator.
     */
    public final void showStoreFinderBanner() {
        //disable both buy online and stores
        ideasShareBinding.findStoreButton.setVisibility(View.GONE);
        marketSectionBinding.retailersButton.setVisibility(View.GONE);
        ConfigPreferences buildConfigs = new ConfigPreferences(getContext());
        if(buildConfigs.isStoreLocatorEnabled()) {
            //show store finder
            marketSectionBinding.storeFinderButton.setVisibility(View.VISIBLE);
            marketSectionBinding.storeFinderButton.setOnClickListener(v -> openStoreFinder());
        } else {
            //show none
            marketSectionBinding.storeFinderButton.setVisibility(View.GONE);
        }
    }


    /**
     * The dialog is not cancelable, so only the close icon dismisses it. It is registered with
     * DialogManager when shown and removed on close. Tapping a retailer opens its purchase link
     * and leaves the dialog open.
     */
    public final void showRetailerDialog(final List<Retailer> retailers, final Tags tags) {
        DorderiaActionReporter.reportAction("Find Retailer", "Click",
                productName);
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.retailers_dialog_list_view);
        final ListView listView = (ListView) dialog.findViewById(R.id.dialog_list_view);
        final ImageView crossImage = (ImageView) dialog.findViewById(R.id.iv_cross_hatch_dialog);
        listView.setAdapter(new RetailerAdapter(getContext(), retailers,tags));
        dialog.setCancelable(false);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            DorderiaActionReporter.reportAction("Retailer Selected", "Click", retailers.get(i).getName());
            AppUtils.openUrl(getContext(), retailers.get(i).getPurchaseLink());
        });
        crossImage.setOnClickListener(view -> {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        });
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * When ideaId is above 0, the product saves straight into that idea. Otherwise the user's
     * ideas are fetched and shown in MyIdeaBottomSheet, and the pick returns through
     * onBottomSheetClicked or onCreateNewIdeaClicked. The wishlist event is logged with quantity
     * 1, and its price is null when there are no articles.
     */
    public final void fetchPriceAndAddToIdea(final Products products) {
        Disposable disposable = (ideaId != null && ideaId > 0 ?
                colorViewModel.saveProductToIdea(ideaId,
                        products.getProductId(),
                        products.getCategoryId(),
                        colorUid, collectionId)
                        .doOnNext(saved ->
                        {
                            if(saved) {
                                String label = buildProductLabel(products);
                                String priceValue = AppUtils.isNullOrEmpty(articles) ? null : articles.get(selectedArticleIndex).getFriendlyPrice();
                                AnalyticsEvents.logAddToWishlist(label, products.getProductId(), products.getName(), ideaName,
                                        priceValue, 1);
                                AnalyticsTracker.getInstance(getContext()).trackAddToWishlist(getContext(), products.getCategoryName(), products.getProductId(), products.getName(), ideaName);
                            }
                            handleSaveResult(saved, ideaName, colorUid);
                        })
                        :
                        colorViewModel.getListOfMyIdeas()
                                .doOnNext(myIdeasList ->
                                {
                                    // Kept in a field so that saveToIdea and
                                    // onCreateNewIdeaClicked can dismiss this sheet later.
                                    productsDialog = new MyIdeaBottomSheet();
                                    productsDialog.showWithMyIdeas(getFragmentManager(), this, myIdeasList);
                                    DialogManager.getInstance().addFragment(productsDialog);
                                })).subscribe();
        disposables.add(disposable);
    }

    /**
     * For example, category "Interior" gives "Product|Interior".
     */
    public final String buildProductLabel(Products products) {
        return "Product|" + products.getCategoryName();
    }

    @Override
    public void onBottomSheetClicked(MyIdeaName myIdeaModel) {
        saveToIdea(myIdeaModel);
    }

    /**
     * Dismisses the sheet and shows NewIdeaFragment with this fragment as its target. The new idea
     * comes back through onActivityResult with REQUEST_IDEA_CODE, which then calls saveToIdea.
     */
    @Override
    public void onCreateNewIdeaClicked() {
        productsDialog.dismiss();
        Fragment fragment = new NewIdeaFragment();
        fragment.setTargetFragment(this, REQUEST_IDEA_CODE);
        // This uses this fragment's own fragment manager, whereas the colour picker goes through
        // the parent's child manager.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.child_fragment_container, fragment);
        transaction.addToBackStack(ProductDetailsFragment.class.getName());
        transaction.commit();
    }

    /**
     * Saves under productKey into the picked idea, then dismisses and unregisters the idea sheet.
     * productsDialog must already have been created by fetchPriceAndAddToIdea. After saving, it
     * remembers the idea name and marks the current colour as a favourite.
     */
    public final void saveToIdea(final MyIdeaName myIdeaModel) {
        Disposable disposable = colorViewModel.saveProductToIdea(
                myIdeaModel.getIdeaId(),
                productKey, product.getCategoryId(),
                colorUid, collectionId)
                .doOnNext(success ->
                {
                    if(success) {
                        String label = buildProductLabel(product);
                        // Unlike fetchPriceAndAddToIdea, this reads the price without checking for
                        // an empty article list.
                        String priceValue = articles.get(selectedArticleIndex).getFriendlyPrice();
                        AnalyticsEvents.logAddToWishlist(label, product.getProductId(), product.getName(), myIdeaModel.getIdeaName(),
                                priceValue, 1);
                        AnalyticsTracker.getInstance(getContext()).trackAddToWishlist(getContext(), product.getCategoryName(), product.getProductId(), product.getName(), myIdeaModel.getIdeaName());
                    }
                    productsDialog.dismiss();
                    DialogManager.getInstance().removeFragment(productsDialog);
                    // Remembered so that later messages and the visualizer name the idea that was
                    // just used.
                    ideaName = myIdeaModel.getIdeaName();
                    handleSaveResult(success, ideaName,colorUid);
                    subscribeToIdeas();
                }).subscribe();
        disposables.add(disposable);
    }

    /**
     * Marks the current colour as a favourite within the current collection. Nothing happens when
     * no colour UID is set.
     */
    public final void subscribeToIdeas() {
        if (colorUid != null) {
            Disposable disposable = colorViewModel.setColorFavourite(colorUid, collectionId).subscribe();
            disposables.add(disposable);
        }
    }

    /**
     * Both callers pass colorUid as the third argument. Null selects the product-only messages;
     * non-null selects the product-and-colour ones. A false result is shown as "already exists" in
     * an OK dialog. The save analytics and the action report run for both outcomes.
     */
    public final void handleSaveResult(boolean result, String ideaName,String colorRgb) {
        if (result) {
            String messageKey = colorRgb == null ?
                    "workspace_projects_product_save" : "workspace_productAndColour_SaveIdea";
            showAddedMessage(messageKey);
            // Schedules the saveProduct campaign that canProceed clears later.
            if(((MainActivity)getActivity()) != null && appSettings.isFeedbackEnabled()) {
                ((MainActivity)getActivity()).getLorroviaUtils().scheduleCampaign("saveProduct");
            }
        } else {
            String messageKey = colorRgb == null ?
                    "workspace_products_exists" : "workspace_productAndColour_exists";
            showDeleteIdeaDialog(ideaName, LocalizerUtils.getLocalizedString(getContext(),
                    messageKey));
        }
        AnalyticsEvents.logProductSave(product);

        DorderiaActionReporter.reportAction("Product to Idea", "Click", productName);
    }

    /**
     * Reuses the three-button layout with only OK visible. The message uses the same quoted format
     * as showAddedMessage. Both OK and the close icon dismiss the dialog and unregister it from
     * DialogManager.
     */
    public final void showDeleteIdeaDialog(String title, String message) { // Shown when the product already exists in the idea
        ThreeButtonDialogBaseBinding deletePopUp = DataBindingUtil.inflate(getActivity()
                .getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        deletePopUp.noButton.setVisibility(View.GONE);
        deletePopUp.yesButton.setVisibility(View.GONE);
        deletePopUp.okButton.setVisibility(View.VISIBLE);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(deletePopUp.getRoot());
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        DialogManager.getInstance().addDialog(alertDialog);
        String ideaTitle = String.format("%s '%s'", message, title);
        deletePopUp.messageText.setText(ideaTitle);

        deletePopUp.okButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            DialogManager.getInstance().removeDialog(alertDialog);
        });

        deletePopUp.closeIcon.setOnClickListener(v -> {
            alertDialog.dismiss();
            DialogManager.getInstance().removeDialog(alertDialog);
        });
    }

    /**
     * Skipped when there are no articles. The sizes go in a 3-column grid, and the initial price
     * comes from the preselected article.
     */
    public final void showSizeSection(List<Article> articleList) {
        if (articleList.size() > 0) {
            int selectedIndex = 0;
            sizeBinding = DataBindingUtil.inflate(inflater, R.layout.product_details_page_size_section_layout,
                    binding.contentLayout, false);
            GridLayoutManager articleLayoutManager = new GridLayoutManager(getContext(), 3);
            sizeBinding.sizeRecyclerView.setLayoutManager(articleLayoutManager);
            // Stops at the first match. For example, sizes [1L, 2.5L, 5L] with selectedSize "2.5l"
            // give index 1. A null or unmatched size leaves index 0. Each article's friendly pack
            // size must be non-null.
            for (int i = 0; i < articleList.size(); i++) {
                if (articleList.get(i).getFriendlyPackSize().equalsIgnoreCase(selectedSize)) {
                    selectedIndex = i;
                    break;
                }
            }
            // A null price leaves the price view at its state from showPriceSection.
            if (articleList.get(selectedIndex).getFriendlyPrice() != null) {
                priceBinding.textView.setVisibility(View.VISIBLE);
                priceBinding.textView.setText(articleList.get(selectedIndex).getFriendlyPrice());
            }
            sizeBinding.sizeRecyclerView.setAdapter(new ArticleSizeAdapter(getContext(),
                    articleList, selectedIndex, (view, articleNumber, price, msrp, selectedArticleIndex1) -> {
                // Records the picked article. A null price keeps the last shown price. Retailers
                // are looked up again only when the index is valid and a colour exists, because
                // tinted part numbers need one.
                this.selectedArticleIndex = selectedArticleIndex1;
                if(price != null){
                    priceBinding.textView.setVisibility(View.VISIBLE);
                    priceBinding.textView.setText(price);
                }
                if(this.selectedArticleIndex != -1 && hasSelectedColorUid()) {
                    fetchRetailers(product, articleList);
                }
            }));
            binding.contentLayout.addView(sizeBinding.getRoot());
        }
    }


    /**
     * True for a non-null list with at least one family.
     */
    public final boolean hasColorFamilies(List<ProductsToColorFamily> colorFamilyList) {
        return !AppUtils.isNullOrEmpty(colorFamilyList);
    }

    /**
     * Requires exactly one family with exactly one colour. One family holding two colours returns
     * false and goes to the picker instead.
     */
    public final boolean hasSingleColorFamily(List<ProductsToColorFamily> colorFamilyList) {
        return colorFamilyList.size() == 1 && colorFamilyList.get(0).getColours().size() == 1;
    }

    public final boolean hasSelectedColorUid() {
        return colorUid != null && !colorUid.isEmpty();
    }

    /**
     * Returns false for a null id. collections must be non-null.
     */
    private boolean containsCollectionId(String id) {
        for (ProductsToColorCollection collection : collections) {
            if (id != null && id.equals(collection.getCollectionId())) return true;
        }
        return false;
    }

    /**
     * Any value other than "Not Applicable", ignoring case, counts as tinted. This includes null,
     * because equalsIgnoreCase(null) is false.
     */
    public final boolean isTinted(Products products) {
        return !"Not Applicable".equalsIgnoreCase
                (products.getTintedOrReadyMix());
    }

    /**
     * Always inflated so the size section can write into it, but added to the page only for
     * ecommerce products. The text starts blank until a price is set.
     */
    public final void showPriceSection(Products products) {
        priceBinding = DataBindingUtil.inflate(inflater, R.layout.product_details_page_price_layout, binding
                .contentLayout, false);
        if(products.getEcommEnabled()) {
            priceBinding.textView.setVisibility(View.VISIBLE);
            priceBinding.textView.setText("");
            binding.contentLayout.addView(priceBinding.getRoot());
        }
    }

    /**
     * Plus increments the quantity without an upper bound. Minus never drops below 1: starting at
     * 3, two presses give 2 and then 1, and further presses leave 1. The label is set to the
     * starting quantity at the end.
     */
    public final void setupQuantityControls() {
        quantityBinding.firstImage.setOnClickListener(v -> {
            quantity++;
            quantityBinding.secondImage.setVisibility(View.VISIBLE);
            quantityBinding.fourthText.setText("" + quantity);
        });

        quantityBinding.secondImage.setOnClickListener(v -> {
            if (quantity == 1) {
                quantityBinding.fourthText.setText("1");
            } else {
                quantity--;
                quantityBinding.fourthText.setText("" + quantity);
            }
        });
        quantityBinding.fourthText.setText("" + quantity);
    }

    /**
     * The progress view shown here is hidden in openColorPicker, on success and on error alike.
     */
    @Override
    public void onChildClick(View view) {
        // Called by a child fragment through ChildFragmentCallback. It starts the AR colour lookup
        // for this product and the current colour.
        binding.fullScreenProgress.progressView.setVisibility(View.VISIBLE);
        fetchColorCollection(productKey, colorUid);
    }

    /**
     * The productKey passed in arrives here as articleCode. The pair's first element is the
     * selected position and its second is the colour list, both handed to openColorPicker.
     */
    public final void fetchColorCollection(String articleCode, String colorUid) {
        Disposable disposable = productViewModel.getArColorModels(colorUid, articleCode)
                .doOnNext(pair -> {
                    openColorPicker((Integer) pair.first, (List) pair.second);
                }).subscribe();
        disposables.add(disposable);
    }

    /**
     * Hides the progress first, so it also clears on the error exit. The idea id, idea name and
     * collection travel with the colours, so the visualizer can keep saving into the same idea.
     */
    public final void openColorPicker(Integer selectedPosition, List<Color> colorList) {
        binding.fullScreenProgress.progressView.setVisibility(View.GONE);
        if (selectedPosition == -1 || colorList == null) return; // Exit on error
        Fragment fragment = new VisualizerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", selectedPosition);
        bundle.putParcelableArrayList("colorList", (ArrayList) colorList);
        bundle.putInt("idea_id_key", ideaId);
        bundle.putString("idea_name_key", ideaName);
        bundle.putString("collectionId", collectionId);
        bundle.putBoolean("IsMoreColorButtonEnabled", false);
        fragment.setArguments(bundle);
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.showFragment(fragment);
    }

    @Override
    public void onCollectionSelected(Collection param) {
        Bundle bundle = new Bundle();
        bundle.putString("collectionId", param.getCollectionId());
        bundle.putString("product_id", productKey);
        bundle.putString("color_uid_key", colorUid);
        bundle.putString("collection_type_id", param.getLayout().getCollectionTypeId());
        Fragment fragment = new ColoursHomeFragment();
        fragment.setArguments(bundle);
        fragment.setTargetFragment(this, 100);
        FragmentTransaction transaction = getParentFragment().getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.child_fragment_container, fragment, ColoursHomeFragment.class.getName());
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    public final Drawable loadPackshotDrawable(String packshotPath) {
        // Returns null when ImageUtils finds no drawable, and the image view then shows nothing.
        Drawable packshot = ImageUtils.loadMarketDrawable(getContext(), packshotPath);
        if (packshot != null) {
            return packshot;
        }
        return null;
    }

    /**
     * The first section added: the packshot image and the product name.
     */
    public final void showProductImageName(Products products) {
        ProductImageNameBinding imageNameSectionLayout = DataBindingUtil.inflate(inflater, R.layout.product_image_name_layout, binding
                .contentLayout, false);
        imageNameSectionLayout.productImage.setImageDrawable(loadPackshotDrawable(products.getPackshotFilepath()));
        imageNameSectionLayout.productNameText.setText(products.getName());
        binding.contentLayout.addView(imageNameSectionLayout.getRoot());
    }

    /**
     * A one-button version of the shared dialog. Both OK and close dismiss it.
     */
    public void showErrorMessage(){
        errorDialog.showAlert(getContext(), LocalizerUtils.getLocalizedString(getActivity(), "ecommerce_generic_error_msg"));
        errorDialog.positiveButton.setText(LocalizerUtils.getLocalizedString(getActivity(), "workspace_ok"));
        errorDialog.negativeButton.setVisibility(View.GONE);
        errorDialog.positiveButton
                .setOnClickListener(v -> errorDialog.dismissDialog());
        errorDialog.closeButton.setOnClickListener(v -> errorDialog.dismissDialog());

    }

    /**
     * Both buttons share one listener, so the listener must tell them apart by the view it
     * receives.
     */
    public final void showDialogWithButtons(String message, String positiveBtn, String negativeBtn, View.OnClickListener listener) {
        errorDialog.showAlert(getContext(), message);
        errorDialog.positiveButton.setOnClickListener(listener);
        errorDialog.negativeButton.setOnClickListener(listener);
        errorDialog.positiveButton.setText(positiveBtn);
        errorDialog.negativeButton.setText(negativeBtn);
    }

    /**
     * Builds a new AppConfig on every call. isPaletteCollection calls it twice per check.
     */
    public final Set<String> getColllectionPalleteSet() {
        return new AppConfig(getContext()).getColourPaletteCollections();
    }

    /**
     * Matches product ids ignoring case. Each tester's product id must be non-null.
     */
    public final boolean containsTester(List<Testers> models, String productId) {
        for (Testers tempTestersModel : models) {
            if (tempTestersModel.getProductId().equalsIgnoreCase(productId)) return true;
        }
        return false;
    }

    /**
     * Hides the calculator row first. TestersObserver then receives the tester list, and
     * checkTesterAndShowButton decides whether the row is shown again.
     */
    public final void showProductImage(final ProductDetailData data) {
        quantityBinding.firstLayout.setVisibility(View.GONE);
        TestersObserver observer = new TestersObserver(this, data);
        productViewModel.getTesters().subscribe(observer);
        // Kept in disposables so onStop also ends the tester subscription.
        disposables.add(observer);
    }

    /**
     * Shows the calculator entry only when the spreading rate and coat count are both above 0,
     * articles exist, and the product is not in the tester list. For example, rate 12, 2 coats,
     * three articles and no tester match make the row visible.
     */
    public final void checkTesterAndShowButton(ProductDetailData data, List<Testers> models) {
        Products products = data.getProducts();
        if (products.getSpreadingRate() > 0 &&
                products.getNumberOfCoats() > 0  && !AppUtils.isNullOrEmpty(data.getArticles()) && !containsTester(models, products.getProductId())) {
            quantityBinding.firstLayout.setVisibility(View.VISIBLE);
            quantityBinding.secondLayout.setOnClickListener(v -> {
                openCalculatorFragment(data.getProducts(), data.getProductsToColorFamilies(),
                        data.getColor(),data.getProductToColourModel());
            });
        }
    }

    /**
     * Copies the lists into new ArrayLists for the bundle. The articles field must be non-null.
     * The colour is passed only when it has a UID. The calculator targets this fragment with
     * request 100, so any result it returns is read as a colour pick.
     */
    public final void openCalculatorFragment(Products product, List<ProductsToColorFamily> productsToColorFamilylist
            , Color selectedColor,ProductToColourModel productToColourModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        if (selectedColor != null && selectedColor.getUid() != null) {
            bundle.putParcelable("selected_color", selectedColor);
        }
        bundle.putParcelableArrayList("product_to_color_family", new ArrayList<>(productsToColorFamilylist));
        bundle.putParcelableArrayList("product_articles", new ArrayList<>(articles));
        if (collections != null && collections.size() > 0) {
            bundle.putParcelableArrayList("product_collection_list", new ArrayList<>(collections));
        }
        bundle.putString("collectionId", collectionId);
        bundle.putString("collection_type_id", collectionTypeId);
        if(productToColourModel !=null && productToColourModel.getName() != null){
            bundle.putString("product_to_color_model", productToColourModel.getName());
        }
        Fragment fragment = new CalculatorFragment();
        fragment.setArguments(bundle);
        fragment.setTargetFragment(this, 100);
        MainActivity mainActivity =  ((MainActivity) getActivity());
        mainActivity.attachFragmentWithTag(fragment, CalculatorFragment.class.getName());
        AnalyticsEvents.logCalculatorOpen(product.getProductId(), product.getName());
    }

    /**
     * Builds the application details block of icon rows under one title.
     */
    public final void showSpecialSection(Products product, List<Article> articleList) {
        SpecialSectionParentBinding multipleSpecialSectionView = DataBindingUtil.inflate(inflater, R.layout.product_details_page_special_section_parent, binding.contentLayout, false);
        ProductInfoBaseBinding productInfoLayout = DataBindingUtil.inflate(inflater, R.layout.product_details_page_product_info_section, binding.contentLayout, false);

        String coverageValue = product.getCoverage();
        String sheenValue = product.getSheen();
        String dryingTimeValue = product.getAttributes().getDryingTime();
        String coatsRequired = product.getAttributes().getCoats();
        String timeToTouchDryValue = product.getDryingTimeTouchDry();
        String usageDescription = product.getUsageDescription();
        String productComposition = product.getComposition();

        // The title appears if any of the four values is non-null, but a row appears only for a
        // non-empty value. For example, coverage "" with sheen "Matt" shows the title and one row.
        // getAttributes must be non-null.
        if (coverageValue != null || sheenValue != null ||
                dryingTimeValue != null || coatsRequired != null) {
            multipleSpecialSectionView.titleText.setVisibility(View.VISIBLE);
            multipleSpecialSectionView.titleText.setText(LocalizerUtils.getLocalizedString(getContext(),
                    "akzo_products_applicationtitle"));
            multipleSpecialSectionView.rowsContainer.setVisibility(View.VISIBLE);

            if (coverageValue != null && !coverageValue.isEmpty()) {
                View view = createSpecialSectionRow(inflater, R.drawable.ic_coverage_icon, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_productdetails_coverage"), coverageValue);
                multipleSpecialSectionView.rowsContainer.addView(view);
            }
            if (sheenValue != null && !sheenValue.isEmpty()) {
                View view = createSpecialSectionRow(inflater, R.drawable.ic_finish, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_productdetails_finish"), sheenValue);
                multipleSpecialSectionView.rowsContainer.addView(view);
            }
            if (dryingTimeValue != null && !dryingTimeValue.isEmpty()) {
                View view = createSpecialSectionRow(inflater, R.drawable.ic_drying_time, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_productdetails_drying"), dryingTimeValue);
                multipleSpecialSectionView.rowsContainer.addView(view);
            }
            if (coatsRequired != null && !coatsRequired.isEmpty()) {
                View view = createSpecialSectionRow(inflater, R.drawable.ic_coats_icon, LocalizerUtils.getLocalizedString(getContext(), "productDetail_noOfCoats"), coatsRequired);
                multipleSpecialSectionView.rowsContainer.addView(view);
            }
        }
        // The parent view is added even when it holds no rows.
        binding.contentLayout.addView(multipleSpecialSectionView.getRoot());
    }

    /**
     * Adds up to five heading and text rows, always in the order preparing, painting, storing,
     * cleaning, disposing. Empty or null values are skipped. The painting text comes from the
     * product itself, the rest from its attributes.
     */
    public final void showOtherDescriptionSection(Products products) {
        ContainerBaseBinding otherDescriptionBinding = DataBindingUtil.inflate(inflater, R.layout.product_details_page_other_description_section,
                binding.contentLayout, false);
        String surfaceDescription = products.getAttributes().getSurfaceDescription();
        String storage = products.getAttributes().getStorage();
        String applicationDescription = products.getApplicationDescription();
        String cleaning = products.getAttributes().getCleaning();
        String disposal = products.getAttributes().getDisposal();

        if (surfaceDescription != null && !surfaceDescription.isEmpty()) {
            View view = createDescriptionRow(inflater, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_productdetails_preparing"),
                    surfaceDescription);
            otherDescriptionBinding.container.addView(view);
        }
        if (applicationDescription != null && !applicationDescription.isEmpty()) {
            View view = createDescriptionRow(inflater, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_productdetails_painting"),
                    applicationDescription);
            otherDescriptionBinding.container.addView(view);
        }
        if (storage != null && !storage.isEmpty()) {
            View view = createDescriptionRow(inflater, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_productdetails_storing"),
                    storage);
            otherDescriptionBinding.container.addView(view);
        }
        if (cleaning != null && !cleaning.isEmpty()) {
            View view = createDescriptionRow(inflater, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_productdetails_cleaning"),
                    cleaning);
            otherDescriptionBinding.container.addView(view);
        }
        if (disposal != null && !disposal.isEmpty()) {
            View view = createDescriptionRow(inflater, LocalizerUtils.getLocalizedString(getContext(), "akzo_products_productdetails_disposing"),
                    disposal);
            otherDescriptionBinding.container.addView(view);
        }
        binding.contentLayout.addView(otherDescriptionBinding.getRoot());
    }

    /**
     * Inflates with a null parent, so the returned view is the row itself for the caller to add.
     * The heading and value views must be SimpleTextView instances, or the casts throw.
     */
    public final View createSpecialSectionRow(LayoutInflater inflater, int image, String header, String value) {
        View view = inflater.inflate(R.layout.special_section_row_layout, null, true);
        ImageView iconImage = (ImageView) view.findViewById(R.id.iv_special_section_layout);
        TextView textViewHeading = (SimpleTextView) view.findViewById(R.id.tv_heading_special_section);
        TextView textValue = (SimpleTextView) view.findViewById(R.id.tv_value_special_section);
        textViewHeading.setText(header);
        textValue.setText(value);
        iconImage.setImageResource(image);
        return view;
    }

    /**
     * The same pattern as the special rows, without an icon.
     */
    public final View createDescriptionRow(LayoutInflater inflater, String header, String value) {
        View view = inflater.inflate(R.layout.product_details_page_other_desc, null, true);
        TextView textViewHeading = (SimpleTextView) view.findViewById(R.id.product_desc_heading_textview);
        TextView textValue = (SimpleTextView) view.findViewById(R.id.product_desc_value_text_view);
        textViewHeading.setText(header);
        textValue.setText(value);
        return view;
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        if (!hasSelectedColorUid()) {
            ((MainActivity) getActivity()).collapseFab();
        } else {
            ((MainActivity) getActivity()).refreshFab();
        }
    }

    /**
     * An empty stored cart number creates a new cart that holds this item. Otherwise the line is
     * added to the stored cart using its number and token.
     */
    public final void addToCartByCart(String articleNumber, String colour, int quantity) {
        String cartNumber = preferences.getString("cart_number", null);
        String cartToken = preferences.getString("cart_token", null);
        if (cartNumber == null || cartNumber.isEmpty()) {
            createCartItem(articleNumber, colour, quantity);
        } else {
            addCartItemByIds(cartNumber, cartToken, articleNumber, colour, quantity);
        }
    }

    /**
     * Fetches the existing cart with images first. CartCheckoutObserver carries the article,
     * colour and quantity on from there. The progress view is shown on subscribe.
     */
    public final void updateCartItem(String cartNumber, String cartToken,
                                final String articleNumber, final String colour,
                                final int quantity) {
        cartDetailsObserver = createCartObserverForUpdate(articleNumber, colour, quantity);
        cartViewModel.fetchCartWithImages(cartNumber, cartToken)
                .doOnSubscribe(disposable -> binding.fullScreenProgress.progressView.setVisibility(View.VISIBLE))
                .subscribe(cartDetailsObserver);
    }

    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createCartObserverForUpdate(final String articleNumber,
                                                                               final String colour, final int quantity) {
        return new CartCheckoutObserver(this, articleNumber, colour, quantity);
    }

    /**
     * Called by addArticlesToCart. TextUtils.isEmpty treats both null and "" as "no cart yet",
     * which leads through addToCartByCart to a new cart. A stored cart is fetched first through
     * updateCartItem.
     */
    public final void addToCartOrCreate(String articleNumber, String colourUid, int quantity) {
        String cartNumber = preferences.getString("cart_number", null);
        String cartToken = preferences.getString("cart_token", null);
        if (TextUtils.isEmpty(cartNumber)) {
            addToCartByCart(articleNumber, colourUid, quantity);
        } else {
            updateCartItem(cartNumber, cartToken, articleNumber, colourUid, quantity);
        }
    }

    /**
     * doFinally hides the progress after success, error or disposal alike.
     */
    public final void createCartItem(String articleNumber, String colourUid, int quantity) {
        addToCartObserver = createUpdateCartObserver();
        cartViewModel.addItemToNewCart(articleNumber, colourUid, quantity)
                .doOnSubscribe(disposable -> binding.fullScreenProgress.progressView.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.fullScreenProgress.progressView.setVisibility(View.GONE))
                .subscribe(addToCartObserver);
    }

    /**
     * Used by addCartItemByIds for lines added to an existing cart.
     */
    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createAddToCartObserver() {
        return new AddToCartConfirmObserver(this);
    }

    /**
     * Used by createCartItem when the item starts a new cart.
     */
    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createUpdateCartObserver() {
        return new AddToCartSuccessObserver(this);
    }

    /**
     * Adds one line to the cart named by the stored number and token, with the progress view shown
     * for the duration of the call.
     */
    public final void addCartItemByIds(String cartNumber, String cartToken,
                                  String articleNumber, String colourUid, int quantity) {
        addToCartConfirmObserver = createAddToCartObserver();
        cartViewModel.addLineItem(cartNumber, cartToken, articleNumber,
                colourUid, quantity)
                .doOnSubscribe(disposable -> binding.fullScreenProgress.progressView.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.fullScreenProgress.progressView.setVisibility(View.GONE))
                .subscribe(addToCartConfirmObserver);
    }

    /**
     * CartRetryObserver carries the article, colour and quantity to whatever it does with the
     * fetched cart.
     */
    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createCartObserverFor(final String articleNumber,
                                                                         final String colorUid, final int quantity) {
        return new CartRetryObserver(this, articleNumber, colorUid, quantity);
    }

    /**
     * Fetches the cart named in an earlier response again, then passes it to CartRetryObserver.
     */
    public final void addCartItem(ShoppingCart cart, String articleNumber, String colour, int qty) {
        cartCreateObserver = createCartObserverFor(articleNumber, colour, qty);
        cartViewModel.fetchCart(cart.getCartNumber(), cart.getToken())
                .doOnSubscribe(disposable -> binding.fullScreenProgress.progressView.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.fullScreenProgress.progressView.setVisibility(View.GONE))
                .subscribe(cartCreateObserver);
    }

    /**
     * True only when the configured palette set is non-empty and contains the current
     * collectionId.
     */
    public final boolean isPaletteCollection() {
        return !AppUtils.isNullOrEmpty(getColllectionPalleteSet()) && getColllectionPalleteSet().contains(collectionId);
    }

    /**
     * Logs the add_to_cart event with item_variant as colorId|colourName|packSize, for example
     * "A1|Sky|2.5L". Null parts appear as "null" through string concatenation. addArticlesToCart
     * passes the colour name as colourUid, which is empty for untinted products.
     */
    public final void trackAddToCartEvent(String sku, String productName, String category, int quantity, String currentPriceString, String packSize, String colourUid) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", sku);
        bundle.putString("item_name", productName);
        bundle.putString("item_variant", colorId + "|" + this.colourName + "|" + packSize);
        bundle.putString("item_category", category);
        bundle.putString("quantity", Integer.toString(quantity));
        bundle.putString("price", currentPriceString);
        bundle.putString("color_type", colourUid);
        FirebaseTracker.getInstance().logEvent("add_to_cart", bundle);
    }

    /**
     * These static helpers forward to instance members of the fragment passed in, so classes such
     * as the observers can reach them.
     */
    public static void showErrorDialog(ProductDetailsFragment fragment, String message, String positiveBtn, String negativeBtn, View.OnClickListener listener) {
        fragment.showDialogWithButtons(message, positiveBtn, negativeBtn, listener);
    }

    /**
     * Forwards the tester list to checkTesterAndShowButton.
     */
    public static void showTesters(ProductDetailsFragment fragment, ProductDetailData data, List models) {
        fragment.checkTesterAndShowButton(data, models);
    }

    public static String getCartNumberTokenHolder(ProductDetailsFragment fragment) {
        return fragment.productName;
    }

    public static void trackAddToCart(ProductDetailsFragment fragment) {
        fragment.trackCartAdd();
    }

    public static SharedPreferenceManager getPreferences(ProductDetailsFragment fragment) {
        return fragment.preferences;
    }

    public static AlertDialogHelper getErrorDialog(ProductDetailsFragment fragment) {
        return fragment.errorDialog;
    }

    public static EcommerceViewModel getCartViewModel(ProductDetailsFragment fragment) {
        return fragment.cartViewModel;
    }

    /**
     * Enters the cart flow at addToCartByCart, skipping the fetch step of addToCartOrCreate.
     */
    public static void addToCart(ProductDetailsFragment fragment, String articleNumber, String colour, int quantity) {
        fragment.addToCartByCart(articleNumber, colour, quantity);
    }

    public static void addItemToCart(ProductDetailsFragment fragment, ShoppingCart cart, String articleNumber,
                                     String colour, int quantity) {
        fragment.addCartItem(cart, articleNumber, colour, quantity);
    }

    public static void startAddToCart(ProductDetailsFragment fragment, Products products, List articleList,
                                      List colorFamilyList, ProductToColourModel productToColourModel) {
        fragment.addArticlesToCart(products, articleList, colorFamilyList, productToColourModel);
    }

    /**
     * Untinted products, and tinted ones with a chosen colour, take the selected article's pack
     * size and number into the cart flow. A tinted product without a colour gets a toast whose
     * action opens the picker, and nothing is added. The tracking that follows runs after every
     * branch and indexes articleList, so the list must be non-empty.
     */
    public final void addArticlesToCart(Products products, List<Article> articleList,
                           List<ProductsToColorFamily> colorFamilyList, ProductToColourModel productToColourModel) {
        String colorName = "";
        if(!isTinted(products)) {
            if(articleList!= null && articleList.size() > 0) {
                packSize = articleList.get(selectedArticleIndex).getFriendlyPackSize();
                articleNumber = articleList.get(selectedArticleIndex).getArticleNumber();
            }
            // When the article list is empty, the articleNumber field keeps its previous value.
            addToCartOrCreate(articleNumber, colorUid, quantity);
        } else if (hasSelectedColorUid()) {
            if(articleList!= null && articleList.size() > 0) {
                packSize = articleList.get(selectedArticleIndex).getFriendlyPackSize();
                articleNumber = articleList.get(selectedArticleIndex).getArticleNumber();
            }
            addToCartOrCreate(articleNumber, colorUid, quantity);
            // The colour name is recorded only for tinted products, for the color_type analytics
            // field.
            colorName = colourName;
        } else {
            new CustomToastDialog(getContext(),
                    LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addcolour_cart"),
                    LocalizerUtils.getLocalizedString(getContext(), "akzo_products_productdetail_addcolour"),
                    () -> openColorFragment(colorFamilyList, productToColourModel)).show();
        }
        // This local packSize shadows the field for the tracking call.
        String packSize = articleList.get(selectedArticleIndex).getFriendlyPackSize();
        String currentPriceString = articleList.get(selectedArticleIndex).getFriendlyPrice();
        //track add to cart event to firebase
        trackAddToCartEvent(productKey, products.getName(), products.getCategoryName(),
                quantity, currentPriceString, packSize, colorName);

        // The event is built only when both prices are present. The raw price is normalized for
        // the context's locale and then parsed, and a normalized string that is not a number makes
        // parseDouble throw NumberFormatException.
        String priceString = articleList.get(selectedArticleIndex).getPrice();
        if(priceString != null && !priceString.isEmpty()) {
            if(currentPriceString != null && !currentPriceString.isEmpty()) {
                addToCartEvent = new AddToCartFBEvent();
                addToCartEvent.setProductId(productKey);
                addToCartEvent.setProductName(products.getName());
                addToCartEvent.setFriendlyPrice(currentPriceString);
                addToCartEvent.setPrice(Double.parseDouble(NumberFormatUtils.normalizeCurrency(priceString, getContext())));
            }
        }
    }

    /**
     * Takes the first character of the friendly price as the currency symbol, so "£12.99" gives
     * "£". The friendly price is non-empty whenever the event exists, because addArticlesToCart
     * checks it first.
     */
    public final void trackCartAdd() {
        if(addToCartEvent != null) {
            String currencySymbol = String.valueOf(addToCartEvent.getFriendlyPrice().charAt(0));
            AnalyticsTracker.getInstance(getContext()).trackAddToCart(getContext(), "Add to cart", addToCartEvent.getProductId(),
                    addToCartEvent.getProductName(), addToCartEvent.getPrice(), currencySymbol);
        }
    }
}
