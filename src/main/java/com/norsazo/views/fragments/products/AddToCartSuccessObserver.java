/*
 * Handles the cart returned by an add-to-cart request from the product details screen. A
 * successful result updates the stored line-item count, records the add, offers view-cart or
 * continue-shopping in a dialog and, when feedback is enabled, shows the "addToCart" Lorrovia
 * campaign. A failure is logged, and the fragment's error dialog is shown with a single OK button.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import io.reactivex.observers.DisposableSingleObserver;

public class AddToCartSuccessObserver extends DisposableSingleObserver<ShoppingCart> {

    public AddToCartSuccessObserver(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public final ProductDetailsFragment fragment;

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        // Saves the size of the cart's line item list, not a quantity total, under
        // "total_line_items".
        ProductDetailsFragment.getPreferences(fragment).setInt("total_line_items", shoppingCart.getLine_items().size());
        ProductDetailsFragment.trackAddToCart(fragment);
        // The three localized strings give the dialog's message and its view-cart and
        // continue-shopping labels; the same lambda handles both buttons.
        ProductDetailsFragment.showErrorDialog(fragment, LocalizerUtils.getLocalizedString(fragment.getContext(), "tooltips_akzo_products_productdetails_addtocartsuccesstitle"),
                LocalizerUtils.getLocalizedString(fragment.getContext(), "ecommerce_view_cart_title"),
                LocalizerUtils.getLocalizedString(fragment.getContext(), "ecommerce_continue_shopping_msg"),
                view -> {
                    // With no break, the positive case opens ShoppingCartFragment and then falls
                    // through to dismiss the dialog, while the negative case only dismisses it.
                    switch (view.getId()) {
                        case R.id.btn_positive_alert:
                            ShoppingCartFragment shoppingCartFragment = new ShoppingCartFragment();
                            MainActivity activity = (MainActivity) fragment.getActivity();
                            activity.attachFragmentWithTag(shoppingCartFragment, "ecommerce_fragment");
                        case R.id.btn_negative_alert:
                            ProductDetailsFragment.getErrorDialog(fragment).dismissDialog();
                            break;
                    }
                });

        // This null check covers only the Lorrovia event. The positive button's cast above has
        // none.
        if (((MainActivity) fragment.getActivity()) != null && fragment.appSettings.isFeedbackEnabled()) {
            ((MainActivity) fragment.getActivity()).getLorroviaUtils().showCampaignForEvent("addToCart");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only getMessage() is logged, so the stack trace is lost.
        Logger.logError(ProductDetailsFragment.getClassName(), e.getMessage());

        ProductDetailsFragment.getErrorDialog(fragment).showAlert(fragment.getContext(), LocalizerUtils.getLocalizedString(fragment.getActivity(), "ecommerce_product_add_to_cart_failed_msg"));
        // The OK handler dismisses the same dialog that showAlert displayed, using the fragment's
        // shared error dialog instance.
        ProductDetailsFragment.getErrorDialog(fragment).positiveButton.setOnClickListener(v -> ProductDetailsFragment.getErrorDialog(fragment).dismissDialog());
        ProductDetailsFragment.getErrorDialog(fragment).positiveButton.setText(LocalizerUtils.getLocalizedString(fragment.getContext(), "workspace_ok"));
        // The negative button is hidden so that the notice has a single action.
        ProductDetailsFragment.getErrorDialog(fragment).negativeButton.setVisibility(View.GONE);
    }
}
