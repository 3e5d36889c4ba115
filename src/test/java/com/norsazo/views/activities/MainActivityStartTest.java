package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.norsazo.AppDriver;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.fragments.SplashScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        try (AppDriver d = AppDriver.launch(null)) {
            MainActivity activity = d.activity;
            assertEquals(MainActivity.class.getName(), activity.getIntent().getComponent().getClassName());
            assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.binding.mainOverlayContainer.getId()) instanceof SplashScreenFragment);
            d.run();

            assertTrue(count(activity, "SELECT COUNT(*) FROM color_table") > 0);
            // the first start's update check answered by the market-data stand-in
            assertTrue(activity.getSharedPreferences(MarketDataProcessor.MY_SHARED_PREFERENCES, 0).getLong(MarketDataProcessor.TIME_STAMP_EPOCH, 0) > 0);
            assertTrue(new SharedPreferenceManager(activity, "norsazo_preferences", 0).getBoolean("onetrustSDKInitialized", false));
            assertSame(activity.homeFragment, activity.currentFragment);
            assertTrue(activity.currentFragment.isVisible());
            Menu tabs = activity.bottomNavigation.getMenu();
            assertEquals(4, tabs.size());
            for (int i = 0; i < tabs.size(); i++) {
                assertFalse(tabs.getItem(i).getTitle().toString().isEmpty());
            }

            // a first run's opening animation, then its tips, cover the home screen until closed
            d.closeOnboarding();
            d.passTime(2000);
            d.shot("home");
            d.texts().forEach(System.out::println);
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
}
