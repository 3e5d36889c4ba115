/*
 * Runs the colour jobs end to end on the app through AppDriver, under native graphics so that
 * pixels drawn into bitmaps can be read back. The start helper takes each test past onboarding and
 * consent. The other helpers supply what Robolectric lacks: settle passes time and draws frames so
 * animations end, grantCamera answers the permission request, pickPhoto answers the gallery with a
 * generated PNG, and the GalleryImages shadow decodes that file. Results are checked on the views
 * shown, on dialog windows found by fragment tag, and on rows of the Room database queried with
 * SQL.
 */
package com.norsazo.views.fragments.colours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norsazo.AppDriver;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

/**
 * The colour jobs as a user runs them from README's start, past the onboarding and the consent
 * banner: My colours, the colour picker, the visualiser on a generated photo, an idea's colour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ColourJobsTest.GalleryImages.class)
public class ColourJobsTest {

    /** Robolectric answers MediaStore's bitmap with a blank stub; this reads the picked file as the platform does. */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws Exception {
            // try-with-resources closes the stream after decoding, and also when decoding throws.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    public void myColoursOpensTheSavedColourAndItsDetailKeepsOnePageSet() throws Exception {
        try (AppDriver d = start()) {
            // Selects bottom navigation item id 2, then settles, so the tab's pager and its wall
            // are laid out before the lookup by id.
            d.activity.bottomNavigation.setSelectedItemId(2);
            settle(d);
            ViewGroup wall = d.find(R.id.pillar_parent);
            // Forty-eight bundled colours in three columns: one pillar.
            assertEquals(1, wall.getChildCount());
            // Opens the only pillar; its colours are then found by content description.
            d.click(wall.getChildAt(0));
            settle(d);
            d.click(described(d.root(), "Soft Coral"));
            // The heart opens a sheet tagged "BottomSheet" in the current tab's child fragment
            // manager; dialog fails the test if that sheet is absent.
            d.click(d.find(R.id.color_detail_heart_image_check_box));
            View sheet = dialog(d.activity.currentFragment.getChildFragmentManager(), "BottomSheet");
            // The button is clicked directly on the sheet's dialog decor view.
            sheet.findViewById(R.id.navigate_to_ideas_button).performClick();
            d.idle(25);
            // Typing a name and pressing done saves the colour to a new idea and returns to the
            // detail.
            d.type(d.find(R.id.idea_name_edit_text), "Sunny kitchen");
            d.click(d.find(R.id.btn_done));
            // Back on the detail after the save: its products and combinations pages once, each
            // combination scheme once.
            assertEquals(2, ((ViewPager) d.find(R.id.color_detail_view_pager)).getChildCount());
            assertEquals(3, ((ViewGroup) d.find(R.id.color_detail_page_combination_main_layout)).getChildCount());

            // Leaves in two steps: the detail's close image, then the system back.
            d.click(d.find(R.id.color_detail_close_image));
            d.activity.onBackPressed();
            d.idle(25);
            // The colours home made again: its four tab pages once.
            assertEquals(4, ((ViewPager) d.find(R.id.view_pager)).getChildCount());
            ((TabLayout) d.find(R.id.tab_layout)).getTabAt(1).select();
            settle(d);
            d.clickText("Soft Coral");
            assertTrue(d.activity.currentFragment.getCurrentFragment() instanceof ColorDetailFragment);
            // The detail's code text view shows this colour's name.
            assertEquals("Soft Coral", ((TextView) d.find(R.id.color_detail_color_code_text_view)).getText().toString());
        }
    }

    @Test
    public void colourPickerNamesTheNearestPaintColourOfEachPointOfAPhoto() throws Exception {
        try (AppDriver d = start()) {
            d.activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
            d.click(d.find(R.id.navigation_item_colour_picker));
            settle(d);
            d.click(d.find(R.id.scanner_button));
            // The scanner asks for the camera; the permission is granted before the wheel is used.
            grantCamera(d);
            View wheel = d.find(R.id.picker_wheel_ll);
            TextView name = d.find(R.id.color_name_text);
            // With no photo loaded, a drag on the wheel leaves the name empty.
            drag(wheel, -150);
            assertEquals("", name.getText().toString());

            // The group button opens the gallery, which pickPhoto answers below.
            d.click(d.find(R.id.group));
            // A coral wall on the left, a deep blue one on the right.
            Bitmap walls = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            // The whole 480x640 bitmap is first painted blue; the coral rectangle then covers x 0
            // to 240, the left half.
            walls.eraseColor(Color.rgb(35, 80, 112));
            Paint coral = new Paint();
            coral.setColor(Color.rgb(215, 110, 105));
            new Canvas(walls).drawRect(0, 0, 240, 640, coral);
            pickPhoto(d, walls);
            // drag starts from the wheel's current centre. After the move of -150 px, the +300 px
            // drag therefore ends 150 px right of the original centre, over the blue half.
            drag(wheel, -150);
            assertEquals("Soft Coral", name.getText().toString());
            drag(wheel, 300);
            assertEquals("Deep Ocean", name.getText().toString());
        }
    }

    @Test
    public void visualiserRepaintsTheTappedWallOfAPhotoAndSavesItToANewIdea() throws Exception {
        try (AppDriver d = start()) {
            openVisualiser(d);
            // Two walls lit from above, the left one cream, the right one blue.
            Bitmap room = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
            // light falls linearly from 1.0 on row 0 to 1 - 0.35 * 359 / 360, about 0.651, on row
            // 359. The cream wall goes from (220, 200, 165) at the top to about (143, 130, 107) at
            // the bottom.
            for (int y = 0; y < 360; y++) {
                double light = 1.0 - 0.35 * y / 360;
                for (int x = 0; x < 480; x++) {
                    // x below 240 is the cream left wall; the rest is the blue right wall.
                    room.setPixel(x, y, x < 240
                            ? Color.rgb((int) (220 * light), (int) (200 * light), (int) (165 * light))
                            : Color.rgb((int) (150 * light), (int) (170 * light), (int) (205 * light)));
                }
            }
            // groupLL opens the gallery on the visualiser.
            d.click(d.find(R.id.groupLL));
            pickPhoto(d, room);
            // the rebuilt screen's preview gets its surface from the host
            TextureView preview = d.find(R.id.cameraTexture);
            // The listener is called directly, with a new SurfaceTexture sized to the preview.
            preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), preview.getWidth(), preview.getHeight());
            d.idle(25);
            // With a photo loaded, back shows while the gallery, close and expanded image controls
            // are hidden.
            assertTrue(d.find(R.id.back).isShown());
            for (int id : new int[]{R.id.group, R.id.close, R.id.expanded_image}) {
                assertFalse(d.find(id).isShown());
            }
            ImageView photo = d.find(R.id.previewImageView);
            // Taps at one eighth of the width and half the height, inside the left wall, which
            // spans the left half.
            tap(photo, photo.getWidth() / 8f, photo.getHeight() / 2f);
            d.idle(25);

            // The shelf's first colour, a deep red, on the left wall only, its light kept.
            Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
            // Samples the left wall's quarter-width column 10 px from the top and bottom edges,
            // and the right wall at mid-height.
            int top = shown.getPixel(shown.getWidth() / 4, 10);
            int bottom = shown.getPixel(shown.getWidth() / 4, shown.getHeight() - 10);
            int right = shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 2);
            // Red must beat green by over 60 and blue by over 40 at the top. The top's red must
            // beat the bottom's by over 20, because the original lighting darkened lower rows by
            // up to 35%. The right wall must keep its blue: unpainted at mid-height it is about
            // (124, 140, 169), so blue leads red by 45, more than the 30 required.
            assertTrue(Color.red(top) > Color.green(top) + 60 && Color.red(top) > Color.blue(top) + 40);
            assertTrue(Color.red(top) > Color.red(bottom) + 20);
            assertTrue(Color.blue(right) > Color.red(right) + 30);

            // The folder button opens the save sheet tagged "BottomSheet".
            d.click(d.find(R.id.folder));
            View sheet = dialog(d.activity.currentFragment.getChildFragmentManager(), "BottomSheet");
            sheet.findViewById(R.id.navigate_to_ideas_button).performClick();
            d.idle(25);
            CameraFragment camera = (CameraFragment) d.activity.currentFragment.getCurrentFragment()
                    .getChildFragmentManager().findFragmentByTag("CameraFragTag");
            // The shelf's collection came with its layout from the market data.
            assertEquals(3, camera.chipsPerRow);
            // The new-idea sheet is a second dialog, held in the camera fragment's own child
            // fragment manager.
            View newIdea = dialog(camera.getChildFragmentManager(), "NewIdeaBottomSheet");
            ((EditText) newIdea.findViewById(R.id.idea_name_edit_text)).setText("Blue lounge");
            newIdea.findViewById(R.id.btn_done).performClick();
            // idle(50) gives the save and its confirmation time to complete before the checks.
            d.idle(50);

            // The confirmation shown in the latest dialog quotes the idea's name in single quotes.
            assertTrue(AppDriver.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                    .anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().contains("'Blue lounge'")));
            // The visualisation row is joined to its idea through my_idea_name_id, and exactly one
            // row must exist for this name.
            assertEquals(1, count(d, "SELECT COUNT(*) FROM my_idea_visualization_table v JOIN my_idea_name_table n"
                    + " ON v.my_idea_name_id = n.id WHERE n.idea_name = 'Blue lounge'"));
        }
    }

    @Test
    public void aColourPickedFromMoreColoursIsSelectedOnTheVisualisersShelf() throws Exception {
        try (AppDriver d = start()) {
            openVisualiser(d);
            // The first visit's how-to video dialog closed, as a user does first.
            d.clickText("Close");
            // moreColorButton opens the colours sheet tagged VISUALIZER_BOTTOM_SHEET_TAG in the
            // camera fragment's child fragment manager.
            d.click(d.find(R.id.moreColorButton));
            settle(d);
            CameraFragment camera = (CameraFragment) d.activity.currentFragment.getCurrentFragment()
                    .getChildFragmentManager().findFragmentByTag("CameraFragTag");
            View sheet = dialog(camera.getChildFragmentManager(), CameraFragment.VISUALIZER_BOTTOM_SHEET_TAG);
            // The pillar and the colour are both looked up inside the sheet's own views.
            d.click(((ViewGroup) sheet.findViewById(R.id.pillar_parent)).getChildAt(0));
            settle(d);
            d.click(described(sheet, "Soft Coral"));
            settle(d);
            // Saves a screen image under this name for inspection.
            d.shot("more-colours-soft-coral");
            // The shelf's name label shows the colour picked from the sheet.
            assertEquals("Soft Coral", ((TextView) d.find(R.id.color_name_text)).getText().toString());
        }
    }

    @Test
    public void anIdeaTakesTheColourOfTheYearAndItsCardShowsIt() throws Exception {
        try (AppDriver d = start()) {
            // newIdea leaves the new idea's detail screen current.
            newIdea(d, "Front hallway");
            assertTrue(d.activity.currentFragment.getCurrentFragment() instanceof MyIdeaDetailFragment);
            // fab opens the idea's menu, and fab2 leads to the colours screen, where tab index 3
            // is selected.
            d.click(d.find(R.id.fab));
            settle(d);
            d.click(d.find(R.id.fab2));
            ((TabLayout) d.find(R.id.tab_layout)).getTabAt(3).select();
            settle(d);
            // The name of the colour shown first is read rather than written out, so the later
            // checks compare against whatever that tab offers.
            String colour = ((TextView) d.find(R.id.colour_primary_label)).getText().toString();
            d.click(d.find(R.id.add_to_idea_button));

            // The first back returns to the idea's detail, which is given up to 10000 ms to show
            // the colour; the second back returns to the idea list.
            d.activity.onBackPressed();
            assertTrue(d.waitFor(() -> d.find(R.id.idea_color_name) != null, 10000));
            assertEquals(colour, ((TextView) d.find(R.id.idea_color_name)).getText().toString());
            d.activity.onBackPressed();
            assertTrue(d.waitFor(() -> d.findText("Front hallway") != null, 10000));
            TextView card = d.findText("Front hallway");
            // The lookup is scoped to the card holding this idea's name, so another idea's colour
            // cannot satisfy the check.
            View cardRoot = (View) card.getParent();
            assertEquals(colour, ((TextView) cardRoot.findViewById(R.id.idea_color_name)).getText().toString());
        }
    }

    @Test
    public void aPhotoPickedForAnIdeaIsSavedInItAndShows() throws Exception {
        try (AppDriver d = start()) {
            newIdea(d, "Garden room");
            d.click(d.find(R.id.fab));
            settle(d);
            // fab4 opens the gallery, which pickPhoto answers.
            d.click(d.find(R.id.fab4));
            Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            // A single solid colour makes any sampled pixel a fair check.
            photo.eraseColor(Color.rgb(60, 140, 90));
            pickPhoto(d, photo);

            assertEquals(1, count(d, "SELECT COUNT(*) FROM my_idea_photo_table p JOIN my_idea_name_table n"
                    + " ON p.my_idea_name_id = n.id WHERE n.idea_name = 'Garden room'"));
            ImageView shown = d.find(R.id.idea_visualisor_image);
            // PNG is lossless, so after the file round trip the pixel at (10, 10) must equal the
            // picked colour exactly.
            assertEquals(Color.rgb(60, 140, 90), ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(10, 10));
            d.shot("idea-photo");
        }
    }

    @Test
    public void aNoteAddedFromAnIdeasMenuIsSavedInIt() throws Exception {
        try (AppDriver d = start()) {
            newIdea(d, "Loft");
            d.click(d.find(R.id.fab));
            settle(d);
            View note = d.find(R.id.fab5);
            assertTrue(note.isShown());
            d.click(note);
            // Takes the first shown view with the note title id; get throws if none is shown.
            d.type((EditText) d.shown().stream().filter(v -> v.getId() == R.id.note_title_input).findFirst().get(),
                    "Beams first");
            d.clickText("Save");

            assertEquals(1, count(d, "SELECT COUNT(*) FROM my_idea_note_table t JOIN my_idea_name_table n"
                    + " ON t.my_idea_name_id = n.id WHERE n.idea_name = 'Loft' AND t.note_name = 'Beams first'"));
            // No shown "Save" text remains, so the note dialog has closed.
            assertNull(d.findText("Save"));
        }
    }

    @Test
    public void aTabPickedInTheColourPickerIsStillShownAfterAColoursDetail() throws Exception {
        // Launches straight into the colour picker by link. The class's start helper is not used,
        // so only onboarding is closed and the consent banner is left as it is.
        try (AppDriver d = AppDriver.start(Uri.parse("colours://app/colorpicker"))) {
            d.closeOnboarding();
            settle(d);
            ((TabLayout) d.find(R.id.tab_layout)).getTabAt(0).select();
            settle(d);
            d.click(((ViewGroup) d.find(R.id.pillar_parent)).getChildAt(0));
            settle(d);
            d.click(described(d.root(), "Soft Coral"));
            settle(d);
            d.click(d.find(R.id.color_detail_close_image));
            d.activity.onBackPressed();
            settle(d);
            // After the detail and back, the pager is still on tab index 0, the one picked before.
            assertEquals(0, ((ViewPager) d.find(R.id.view_pager)).getCurrentItem());
        }
    }

    /** README's start, then the onboarding closed and the consent banner accepted, as a first run asks. */
    private static AppDriver start() throws Exception {
        // On success the caller owns the driver and closes it; the catch below covers failures
        // during setup.
        AppDriver d = AppDriver.start();
        try {
            d.closeOnboarding();
            // The banner shows until consent is given once.
            DialogFragment banner = (DialogFragment) d.activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
            if (banner != null) {
                d.click(banner.getView().findViewById(R.id.btn_accept_cookies));
            }
            return d;
        } catch (RuntimeException | Error e) {
            d.close();
            throw e;
        }
    }

    /** A new idea of the given name, made from the My ideas tab; its screen shows. */
    private static void newIdea(AppDriver d, String name) {
        // Item id 3 of the bottom navigation leads to the add-idea view; the name is typed and
        // confirmed there.
        d.activity.bottomNavigation.setSelectedItemId(3);
        d.idle(25);
        d.click(d.find(R.id.add_idea_view));
        d.type(d.find(R.id.idea_name_edit_text), name);
        d.click(d.find(R.id.btn_done));
    }

    /** Lets animations and drawer and pager slides run to their end: time passes and frames draw. */
    private static void settle(AppDriver d) {
        // 720x1280 pixels is the 360dp x 640dp screen at xhdpi's factor of 2.
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // 20 rounds of 50 ms give one second of looper time, and the root is drawn after each
        // round so that animations driven by drawing also advance.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            d.root().draw(new Canvas(frame));
        }
        d.idle(25);
    }

    /** The drawer's Visualiser, and the camera permission it asks for granted. */
    private static void openVisualiser(AppDriver d) {
        d.activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        d.click(d.find(R.id.navigation_item_visualizer));
        grantCamera(d);
    }

    /** The camera permission asked for, granted as the user would. */
    private static void grantCamera(AppDriver d) {
        // Reads the last permission request the activity made, so a click that asks for the camera
        // must come first.
        ShadowActivity.PermissionsRequest request = shadowOf(d.activity).getLastRequestedPermission();
        shadowOf(d.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is recorded on the application before the callback, so checks made inside the
        // callback see it; 0 is PackageManager.PERMISSION_GRANTED.
        d.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        d.idle(25);
    }

    /** Answers the open gallery with the given photo, saved as a file. */
    private static void pickPhoto(AppDriver d, Bitmap photo) throws Exception {
        // The photo is written as a PNG to a temporary file; quality 100 has no effect on PNG,
        // which is lossless.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Takes the pending intent started for a result, which must be the gallery opened by the
        // preceding click. It answers RESULT_OK with the file's uri, and the GalleryImages shadow
        // then decodes that file.
        ShadowActivity.IntentForResult pick = shadowOf(d.activity).getNextStartedActivityForResult();
        shadowOf(d.activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        d.idle(50);
    }

    /**
     * Finds the fragment by tag and fails with the tag as message if it is missing. It returns the
     * dialog's decor view, so views inside the dialog window can be searched.
     */
    private static View dialog(FragmentManager manager, String tag) {
        Fragment sheet = manager.findFragmentByTag(tag);
        assertNotNull(tag, sheet);
        return ((DialogFragment) sheet).getDialog().getWindow().getDecorView();
    }

    /**
     * Searches the views shown under root in order and returns the first whose content description
     * equals the text; String.valueOf turns a missing description into "null".
     */
    private static View described(View root, String description) {
        for (View v : AppDriver.shown(root)) {
            if (description.contentEquals(String.valueOf(v.getContentDescription()))) {
                return v;
            }
        }
        // Fails with the description named when no shown view matches.
        throw new AssertionError("no view described as " + description);
    }

    /**
     * Sends a down and an up at the same view-local point 50 ms apart, straight to the view.
     */
    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Drags the view sideways by dx from where it is. */
    private static void drag(View v, float dx) {
        // Sends down at the view's centre, a move by dx at 50 ms, and an up at the moved point at
        // 100 ms.
        long t = SystemClock.uptimeMillis();
        float x = v.getX() + v.getWidth() / 2f;
        float y = v.getY() + v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /**
     * Returns the first column of the first row, as a COUNT query yields; try-with-resources
     * closes the cursor.
     */
    private static long count(AppDriver d, String sql) {
        try (Cursor cursor = BrandsDatabase.getInstance(d.activity).query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
