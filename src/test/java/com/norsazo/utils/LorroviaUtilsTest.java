/*
 * Starts the whole app through AppDriver, recreates the home activity and checks that the Feedback
 * button still opens a served form.
 */
package com.norsazo.utils;

import static org.junit.Assert.assertTrue;

import com.norsazo.AppDriver;
import com.norsazo.persistance.FreshDataLayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home screen's Feedback button, through the app as README's start runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LorroviaUtilsTest {

    @Test
    public void feedbackButtonStillOpensTheFormAfterTheActivityIsRecreated() throws Exception {
        FreshDataLayer.reset(); // as a new process: an earlier test's data layer holds its application
        try (AppDriver d = AppDriver.start()) {
            // A one-page form with a single comment field, registered under the home screen's form
            // id.
            d.feedback.putForm("form-home", new JSONObject("{\"id\":\"form-home\",\"pages\":[{\"type\":\"form\","
                    + "\"fields\":[{\"type\":\"textarea\",\"name\":\"comment\",\"title\":\"Your comment\"}]}]}"));
            d.controller.recreate();
            // recreate builds a new activity instance, so the driver's reference has to be
            // refreshed.
            d.activity = d.controller.get();
            assertTrue(d.waitFor(() -> d.findText("Feedback") != null, 60000));

            d.clickText("Feedback");

            // The field's title appearing shows that the form itself was rendered.
            assertTrue(d.waitFor(() -> d.findText("Your comment") != null, 10000));
        }
    }
}
