/*
 * Drives the market-data import as the app runs it, against an empty database reset by
 * FreshDataLayer. The first test loads the bundled files and serves a newer stores file from a
 * local MarketDataServer. It then runs the splash's steps in order: day check, update check since
 * the stored time stamp, download, and a second loadDatas limited to the updated files. The second
 * test drops files straight into the market-data folder, has two migrators import them, and checks
 * through raw SQL that child rows point at their own parents.
 */
package com.norsazo.datamigrators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.os.SystemClock;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.FreshDataLayer;
import com.norsazo.persistance.repository.stores.StoreRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.servers.MarketDataServer;

@RunWith(RobolectricTestRunner.class)
public class MarketDataProcessorTest {

    @Rule
    public final FreshDataLayer dataLayer = FreshDataLayer.empty();

    private static final String STORES_FILE = "stores.eukdlx-en.json";

    @Test
    public void importsTheBundledCatalogueThenAFileDownloadedFromTheMarketDataServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MarketDataProcessor processor = MarketDataProcessor.getInstance(app);

        // First start, nothing downloaded: every migrator loads its bundled file.
        assertTrue(processor.loadDatas(new ArrayList<>(), "2026-12-16 00:00:00").blockingLast());
        assertTrue(processor.isDBLoaded());
        assertEquals(4, StoreRepository.getInstance(app).getStores().size());

        Path root = Files.createTempDirectory("marketdata");
        Files.createDirectories(root.resolve("live"));
        // The server's root holds a live folder, and this file has a single store with its one
        // attribute.
        Path file = Files.write(root.resolve("live").resolve(STORES_FILE), ("{\"stores\": [{\"store_id\": \"s9\", \"company_name\": \"Paintbrand Store Oxford\","
                + " \"latitude\": 51.752, \"longitude\": -1.2577, \"attributes\": [\"parking\"]}],"
                + " \"storeAttributes\": [{\"store_attribute_id\": \"parking\", \"name\": \"Parking\"}]}").getBytes(StandardCharsets.UTF_8));
        // Changed after the first load's time stamp.
        Files.setLastModifiedTime(file, FileTime.from(Instant.parse("2026-12-17T12:00:00Z")));
        // The server publishes this folder, and its location becomes the marketDataUrl that the
        // processor reads.
        MarketDataServer server = new MarketDataServer(root, 0).start();
        try {
            // commit writes the preference synchronously, so the URL is in place before the
            // processor asks for it.
            app.getSharedPreferences("norsazo_configurations", 0).edit().putString("marketDataUrl", server.location()).commit();

            // Robolectric's clock starts in 1970; the day rule needs today's date.
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            // No check yet today, so the splash asks the server.
            assertFalse(processor.checkForUpdateOnCurrentDate(null).blockingFirst());
            // Only the stores file was modified after the first load's time stamp, so it is the
            // one file reported.
            List<String> updated = processor.getCheckUpdateTask(processor.getTimeStamp(), null).blockingFirst().getUpdatedFiles();
            assertEquals(Collections.singletonList(STORES_FILE), updated);
            assertEquals(STORES_FILE, processor.downloadFile(STORES_FILE).blockingFirst());
            // Passing the updated list limits this load to the downloaded file, under a later time
            // stamp.
            assertTrue(processor.loadDatas(new ArrayList<>(updated), "2026-12-18 00:00:00").blockingLast());
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving it running.
            server.stop();
        }

        List<Store> stores = StoreRepository.getInstance(app).getStores();
        // One store, not five: the downloaded file replaces the four bundled stores rather than
        // adding to them.
        assertEquals(1, stores.size());
        assertEquals("Paintbrand Store Oxford", stores.get(0).getCompanyName());
        // The import removes the downloaded copy from the market-data folder.
        assertFalse(new File(DataMigrator.getMarketDataFolder(app), STORES_FILE).exists());
        assertFalse(processor.isTimeStampChanged());
        // Once today's check has run, the day rule reports it as done.
        assertTrue(processor.checkForUpdateOnCurrentDate(null).blockingFirst());
    }

    @Test
    public void downloadedFilesOfSeveralBrandsAndCollectionsLinkEachRowToItsOwnParent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = DataMigrator.getMarketDataFolder(app);
        // Writing straight into the market-data folder puts the files where a download would leave
        // them, without the server.
        folder.mkdirs();
        String brands = "brands.eukdlx-en.json";
        Files.write(new File(folder, brands).toPath(), ("{\"brands\": ["
                + "{\"name\": \"First\", \"categories\": [{\"name\": \"interior\", \"products\": [{\"name\": \"First matt\"}]}]},"
                + "{\"name\": \"Second\", \"categories\": [{\"name\": \"exterior\", \"products\": [{\"name\": \"Second gloss\"}]}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        String collections = "collectionsForProducts.eukdlx-en.json";
        Files.write(new File(folder, collections).toPath(), ("{\"collections_for_products\": [{\"productId\": \"p1\", \"collections\": ["
                + "{\"collection_id\": \"main\", \"families\": [{\"key\": \"reds\", \"colours\": [\"1\"]}]},"
                + "{\"collection_id\": \"trade\", \"families\": [{\"key\": \"blues\", \"colours\": [\"2\"]}]}]}]}")
                .getBytes(StandardCharsets.UTF_8));

        assertTrue(BrandsDataMigrator.getInstance(app).processUpdateDataTask(Collections.singletonList(brands), true).blockingFirst());
        assertTrue(CollectionsForProductsDataMigrator.getInstance(app)
                .processUpdateDataTask(Collections.singletonList(collections), true).blockingFirst());

        // There are two brands, each with one category and one product, so a product linked to the
        // wrong parent would show as a mismatched pair such as Second gloss|First.
        assertEquals("First matt|First,Second gloss|Second", rows(app, "SELECT p.name || '|' || b.name FROM products_table p"
                + " JOIN category_table c ON p.category_id = c.id JOIN brand_table b ON c.brand_id = b.id ORDER BY p.name"));
        // In the same way, each colour family must join to the collection it was listed under in
        // the file.
        assertEquals("blues|trade,reds|main", rows(app, "SELECT f.`key` || '|' || c.collection_id FROM products_to_color_family_table f"
                + " JOIN products_to_color_collection_table c ON f.collection_id = c.id ORDER BY f.`key`"));
    }

    /**
     * Runs raw SQL on the Room database and joins the first column of each row with commas; no
     * rows give an empty string. Try-with-resources closes the cursor.
     */
    private static String rows(Application app, String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = BrandsDatabase.getInstance(app).query(sql, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return String.join(",", rows);
    }
}
