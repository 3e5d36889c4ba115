/*
 * Checks the Room migration from version 4. It builds the current schema, then rewinds the file by
 * hand to the version 4 layout with a saved idea colour. Reopening it through BrandsDatabase runs
 * the migration, which must keep that row.
 */
package com.norsazo.persistance;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrandsDatabaseTest {

    @Rule
    public final FreshDataLayer dataLayer = FreshDataLayer.empty();

    @Test
    public void upgradesAVersion4DatabaseKeepingTheSavedIdeas() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opening the writable database makes Room create the database file with the current
        // schema.
        BrandsDatabase.getInstance(app).getOpenHelper().getWritableDatabase();
        // Closes the database and clears its singleton, so the file can be edited directly and the
        // next getInstance opens it afresh.
        FreshDataLayer.reset();

        // Room's version 5 tables taken back to version 4, with an idea saved in them.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(app.getDatabasePath(BrandsDatabase.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // These statements undo the version 5 changes: the indexes go back to their narrower keys
        // and the collection columns are dropped.
        old.execSQL("DROP INDEX `index_color_table_uid_collectionId`");
        old.execSQL("CREATE UNIQUE INDEX `index_color_table_uid` ON `color_table` (`uid`)");
        old.execSQL("DROP INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id`");
        old.execSQL("CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`)");
        old.execSQL("ALTER TABLE my_idea_colors_table DROP COLUMN collection_id");
        old.execSQL("ALTER TABLE my_idea_visualization_colour_table DROP COLUMN collection_id");
        old.execSQL("ALTER TABLE my_idea_product_table DROP COLUMN colour_collection_id");
        old.execSQL("ALTER TABLE products_to_color_collection_table DROP COLUMN collection_type_id");
        old.execSQL("ALTER TABLE products_to_color_collection_table DROP COLUMN collection_type");
        old.execSQL("INSERT INTO my_idea_name_table (id, idea_name, time_stamp) VALUES (1, 'Living room', 0)");
        old.execSQL("INSERT INTO my_idea_colors_table (my_idea_name_id, uid, time_stamp) VALUES (1, '1000003', 0)");
        // Marking the file as version 4 is what makes Room run the migration on the next open.
        old.setVersion(4);
        old.close();

        try (Cursor colours = BrandsDatabase.getInstance(app).query("SELECT uid, collection_id FROM my_idea_colors_table", null)) {
            colours.moveToFirst();
            assertEquals(1, colours.getCount());
            assertEquals("1000003", colours.getString(0));
            // The migrated colour row must carry this collection id, which the migration fills in.
            assertEquals("7929", colours.getString(1));
        }
    }
}
