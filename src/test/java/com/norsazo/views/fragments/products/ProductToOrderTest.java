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
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.adyen.checkout.dropin.DropIn;

import com.google.android.material.tabs.TabLayout;
import com.norsazo.AppDriver;
import com.norsazo.persistance.FreshDataLayer;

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
            tap(d, "Weathershield Masonry");
            // its one ready-mixed colour is chosen for it, so the retailers are looked up by EAN
            assertShown("Natural Calico", "£45.00", "5L", "10L", "Coverage", "Up to 10.0 m² per litre");

            tap(d, "Retailers");
            List<String> texts = texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Paint Direct", "£45.00", "In stock", "Home Decor Online", "Out of stock")));
        }
    }

    @Test
    public void cartShowsTwoItemsAndItsTotalFollowsAQuantity() throws Exception {
        try (AppDriver d = cartWithTwoItems()) {
            assertShown("Weathershield Masonry", "Order size 5L", "Order size 10L", "Natural Calico", "£125.00");

            d.click(described("More").get(0));
            assertShown("£90.00", "2", "£170.00");
        }
    }

    @Test
    public void badCouponShowsItsErrorAndSave10ReducesTheTotal() throws Exception {
        try (AppDriver d = cartWithTwoItems()) {
            d.type(field(), "NOSUCHCODE");
            tap(d, "Apply");
            assertNotNull(ShadowToast.getLatestToast());
            assertShown("£125.00");

            d.type(field(), "SAVE10");
            tap(d, "Apply");
            assertShown("SAVE10", "-£12.50", "£112.50");
        }
    }

    @Test
    public void checkoutRefusedThenAuthorisedEndsInAnEmptyCart() throws Exception {
        try (AppDriver d = cartWithTwoItems()) {
            tap(d, "Checkout");
            // the delivery part's email and seven fields, then the billing part's seven, each once
            assertEquals(15, shown().stream().filter(v -> v instanceof EditText).count());
            tap(d, "Billing address is the same as delivery address");
            d.type(field("Email"), "jo@example.com");
            d.type(field("First name"), "Jo");
            d.type(field("Last name"), "Bloggs");
            d.type(field("House name"), "12");
            d.type(field("Town"), "Leeds");
            d.type(field("Postcode"), "LS1 4AB");
            tap(d, "Proceed");
            // the telephone is missing: the address step stays
            assertNull(text("Standard delivery"));

            d.type(field("Telephone"), "0113 496 0000");
            tap(d, "Proceed");
            tap(d, "Next day delivery");
            tap(d, "Proceed");
            assertShown("Jo Bloggs", "Next day delivery", "£9.95", "£134.95", "Billing address: the same as the delivery address");

            tap(d, "I accept the terms and conditions");
            tap(d, "Pay");
            returnFromPayment(d);
            assertShown("Your payment was refused. Please try again.");
            assertNull(text("Pay"));

            DropIn.setResultCodeForTest("Authorised");
            tap(d, "Retry");
            returnFromPayment(d);
            // the payment provider's word reaches the cart server while the app polls it
            assertEquals(200, moveOrderOn(d, "next"));
            assertEquals(200, moveOrderOn(d, "complete"));
            assertTrue(d.waitFor(() -> text("Thank you, your order is confirmed.") != null, 15000));
            assertShown("2 items", "Total including delivery £134.95");
            // the purchase reaches the marketing stand-in as the lead's last-purchase fields
            assertTrue(d.waitFor(() -> d.dorderia.leads.values().stream()
                    .anyMatch(lead -> lead.toString().contains("\"colorNamesOfLastPurchase\":\"Natural Calico")), 15000));

            d.activity.onBackPressed();
            d.idle(25);
            d.click(described("Cart").get(0));
            assertShown("0 items", "Your cart is empty");
            assertNull(d.activity.getSharedPreferences("norsazo_configurations", 0).getString("cart_number", null));
        }
    }

    @Test
    public void anOrderThePaymentServiceConfirmedIsCompletedByTheAppAndTheCartCountGoesToZero() throws Exception {
        DropIn.setResultCodeForTest("Authorised");
        try (AppDriver d = cartWithTwoItems()) {
            tap(d, "Checkout");
            tap(d, "Billing address is the same as delivery address");
            for (String[] entry : new String[][]{{"Email", "jo@example.com"}, {"First name", "Jo"}, {"Last name", "Bloggs"},
                    {"House name", "12"}, {"Town", "Leeds"}, {"Postcode", "LS1 4AB"}, {"Telephone", "0113 496 0000"}}) {
                d.type(field(entry[0]), entry[1]);
            }
            tap(d, "Proceed");
            tap(d, "Next day delivery");
            tap(d, "Proceed");
            tap(d, "I accept the terms and conditions");
            tap(d, "Pay");
            // the payment service's word has moved the order on to confirm before the app hears the result
            assertEquals(200, moveOrderOn(d, "next"));
            returnFromPayment(d);

            // the app completes the order itself, then forgets the cart and its count at once
            assertTrue(d.waitFor(() -> text("Thank you, your order is confirmed.") != null, 15000));
            assertNull(d.activity.getSharedPreferences("norsazo_configurations", 0).getString("cart_number", null));
            assertEquals(0, d.activity.getSharedPreferences("norsazo_preferences", 0).getInt("CART_COUNT", -1));
        }
    }

    @Test
    public void calculatorEstimatesTwoWallsAndAddsThePacks() throws Exception {
        try (AppDriver d = products()) {
            tap(d, "Weathershield Masonry");
            tap(d, "Paint calculator");
            View tab = text("Height & width");
            while (!(tab instanceof TabLayout.TabView)) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // two walls 4 m wide and 2.5 m high, side by side
            for (String key : new String[]{"2", ".", "5"}) {
                tap(d, key);
            }
            tap(d, "Width");
            tap(d, "8");
            tap(d, "Calculate");
            // 20 m² at 10 m² a litre, two coats: 4 litres, one 5 L tin
            assertShown("20.00", "4.00", "5L", "£45.00", "5.00L");

            tap(d, "Add to cart");
            assertShown("Added to your cart");
            assertEquals(1, d.activity.getSharedPreferences("norsazo_configurations", 0).getInt("total_line_items", 0));
        }
    }

    @Test
    public void filterScreenNarrowsTheListAndGivesTheBottomBarBack() throws Exception {
        try (AppDriver d = products()) {
            tap(d, "Filter");
            assertFalse(d.activity.bottomNavigation.isShown());
            tap(d, "Masonry");
            tap(d, "Show 1 product");
            assertTrue(d.activity.bottomNavigation.isShown());
            assertShown("Masonry", "Weathershield Masonry");
            assertNull(text("Matt Emulsion"));

            d.click(described("Clear").get(0));
            assertShown("Matt Emulsion");
        }
    }

    /** README's start, "Accept all" on the consent banner, then the Products tab. */
    static AppDriver products() throws Exception {
        AppDriver d = AppDriver.start();
        try {
            // the opening animation runs on the clock, then its four tooltips
            for (int i = 0; i < 80 && text("Next") == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            for (int i = 0; i < 4; i++) {
                tap(d, "Next");
            }
            // the consent SDK keeps an earlier test's choice for the process
            if (text("Accept all") != null) {
                tap(d, "Accept all");
            }
            d.activity.bottomNavigation.setSelectedItemId(d.activity.bottomNavigation.getMenu().getItem(2).getItemId());
            d.idle(25);
            return d;
        } catch (Throwable e) {
            d.close();
            throw e;
        }
    }

    /** The 5 L and the 10 L tin of the ready-mixed product in the cart, and the cart shown. */
    static AppDriver cartWithTwoItems() throws Exception {
        AppDriver d = products();
        try {
            tap(d, "Weathershield Masonry");
            tap(d, "Add to cart");
            tap(d, "Continue shopping");
            tap(d, "10L");
            tap(d, "Add to cart");
            tap(d, "View cart");
            return d;
        } catch (Throwable e) {
            d.close();
            throw e;
        }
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

    /** Shown views of every window (the activity, its dialogs), depth first. */
    static List<View> shown() {
        List<View> out = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            out.addAll(AppDriver.shown(window));
        }
        return out;
    }

    static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : shown()) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    static TextView text(String text) {
        for (View v : shown()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) {
                return (TextView) v;
            }
        }
        return null;
    }

    static void tap(AppDriver d, String text) {
        TextView view = text(text);
        assertNotNull("no '" + text + "' in " + texts(), view);
        d.click(view);
    }

    static List<View> described(String description) {
        List<View> out = new ArrayList<>();
        for (View v : shown()) {
            if (description.contentEquals(String.valueOf(v.getContentDescription()))) {
                out.add(v);
            }
        }
        return out;
    }

    /** The field whose hint starts with the given words; with none given, the only field. */
    static EditText field(String... hint) {
        for (View v : shown()) {
            if (v instanceof EditText && (hint.length == 0 || String.valueOf(((EditText) v).getHint()).startsWith(hint[0]))) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no field " + String.join("", hint));
    }

    static void assertShown(String... expected) {
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }
}
