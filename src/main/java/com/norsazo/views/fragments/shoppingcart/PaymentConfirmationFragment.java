/*
 * Final checkout screen. On creation it reads the cart number, token, merchant reference and
 * message key from its arguments, then fetches the cart through a PaymentStatusObserver, with the
 * loader shown on subscription. Later checks go through fetchCartStatus, answered by a
 * CompleteStateObserver, and startPolling runs a PaymentPollTask on a Timer. The static accessors
 * give those classes a way to call the screen's helpers and to read or advance pollCount.
 * showOrderConfirmation fills in the receipt, records the purchase and schedules the feedback
 * campaign, and canProceed clears that campaign again when the user leaves through onBackPressed.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.OrderConfirmationBaseBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.ConditionProvider;
import com.norsazo.framework.base.MenuVisibleMarker;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.framework.dorderia.DorderiaLeadManager;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PaymentConfirmationFragment extends BaseEcommerceFragment implements MenuVisibleMarker, ConditionProvider {

    /**
     * Milliseconds between fixed-rate poll runs. With POLL_DELAY at 1000, the task runs at about 1
     * s, 6 s, 11 s and so on after startPolling.
     */
    private static final long POLL_INTERVAL = 5000;
    private static final long POLL_DELAY = 1000;
    public String cartNumber;
    public String cartToken;
    /**
     * Substituted for the %d placeholder of the final message.
     */
    public String merchantReference;
    /**
     * Holds a localization key, not display text; showOrderConfirmation looks it up.
     */
    public String finalMessage;
    /**
     * startPolling replaces it and onDestroyView cancels it. A cancelled Timer cannot schedule
     * again, which is why each new poll gets a fresh instance.
     */
    public Timer pollTimer = new Timer();
    public OrderConfirmationBaseBinding binding;
    public EcommerceViewModel viewModel;
    /**
     * Kept in fields so onDestroyView can dispose a request that is still in flight.
     */
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> confirmObserver;
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> refreshObserver;
    public AlertDialogHelper ecommerceAlertDialog;
    public ConfigPreferences session;
    public int pollCount = 0;
    public boolean polling = false;

    // Accessors used by the observers and the poll task of this screen.
    public static String setFinalMessage(PaymentConfirmationFragment fragment, String finalMessage) {
        fragment.finalMessage = finalMessage;
        return finalMessage;
    }

    public static void hideLoadingFrom(PaymentConfirmationFragment fragment) {
        fragment.hideLoading();
    }

    public static void showOrderConfirmationFrom(PaymentConfirmationFragment fragment, ShoppingCart shoppingCart) {
        fragment.showOrderConfirmation(shoppingCart);
    }

    public static void showErrorDialogFrom(PaymentConfirmationFragment fragment) {
        fragment.showErrorDialog();
    }

    public static void startPollingFrom(PaymentConfirmationFragment fragment, ShoppingCart shoppingCart) {
        fragment.startPolling(shoppingCart);
    }

    public static int getPollCount(PaymentConfirmationFragment fragment) {
        return fragment.pollCount;
    }

    public static void fetchCartStatusFrom(PaymentConfirmationFragment fragment, ShoppingCart shoppingCart) {
        fragment.fetchCartStatus(shoppingCart);
    }

    /**
     * Uses post-increment, so it returns the count before the step. With pollCount at 0 it returns
     * 0 and leaves 1.
     */
    public static int nextPollCount(PaymentConfirmationFragment fragment) {
        return fragment.pollCount++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DorderiaActionReporter.reportAction("Screen View", "View", "Order Confirmation Page");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_confirmation, container, false);
        FirebaseTracker.getInstance().trackScreen("Order Confirmation", PaymentConfirmationFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        session = new ConfigPreferences(getContext());
        viewModel = ViewModelProviders.of(this).get(EcommerceViewModel.class);
        // The host activity must be a MainActivity that also implements CartCountListener;
        // otherwise the cast throws.
        viewModel.setCartCountListener((EcommerceViewModel.CartCountListener) (MainActivity) getActivity());
        ecommerceAlertDialog = new AlertDialogHelper();
        // Without arguments, no cart is fetched.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
            merchantReference = getArguments().getString("merchant_reference");
            finalMessage = getArguments().getString("ecomm_final_message");
            // The fetch starts only after the reference and message key are stored, because
            // showOrderConfirmation reads both when it fills in the receipt.
            confirmPayment(cartNumber, cartToken);
        }
        binding.orderSummaryButton.setOnClickListener(view -> showDeliveryDialog());
        setupProgressSteps();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing keeps callbacks away from a binding whose view is gone, and cancelling the
        // timer stops any further poll runs.
        if (confirmObserver != null && !confirmObserver.isDisposed()) {
            confirmObserver.dispose();
        }
        if (refreshObserver != null && !refreshObserver.isDisposed()) {
            refreshObserver.dispose();
        }
        pollTimer.cancel();
    }

    public final void confirmPayment(String cartNumber, String cartToken) {
        confirmObserver = createConfirmObserver();
        // Only the loader is shown here. Hiding it is left to the observer, which can reach it
        // through hideLoadingFrom.
        viewModel.fetchCart(cartNumber, cartToken)
                .doOnSubscribe(result -> showLoading())
                .subscribe(confirmObserver);
    }

    public final void fetchCartStatus(ShoppingCart cart) {
        // Each call replaces refreshObserver, so onDestroyView disposes only the latest of these
        // requests.
        refreshObserver = createCartObserver();
        viewModel.fetchCartWithImages(cart.getCartNumber(), cart.getToken())
                .doOnSubscribe(result -> showLoading())
                .subscribe(refreshObserver);
    }

    public final void startPolling(ShoppingCart cart) {
        // Any earlier schedule is cancelled first, so repeated calls leave a single poll task
        // running.
        pollTimer.cancel();
        pollTimer = new Timer();
        pollTimer.scheduleAtFixedRate(new PaymentPollTask(this, cart), POLL_DELAY, POLL_INTERVAL);
    }

    public final void showOrderConfirmation(final ShoppingCart shoppingCart) {
        // Posted to the UI thread because this can be reached from the poll task, and Timer tasks
        // run on the timer's own background thread.
        this.getActivity().runOnUiThread(() -> {
            hideLoading();
            binding.itemCountText.setText(shoppingCart.getLine_items().size() + " " + LocalizerUtils.getLocalizedString(getContext(), "ecommerce_item_title"));
            // A key with no localized text gives an empty message. Otherwise %d is replaced by
            // merchantReference, so a text "Order %d placed" with reference R1 reads "Order R1
            // placed".
            String message = LocalizerUtils.getLocalizedString(getContext(), finalMessage) != null ? LocalizerUtils.getLocalizedString(getContext(), finalMessage) : "";
            binding.confirmationMessageText.setText(message.replace("%d", merchantReference));
            binding.totalText.setText(LocalizerUtils.getLocalizedString(getActivity(), "ecommerce_totaltitle") + " " + LocalizerUtils.getLocalizedString(getActivity(), "ecommerce_including_delivery_msg") + " " + shoppingCart.getDisplay_total());
            binding.confirmationLayout.setVisibility(View.VISIBLE);
            AnalyticsEvents.logPurchase(shoppingCart, merchantReference);
            trackPurchase(shoppingCart);
            if (session.isDorderiaEnabled()) {
                DorderiaLeadManager.reportLastPurchase(shoppingCart);
            }
            // The ecommPurchase campaign scheduled here is cleared again by canProceed.
            if ((MainActivity) getActivity() != null && session.isFeedbackEnabled()) {
                ((MainActivity) getActivity()).getLorroviaUtils().scheduleCampaign("ecommPurchase");
            }
        });
    }

    public final void showErrorDialog() {
        // The negative button is hidden. Both the OK button and the close button dismiss the
        // dialog and leave the screen through onBackPressed.
        ecommerceAlertDialog.showAlert(getContext(), LocalizerUtils.getLocalizedString(getActivity(), "ecommerce_generic_error_msg"));
        ecommerceAlertDialog.positiveButton.setText(LocalizerUtils.getLocalizedString(getActivity(), "workspace_ok"));
        ecommerceAlertDialog.negativeButton.setVisibility(View.GONE);
        ecommerceAlertDialog.positiveButton.setOnClickListener(view -> {
            ecommerceAlertDialog.dismissDialog();
            onBackPressed();
        });
        ecommerceAlertDialog.closeButton.setOnClickListener(view -> {
            ecommerceAlertDialog.dismissDialog();
            onBackPressed();
        });
    }

    public final void trackPurchase(ShoppingCart shoppingCart) {
        // Four parallel lists hold one entry per line item in cart order. The tracker receives
        // their toString forms, such as "[a, b]".
        List<String> shades = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> prices = new ArrayList<>();
        for (LineItem lineItem : shoppingCart.getLine_items()) {
            shades.add(lineItem.getInteriorOrExterior());
            ids.add(lineItem.getProductVariant().getSanta_maria_product_id());
            names.add(lineItem.getProductVariant().getName());
            prices.add(lineItem.getDisplay_amount());
        }
        // Tracking is skipped when there is no display total. Otherwise getTotal must parse as a
        // double, and the first character of the display total is sent on its own, so "£24.99"
        // sends "£".
        if (shoppingCart.getDisplay_total() != null && !shoppingCart.getDisplay_total().isEmpty()) {
            AnalyticsTracker.getInstance(getContext());
            AnalyticsTracker.trackPurchase(getContext(),
                    shades.toString(),
                    ids.toString(),
                    names.toString(),
                    Double.parseDouble(shoppingCart.getTotal()),
                    String.valueOf(shoppingCart.getDisplay_total().charAt(0)));
        }
    }

    public final void showDeliveryDialog() {
        OrderSummaryFragment fragment = new OrderSummaryFragment(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_standarddeliverytitle"));
        Bundle args = new Bundle();
        args.putString("cart_number", cartNumber);
        args.putString("cart_token", cartToken);
        fragment.setArguments(args);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Any earlier summary dialog is removed in the same transaction, so only one is shown. The
        // back stack entry lets back dismiss the new one, and show adds it under the tag and
        // commits the transaction.
        Fragment prev = getChildFragmentManager().findFragmentByTag("order_summary");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        fragment.show(ft, "order_summary");
    }

    public final void showLoading() {
        binding.loaderLayout.loader.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        binding.loaderLayout.loader.setVisibility(View.GONE);
    }

    public final void setupProgressSteps() {
        // All four steps get state 1, the value PaymentFragment gives to the steps already passed,
        // so the bar shows the whole checkout as done.
        List<StepProgressItem> items = new ArrayList<>();
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstagetitle"), 1));
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_deliverystagetitle"), 1));
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_paymentstagetitle"), 1));
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_confirmationstagetitle"), 1));
        binding.stepView.setSteps(items)
                .setTextSize(10)
                .setCompletedLineColor(R.color.textmenu)
                .setUncompletedLineColor(R.color.textmenu)
                .setCompletedTextColor(R.color.white)
                .setUncompletedTextColor(R.color.white)
                .setCompletedIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed))
                .setIncompleteIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete))
                .setCurrentIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state));
    }

    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createConfirmObserver() {
        // Answers the first cart fetch, the one started by confirmPayment.
        return new PaymentStatusObserver(this);
    }

    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createCartObserver() {
        // Answers each fetch started by fetchCartStatus.
        return new CompleteStateObserver(this);
    }

    @Override
    public boolean onBackPressed() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named
        // ecommerce_fragment is popped along with everything above it. canProceed then clears the
        // purchase campaign.
        getFragmentManager().popBackStack("ecommerce_fragment", 1);
        canProceed();
        return true;
    }

    @Override
    public boolean canProceed() {
        // Always allows leaving. When feedback is on, it also clears the ecommPurchase campaign
        // that showOrderConfirmation scheduled.
        if (getActivity() != null && session.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).getLorroviaUtils().clearCampaign("ecommPurchase");
        }
        return true;
    }
}
