/*
 * Payment step of checkout. With arguments, it loads the cart with images and draws the shipping
 * and billing addresses, the delivery choice and the total; the confirm button is enabled only
 * while the terms box is checked. Confirming fetches payment methods with the loader shown.
 * PaymentMethodsObserver then passes them to startPayment, which hands them to the view model
 * together with an Intent back to MainActivity. The outcome arrives in onActivityResult as a
 * payment_result extra, and an authorised or pending result opens PaymentConfirmationFragment with
 * the cart, the merchant reference and a message key.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.adyen.checkout.base.model.PaymentMethodsApiResponse;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.PaymentBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.MenuVisibleMarker;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class PaymentFragment extends BaseEcommerceFragment implements MenuVisibleMarker {

    public PaymentBinding binding;
    public String cartNumber;
    public String cartToken;
    public EcommerceViewModel viewModel;
    public DisposableSingleObserver<ShoppingCart> cartObserver;
    public DisposableSingleObserver<PaymentMethodsApiResponse> paymentObserver;
    public AlertDialogHelper ecommerceAlertDialog;
    public ConfigPreferences session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        session = new ConfigPreferences(getContext());
        // When feedback is on, the previous campaign event is cleared as the payment step opens.
        if (getActivity() != null && session.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).getLorroviaUtils().clearPreviousCampaignEvent();
        }
        viewModel = ViewModelProviders.of(this).get(EcommerceViewModel.class);
        // The host activity must be a MainActivity that implements CartCountListener; otherwise
        // the cast throws.
        viewModel.setCartCountListener((EcommerceViewModel.CartCountListener) (MainActivity) getActivity());
        ecommerceAlertDialog = new AlertDialogHelper();
        FirebaseTracker.getInstance().trackScreen("Checkout Final Confirmation", PaymentFragment.class);
        // Without arguments, no cart is loaded, and cartNumber and cartToken stay null for any
        // later payment fetch.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
            loadCartStatus(cartNumber, cartToken);
        }
        binding.confirmButton.setOnClickListener(view -> confirmPayment());
        binding.termsLink.setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The terms address is itself a localized string. startActivity throws
            // ActivityNotFoundException when no app can view it.
            i.setData(Uri.parse(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_paymentstage_termsandconditionsurl")));
            startActivity(i);
        });
        binding.termsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> binding.confirmButton.setEnabled(isChecked));
        // Retry restores the payment panel that a Refused or Error result hid, logs the retry and
        // fetches payment methods again.
        binding.retryButton.setOnClickListener(view -> {
            binding.paymentErrorLayout.setVisibility(View.GONE);
            binding.paymentLayout.setVisibility(View.VISIBLE);
            AnalyticsEvents.logCheckoutRetry();
            confirmPayment();
        });
        binding.orderSummaryButton.setOnClickListener(view -> showDeliveryDialog());
        setupProgressSteps();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing in-flight requests keeps their callbacks away from the destroyed view's
        // binding.
        if (cartObserver != null && !cartObserver.isDisposed()) {
            cartObserver.dispose();
        }
        if (paymentObserver != null && !paymentObserver.isDisposed()) {
            paymentObserver.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a payment_result extra are ignored.
        if (data != null && data.getStringExtra("payment_result") != null) {
            String result;
            // A plain result code carries no reference, so the cart number is used as the merchant
            // reference.
            String merchantReference = cartNumber;
            String message;
            String resultString = data.getStringExtra("payment_result");
            // The result is either a JSON payment response or a plain result code.
            if (resultString.startsWith("{")) {
                // Fields absent from the JSON stay null. A null result code changes nothing, like
                // an unknown code.
                PaymentResponse paymentResponse = new Gson().fromJson(resultString, PaymentResponse.class);
                result = paymentResponse.getResultCode();
                merchantReference = paymentResponse.getMerchantReference();
            } else {
                result = resultString;
            }
            if (result == null) {
                return;
            }
            // Authorised opens confirmation with the order message, and Pending or Received open
            // it with the pending message. Refused and Error swap the payment panel for the error
            // panel and its retry button. Cancelled and any other code leave the screen as it is,
            // so a plain "Received" opens confirmation referenced by the cart number.
            switch (result) {
                case "Authorised":
                    message = "ecommerce_order_confirmation_msg";
                    break;
                case "Refused":
                case "Error":
                    binding.paymentErrorLayout.setVisibility(View.VISIBLE);
                    binding.paymentLayout.setVisibility(View.GONE);
                    return;
                case "Cancelled":
                    return;
                case "Pending":
                case "Received":
                    message = "ecommerce_payment_pending_msg";
                    break;
                default:
                    return;
            }
            openConfirmation(merchantReference, message);
        }
    }

    public final void confirmPayment() {
        paymentObserver = createPaymentObserver();
        // doFinally hides the loader after success, error or disposal. Keeping the observer in a
        // field lets onDestroyView dispose the request.
        viewModel.fetchPaymentMethods(cartNumber, cartToken)
                .doOnSubscribe(result -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(paymentObserver);
    }

    public final void loadCartStatus(String cartNumber, String cartToken) {
        cartObserver = createCartObserver();
        viewModel.fetchCartWithImages(cartNumber, cartToken)
                .doOnSubscribe(result -> showLoading())
                .doFinally(() -> {
                    hideLoading();
                    binding.contentLayout.setVisibility(View.VISIBLE);
                })
                .subscribe(cartObserver);
    }

    public final DisposableSingleObserver<ShoppingCart> createCartObserver() {
        return new PaymentCartObserver(this);
    }

    public final DisposableSingleObserver<PaymentMethodsApiResponse> createPaymentObserver() {
        return new PaymentMethodsObserver(this);
    }

    public final void hideLoading() {
        binding.loaderLayout.loader.setVisibility(View.GONE);
    }

    public final void showLoading() {
        binding.loaderLayout.loader.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessors used by PaymentCartObserver and PaymentMethodsObserver to reach this
     * fragment.
     */
    public static PaymentBinding getBinding(PaymentFragment fragment) {
        return fragment.binding;
    }

    public static void handlePaymentMethods(PaymentFragment fragment, PaymentMethodsApiResponse apiResponse) {
        fragment.startPayment(apiResponse);
    }

    public static void renderCartFrom(PaymentFragment fragment, ShoppingCart shoppingCart) {
        fragment.renderCart(shoppingCart);
    }

    public final void startPayment(PaymentMethodsApiResponse apiResponse) {
        Intent result = new Intent(getContext(), MainActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, starting this Intent closes any activities above an
        // existing MainActivity in its task.
        result.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        viewModel.startPayment(getContext(), apiResponse, result);
    }

    public final void renderCart(ShoppingCart shoppingCart) {
        // The ship address is dereferenced directly, so the cart must carry one. The billing
        // address may be null, in which case its fields are left unfilled.
        binding.totalText.setText(shoppingCart.getDisplay_total());
        binding.itemCountText.setText(shoppingCart.getLine_items().size() + " " + LocalizerUtils.getLocalizedString(getContext(), "ecommerce_item_title"));
        CartAddress shippingAddress = shoppingCart.getShipAddress();
        binding.shippingAddressLine1.setText(shippingAddress.getAddress1());
        // An empty second address line hides its row rather than showing a blank line.
        if (TextUtils.isEmpty(shippingAddress.getAddress2())) {
            binding.shippingAddressLine2.setVisibility(View.GONE);
        } else {
            binding.shippingAddressLine2.setText(shippingAddress.getAddress2());
        }
        binding.shippingCity.setText(shippingAddress.getCity());
        binding.shippingName.setText(shippingAddress.getFull_name());
        binding.shippingPhone.setText(shippingAddress.getPhone());
        binding.shippingZipcode.setText(shippingAddress.getZipcode());
        binding.shippingEmail.setText(shoppingCart.getEmail());

        CartAddress billingAddress = shoppingCart.getBillingAddress();
        if (billingAddress != null) {
            binding.billingAddressLine1.setText(billingAddress.getAddress1());
            if (TextUtils.isEmpty(billingAddress.getAddress2())) {
                binding.billingAddressLine2.setVisibility(View.GONE);
            } else {
                binding.billingAddressLine2.setText(billingAddress.getAddress2());
            }
            binding.billingCity.setText(billingAddress.getCity());
            binding.billingName.setText(billingAddress.getFull_name());
            binding.billingPhone.setText(billingAddress.getPhone());
            binding.billingZipcode.setText(billingAddress.getZipcode());
            binding.billingEmail.setText(shoppingCart.getEmail());
        }
        // When the two addresses are equal, a same-as-shipping note replaces the billing block.
        if (isBillingSameAsShipping(shoppingCart)) {
            binding.sameAsShippingText.setVisibility(View.VISIBLE);
            binding.billingAddressLayout.setVisibility(View.GONE);
        } else {
            binding.sameAsShippingText.setVisibility(View.GONE);
            binding.billingAddressLayout.setVisibility(View.VISIBLE);
        }
        binding.addressLayout.setVisibility(View.VISIBLE);
        // Only the first shipment's selected rate is shown. With no shipments, the delivery texts
        // keep whatever they held before.
        if (shoppingCart.getShipments() != null && shoppingCart.getShipments().size() > 0) {
            binding.deliveryMethodText.setText(shoppingCart.getShipments().get(0).getSelectedShippingRate().getName());
            binding.deliveryCostText.setText(shoppingCart.getShipments().get(0).getSelectedShippingRate().getDisplayCost());
        }
    }

    public final boolean isBillingSameAsShipping(ShoppingCart shoppingCart) {
        CartAddress shippingAddress = shoppingCart.getShipAddress();
        CartAddress billingAddress = shoppingCart.getBillingAddress();
        // Equality comes from CartAddress.equals. A null ship address gives false, and a null
        // billing address also gives false under the equals contract for null arguments.
        return shippingAddress != null && shippingAddress.equals(billingAddress);
    }

    public static void openConfirmationFrom(PaymentFragment fragment, String reference, String message) {
        fragment.openConfirmation(reference, message);
    }

    /**
     * The bundle keys match those PaymentConfirmationFragment reads in onActivityCreated.
     * ecommerce_fragment is the same name that fragment's onBackPressed pops inclusively.
     */
    public final void openConfirmation(String reference, String message) {
        Bundle paymentBundle = new Bundle();
        paymentBundle.putString("cart_number", cartNumber);
        paymentBundle.putString("cart_token", cartToken);
        paymentBundle.putString("merchant_reference", reference);
        paymentBundle.putString("ecomm_final_message", message);
        PaymentConfirmationFragment fragment = new PaymentConfirmationFragment();
        fragment.setArguments(paymentBundle);
        ((MainActivity) getActivity()).attachFragmentWithTag(fragment, "ecommerce_fragment");
    }

    public final void showDeliveryDialog() {
        OrderSummaryFragment fragment = new OrderSummaryFragment(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_standarddeliverytitle"));
        Bundle args = new Bundle();
        args.putString("cart_number", cartNumber);
        args.putString("cart_token", cartToken);
        fragment.setArguments(args);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // A previous summary dialog is removed in the same transaction so two never stack, and the
        // back stack entry lets back close the new one.
        Fragment prev = getChildFragmentManager().findFragmentByTag("order_summary");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        fragment.show(ft, "order_summary");
    }

    public final void setupProgressSteps() {
        List<StepProgressItem> items = new ArrayList<>();
        // Address and delivery get state 1, payment 0 and confirmation -1.
        // PaymentConfirmationFragment later marks all four with 1.
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstagetitle"), 1));
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_deliverystagetitle"), 1));
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_paymentstagetitle"), 0));
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_confirmationstagetitle"), -1));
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

}
