package com.norsazo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norsazo.views.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.servers.CartServer;
import stubs.servers.ConsentCdnServer;
import stubs.servers.FeedbackServer;
import stubs.servers.MarketDataServer;
import stubs.servers.RetailerServer;

/**
 * Runs the app as README's start does, for the job tests: the stand-in servers on the ports the
 * bundled configuration names, the launcher intent, the splash, then the home screen; then taps,
 * typing and the screen's texts as a user meets them.
 */
public class AppDriver implements AutoCloseable {
    public MainActivity activity;
    public ActivityController<MainActivity> controller;
    public MarketDataServer market;
    public CartServer cart;
    public RetailerServer retailer;
    public ConsentCdnServer consent;
    public FeedbackServer feedback;

    /** Starts the servers and launches the app through its launcher intent; returns once home shows. */
    public static AppDriver start() throws Exception {
        return start(null);
    }

    /** The same, with a deep link as the launch intent's data when one is given. */
    public static AppDriver start(Uri data) throws Exception {
        AppDriver d = new AppDriver();
        d.startServers();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (data != null) {
            launch.setAction(Intent.ACTION_VIEW).setData(data);
        }
        d.controller = Robolectric.buildActivity(MainActivity.class, launch).create();
        d.activity = d.controller.get();
        d.controller.start().postCreate(null).resume().visible();
        d.waitFor(() -> d.activity.currentFragment != null, 60000);
        d.idle(25);
        return d;
    }

    private void startServers() throws Exception {
        Path sku = Paths.get("src/main/assets/default/sku.eukdlx-en.json");
        Path marketData = Files.createDirectories(Files.createTempDirectory("marketdata").resolve("live"));
        market = new MarketDataServer(marketData.getParent(), 8771).start();
        cart = new CartServer(sku, 8772).start();
        retailer = new RetailerServer(sku, 8773).start();
        consent = new ConsentCdnServer(Paths.get("stubs/data/consent"), 8406).start();
        feedback = new FeedbackServer(18427);
        feedback.start();
    }

    /** Lets the main looper and the io threads run for rounds x 20 ms. */
    public void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return condition.getAsBoolean();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        return (T) activity.findViewById(id);
    }

    /** The first shown TextView whose text is the given one, ignoring case and spaces around; null if none. */
    public TextView findText(String text) {
        for (View v : shown(root())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** Taps the view or, when it has no click listener, its nearest parent that has one; then lets things run. */
    public void click(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners() && c.getParent() instanceof View) {
            c = (View) c.getParent();
        }
        (c != null && c.hasOnClickListeners() ? c : v).performClick();
        idle(25);
    }

    public void clickText(String text) {
        TextView v = findText(text);
        if (v == null) {
            throw new AssertionError("no shown view with text '" + text + "'; shown: " + texts());
        }
        click(v);
    }

    public void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        idle(25);
    }

    /** All shown views under the given one, depth first. */
    public static List<View> shown(View view) {
        List<View> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown texts of the screen, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : shown(root())) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** Saves what shows to target/screens/NAME.png. */
    public File shot(String name) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Override
    public void close() {
        try {
            controller.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // the activity may have finished already
        }
        feedback.stop();
        consent.stop();
        retailer.stop();
        cart.stop();
        market.stop();
    }
}
