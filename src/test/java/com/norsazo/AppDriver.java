package com.norsazo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.persistance.FreshDataLayer;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubs.servers.CartServer;
import stubs.servers.ConsentCdnServer;
import stubs.servers.DorderiaServer;
import stubs.servers.FeedbackServer;
import stubs.servers.MarketDataServer;
import stubs.servers.RetailerServer;

/**
 * Runs the app as README's start does, for the job tests: the stand-in servers on the ports the
 * bundled configuration names and the marketing stand-in the SDK is pointed at, the launcher
 * intent, the splash, then the home screen; then taps, typing and the screen's texts as a user
 * meets them.
 */
public class AppDriver implements AutoCloseable {
    public MainActivity activity;
    public ActivityController<MainActivity> controller;
    public MarketDataServer market;
    public CartServer cart;
    public RetailerServer retailer;
    public ConsentCdnServer consent;
    public FeedbackServer feedback;
    public DorderiaServer dorderia;

    /** Starts the servers and launches the app through its launcher intent; returns once home shows. */
    public static AppDriver start() throws Exception {
        return start(null);
    }

    /** The same, with a deep link as the launch intent's data when one is given. */
    public static AppDriver start(Uri data) throws Exception {
        AppDriver d = launch(data);
        try {
            d.run();
            return d;
        } catch (Exception | Error e) {
            d.close();
            throw e;
        }
    }

    /**
     * Starts the servers and creates the launcher activity, with a deep link as its intent's data
     * when one is given, as the system does before the activity starts.
     */
    public static AppDriver launch(Uri data) throws Exception {
        AppDriver d = new AppDriver();
        freshProcess();
        d.startServers();
        try {
            createProviders();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            if (data != null) {
                launch.setAction(Intent.ACTION_VIEW).setData(data);
            }
            d.controller = Robolectric.buildActivity(MainActivity.class, launch).create();
            d.activity = d.controller.get();
            return d;
        } catch (Exception | Error e) {
            // the next test binds the same ports
            d.close();
            throw e;
        }
    }

    /** Starts the created activity and returns once its first screen shows and its lists have arrived. */
    public void run() {
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> activity.currentFragment != null, 60000);
        idle(25);
    }

    /**
     * Robolectric gives each test a new application but keeps static fields. As a new process
     * would, this closes the database and drops each singleton and context that the app and its
     * SDKs keep in a static field, clears the marketing SDK's once-per-process flag, and drops the
     * view-model factory that holds the earlier application.
     */
    private static void freshProcess() throws Exception {
        FreshDataLayer.reset();
        ClassLoader loader = AppDriver.class.getClassLoader();
        for (String folder : new String[]{"com/norsazo", "com/dorderia", "com/facebook"}) {
            for (URL url : Collections.list(loader.getResources(folder))) {
                Path classes = Paths.get(url.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(Paths.get(url.toURI()))) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        String name = classes.relativize(file).toString();
                        dropStatics(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                    }
                }
            }
        }
        DorderiaManager.initialized = false;
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    private static void dropStatics(Class<?> type) throws Exception {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                    && (field.getType() == type || field.getType() == Context.class)) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    private void startServers() throws Exception {
        Path sku = Paths.get("src/main/assets/default/sku.eukdlx-en.json");
        Path marketData = Files.createDirectories(Files.createTempDirectory("marketdata").resolve("live"));
        market = new MarketDataServer(marketData.getParent(), 8771).start();
        cart = new CartServer(sku, 8772).start();
        retailer = new RetailerServer(sku, 8773).start();
        consent = new ConsentCdnServer(Paths.get("stubs/data/consent"), 8406).start();
        feedback = new FeedbackServer(Paths.get("stubs/data/feedback"), 18427);
        feedback.start();
        dorderia = startDorderia();
    }

    /**
     * Creates each content provider the manifest declares, as the system does when the app starts
     * (Robolectric leaves that out): the social SDK's start-up provider is one.
     */
    @SuppressWarnings("unchecked")
    private static void createProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(providers[i].name)).create(providers[i]);
        }
    }

    /**
     * The marketing stand-in, for the account the app's DorderiaManager names, serving the in-app
     * campaigns of stubs/data/dorderia; the SDK pointed at it.
     */
    private static DorderiaServer startDorderia() throws Exception {
        DorderiaServer server = new DorderiaServer("YOUR_MUNCHKIN_ACCOUNT_ID", "YOUR_DORDERIA_SECRET_KEY");
        try (DirectoryStream<Path> campaigns = Files.newDirectoryStream(Paths.get("stubs/data/dorderia"), "*.json")) {
            for (Path campaign : campaigns) {
                server.addCampaign(Files.readString(campaign));
            }
        }
        server.trustInThisProcess();
        System.setProperty("dorderia.endpoint", server.endpointTemplate());
        return server;
    }

    /** Lets the main looper and the io threads run for rounds x 20 ms. */
    public void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets a first run's opening animation play on the clock until its tips show, then closes them. */
    public void closeOnboarding() {
        for (int i = 0; i < 40 && find(R.id.tooltip_first_close_button) == null; i++) {
            passTime(500);
        }
        click(find(R.id.tooltip_first_close_button));
    }

    /** Lets the app's clock run on by the given time, as animations and delayed steps need, then idles. */
    public void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle(5);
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

    /** The roots of the shown windows, the topmost (a dialog over the activity) first. */
    public List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.isShown()) {
                out.add(0, window);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        return (T) activity.findViewById(id);
    }

    /** The first shown TextView, topmost window first, whose text is the given one, ignoring case and spaces around; null if none. */
    public TextView findText(String text) {
        for (View v : shown()) {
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

    /** All shown views of every shown window (the activity, its dialogs), topmost window first. */
    public List<View> shown() {
        List<View> out = new ArrayList<>();
        for (View root : windows()) {
            collect(root, out);
        }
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

    /** The shown texts of the screen, in order, a dialog's first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : shown()) {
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
        Canvas canvas = new Canvas(bitmap);
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            int[] at = new int[2];
            windows.get(i).getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            windows.get(i).draw(canvas);
            canvas.restore();
        }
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
        dorderia.close();
        feedback.stop();
        consent.stop();
        retailer.stop();
        cart.stop();
        market.stop();
    }
}
