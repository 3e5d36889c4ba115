/*
 * Handles the result of saving the checkout address for an AddressFragment. On success it moves on
 * through openPaymentStep. On failure it reads the server's error body as JSON and marks each
 * field named under "errors". It then logs the message and shows a one-button alert.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.HttpException;

public class AddressErrorObserver extends DisposableSingleObserver<ShoppingCart> {
    public final AddressFragment fragment;

    public AddressErrorObserver(AddressFragment addressFragment) {
        this.fragment = addressFragment;
    }

    @Override
    public void onSuccess(ShoppingCart cart) {
        fragment.openPaymentStep();
    }

    @Override
    public void onError(Throwable e) {
        try {
            // A non-HTTP error makes this cast throw; the catch below skips only the highlighting,
            // and the log and alert still run.
            String message = ((HttpException) e).response().errorBody().string();
            JsonObject jBobj = new Gson().fromJson(message, JsonObject.class);
            // For example, a body whose "errors" object has the keys "email" and
            // "ship_address.phone" highlights the email and shipping phone fields; keys are
            // matched as literal dotted names.
            if (jBobj != null && jBobj.has("errors")) {
                JsonObject errors = jBobj.getAsJsonObject("errors");
                if (errors.has("email")) {
                    // Arguments true, false select the error background in setFieldHighlight.
                    fragment.setFieldHighlight(fragment.binding.cartContent.email, true, false);
                }
                if (errors.has("bill_address.zipcode")) {
                    fragment.setFieldHighlight(fragment.binding.promoCartContent.billZipcode, true, false);
                }
                if (errors.has("ship_address.zipcode")) {
                    fragment.setFieldHighlight(fragment.binding.cartContent.shipZipcode, true, false);
                }
                if (errors.has("ship_address.phone")) {
                    fragment.setFieldHighlight(fragment.binding.cartContent.shipPhone, true, false);
                }
                if (errors.has("bill_address.phone")) {
                    fragment.setFieldHighlight(fragment.binding.promoCartContent.billPhone, true, false);
                }
            }
        } catch (Exception ignored) {

        }
        Logger.logError("AddressFragment", "ErrorMessage" + e.getMessage());
        // The dialog helper is shared with confirmDiscard, which shows the negative button, so
        // this path hides it again and sets its own OK handler.
        fragment.ecommerceAlertDialog.showAlert(fragment.getContext(), LocalizerUtils.getLocalizedString(fragment.getContext(), "ecommerce_address_error_msg"));
        fragment.ecommerceAlertDialog.positiveButton.setText(LocalizerUtils.getLocalizedString(fragment.getContext(), "workspace_ok"));
        fragment.ecommerceAlertDialog.negativeButton.setVisibility(View.GONE);
        fragment.ecommerceAlertDialog.positiveButton.setOnClickListener(view -> fragment.ecommerceAlertDialog.dismissDialog());
    }
}
