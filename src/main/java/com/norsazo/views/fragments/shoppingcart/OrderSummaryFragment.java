/*
 * Shows the cart's line items, item count and total in a dialog sized to the screen.
 * onActivityCreated reads the cart number and token from the arguments and starts a fetch, and
 * OrderSummaryCartObserver passes the result to populateSummary. That method builds the list from
 * the line items plus one appended summary row holding delivery cost, subtotal and any discount.
 * The progress bar shows from the fetch until success or error, and the pending observer is
 * disposed when the view is destroyed.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderSummaryAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentOrderSummaryBinding;
import com.norsazo.model.shoppingcart.cartdetails.OrderSummarySubTotal;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.ScreenUtils;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

public class OrderSummaryFragment extends DialogFragment {

    public EcommerceViewModel viewModel;

    public FragmentOrderSummaryBinding binding;

    public String cartNumber;

    public String cartToken;

    /**
     * Passed unchanged to OrderSummaryAdapter; it is null under the no-argument constructor, which
     * is the form DeliveryOptionsFragment uses.
     */
    public String adapterTag;

    public DisposableSingleObserver<ShoppingCart> loadObserver;

    public OrderSummaryFragment() {
    }

    public OrderSummaryFragment(String adapterTag) {
        this.adapterTag = adapterTag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature throws once the window has content, and the dialog takes this view as its
        // content as soon as it is created, so this must run first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_summary, container, false);
        binding.closeButton.setOnClickListener(view -> dismiss());
        binding.dismissButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(EcommerceViewModel.class);
        viewModel.setCartCountListener((MainActivity) getActivity());
        FirebaseTracker.getInstance().trackScreen("Order Summary", OrderSummaryFragment.class);
        // Without arguments both ids stay null and are still passed to the fetch.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }
        loadCart(cartNumber, cartToken);
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout draws the dialog's visible area.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops a late cart result from reaching populateSummary after the
        // view is gone; dispose has no effect on an observer that is already disposed.
        if (loadObserver != null) {
            loadObserver.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureDialogWindow();
        binding.totalTitleText.setText(
                LocalizerUtils.getLocalizedString(getActivity(), "ecommerce_totaltitle"));
    }

    /**
     * Sets the dialog width to a fraction of the display width, 80% on tablets and 95% otherwise,
     * and lets the height wrap the content. A 1080 px wide phone gives (int)(1080 * 0.95) = 1026
     * px, and a 1600 px wide tablet gives 1280 px.
     */
    public final void configureDialogWindow() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        double widthMultiplier = ScreenUtils.isTablet(getContext()) ? 0.80 : 0.95;
        int width = (int) (size.x * widthMultiplier);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public final void loadCart(String cartNumber, String cartToken) {
        binding.progressBar.setVisibility(View.VISIBLE);
        loadObserver = createCartObserver();
        // The observer is stored before subscribing so onDestroyView can dispose it while the
        // fetch is pending.
        viewModel.fetchCartWithImages(cartNumber, cartToken).subscribe(loadObserver);
    }

    /**
     * The summary row is appended after all line items, so it is always the last list entry; each
     * call hands the adapter a new list.
     */
    public final void populateSummary(ShoppingCart cart) {
        binding.progressBar.setVisibility(View.GONE);
        binding.itemCountText.setText(cart.getLine_items().size() + " " + LocalizerUtils.getLocalizedString(getContext(), "ecommerce_item_title"));
        binding.totalText.setText(cart.getDisplay_total());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        List<ShoppingCartItem> cartItemList = new ArrayList<>();
        cartItemList.addAll(cart.getLine_items());
        cartItemList.add(createSummaryItem(cart));
        OrderSummaryAdapter adapter = new OrderSummaryAdapter(cartItemList, adapterTag);
        binding.summaryList.setLayoutManager(linearLayoutManager);
        binding.summaryList.setAdapter(adapter);
        // Long lists are limited to half the screen height
        if (cartItemList.size() > 5) {
            // The new params replace the list's existing ones, with wrap-content width and the
            // computed height.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int deviceHeight = metrics.heightPixels;
            // Height is converted to dp, halved and converted back to px. 1920 px at density 3.0
            // gives 640 dp, then 320 dp, then 320 * (480 / 160) = 960 px. Five line items plus the
            // summary row make six entries, the smallest list that gets this cap.
            int dp = Math.round(deviceHeight / metrics.density);
            dp = (int) (dp * 0.5);
            int px = (int) (dp * (getContext().getResources().getDisplayMetrics().densityDpi / 160f));
            params.height = px;
            binding.summaryList.setLayoutParams(params);
        }
    }

    public final DisposableSingleObserver<ShoppingCart> createCartObserver() {
        return new OrderSummaryCartObserver(this);
    }

    /**
     * The returned OrderSummarySubTotal is the list's extra row. Only the first adjustment is
     * read, and only when it carries a promotion code. With no adjustments, an empty list or no
     * code, the discount fields are never set and only delivery cost and subtotal are filled.
     */
    public final ShoppingCartItem createSummaryItem(ShoppingCart cart) {
        OrderSummarySubTotal orderSummarySubTotal = new OrderSummarySubTotal();
        orderSummarySubTotal.setDeliveryCost(cart.getDisplay_ship_total());
        orderSummarySubTotal.setSubTotal(cart.getDisplay_item_total());
        if (cart.getAdjustments() != null && cart.getAdjustments().size() > 0
                && cart.getAdjustments().get(0).getPromotionCode() != null) {
            orderSummarySubTotal.setDiscountApplied(true);
            orderSummarySubTotal.setDiscountAmount(
                    cart.getAdjustments().get(0).getDisplayAmount());
            orderSummarySubTotal.setDiscountCode(
                    cart.getAdjustments().get(0).getPromotionCode().getValue());
        }
        return orderSummarySubTotal;
    }

    /**
     * These static accessors let OrderSummaryCartObserver reach the binding and populateSummary.
     */
    public static FragmentOrderSummaryBinding getBinding(OrderSummaryFragment fragment) {
        return fragment.binding;
    }

    public static void updateCartView(final OrderSummaryFragment fragment, ShoppingCart orders) {
        fragment.populateSummary(orders);
    }
}
