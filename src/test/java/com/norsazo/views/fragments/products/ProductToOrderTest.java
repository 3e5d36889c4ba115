package com.norsazo.views.fragments.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.adyen.checkout.dropin.DropIn;

import com.google.android.material.tabs.TabLayout;
import com.norsazo.AppDriver;
import com.norsazo.persistance.FreshDataLayer;
import com.norsazo.uk.dulux.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The products, cart, checkout and paint calculator jobs, each from README's start ("Accept all" on
 * the consent banner, then the Products tab) through the app's own screens and the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductToOrderTest {

    @After
    public void refuseAgain() throws Exception {
        DropIn.setResultCodeForTest("Refused");
        FreshDataLayer.reset();
    }

    @Test
    public void readyMixedProductShowsPriceSizesSectionsAndRetailers() throws Exception {
        try (AppDriver d = products()) {
            d.clickText("Weathershield Masonry");
            // its one ready-mixed colour is chosen for it, so the retailers are looked up by EAN
            assertShown(d, "Natural Calico", "£45.00", "5L", "10L", "Coverage", "Up to 10.0 m² per litre");

            d.clickText("Retailers");
            List<String> texts = d.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Paint Direct", "£45.00", "In stock", "Home Decor Online", "Out of stock")));
        }
    }

    @Test
    public void cartShowsTwoItemsAndItsTotalFollowsAQuantity() throws Exception {
        try (AppDriver d = cartWithTwoItems()) {
            assertShown(d, "Weathershield Masonry", "Order size 5L", "Order size 10L", "Natural Calico", "£125.00");

            d.click(described(d, "More").get(0));
            assertShown(d, "£90.00", "2", "£170.00");
            // each add showed the add-to-cart campaign, and the feedback server counted both views
            assertEquals(2, d.feedback.views("addToCart"));
        }
        // the app opened again shows the cart's count on its cart icon
        try (AppDriver d = AppDriver.start()) {
            d.passTime(3000);
            assertEquals("2", ((TextView) d.find(R.id.actionbar_notifcation_textview)).getText().toString());
        }
    }

    @Test
    public void badCouponShowsItsErrorAndSave10ReducesTheTotal() throws Exception {
        try (AppDriver d = cartWithTwoItems()) {
            d.type(field(d), "NOSUCHCODE");
            d.clickText("Apply");
            assertNotNull(ShadowToast.getLatestToast());
            assertShown(d, "£125.00");

            d.type(field(d), "SAVE10");
            d.clickText("Apply");
            assertShown(d, "SAVE10", "-£12.50", "£112.50");
        }
    }

    @Test
    public void checkoutRefusedThenAuthorisedEndsInAnEmptyCart() throws Exception {
        try (AppDriver d = cartWithTwoItems()) {
            d.clickText("Checkout");
            // the delivery part's email and seven fields, then the billing part's seven, each once
            assertEquals(15, d.shown().stream().filter(v -> v instanceof EditText).count());
            d.clickText("Billing address is the same as delivery address");
            d.type(field(d, "Email"), "jo@example.com");
            d.type(field(d, "First name"), "Jo");
            d.type(field(d, "Last name"), "Bloggs");
            d.type(field(d, "House name"), "12");
            d.type(field(d, "Town"), "Leeds");
            d.type(field(d, "Postcode"), "LS1 4AB");
            d.clickText("Proceed");
            // the telephone is missing: the address step stays
            assertNull(d.findText("Standard delivery"));

            d.type(field(d, "Telephone"), "0113 496 0000");
            // a town of spaces is missing too: the address is not sent, so no server error comes
            d.type(field(d, "Town"), "  ");
            d.clickText("Proceed");
            assertNull(d.findText("Please check the highlighted fields."));
            assertNull(d.findText("Standard delivery"));

            d.type(field(d, "Town"), "Leeds");
            d.clickText("Proceed");
            d.clickText("Next day delivery");
            d.clickText("Proceed");
            assertShown(d, "Jo Bloggs", "Next day delivery", "£9.95", "£134.95", "Billing address: the same as the delivery address");
            d.clickText("Order summary");
            assertShown(d, "Order size: 5L Qty: 1", "Order size: 10L Qty: 1");
            d.clickText("Dismiss");

            d.clickText("I accept the terms and conditions");
            d.clickText("Pay");
            returnFromPayment(d);
            assertShown(d, "Your payment was refused. Please try again.");
            assertNull(d.findText("Pay"));

            DropIn.setResultCodeForTest("Authorised");
            d.clickText("Retry");
            returnFromPayment(d);
            // the payment provider's word reaches the cart server while the app polls it
            assertEquals(200, moveOrderOn(d, "next"));
            assertEquals(200, moveOrderOn(d, "complete"));
            assertTrue(d.waitFor(() -> d.findText("Thank you, your order is confirmed.") != null, 15000));
            assertShown(d, "2 items", "Total including delivery £134.95");
            // the purchase reaches the marketing stand-in as the lead's last-purchase fields
            assertTrue(d.waitFor(() -> d.dorderia.leads.values().stream()
                    .anyMatch(lead -> lead.toString().contains("\"colorNamesOfLastPurchase\":\"Natural Calico")), 15000));

            d.activity.onBackPressed();
            d.idle(25);
            d.click(described(d, "Cart").get(0));
            assertShown(d, "0 items", "Your cart is empty");
            assertNull(d.activity.getSharedPreferences("norsazo_configurations", 0).getString("cart_number", null));
        }
    }

    @Test
    public void anOrderThePaymentServiceConfirmedIsCompletedByTheAppAndTheCartCountGoesToZero() throws Exception {
        DropIn.setResultCodeForTest("Authorised");
        try (AppDriver d = cartWithTwoItems()) {
            d.clickText("Checkout");
            d.clickText("Billing address is the same as delivery address");
            for (String[] entry : new String[][]{{"Email", "jo@example.com"}, {"First name", "Jo"}, {"Last name", "Bloggs"},
                    {"House name", "12"}, {"Town", "Leeds"}, {"Postcode", "LS1 4AB"}, {"Telephone", "0113 496 0000"}}) {
                d.type(field(d, entry[0]), entry[1]);
            }
            d.clickText("Proceed");
            d.clickText("Next day delivery");
            d.clickText("Proceed");
            d.clickText("I accept the terms and conditions");
            d.clickText("Pay");
            // the payment service's word has moved the order on to confirm before the app hears the result
            assertEquals(200, moveOrderOn(d, "next"));
            returnFromPayment(d);

            // the app completes the order itself, then forgets the cart and its count at once
            assertTrue(d.waitFor(() -> d.findText("Thank you, your order is confirmed.") != null, 15000));
            assertNull(d.activity.getSharedPreferences("norsazo_configurations", 0).getString("cart_number", null));
            assertEquals(0, d.activity.getSharedPreferences("norsazo_preferences", 0).getInt("CART_COUNT", -1));
        }
    }

    @Test
    public void calculatorEstimatesTwoWallsAndAddsThePacks() throws Exception {
        try (AppDriver d = products()) {
            d.clickText("Weathershield Masonry");
            d.clickText("Paint calculator");
            View tab = d.findText("Height & width");
            while (!(tab instanceof TabLayout.TabView)) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // two walls 4 m wide and 2.5 m high, side by side
            for (String key : new String[]{"2", ".", "5"}) {
                d.clickText(key);
            }
            d.clickText("Width");
            d.clickText("8");
            d.clickText("Calculate");
            // 20 m² at 10 m² a litre, two coats: 4 litres, one 5 L tin
            assertShown(d, "20.00", "4.00", "5L", "£45.00", "5.00L");

            d.clickText("Add to cart");
            assertShown(d, "Added to your cart");
            assertEquals(1, d.activity.getSharedPreferences("norsazo_configurations", 0).getInt("total_line_items", 0));

            // a second estimate, 50 m², is one 10 L tin: a second line in the cart
            d.clickText("Continue shopping");
            d.clickText("Back");
            for (String key : new String[]{"2", ".", "5"}) {
                d.clickText(key);
            }
            d.clickText("Width");
            d.clickText("2");
            d.clickText("0");
            d.clickText("Calculate");
            assertShown(d, "50.00", "10L");
            d.clickText("Add to cart");
            assertShown(d, "Added to your cart");
            assertEquals(2, d.activity.getSharedPreferences("norsazo_configurations", 0).getInt("total_line_items", 0));
        }
    }

    @Test
    public void filterScreenNarrowsTheListAndGivesTheBottomBarBack() throws Exception {
        try (AppDriver d = products()) {
            d.clickText("Filter");
            assertFalse(d.activity.bottomNavigation.isShown());
            d.clickText("Masonry");
            d.clickText("Show 1 product");
            assertTrue(d.activity.bottomNavigation.isShown());
            assertShown(d, "Masonry", "Weathershield Masonry");
            assertNull(d.findText("Matt Emulsion"));

            d.click(described(d, "Clear").get(0));
            assertShown(d, "Matt Emulsion");
        }
    }

    /** README's start, "Accept all" on the consent banner, then the Products tab. */
    static AppDriver products() throws Exception {
        AppDriver d = AppDriver.start();
        try {
            // the opening animation runs on the clock, then its four tooltips
            for (int i = 0; i < 80 && d.findText("Next") == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            for (int i = 0; i < 4; i++) {
                d.clickText("Next");
            }
            // the consent SDK keeps an earlier test's choice for the process
            if (d.findText("Accept all") != null) {
                d.clickText("Accept all");
            }
            d.activity.bottomNavigation.setSelectedItemId(d.activity.bottomNavigation.getMenu().getItem(2).getItemId());
            d.idle(25);
            return d;
        } catch (Throwable e) {
            d.close();
            throw e;
        }
    }

    /** The 5 L and the 10 L tin of the ready-mixed product in the cart, the campaign each add shows closed, and the cart shown. */
    static AppDriver cartWithTwoItems() throws Exception {
        AppDriver d = products();
        try {
            d.clickText("Weathershield Masonry");
            d.clickText("Add to cart");
            d.clickText("Continue shopping");
            closeCampaign(d);
            d.clickText("10L");
            d.clickText("Add to cart");
            d.clickText("View cart");
            closeCampaign(d);
            return d;
        } catch (Throwable e) {
            d.close();
            throw e;
        }
    }

    /** The add-to-cart campaign's form, shown over the screen, closed as a user would. */
    static void closeCampaign(AppDriver d) {
        assertTrue(d.waitFor(() -> d.findText("Adding to the cart") != null, 15000));
        d.click(d.find(R.id.ub_form_close));
    }

    /** The payment form hands its result back to the activity, as the system delivers it. */
    static void returnFromPayment(AppDriver d) {
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        d.controller.newIntent(result);
        d.idle(25);
    }

    /** Moves the stored order on by one checkout step on the cart server, as its other clients do; the answer's status. */
    static int moveOrderOn(AppDriver d, String step) throws Exception {
        String number = d.activity.getSharedPreferences("norsazo_configurations", 0).getString("cart_number", null);
        HttpURLConnection put = (HttpURLConnection) new URL(d.cart.location() + "/checkouts/" + number + "/" + step).openConnection();
        put.setRequestMethod("PUT");
        put.setRequestProperty("X-Order-Token", d.activity.getSharedPreferences("norsazo_configurations", 0).getString("cart_token", null));
        return put.getResponseCode();
    }

    static List<View> described(AppDriver d, String description) {
        List<View> out = new ArrayList<>();
        for (View v : d.shown()) {
            if (description.contentEquals(String.valueOf(v.getContentDescription()))) {
                out.add(v);
            }
        }
        return out;
    }

    /** The field whose hint starts with the given words; with none given, the only field. */
    static EditText field(AppDriver d, String... hint) {
        for (View v : d.shown()) {
            if (v instanceof EditText && (hint.length == 0 || String.valueOf(((EditText) v).getHint()).startsWith(hint[0]))) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no field " + String.join("", hint));
    }

    static void assertShown(AppDriver d, String... expected) {
        List<String> texts = d.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }
}
