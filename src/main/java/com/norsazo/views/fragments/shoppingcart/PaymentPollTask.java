package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.TimerTask;

public class PaymentPollTask extends TimerTask {

    public final PaymentConfirmationFragment host;

    public final ShoppingCart cart;

    /**
     * Initializes a new instance of the {@link PaymentPollTask} class.
     *
     * @param host The fragment whose cart status is polled.
     * @param cart The shopping cart passed on to the status checks.
     */
    public PaymentPollTask(final PaymentConfirmationFragment host, final ShoppingCart cart) {
        this.host = host;
        this.cart = cart;
    }

    /**
     * Checks the cart status up to three times, then shows the pending message.
     */
    @Override
    public void run() {
        // Runs one to three bump the count and fetch until the cart is complete (polling is then
        // true); later runs with polling true do nothing.
        if (PaymentConfirmationFragment.getPollCount(host) < 3) {
            PaymentConfirmationFragment.nextPollCount(host);
            if (!host.polling) {
                PaymentConfirmationFragment.fetchCartStatusFrom(host, cart);
            }
        } else if (!host.polling) {
            // Cancelling from inside run lets this run finish, and the pending confirmation uses
            // the cart given at construction.
            host.pollTimer.cancel();
            PaymentConfirmationFragment.setFinalMessage(host, "ecommerce_payment_pending_msg");
            PaymentConfirmationFragment.showOrderConfirmationFrom(host, cart);
        }
    }
}
