/*
 * Repaints a synthetic room with RecolorImage and checks the result pixel by pixel. setUp builds a
 * fresh bitmap and RecolorImage for each test. Each test then taps a wall through
 * recolorImageSensorSegmentor, which leaves state in recolorImage for later calls. The tape test
 * relies on that order, calling recolorTapeSensorSegmentor only after a tap, and the second-tap
 * test expects the first wall's paint to survive a tap on the other wall.
 */
package com.norsazo.ar.cvRepaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.norsazo.ar.segmentor2API.LineEndPoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The visualiser's photo mode on a synthetic room: two walls, lit from above. */
@RunWith(RobolectricTestRunner.class)
public class RecolorImageTest {
    private static final int WIDTH = 160;
    private static final int HEIGHT = 120;
    // The left wall ends at x = 80; the right wall is another colour.
    private static final int CORNER = 80;
    private static final int[] PAINT = {60, 160, 90};

    private Bitmap room;
    private RecolorImage recolorImage;

    @Before
    public void setUp() {
        room = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < HEIGHT; y++) {
            // Brightness falls linearly from 1.0 on the top row to about 0.65 at y = 119 (1 − 0.35
            // × 119 / 120), so the left wall runs from (220, 200, 165) down to roughly (143, 130,
            // 107).
            double light = 1.0 - 0.35 * y / HEIGHT;
            for (int x = 0; x < WIDTH; x++) {
                room.setPixel(x, y, x < CORNER
                        ? Color.rgb((int) (220 * light), (int) (200 * light), (int) (165 * light))
                        : Color.rgb((int) (150 * light), (int) (170 * light), (int) (205 * light)));
            }
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As CameraFragment sets it up.
        recolorImage = new RecolorImage(activity);
        recolorImage.multiplicativeFactorXDivisor = 50;
        recolorImage.multiplicativeFactorYDivisor = 70;
    }

    @Test
    public void tapRecoloursTheTappedWallKeepingItsShading() {
        Bitmap painted = tap(20, 60);

        assertNotNull(painted);
        for (int y : new int[]{5, 60, 115}) {
            for (int x : new int[]{2, 40, CORNER - 5}) {
                int pixel = painted.getPixel(x, y);
                // The paint leads red by 100 and blue by 70, so these looser margins of 40 and 30
                // leave room for shading but still fail on the original wall, where green sits
                // below red.
                assertTrue("painted at " + x + "," + y, Color.green(pixel) > Color.red(pixel) + 40 && Color.green(pixel) > Color.blue(pixel) + 30);
            }
            for (int x : new int[]{CORNER + 5, 120, WIDTH - 1}) {
                // The other wall must come back unchanged, bit for bit.
                assertEquals("other wall at " + x + "," + y, room.getPixel(x, y), painted.getPixel(x, y));
            }
        }
        // The light falling from above still shows on the new paint.
        int top = painted.getPixel(40, 5);
        int bottom = painted.getPixel(40, 115);
        // Light falls from about 0.985 at y = 5 to about 0.665 at y = 115, so a repaint that keeps
        // the shading shows a clear gap in green between the two.
        assertTrue(Color.green(top) - Color.green(bottom) > 25);
    }

    @Test
    public void tapeLineStopsTheRegion() {
        tap(20, 60);
        // A slanted tape line that stops just short of the image's edges.
        recolorImage.setMaskTapeLines(Collections.singletonList(new LineEndPoints(30, 2, 50, HEIGHT - 2)));
        // Repaints from the earlier tap's state, now bounded by the tape line.
        Bitmap painted = recolorImage.recolorTapeSensorSegmentor(room);

        assertNotNull(painted);
        for (int y : new int[]{1, 60, HEIGHT - 1}) {
            int pixel = painted.getPixel(20, y);
            assertTrue("painted at 20," + y, Color.green(pixel) > Color.red(pixel) + 40);
            // x = 65 lies past the line but still on the left wall; rows 1 and HEIGHT − 1 lie
            // beyond the line's ends, so this also checks that the region does not leak around
            // them.
            assertEquals("beyond the tape at 65," + y, room.getPixel(65, y), painted.getPixel(65, y));
        }
    }

    @Test
    public void secondTapPaintsTheOtherWallAndKeepsTheFirst() {
        tap(20, 60);
        Bitmap painted = recolorImage.recolorImageSensorSegmentor(120, 60, room, 200, 40, 40, false);

        assertNotNull(painted);
        int first = painted.getPixel(40, 60);
        int second = painted.getPixel(140, 60);
        assertTrue(Color.green(first) > Color.red(first) + 40);
        // The new red paint leads green and blue by 160, so the margin of 80 still holds through
        // the shading.
        assertTrue(Color.red(second) > Color.green(second) + 80 && Color.red(second) > Color.blue(second) + 80);
    }

    /** A tap in photo mode, as CameraFragment.onSingleTapUp makes it. */
    private Bitmap tap(int x, int y) {
        return recolorImage.recolorImageSensorSegmentor(x, y, room, PAINT[0], PAINT[1], PAINT[2], false);
    }
}
