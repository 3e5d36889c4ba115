package com.norsazo.persistance;

import com.norsazo.datamigrators.MarketDataProcessor;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Test rule. Robolectric gives each test a new application but keeps static fields, so the data
 * layer's process-wide instances (the database, repositories, migrators, the market-data
 * processor) would carry one test's data and application into the next. Before and after each
 * test this closes the database and drops those instances; the next getInstance builds them on
 * the current test's application. The test's io and main-thread work runs on its own thread.
 */
public final class FreshDataLayer extends ExternalResource {

    private static final String[] PACKAGES = {"com/norsazo/persistance", "com/norsazo/datamigrators"};

    private final boolean bundledCatalogue;

    private FreshDataLayer(boolean bundledCatalogue) {
        this.bundledCatalogue = bundledCatalogue;
    }

    /** An empty database. */
    public static FreshDataLayer empty() {
        return new FreshDataLayer(false);
    }

    /** The bundled catalogue loaded as on a first start. */
    public static FreshDataLayer withBundledCatalogue() {
        return new FreshDataLayer(true);
    }

    @Override
    protected void before() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        reset();
        if (bundledCatalogue) {
            MarketDataProcessor.getInstance(RuntimeEnvironment.getApplication())
                    .loadDatas(new ArrayList<>(), "2026-12-16 00:00:00").blockingLast();
        }
    }

    @Override
    protected void after() {
        try {
            reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
    }

    /** Closes the database and drops the instances, as a new process would start. */
    public static void reset() throws Exception {
        Field database = BrandsDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        if (database.get(null) != null) {
            ((BrandsDatabase) database.get(null)).close();
        }
        ClassLoader loader = FreshDataLayer.class.getClassLoader();
        for (String folder : PACKAGES) {
            for (URL url : Collections.list(loader.getResources(folder))) {
                dropInstances(new File(url.toURI()), folder.replace('/', '.'), loader);
            }
        }
    }

    private static void dropInstances(File folder, String packageName, ClassLoader loader) throws Exception {
        for (File file : folder.listFiles()) {
            String name = file.getName();
            if (file.isDirectory()) {
                dropInstances(file, packageName + "." + name, loader);
            } else if (name.endsWith(".class")) {
                Class<?> type = Class.forName(packageName + "." + name.substring(0, name.length() - 6), false, loader);
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (field.getType() == type && Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        }
    }
}
