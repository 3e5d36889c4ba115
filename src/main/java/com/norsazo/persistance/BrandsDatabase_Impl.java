package com.norsazo.persistance;

import android.os.Build;

import androidx.room.InvalidationTracker;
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
import java.util.HashMap;
import java.util.Set;

/**
 * Room database implementation for BrandsDatabase. Every table deleted in clearAllTables must also
 * be named in the InvalidationTracker list, and the two lists now match one for one across 56
 * tables.
 */
public final class BrandsDatabase_Impl extends BrandsDatabase {
	/**
	 * The DAO fields are volatile, so a DAO instance stored by one thread is visible to every
	 * other thread reading the field.
	 */
	public volatile BrandDao _brandDao;

	public volatile CategoryDao _categoryDao;

	public volatile ProductsDao _productsDao;

	public volatile FeatureDao _featureDao;

	public volatile DocumentDao _documentDao;

	public volatile RelatedProductsDao _relatedProductsDao;

	public volatile KeySellingPointDao _keySellingPointDao;

	public volatile SurfaceUsageDao _surfaceUsageDao;

	public volatile MyProductsDao _myProductsDao;

	public volatile RoomTypeDao _roomTypeDao;

	public volatile ArticleDao _articleDao;

	public volatile ProductSkuMapDao _productSkuMapDao;

	public volatile ArticleForColorsDao _articleForColorsDao;

	public volatile ArticleIdsForColorsDao _articleIdsForColorsDao;

	public volatile ArticleIdsForProductsDao _articleIdsForProductsDao;

	public volatile CollectionDao _collectionDao;

	public volatile FamilyDao _familyDao;

	public volatile GroupDao _groupDao;

	public volatile ColorDao _colorDao;

	public volatile TrendsCollectionDao _trendsCollectionDao;

	public volatile TrendsSubCollectionDao _trendsSubCollectionDao;

	public volatile MyIdeaNameDao _myIdeaNameDao;

	public volatile MyIdeaVisualizationDao _myIdeaVisualizationDao;

	public volatile MyIdeaProductDao _myIdeaProductDao;

	public volatile MyIdeaColorsDao _myIdeaColorsDao;

	public volatile MyIdeaNoteDao _myIdeaNoteDao;

	public volatile MyIdeaPhotoDao _myIdeaPhotoDao;

	public volatile ColorToProductsCategoryDao _colorToProductsCategoryDao;

	public volatile ProductsForColorDao _productsForColorDao;

	public volatile ProductsIdsDao _productsIdsDao;

	public volatile VideoDao _videoDao;

	public volatile VideoGuideDao _videoGuideDao;

	public volatile CollectionsForProductsDao _collectionsForProductsDao;

	public volatile ProductsToColorCollectionDao _productsToColorCollectionDao;

	public volatile ProductsToColorFamilyDao _productsToColorFamilyDao;

	public volatile ColorWallDao _colorWallDao;

	public volatile TestersDao _testersDao;

	public volatile ProductsColoursFromMainPaletteDao _productsColoursFromMainPaletteDao;

	public volatile ProductFilterDao _productFilterDao;

	public volatile FeedbackDao _feedbackDao;

	public volatile MyIdeaVisualizationImageDao _myIdeaVisualizationImageDao;

	public volatile MyIdeaVisualizationColoursDao _myIdeaVisualizationColoursDao;

	public volatile ColoursUidForArDao _coloursUidForArDao;

	public volatile StoreDao _storeDao;

	public volatile AttributeDao _attributeDao;

	public volatile StoreAttributeDao _storeAttributeDao;

	public volatile MyIdeaVisualizationMaskingTapeEndPointDao _myIdeaVisualizationMaskingTapeEndPointDao;

	public volatile MyIdeaVisualizationOriginalImageDao _myIdeaVisualizationOriginalImageDao;

	public volatile MyIdeaVisualizationSeedPointDao _myIdeaVisualizationSeedPointDao;

	public volatile MyIdeaVisualizationVersionDao _myIdeaVisualizationVersionDao;

	public volatile StoreFilterDao _storeFilterDao;

	public volatile ActiveCampaignDao _activeCampaignDao;

	public volatile StoreSubFiltersDao _storeSubFiltersDao;

	@Override
	public void clearAllTables() {
		// Room refuses to run this on the main thread, because it rewrites every table and may end
		// with a VACUUM.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		// On Lollipop and later, foreign key checks are deferred to commit. On older devices they
		// are switched off for the whole clear instead.
		final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
		try {
			if (!_supportsDeferForeignKeys) {
				_db.execSQL("PRAGMA foreign_keys = FALSE");
			}
			super.beginTransaction();
			if (_supportsDeferForeignKeys) {
				_db.execSQL("PRAGMA defer_foreign_keys = TRUE");
			}
			// A new table has to be added both here and to the tracker list in
			// createInvalidationTracker. Without this, it keeps its rows when the tables are
			// cleared.
			_db.execSQL("DELETE FROM `brand_table`");
			_db.execSQL("DELETE FROM `category_table`");
			_db.execSQL("DELETE FROM `products_table`");
			_db.execSQL("DELETE FROM `attribtes_table`");
			_db.execSQL("DELETE FROM `document_table`");
			_db.execSQL("DELETE FROM `feature_table`");
			_db.execSQL("DELETE FROM `related_products_table`");
			_db.execSQL("DELETE FROM `key_selling_point_table`");
			_db.execSQL("DELETE FROM `packshots_table`");
			_db.execSQL("DELETE FROM `surface_usage_table`");
			_db.execSQL("DELETE FROM `my_products_table`");
			_db.execSQL("DELETE FROM `room_type_table`");
			_db.execSQL("DELETE FROM `article_table`");
			_db.execSQL("DELETE FROM `product_sku_map_table`");
			_db.execSQL("DELETE FROM `article_for_colors_table`");
			_db.execSQL("DELETE FROM `article_ids_colors_table`");
			_db.execSQL("DELETE FROM `article_ids_products_table`");
			_db.execSQL("DELETE FROM `collection_table`");
			_db.execSQL("DELETE FROM `family_table`");
			_db.execSQL("DELETE FROM `group_table`");
			_db.execSQL("DELETE FROM `color_table`");
			_db.execSQL("DELETE FROM `trend_collection_table`");
			_db.execSQL("DELETE FROM `trends_sub_collection_table`");
			_db.execSQL("DELETE FROM `my_idea_name_table`");
			_db.execSQL("DELETE FROM `my_idea_visualization_table`");
			_db.execSQL("DELETE FROM `my_idea_visualization_colour_table`");
			_db.execSQL("DELETE FROM `my_idea_product_table`");
			_db.execSQL("DELETE FROM `my_idea_colors_table`");
			_db.execSQL("DELETE FROM `my_idea_note_table`");
			_db.execSQL("DELETE FROM `my_idea_photo_table`");
			_db.execSQL("DELETE FROM `color_to_products_table`");
			_db.execSQL("DELETE FROM `color_to_products_category_table`");
			_db.execSQL("DELETE FROM `products_for_colors_products_ids_table`");
			_db.execSQL("DELETE FROM `video_table`");
			_db.execSQL("DELETE FROM `video_guide_table`");
			_db.execSQL("DELETE FROM `collections_for_products_table`");
			_db.execSQL("DELETE FROM `products_to_color_collection_table`");
			_db.execSQL("DELETE FROM `products_to_color_family_table`");
			_db.execSQL("DELETE FROM `color_wall_table`");
			_db.execSQL("DELETE FROM `localisation_table`");
			_db.execSQL("DELETE FROM `testers_table`");
			_db.execSQL("DELETE FROM `products_colors_for_testers_table`");
			_db.execSQL("DELETE FROM `product_filter_table`");
			_db.execSQL("DELETE FROM `my_idea_visualization_image_table`");
			_db.execSQL("DELETE FROM `colour_uid_for_ar`");
			_db.execSQL("DELETE FROM `store_table`");
			_db.execSQL("DELETE FROM `attribute_table`");
			_db.execSQL("DELETE FROM `store_attribute_table`");
			_db.execSQL("DELETE FROM `my_idea_visualization_masking_tape_points_table`");
			_db.execSQL("DELETE FROM `my_idea_visualization_original_image_table`");
			_db.execSQL("DELETE FROM `my_idea_visualization_seed_point_table`");
			_db.execSQL("DELETE FROM `my_idea_visualization_version_table`");
			_db.execSQL("DELETE FROM `store_filter_table`");
			_db.execSQL("DELETE FROM `active_campaign_table`");
			_db.execSQL("DELETE FROM `feedback_table`");
			_db.execSQL("DELETE FROM `store_sub_filter_table`");
			// This is reached only if every DELETE succeeded. If any statement throws,
			// endTransaction rolls all of them back and no table is partly cleared.
			super.setTransactionSuccessful();
		} finally {
			// This runs whether or not the deletes succeeded. The steps after it also run after a
			// rollback.
			super.endTransaction();
			// Foreign keys are switched back on even after a failure, so the connection never
			// stays without enforcement.
			if (!_supportsDeferForeignKeys) {
				_db.execSQL("PRAGMA foreign_keys = TRUE");
			}
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it comes after endTransaction. It runs
			// only when write-ahead logging is off, and it rebuilds the file to give back the
			// pages freed by the deletes.
			if (!_db.isWriteAheadLoggingEnabled()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		// The map is empty because no table here is a full-text shadow table.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		// The map is empty because the schema declares no views that depend on tables.
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Observers are notified only for the table names listed here. The names must match the
		// table names exactly as written, including attribtes_table and colour_uid_for_ar.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brand_table","category_table","products_table","attribtes_table","document_table","feature_table","related_products_table","key_selling_point_table","packshots_table","surface_usage_table","my_products_table","room_type_table","article_table","product_sku_map_table","article_for_colors_table","article_ids_colors_table","article_ids_products_table","collection_table","family_table","group_table","color_table","trend_collection_table","trends_sub_collection_table","my_idea_name_table","my_idea_visualization_table","my_idea_visualization_colour_table","my_idea_product_table","my_idea_colors_table","my_idea_note_table","my_idea_photo_table","color_to_products_table","color_to_products_category_table","products_for_colors_products_ids_table","video_table","video_guide_table","collections_for_products_table","products_to_color_collection_table","products_to_color_family_table","color_wall_table","localisation_table","testers_table","products_colors_for_testers_table","product_filter_table","my_idea_visualization_image_table","colour_uid_for_ar","store_table","attribute_table","store_attribute_table","my_idea_visualization_masking_tape_points_table","my_idea_visualization_original_image_table","my_idea_visualization_seed_point_table","my_idea_visualization_version_table","store_filter_table","active_campaign_table","feedback_table","store_sub_filter_table");
	}

}
