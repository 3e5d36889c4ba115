package com.norsazo.persistance;
import androidx.room.u;
import androidx.room.util.g;
import androidx.room.w;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandsDatabase_Impl extends BrandsDatabase {

    // Builds the open helper for this database from the configuration. The anonymous callback
    // holds the full schema of 56 tables, and its create, drop and validation steps must all
    // describe the same tables, columns, references and indexes.
    @Override
    public androidx.sqlite.db.c createOpenHelper(androidx.room.a_2 configuration) {
        // The anonymous object supplies the create, drop, open and validation steps for this
        // database. The two strings that follow it in the constructor call are tied to the schema:
        // the first is the same literal that createAllTables writes into room_master_table.
        final androidx.room.w _openHelper = new androidx.room.w(configuration, new androidx.room.w.a_2(5) {
            // Every statement uses IF NOT EXISTS, so running this over a file that already holds
            // some of these tables skips them without error. It also leaves an existing table with
            // an older column set exactly as it is, and only onValidateSchema notices the
            // difference. Each referenced table is created before the tables that point at it.
            // SQLite does not require that order, because references are resolved when rows
            // change, but keeping it makes each parent easy to find above its children.
            @Override
            public void createAllTables(androidx.sqlite.db.b _db) {
                _db.b("CREATE TABLE IF NOT EXISTS `brand_table` (`id` INTEGER NOT NULL, `heroImage` TEXT, `name` TEXT, `rank` INTEGER NOT NULL, `tagline` TEXT, PRIMARY KEY(`id`))");
                // brand_id is nullable. SQLite does not check a NULL foreign key, so a category
                // with no brand is accepted and is never removed by deleting a brand. Worked
                // chain: deleting brand 7 removes categories with brand_id 7. That in turn removes
                // products whose category_id is one of those category ids. Those products then
                // take their documents, features, related products, key selling points, surface
                // usages, saved products and room types with them.
                _db.b("CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER NOT NULL, `brand_id` INTEGER, `name` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`brand_id`) REFERENCES `brand_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // SQLite does not index the child side of a foreign key on its own. Without this
                // index, every brand delete or update would scan all of category_table to find the
                // rows to cascade. The same reason applies to each index below named after a
                // foreign key column.
                _db.b("CREATE INDEX IF NOT EXISTS `index_category_table_brand_id` ON `category_table` (`brand_id`)");
                // This table has 40 columns and the validation map for it is sized 40. A column
                // added here needs the same name, type and nullness in that map. category_id is
                // nullable: a product without a category is accepted and is not removed by
                // category deletes. Only hasPatterns, numberOfCoats, rank, sheenScale,
                // category_rank and spreadingRate, plus the key, reject NULL.
                _db.b("CREATE TABLE IF NOT EXISTS `products_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `category_name` TEXT, `category_rank` INTEGER NOT NULL, `applicationDescription` TEXT, `attributes` TEXT, `brand` TEXT, `categories` TEXT, `composition` TEXT, `coverage` TEXT, `displayCollections` TEXT, `displayProductType` TEXT, `dryingTimeRecoat` TEXT, `dryingTimeTouchDry` TEXT, `ecommEnabled` INTEGER, `fromFriendlyPrice` TEXT, `hasPatterns` INTEGER NOT NULL, `interiorOrExterior` TEXT, `localSlogan` TEXT, `longDescription` TEXT, `maintenanceDescription` TEXT, `name` TEXT, `numberOfCoats` INTEGER NOT NULL, `packshotFilepath` TEXT, `packshots` TEXT, `productId` TEXT, `productType` TEXT, `rank` INTEGER NOT NULL, `roomTypes` TEXT, `sheen` TEXT, `sheenScale` INTEGER NOT NULL, `shortDescription` TEXT, `spreadingRate` REAL NOT NULL, `subcategories` TEXT, `subcategory` TEXT, `surfaceUsageList` TEXT, `thinning` TEXT, `tintedOrReadyMix` TEXT, `usage` TEXT, `usageDescription` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_products_table_category_id` ON `products_table` (`category_id`)");
                // Not unique, so two products may share a name. The index only speeds lookups and
                // ordering on name.
                _db.b("CREATE INDEX IF NOT EXISTS `index_products_table_name` ON `products_table` (`name`)");
                // No foreign key, so these rows are not removed when products are deleted.
                // AUTOINCREMENT means ids keep rising and are not reused after deletes.
                _db.b("CREATE TABLE IF NOT EXISTS `attribtes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationMethod` TEXT, `cleaning` TEXT, `coats` TEXT, `coverage` TEXT, `disposal` TEXT, `dryingTime` TEXT, `storage` TEXT, `surfaceDescription` TEXT)");
                // Only products_id is a foreign key. category_id is a plain column, so it is
                // neither checked nor cascaded, and documents are removed only through their
                // product. order is backquoted because ORDER is an SQL keyword. Any statement
                // naming this column must quote it the same way.
                _db.b("CREATE TABLE IF NOT EXISTS `document_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `category_id` INTEGER, `title` TEXT, `type` TEXT, `url` TEXT, `filepath` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_document_table_products_id` ON `document_table` (`products_id`)");
                // products_id is nullable here and in related_products_table and
                // key_selling_point_table, so rows with no product are accepted and survive every
                // product delete.
                _db.b("CREATE TABLE IF NOT EXISTS `feature_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `defaultTitle` TEXT, `title` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_feature_table_products_id` ON `feature_table` (`products_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `related_products_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `globalId` TEXT, `relationTypeDescription` TEXT, `relationTypeName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_related_products_table_products_id` ON `related_products_table` (`products_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `key_selling_point_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `description` TEXT, `orderNum` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_key_selling_point_table_products_id` ON `key_selling_point_table` (`products_id`)");
                // No foreign key and AUTOINCREMENT ids, like attribtes_table. Rows here live
                // independently of products_table.
                _db.b("CREATE TABLE IF NOT EXISTS `packshots_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l` TEXT, `m` TEXT, `s` TEXT)");
                // Unlike documents and features, products_id is NOT NULL here. While enforcement
                // is on, every row must point at a product that exists.
                _db.b("CREATE TABLE IF NOT EXISTS `surface_usage_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `surface_type` TEXT, `surface_value` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_surface_usage_table_products_id` ON `surface_usage_table` (`products_id`)");
                // This table cascades from products_table like the catalogue detail tables do. Any
                // delete of a products_table row, including one made while refreshing catalogue
                // rows, also deletes the matching rows here. products_id is NOT NULL, so every row
                // must point at an existing product while enforcement is on.
                _db.b("CREATE TABLE IF NOT EXISTS `my_products_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `products_id` INTEGER NOT NULL, `product_id` TEXT, `color_uid` TEXT, FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // SQLite treats NULLs as distinct in a unique index. Two rows ('P1', NULL) are
                // both accepted, while a second ('P1', 'C1') is rejected. Uniqueness holds only
                // when both product_id and color_uid are set.
                _db.b("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_products_table_product_id_color_uid` ON `my_products_table` (`product_id`, `color_uid`)");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_products_table_products_id` ON `my_products_table` (`products_id`)");
                // products_id is NOT NULL, as in surface_usage_table, so a room type row cannot
                // exist without its product.
                _db.b("CREATE TABLE IF NOT EXISTS `room_type_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `room_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_room_type_table_products_id` ON `room_type_table` (`products_id`)");
                // No foreign keys. productId is plain text with no reference to products_table, so
                // articles stay when products are deleted, and any product string is accepted.
                _db.b("CREATE TABLE IF NOT EXISTS `article_table` (`id` INTEGER NOT NULL, `articleNumber` TEXT, `ecommerceAvailable` INTEGER, `exclTaxPrice` TEXT, `friendlyPackSize` TEXT, `friendlyPrice` TEXT, `packSize` REAL, `price` TEXT, `productId` TEXT, `skuId` TEXT, `tintedOrReadyMix` TEXT, `unit` TEXT, `ean_code` TEXT, PRIMARY KEY(`id`))");
                // Root of the second cascade family. Deleting one row here removes its
                // article_for_colors_table rows and their article_ids_colors_table rows, and also
                // its article_ids_products_table rows.
                _db.b("CREATE TABLE IF NOT EXISTS `product_sku_map_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))");
                _db.b("CREATE TABLE IF NOT EXISTS `article_for_colors_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_article_for_colors_table_product_sku_map_id` ON `article_for_colors_table` (`product_sku_map_id`)");
                // This is the second level under product_sku_map_table. A delete there reaches
                // this table through article_for_colors_table, so both levels cascade on each
                // delete.
                _db.b("CREATE TABLE IF NOT EXISTS `article_ids_colors_table` (`id` INTEGER NOT NULL, `article_for_colors_id` INTEGER, `article_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`article_for_colors_id`) REFERENCES `article_for_colors_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_article_ids_colors_table_article_for_colors_id` ON `article_ids_colors_table` (`article_for_colors_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `article_ids_products_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `article_id_products` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_article_ids_products_table_product_sku_map_id` ON `article_ids_products_table` (`product_sku_map_id`)");
                // Root of the colour collection cascade: family_table rows reference this id, and
                // group_table rows reference family ids. Deleting collection 3 removes its
                // families and then every group in them. rank is nullable here, unlike the rank
                // columns in brand_table and category_table.
                _db.b("CREATE TABLE IF NOT EXISTS `collection_table` (`id` INTEGER NOT NULL, `brand` TEXT, `collectionId` TEXT, `imageDetailFilepath` TEXT, `layout` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))");
                _db.b("CREATE TABLE IF NOT EXISTS `family_table` (`id` INTEGER NOT NULL, `color_collection_id` INTEGER, `chip` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`color_collection_id`) REFERENCES `collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_family_table_color_collection_id` ON `family_table` (`color_collection_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `group_table` (`id` INTEGER NOT NULL, `family_id` INTEGER, `colourChips` TEXT, `isRecommended` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`family_id`) REFERENCES `family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_group_table_family_id` ON `group_table` (`family_id`)");
                // The primary key is primary_key_color_id. The separate id column is nullable and
                // carries no uniqueness, so two colours may share an id. isFavourite is the only
                // NOT NULL column besides the key. There is no foreign key, so colours are not
                // removed when collection_table rows are deleted, even though collectionId names a
                // collection.
                _db.b("CREATE TABLE IF NOT EXISTS `color_table` (`primary_key_color_id` INTEGER NOT NULL, `cieA` REAL, `cieB` REAL, `cieL` REAL, `collectionId` TEXT, `collectionName` TEXT, `family` TEXT, `colorId` TEXT, `displayColumn` INTEGER, `displayPage` INTEGER, `displayRow` INTEGER, `id` INTEGER, `luminosity` INTEGER, `primaryLabel` TEXT, `rgb` TEXT, `r` INTEGER, `g` INTEGER, `b` INTEGER, `schemesDesignerCombinations` TEXT, `schemesNeutralCombinations` TEXT, `schemesTonalCombinations` TEXT, `secondaryLabel` TEXT, `sensation` TEXT, `swappable` TEXT, `testerAvailable` INTEGER, `uid` TEXT, `useInColourPicker` INTEGER, `productAvailable` INTEGER, `rowNumber` INTEGER, `columnNumber` INTEGER, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`primary_key_color_id`))");
                // The pair must be unique, not uid alone, so the same uid may appear once in each
                // of two collections. As with every unique index in SQLite, a row with a NULL uid
                // or NULL collectionId never collides with another.
                _db.b("CREATE UNIQUE INDEX IF NOT EXISTS `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)");
                _db.b("CREATE INDEX IF NOT EXISTS `index_color_table_secondaryLabel` ON `color_table` (`secondaryLabel`)");
                _db.b("CREATE INDEX IF NOT EXISTS `index_color_table_primaryLabel` ON `color_table` (`primaryLabel`)");
                // color_collection_id is TEXT and not a foreign key, so nothing links these rows
                // to collection_table and no cascade reaches them from there.
                _db.b("CREATE TABLE IF NOT EXISTS `trend_collection_table` (`id` INTEGER NOT NULL, `color_collection_id` TEXT, `display_description` TEXT, `display_name` TEXT, `image_detail_filepath` TEXT, `rank` INTEGER, `color_of_the_year` TEXT, PRIMARY KEY(`id`))");
                // trends_collection_id is NOT NULL. While enforcement is on, a sub collection
                // needs an existing trend collection, and deleting that collection deletes its sub
                // collections.
                _db.b("CREATE TABLE IF NOT EXISTS `trends_sub_collection_table` (`id` INTEGER NOT NULL, `trends_collection_id` INTEGER NOT NULL, `colours` TEXT, `name` TEXT, `sub_collection_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`trends_collection_id`) REFERENCES `trend_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_trends_sub_collection_table_trends_collection_id` ON `trends_sub_collection_table` (`trends_collection_id`)");
                // Root of the saved-idea data. Deleting one row here cascades to its
                // visualizations, products, colours, notes and photos. The visualization deletes
                // then cascade again to colours, images, masking tape points, original images,
                // seed points and versions. AUTOINCREMENT means a deleted id is never handed out
                // again, so a stale id kept elsewhere cannot match a later idea.
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_name_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idea_name` TEXT, `idea_desc` TEXT, `time_stamp` INTEGER NOT NULL)");
                // A second row with the same non-null idea_name violates this index. Rows whose
                // idea_name is NULL never collide with each other.
                _db.b("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_name_table_idea_name` ON `my_idea_name_table` (`idea_name`)");
                // my_idea_name_id is nullable, so a visualization may exist with no idea name, and
                // deleting idea names never removes it. Six child tables reference this table's
                // id, so deleting one visualization removes rows from all six.
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_visualization_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_table_my_idea_name_id` ON `my_idea_visualization_table` (`my_idea_name_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_visualization_colour_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `colour_uid` TEXT, `collection_id` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_colour_table_my_idea_visualization_id` ON `my_idea_visualization_colour_table` (`my_idea_visualization_id`)");
                // product_category_id is NOT NULL, while product_id and the colour fields may be
                // NULL. The row is removed when its idea name is deleted.
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_product_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `product_id` TEXT, `product_category_id` INTEGER NOT NULL, `colour_uid` TEXT, `colour_collection_id` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id` ON `my_idea_product_table` (`my_idea_name_id`)");
                // Uniqueness covers all five columns together. Any NULL among my_idea_name_id,
                // product_id, colour_uid or colour_collection_id makes a row distinct from all
                // others. Only product_category_id is NOT NULL, so two rows that differ only there
                // are also both kept.
                _db.b("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, `colour_collection_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_colors_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `uid` TEXT, `collection_id` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The same uid can be stored at most once per idea name when both columns are set.
                // The same uid under two different ideas is allowed.
                _db.b("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id_uid` ON `my_idea_colors_table` (`my_idea_name_id`, `uid`)");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id` ON `my_idea_colors_table` (`my_idea_name_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_note_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `note_name` TEXT, `note_desc` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_note_table_my_idea_name_id` ON `my_idea_note_table` (`my_idea_name_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_photo_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `photo_path` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_photo_table_my_idea_name_id` ON `my_idea_photo_table` (`my_idea_name_id`)");
                // Root of another three-level chain: color_to_products_category_table references
                // this id, and products_for_colors_products_ids_table references the category id.
                // One delete here empties both levels for that uid row.
                _db.b("CREATE TABLE IF NOT EXISTS `color_to_products_table` (`id` INTEGER NOT NULL, `uid` TEXT, PRIMARY KEY(`id`))");
                _db.b("CREATE TABLE IF NOT EXISTS `color_to_products_category_table` (`id` INTEGER NOT NULL, `products_for_color_id` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`products_for_color_id`) REFERENCES `color_to_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_color_to_products_category_table_products_for_color_id` ON `color_to_products_category_table` (`products_for_color_id`)");
                // category_id here references color_to_products_category_table, not
                // category_table. The two tables share no rows.
                _db.b("CREATE TABLE IF NOT EXISTS `products_for_colors_products_ids_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `product_ids` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `color_to_products_category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_products_for_colors_products_ids_table_category_id` ON `products_for_colors_products_ids_table` (`category_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER NOT NULL, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailIpadTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`id`))");
                // The key is rowId. The id column is TEXT and nullable with no index, so two
                // guides may carry the same id.
                _db.b("CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`rowId`))");
                // products_id is TEXT and indexed but is not a foreign key. products_table keys
                // are INTEGER, so nothing here is checked against products_table or removed with
                // it.
                _db.b("CREATE TABLE IF NOT EXISTS `collections_for_products_table` (`id` INTEGER NOT NULL, `products_id` TEXT, PRIMARY KEY(`id`))");
                _db.b("CREATE INDEX IF NOT EXISTS `index_collections_for_products_table_products_id` ON `collections_for_products_table` (`products_id`)");
                // Second level of the chain rooted at collections_for_products_table.
                // collection_id here is TEXT and not a reference; only collections_for_products_id
                // cascades.
                _db.b("CREATE TABLE IF NOT EXISTS `products_to_color_collection_table` (`id` INTEGER NOT NULL, `collections_for_products_id` INTEGER, `collection_id` TEXT, `collection_type_id` TEXT, `collection_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`collections_for_products_id`) REFERENCES `collections_for_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_products_to_color_collection_table_collections_for_products_id` ON `products_to_color_collection_table` (`collections_for_products_id`)");
                // collection_id here is INTEGER and references
                // products_to_color_collection_table.id, not that table's TEXT collection_id
                // column. A value stored here must be that row's key.
                _db.b("CREATE TABLE IF NOT EXISTS `products_to_color_family_table` (`id` INTEGER NOT NULL, `collection_id` INTEGER, `chip` TEXT, `colours` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`collection_id`) REFERENCES `products_to_color_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_products_to_color_family_table_collection_id` ON `products_to_color_family_table` (`collection_id`)");
                // No foreign keys. pageNumber is TEXT while the row and column numbers are
                // INTEGER, so sorting on pageNumber compares text and puts '10' before '2'.
                _db.b("CREATE TABLE IF NOT EXISTS `color_wall_table` (`id` INTEGER NOT NULL, `colorId` TEXT, `pageNumber` TEXT, `columnNumber` INTEGER, `rowNumber` INTEGER, `colorCollectionId` TEXT, `colorCollectionColorId` TEXT, PRIMARY KEY(`id`))");
                // The key is TEXT and NOT NULL, so every row needs a non-null key. A second insert
                // with the same key conflicts with the primary key.
                _db.b("CREATE TABLE IF NOT EXISTS `localisation_table` (`localizer_key` TEXT NOT NULL, `localizer_value` TEXT, PRIMARY KEY(`localizer_key`))");
                _db.b("CREATE TABLE IF NOT EXISTS `testers_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))");
                _db.b("CREATE TABLE IF NOT EXISTS `products_colors_for_testers_table` (`id` INTEGER NOT NULL, `colour_uid` TEXT, `product_id` TEXT, PRIMARY KEY(`id`))");
                // filter_order is TEXT, so sorting on it puts '10' before '2'. active is NOT NULL
                // and must always be given.
                _db.b("CREATE TABLE IF NOT EXISTS `product_filter_table` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `filter_name` TEXT, `filter_order` TEXT, PRIMARY KEY(`id`))");
                // Cascades from my_idea_visualization_table, not from my_idea_name_table. Deleting
                // an idea removes these rows through its visualizations. image_path is indexed but
                // not unique, so one path may appear on several rows.
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_visualization_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `image_path` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_my_idea_visualization_id` ON `my_idea_visualization_image_table` (`my_idea_visualization_id`)");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_image_path` ON `my_idea_visualization_image_table` (`image_path`)");
                // Fourth level of the chain. Deleting one collections_for_products_table row
                // removes its color collections, their families and then these uid rows.
                _db.b("CREATE TABLE IF NOT EXISTS `colour_uid_for_ar` (`id` INTEGER NOT NULL, `products_to_color_family_id` INTEGER, `colour_uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_to_color_family_id`) REFERENCES `products_to_color_family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_colour_uid_for_ar_products_to_color_family_id` ON `colour_uid_for_ar` (`products_to_color_family_id`)");
                // latitude and longitude are NOT NULL REAL. The four cos and sin columns are
                // nullable REAL, so a row can be stored without them. Nothing here computes them
                // from latitude and longitude.
                _db.b("CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT, `brands` TEXT, `city` TEXT, `company_name` TEXT, `country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, `store_id` TEXT, `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, PRIMARY KEY(`id`))");
                // Deleting a store removes its attribute rows. store_id is nullable, so a row with
                // no store is kept through any store delete.
                _db.b("CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_attribute_table_store_id` ON `attribute_table` (`store_id`)");
                // No foreign key. store_attribute_id is TEXT and is not linked to
                // attribute_table.store_attribute, so the two tables are related only by matching
                // values in code.
                _db.b("CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))");
                // The four coordinates are NOT NULL REAL, so every point needs all four. Rows go
                // when their visualization is deleted.
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)");
                // original_image_path is indexed but not unique. Rows are removed with their
                // visualization.
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_my_idea_visualization_id` ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_original_image_path` ON `my_idea_visualization_original_image_table` (`original_image_path`)");
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)");
                _db.b("CREATE TABLE IF NOT EXISTS `my_idea_visualization_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `version` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.b("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_version_table_my_idea_visualization_id` ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)");
                // order is backquoted because it is an SQL keyword. It is INTEGER NOT NULL here,
                // so sorting on it is numeric: 2 comes before 10.
                _db.b("CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))");
                _db.b("CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))");
                _db.b("CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
                // parent_filter_id is NOT NULL but has no foreign key. Any integer is accepted,
                // and rows stay when store_filter_table rows are deleted.
                _db.b("CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))");
                // Not dropped by dropAllTables and not checked by onValidateSchema. It holds only
                // the single hash row written next.
                _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same literal passed as the first string after the anonymous
                // callback, where the constructor call closes. The two copies are one value and
                // must change together. INSERT OR REPLACE on a fixed id keeps room_master_table at
                // a single row, so running this statement again overwrites that row instead of
                // adding a second one.
                _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '151ab668b5d726cd3ffe771b1846f7f9')");
            }

            // Drops the same 56 tables that createAllTables makes. SQLite removes each table's
            // indexes along with it, so no index is dropped by name. room_master_table is not in
            // the list and survives this method.
            @Override
            public void dropAllTables(androidx.sqlite.db.b _db) {
                // Parents are dropped before their children. If foreign keys are enforced on this
                // connection, SQLite empties a table with an implicit delete before dropping it,
                // and that delete fires the cascade into child tables that still exist. Every
                // reference here cascades on delete, so that implicit delete cannot fail a
                // constraint. IF EXISTS lets this run over a file where only some tables were ever
                // created.
                _db.b("DROP TABLE IF EXISTS `brand_table`");
                _db.b("DROP TABLE IF EXISTS `category_table`");
                _db.b("DROP TABLE IF EXISTS `products_table`");
                _db.b("DROP TABLE IF EXISTS `attribtes_table`");
                _db.b("DROP TABLE IF EXISTS `document_table`");
                _db.b("DROP TABLE IF EXISTS `feature_table`");
                _db.b("DROP TABLE IF EXISTS `related_products_table`");
                _db.b("DROP TABLE IF EXISTS `key_selling_point_table`");
                _db.b("DROP TABLE IF EXISTS `packshots_table`");
                _db.b("DROP TABLE IF EXISTS `surface_usage_table`");
                _db.b("DROP TABLE IF EXISTS `my_products_table`");
                _db.b("DROP TABLE IF EXISTS `room_type_table`");
                _db.b("DROP TABLE IF EXISTS `article_table`");
                _db.b("DROP TABLE IF EXISTS `product_sku_map_table`");
                _db.b("DROP TABLE IF EXISTS `article_for_colors_table`");
                _db.b("DROP TABLE IF EXISTS `article_ids_colors_table`");
                _db.b("DROP TABLE IF EXISTS `article_ids_products_table`");
                _db.b("DROP TABLE IF EXISTS `collection_table`");
                _db.b("DROP TABLE IF EXISTS `family_table`");
                _db.b("DROP TABLE IF EXISTS `group_table`");
                _db.b("DROP TABLE IF EXISTS `color_table`");
                _db.b("DROP TABLE IF EXISTS `trend_collection_table`");
                _db.b("DROP TABLE IF EXISTS `trends_sub_collection_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_name_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_visualization_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_visualization_colour_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_product_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_colors_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_note_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_photo_table`");
                _db.b("DROP TABLE IF EXISTS `color_to_products_table`");
                _db.b("DROP TABLE IF EXISTS `color_to_products_category_table`");
                _db.b("DROP TABLE IF EXISTS `products_for_colors_products_ids_table`");
                _db.b("DROP TABLE IF EXISTS `video_table`");
                _db.b("DROP TABLE IF EXISTS `video_guide_table`");
                _db.b("DROP TABLE IF EXISTS `collections_for_products_table`");
                _db.b("DROP TABLE IF EXISTS `products_to_color_collection_table`");
                _db.b("DROP TABLE IF EXISTS `products_to_color_family_table`");
                _db.b("DROP TABLE IF EXISTS `color_wall_table`");
                _db.b("DROP TABLE IF EXISTS `localisation_table`");
                _db.b("DROP TABLE IF EXISTS `testers_table`");
                _db.b("DROP TABLE IF EXISTS `products_colors_for_testers_table`");
                _db.b("DROP TABLE IF EXISTS `product_filter_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_visualization_image_table`");
                _db.b("DROP TABLE IF EXISTS `colour_uid_for_ar`");
                _db.b("DROP TABLE IF EXISTS `store_table`");
                _db.b("DROP TABLE IF EXISTS `attribute_table`");
                _db.b("DROP TABLE IF EXISTS `store_attribute_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_visualization_masking_tape_points_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_visualization_original_image_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_visualization_seed_point_table`");
                _db.b("DROP TABLE IF EXISTS `my_idea_visualization_version_table`");
                _db.b("DROP TABLE IF EXISTS `store_filter_table`");
                _db.b("DROP TABLE IF EXISTS `active_campaign_table`");
                _db.b("DROP TABLE IF EXISTS `feedback_table`");
                _db.b("DROP TABLE IF EXISTS `store_sub_filter_table`");
                // Drop callbacks run after every table is gone and only if a list was given. The
                // size is read once before the loop, so the list must not shrink while they run.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((u.b) mCallbacks.get(_i)).b(_db);
                    }
                }
            }

            // No SQL runs here. The tables already come from createAllTables, and this only passes
            // the connection to each registered callback in list order.
            @Override
            public void onCreate(androidx.sqlite.db.b _db) {
                // A null callback list skips the loop. Otherwise each element is cast to u.b, so
                // every registered entry must be of that type or the cast throws.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((u.b) mCallbacks.get(_i)).a(_db);
                    }
                }
            }

            // The steps run in a fixed order. First the field is stored, then foreign keys are
            // switched on, then the invalidation tracker is set up, and only then do the callbacks
            // run. Callbacks therefore get a connection that already enforces the cascades.
            @Override
            public void onOpen(androidx.sqlite.db.b _db) {
                // Assigned first, so by the time the tracker set-up and the callbacks run, the
                // field already refers to this connection.
                mDatabase = _db;
                // SQLite starts every connection with foreign key enforcement off, and the setting
                // belongs to the connection, so it is issued on each open rather than once at
                // creation. Without it, none of the ON DELETE CASCADE clauses in createAllTables
                // takes effect. Deleting a parent row would then leave its child rows behind, and
                // nothing would reject a child whose parent id points nowhere.
                _db.b("PRAGMA foreign_keys = ON");
                BrandsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // The size is read once before the loop, so callbacks added while it runs are not
                // visited, and the list must not shrink meanwhile.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((u.b) mCallbacks.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.b _db) {
                androidx.room.util.c.a(_db);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.b _db) {
            }

            // Checks all 56 tables created in createAllTables, in the same order. It returns at
            // the first table whose expected shape differs from what the file holds, so later
            // tables go unchecked and the message names only that first table. The success result
            // comes only after every block has matched. room_master_table is not part of these
            // checks.
            @Override
            public w.b onValidateSchema(androidx.sqlite.db.b _db) {
                // Every block below follows one pattern that must stay in step with the matching
                // CREATE statement. The map capacity equals the column count (5 here). The third
                // argument is true exactly where the CREATE statement says NOT NULL. The fourth is
                // 1 only on the primary key column. A column added to a CREATE statement but not
                // here, or the reverse, makes a freshly created file fail its own validation.
                final HashMap<String, g.a_2> _columnsBrandTable = new HashMap<String, g.a_2>(5);
                _columnsBrandTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsBrandTable.put("heroImage", new g.a_2("heroImage", "TEXT", false, 0, null, 1));
                _columnsBrandTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsBrandTable.put("rank", new g.a_2("rank", "INTEGER", true, 0, null, 1));
                _columnsBrandTable.put("tagline", new g.a_2("tagline", "TEXT", false, 0, null, 1));
                // Sets created with capacity 0 and left empty say this table has no foreign keys
                // and no indexes. Adding an index or reference to the CREATE statements without
                // adding it here makes the comparison fail on every open.
                final HashSet<g.b> _foreignKeysBrandTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesBrandTable = new HashSet<g.d>(0);
                final g _infoBrandTable = new g("brand_table", _columnsBrandTable, _foreignKeysBrandTable, _indicesBrandTable);
                final g _existingBrandTable = g.a(_db, "brand_table");
                if (! _infoBrandTable.equals(_existingBrandTable)) {
                    // The message puts the table name, the entity class, the expected description
                    // and the description read from the file on separate lines. It is the only
                    // trace of which table failed, because the remaining blocks are skipped.
                    return new w.b(false, "brand_table(com.norsazo.entity.brands.Brand).\n"
                            + " Expected:\n" + _infoBrandTable + "\n"
                            + " Found:\n" + _existingBrandTable);
                }
                final HashMap<String, g.a_2> _columnsCategoryTable = new HashMap<String, g.a_2>(4);
                _columnsCategoryTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCategoryTable.put("brand_id", new g.a_2("brand_id", "INTEGER", false, 0, null, 1));
                _columnsCategoryTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsCategoryTable.put("rank", new g.a_2("rank", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysCategoryTable = new HashSet<g.b>(1);
                // The SQL text lists ON UPDATE NO ACTION before ON DELETE CASCADE. Here CASCADE
                // comes first and pairs with the delete rule, so copying the order from the SQL
                // text would swap the two. The same ordering holds for every reference added in
                // the blocks below.
                _foreignKeysCategoryTable.add(new g.b("brand_table", "CASCADE", "NO ACTION", Arrays.asList("brand_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesCategoryTable = new HashSet<g.d>(1);
                _indicesCategoryTable.add(new g.d("index_category_table_brand_id", false, Arrays.asList("brand_id")));
                final g _infoCategoryTable = new g("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
                final g _existingCategoryTable = g.a(_db, "category_table");
                if (! _infoCategoryTable.equals(_existingCategoryTable)) {
                    return new w.b(false, "category_table(com.norsazo.entity.brands.Category).\n"
                            + " Expected:\n" + _infoCategoryTable + "\n"
                            + " Found:\n" + _existingCategoryTable);
                }
                // Sized 40, matching the 40 columns in the CREATE statement for products_table.
                // Keep both lists the same length and order.
                final HashMap<String, g.a_2> _columnsProductsTable = new HashMap<String, g.a_2>(40);
                _columnsProductsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsProductsTable.put("category_id", new g.a_2("category_id", "INTEGER", false, 0, null, 1));
                _columnsProductsTable.put("category_name", new g.a_2("category_name", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("category_rank", new g.a_2("category_rank", "INTEGER", true, 0, null, 1));
                _columnsProductsTable.put("applicationDescription", new g.a_2("applicationDescription", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("attributes", new g.a_2("attributes", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("brand", new g.a_2("brand", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("categories", new g.a_2("categories", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("composition", new g.a_2("composition", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("coverage", new g.a_2("coverage", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("displayCollections", new g.a_2("displayCollections", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("displayProductType", new g.a_2("displayProductType", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("dryingTimeRecoat", new g.a_2("dryingTimeRecoat", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("dryingTimeTouchDry", new g.a_2("dryingTimeTouchDry", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("ecommEnabled", new g.a_2("ecommEnabled", "INTEGER", false, 0, null, 1));
                _columnsProductsTable.put("fromFriendlyPrice", new g.a_2("fromFriendlyPrice", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("hasPatterns", new g.a_2("hasPatterns", "INTEGER", true, 0, null, 1));
                _columnsProductsTable.put("interiorOrExterior", new g.a_2("interiorOrExterior", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("localSlogan", new g.a_2("localSlogan", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("longDescription", new g.a_2("longDescription", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("maintenanceDescription", new g.a_2("maintenanceDescription", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("numberOfCoats", new g.a_2("numberOfCoats", "INTEGER", true, 0, null, 1));
                _columnsProductsTable.put("packshotFilepath", new g.a_2("packshotFilepath", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("packshots", new g.a_2("packshots", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("productId", new g.a_2("productId", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("productType", new g.a_2("productType", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("rank", new g.a_2("rank", "INTEGER", true, 0, null, 1));
                _columnsProductsTable.put("roomTypes", new g.a_2("roomTypes", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("sheen", new g.a_2("sheen", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("sheenScale", new g.a_2("sheenScale", "INTEGER", true, 0, null, 1));
                _columnsProductsTable.put("shortDescription", new g.a_2("shortDescription", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("spreadingRate", new g.a_2("spreadingRate", "REAL", true, 0, null, 1));
                _columnsProductsTable.put("subcategories", new g.a_2("subcategories", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("subcategory", new g.a_2("subcategory", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("surfaceUsageList", new g.a_2("surfaceUsageList", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("thinning", new g.a_2("thinning", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("tintedOrReadyMix", new g.a_2("tintedOrReadyMix", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("usage", new g.a_2("usage", "TEXT", false, 0, null, 1));
                _columnsProductsTable.put("usageDescription", new g.a_2("usageDescription", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysProductsTable = new HashSet<g.b>(1);
                // A product row must point at an existing category_table row only when category_id
                // is not NULL. The description here must keep the delete rule as CASCADE to match
                // the SQL.
                _foreignKeysProductsTable.add(new g.b("category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesProductsTable = new HashSet<g.d>(2);
                _indicesProductsTable.add(new g.d("index_products_table_category_id", false, Arrays.asList("category_id")));
                _indicesProductsTable.add(new g.d("index_products_table_name", false, Arrays.asList("name")));
                final g _infoProductsTable = new g("products_table", _columnsProductsTable, _foreignKeysProductsTable, _indicesProductsTable);
                final g _existingProductsTable = g.a(_db, "products_table");
                if (! _infoProductsTable.equals(_existingProductsTable)) {
                    return new w.b(false, "products_table(com.norsazo.entity.brands.Products).\n"
                            + " Expected:\n" + _infoProductsTable + "\n"
                            + " Found:\n" + _existingProductsTable);
                }
                final HashMap<String, g.a_2> _columnsAttribtesTable = new HashMap<String, g.a_2>(9);
                _columnsAttribtesTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAttribtesTable.put("applicationMethod", new g.a_2("applicationMethod", "TEXT", false, 0, null, 1));
                _columnsAttribtesTable.put("cleaning", new g.a_2("cleaning", "TEXT", false, 0, null, 1));
                _columnsAttribtesTable.put("coats", new g.a_2("coats", "TEXT", false, 0, null, 1));
                _columnsAttribtesTable.put("coverage", new g.a_2("coverage", "TEXT", false, 0, null, 1));
                _columnsAttribtesTable.put("disposal", new g.a_2("disposal", "TEXT", false, 0, null, 1));
                _columnsAttribtesTable.put("dryingTime", new g.a_2("dryingTime", "TEXT", false, 0, null, 1));
                _columnsAttribtesTable.put("storage", new g.a_2("storage", "TEXT", false, 0, null, 1));
                _columnsAttribtesTable.put("surfaceDescription", new g.a_2("surfaceDescription", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysAttribtesTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesAttribtesTable = new HashSet<g.d>(0);
                final g _infoAttribtesTable = new g("attribtes_table", _columnsAttribtesTable, _foreignKeysAttribtesTable, _indicesAttribtesTable);
                final g _existingAttribtesTable = g.a(_db, "attribtes_table");
                if (! _infoAttribtesTable.equals(_existingAttribtesTable)) {
                    return new w.b(false, "attribtes_table(com.norsazo.entity.brands.Attributes).\n"
                            + " Expected:\n" + _infoAttribtesTable + "\n"
                            + " Found:\n" + _existingAttribtesTable);
                }
                final HashMap<String, g.a_2> _columnsDocumentTable = new HashMap<String, g.a_2>(8);
                _columnsDocumentTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsDocumentTable.put("products_id", new g.a_2("products_id", "INTEGER", false, 0, null, 1));
                _columnsDocumentTable.put("category_id", new g.a_2("category_id", "INTEGER", false, 0, null, 1));
                _columnsDocumentTable.put("title", new g.a_2("title", "TEXT", false, 0, null, 1));
                _columnsDocumentTable.put("type", new g.a_2("type", "TEXT", false, 0, null, 1));
                _columnsDocumentTable.put("url", new g.a_2("url", "TEXT", false, 0, null, 1));
                _columnsDocumentTable.put("filepath", new g.a_2("filepath", "TEXT", false, 0, null, 1));
                _columnsDocumentTable.put("order", new g.a_2("order", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysDocumentTable = new HashSet<g.b>(1);
                _foreignKeysDocumentTable.add(new g.b("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesDocumentTable = new HashSet<g.d>(1);
                _indicesDocumentTable.add(new g.d("index_document_table_products_id", false, Arrays.asList("products_id")));
                final g _infoDocumentTable = new g("document_table", _columnsDocumentTable, _foreignKeysDocumentTable, _indicesDocumentTable);
                final g _existingDocumentTable = g.a(_db, "document_table");
                if (! _infoDocumentTable.equals(_existingDocumentTable)) {
                    return new w.b(false, "document_table(com.norsazo.entity.brands.Document).\n"
                            + " Expected:\n" + _infoDocumentTable + "\n"
                            + " Found:\n" + _existingDocumentTable);
                }
                final HashMap<String, g.a_2> _columnsFeatureTable = new HashMap<String, g.a_2>(4);
                _columnsFeatureTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsFeatureTable.put("products_id", new g.a_2("products_id", "INTEGER", false, 0, null, 1));
                _columnsFeatureTable.put("defaultTitle", new g.a_2("defaultTitle", "TEXT", false, 0, null, 1));
                _columnsFeatureTable.put("title", new g.a_2("title", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysFeatureTable = new HashSet<g.b>(1);
                _foreignKeysFeatureTable.add(new g.b("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesFeatureTable = new HashSet<g.d>(1);
                _indicesFeatureTable.add(new g.d("index_feature_table_products_id", false, Arrays.asList("products_id")));
                final g _infoFeatureTable = new g("feature_table", _columnsFeatureTable, _foreignKeysFeatureTable, _indicesFeatureTable);
                final g _existingFeatureTable = g.a(_db, "feature_table");
                if (! _infoFeatureTable.equals(_existingFeatureTable)) {
                    return new w.b(false, "feature_table(com.norsazo.entity.brands.Feature).\n"
                            + " Expected:\n" + _infoFeatureTable + "\n"
                            + " Found:\n" + _existingFeatureTable);
                }
                final HashMap<String, g.a_2> _columnsRelatedProductsTable = new HashMap<String, g.a_2>(5);
                _columnsRelatedProductsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsRelatedProductsTable.put("products_id", new g.a_2("products_id", "INTEGER", false, 0, null, 1));
                _columnsRelatedProductsTable.put("globalId", new g.a_2("globalId", "TEXT", false, 0, null, 1));
                _columnsRelatedProductsTable.put("relationTypeDescription", new g.a_2("relationTypeDescription", "TEXT", false, 0, null, 1));
                _columnsRelatedProductsTable.put("relationTypeName", new g.a_2("relationTypeName", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysRelatedProductsTable = new HashSet<g.b>(1);
                _foreignKeysRelatedProductsTable.add(new g.b("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesRelatedProductsTable = new HashSet<g.d>(1);
                _indicesRelatedProductsTable.add(new g.d("index_related_products_table_products_id", false, Arrays.asList("products_id")));
                final g _infoRelatedProductsTable = new g("related_products_table", _columnsRelatedProductsTable, _foreignKeysRelatedProductsTable, _indicesRelatedProductsTable);
                final g _existingRelatedProductsTable = g.a(_db, "related_products_table");
                if (! _infoRelatedProductsTable.equals(_existingRelatedProductsTable)) {
                    return new w.b(false, "related_products_table(com.norsazo.entity.brands.RelatedProducts).\n"
                            + " Expected:\n" + _infoRelatedProductsTable + "\n"
                            + " Found:\n" + _existingRelatedProductsTable);
                }
                final HashMap<String, g.a_2> _columnsKeySellingPointTable = new HashMap<String, g.a_2>(4);
                _columnsKeySellingPointTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsKeySellingPointTable.put("products_id", new g.a_2("products_id", "INTEGER", false, 0, null, 1));
                _columnsKeySellingPointTable.put("description", new g.a_2("description", "TEXT", false, 0, null, 1));
                _columnsKeySellingPointTable.put("orderNum", new g.a_2("orderNum", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysKeySellingPointTable = new HashSet<g.b>(1);
                _foreignKeysKeySellingPointTable.add(new g.b("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesKeySellingPointTable = new HashSet<g.d>(1);
                _indicesKeySellingPointTable.add(new g.d("index_key_selling_point_table_products_id", false, Arrays.asList("products_id")));
                final g _infoKeySellingPointTable = new g("key_selling_point_table", _columnsKeySellingPointTable, _foreignKeysKeySellingPointTable, _indicesKeySellingPointTable);
                final g _existingKeySellingPointTable = g.a(_db, "key_selling_point_table");
                if (! _infoKeySellingPointTable.equals(_existingKeySellingPointTable)) {
                    return new w.b(false, "key_selling_point_table(com.norsazo.entity.brands.KeySellingPoint).\n"
                            + " Expected:\n" + _infoKeySellingPointTable + "\n"
                            + " Found:\n" + _existingKeySellingPointTable);
                }
                final HashMap<String, g.a_2> _columnsPackshotsTable = new HashMap<String, g.a_2>(4);
                _columnsPackshotsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPackshotsTable.put("l", new g.a_2("l", "TEXT", false, 0, null, 1));
                _columnsPackshotsTable.put("m", new g.a_2("m", "TEXT", false, 0, null, 1));
                _columnsPackshotsTable.put("s", new g.a_2("s", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysPackshotsTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesPackshotsTable = new HashSet<g.d>(0);
                final g _infoPackshotsTable = new g("packshots_table", _columnsPackshotsTable, _foreignKeysPackshotsTable, _indicesPackshotsTable);
                final g _existingPackshotsTable = g.a(_db, "packshots_table");
                if (! _infoPackshotsTable.equals(_existingPackshotsTable)) {
                    return new w.b(false, "packshots_table(com.norsazo.entity.brands.Packshots).\n"
                            + " Expected:\n" + _infoPackshotsTable + "\n"
                            + " Found:\n" + _existingPackshotsTable);
                }
                // products_id is marked true here because the CREATE statement declares it NOT
                // NULL. That differs from documents and features, where the same column is false.
                final HashMap<String, g.a_2> _columnsSurfaceUsageTable = new HashMap<String, g.a_2>(4);
                _columnsSurfaceUsageTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsSurfaceUsageTable.put("products_id", new g.a_2("products_id", "INTEGER", true, 0, null, 1));
                _columnsSurfaceUsageTable.put("surface_type", new g.a_2("surface_type", "TEXT", false, 0, null, 1));
                _columnsSurfaceUsageTable.put("surface_value", new g.a_2("surface_value", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysSurfaceUsageTable = new HashSet<g.b>(1);
                _foreignKeysSurfaceUsageTable.add(new g.b("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesSurfaceUsageTable = new HashSet<g.d>(1);
                _indicesSurfaceUsageTable.add(new g.d("index_surface_usage_table_products_id", false, Arrays.asList("products_id")));
                final g _infoSurfaceUsageTable = new g("surface_usage_table", _columnsSurfaceUsageTable, _foreignKeysSurfaceUsageTable, _indicesSurfaceUsageTable);
                final g _existingSurfaceUsageTable = g.a(_db, "surface_usage_table");
                if (! _infoSurfaceUsageTable.equals(_existingSurfaceUsageTable)) {
                    return new w.b(false, "surface_usage_table(com.norsazo.entity.brands.SurfaceUsage).\n"
                            + " Expected:\n" + _infoSurfaceUsageTable + "\n"
                            + " Found:\n" + _existingSurfaceUsageTable);
                }
                final HashMap<String, g.a_2> _columnsMyProductsTable = new HashMap<String, g.a_2>(4);
                _columnsMyProductsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyProductsTable.put("products_id", new g.a_2("products_id", "INTEGER", true, 0, null, 1));
                _columnsMyProductsTable.put("product_id", new g.a_2("product_id", "TEXT", false, 0, null, 1));
                _columnsMyProductsTable.put("color_uid", new g.a_2("color_uid", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyProductsTable = new HashSet<g.b>(1);
                _foreignKeysMyProductsTable.add(new g.b("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyProductsTable = new HashSet<g.d>(2);
                // The second argument is true only for the indexes created with CREATE UNIQUE
                // INDEX. Turning a unique index into a plain one on one side only makes validation
                // fail.
                _indicesMyProductsTable.add(new g.d("index_my_products_table_product_id_color_uid", true, Arrays.asList("product_id", "color_uid")));
                _indicesMyProductsTable.add(new g.d("index_my_products_table_products_id", false, Arrays.asList("products_id")));
                final g _infoMyProductsTable = new g("my_products_table", _columnsMyProductsTable, _foreignKeysMyProductsTable, _indicesMyProductsTable);
                final g _existingMyProductsTable = g.a(_db, "my_products_table");
                if (! _infoMyProductsTable.equals(_existingMyProductsTable)) {
                    return new w.b(false, "my_products_table(com.norsazo.entity.brands.MyProducts).\n"
                            + " Expected:\n" + _infoMyProductsTable + "\n"
                            + " Found:\n" + _existingMyProductsTable);
                }
                final HashMap<String, g.a_2> _columnsRoomTypeTable = new HashMap<String, g.a_2>(3);
                _columnsRoomTypeTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsRoomTypeTable.put("products_id", new g.a_2("products_id", "INTEGER", true, 0, null, 1));
                _columnsRoomTypeTable.put("room_type", new g.a_2("room_type", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysRoomTypeTable = new HashSet<g.b>(1);
                _foreignKeysRoomTypeTable.add(new g.b("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesRoomTypeTable = new HashSet<g.d>(1);
                _indicesRoomTypeTable.add(new g.d("index_room_type_table_products_id", false, Arrays.asList("products_id")));
                final g _infoRoomTypeTable = new g("room_type_table", _columnsRoomTypeTable, _foreignKeysRoomTypeTable, _indicesRoomTypeTable);
                final g _existingRoomTypeTable = g.a(_db, "room_type_table");
                if (! _infoRoomTypeTable.equals(_existingRoomTypeTable)) {
                    return new w.b(false, "room_type_table(com.norsazo.entity.brands.RoomType).\n"
                            + " Expected:\n" + _infoRoomTypeTable + "\n"
                            + " Found:\n" + _existingRoomTypeTable);
                }
                final HashMap<String, g.a_2> _columnsArticleTable = new HashMap<String, g.a_2>(13);
                _columnsArticleTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsArticleTable.put("articleNumber", new g.a_2("articleNumber", "TEXT", false, 0, null, 1));
                _columnsArticleTable.put("ecommerceAvailable", new g.a_2("ecommerceAvailable", "INTEGER", false, 0, null, 1));
                _columnsArticleTable.put("exclTaxPrice", new g.a_2("exclTaxPrice", "TEXT", false, 0, null, 1));
                _columnsArticleTable.put("friendlyPackSize", new g.a_2("friendlyPackSize", "TEXT", false, 0, null, 1));
                _columnsArticleTable.put("friendlyPrice", new g.a_2("friendlyPrice", "TEXT", false, 0, null, 1));
                _columnsArticleTable.put("packSize", new g.a_2("packSize", "REAL", false, 0, null, 1));
                _columnsArticleTable.put("price", new g.a_2("price", "TEXT", false, 0, null, 1));
                _columnsArticleTable.put("productId", new g.a_2("productId", "TEXT", false, 0, null, 1));
                _columnsArticleTable.put("skuId", new g.a_2("skuId", "TEXT", false, 0, null, 1));
                _columnsArticleTable.put("tintedOrReadyMix", new g.a_2("tintedOrReadyMix", "TEXT", false, 0, null, 1));
                _columnsArticleTable.put("unit", new g.a_2("unit", "TEXT", false, 0, null, 1));
                _columnsArticleTable.put("ean_code", new g.a_2("ean_code", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysArticleTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesArticleTable = new HashSet<g.d>(0);
                final g _infoArticleTable = new g("article_table", _columnsArticleTable, _foreignKeysArticleTable, _indicesArticleTable);
                final g _existingArticleTable = g.a(_db, "article_table");
                if (! _infoArticleTable.equals(_existingArticleTable)) {
                    return new w.b(false, "article_table(com.norsazo.entity.sku.Article).\n"
                            + " Expected:\n" + _infoArticleTable + "\n"
                            + " Found:\n" + _existingArticleTable);
                }
                final HashMap<String, g.a_2> _columnsProductSkuMapTable = new HashMap<String, g.a_2>(2);
                _columnsProductSkuMapTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsProductSkuMapTable.put("product_id", new g.a_2("product_id", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysProductSkuMapTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesProductSkuMapTable = new HashSet<g.d>(0);
                final g _infoProductSkuMapTable = new g("product_sku_map_table", _columnsProductSkuMapTable, _foreignKeysProductSkuMapTable, _indicesProductSkuMapTable);
                final g _existingProductSkuMapTable = g.a(_db, "product_sku_map_table");
                if (! _infoProductSkuMapTable.equals(_existingProductSkuMapTable)) {
                    return new w.b(false, "product_sku_map_table(com.norsazo.entity.sku.ProductSkuMap).\n"
                            + " Expected:\n" + _infoProductSkuMapTable + "\n"
                            + " Found:\n" + _existingProductSkuMapTable);
                }
                final HashMap<String, g.a_2> _columnsArticleForColorsTable = new HashMap<String, g.a_2>(3);
                _columnsArticleForColorsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsArticleForColorsTable.put("product_sku_map_id", new g.a_2("product_sku_map_id", "INTEGER", false, 0, null, 1));
                _columnsArticleForColorsTable.put("uid", new g.a_2("uid", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysArticleForColorsTable = new HashSet<g.b>(1);
                _foreignKeysArticleForColorsTable.add(new g.b("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesArticleForColorsTable = new HashSet<g.d>(1);
                _indicesArticleForColorsTable.add(new g.d("index_article_for_colors_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id")));
                final g _infoArticleForColorsTable = new g("article_for_colors_table", _columnsArticleForColorsTable, _foreignKeysArticleForColorsTable, _indicesArticleForColorsTable);
                final g _existingArticleForColorsTable = g.a(_db, "article_for_colors_table");
                if (! _infoArticleForColorsTable.equals(_existingArticleForColorsTable)) {
                    return new w.b(false, "article_for_colors_table(com.norsazo.entity.sku.ArticleForColors).\n"
                            + " Expected:\n" + _infoArticleForColorsTable + "\n"
                            + " Found:\n" + _existingArticleForColorsTable);
                }
                final HashMap<String, g.a_2> _columnsArticleIdsColorsTable = new HashMap<String, g.a_2>(3);
                _columnsArticleIdsColorsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsArticleIdsColorsTable.put("article_for_colors_id", new g.a_2("article_for_colors_id", "INTEGER", false, 0, null, 1));
                _columnsArticleIdsColorsTable.put("article_id", new g.a_2("article_id", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysArticleIdsColorsTable = new HashSet<g.b>(1);
                _foreignKeysArticleIdsColorsTable.add(new g.b("article_for_colors_table", "CASCADE", "NO ACTION", Arrays.asList("article_for_colors_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesArticleIdsColorsTable = new HashSet<g.d>(1);
                _indicesArticleIdsColorsTable.add(new g.d("index_article_ids_colors_table_article_for_colors_id", false, Arrays.asList("article_for_colors_id")));
                final g _infoArticleIdsColorsTable = new g("article_ids_colors_table", _columnsArticleIdsColorsTable, _foreignKeysArticleIdsColorsTable, _indicesArticleIdsColorsTable);
                final g _existingArticleIdsColorsTable = g.a(_db, "article_ids_colors_table");
                if (! _infoArticleIdsColorsTable.equals(_existingArticleIdsColorsTable)) {
                    return new w.b(false, "article_ids_colors_table(com.norsazo.entity.sku.ArticleIdsForColors).\n"
                            + " Expected:\n" + _infoArticleIdsColorsTable + "\n"
                            + " Found:\n" + _existingArticleIdsColorsTable);
                }
                final HashMap<String, g.a_2> _columnsArticleIdsProductsTable = new HashMap<String, g.a_2>(3);
                _columnsArticleIdsProductsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsArticleIdsProductsTable.put("product_sku_map_id", new g.a_2("product_sku_map_id", "INTEGER", false, 0, null, 1));
                _columnsArticleIdsProductsTable.put("article_id_products", new g.a_2("article_id_products", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysArticleIdsProductsTable = new HashSet<g.b>(1);
                _foreignKeysArticleIdsProductsTable.add(new g.b("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesArticleIdsProductsTable = new HashSet<g.d>(1);
                _indicesArticleIdsProductsTable.add(new g.d("index_article_ids_products_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id")));
                final g _infoArticleIdsProductsTable = new g("article_ids_products_table", _columnsArticleIdsProductsTable, _foreignKeysArticleIdsProductsTable, _indicesArticleIdsProductsTable);
                final g _existingArticleIdsProductsTable = g.a(_db, "article_ids_products_table");
                if (! _infoArticleIdsProductsTable.equals(_existingArticleIdsProductsTable)) {
                    return new w.b(false, "article_ids_products_table(com.norsazo.entity.sku.ArticleIdsForProducts).\n"
                            + " Expected:\n" + _infoArticleIdsProductsTable + "\n"
                            + " Found:\n" + _existingArticleIdsProductsTable);
                }
                final HashMap<String, g.a_2> _columnsCollectionTable = new HashMap<String, g.a_2>(7);
                _columnsCollectionTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCollectionTable.put("brand", new g.a_2("brand", "TEXT", false, 0, null, 1));
                _columnsCollectionTable.put("collectionId", new g.a_2("collectionId", "TEXT", false, 0, null, 1));
                _columnsCollectionTable.put("imageDetailFilepath", new g.a_2("imageDetailFilepath", "TEXT", false, 0, null, 1));
                _columnsCollectionTable.put("layout", new g.a_2("layout", "TEXT", false, 0, null, 1));
                _columnsCollectionTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsCollectionTable.put("rank", new g.a_2("rank", "INTEGER", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysCollectionTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesCollectionTable = new HashSet<g.d>(0);
                final g _infoCollectionTable = new g("collection_table", _columnsCollectionTable, _foreignKeysCollectionTable, _indicesCollectionTable);
                final g _existingCollectionTable = g.a(_db, "collection_table");
                if (! _infoCollectionTable.equals(_existingCollectionTable)) {
                    return new w.b(false, "collection_table(com.norsazo.entity.colors.Collection).\n"
                            + " Expected:\n" + _infoCollectionTable + "\n"
                            + " Found:\n" + _existingCollectionTable);
                }
                final HashMap<String, g.a_2> _columnsFamilyTable = new HashMap<String, g.a_2>(6);
                _columnsFamilyTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsFamilyTable.put("color_collection_id", new g.a_2("color_collection_id", "INTEGER", false, 0, null, 1));
                _columnsFamilyTable.put("chip", new g.a_2("chip", "TEXT", false, 0, null, 1));
                _columnsFamilyTable.put("key", new g.a_2("key", "TEXT", false, 0, null, 1));
                _columnsFamilyTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsFamilyTable.put("rank", new g.a_2("rank", "INTEGER", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysFamilyTable = new HashSet<g.b>(1);
                _foreignKeysFamilyTable.add(new g.b("collection_table", "CASCADE", "NO ACTION", Arrays.asList("color_collection_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesFamilyTable = new HashSet<g.d>(1);
                _indicesFamilyTable.add(new g.d("index_family_table_color_collection_id", false, Arrays.asList("color_collection_id")));
                final g _infoFamilyTable = new g("family_table", _columnsFamilyTable, _foreignKeysFamilyTable, _indicesFamilyTable);
                final g _existingFamilyTable = g.a(_db, "family_table");
                if (! _infoFamilyTable.equals(_existingFamilyTable)) {
                    return new w.b(false, "family_table(com.norsazo.entity.colors.Family).\n"
                            + " Expected:\n" + _infoFamilyTable + "\n"
                            + " Found:\n" + _existingFamilyTable);
                }
                final HashMap<String, g.a_2> _columnsGroupTable = new HashMap<String, g.a_2>(6);
                _columnsGroupTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGroupTable.put("family_id", new g.a_2("family_id", "INTEGER", false, 0, null, 1));
                _columnsGroupTable.put("colourChips", new g.a_2("colourChips", "TEXT", false, 0, null, 1));
                _columnsGroupTable.put("isRecommended", new g.a_2("isRecommended", "INTEGER", false, 0, null, 1));
                _columnsGroupTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsGroupTable.put("rank", new g.a_2("rank", "INTEGER", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysGroupTable = new HashSet<g.b>(1);
                _foreignKeysGroupTable.add(new g.b("family_table", "CASCADE", "NO ACTION", Arrays.asList("family_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesGroupTable = new HashSet<g.d>(1);
                _indicesGroupTable.add(new g.d("index_group_table_family_id", false, Arrays.asList("family_id")));
                final g _infoGroupTable = new g("group_table", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
                final g _existingGroupTable = g.a(_db, "group_table");
                if (! _infoGroupTable.equals(_existingGroupTable)) {
                    return new w.b(false, "group_table(com.norsazo.entity.colors.Group).\n"
                            + " Expected:\n" + _infoGroupTable + "\n"
                            + " Found:\n" + _existingGroupTable);
                }
                // Sized 31, matching the 31 columns of the CREATE statement for color_table.
                final HashMap<String, g.a_2> _columnsColorTable = new HashMap<String, g.a_2>(31);
                // The key column is primary_key_color_id. The id column further down is not the
                // key and is marked false and 0.
                _columnsColorTable.put("primary_key_color_id", new g.a_2("primary_key_color_id", "INTEGER", true, 1, null, 1));
                _columnsColorTable.put("cieA", new g.a_2("cieA", "REAL", false, 0, null, 1));
                _columnsColorTable.put("cieB", new g.a_2("cieB", "REAL", false, 0, null, 1));
                _columnsColorTable.put("cieL", new g.a_2("cieL", "REAL", false, 0, null, 1));
                _columnsColorTable.put("collectionId", new g.a_2("collectionId", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("collectionName", new g.a_2("collectionName", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("family", new g.a_2("family", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("colorId", new g.a_2("colorId", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("displayColumn", new g.a_2("displayColumn", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("displayPage", new g.a_2("displayPage", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("displayRow", new g.a_2("displayRow", "INTEGER", false, 0, null, 1));
                // Not the primary key and nullable, as in the CREATE statement. Marking it as a
                // key here would not match the file.
                _columnsColorTable.put("id", new g.a_2("id", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("luminosity", new g.a_2("luminosity", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("primaryLabel", new g.a_2("primaryLabel", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("rgb", new g.a_2("rgb", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("r", new g.a_2("r", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("g", new g.a_2("g", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("b", new g.a_2("b", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("schemesDesignerCombinations", new g.a_2("schemesDesignerCombinations", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("schemesNeutralCombinations", new g.a_2("schemesNeutralCombinations", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("schemesTonalCombinations", new g.a_2("schemesTonalCombinations", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("secondaryLabel", new g.a_2("secondaryLabel", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("sensation", new g.a_2("sensation", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("swappable", new g.a_2("swappable", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("testerAvailable", new g.a_2("testerAvailable", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("uid", new g.a_2("uid", "TEXT", false, 0, null, 1));
                _columnsColorTable.put("useInColourPicker", new g.a_2("useInColourPicker", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("productAvailable", new g.a_2("productAvailable", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("rowNumber", new g.a_2("rowNumber", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("columnNumber", new g.a_2("columnNumber", "INTEGER", false, 0, null, 1));
                _columnsColorTable.put("isFavourite", new g.a_2("isFavourite", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysColorTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesColorTable = new HashSet<g.d>(3);
                // Matches the unique pair in createAllTables, in the same column order. Swapping
                // uid and collectionId on one side only makes the index descriptions differ.
                _indicesColorTable.add(new g.d("index_color_table_uid_collectionId", true, Arrays.asList("uid", "collectionId")));
                _indicesColorTable.add(new g.d("index_color_table_secondaryLabel", false, Arrays.asList("secondaryLabel")));
                _indicesColorTable.add(new g.d("index_color_table_primaryLabel", false, Arrays.asList("primaryLabel")));
                final g _infoColorTable = new g("color_table", _columnsColorTable, _foreignKeysColorTable, _indicesColorTable);
                final g _existingColorTable = g.a(_db, "color_table");
                if (! _infoColorTable.equals(_existingColorTable)) {
                    return new w.b(false, "color_table(com.norsazo.entity.colors.Color).\n"
                            + " Expected:\n" + _infoColorTable + "\n"
                            + " Found:\n" + _existingColorTable);
                }
                final HashMap<String, g.a_2> _columnsTrendCollectionTable = new HashMap<String, g.a_2>(7);
                _columnsTrendCollectionTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTrendCollectionTable.put("color_collection_id", new g.a_2("color_collection_id", "TEXT", false, 0, null, 1));
                _columnsTrendCollectionTable.put("display_description", new g.a_2("display_description", "TEXT", false, 0, null, 1));
                _columnsTrendCollectionTable.put("display_name", new g.a_2("display_name", "TEXT", false, 0, null, 1));
                _columnsTrendCollectionTable.put("image_detail_filepath", new g.a_2("image_detail_filepath", "TEXT", false, 0, null, 1));
                _columnsTrendCollectionTable.put("rank", new g.a_2("rank", "INTEGER", false, 0, null, 1));
                _columnsTrendCollectionTable.put("color_of_the_year", new g.a_2("color_of_the_year", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysTrendCollectionTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesTrendCollectionTable = new HashSet<g.d>(0);
                final g _infoTrendCollectionTable = new g("trend_collection_table", _columnsTrendCollectionTable, _foreignKeysTrendCollectionTable, _indicesTrendCollectionTable);
                final g _existingTrendCollectionTable = g.a(_db, "trend_collection_table");
                if (! _infoTrendCollectionTable.equals(_existingTrendCollectionTable)) {
                    return new w.b(false, "trend_collection_table(com.norsazo.entity.colors.TrendsCollection).\n"
                            + " Expected:\n" + _infoTrendCollectionTable + "\n"
                            + " Found:\n" + _existingTrendCollectionTable);
                }
                final HashMap<String, g.a_2> _columnsTrendsSubCollectionTable = new HashMap<String, g.a_2>(5);
                _columnsTrendsSubCollectionTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTrendsSubCollectionTable.put("trends_collection_id", new g.a_2("trends_collection_id", "INTEGER", true, 0, null, 1));
                _columnsTrendsSubCollectionTable.put("colours", new g.a_2("colours", "TEXT", false, 0, null, 1));
                _columnsTrendsSubCollectionTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsTrendsSubCollectionTable.put("sub_collection_id", new g.a_2("sub_collection_id", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysTrendsSubCollectionTable = new HashSet<g.b>(1);
                _foreignKeysTrendsSubCollectionTable.add(new g.b("trend_collection_table", "CASCADE", "NO ACTION", Arrays.asList("trends_collection_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesTrendsSubCollectionTable = new HashSet<g.d>(1);
                _indicesTrendsSubCollectionTable.add(new g.d("index_trends_sub_collection_table_trends_collection_id", false, Arrays.asList("trends_collection_id")));
                final g _infoTrendsSubCollectionTable = new g("trends_sub_collection_table", _columnsTrendsSubCollectionTable, _foreignKeysTrendsSubCollectionTable, _indicesTrendsSubCollectionTable);
                final g _existingTrendsSubCollectionTable = g.a(_db, "trends_sub_collection_table");
                if (! _infoTrendsSubCollectionTable.equals(_existingTrendsSubCollectionTable)) {
                    return new w.b(false, "trends_sub_collection_table(com.norsazo.entity.colors.TrendsSubCollection).\n"
                            + " Expected:\n" + _infoTrendsSubCollectionTable + "\n"
                            + " Found:\n" + _existingTrendsSubCollectionTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaNameTable = new HashMap<String, g.a_2>(4);
                _columnsMyIdeaNameTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaNameTable.put("idea_name", new g.a_2("idea_name", "TEXT", false, 0, null, 1));
                _columnsMyIdeaNameTable.put("idea_desc", new g.a_2("idea_desc", "TEXT", false, 0, null, 1));
                _columnsMyIdeaNameTable.put("time_stamp", new g.a_2("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaNameTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesMyIdeaNameTable = new HashSet<g.d>(1);
                _indicesMyIdeaNameTable.add(new g.d("index_my_idea_name_table_idea_name", true, Arrays.asList("idea_name")));
                final g _infoMyIdeaNameTable = new g("my_idea_name_table", _columnsMyIdeaNameTable, _foreignKeysMyIdeaNameTable, _indicesMyIdeaNameTable);
                final g _existingMyIdeaNameTable = g.a(_db, "my_idea_name_table");
                if (! _infoMyIdeaNameTable.equals(_existingMyIdeaNameTable)) {
                    return new w.b(false, "my_idea_name_table(com.norsazo.entity.myidea.MyIdeaName).\n"
                            + " Expected:\n" + _infoMyIdeaNameTable + "\n"
                            + " Found:\n" + _existingMyIdeaNameTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaVisualizationTable = new HashMap<String, g.a_2>(3);
                _columnsMyIdeaVisualizationTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaVisualizationTable.put("my_idea_name_id", new g.a_2("my_idea_name_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaVisualizationTable.put("time_stamp", new g.a_2("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaVisualizationTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaVisualizationTable.add(new g.b("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaVisualizationTable = new HashSet<g.d>(1);
                _indicesMyIdeaVisualizationTable.add(new g.d("index_my_idea_visualization_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id")));
                final g _infoMyIdeaVisualizationTable = new g("my_idea_visualization_table", _columnsMyIdeaVisualizationTable, _foreignKeysMyIdeaVisualizationTable, _indicesMyIdeaVisualizationTable);
                final g _existingMyIdeaVisualizationTable = g.a(_db, "my_idea_visualization_table");
                if (! _infoMyIdeaVisualizationTable.equals(_existingMyIdeaVisualizationTable)) {
                    return new w.b(false, "my_idea_visualization_table(com.norsazo.entity.myidea.MyIdeaVisualization).\n"
                            + " Expected:\n" + _infoMyIdeaVisualizationTable + "\n"
                            + " Found:\n" + _existingMyIdeaVisualizationTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaVisualizationColourTable = new HashMap<String, g.a_2>(5);
                _columnsMyIdeaVisualizationColourTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaVisualizationColourTable.put("my_idea_visualization_id", new g.a_2("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaVisualizationColourTable.put("colour_uid", new g.a_2("colour_uid", "TEXT", false, 0, null, 1));
                _columnsMyIdeaVisualizationColourTable.put("collection_id", new g.a_2("collection_id", "TEXT", false, 0, null, 1));
                _columnsMyIdeaVisualizationColourTable.put("time_stamp", new g.a_2("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaVisualizationColourTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaVisualizationColourTable.add(new g.b("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaVisualizationColourTable = new HashSet<g.d>(1);
                _indicesMyIdeaVisualizationColourTable.add(new g.d("index_my_idea_visualization_colour_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id")));
                final g _infoMyIdeaVisualizationColourTable = new g("my_idea_visualization_colour_table", _columnsMyIdeaVisualizationColourTable, _foreignKeysMyIdeaVisualizationColourTable, _indicesMyIdeaVisualizationColourTable);
                final g _existingMyIdeaVisualizationColourTable = g.a(_db, "my_idea_visualization_colour_table");
                if (! _infoMyIdeaVisualizationColourTable.equals(_existingMyIdeaVisualizationColourTable)) {
                    return new w.b(false, "my_idea_visualization_colour_table(com.norsazo.entity.myidea.MyIdeaVisualizationColour).\n"
                            + " Expected:\n" + _infoMyIdeaVisualizationColourTable + "\n"
                            + " Found:\n" + _existingMyIdeaVisualizationColourTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaProductTable = new HashMap<String, g.a_2>(7);
                _columnsMyIdeaProductTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaProductTable.put("my_idea_name_id", new g.a_2("my_idea_name_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaProductTable.put("product_id", new g.a_2("product_id", "TEXT", false, 0, null, 1));
                // product_category_id is the only column of the five-column unique index marked
                // NOT NULL.
                _columnsMyIdeaProductTable.put("product_category_id", new g.a_2("product_category_id", "INTEGER", true, 0, null, 1));
                _columnsMyIdeaProductTable.put("colour_uid", new g.a_2("colour_uid", "TEXT", false, 0, null, 1));
                _columnsMyIdeaProductTable.put("colour_collection_id", new g.a_2("colour_collection_id", "TEXT", false, 0, null, 1));
                _columnsMyIdeaProductTable.put("time_stamp", new g.a_2("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaProductTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaProductTable.add(new g.b("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaProductTable = new HashSet<g.d>(2);
                _indicesMyIdeaProductTable.add(new g.d("index_my_idea_product_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id")));
                // The column list must keep the order used in the CREATE UNIQUE INDEX statement,
                // since a different order makes the index descriptions differ.
                _indicesMyIdeaProductTable.add(new g.d("index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id", true, Arrays.asList("my_idea_name_id", "product_id", "product_category_id", "colour_uid", "colour_collection_id")));
                final g _infoMyIdeaProductTable = new g("my_idea_product_table", _columnsMyIdeaProductTable, _foreignKeysMyIdeaProductTable, _indicesMyIdeaProductTable);
                final g _existingMyIdeaProductTable = g.a(_db, "my_idea_product_table");
                if (! _infoMyIdeaProductTable.equals(_existingMyIdeaProductTable)) {
                    return new w.b(false, "my_idea_product_table(com.norsazo.entity.myidea.MyIdeaProduct).\n"
                            + " Expected:\n" + _infoMyIdeaProductTable + "\n"
                            + " Found:\n" + _existingMyIdeaProductTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaColorsTable = new HashMap<String, g.a_2>(5);
                _columnsMyIdeaColorsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaColorsTable.put("my_idea_name_id", new g.a_2("my_idea_name_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaColorsTable.put("uid", new g.a_2("uid", "TEXT", false, 0, null, 1));
                _columnsMyIdeaColorsTable.put("collection_id", new g.a_2("collection_id", "TEXT", false, 0, null, 1));
                _columnsMyIdeaColorsTable.put("time_stamp", new g.a_2("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaColorsTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaColorsTable.add(new g.b("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaColorsTable = new HashSet<g.d>(2);
                _indicesMyIdeaColorsTable.add(new g.d("index_my_idea_colors_table_my_idea_name_id_uid", true, Arrays.asList("my_idea_name_id", "uid")));
                _indicesMyIdeaColorsTable.add(new g.d("index_my_idea_colors_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id")));
                final g _infoMyIdeaColorsTable = new g("my_idea_colors_table", _columnsMyIdeaColorsTable, _foreignKeysMyIdeaColorsTable, _indicesMyIdeaColorsTable);
                final g _existingMyIdeaColorsTable = g.a(_db, "my_idea_colors_table");
                if (! _infoMyIdeaColorsTable.equals(_existingMyIdeaColorsTable)) {
                    return new w.b(false, "my_idea_colors_table(com.norsazo.entity.myidea.MyIdeaColors).\n"
                            + " Expected:\n" + _infoMyIdeaColorsTable + "\n"
                            + " Found:\n" + _existingMyIdeaColorsTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaNoteTable = new HashMap<String, g.a_2>(5);
                _columnsMyIdeaNoteTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaNoteTable.put("my_idea_name_id", new g.a_2("my_idea_name_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaNoteTable.put("note_name", new g.a_2("note_name", "TEXT", false, 0, null, 1));
                _columnsMyIdeaNoteTable.put("note_desc", new g.a_2("note_desc", "TEXT", false, 0, null, 1));
                _columnsMyIdeaNoteTable.put("time_stamp", new g.a_2("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaNoteTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaNoteTable.add(new g.b("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaNoteTable = new HashSet<g.d>(1);
                _indicesMyIdeaNoteTable.add(new g.d("index_my_idea_note_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id")));
                final g _infoMyIdeaNoteTable = new g("my_idea_note_table", _columnsMyIdeaNoteTable, _foreignKeysMyIdeaNoteTable, _indicesMyIdeaNoteTable);
                final g _existingMyIdeaNoteTable = g.a(_db, "my_idea_note_table");
                if (! _infoMyIdeaNoteTable.equals(_existingMyIdeaNoteTable)) {
                    return new w.b(false, "my_idea_note_table(com.norsazo.entity.myidea.MyIdeaNote).\n"
                            + " Expected:\n" + _infoMyIdeaNoteTable + "\n"
                            + " Found:\n" + _existingMyIdeaNoteTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaPhotoTable = new HashMap<String, g.a_2>(4);
                _columnsMyIdeaPhotoTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaPhotoTable.put("my_idea_name_id", new g.a_2("my_idea_name_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaPhotoTable.put("photo_path", new g.a_2("photo_path", "TEXT", false, 0, null, 1));
                _columnsMyIdeaPhotoTable.put("time_stamp", new g.a_2("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaPhotoTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaPhotoTable.add(new g.b("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaPhotoTable = new HashSet<g.d>(1);
                _indicesMyIdeaPhotoTable.add(new g.d("index_my_idea_photo_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id")));
                final g _infoMyIdeaPhotoTable = new g("my_idea_photo_table", _columnsMyIdeaPhotoTable, _foreignKeysMyIdeaPhotoTable, _indicesMyIdeaPhotoTable);
                final g _existingMyIdeaPhotoTable = g.a(_db, "my_idea_photo_table");
                if (! _infoMyIdeaPhotoTable.equals(_existingMyIdeaPhotoTable)) {
                    return new w.b(false, "my_idea_photo_table(com.norsazo.entity.myidea.MyIdeaPhoto).\n"
                            + " Expected:\n" + _infoMyIdeaPhotoTable + "\n"
                            + " Found:\n" + _existingMyIdeaPhotoTable);
                }
                final HashMap<String, g.a_2> _columnsColorToProductsTable = new HashMap<String, g.a_2>(2);
                _columnsColorToProductsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsColorToProductsTable.put("uid", new g.a_2("uid", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysColorToProductsTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesColorToProductsTable = new HashSet<g.d>(0);
                final g _infoColorToProductsTable = new g("color_to_products_table", _columnsColorToProductsTable, _foreignKeysColorToProductsTable, _indicesColorToProductsTable);
                final g _existingColorToProductsTable = g.a(_db, "color_to_products_table");
                if (! _infoColorToProductsTable.equals(_existingColorToProductsTable)) {
                    return new w.b(false, "color_to_products_table(com.norsazo.entity.colorstoproducts.ColorToProducts).\n"
                            + " Expected:\n" + _infoColorToProductsTable + "\n"
                            + " Found:\n" + _existingColorToProductsTable);
                }
                final HashMap<String, g.a_2> _columnsColorToProductsCategoryTable = new HashMap<String, g.a_2>(4);
                _columnsColorToProductsCategoryTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsColorToProductsCategoryTable.put("products_for_color_id", new g.a_2("products_for_color_id", "INTEGER", false, 0, null, 1));
                _columnsColorToProductsCategoryTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsColorToProductsCategoryTable.put("rank", new g.a_2("rank", "INTEGER", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysColorToProductsCategoryTable = new HashSet<g.b>(1);
                _foreignKeysColorToProductsCategoryTable.add(new g.b("color_to_products_table", "CASCADE", "NO ACTION", Arrays.asList("products_for_color_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesColorToProductsCategoryTable = new HashSet<g.d>(1);
                _indicesColorToProductsCategoryTable.add(new g.d("index_color_to_products_category_table_products_for_color_id", false, Arrays.asList("products_for_color_id")));
                final g _infoColorToProductsCategoryTable = new g("color_to_products_category_table", _columnsColorToProductsCategoryTable, _foreignKeysColorToProductsCategoryTable, _indicesColorToProductsCategoryTable);
                final g _existingColorToProductsCategoryTable = g.a(_db, "color_to_products_category_table");
                if (! _infoColorToProductsCategoryTable.equals(_existingColorToProductsCategoryTable)) {
                    return new w.b(false, "color_to_products_category_table(com.norsazo.entity.colorstoproducts.ColorToProductsCategory).\n"
                            + " Expected:\n" + _infoColorToProductsCategoryTable + "\n"
                            + " Found:\n" + _existingColorToProductsCategoryTable);
                }
                final HashMap<String, g.a_2> _columnsProductsIdsTable = new HashMap<String, g.a_2>(3);
                _columnsProductsIdsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsProductsIdsTable.put("category_id", new g.a_2("category_id", "INTEGER", false, 0, null, 1));
                _columnsProductsIdsTable.put("product_ids", new g.a_2("product_ids", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysProductsIdsTable = new HashSet<g.b>(1);
                _foreignKeysProductsIdsTable.add(new g.b("color_to_products_category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesProductsIdsTable = new HashSet<g.d>(1);
                _indicesProductsIdsTable.add(new g.d("index_products_for_colors_products_ids_table_category_id", false, Arrays.asList("category_id")));
                final g _infoProductsIdsTable = new g("products_for_colors_products_ids_table", _columnsProductsIdsTable, _foreignKeysProductsIdsTable, _indicesProductsIdsTable);
                final g _existingProductsIdsTable = g.a(_db, "products_for_colors_products_ids_table");
                if (! _infoProductsIdsTable.equals(_existingProductsIdsTable)) {
                    return new w.b(false, "products_for_colors_products_ids_table(com.norsazo.entity.colorstoproducts.ProductsIds).\n"
                            + " Expected:\n" + _infoProductsIdsTable + "\n"
                            + " Found:\n" + _existingProductsIdsTable);
                }
                final HashMap<String, g.a_2> _columnsVideoTable = new HashMap<String, g.a_2>(8);
                _columnsVideoTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsVideoTable.put("code", new g.a_2("code", "TEXT", false, 0, null, 1));
                _columnsVideoTable.put("rank", new g.a_2("rank", "INTEGER", false, 0, null, 1));
                _columnsVideoTable.put("source", new g.a_2("source", "INTEGER", false, 0, null, 1));
                _columnsVideoTable.put("thumbnail", new g.a_2("thumbnail", "TEXT", false, 0, null, 1));
                _columnsVideoTable.put("thumbnailIpadTablet", new g.a_2("thumbnailIpadTablet", "TEXT", false, 0, null, 1));
                _columnsVideoTable.put("title", new g.a_2("title", "TEXT", false, 0, null, 1));
                _columnsVideoTable.put("videoURL", new g.a_2("videoURL", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysVideoTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesVideoTable = new HashSet<g.d>(0);
                final g _infoVideoTable = new g("video_table", _columnsVideoTable, _foreignKeysVideoTable, _indicesVideoTable);
                final g _existingVideoTable = g.a(_db, "video_table");
                if (! _infoVideoTable.equals(_existingVideoTable)) {
                    return new w.b(false, "video_table(com.norsazo.entity.videos.Video).\n"
                            + " Expected:\n" + _infoVideoTable + "\n"
                            + " Found:\n" + _existingVideoTable);
                }
                final HashMap<String, g.a_2> _columnsVideoGuideTable = new HashMap<String, g.a_2>(9);
                // rowId carries the key marker, while id below is TEXT and optional, matching the
                // CREATE statement.
                _columnsVideoGuideTable.put("rowId", new g.a_2("rowId", "INTEGER", true, 1, null, 1));
                _columnsVideoGuideTable.put("id", new g.a_2("id", "TEXT", false, 0, null, 1));
                _columnsVideoGuideTable.put("code", new g.a_2("code", "TEXT", false, 0, null, 1));
                _columnsVideoGuideTable.put("rank", new g.a_2("rank", "INTEGER", false, 0, null, 1));
                _columnsVideoGuideTable.put("source", new g.a_2("source", "INTEGER", false, 0, null, 1));
                _columnsVideoGuideTable.put("thumbnail", new g.a_2("thumbnail", "TEXT", false, 0, null, 1));
                _columnsVideoGuideTable.put("thumbnailTablet", new g.a_2("thumbnailTablet", "TEXT", false, 0, null, 1));
                _columnsVideoGuideTable.put("title", new g.a_2("title", "TEXT", false, 0, null, 1));
                _columnsVideoGuideTable.put("videoURL", new g.a_2("videoURL", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysVideoGuideTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesVideoGuideTable = new HashSet<g.d>(0);
                final g _infoVideoGuideTable = new g("video_guide_table", _columnsVideoGuideTable, _foreignKeysVideoGuideTable, _indicesVideoGuideTable);
                final g _existingVideoGuideTable = g.a(_db, "video_guide_table");
                if (! _infoVideoGuideTable.equals(_existingVideoGuideTable)) {
                    return new w.b(false, "video_guide_table(com.norsazo.entity.videoguide.VideoGuide).\n"
                            + " Expected:\n" + _infoVideoGuideTable + "\n"
                            + " Found:\n" + _existingVideoGuideTable);
                }
                final HashMap<String, g.a_2> _columnsCollectionsForProductsTable = new HashMap<String, g.a_2>(2);
                _columnsCollectionsForProductsTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCollectionsForProductsTable.put("products_id", new g.a_2("products_id", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysCollectionsForProductsTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesCollectionsForProductsTable = new HashSet<g.d>(1);
                _indicesCollectionsForProductsTable.add(new g.d("index_collections_for_products_table_products_id", false, Arrays.asList("products_id")));
                final g _infoCollectionsForProductsTable = new g("collections_for_products_table", _columnsCollectionsForProductsTable, _foreignKeysCollectionsForProductsTable, _indicesCollectionsForProductsTable);
                final g _existingCollectionsForProductsTable = g.a(_db, "collections_for_products_table");
                if (! _infoCollectionsForProductsTable.equals(_existingCollectionsForProductsTable)) {
                    return new w.b(false, "collections_for_products_table(com.norsazo.entity.productstocolor.CollectionsForProducts).\n"
                            + " Expected:\n" + _infoCollectionsForProductsTable + "\n"
                            + " Found:\n" + _existingCollectionsForProductsTable);
                }
                final HashMap<String, g.a_2> _columnsProductsToColorCollectionTable = new HashMap<String, g.a_2>(5);
                _columnsProductsToColorCollectionTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsProductsToColorCollectionTable.put("collections_for_products_id", new g.a_2("collections_for_products_id", "INTEGER", false, 0, null, 1));
                _columnsProductsToColorCollectionTable.put("collection_id", new g.a_2("collection_id", "TEXT", false, 0, null, 1));
                _columnsProductsToColorCollectionTable.put("collection_type_id", new g.a_2("collection_type_id", "TEXT", false, 0, null, 1));
                _columnsProductsToColorCollectionTable.put("collection_type", new g.a_2("collection_type", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysProductsToColorCollectionTable = new HashSet<g.b>(1);
                _foreignKeysProductsToColorCollectionTable.add(new g.b("collections_for_products_table", "CASCADE", "NO ACTION", Arrays.asList("collections_for_products_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesProductsToColorCollectionTable = new HashSet<g.d>(1);
                _indicesProductsToColorCollectionTable.add(new g.d("index_products_to_color_collection_table_collections_for_products_id", false, Arrays.asList("collections_for_products_id")));
                final g _infoProductsToColorCollectionTable = new g("products_to_color_collection_table", _columnsProductsToColorCollectionTable, _foreignKeysProductsToColorCollectionTable, _indicesProductsToColorCollectionTable);
                final g _existingProductsToColorCollectionTable = g.a(_db, "products_to_color_collection_table");
                if (! _infoProductsToColorCollectionTable.equals(_existingProductsToColorCollectionTable)) {
                    return new w.b(false, "products_to_color_collection_table(com.norsazo.entity.productstocolor.ProductsToColorCollection).\n"
                            + " Expected:\n" + _infoProductsToColorCollectionTable + "\n"
                            + " Found:\n" + _existingProductsToColorCollectionTable);
                }
                final HashMap<String, g.a_2> _columnsProductsToColorFamilyTable = new HashMap<String, g.a_2>(7);
                _columnsProductsToColorFamilyTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsProductsToColorFamilyTable.put("collection_id", new g.a_2("collection_id", "INTEGER", false, 0, null, 1));
                _columnsProductsToColorFamilyTable.put("chip", new g.a_2("chip", "TEXT", false, 0, null, 1));
                _columnsProductsToColorFamilyTable.put("colours", new g.a_2("colours", "TEXT", false, 0, null, 1));
                _columnsProductsToColorFamilyTable.put("key", new g.a_2("key", "TEXT", false, 0, null, 1));
                _columnsProductsToColorFamilyTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsProductsToColorFamilyTable.put("rank", new g.a_2("rank", "INTEGER", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysProductsToColorFamilyTable = new HashSet<g.b>(1);
                _foreignKeysProductsToColorFamilyTable.add(new g.b("products_to_color_collection_table", "CASCADE", "NO ACTION", Arrays.asList("collection_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesProductsToColorFamilyTable = new HashSet<g.d>(1);
                _indicesProductsToColorFamilyTable.add(new g.d("index_products_to_color_family_table_collection_id", false, Arrays.asList("collection_id")));
                final g _infoProductsToColorFamilyTable = new g("products_to_color_family_table", _columnsProductsToColorFamilyTable, _foreignKeysProductsToColorFamilyTable, _indicesProductsToColorFamilyTable);
                final g _existingProductsToColorFamilyTable = g.a(_db, "products_to_color_family_table");
                if (! _infoProductsToColorFamilyTable.equals(_existingProductsToColorFamilyTable)) {
                    return new w.b(false, "products_to_color_family_table(com.norsazo.entity.productstocolor.ProductsToColorFamily).\n"
                            + " Expected:\n" + _infoProductsToColorFamilyTable + "\n"
                            + " Found:\n" + _existingProductsToColorFamilyTable);
                }
                final HashMap<String, g.a_2> _columnsColorWallTable = new HashMap<String, g.a_2>(7);
                _columnsColorWallTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsColorWallTable.put("colorId", new g.a_2("colorId", "TEXT", false, 0, null, 1));
                _columnsColorWallTable.put("pageNumber", new g.a_2("pageNumber", "TEXT", false, 0, null, 1));
                _columnsColorWallTable.put("columnNumber", new g.a_2("columnNumber", "INTEGER", false, 0, null, 1));
                _columnsColorWallTable.put("rowNumber", new g.a_2("rowNumber", "INTEGER", false, 0, null, 1));
                _columnsColorWallTable.put("colorCollectionId", new g.a_2("colorCollectionId", "TEXT", false, 0, null, 1));
                _columnsColorWallTable.put("colorCollectionColorId", new g.a_2("colorCollectionColorId", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysColorWallTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesColorWallTable = new HashSet<g.d>(0);
                final g _infoColorWallTable = new g("color_wall_table", _columnsColorWallTable, _foreignKeysColorWallTable, _indicesColorWallTable);
                final g _existingColorWallTable = g.a(_db, "color_wall_table");
                if (! _infoColorWallTable.equals(_existingColorWallTable)) {
                    return new w.b(false, "color_wall_table(com.norsazo.entity.colorwall.ColorWall).\n"
                            + " Expected:\n" + _infoColorWallTable + "\n"
                            + " Found:\n" + _existingColorWallTable);
                }
                final HashMap<String, g.a_2> _columnsLocalisationTable = new HashMap<String, g.a_2>(2);
                // The only TEXT primary key in the schema. It is marked true and 1 because the
                // CREATE statement declares it NOT NULL and PRIMARY KEY.
                _columnsLocalisationTable.put("localizer_key", new g.a_2("localizer_key", "TEXT", true, 1, null, 1));
                _columnsLocalisationTable.put("localizer_value", new g.a_2("localizer_value", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysLocalisationTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesLocalisationTable = new HashSet<g.d>(0);
                final g _infoLocalisationTable = new g("localisation_table", _columnsLocalisationTable, _foreignKeysLocalisationTable, _indicesLocalisationTable);
                final g _existingLocalisationTable = g.a(_db, "localisation_table");
                if (! _infoLocalisationTable.equals(_existingLocalisationTable)) {
                    return new w.b(false, "localisation_table(com.norsazo.entity.localizer.Localizer).\n"
                            + " Expected:\n" + _infoLocalisationTable + "\n"
                            + " Found:\n" + _existingLocalisationTable);
                }
                final HashMap<String, g.a_2> _columnsTestersTable = new HashMap<String, g.a_2>(2);
                _columnsTestersTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTestersTable.put("product_id", new g.a_2("product_id", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysTestersTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesTestersTable = new HashSet<g.d>(0);
                final g _infoTestersTable = new g("testers_table", _columnsTestersTable, _foreignKeysTestersTable, _indicesTestersTable);
                final g _existingTestersTable = g.a(_db, "testers_table");
                if (! _infoTestersTable.equals(_existingTestersTable)) {
                    return new w.b(false, "testers_table(com.norsazo.entity.testers.Testers).\n"
                            + " Expected:\n" + _infoTestersTable + "\n"
                            + " Found:\n" + _existingTestersTable);
                }
                final HashMap<String, g.a_2> _columnsProductsColorsForTestersTable = new HashMap<String, g.a_2>(3);
                _columnsProductsColorsForTestersTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsProductsColorsForTestersTable.put("colour_uid", new g.a_2("colour_uid", "TEXT", false, 0, null, 1));
                _columnsProductsColorsForTestersTable.put("product_id", new g.a_2("product_id", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysProductsColorsForTestersTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesProductsColorsForTestersTable = new HashSet<g.d>(0);
                final g _infoProductsColorsForTestersTable = new g("products_colors_for_testers_table", _columnsProductsColorsForTestersTable, _foreignKeysProductsColorsForTestersTable, _indicesProductsColorsForTestersTable);
                final g _existingProductsColorsForTestersTable = g.a(_db, "products_colors_for_testers_table");
                if (! _infoProductsColorsForTestersTable.equals(_existingProductsColorsForTestersTable)) {
                    return new w.b(false, "products_colors_for_testers_table(com.norsazo.entity.testers.ProductsColoursForTesters).\n"
                            + " Expected:\n" + _infoProductsColorsForTestersTable + "\n"
                            + " Found:\n" + _existingProductsColorsForTestersTable);
                }
                final HashMap<String, g.a_2> _columnsProductFilterTable = new HashMap<String, g.a_2>(4);
                _columnsProductFilterTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                // active is NOT NULL in the CREATE statement, so it is true here.
                _columnsProductFilterTable.put("active", new g.a_2("active", "INTEGER", true, 0, null, 1));
                _columnsProductFilterTable.put("filter_name", new g.a_2("filter_name", "TEXT", false, 0, null, 1));
                _columnsProductFilterTable.put("filter_order", new g.a_2("filter_order", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysProductFilterTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesProductFilterTable = new HashSet<g.d>(0);
                final g _infoProductFilterTable = new g("product_filter_table", _columnsProductFilterTable, _foreignKeysProductFilterTable, _indicesProductFilterTable);
                final g _existingProductFilterTable = g.a(_db, "product_filter_table");
                if (! _infoProductFilterTable.equals(_existingProductFilterTable)) {
                    return new w.b(false, "product_filter_table(com.norsazo.entity.brands.ProductFilter).\n"
                            + " Expected:\n" + _infoProductFilterTable + "\n"
                            + " Found:\n" + _existingProductFilterTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaVisualizationImageTable = new HashMap<String, g.a_2>(4);
                _columnsMyIdeaVisualizationImageTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaVisualizationImageTable.put("my_idea_visualization_id", new g.a_2("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaVisualizationImageTable.put("image_path", new g.a_2("image_path", "TEXT", false, 0, null, 1));
                _columnsMyIdeaVisualizationImageTable.put("time_stamp", new g.a_2("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaVisualizationImageTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaVisualizationImageTable.add(new g.b("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaVisualizationImageTable = new HashSet<g.d>(2);
                _indicesMyIdeaVisualizationImageTable.add(new g.d("index_my_idea_visualization_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id")));
                _indicesMyIdeaVisualizationImageTable.add(new g.d("index_my_idea_visualization_image_table_image_path", false, Arrays.asList("image_path")));
                final g _infoMyIdeaVisualizationImageTable = new g("my_idea_visualization_image_table", _columnsMyIdeaVisualizationImageTable, _foreignKeysMyIdeaVisualizationImageTable, _indicesMyIdeaVisualizationImageTable);
                final g _existingMyIdeaVisualizationImageTable = g.a(_db, "my_idea_visualization_image_table");
                if (! _infoMyIdeaVisualizationImageTable.equals(_existingMyIdeaVisualizationImageTable)) {
                    return new w.b(false, "my_idea_visualization_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationImage).\n"
                            + " Expected:\n" + _infoMyIdeaVisualizationImageTable + "\n"
                            + " Found:\n" + _existingMyIdeaVisualizationImageTable);
                }
                final HashMap<String, g.a_2> _columnsColourUidForAr = new HashMap<String, g.a_2>(3);
                _columnsColourUidForAr.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsColourUidForAr.put("products_to_color_family_id", new g.a_2("products_to_color_family_id", "INTEGER", false, 0, null, 1));
                _columnsColourUidForAr.put("colour_uid", new g.a_2("colour_uid", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysColourUidForAr = new HashSet<g.b>(1);
                _foreignKeysColourUidForAr.add(new g.b("products_to_color_family_table", "CASCADE", "NO ACTION", Arrays.asList("products_to_color_family_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesColourUidForAr = new HashSet<g.d>(1);
                _indicesColourUidForAr.add(new g.d("index_colour_uid_for_ar_products_to_color_family_id", false, Arrays.asList("products_to_color_family_id")));
                final g _infoColourUidForAr = new g("colour_uid_for_ar", _columnsColourUidForAr, _foreignKeysColourUidForAr, _indicesColourUidForAr);
                final g _existingColourUidForAr = g.a(_db, "colour_uid_for_ar");
                if (! _infoColourUidForAr.equals(_existingColourUidForAr)) {
                    return new w.b(false, "colour_uid_for_ar(com.norsazo.entity.productstocolor.ColoursUidForAr).\n"
                            + " Expected:\n" + _infoColourUidForAr + "\n"
                            + " Found:\n" + _existingColourUidForAr);
                }
                // Sized 22, matching the 22 columns of the CREATE statement for store_table.
                final HashMap<String, g.a_2> _columnsStoreTable = new HashMap<String, g.a_2>(22);
                _columnsStoreTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsStoreTable.put("address", new g.a_2("address", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("address_addition", new g.a_2("address_addition", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("brands", new g.a_2("brands", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("city", new g.a_2("city", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("company_name", new g.a_2("company_name", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("country_code", new g.a_2("country_code", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("district", new g.a_2("district", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("email_address", new g.a_2("email_address", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("hours", new g.a_2("hours", "TEXT", false, 0, null, 1));
                // latitude and longitude are the only NOT NULL columns of store_table besides the
                // key. The cos and sin columns below are optional.
                _columnsStoreTable.put("latitude", new g.a_2("latitude", "REAL", true, 0, null, 1));
                _columnsStoreTable.put("longitude", new g.a_2("longitude", "REAL", true, 0, null, 1));
                _columnsStoreTable.put("mobile", new g.a_2("mobile", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("phone", new g.a_2("phone", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("region", new g.a_2("region", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("store_id", new g.a_2("store_id", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("website_url", new g.a_2("website_url", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("zipcode", new g.a_2("zipcode", "TEXT", false, 0, null, 1));
                _columnsStoreTable.put("cos_lat", new g.a_2("cos_lat", "REAL", false, 0, null, 1));
                _columnsStoreTable.put("sin_lat", new g.a_2("sin_lat", "REAL", false, 0, null, 1));
                _columnsStoreTable.put("cos_lng", new g.a_2("cos_lng", "REAL", false, 0, null, 1));
                _columnsStoreTable.put("sin_lng", new g.a_2("sin_lng", "REAL", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysStoreTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesStoreTable = new HashSet<g.d>(0);
                final g _infoStoreTable = new g("store_table", _columnsStoreTable, _foreignKeysStoreTable, _indicesStoreTable);
                final g _existingStoreTable = g.a(_db, "store_table");
                if (! _infoStoreTable.equals(_existingStoreTable)) {
                    return new w.b(false, "store_table(com.norsazo.entity.stores.Store).\n"
                            + " Expected:\n" + _infoStoreTable + "\n"
                            + " Found:\n" + _existingStoreTable);
                }
                final HashMap<String, g.a_2> _columnsAttributeTable = new HashMap<String, g.a_2>(3);
                _columnsAttributeTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAttributeTable.put("store_id", new g.a_2("store_id", "INTEGER", false, 0, null, 1));
                _columnsAttributeTable.put("store_attribute", new g.a_2("store_attribute", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysAttributeTable = new HashSet<g.b>(1);
                _foreignKeysAttributeTable.add(new g.b("store_table", "CASCADE", "NO ACTION", Arrays.asList("store_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesAttributeTable = new HashSet<g.d>(1);
                _indicesAttributeTable.add(new g.d("index_attribute_table_store_id", false, Arrays.asList("store_id")));
                final g _infoAttributeTable = new g("attribute_table", _columnsAttributeTable, _foreignKeysAttributeTable, _indicesAttributeTable);
                final g _existingAttributeTable = g.a(_db, "attribute_table");
                if (! _infoAttributeTable.equals(_existingAttributeTable)) {
                    return new w.b(false, "attribute_table(com.norsazo.entity.stores.Attribute).\n"
                            + " Expected:\n" + _infoAttributeTable + "\n"
                            + " Found:\n" + _existingAttributeTable);
                }
                final HashMap<String, g.a_2> _columnsStoreAttributeTable = new HashMap<String, g.a_2>(4);
                _columnsStoreAttributeTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsStoreAttributeTable.put("description", new g.a_2("description", "TEXT", false, 0, null, 1));
                _columnsStoreAttributeTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                _columnsStoreAttributeTable.put("store_attribute_id", new g.a_2("store_attribute_id", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysStoreAttributeTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesStoreAttributeTable = new HashSet<g.d>(0);
                final g _infoStoreAttributeTable = new g("store_attribute_table", _columnsStoreAttributeTable, _foreignKeysStoreAttributeTable, _indicesStoreAttributeTable);
                final g _existingStoreAttributeTable = g.a(_db, "store_attribute_table");
                if (! _infoStoreAttributeTable.equals(_existingStoreAttributeTable)) {
                    return new w.b(false, "store_attribute_table(com.norsazo.entity.stores.StoreAttribute).\n"
                            + " Expected:\n" + _infoStoreAttributeTable + "\n"
                            + " Found:\n" + _existingStoreAttributeTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaVisualizationMaskingTapeTable = new HashMap<String, g.a_2>(6);
                _columnsMyIdeaVisualizationMaskingTapeTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaVisualizationMaskingTapeTable.put("my_idea_visualization_id", new g.a_2("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaVisualizationMaskingTapeTable.put("startX", new g.a_2("startX", "REAL", true, 0, null, 1));
                _columnsMyIdeaVisualizationMaskingTapeTable.put("startY", new g.a_2("startY", "REAL", true, 0, null, 1));
                _columnsMyIdeaVisualizationMaskingTapeTable.put("endX", new g.a_2("endX", "REAL", true, 0, null, 1));
                _columnsMyIdeaVisualizationMaskingTapeTable.put("endY", new g.a_2("endY", "REAL", true, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaVisualizationMaskingTapeTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaVisualizationMaskingTapeTable.add(new g.b("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaVisualizationMaskingTapeTable = new HashSet<g.d>(1);
                _indicesMyIdeaVisualizationMaskingTapeTable.add(new g.d("index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id")));
                final g _infoMyIdeaVisualizationMaskingTapeTable = new g("my_idea_visualization_masking_tape_points_table", _columnsMyIdeaVisualizationMaskingTapeTable, _foreignKeysMyIdeaVisualizationMaskingTapeTable, _indicesMyIdeaVisualizationMaskingTapeTable);
                final g _existingMyIdeaVisualizationMaskingTapeTable = g.a(_db, "my_idea_visualization_masking_tape_points_table");
                if (! _infoMyIdeaVisualizationMaskingTapeTable.equals(_existingMyIdeaVisualizationMaskingTapeTable)) {
                    return new w.b(false, "my_idea_visualization_masking_tape_points_table(com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint).\n"
                            + " Expected:\n" + _infoMyIdeaVisualizationMaskingTapeTable + "\n"
                            + " Found:\n" + _existingMyIdeaVisualizationMaskingTapeTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaVisualizationOriginalImageTable = new HashMap<String, g.a_2>(3);
                _columnsMyIdeaVisualizationOriginalImageTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaVisualizationOriginalImageTable.put("my_idea_visualization_id", new g.a_2("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaVisualizationOriginalImageTable.put("original_image_path", new g.a_2("original_image_path", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaVisualizationOriginalImageTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaVisualizationOriginalImageTable.add(new g.b("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaVisualizationOriginalImageTable = new HashSet<g.d>(2);
                _indicesMyIdeaVisualizationOriginalImageTable.add(new g.d("index_my_idea_visualization_original_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id")));
                _indicesMyIdeaVisualizationOriginalImageTable.add(new g.d("index_my_idea_visualization_original_image_table_original_image_path", false, Arrays.asList("original_image_path")));
                final g _infoMyIdeaVisualizationOriginalImageTable = new g("my_idea_visualization_original_image_table", _columnsMyIdeaVisualizationOriginalImageTable, _foreignKeysMyIdeaVisualizationOriginalImageTable, _indicesMyIdeaVisualizationOriginalImageTable);
                final g _existingMyIdeaVisualizationOriginalImageTable = g.a(_db, "my_idea_visualization_original_image_table");
                if (! _infoMyIdeaVisualizationOriginalImageTable.equals(_existingMyIdeaVisualizationOriginalImageTable)) {
                    return new w.b(false, "my_idea_visualization_original_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage).\n"
                            + " Expected:\n" + _infoMyIdeaVisualizationOriginalImageTable + "\n"
                            + " Found:\n" + _existingMyIdeaVisualizationOriginalImageTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaVisualizationSeedPointTable = new HashMap<String, g.a_2>(8);
                _columnsMyIdeaVisualizationSeedPointTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaVisualizationSeedPointTable.put("my_idea_visualization_id", new g.a_2("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaVisualizationSeedPointTable.put("x", new g.a_2("x", "REAL", true, 0, null, 1));
                _columnsMyIdeaVisualizationSeedPointTable.put("y", new g.a_2("y", "REAL", true, 0, null, 1));
                _columnsMyIdeaVisualizationSeedPointTable.put("r", new g.a_2("r", "INTEGER", true, 0, null, 1));
                _columnsMyIdeaVisualizationSeedPointTable.put("g", new g.a_2("g", "INTEGER", true, 0, null, 1));
                _columnsMyIdeaVisualizationSeedPointTable.put("b", new g.a_2("b", "INTEGER", true, 0, null, 1));
                _columnsMyIdeaVisualizationSeedPointTable.put("colour_uid", new g.a_2("colour_uid", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaVisualizationSeedPointTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaVisualizationSeedPointTable.add(new g.b("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaVisualizationSeedPointTable = new HashSet<g.d>(1);
                _indicesMyIdeaVisualizationSeedPointTable.add(new g.d("index_my_idea_visualization_seed_point_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id")));
                final g _infoMyIdeaVisualizationSeedPointTable = new g("my_idea_visualization_seed_point_table", _columnsMyIdeaVisualizationSeedPointTable, _foreignKeysMyIdeaVisualizationSeedPointTable, _indicesMyIdeaVisualizationSeedPointTable);
                final g _existingMyIdeaVisualizationSeedPointTable = g.a(_db, "my_idea_visualization_seed_point_table");
                if (! _infoMyIdeaVisualizationSeedPointTable.equals(_existingMyIdeaVisualizationSeedPointTable)) {
                    return new w.b(false, "my_idea_visualization_seed_point_table(com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint).\n"
                            + " Expected:\n" + _infoMyIdeaVisualizationSeedPointTable + "\n"
                            + " Found:\n" + _existingMyIdeaVisualizationSeedPointTable);
                }
                final HashMap<String, g.a_2> _columnsMyIdeaVisualizationVersionTable = new HashMap<String, g.a_2>(3);
                _columnsMyIdeaVisualizationVersionTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMyIdeaVisualizationVersionTable.put("my_idea_visualization_id", new g.a_2("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
                _columnsMyIdeaVisualizationVersionTable.put("version", new g.a_2("version", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysMyIdeaVisualizationVersionTable = new HashSet<g.b>(1);
                _foreignKeysMyIdeaVisualizationVersionTable.add(new g.b("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
                final HashSet<g.d> _indicesMyIdeaVisualizationVersionTable = new HashSet<g.d>(1);
                _indicesMyIdeaVisualizationVersionTable.add(new g.d("index_my_idea_visualization_version_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id")));
                final g _infoMyIdeaVisualizationVersionTable = new g("my_idea_visualization_version_table", _columnsMyIdeaVisualizationVersionTable, _foreignKeysMyIdeaVisualizationVersionTable, _indicesMyIdeaVisualizationVersionTable);
                final g _existingMyIdeaVisualizationVersionTable = g.a(_db, "my_idea_visualization_version_table");
                if (! _infoMyIdeaVisualizationVersionTable.equals(_existingMyIdeaVisualizationVersionTable)) {
                    return new w.b(false, "my_idea_visualization_version_table(com.norsazo.entity.myidea.MyIdeaVisualizationVersion).\n"
                            + " Expected:\n" + _infoMyIdeaVisualizationVersionTable + "\n"
                            + " Found:\n" + _existingMyIdeaVisualizationVersionTable);
                }
                final HashMap<String, g.a_2> _columnsStoreFilterTable = new HashMap<String, g.a_2>(3);
                _columnsStoreFilterTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                // order is INTEGER NOT NULL here, while in document_table it is also INTEGER NOT
                // NULL. Both must stay quoted in the SQL.
                _columnsStoreFilterTable.put("order", new g.a_2("order", "INTEGER", true, 0, null, 1));
                _columnsStoreFilterTable.put("filterLabel", new g.a_2("filterLabel", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysStoreFilterTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesStoreFilterTable = new HashSet<g.d>(0);
                final g _infoStoreFilterTable = new g("store_filter_table", _columnsStoreFilterTable, _foreignKeysStoreFilterTable, _indicesStoreFilterTable);
                final g _existingStoreFilterTable = g.a(_db, "store_filter_table");
                if (! _infoStoreFilterTable.equals(_existingStoreFilterTable)) {
                    return new w.b(false, "store_filter_table(com.norsazo.entity.stores.StoreFilters).\n"
                            + " Expected:\n" + _infoStoreFilterTable + "\n"
                            + " Found:\n" + _existingStoreFilterTable);
                }
                final HashMap<String, g.a_2> _columnsActiveCampaignTable = new HashMap<String, g.a_2>(3);
                _columnsActiveCampaignTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsActiveCampaignTable.put("eventName", new g.a_2("eventName", "TEXT", false, 0, null, 1));
                _columnsActiveCampaignTable.put("formName", new g.a_2("formName", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysActiveCampaignTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesActiveCampaignTable = new HashSet<g.d>(0);
                final g _infoActiveCampaignTable = new g("active_campaign_table", _columnsActiveCampaignTable, _foreignKeysActiveCampaignTable, _indicesActiveCampaignTable);
                final g _existingActiveCampaignTable = g.a(_db, "active_campaign_table");
                if (! _infoActiveCampaignTable.equals(_existingActiveCampaignTable)) {
                    return new w.b(false, "active_campaign_table(com.norsazo.entity.feedback.ActiveCampaign).\n"
                            + " Expected:\n" + _infoActiveCampaignTable + "\n"
                            + " Found:\n" + _existingActiveCampaignTable);
                }
                final HashMap<String, g.a_2> _columnsFeedbackTable = new HashMap<String, g.a_2>(3);
                _columnsFeedbackTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsFeedbackTable.put("screenName", new g.a_2("screenName", "TEXT", false, 0, null, 1));
                _columnsFeedbackTable.put("passiveFormId", new g.a_2("passiveFormId", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysFeedbackTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesFeedbackTable = new HashSet<g.d>(0);
                final g _infoFeedbackTable = new g("feedback_table", _columnsFeedbackTable, _foreignKeysFeedbackTable, _indicesFeedbackTable);
                final g _existingFeedbackTable = g.a(_db, "feedback_table");
                if (! _infoFeedbackTable.equals(_existingFeedbackTable)) {
                    return new w.b(false, "feedback_table(com.norsazo.entity.feedback.Feedback).\n"
                            + " Expected:\n" + _infoFeedbackTable + "\n"
                            + " Found:\n" + _existingFeedbackTable);
                }
                final HashMap<String, g.a_2> _columnsStoreSubFilterTable = new HashMap<String, g.a_2>(4);
                _columnsStoreSubFilterTable.put("id", new g.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsStoreSubFilterTable.put("name", new g.a_2("name", "TEXT", false, 0, null, 1));
                // parent_filter_id is true here because it is NOT NULL in the CREATE statement.
                // There is no reference set for it, matching the absence of a foreign key.
                _columnsStoreSubFilterTable.put("parent_filter_id", new g.a_2("parent_filter_id", "INTEGER", true, 0, null, 1));
                _columnsStoreSubFilterTable.put("code", new g.a_2("code", "TEXT", false, 0, null, 1));
                final HashSet<g.b> _foreignKeysStoreSubFilterTable = new HashSet<g.b>(0);
                final HashSet<g.d> _indicesStoreSubFilterTable = new HashSet<g.d>(0);
                final g _infoStoreSubFilterTable = new g("store_sub_filter_table", _columnsStoreSubFilterTable, _foreignKeysStoreSubFilterTable, _indicesStoreSubFilterTable);
                final g _existingStoreSubFilterTable = g.a(_db, "store_sub_filter_table");
                if (! _infoStoreSubFilterTable.equals(_existingStoreSubFilterTable)) {
                    return new w.b(false, "store_sub_filter_table(com.norsazo.entity.stores.StoreSubFilter).\n"
                            + " Expected:\n" + _infoStoreSubFilterTable + "\n"
                            + " Found:\n" + _existingStoreSubFilterTable);
                }
                // Reached only when all 56 tables match in columns, references and indexes. Any
                // earlier mismatch has already returned false.
                return new w.b(true, null);
            }
        }, "151ab668b5d726cd3ffe771b1846f7f9", "06ce1efe0473dc63bdd7fc688e9beb44");
        // The open helper built above goes into this builder. The method returns the helper
        // produced from the finished configuration, not _openHelper itself.
        final androidx.sqlite.db.c.b.a_2 _sqliteConfigBuilder = androidx.sqlite.db.c.b.a(configuration.b);
        _sqliteConfigBuilder.a(configuration.c);
        _sqliteConfigBuilder.a(_openHelper);
        final androidx.sqlite.db.c.b _sqliteConfig = _sqliteConfigBuilder.a();
        final androidx.sqlite.db.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

}
