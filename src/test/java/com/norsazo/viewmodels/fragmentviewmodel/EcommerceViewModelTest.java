/*
 * Adds an item through EcommerceViewModel against a local CartServer. It then checks that the cart
 * number kept in preferences survives a fetch while the order is still a cart.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.persistance.FreshDataLayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import stubs.servers.CartServer;

@RunWith(RobolectricTestRunner.class)
public class EcommerceViewModelTest {

    @Rule
    public final FreshDataLayer dataLayer = FreshDataLayer.withBundledCatalogue();

    @Test
    public void addsAnItemToANewCartThatStaysStoredUntilTheOrderIsComplete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server is given the SKU file bundled in the app's assets.
        CartServer server = new CartServer(Paths.get("src/main/assets/default/sku.eukdlx-en.json"), 0).start();
        try {
            SharedPreferences configuration = app.getSharedPreferences("norsazo_configurations", 0);
            // Points the view model's cart calls at the local server.
            configuration.edit().putString("solidusBaseUrl", server.location()).commit();
            EcommerceViewModel viewModel = new EcommerceViewModel(app);

            // Two 2.5 L tins at £24.00.
            ShoppingCart cart = viewModel.addItemToNewCart("5000002", "1000003", 2).blockingGet();
            assertEquals(1, cart.getLine_items().size());
            // 2 × £24.00 = £48.00.
            assertEquals("£48.00", cart.getDisplay_total());
            // Creating the cart stores its number under cart_number.
            assertEquals(cart.getCartNumber(), configuration.getString("cart_number", null));

            // Fetched while still a cart, it stays the stored cart.
            assertEquals("cart", viewModel.fetchCart(cart.getCartNumber(), cart.getToken()).blockingGet().getState());
            assertEquals(cart.getCartNumber(), configuration.getString("cart_number", null));
        } finally {
            server.stop();
        }
    }
}
