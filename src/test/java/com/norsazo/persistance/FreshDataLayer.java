package com.norsazo.persistance;

import com.norsazo.datamigrators.MarketDataProcessor;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Test helper. Robolectric gives each test a new application but keeps static fields, so the data
 * layer's process-wide instances (the database, repositories, migrators, the market-data
 * processor) would carry one test's data and application into the next. This closes the database
 * and drops those instances; the next getInstance builds them on the current test's application.
 */
public final class FreshDataLayer {

    private static final String[] PACKAGES = {"com/norsazo/persistance", "com/norsazo/datamigrators"};

    private FreshDataLayer() {
    }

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

    /** A fresh data layer with the bundled catalogue loaded as on a first start. */
    public static void withBundledCatalogue() throws Exception {
        reset();
        MarketDataProcessor.getInstance(RuntimeEnvironment.getApplication())
                .loadDatas(new ArrayList<>(), "2026-12-16 00:00:00").blockingLast();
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
