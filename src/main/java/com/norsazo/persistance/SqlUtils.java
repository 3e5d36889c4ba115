/*
 * Holds raw SQL statements as string constants for building and migrating the app's SQLite schema.
 * The constants cover table and index creation for stores, store attributes and filters, video
 * guides, feedback and campaign forms, and the idea-visualization child tables. The rest are
 * ALTER, UPDATE and index-swap statements that change existing tables. Nothing here runs by
 * itself: callers execute the strings against the database. Several succeed only in a set order,
 * such as adding a column before the UPDATE that fills it, or dropping an index before creating
 * its replacement.
 */
package com.norsazo.persistance;

public class SqlUtils {

    /**
     * Creates the store table keyed by id. Latitude and longitude are NOT NULL, while the cos_ and
     * sin_ columns beside them may be null. IF NOT EXISTS lets the statement run again on a
     * database that already has the table.
     */
    public static final String createStoreTable = "CREATE TABLE IF NOT EXISTS `store_table`" +
            " (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT," +
            " `brands` TEXT, `city` TEXT, `company_name` TEXT, `country_code` TEXT, `district` TEXT," +
            " `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL," +
            " `mobile` TEXT, `phone` TEXT, `region` TEXT, `store_id` TEXT, `website_url` TEXT," +
            " `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL," +
            " `sin_lng` REAL, PRIMARY KEY(`id`))";

    /**
     * Each attribute row points at a store_table id, and ON DELETE CASCADE removes a store's
     * attributes along with the store. SQLite enforces this only when foreign-key checks are
     * enabled on the connection.
     */
    public static final String createAttributeTable = "CREATE TABLE IF NOT EXISTS `attribute_table`" +
            " (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute`" +
            " TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`)" +
            " ON UPDATE NO ACTION ON DELETE CASCADE )";


    /**
     * Indexes attribute rows by store_id. There is no IF NOT EXISTS, so running this on a database
     * that already has the index fails; it must run only once.
     */
    public static final String createAttributeIndexTable = "CREATE  INDEX `index_attribute_table_store_id`" +
            " ON `attribute_table` (`store_id`)";


    /**
     * The order column is NOT NULL, so every insert into the filter table must supply it, while
     * filterLabel may be left null.
     */
    public static final String createStoreFilterTable = "CREATE TABLE IF NOT EXISTS" +
            " `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL," +
            " `filterLabel` TEXT, PRIMARY KEY(`id`))";


    /**
     * Creates store_sub_filter_table, whose rows name their parent through parent_filter_id. That
     * column is NOT NULL but carries no foreign-key constraint, so SQLite does not check it
     * against store_filter_table.
     */
    public static final String createStoreFilterIndexTable = "CREATE TABLE IF NOT EXISTS" +
            " `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, " +
            "`parent_filter_id` INTEGER NOT NULL, `code` TEXT," +
            " PRIMARY KEY(`id`))";


    /**
     * Video guides are keyed by rowId, so the text id column may repeat or be null.
     */
    public static final String createVideoGuideTable = "CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER,`thumbnail` TEXT,`thumbnailTablet` TEXT, `title` TEXT,`videoURL` TEXT, PRIMARY KEY(`rowId`))";


    /**
     * In SQLite, ALTER TABLE ADD COLUMN fails if the column already exists, so this statement can
     * run only once per database.
     */
    public static final String alterVideoTable = "ALTER TABLE video_table" +
            " ADD COLUMN thumbnailIpadTablet TEXT";


    public static final String createStoreAttributeTable = "CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))";

    public static final String createStoreFeedbackTable = "CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))";

    public static final String createStoreActiveCampaignTable = "CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))";

    /**
     * AUTOINCREMENT makes SQLite hand out ids that are never reused, even after deletes. Each
     * image row cascades away with its my_idea_visualization_table parent.
     */
    public static final String createMyIdeaVizOriginalImageTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` " +
            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, " +
            "`original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES" +
            " `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";


    /**
     * This is the first of two separate indexes on the original-image table. This one is keyed by
     * parent visualization and the next by image path; neither has IF NOT EXISTS.
     */
    public static final String createMyIdeaVizOriginalImageIndexTable1 = "CREATE  INDEX " +
            "`index_my_idea_visualization_original_image_table_my_idea_visualization_id`" +
            " ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)";


    public static final String createMyIdeaVizOriginalImageIndexTable2 = "CREATE  INDEX " +
            "`index_my_idea_visualization_original_image_table_original_image_path`" +
            " ON `my_idea_visualization_original_image_table` (`original_image_path`)";


    /**
     * Each seed point stores x and y coordinates and an r, g, b triple, all NOT NULL, plus an
     * optional colour_uid. It cascades with its visualization.
     */
    public static final String createMyIdeaVizSeedPointTable = "CREATE TABLE IF NOT EXISTS " +
            "`my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, " +
            "`g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, FOREIGN KEY(`my_idea_visualization_id`)" +
            " REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";


    public static final String createMyIdeaVizSeedPointIndexTable = "CREATE  INDEX " +
            "`index_my_idea_visualization_seed_point_table_my_idea_visualization_id` " +
            "ON `my_idea_visualization_seed_point_table` " +
            "(`my_idea_visualization_id`)";


    /**
     * Each masking-tape row stores one segment, from (startX, startY) to (endX, endY). All four
     * coordinates are required.
     */
    public static final String createMyIdeaVizMaskingTapePointsTable = "CREATE TABLE IF NOT EXISTS" +
            " `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY " +
            "AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT NULL, " +
            "`startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, " +
            "FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`" +
            "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";


    public static final String createMyIdeaVizMaskingTapePointsIndexTable = "CREATE  INDEX " +
            "`index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id`" +
            " ON `my_idea_visualization_masking_tape_points_table` " +
            "(`my_idea_visualization_id`)";


    public static final String createMyIdeaVizVersionTable = "CREATE TABLE IF NOT EXISTS" +
            " `my_idea_visualization_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`my_idea_visualization_id` INTEGER, `version` TEXT, FOREIGN KEY(`my_idea_visualization_id`)" +
            " REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";


    public static final String createMyIdeaVizVersionIndexTable = "CREATE  INDEX " +
            "`index_my_idea_visualization_version_table_my_idea_visualization_id` " +
            "ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)";

    /**
     * Sets collection_id to one fixed value on every row, since there is no WHERE clause. The
     * column exists only after alterIdeaColorsTable has run, so that ALTER must come first.
     */
    public static final String updateIdeaColors = "UPDATE my_idea_colors_table SET collection_id = '7929'";

    /**
     * Fills the column added by alterIdeaVizColorsTable, so it must run after that ALTER.
     */
    public static final String updateIdeaVizColors = "UPDATE my_idea_visualization_colour_table SET collection_id = '7929'";

    public static final String alterIdeaVizColorsTable = "ALTER TABLE my_idea_visualization_colour_table ADD COLUMN collection_id TEXT";

    public static final String alterIdeaColorsTable = "ALTER TABLE my_idea_colors_table ADD COLUMN collection_id TEXT";

    public static final String alterProductToColorCollectionTable1 = "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type_id TEXT";

    public static final String alterProductToColorCollectionTable2 = "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type TEXT";

    public static final String alterProductsVizTable = "ALTER TABLE my_idea_product_table ADD COLUMN colour_collection_id TEXT";

    /**
     * Fills the column added by alterProductsVizTable on every row, so that ALTER must run first.
     */
    public static final String updateIdeaVizProduct = "UPDATE my_idea_product_table SET colour_collection_id = '7929'";

    /**
     * Drop and create form an index swap on color_table and must run in this order. The following
     * CREATE UNIQUE INDEX fails if existing rows already repeat a (uid, collectionId) pair.
     */
    public static final String dropColorTableIndex = "DROP INDEX `index_color_table_uid`";

    public static final String changeColorTableIndex = "CREATE UNIQUE INDEX `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)";

    /**
     * Same swap for my_idea_product_table: the old unique index is dropped before one that adds
     * colour_collection_id is created. That column comes from alterProductsVizTable.
     */
    public static final String dropOldProductVizIndex = "DROP INDEX 'index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid'";

    public static final String changeProductVizIndex = "CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, 'colour_collection_id')";

}
