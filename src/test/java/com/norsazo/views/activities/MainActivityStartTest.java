package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsazo.AppDriver;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.fragments.SplashScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import stubs.servers.CartServer;
import stubs.servers.ConsentCdnServer;
import stubs.servers.DorderiaServer;
import stubs.servers.FeedbackServer;
import stubs.servers.MarketDataServer;
import stubs.servers.RetailerServer;

/**
 * The start, as README's start command runs it: the stand-in servers on the ports the bundled
 * configuration names and the marketing stand-in the SDK is pointed at, the launcher activity from
 * the manifest, the splash loading the bundled market data into Room, then the home screen with its
 * tabs, under a first run's opening animation and tips, which it closes. Saves what shows to
 * target/screens/home.png and prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityStartTest {

    @Test
    public void startsThroughTheSplashToTheHomeTabs() throws Exception {
        Path sku = Paths.get("src/main/assets/default/sku.eukdlx-en.json");
        Path marketData = Files.createDirectories(Files.createTempDirectory("marketdata").resolve("live"));
        MarketDataServer market = new MarketDataServer(marketData.getParent(), 8771).start();
        CartServer cart = new CartServer(sku, 8772).start();
        RetailerServer retailer = new RetailerServer(sku, 8773).start();
        ConsentCdnServer consent = new ConsentCdnServer(Paths.get("stubs/data/consent"), 8406).start();
        FeedbackServer feedback = new FeedbackServer(Paths.get("stubs/data/feedback"), 18427);
        feedback.start();
        DorderiaServer dorderia = AppDriver.startDorderia();
        AppDriver.createProviders();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).create();
            MainActivity activity = controller.get();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.binding.x.getId()) instanceof SplashScreenFragment);
            controller.start().postCreate(null).resume().visible();

            long end = System.currentTimeMillis() + 60000;
            while (activity.currentFragment == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // the home screen's lists arrive from Room on io threads
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(count(activity, "SELECT COUNT(*) FROM color_table") > 0);
            assertTrue(new SharedPreferenceManager(activity, "norsazo_preferences", 0).getBoolean("onetrustSDKInitialized", false));
            assertSame(activity.homeFragment, activity.currentFragment);
            assertTrue(activity.currentFragment.isVisible());
            Menu tabs = activity.bottomNavigation.getMenu();
            assertEquals(4, tabs.size());
            for (int i = 0; i < tabs.size(); i++) {
                assertFalse(tabs.getItem(i).getTitle().toString().isEmpty());
            }

            // a first run's opening animation, then its tips, cover the home screen until closed
            for (int i = 0; i < 40 && activity.findViewById(R.id.tooltip_first_close_button) == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            activity.findViewById(R.id.tooltip_first_close_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            View root = activity.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File screens = new File("target/screens");
            screens.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(screens, "home.png"))) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            printTexts(root);
        } finally {
            dorderia.close();
            feedback.stop();
            consent.stop();
            retailer.stop();
            cart.stop();
            market.stop();
        }
    }

    private static long count(MainActivity activity, String sql) {
        android.database.Cursor cursor = BrandsDatabase.getInstance(activity).query(sql, null);
        try {
            cursor.moveToFirst();
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
