/*
 * Shows the saved shopping cart as a list of line items followed by a summary row, and drives
 * quantity changes, item removal, coupons and checkout through the EcommerceViewModel. Android
 * calls onCreate, onCreateView and onViewCreated before onActivityCreated, so when restoreCart
 * first runs the preferences helper, binding and adapter already exist and the view model has just
 * been created. Each request stores its observer in a field; the observer classes receive this
 * fragment and call back into its public methods and binding, and onDestroyView disposes whatever
 * is still pending. The cart number and token read by restoreCart are reused by the quantity and
 * coupon requests.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ShoppingCartListAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentShoppingCartBinding;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.ConditionProvider;
import com.norsazo.framework.base.MenuVisibleMarker;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OptionValue;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.observers.DisposableSingleObserver;

public class ShoppingCartFragment extends BaseEcommerceFragment implements ShoppingCartListAdapter.CartActionListener,
        MenuVisibleMarker, ConditionProvider {

    public final String tag = "ShoppingCartFragment";
    /**
     * Set in onCreateView and read both here and by the observer classes.
     */
    public FragmentShoppingCartBinding binding;

    /**
     * Created in onActivityCreated, so no request method may run before that callback.
     */
    public EcommerceViewModel viewModel;

    /**
     * Each observer field holds only the latest observer of its kind; a new request overwrites it,
     * and onDestroyView disposes the one held when the view goes away.
     */
    public DisposableSingleObserver<ShoppingCart> loadCartObserver;
    public DisposableSingleObserver<CouponCode> couponObserver;
    public DisposableSingleObserver<ShoppingCart> updateCartObserver;
    public DisposableSingleObserver<ShoppingCart> addToCartObserver;
    public DisposableSingleObserver<ShoppingCart> clearCartObserver;

    public ShoppingCartListAdapter adapter;
    public AlertDialogHelper ecommerceAlertDialog;

    /**
     * Read from preferences by restoreCart and reused by the quantity and coupon requests; null
     * when no cart is saved.
     */
    public String cartNumber;
    public String cartToken;
    /**
     * Created in onCreate and read by canProceed.
     */
    public ConfigPreferences sessionChecker;
    public LinearLayoutManager layoutManager;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(EcommerceViewModel.class);
        // Casts the host activity to the listener interface, so a host that does not implement it
        // fails here with a ClassCastException; the listener receives cart count updates such as
        // the zero sent by showEmptyCart.
        viewModel.setCartCountListener((EcommerceViewModel.CartCountListener) getActivity());
        // Runs after onViewCreated, so the binding and adapter used by the load path already
        // exist.
        restoreCart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionChecker = new ConfigPreferences(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        // Records the screen view with two trackers each time the view is inflated.
        FirebaseTracker.getInstance().trackScreen("Shopping Cart", ShoppingCartFragment.class);
        DorderiaActionReporter.reportAction("Screen View", "View", "Cart View");

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing pending requests stops their callbacks from touching the binding of a view
        // that no longer exists; the null checks cover requests that were never started.
        if (loadCartObserver != null && !loadCartObserver.isDisposed()) {
            loadCartObserver.dispose();
        }
        if (couponObserver != null && !couponObserver.isDisposed()) {
            couponObserver.dispose();
        }
        if (updateCartObserver != null && !updateCartObserver.isDisposed()) {
            updateCartObserver.dispose();
        }
        if (addToCartObserver != null && !addToCartObserver.isDisposed()) {
            addToCartObserver.dispose();
        }
        if (clearCartObserver != null && !clearCartObserver.isDisposed()) {
            clearCartObserver.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is the adapter's listener, so row actions come back as the
        // CartActionListener callbacks below.
        adapter = new ShoppingCartListAdapter(this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.cartRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, the full refreshes done by refreshAdapter redraw rows without
        // animated transitions.
        binding.cartRecyclerView.setItemAnimator(null);
        binding.cartRecyclerView.setAdapter(adapter);

        binding.cartRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.backButton.setOnClickListener(v -> onBackPressed());

        ecommerceAlertDialog = new AlertDialogHelper();
    }

    @Override
    public boolean canProceed() {
        // Schedules the campaign only when an activity is attached and feedback is enabled, and
        // the cast assumes the host is MainActivity; proceeding is never blocked, since true is
        // returned in every case.
        if (Objects.nonNull(getActivity()) && sessionChecker.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).getLorroviaUtils().scheduleCampaign("addToCart");
        }
        return true;
    }

    public final void clearCart() {
        // Fetches the cart with fetchCart and hands the result to CartResetObserver; the main
        // progress bar is shown on subscribe and hidden when the request ends either way.
        clearCartObserver = createClearCartObserver();
        viewModel.fetchCart(cartNumber, cartToken)
                .doOnSubscribe((d) -> binding.progressLayout.progressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.progressLayout.progressBar.setVisibility(View.GONE))
                .subscribe(clearCartObserver);
    }

    // Loads the cart saved in preferences, or shows the empty state when there is none.
    public final void restoreCart() {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(getContext(),
                "norsazo_configurations", Context.MODE_PRIVATE);
        cartNumber = sharedPreferenceManager.getString("cart_number", null);
        cartToken = sharedPreferenceManager.getString("cart_token", null);
        // TextUtils.isEmpty treats a missing key (null) and an empty stored number alike, so both
        // lead to the empty cart view.
        if (!TextUtils.isEmpty(cartNumber)) {
            loadCart(cartNumber, cartToken);
        } else {
            showEmptyCart();
        }
    }

    public final DisposableSingleObserver<ShoppingCart> createLoadCartObserver() {
        return new CartStateObserver(this);
    }

    public final DisposableSingleObserver<ShoppingCart> createUpdateCartObserver() {
        return new CartRenderObserver(this);
    }

    public final DisposableSingleObserver<ShoppingCart> createClearCartObserver() {
        return new CartResetObserver(this);
    }

    public final void loadCart(String cartNumber, String cartToken) {
        // Uses the fetch variant that includes images, unlike clearCart and updateCart.
        loadCartObserver = createLoadCartObserver();
        viewModel.fetchCartWithImages(cartNumber, cartToken)
                .doOnSubscribe((d) -> binding.progressLayout.progressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.progressLayout.progressBar.setVisibility(View.GONE))
                .subscribe(loadCartObserver);
    }

    public final void showCartSummary(ShoppingCart cart) {
        // Copies the line items so appending the summary row leaves the cart's own list unchanged;
        // for example three line items give four rows, the last being the DiscountItem.
        List<ShoppingCartItem> shoppingCartItemArrayList = new ArrayList<>(cart.getLine_items());
        shoppingCartItemArrayList.add(createCartSummary(cart, false));
        refreshAdapter(shoppingCartItemArrayList);
        binding.totalText.setText(cart.getDisplay_total());
    }

    public final void refreshAdapter(List<ShoppingCartItem> shoppingCartItemArrayList) {
        adapter.setItems(shoppingCartItemArrayList);
        // Refreshes every row, since the list is replaced wholesale rather than diffed.
        adapter.notifyDataSetChanged();
    }

    public final void updateCart(ShoppingCart shoppingCart) {
        updateCartObserver = createUpdateCartObserver();
        // Uses the number and token of the cart passed in rather than the stored fields; reached
        // from checkoutCart while the cart is still in the cart state.
        viewModel.fetchCartSummary(shoppingCart.getCartNumber(), shoppingCart.getToken())
                .doOnSubscribe(d -> binding.progressLayout.progressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.progressLayout.progressBar.setVisibility(View.GONE))
                .subscribe(updateCartObserver);
    }

    public final void updateCartView(ShoppingCart shoppingCart) {
        // Counts line items, not unit quantities: two lines with quantity 3 each show as 2
        // followed by the localized title.
        binding.itemCountText.setText(shoppingCart.getLine_items().size() + " " + LocalizerUtils.getLocalizedString(
                getContext(), "ecommerce_item_title"));

        if (shoppingCart.getLine_items().size() > 0) {
            showCartSummary(shoppingCart);
            // Rebinding the checkout listener on each update makes checkout use the latest cart
            // snapshot.
            binding.checkoutButton.setOnClickListener(v -> checkoutCart(shoppingCart));
            showCartContainer();
            hideEmptyMessage();
        } else {
            // With no lines the summary rows are not rebuilt; only the container and message
            // visibility change.
            hideCartContainer();
            showEmptyMessage();
        }
    }

    @Override
    public void onQuantityUpdated(String lineItemId, String quantity) {
        // Quantity edits go through with refresh false, while a removal confirmed in
        // onLineItemAction passes true.
        addItemToCart(lineItemId, quantity, false);
    }

    public final void addItemToCart(String lineItemId, String quantity, Boolean refresh) {
        addToCartObserver = createAddToCartObserver(refresh);
        // Unlike the other requests this one has no progress bar hooks, and it relies on
        // cartNumber and cartToken already set by restoreCart.
        viewModel.updateLineItemQuantity(cartNumber, cartToken, lineItemId, quantity).subscribe(addToCartObserver);
    }

    public final DisposableSingleObserver<ShoppingCart> createAddToCartObserver(Boolean refresh) {
        return new CartQuantityObserver(this, refresh);
    }

    public final void showProductRemovedToast() {
        if (Objects.nonNull(getContext())) {
            String msg = LocalizerUtils.getLocalizedString(getContext(), "ecommerce_product_removed");
            if (Objects.nonNull(msg) && !msg.trim().isEmpty()) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onLineItemAction(LineItem lineItem, String quantity) {
        // The removal request runs only if the user presses the positive button; the negative
        // button just closes the dialog.
        ecommerceAlertDialog.showAlert(getContext(), LocalizerUtils.getLocalizedString(getContext(), "ecommerce_remove_order_msg"));
        ecommerceAlertDialog.positiveButton.setText(LocalizerUtils.getLocalizedString(this.getActivity(), "workspace_dialogs_ok"));
        ecommerceAlertDialog.negativeButton.setText(LocalizerUtils.getLocalizedString(this.getActivity(), "web_cancelbutton"));
        ecommerceAlertDialog.positiveButton.setOnClickListener(v -> {
            ecommerceAlertDialog.dismissDialog();
            // The quantity supplied by the adapter is sent as-is with refresh true, and the
            // removal is logged to analytics after the request is started.
            addItemToCart(lineItem.getId().toString(), quantity, true);
            AnalyticsEvents.logRemoveFromCart(lineItem);
        });
        ecommerceAlertDialog.negativeButton.setOnClickListener(v1 -> ecommerceAlertDialog.dismissDialog());
    }

    @Override
    public void onApplyDiscount(@NonNull String couponCode) {
        couponObserver = createCouponObserver(couponCode);
        // Shows the main progress bar, while removing a discount uses the separate coupon progress
        // bar.
        viewModel.applyCouponCode(cartNumber, cartToken, couponCode)
                .doOnSubscribe(d -> binding.progressLayout.progressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.progressLayout.progressBar.setVisibility(View.GONE))
                .subscribe(couponObserver);
    }

    @Override
    public void onDiscountRemoveRequested() {
        // The observer gets an empty code here, and the request fetches coupon details for the
        // stored cart instead of applying a code.
        couponObserver = createCouponObserver("");
        viewModel.fetchCouponDetails(cartNumber, cartToken)
                .doOnSubscribe(d -> binding.progressLayout.couponProgressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.progressLayout.couponProgressBar.setVisibility(View.GONE))
                .subscribe(couponObserver);
    }

    public final DisposableSingleObserver<CouponCode> createCouponObserver(String couponCode) {
        return new CouponCodeObserver(this, couponCode);
    }

    public final void showCartFragment(ShoppingCart cart) {
        Bundle bundle = new Bundle();
        // Passes the cart number and token to the address screen under the same keys used in
        // preferences; the screen is attached under the shared ecommerce fragment tag.
        bundle.putString("cart_number", cart.getCartNumber());
        bundle.putString("cart_token", cart.getToken());
        AddressFragment addressFragment = new AddressFragment();
        addressFragment.setArguments(bundle);
        ((MainActivity) getActivity()).attachFragmentWithTag(addressFragment, "ecommerce_fragment");
    }

    public final void showCartContainer() {
        binding.cartContainer.setVisibility(View.VISIBLE);
    }

    public final void hideCartContainer() {
        binding.cartContainer.setVisibility(View.GONE);
    }

    public final void showEmptyMessage() {
        binding.emptyMessage.setVisibility(View.VISIBLE);
    }

    public final void hideEmptyMessage() {
        binding.emptyMessage.setVisibility(View.GONE);
    }

    @Override
    public void onProductDetailsRequested(String productKey, List<OptionValue> optionValues, String colorHex) {
        Bundle productBundle = new Bundle();
        productBundle.putString("product_key", productKey);

        for (OptionValue optionValue : optionValues) {
            // Switching on a null option type name throws NullPointerException; names matching
            // neither case are skipped, and if a type repeats, the later value overwrites the
            // earlier one.
            switch (optionValue.getOptionTypeName()) {
                case "Paint Size":
                    productBundle.putString("selected_size", optionValue.getName());
                    break;
                case "Paint Color":
                    // The colour is stored both as an int parsed from colorHex and as the option's
                    // name.
                    productBundle.putInt("color_rgb_hex_code", ColorUtils.parseHexColor(colorHex));
                    productBundle.putString("color_key", optionValue.getName());
                    break;
            }

        }

        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(productBundle);
        ((MainActivity) getActivity()).attachFragmentWithTag(productDetailsFragment, "ecommerce_fragment");
    }

    public final void checkoutCart(ShoppingCart shoppingCart) {
        // Both analytics events fire before the state check, so they are logged on every checkout
        // attempt.
        AnalyticsEvents.logBeginCheckout(shoppingCart);
        trackCartAnalytics(shoppingCart);

        // The state match ignores case, so "Cart" also takes the updateCart path; any other state
        // goes straight to the address screen.
        if (shoppingCart.getState().equalsIgnoreCase("cart")) {
            updateCart(shoppingCart);
        } else {
            showCartFragment(shoppingCart);
        }
    }

    // Builds the summary row (totals and applied discount) shown after the line items.
    public final ShoppingCartItem createCartSummary(ShoppingCart shoppingCart, boolean isError) {
        DiscountItem discountItem = new DiscountItem();
        // Only the error flag, the display strings and, when present, the discount fields are set
        // here.
        discountItem.setError(isError);

        discountItem.setEstimatedDeliveryCost(shoppingCart.getDisplay_ship_total());
        discountItem.setSubTotal(shoppingCart.getDisplay_item_total());

        // Only the first adjustment is read, and only if it carries a promotion code; for example
        // adjustments [A with code X, B] show A's amount and X's value, while an empty or null
        // list leaves the discount fields unset.
        if (shoppingCart.getAdjustments() != null && shoppingCart.getAdjustments().size() > 0 &&
                shoppingCart.getAdjustments().get(0).getPromotionCode() != null) {

            discountItem.setDiscountApplied(true);
            discountItem.setDiscountAmount(shoppingCart.getAdjustments().get(0).getDisplayAmount());
            discountItem.setDiscountCode(shoppingCart.getAdjustments().get(0).getPromotionCode().getValue());

        }

        return discountItem;
    }

    public final void showEmptyCart() {
        // Resets the count reported to the activity's listener to zero and hides the progress bar
        // in case a load had shown it.
        viewModel.notifyCartCountChanged(0);
        binding.itemCountText.setText("0 " + LocalizerUtils.getLocalizedString(getContext(), "ecommerce_item_title"));
        binding.progressLayout.progressBar.setVisibility(View.GONE);
        binding.emptyCartLayout.setVisibility(View.VISIBLE);
        hideCartContainer();
        showEmptyMessage();
    }

    public final void trackCartAnalytics(ShoppingCart shoppingCart) {
        ArrayList<String> interiorExteriorValue = new ArrayList<>();
        ArrayList<String> paintProductIds = new ArrayList<>();
        ArrayList<String> paintProductNames = new ArrayList<>();
        // Builds three parallel lists with one entry per line item in cart order; each is later
        // sent in its ArrayList toString form, such as [a, b].
        for (LineItem aLineItem : shoppingCart.getLine_items()) {
            interiorExteriorValue.add(String.valueOf(aLineItem.getInteriorOrExterior()));
            paintProductIds.add(aLineItem.getProductVariant().getSanta_maria_product_id());
            paintProductNames.add(aLineItem.getProductVariant().getName());
        }
        // Tracking is skipped when the display total is null or empty, which also keeps charAt(0)
        // from failing.
        if (shoppingCart.getDisplay_total() != null && !shoppingCart.getDisplay_total().isEmpty()) {
            AnalyticsTracker.getInstance(getContext());
            // The numeric total comes from getTotal via Double.parseDouble, so a non-numeric total
            // throws NumberFormatException; the last argument is the first character of the
            // display total, for example "£" from "£12.50".
            AnalyticsTracker.trackInitiateCheckout(getContext(), interiorExteriorValue.toString(), paintProductIds.toString(), paintProductNames.toString(),
                    Double.parseDouble(shoppingCart.getTotal()), String.valueOf(shoppingCart.getDisplay_total().charAt(0)));

        }
    }
}
