/*
 * Turns a wall area from the fragment arguments into a paint estimate for one product, splits it
 * into purchasable packs and lets the user add those packs to an e-commerce cart. onCreate reads
 * the arguments, onCreateView creates the binding and the subscription container, onViewCreated
 * fills the static texts, and onActivityCreated creates the colour view model and calls
 * refreshArticles. refreshArticles fetches articles for the chosen colour and renders them through
 * showArticles and showPaintEstimate, or else offers colour selection. The colour fields are
 * shared state, set from the arguments, from onColorSelected or from onActivityResult. The
 * add-to-cart button runs addToCartWithCart, which updates a stored cart or creates one, with
 * every subscription held in disposables until onDestroyView.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentPaintEstimateBinding;
import com.norsazo.databinding.LayoutPackSizeBinding;
import com.norsazo.databinding.LayoutPaintEstimateInfoBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.MarkerInterface;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.utils.NumberFormatUtils;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColoursHomeFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Receives collection picks from CollectionBottomSheet through onCollectionSelected, and colour
 * picks from the colours screen through onActivityResult.
 */
public class PaintCalculatorFragment extends BaseEcommerceFragment implements MarkerInterface, CollectionBottomSheet.CollectionSelectionListener {

    /**
     * Log tag passed to each Logger.logError call in this class.
     */
    public static final String TAG = "com.norsazo.views.fragments.paintcalculator.Z";

    /**
     * Created in onCreateView; any method that touches views must run after that call and before
     * the view is destroyed.
     */
    public FragmentPaintEstimateBinding binding;
    public Products product;
    public Color color;
    public String colorName;
    /**
     * Packed colour int, either parsed from the Color's RGB string or taken from the picker
     * result; it drives the swatch and the black or white text contrast.
     */
    public int colorRgb;
    /**
     * Index of the colour family to preselect in the picker; openColourPicker may overwrite it
     * from productToColorModel.
     */
    public int hueBarIndex;
    /**
     * Raw area string from the "Total Area" argument; it is trimmed and parsed with
     * NumberFormatUtils.parseNumber each time an amount is computed.
     */
    public String totalArea;
    /**
     * A non-empty value counts as a selected colour (hasSelectedColor), which makes
     * refreshArticles fetch articles instead of showing colour selection.
     */
    public String colorUid;
    public String colorId;
    public String productId;
    public String collectionId;

    public ArrayList<ProductsToColorFamily> colorFamilies;
    /**
     * Colour family name used by openColourPicker to choose hueBarIndex.
     */
    public String productToColorModel;
    public int palettePosition;
    public List<Article> articles;
    public List<ProductsToColorCollection> productCollections;
    /**
     * Created anew in each onCreateView and cleared in onDestroyView, so subscriptions never
     * outlive the view they update.
     */
    public CompositeDisposable disposables;
    public ProductDetailViewModel colorViewModel;
    /**
     * Only created when EcommerceViewModel.isConfigured is true and null otherwise; the cart
     * methods are reached only from the add-to-cart button, which is shown under the same
     * condition.
     */
    public EcommerceViewModel cartViewModel;
    /**
     * Set when the picker returns a non-empty colour uid; while true, openColourPicker keeps the
     * returned hueBarIndex instead of recomputing it from productToColorModel.
     */
    public boolean colorFromResult = false;
    /**
     * Stores "cart_number", "cart_token" and "total_line_items" across screens.
     */
    public SharedPreferenceManager preferences;
    public String collectionTypeId;

    /**
     * The coat hint dialog; both of its buttons dismiss it through dismissDialog.
     */
    public AlertDialog estimateDialog;

    public AlertDialogHelper ecommerceAlertDialog;
    /**
     * Rebuilt by each showPaintEstimate with one event per priced pack row, then sent by
     * trackAddToCartEvents after a successful add.
     */
    public List<AddToCartFBEvent> addToCartEvents;

    /**
     * Holds the observer from the most recent addCartItems; addProductsToNewCart uses its own
     * local observer instead.
     */
    public DisposableSingleObserver<ShoppingCart> cartObserver;

    /**
     * Builds the message from two localized strings, the first formatted with the product's coat
     * count, shows it in a custom layout, and registers the dialog with DialogManager so
     * dismissDialog can unregister it.
     */
    public void showCoatHintDialog() {
        String coatNumber = String.format(LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_estimate_coat_hint_msg2"), product.getNumberOfCoats());
        String dialogMessage = coatNumber + LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_estimate_coat_hint_msg3");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutPaintEstimateInfoBinding infoDialogBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_paint_estimate_info, null, false);
        builder.setView(infoDialogBinding.getRoot());
        infoDialogBinding.infoText.setText(dialogMessage);
        infoDialogBinding.infoText.setGravity(Gravity.CENTER);
        // The lambdas read estimateDialog when clicked, and it is assigned before show(), so they
        // always close this dialog.
        infoDialogBinding.positiveButton.setOnClickListener(v -> dismissDialog(estimateDialog));
        infoDialogBinding.negativeButton.setOnClickListener(v -> dismissDialog(estimateDialog));
        estimateDialog = builder.create();
        estimateDialog.show();
        DialogManager.getInstance().addDialog(estimateDialog);
    }

    /**
     * Litres needed = area / spreading rate × coats; for example "20" with a spreading rate of 10
     * and 2 coats gives 20 / 10 × 2 = 4.0.
     */
    public double calculatePaintAmount(String totalArea, Products product) {
        return (NumberFormatUtils.parseNumber(totalArea.trim(), getContext())
                / product.getSpreadingRate()) * product.getNumberOfCoats();
    }

    public int getColorRgbHex(Color color) {
        return ColorUtils.parseHexColor(color.getRgb());
    }

    /**
     * Sends one add-to-cart analytics call per queued event, skipping null events and those with
     * no friendly price.
     */
    public void trackAddToCartEvents() {
        if (addToCartEvents != null && addToCartEvents.size() > 0) {
            for (int index = 0; index < addToCartEvents.size(); index++) {
                AddToCartFBEvent addToCartFBEvent = addToCartEvents.get(index);
                if (addToCartFBEvent != null) {
                    String friendlyPrice = addToCartFBEvent.getFriendlyPrice();
                    if (friendlyPrice != null && !friendlyPrice.isEmpty()) {
                        // The first character is treated as the currency, so a friendly price
                        // "£4.50" reports "£".
                        String currency = String.valueOf(friendlyPrice.charAt(0));
                        AnalyticsTracker.getInstance(getContext()).trackAddToCart(getContext(), "Add to cart", addToCartFBEvent.getProductId(), addToCartFBEvent.getProductName(), addToCartFBEvent.getPrice().doubleValue(), currency);
                    }
                }
            }
        }
    }

    /**
     * Converts a pack size to litres when its friendly label mentions millilitres, for example 500
     * labelled "500ml" gives 0.5, while "2.5L" stays 2.5; Locale.ENGLISH keeps the lowercasing
     * independent of the device language.
     */
    public Double getPackSizeLitres(Article article) {
        String friendlyPackSize = article.getFriendlyPackSize();
        if (friendlyPackSize.toLowerCase(Locale.ENGLISH).contains("ml") ||
                friendlyPackSize.toLowerCase(Locale.ENGLISH).contains("milli")) {
            return article.getPackSize() / 1000.0;
        }
        return article.getPackSize();
    }

    /**
     * Returns the friendly label of the first article whose number matches ignoring case, or ""
     * when none does.
     */
    public String getFriendlyPackSizeByNumber(String articleNumber, List<Article> articleList) {
        for (Article article : articleList) {
            if (article.getArticleNumber().equalsIgnoreCase(articleNumber)) {
                String friendly = article.getFriendlyPackSize();
                return friendly;
            }
        }
        return "";
    }

    /**
     * Returns at most one entry, raw price to friendly price, from the first article whose litre
     * size equals packSize exactly; the search stops at that article even when its prices are
     * blank, which leaves the map empty.
     */
    public HashMap<String, String> getPriceMapForSize(Double packSize, List<Article> articles) {
        HashMap<String, String> prices = new HashMap<>();
        for (Article article : articles) {
            if (Double.compare(packSize, getPackSizeLitres(article)) == 0) {
                if (!article.getPrice().trim().isEmpty() && !article.getFriendlyPrice().trim().isEmpty()) {
                    prices.put(article.getPrice(), article.getFriendlyPrice());
                }
                break;
            }
        }
        return prices;
    }

    /**
     * True only when every pack size in the split has a priced article; an empty split also yields
     * true.
     */
    public boolean allSizesAvailable(HashMap<Double, Pair<String, Integer>> paintQuantities, List<Article> articles) {
        for (Double key : paintQuantities.keySet()) {
            HashMap<String, String> priceForSize = getPriceMapForSize(key, articles);

            if (priceForSize.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Renders one row per pack size with label, count and price, then a summary row of total
     * litres and total price, and shows the add-to-cart button when pricing is complete. Rows are
     * appended to packsContainer.
     */
    public void showPaintEstimate(double calculatedPaintAmount, List<Article> articleList) {
        QuantityCalculator calculator = new QuantityCalculator(articleList, calculatedPaintAmount);
        HashMap<Double, Pair<String, Integer>> paintQuantities = calculator.calculateQuantities();
        Double totalPrice = 0.0;
        addToCartEvents = new ArrayList<>();
        Double totalAmount = 0.0;

        // A single unpriced size hides prices for all rows and the total, and keeps the cart
        // button hidden.
        boolean priceFound = allSizesAvailable(paintQuantities, articleList);

        if (!priceFound) {
            binding.noMatchView.setVisibility(View.VISIBLE);
        }

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Rows follow the map's insertion order, which calculateQuantities keeps with a
        // LinkedHashMap.
        for (Double packLitres : paintQuantities.keySet()) {
            LayoutPackSizeBinding sizeInfo = DataBindingUtil.inflate(inflater, R.layout.layout_pack_size, (ViewGroup) binding.packsContainer, false);
            // Pair.second is the number of packs and Pair.first the article number.
            int amount = paintQuantities.get(packLitres).second;
            String articleNumber = paintQuantities.get(packLitres).first;
            sizeInfo.labelThree.setText(String.valueOf(amount));
            sizeInfo.labelOne.setText(getFriendlyPackSizeByNumber(articleNumber, articleList));

            if (priceFound) {
                HashMap<String, String> orderEntryPrice = getPriceMapForSize(packLitres, articleList);

                if (!orderEntryPrice.isEmpty()) {
                    // getPriceMapForSize returns one entry at most, so the first entry is the
                    // price.
                    Map.Entry<String, String> priceEntry = orderEntryPrice.entrySet().iterator().next();
                    sizeInfo.labelTwo.setText(NumberFormatUtils.formatCurrency(priceEntry.getValue(), getContext()));
                    if (priceEntry.getKey() != null && !priceEntry.getKey().isEmpty()) {
                        // The normalized price must be a plain decimal string because
                        // Double.valueOf parses it; for example 2 packs at "12.50" add 25.0 to the
                        // total.
                        totalPrice += amount * Double.valueOf(NumberFormatUtils.normalizeCurrency(priceEntry.getKey(), getContext()));
                        // One event is queued per priced row; the pack count is not stored on it.
                        AddToCartFBEvent addToCartFBEvent = new AddToCartFBEvent();
                        addToCartFBEvent.setProductId(product.getProductId());
                        addToCartFBEvent.setProductName(product.getName());
                        addToCartFBEvent.setPrice(Double.valueOf(NumberFormatUtils.normalizeCurrency(priceEntry.getKey(), getContext())));
                        addToCartFBEvent.setFriendlyPrice(priceEntry.getValue());
                        addToCartEvents.add(addToCartFBEvent);
                    }
                }

            }

            // Litres are summed for every row, priced or not; for example 2 × 2.5 plus 1 × 1.0
            // gives 6.0, shown as "6.00".
            totalAmount += amount * packLitres;

            binding.packsContainer.addView(sizeInfo.getRoot());
        }
        // The summary row reuses the pack row layout: labelOne carries total litres and labelTwo
        // the total price, and labelThree is left as the layout sets it.
        LayoutPackSizeBinding sizeInfo = DataBindingUtil.inflate(inflater, R.layout.layout_pack_size, (ViewGroup) binding.packsContainer, false);
        // String.format without a Locale uses the device default, so the decimal separator given
        // to formatMeasurement can be a comma.
        sizeInfo.labelOne.setText(NumberFormatUtils.formatMeasurement(String.format("%.2f", totalAmount), getContext())
                + LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_result_paint_unit"));
        sizeInfo.labelOne.setTextAppearance(R.style.Text_Bold_Black);

        if (priceFound) {
            String currency = LocalizerUtils.getLocalizedString(getContext(), "ecommerce_currencysymbol");
            sizeInfo.labelTwo.setText(currency + NumberFormatUtils.formatCurrency(String.format("%.2f", totalPrice), getContext()));
            sizeInfo.labelTwo.setTextAppearance(R.style.Text_Bold_Black);
        }
        binding.packsContainer.addView(sizeInfo.getRoot());

        if (EcommerceViewModel.isConfigured(getContext()) && priceFound) {
            binding.addToCartButton.setVisibility(View.VISIBLE);
            // The listener captures this estimate's paintQuantities, so the cart receives exactly
            // the packs shown.
            binding.addToCartButton.setOnClickListener(v -> addToCartWithCart(paintQuantities));
        }
    }

    /**
     * Dismisses the dialog and removes it from DialogManager, pairing with the addDialog call in
     * showCoatHintDialog.
     */
    public void dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }

    /**
     * Opens the colours screen with this fragment as target under request code 100, so the
     * selection comes back through onActivityResult; the host activity must be a MainActivity.
     */
    public void showColoursFragment(Bundle bundle) {
        Fragment colourHomeFragment = new ColoursHomeFragment();
        colourHomeFragment.setArguments(bundle);
        colourHomeFragment.setTargetFragment(PaintCalculatorFragment.this, 100);
        ((MainActivity) getActivity()).attachFragmentWithTag(colourHomeFragment, ColoursHomeFragment.class.getName());
    }

    /**
     * Hides the loader, stores the cart's line item count under "total_line_items", sends the
     * queued analytics events, then offers to view the cart or keep shopping.
     */
    public void onAddToCartSuccess(ShoppingCart cart) {
        binding.loadingIncluded.loadingView.setVisibility(View.GONE);
        preferences.setInt("total_line_items", cart.getLine_items().size());
        trackAddToCartEvents();
        Logger.logError(TAG, "TOTALLINEITEMS--" + cart.getLine_items().size());
        showEcommerceAlert(LocalizerUtils.getLocalizedString(getContext(), "tooltips_akzo_products_productdetails_addtocartsuccesstitle"),
                LocalizerUtils.getLocalizedString(getContext(),
                "ecommerce_view_cart_title"),
                LocalizerUtils.getLocalizedString(getContext(),
                        "ecommerce_continue_shopping_msg"),
                v -> {
                    // One listener serves both alert buttons, told apart by view id: negative only
                    // closes, positive opens ShoppingCartFragment and then closes.
                    switch (v.getId()) {
                        case R.id.btn_negative_alert:
                            ecommerceAlertDialog.dismissDialog();
                            break;
                        case R.id.btn_positive_alert:
                            ((MainActivity) getActivity()).attachFragmentWithTag(new ShoppingCartFragment(), "ecommerce_fragment");
                            ecommerceAlertDialog.dismissDialog();
                            break;
                    }
                });
    }

    /**
     * Fetches the cart by number and token with the loader shown while the request runs; a
     * CartCheckoutObserver holding the pack split receives the result.
     */
    public void addCartItems(ShoppingCart cart, HashMap<Double, Pair<String, Integer>> paintQuantities) {
        cartObserver = createCartCallback(paintQuantities);
        Disposable postCartItems = cartViewModel.fetchCart(cart.getCartNumber(), cart.getToken())
                .doOnSubscribe(subscription -> binding.loadingIncluded.loadingView.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.loadingIncluded.loadingView.setVisibility(View.GONE))
                .subscribeWith(cartObserver);
        disposables.add(postCartItems);
    }

    /**
     * Logs a Firebase ADD_TO_CART event; the variant is colorId and colorName joined by "|", and
     * color_type falls back from colorName to the Color's primary label to "".
     */
    public void trackAddToCartEvent(String productId, String productName, String categoryName, int quantity, String price) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, colorId + "|" + colorName);
        bundle.putString(FirebaseAnalytics.Param.QUANTITY, Integer.toString(quantity));
        bundle.putString(FirebaseAnalytics.Param.PRICE, price);
        String colorType = colorName != null && !colorName.isEmpty() ?
                colorName : color != null ? color.getPrimaryLabel() : "";
        bundle.putString("color_type", colorType);
        FirebaseTracker.getInstance().logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    /**
     * The same listener goes to both buttons, so it has to switch on the clicked view's id.
     */
    public void showEcommerceAlert(String message, String positiveBtnText, String negativeBtnText, View.OnClickListener listener) {
        ecommerceAlertDialog.showAlert(getContext(), message);
        ecommerceAlertDialog.positiveButton.setOnClickListener(listener);
        ecommerceAlertDialog.negativeButton.setOnClickListener(listener);
        ecommerceAlertDialog.positiveButton.setText(positiveBtnText);
        ecommerceAlertDialog.negativeButton.setText(negativeBtnText);
    }

    /**
     * Listens for network and cart errors and for the cart result on StoreEventBus, then starts
     * cartViewModel.addCartItems; setting up the subscriptions first means anything the bus emits
     * in response to that call finds a subscriber.
     */
    public void addProductsToNewCart(String cartId, String token, String colorUid, HashMap<Double, Pair<String, Integer>> paintQuantities) {
        Disposable networkErrorSub = StoreEventBus.getInstance().getNetworkError()
                .doOnNext(networkError -> showAddToCartError(networkError))
                .subscribe();
        Disposable locationErrorSub = StoreEventBus.getInstance().getCartError()
                .doOnNext(locationError -> showAddToCartError(locationError))
                .subscribe();
        DisposableSingleObserver<ShoppingCart> cartObserver = createNewCartObserver();
        Disposable cartSub = StoreEventBus.getInstance().getCartRemovals()
                .doOnSubscribe(subscription -> binding.loadingIncluded.loadingView.setVisibility(View.VISIBLE))
                .doOnSuccess(cart -> {
                    // On success, one Firebase event is logged per pack size with that size's
                    // count and the product's "from" friendly price.
                    for (Map.Entry<Double, Pair<String, Integer>> entry : paintQuantities.entrySet()) {
                        trackAddToCartEvent(product.getProductId(), product.getName(), product.getCategoryName(),
                                entry.getValue().second, product.getFromFriendlyPrice());
                    }
                })
                .doFinally(() -> binding.loadingIncluded.loadingView.setVisibility(View.GONE))
                .subscribeWith(cartObserver);

        Disposable addProducts = cartViewModel.addCartItems(cartId, token, colorUid, paintQuantities);
        disposables.addAll(networkErrorSub, locationErrorSub, cartSub, addProducts);
    }

    /**
     * Reloads the stored cart with images, with the loader shown while the request runs;
     * CartUpdateObserver receives the cart together with the pack split.
     */
    public void updateCart(String cartNumber, String cartToken, HashMap<Double, Pair<String, Integer>> paintQuantities) {
        DisposableSingleObserver<ShoppingCart> observer = createUpdateCallback(paintQuantities);
        Disposable cartSub = cartViewModel.fetchCartWithImages(cartNumber, cartToken)
                .doOnSubscribe(dis -> binding.loadingIncluded.loadingView.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.loadingIncluded.loadingView.setVisibility(View.GONE))
                .subscribeWith(observer);

        disposables.add(cartSub);
    }

    /**
     * Subscribes to location errors and to new-cart events, then asks the view model to create a
     * cart; the cart that arrives is filled through addProductsToNewCart using its own number and
     * token.
     */
    public void createCartAndAdd(String colorUid, HashMap<Double, Pair<String, Integer>> paintQuantities) {

        Disposable locErrorSub = StoreEventBus.getInstance().getLocationError()
                .subscribe(locError -> showAddToCartError(locError));

        Disposable createCartSub = StoreEventBus.getInstance().getCartAdds()
                .doOnSubscribe(dis -> binding.loadingIncluded.loadingView.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.loadingIncluded.loadingView.setVisibility(View.GONE))
                .subscribe(cart -> addProductsToNewCart(cart.getCartNumber(), cart.getToken(), colorUid, paintQuantities),
                        error -> showAddToCartError(error));

        Disposable newCart = cartViewModel.createAndSaveCart();
        disposables.addAll(locErrorSub, createCartSub, newCart);
    }

    /**
     * A stored non-empty cart number sends the packs to that cart, otherwise a new cart is made;
     * when reached from addToCartWithCart the number was just found empty, so that path normally
     * creates a cart.
     */
    public void addToCartFromPrefs(HashMap<Double, Pair<String, Integer>> paintQuantities) {
        String cartNumber = preferences.getString("cart_number", null);
        String cartToken = preferences.getString("cart_token", null);

        if (cartNumber != null && !cartNumber.isEmpty()) {
            addProductsToNewCart(cartNumber, cartToken, colorUid, paintQuantities);
        } else {
            createCartAndAdd(colorUid, paintQuantities);
        }
    }

    /**
     * Copies the colour's label, uid, RGB and id into the shared fields, then reloads articles;
     * with a non-empty uid refreshArticles now fetches articles.
     */
    public void onColorSelected(Color colorDetails) {
        color = colorDetails;
        colorName = color.getPrimaryLabel();
        colorUid = color.getUid();
        colorRgb = getColorRgbHex(colorDetails);
        colorId = colorDetails.getColorId();
        refreshArticles();
    }

    /**
     * Entry point of the add-to-cart button; TextUtils.isEmpty treats both null and "" as no
     * stored cart.
     */
    public void addToCartWithCart(HashMap<Double, Pair<String, Integer>> paintQuantities) {
        String cartNumber = preferences.getString("cart_number", null);
        String cartToken = preferences.getString("cart_token", null);
        if (!TextUtils.isEmpty(cartNumber)) {
            updateCart(cartNumber, cartToken, paintQuantities);
        } else {
            addToCartFromPrefs(paintQuantities);
        }
    }

    public DisposableSingleObserver<ShoppingCart> createCartCallback(HashMap<Double, Pair<String, Integer>> paintQuantities) {
        // Only this observer and the one from createUpdateCallback receive the pack split;
        // createNewCartObserver takes only this fragment.
        return new CartCheckoutObserver(this, paintQuantities);
    }

    public DisposableSingleObserver<ShoppingCart> createNewCartObserver() {
        return new CartResultObserver(this);
    }

    public DisposableSingleObserver<ShoppingCart> createUpdateCallback(HashMap<Double, Pair<String, Integer>> paintQuantities) {
        return new CartUpdateObserver(this, paintQuantities);
    }

    /**
     * Fetches colour details on the io scheduler and applies each result on the main thread
     * through onColorSelected; errors are only logged.
     */
    public void loadColor(String colorId) {
        Disposable disposable = colorViewModel.getColorDetails(colorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onColorSelected)
                .subscribe(loaded -> { }, throwable -> Logger.logError(TAG, throwable.getMessage()));
        disposables.add(disposable);
    }

    /**
     * Hides the loader, logs the error and shows a single OK alert, with the negative button
     * hidden.
     */
    public void showAddToCartError(Throwable throwable) {
        binding.loadingIncluded.loadingView.setVisibility(View.GONE);
        Logger.logError(TAG, throwable.getMessage());
        ecommerceAlertDialog.showAlert(getContext(),
                LocalizerUtils.getLocalizedString(getActivity(), "ecommerce_product_add_to_cart_failed_msg"));
        ecommerceAlertDialog.positiveButton.setOnClickListener(v -> ecommerceAlertDialog.dismissDialog());
        ecommerceAlertDialog.positiveButton.setText(LocalizerUtils.getLocalizedString(getContext(), "workspace_ok"));
        ecommerceAlertDialog.negativeButton.setVisibility(View.GONE);
    }

    /**
     * Switches from colour selection to results, recomputes the amount and renders the pack split,
     * then fills the swatch from the colour fields, or from the Color object when colorName is
     * empty. colorFamilies must be non-null here.
     */
    public void showArticles(List<Article> articles) {
        binding.selectColorButton.setVisibility(View.GONE);
        binding.resultsLayout.setVisibility(View.VISIBLE);
        binding.packsContainer.setVisibility(View.VISIBLE);
        double justCalculatedPaintAmount = calculatePaintAmount(totalArea, product);
        showPaintEstimate(justCalculatedPaintAmount, articles);

        if (colorName != null && !colorName.isEmpty()) {
            binding.colorSwatch.setBackgroundColor(colorRgb);
            binding.colorNameText.setText(colorName);
            AnalyticsEvents.logCalculatorColourChange(colorRgb, colorName);
            int hexCode = colorRgb;
            updateTextColor(hexCode);
        } else if (color != null) {
            binding.colorSwatch.setBackgroundColor(getColorRgbHex(color));
            binding.colorNameText.setText(color.getPrimaryLabel());
            AnalyticsEvents.logCalculatorColourChange(getColorRgbHex(color), color.getPrimaryLabel());
            updateTextColor(getColorRgbHex(color));
        }

        // With exactly one family holding one colour there is nothing else to choose, so the
        // change-colour link is hidden.
        if (colorFamilies.size() == 1 && colorFamilies.get(0).getColours().size() == 1) {
            binding.changeColorLink.setVisibility(View.GONE);
        } else {
            binding.changeColorLink.setOnClickListener(v -> {
                openColourPicker(colorFamilies, productToColorModel);
            });
        }
    }

    /**
     * Picks black text on light colours and white text on dark ones so the name and link stay
     * readable over the swatch.
     */
    public void updateTextColor(int hexCode) {
        if (ColorUtils.isLightColor(hexCode)) {
            binding.colorNameText.setTextColor(android.graphics.Color.BLACK);
            binding.changeColorLink.setTextColor(android.graphics.Color.BLACK);
        } else {
            binding.colorNameText.setTextColor(android.graphics.Color.WHITE);
            binding.changeColorLink.setTextColor(android.graphics.Color.WHITE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The colour view model must exist before refreshArticles runs, and the binding and
        // disposables it uses were created earlier in onCreateView.
        colorViewModel = ViewModelProviders.of(this).get(ProductDetailViewModel.class);
        refreshArticles();
    }

    /**
     * Copies the picker's selection into the colour fields and forwards the same extras to this
     * fragment's own target as RESULT_OK, whatever resultCode was. data must be non-null, and a
     * target fragment is required whenever extras are present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bundle b = data.getExtras();

        if (b != null) {
            String getColorUid = b.getString("selected_color_uid");

            // Only a non-empty returned uid marks the colour as coming from the picker, while
            // colorUid below takes the returned value even when it is null.
            if (getColorUid != null && !getColorUid.isEmpty()) {
                colorFromResult = true;
            }

            palettePosition = b.getInt("selected_pallete_position");
            colorName = b.getString("selected_color");
            colorRgb = b.getInt("color_rgb_hex_code");
            colorUid = getColorUid;
            hueBarIndex = b.getInt("selected_hue_bar_index");
            colorId = b.getString("selected_color_id");
            productId = b.getString("product_id");
            collectionId = b.getString("collectionId");
            collectionTypeId = b.getString("collection_type_id");

            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(b));
        }

    }

    /**
     * Opens the colours screen for the chosen collection inside the parent's child container,
     * added to the back stack and targeting this fragment with request code 100; the current
     * colour uid travels under "color_uid_key".
     */
    @Override
    public void onCollectionSelected(Collection collection) {
        Bundle collectionBundle = new Bundle();
        collectionBundle.putString("collectionId", collection.getCollectionId());
        collectionBundle.putString("product_id", product.getProductId());
        collectionBundle.putString("color_uid_key", colorUid);
        collectionBundle.putString("collection_type_id", collection.getLayout().getCollectionTypeId());
        Fragment colourHomeFragment = new ColoursHomeFragment();
        colourHomeFragment.setArguments(collectionBundle);
        colourHomeFragment.setTargetFragment(PaintCalculatorFragment.this, 100);
        FragmentManager mFragmentManager = this.getParentFragment().getChildFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.child_fragment_container, colourHomeFragment, ColoursHomeFragment.class.getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Reads the estimate inputs from the arguments, which must be present; a preselected Color
     * seeds colorUid, so the articles are fetched straight away instead of showing colour
     * selection.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ecommerceAlertDialog = new AlertDialogHelper();
        Bundle argsBundle = getArguments();
        product = argsBundle.getParcelable("product");
        color = argsBundle.getParcelable("selected_color");
        if (color != null) {
            colorUid = color.getUid();
        }
        colorFamilies = argsBundle.getParcelableArrayList("product_to_color_family");
        articles = argsBundle.getParcelableArrayList("product_articles");
        productToColorModel = argsBundle.getString("product_to_color_model");
        productCollections = argsBundle.getParcelableArrayList("product_collection_list");
        collectionId = argsBundle.getString("collectionId");
        collectionTypeId = argsBundle.getString("collection_type_id");
        totalArea = argsBundle.getString("Total Area");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // disposables is created here next to the binding because each new view gets its own
        // subscription container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paint_estimate, container, false);
        FirebaseTracker.getInstance().trackScreen("Calculator", PaintCalculatorFragment.class);
        disposables = new CompositeDisposable();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes every pending request, so no callback touches views after they are
        // destroyed.
        disposables.clear();
    }

    /**
     * Sets up the preferences, the cart view model when e-commerce is configured (the host
     * activity must then implement CartCountListener), and the static texts: area, subtitle and
     * paint amount.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferences = new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE);

        if (EcommerceViewModel.isConfigured(getContext())) {
            cartViewModel = ViewModelProviders.of(this).get(EcommerceViewModel.class);
            cartViewModel.setCartCountListener((EcommerceViewModel.CartCountListener) getActivity());
        }

        this.binding.productName.setText(product.getName());
        // The area is re-printed with two decimals, for example "12.5" becomes "12.50", before
        // locale formatting.
        String totalAreaAmount = NumberFormatUtils.formatMeasurement(String.format("%.2f", NumberFormatUtils.parseNumber(totalArea.trim(), view.getContext())), getContext());
        this.binding.totalAreaText.setText(totalAreaAmount);
        this.binding.unitText.setText(LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_result_paint_unit3"));
        this.binding.estimateInfoLink.setPaintFlags(this.binding.estimateInfoLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.binding.changeColorLink.setPaintFlags(this.binding.estimateInfoLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.binding.backButton.setOnClickListener(v -> ((MainActivity) getActivity()).onBackPressed());
        this.binding.chooseColorButton.setOnClickListener(v -> openColourFragment());

        String estimatePaintAmountSubtitle;
        TextView subtitleView;
        // One coat uses a fixed subtitle; more coats format the second subtitle with the coat
        // count, for example 2.
        if (product.getNumberOfCoats() == 1) {
            subtitleView = this.binding.estimateSubtitle;
            estimatePaintAmountSubtitle = LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_estimatedamountsubtitle1");
        } else {
            String subTitle = LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_estimatedamountsubtitle2");
            subtitleView = this.binding.estimateSubtitle;
            estimatePaintAmountSubtitle = String.format(subTitle, product.getNumberOfCoats());
        }
        subtitleView.setText(estimatePaintAmountSubtitle);
        // The headline amount uses the same formula as the pack split in showArticles.
        String calculatedPaintAmount = String.format("%.2f", calculatePaintAmount(totalArea, product));
        this.binding.paintAmountText.setText(NumberFormatUtils.formatMeasurement(calculatedPaintAmount, getContext()));
        this.binding.estimateInfoLink.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreenProductDetails));
        this.binding.addToCartIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.colour_add_icon_green));
        this.binding.estimateInfoLink.setOnClickListener(v -> showCoatHintDialog());
    }

    /**
     * With a colour chosen, fetches the product's articles for that colour and renders them only
     * when the list is non-empty; without a colour, falls back to showColorsFromFamilies.
     */
    public void refreshArticles() {
        if (hasSelectedColor()) {
            Disposable disposable = colorViewModel.getArticles(product.getProductId(), colorUid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(articles -> {
                        this.articles = articles;
                        if (!AppUtils.isNullOrEmpty(this.articles)) {
                            showArticles(this.articles);
                        }
                    })
                    .subscribe(loaded -> { }, throwable -> Logger.logError(TAG, throwable.getMessage()));
            disposables.add(disposable);
        } else {
            showColorsFromFamilies();
        }
    }
    
    /**
     * Pops the parent's child back stack up to and including the CalculatorFragment entry,
     * returning to the screen before it.
     */
    public void openColourFragment() {

        Bundle bundle = new Bundle();
        bundle.putString("selected_color", colorName);
        bundle.putInt("color_rgb_hex_code", colorRgb);
        bundle.putString("selected_color_uid", colorUid);
        bundle.putInt("selected_hue_bar_index", hueBarIndex);
        bundle.putInt("selected_pallete_position", palettePosition);
        bundle.putString("selected_color_id", colorId);
        bundle.putString("collectionId", collectionId);
        bundle.putString("product_id", productId);
        getParentFragment().getChildFragmentManager().popBackStack(CalculatorFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public boolean hasSelectedColor() {
        return colorUid != null && !colorUid.isEmpty();
    }

    // Splits the required amount into packs, largest first, topping up with the first (smallest) pack.
    class QuantityCalculator {

        /**
         * Pack litres mapped to (article number, pack count); insertion order is kept and becomes
         * the row order on screen.
         */
        public HashMap<Double, Pair<String, Integer>> quantities = new LinkedHashMap<>();

        public List<Article> articles;
        public double requiredAmount;
        /**
         * Litres covered by whole packs in the main loop, compared with requiredAmount to decide
         * on a top-up.
         */
        public double totalAmount;

        public QuantityCalculator(List<Article> articles, double requiredAmount) {
            this.articles = articles;
            this.requiredAmount = requiredAmount;
        }

        /**
         * Returns the key of priceMap that equals keyPrice under Double.compareTo, or null; the
         * match is exact, so a sum of sizes must equal a listed size exactly to count.
         */
        public Double findMatchingPrice(Map<Double, String> priceMap, Double keyPrice) {
            for (Double price : priceMap.keySet()) {
                if (keyPrice.compareTo(price) == 0) {
                    return price;
                }
            }
            return null;
        }

        /**
         * Walks the articles from the last index to the first, taking as many whole packs of each
         * size as fit into the amount still needed, then adds one pack of the size at index 0 if
         * whole packs fall short. The articles list must be non-empty.
         */
        public HashMap<Double, Pair<String, Integer>> calculateQuantities() {
            double requiredAmountLeft = requiredAmount;

            Map<Double, String> priceToPackSize = new HashMap<>();
            for (int i = articles.size() - 1; i > -1; i--) {
                Double packSize = getPackSizeLitres(articles.get(i));
                priceToPackSize.put(packSize, articles.get(i).getArticleNumber());
                // The size is recorded in priceToPackSize before this check, so the size that
                // finishes the amount still counts as a remap target.
                if (requiredAmountLeft == 0) {
                    break;
                }

                // Truncates to whole packs; for example 4.0 / 2.5 gives 1.
                int divisionValue = (int) (requiredAmountLeft / packSize);

                if (divisionValue >= 1) {
                    quantities.put(packSize, new Pair<>(articles.get(i).getArticleNumber(), divisionValue));
                }

                double totalThisLoop = packSize * divisionValue;
                totalAmount += totalThisLoop;

                // Carries the remainder forward; for example 4.0 % 2.5 leaves 1.5.
                requiredAmountLeft = requiredAmountLeft % packSize;
            }
            // The remainder after index 0 is below one pack of that size, so one more such pack
            // covers it; for example sizes 2.5 and 5 with 4.0 required give one 2.5 pack plus a
            // top-up, two in all.
            if (totalAmount < requiredAmount) {
                double smallestPack = getPackSizeLitres(articles.get(0));
                if (quantities.containsKey(smallestPack)) {
                    int amount = quantities.get(smallestPack).second;
                    amount += 1;
                    quantities.put(smallestPack, new Pair<>(articles.get(0).getArticleNumber(), amount));
                } else {
                    quantities.put(smallestPack, new Pair<>(articles.get(0).getArticleNumber(), 1));
                }
            }

            return remapQuantities(quantities, priceToPackSize);
        }

        // Replaces several packs of one size by a single pack whose size equals their total, where such a pack exists.
        public HashMap<Double, Pair<String, Integer>> remapQuantities(HashMap<Double, Pair<String, Integer>> quantitiesUnmapped, Map<Double, String> priceToPackSize) {

            // Works on a copy so that removing and re-adding keys does not disturb the iteration
            // over the input map.
            HashMap<Double, Pair<String, Integer>> mapped = new LinkedHashMap<>(quantitiesUnmapped);
            for (Map.Entry<Double, Pair<String, Integer>> entry : quantitiesUnmapped.entrySet()) {
                Double packSize = entry.getKey();
                int amount = entry.getValue().second;
                double litresPack = packSize * amount;
                Double matchingPrice = findMatchingPrice(priceToPackSize, litresPack);
                if (matchingPrice != null) {
                    mapped.remove(packSize);
                    // When the target size already has packs, its count rises by one; otherwise
                    // the merged pack starts at a count of 1.
                    int newAmount = mapped.containsKey(matchingPrice) ? (1 + mapped.get(matchingPrice).second) : 1;
                    mapped.put(matchingPrice, new Pair<>(priceToPackSize.get(matchingPrice), newAmount));
                }
            }
            return mapped;
        }
    }

    /**
     * Hides the results and offers colour choice: a single family with one colour is loaded at
     * once through loadColor, which leads back to refreshArticles with a colour set; several
     * colours show the select button; no families hide it.
     */
    public void showColorsFromFamilies() {
        binding.resultsLayout.setVisibility(View.GONE);
        binding.addToCartButton.setVisibility(View.GONE);
        binding.packsContainer.setVisibility(View.GONE);

        List<ProductsToColorFamily> colorsFamilies = colorFamilies;

        if (colorsFamilies != null && colorsFamilies.size() > 0) {
            if (colorsFamilies.size() == 1 && colorsFamilies.get(0).getColours().size() == 1) {
                loadColor(colorsFamilies.get(0).getColours().get(0));
            } else {
                binding.selectColorButton.setVisibility(View.VISIBLE);
                binding.selectColorButton.setOnClickListener(v -> {
                    openColourPicker(colorsFamilies, productToColorModel);
                    AnalyticsEvents.logAddColour(product.getProductId(), product.getName());
                });
            }
        } else {
            binding.selectColorButton.setVisibility(View.GONE);
        }
    }

    /**
     * Without a selection, passes only the families and product id; with one, also sends the
     * preselected hue bar, palette position, colour uid (from colorUid, or from the Color object)
     * and collection ids. families must be an ArrayList because it is cast for the bundle.
     */
    public void openColourPicker(List<ProductsToColorFamily> families, String productToColorModel) {
        Bundle bundle;
        if (!hasSelectedColor()) {
            bundle = new Bundle();
            bundle.putParcelableArrayList("product_colors", (ArrayList<? extends Parcelable>) families);
            bundle.putString("product_id", product.getProductId());
            bundle.putBoolean("args_from_product_details", true);
        } else {
            // Unless the colour came back from the picker, the hue bar is reset to the family
            // whose name matches productToColorModel ignoring case, and the last match wins
            // because the loop does not stop.
            if (productToColorModel != null && !colorFromResult) {
                for (int i = 0; i < families.size(); i++) {
                    if (families.get(i).getName().equalsIgnoreCase(productToColorModel)) {
                        hueBarIndex = i;
                    }
                }
            }
            bundle = new Bundle();
            bundle.putParcelableArrayList("product_colors", (ArrayList<? extends Parcelable>) families);
            bundle.putBoolean("args_from_product_details", true);
            bundle.putInt("selected_hue_bar_index", hueBarIndex);
            bundle.putInt("selected_pallete_position", palettePosition);
            bundle.putString("product_id", product.getProductId());
            if (colorUid != null && !colorUid.isEmpty()) {
                bundle.putString("selected_color_uid", colorUid);
            } else if (color != null && color.getUid() != null) {
                bundle.putString("selected_color_uid", color.getUid());
            }
            bundle.putString("collectionId", collectionId);
            bundle.putString("collection_type_id", collectionTypeId);
        }
        showColoursFragment(bundle);
    }
}
