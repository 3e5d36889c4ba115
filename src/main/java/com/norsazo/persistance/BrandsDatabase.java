/*
 * Declares the Room database, its upgrade path from schema version 1 to version 5, and the lazily
 * built single instance through which the app reaches its data-access objects. getInstance
 * registers all four migrations, so an installed database at any older version is upgraded one
 * step at a time when it is opened. For example, a version 2 file runs 2 to 3, then 3 to 4, then 4
 * to 5. Each migration only executes SQL text held in SqlUtils. The schema it leaves must match
 * what Room expects from the entities, or Room rejects the database when it checks the schema
 * after migrating. Each abstract getter returns the DAO for one group of tables.
 */
package com.norsazo.persistance;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.ArticleDao;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;
import com.norsazo.persistance.repository.dao.BrandDao;
import com.norsazo.persistance.repository.dao.CategoryDao;
import com.norsazo.persistance.repository.dao.CollectionDao;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.DocumentDao;
import com.norsazo.persistance.repository.dao.FamilyDao;
import com.norsazo.persistance.repository.dao.FeatureDao;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.persistance.repository.dao.GroupDao;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.persistance.repository.dao.MyProductsDao;
import com.norsazo.persistance.repository.dao.ProductFilterDao;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;
import com.norsazo.persistance.repository.dao.RoomTypeDao;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;
import com.norsazo.persistance.repository.dao.TestersDao;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;
import com.norsazo.persistance.repository.dao.VideoDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreDao;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;

/**
 * The app's Room database (schema version 5). One instance serves the whole process.
 */
public abstract class BrandsDatabase extends RoomDatabase {
    /**
     * The file name Room opens in the app's database folder. Changing it would start a new empty
     * database and leave the old file behind.
     */
    public static final String DATABASE_NAME = "brands_database";

    /**
     * volatile, so that a thread reading it outside the lock sees a fully built instance that
     * another thread wrote.
     */
    private static volatile BrandsDatabase instance;

    /** Version 1 to 2: the store finder's tables and the video guides. */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // The statements run in the order listed, inside the upgrade transaction that the
        // platform's open helper wraps around onUpgrade. If any statement throws, the whole step
        // rolls back and the file stays at version 1.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Any statement that refers to a table created earlier in this list must stay after
            // that statement.
            database.execSQL(SqlUtils.createStoreTable);
            database.execSQL(SqlUtils.createAttributeTable);
            database.execSQL(SqlUtils.createAttributeIndexTable);
            database.execSQL(SqlUtils.createStoreAttributeTable);
            database.execSQL(SqlUtils.createStoreFilterTable);
            database.execSQL(SqlUtils.createStoreFilterIndexTable);
            database.execSQL(SqlUtils.createVideoGuideTable);
            database.execSQL(SqlUtils.alterVideoTable);
        }
    };

    /** Version 2 to 3: feedback forms and campaigns. */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Only databases still at version 2 run this. A file already at version 3 or later
            // never sees these statements again, so a later change to these tables needs a new
            // migration and version number, not an edit here.
            database.execSQL(SqlUtils.createStoreFeedbackTable);
            database.execSQL(SqlUtils.createStoreActiveCampaignTable);
        }
    };

    /** Version 3 to 4: the visualiser's original images, seed points, masking tape and versions. */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Nine statements run in order. Together with MIGRATION_4_5, they must leave a version
            // 3 database with the same schema that a fresh install builds from the entities.
            database.execSQL(SqlUtils.createMyIdeaVizOriginalImageTable);
            database.execSQL(SqlUtils.createMyIdeaVizOriginalImageIndexTable1);
            database.execSQL(SqlUtils.createMyIdeaVizOriginalImageIndexTable2);
            database.execSQL(SqlUtils.createMyIdeaVizSeedPointTable);
            database.execSQL(SqlUtils.createMyIdeaVizSeedPointIndexTable);
            database.execSQL(SqlUtils.createMyIdeaVizMaskingTapePointsTable);
            database.execSQL(SqlUtils.createMyIdeaVizMaskingTapePointsIndexTable);
            database.execSQL(SqlUtils.createMyIdeaVizVersionTable);
            database.execSQL(SqlUtils.createMyIdeaVizVersionIndexTable);
        }
    };

    /**
     * Version 4 to 5: colours and saved idea rows are keyed by colour collection as well as uid.
     * Rows saved before belong to the one collection there was.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The statements run strictly in the order listed. Each update statement here runs
            // after the alter statement listed before it, so it works on the altered table.
            database.execSQL(SqlUtils.alterIdeaColorsTable);
            database.execSQL(SqlUtils.updateIdeaColors);
            database.execSQL(SqlUtils.alterIdeaVizColorsTable);
            database.execSQL(SqlUtils.updateIdeaVizColors);
            database.execSQL(SqlUtils.alterProductToColorCollectionTable1);
            database.execSQL(SqlUtils.alterProductToColorCollectionTable2);
            database.execSQL(SqlUtils.alterProductsVizTable);
            database.execSQL(SqlUtils.updateIdeaVizProduct);
            // Each drop statement runs before the change statement that follows it. Keep each pair
            // in that order when editing.
            database.execSQL(SqlUtils.dropColorTableIndex);
            database.execSQL(SqlUtils.changeColorTableIndex);
            database.execSQL(SqlUtils.dropOldProductVizIndex);
            database.execSQL(SqlUtils.changeProductVizIndex);
        }
    };

    /**
     * Double-checked locking. The first check, without the lock, keeps later calls lock-free. The
     * second check, inside the lock, stops two threads that both saw null from building two
     * databases.
     */
    public static BrandsDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (BrandsDatabase.class) {
                if (instance == null) {
                    // Uses the application context, so the instance does not hold an activity; the
                    // context given by later calls is ignored once the instance exists.
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room's
                    // check throwing. No destructive fallback is set, so a file at a version that
                    // no listed migration can bring to the current one makes Room throw on open
                    // instead of wiping data.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BrandsDatabase.class,
                            DATABASE_NAME)
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        // Returns the same object to every caller for the life of the process; this class never
        // closes or resets it.
        return instance;
    }

    /**
     * The getters below take no arguments and are called on the instance from getInstance. Each
     * one serves the tables named by its DAO type.
     */
    public abstract ActiveCampaignDao getActiveCampaignDao();

    public abstract ArticleDao getArticleDao();

    public abstract ArticleForColorsDao getArticleForColorsDao();

    public abstract ArticleIdsForColorsDao getArticleIdsForColorsDao();

    public abstract ArticleIdsForProductsDao getArticleIdsForProductsDao();

    public abstract AttributeDao getAttributeDao();

    public abstract BrandDao getBrandDao();

    public abstract CategoryDao getCategoryDao();

    public abstract CollectionDao getCollectionDao();

    public abstract CollectionsForProductsDao getCollectionsForProductsDao();

    public abstract ColorDao getColorDao();

    public abstract ColorToProductsCategoryDao getColorToProductsCategoryDao();

    public abstract ColorWallDao getColorWallDao();

    public abstract ColoursUidForArDao getColoursUidForArDao();

    public abstract DocumentDao getDocumentDao();

    public abstract FamilyDao getFamilyDao();

    public abstract FeatureDao getFeatureDao();

    public abstract FeedbackDao getFeedbackDao();

    public abstract GroupDao getGroupDao();

    public abstract KeySellingPointDao getKeySellingPointDao();

    public abstract MyIdeaColorsDao getMyIdeaColorsDao();

    public abstract MyIdeaNameDao getMyIdeaNameDao();

    public abstract MyIdeaNoteDao getMyIdeaNoteDao();

    public abstract MyIdeaPhotoDao getMyIdeaPhotoDao();

    public abstract MyIdeaProductDao getMyIdeaProductDao();

    public abstract MyIdeaVisualizationColoursDao getMyIdeaVisualizationColoursDao();

    public abstract MyIdeaVisualizationDao getMyIdeaVisualizationDao();

    public abstract MyIdeaVisualizationMaskingTapeEndPointDao getMyIdeaVisualizationMaskingTapeEndPointDao();

    public abstract RelatedProductsDao getRelatedProductsDao();

    public abstract ProductsForColorDao getProductsForColorDao();

    public abstract ProductsColoursFromMainPaletteDao getProductsColoursFromMainPaletteDao();

    public abstract ProductFilterDao getProductFilterDao();

    public abstract ProductSkuMapDao getProductSkuMapDao();

    public abstract VideoDao getVideoDao();

    public abstract VideoGuideDao getVideoGuideDao();

    public abstract TrendsSubCollectionDao getTrendsSubCollectionDao();

    public abstract TestersDao getTestersDao();

    public abstract SurfaceUsageDao getSurfaceUsageDao();

    public abstract ProductsDao getProductsDao();

    public abstract StoreFilterDao getStoreFilterDao();

    public abstract TrendsCollectionDao getTrendsCollectionDao();

    public abstract StoreDao getStoreDao();

    public abstract StoreAttributeDao getStoreAttributeDao();

    public abstract ProductsIdsDao getProductsIdsDao();

    public abstract RoomTypeDao getRoomTypeDao();

    public abstract ProductsToColorFamilyDao getProductsToColorFamilyDao();

    public abstract StoreSubFiltersDao getStoreSubFiltersDao();

    public abstract MyProductsDao getMyProductsDao();

    public abstract ProductsToColorCollectionDao getProductsToColorCollectionDao();

    public abstract MyIdeaVisualizationOriginalImageDao getMyIdeaVisualizationOriginalImageDao();

    public abstract MyIdeaVisualizationSeedPointDao getMyIdeaVisualizationSeedPointDao();

    /**
     * This getter's name starts with a lowercase "my", unlike the others, and callers must use it
     * exactly as spelled.
     */
    public abstract MyIdeaVisualizationImageDao getmyIdeaVisualizationImageDao();

    public abstract MyIdeaVisualizationVersionDao getMyIdeaVisualizationVersionDao();
}
