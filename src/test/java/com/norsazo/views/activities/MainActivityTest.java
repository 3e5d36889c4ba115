/*
 * Drives MainActivity through AppDriver, which starts the app past its splash and exposes the
 * activity, its lifecycle controller, and helpers to find, click, type, wait and pass time. Each
 * test opens its own driver in try-with-resources, so the driver is closed even when an assertion
 * fails. Checks read the fragment the activity currently hosts, the texts shown, and the data of
 * the next activity Robolectric recorded as started. Links to outside pages, and the app's own
 * links, leave the activity as intents, so that record is where they are checked.
 */
package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.AppDriver;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.home.ColoursTabFragment;
import com.norsazo.views.fragments.products.ProductsMainFragment;

import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs that run across the screens from README's start: consent, deep links, Close, the feed, the drawer's links, how-to videos and feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    @Test
    public void afterRejectingCookiesTheProductsTabOpensAndNothingReachesMarketing() throws Exception {
        try (AppDriver d = AppDriver.start()) {
            d.closeOnboarding();
            // Consent is refused before any tab is opened, so the screen view reported later falls
            // under the refusal.
            d.clickText("Reject all");

            // the Products tab reports a screen view to the marketing SDK as it opens
            d.click(d.find(d.activity.bottomNavigation.getMenu().getItem(2).getItemId()));

            assertTrue(d.activity.currentFragment.getCurrentFragment() instanceof ProductsMainFragment);
            assertNotNull(d.findText("All products"));
            // d.dorderia.events stays empty, so opening the Products tab after the refusal
            // recorded nothing.
            assertTrue(d.dorderia.events.isEmpty());
        }
    }

    @Test
    public void afterAcceptingCookiesTheMarketingMessageShowsWhenTheAppOpensAgainAndItsButtonActs() throws Exception {
        try (AppDriver d = AppDriver.start()) {
            d.closeOnboarding();
            d.clickText("Accept all");
            // Right after accepting, the message is not shown; it is expected only on the next
            // return to the foreground.
            assertNull(d.findText("New colours for spring"));

            // Stopping and restarting the same activity acts out a return from the background
            // without a new launch.
            d.controller.pause().stop();
            d.controller.restart().resume();

            // waitFor allows up to 10000 ms for the message to appear, rather than checking at
            // once.
            assertTrue(d.waitFor(() -> d.findText("New colours for spring") != null, 10000));
            d.clickText("Shop now");
            // The button's action leaves the activity as an intent carrying the app's own products
            // link.
            assertEquals("colours://app/products", shadowOf(d.activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void aDeepLinkAtLaunchOpensItsScreen() throws Exception {
        try (AppDriver d = AppDriver.start(Uri.parse("colours://app/products"))) {
            // The launch link is handled during start, so the products screen is current without
            // any click.
            assertTrue(d.activity.currentFragment.getCurrentFragment() instanceof ProductsMainFragment);

            // back from the background, a tab not yet opened shows, not the link again
            d.controller.pause().stop();
            d.controller.restart().resume();
            // setSelectedItemId takes a menu item id, and id 2 is expected to select the colours
            // tab here.
            d.activity.bottomNavigation.setSelectedItemId(2);
            // Gives queued main-looper work, such as the tab's fragment change, time to run before
            // the checks.
            d.idle(25);
            assertEquals(2, d.activity.bottomNavigation.getSelectedItemId());
            assertTrue(d.activity.currentFragment instanceof ColoursTabFragment);
        }
    }

    @Test
    public void aDeepLinkThatArrivesInTheBackgroundOpensItsScreen() throws Exception {
        try (AppDriver d = AppDriver.start()) {
            d.controller.pause().stop();
            // The link is delivered while the activity is stopped, and the screen is checked only
            // after the activity resumes and idles.
            d.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("colours://app/products")));
            d.controller.restart().resume();
            d.idle(25);
            assertTrue(d.activity.currentFragment.getCurrentFragment() instanceof ProductsMainFragment);
        }
    }

    @Test
    public void closeReturnsToTheTabsFirstScreen() throws Exception {
        try (AppDriver d = AppDriver.start()) {
            d.clickText("Colour of the Year");

            // A feed item was opened first, so there is a screen above the tab's first one for
            // Close to clear.
            d.click(d.find(R.id.action_home_clear));

            // A single back-stack entry remains, the tab's root, with HomeFragment current again.
            assertEquals(1, d.activity.currentFragment.getChildFragmentManager().getBackStackEntryCount());
            assertTrue(d.activity.currentFragment.getCurrentFragment() instanceof HomeFragment);
        }
    }

    @Test
    public void theFeedsSecondCollectionOpensItsDetailWithItsColours() throws Exception {
        try (AppDriver d = AppDriver.start()) {
            // Clicking by visible text needs the collection to be laid out on screen in the feed.
            d.clickText("Coastal Calm");

            assertTrue(d.activity.currentFragment.getCurrentFragment() instanceof InspirationDetailFragment);
            assertNotNull(d.findText("Sea blues and soft greys for quiet, airy rooms."));
            // The detail lists the collection's colours by name; two of them are checked.
            assertNotNull(d.findText("Deep Ocean"));
            assertNotNull(d.findText("Charcoal"));

            // Each listed colour also opens its own colour detail.
            d.clickText("Deep Ocean");
            assertTrue(d.activity.currentFragment.getCurrentFragment() instanceof ColorDetailFragment);
        }
    }

    @Test
    public void theDrawersBuyNowFindAPainterAndTwitterOpenTheirPages() throws Exception {
        try (AppDriver d = AppDriver.start()) {
            // The arrays are paired: items[i] must open pages[i], so both keep the same order and
            // length.
            String[] items = {"Buy now", "Find a painter"};
            String[] pages = {"https://www.paintbrand.example/buy", "https://www.paintbrand.example/painters"};
            for (int i = 0; i < items.length; i++) {
                // The drawer is opened again each round, without animation, so its items are on
                // screen before the click.
                d.activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
                d.clickText(items[i]);
                assertEquals(pages[i], shadowOf(d.activity).getNextStartedActivity().getDataString());
            }
            d.activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
            d.click(d.find(R.id.nav_twitter));
            assertEquals("https://microblog.example/paintbrand", shadowOf(d.activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void theFeedbackButtonShowsTheHomeForm() throws Exception {
        try (AppDriver d = AppDriver.start()) {
            d.clickText("Feedback");

            // The form is given up to 10000 ms to appear.
            assertTrue(d.waitFor(() -> d.findText("Tell us about the app") != null, 10000));
        }
    }

    @Test
    public void aHowToVideoPlaysAndItsThumbnailShowsAgainWhenItEnds() throws Exception {
        try (AppDriver d = AppDriver.start()) {
            d.activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
            d.clickText("How-to videos");
            // Clicks the first row of the how-to video list.
            d.click(((RecyclerView) d.find(R.id.recycler_view)).getChildAt(0));
            // The player fragment is found by a tag equal to YouTubeVideoFragment's class name,
            // among the current screen's child fragments.
            YouTubeVideoFragment video = (YouTubeVideoFragment) d.activity.currentFragment.getCurrentFragment()
                    .getChildFragmentManager().findFragmentByTag(YouTubeVideoFragment.class.getName());
            View thumbnail = video.getView().findViewById(R.id.thumbnail);

            // One second of play hides the thumbnail while the player runs.
            d.passTime(1000);
            assertTrue(video.youTubePlayer.isPlaying());
            assertEquals(View.GONE, thumbnail.getVisibility());

            // Passing the whole video length ends playback and brings the thumbnail back; clicking
            // the thumbnail starts play again.
            d.passTime(YouTubePlayerSupportFragmentX.VIDEO_LENGTH_MILLIS);
            assertEquals(View.VISIBLE, thumbnail.getVisibility());
            d.click(thumbnail);
            assertTrue(video.youTubePlayer.isPlaying());

            d.clickText("Close");
            // Close removes the video fragment's view, so getView returns null.
            assertNull(video.getView());
        }
    }
}
