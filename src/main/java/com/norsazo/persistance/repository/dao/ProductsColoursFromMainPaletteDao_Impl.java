/*
 * Stores rows that link a colour uid to a product id in products_colors_for_testers_table, and
 * streams back the products tied to one colour. Each single or list write runs in its own
 * transaction on the shared database. Those writes use adapters and a delete-all statement that
 * are built once in the constructor and reused on every call. The read narrows in three steps:
 * link rows for the colour give product ids, those ids must also appear in testers_table, and the
 * matching products_table rows are mapped column by column into Products objects.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import com.norsazo.entity.testers.ProductsColoursForTesters;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductsColoursFromMainPaletteDao_Impl implements ProductsColoursFromMainPaletteDao {
   /**
    * Database that every method opens transactions and runs queries on; it is held for the whole
    * life of this object.
    */
   public final RoomDatabase __db;
   /**
    * Adapter reused for both the single insert and the list insert; its statement is compiled once
    * and bound again for each entity.
    */
   public final EntityInsertionAdapter<ProductsColoursForTesters> __insertionAdapterOfProductsColoursForTesters;
   public final EntityDeletionOrUpdateAdapter<ProductsColoursForTesters> __deletionAdapterOfProductsColoursForTesters;
   public final EntityDeletionOrUpdateAdapter<ProductsColoursForTesters> __updateAdapterOfProductsColoursForTesters;
   /**
    * Shared compiled statement, so each use must acquire it and release it again, as deleteAll
    * does.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public ProductsColoursFromMainPaletteDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfProductsColoursForTesters = new EntityInsertionAdapter<ProductsColoursForTesters>(database) {
         @Override
         public String createQuery() {
            // With OR REPLACE, a clash on a unique constraint deletes the existing row and inserts
            // this one, so inserting an entity whose id is already stored overwrites that row
            // instead of failing.
            return "INSERT OR REPLACE INTO `products_colors_for_testers_table` (`id`,`colour_uid`,`product_id`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ProductsColoursForTesters testers) {
            // Parameter positions 1 to 3 follow the column order in the query: id, colour_uid,
            // product_id.
            statement.bindLong(1, testers.getProductColoursId());
            // A null colour uid is stored as SQL NULL through bindNull instead of being passed to
            // bindString; product id gets the same treatment below.
            if (testers.getColourUid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, testers.getColourUid());
            }

            if (testers.getProductId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, testers.getProductId());
            }

         }
      };
      this.__deletionAdapterOfProductsColoursForTesters = new EntityDeletionOrUpdateAdapter<ProductsColoursForTesters>(database) {
         @Override
         public String createQuery() {
            // Matches on id alone, so the colour and product fields of the passed entity play no
            // part in which row is removed.
            return "DELETE FROM `products_colors_for_testers_table` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ProductsColoursForTesters testers) {
            statement.bindLong(1, testers.getProductColoursId());
         }
      };
      this.__updateAdapterOfProductsColoursForTesters = new EntityDeletionOrUpdateAdapter<ProductsColoursForTesters>(database) {
         @Override
         public String createQuery() {
            // The id is written as a value and also used in the WHERE clause; OR REPLACE lets a
            // clash on another unique constraint remove the clashing row instead of aborting.
            return "UPDATE OR REPLACE `products_colors_for_testers_table` SET `id` = ?,`colour_uid` = ?,`product_id` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ProductsColoursForTesters testers) {
            statement.bindLong(1, testers.getProductColoursId());
            if (testers.getColourUid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, testers.getColourUid());
            }

            if (testers.getProductId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, testers.getProductId());
            }

            // Parameter 4 is the WHERE id and comes from the same getter as parameter 1, so an
            // update rewrites colour and product but never moves a row to a new id.
            statement.bindLong(4, testers.getProductColoursId());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // No WHERE clause, so every row of the link table is removed; products_table and
            // testers_table are not touched.
            return "DELETE FROM products_colors_for_testers_table";
         }
      };
   }

   @Override
   public long insert(ProductsColoursForTesters testers) {
      // Room's guard, checked before the transaction opens; the same begin, mark-successful, end
      // pattern follows in every write method.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long insertedId;
      try {
         // Returns the SQLite rowid of the inserted row; when OR REPLACE removed an older row,
         // this is the rowid of the new one.
         insertedId = this.__insertionAdapterOfProductsColoursForTesters.insertAndReturnId(testers);
         // Only this mark commits the work; if the adapter throws first, endTransaction in the
         // finally block rolls back and the exception reaches the caller.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return insertedId;
   }

   @Override
   public int delete(ProductsColoursForTesters testers) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int affectedRows;
      try {
         // handle returns how many rows were deleted, 0 when no row has that id; adding 0 leaves
         // the count unchanged.
         affectedRows = this.__deletionAdapterOfProductsColoursForTesters.handle(testers) + 0;
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return affectedRows;
   }

   @Override
   public int update(ProductsColoursForTesters testers) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int affectedRows;
      try {
         // Row count from the UPDATE, 0 when no stored row has the entity's id.
         affectedRows = this.__updateAdapterOfProductsColoursForTesters.handle(testers) + 0;
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return affectedRows;
   }

   @Override
   public void insert(List<ProductsColoursForTesters> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // The whole list shares one transaction, so a failure on any element rolls back all
         // earlier inserts; no ids are returned, and an empty list commits nothing.
         this.__insertionAdapterOfProductsColoursForTesters.insert(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void delete(List<ProductsColoursForTesters> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Binds and runs the delete once per element; the summed count that handleMultiple
         // returns is dropped here.
         this.__deletionAdapterOfProductsColoursForTesters.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void update(List<ProductsColoursForTesters> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // As with the list delete, each element is updated in turn inside one transaction, and
         // the affected-row count is discarded.
         this.__updateAdapterOfProductsColoursForTesters.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction opens and released in the finally block
      // after it ends, so the shared statement goes back even when the delete fails.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         // Returns the number of rows removed, which this method does not report to its caller.
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(statement);
      }

   }

   @Override
   public Observable<List<Products>> getProductsForTesters(String colourUid) {
      // Three nested selects: link rows give product ids for the colour, testers_table keeps only
      // ids it also holds, and products_table returns those products; the 1 is the number of bind
      // arguments. For example, links (c1,P1) and (c1,P2), with only P2 in testers_table, yield
      // just product P2. Because IN is used, a product linked several times still appears once.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM products_table WHERE products_table.productId IN (SELECT testers_table.product_id FROM testers_table WHERE product_id IN (SELECT products_colors_for_testers_table.product_id FROM products_colors_for_testers_table WHERE products_colors_for_testers_table.colour_uid = ?))", 1);
      // A null colour is bound as SQL NULL, and colour_uid = NULL is never true in SQL, so a null
      // argument yields an empty list on every emission.
      if (colourUid == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, colourUid);
      }

      // The three table names are the ones the observable watches: any write to them re-runs call
      // and emits a fresh list. The false means the query is not wrapped in a transaction.
      return RxRoom.createObservable(this.__db, false, new String[]{"products_table", "testers_table", "products_colors_for_testers_table"}, new Callable<List<Products>>() {
         @Override
         public List<Products> call() {
            // The cursor is read in place rather than copied, and no cancellation signal is
            // passed.
            Cursor cursor = DBUtil.query(ProductsColoursFromMainPaletteDao_Impl.this.__db, statement, false, null);

            List<Products> result;
            try {
               // Each column index is looked up by name once before the loop; a missing column
               // throws here instead of letting data be read from the wrong position.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
               int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
               int categoryRankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_rank");
               int applicationDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applicationDescription");
               int attributesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
               int brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
               int categoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
               int compositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "composition");
               int coverageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverage");
               int displayCollectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayCollections");
               int displayProductTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayProductType");
               int dryingTimeRecoatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dryingTimeRecoat");
               int dryingTimeTouchDryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dryingTimeTouchDry");
               int ecommEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ecommEnabled");
               int fromFriendlyPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromFriendlyPrice");
               int hasPatternsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPatterns");
               int interiorOrExteriorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interiorOrExterior");
               int localSloganIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localSlogan");
               int longDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longDescription");
               int maintenanceDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maintenanceDescription");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int numberOfCoatsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCoats");
               int packshotFilepathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packshotFilepath");
               int packshotsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packshots");
               int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
               int productTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
               int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
               int roomTypesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomTypes");
               int sheenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sheen");
               int sheenScaleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sheenScale");
               int shortDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
               int spreadingRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spreadingRate");
               int subcategoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subcategories");
               int subcategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subcategory");
               int surfaceUsageListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surfaceUsageList");
               int thinningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thinning");
               int tintedOrReadyMixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tintedOrReadyMix");
               int usageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
               int usageDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usageDescription");
               // The capacity is sized from the row count, so the list does not grow while rows
               // are added.
               result = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  Products products = new Products();
                  products.setProductsId(cursor.getInt(idIndex));
                  // Category id is the only integer column here checked for NULL, so it can come
                  // back as null; columns such as category_rank, rank and sheenScale read with
                  // getInt come back as 0 when NULL.
                  if (cursor.isNull(categoryIdIndex)) {
                     products.setCategoryId(null);
                  } else {
                     products.setCategoryId(cursor.getInt(categoryIdIndex));
                  }

                  products.setCategoryName(cursor.getString(categoryNameIndex));
                  products.setCategoryRank(cursor.getInt(categoryRankIndex));
                  products.setApplicationDescription(cursor.getString(applicationDescriptionIndex));
                  // List and object fields are stored as strings and rebuilt by the converter
                  // classes; the same list converter also handles categories, roomTypes and
                  // subcategories.
                  products.setAttributes(AttributesTypeConvertor.toAttributes(cursor.getString(attributesIndex)));
                  products.setBrand(cursor.getString(brandIndex));
                  products.setCategories(StringListTypeConvertor.toPaintCategoryList(cursor.getString(categoriesIndex)));
                  products.setComposition(cursor.getString(compositionIndex));
                  products.setCoverage(cursor.getString(coverageIndex));
                  products.setDisplayCollections(cursor.getString(displayCollectionsIndex));
                  products.setDisplayProductType(cursor.getString(displayProductTypeIndex));
                  products.setDryingTimeRecoat(cursor.getString(dryingTimeRecoatIndex));
                  products.setDryingTimeTouchDry(cursor.getString(dryingTimeTouchDryIndex));
                  // ecommEnabled is stored as an integer and mapped to a three-state Boolean: NULL
                  // gives null, 0 gives false, and any other value gives true, so a stored 2 also
                  // reads as true.
                  Integer ecommEnabledValue;
                  if (cursor.isNull(ecommEnabledIndex)) {
                     ecommEnabledValue = null;
                  } else {
                     ecommEnabledValue = cursor.getInt(ecommEnabledIndex);
                  }

                  Boolean ecommEnabled;
                  if (ecommEnabledValue == null) {
                     ecommEnabled = null;
                  } else {
                     ecommEnabled = ecommEnabledValue.intValue() != 0;
                  }

                  products.setEcommEnabled(ecommEnabled);
                  products.setFromFriendlyPrice(cursor.getString(fromFriendlyPriceIndex));
                  // hasPatterns stays an int and is not converted to a boolean, unlike
                  // ecommEnabled above.
                  products.setHasPatterns(cursor.getInt(hasPatternsIndex));
                  products.setInteriorOrExterior(cursor.getString(interiorOrExteriorIndex));
                  products.setLocalSlogan(cursor.getString(localSloganIndex));
                  products.setLongDescription(cursor.getString(longDescriptionIndex));
                  products.setMaintenanceDescription(cursor.getString(maintenanceDescriptionIndex));
                  products.setName(cursor.getString(nameIndex));
                  products.setNumberOfCoats(cursor.getInt(numberOfCoatsIndex));
                  products.setPackshotFilepath(cursor.getString(packshotFilepathIndex));
                  products.setPackshots(PackshotsTypeConvertor.toPackshots(cursor.getString(packshotsIndex)));
                  products.setProductId(cursor.getString(productIdIndex));
                  products.setProductType(cursor.getString(productTypeIndex));
                  products.setRank(cursor.getInt(rankIndex));
                  products.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(cursor.getString(roomTypesIndex)));
                  products.setSheen(cursor.getString(sheenIndex));
                  products.setSheenScale(cursor.getInt(sheenScaleIndex));
                  products.setShortDescription(cursor.getString(shortDescriptionIndex));
                  // Spreading rate is the one column read as a float.
                  products.setSpreadingRate(cursor.getFloat(spreadingRateIndex));
                  products.setSubcategories(StringListTypeConvertor.toPaintCategoryList(cursor.getString(subcategoriesIndex)));
                  products.setSubcategory(cursor.getString(subcategoryIndex));
                  products.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(cursor.getString(surfaceUsageListIndex)));
                  products.setThinning(cursor.getString(thinningIndex));
                  products.setTintedOrReadyMix(cursor.getString(tintedOrReadyMixIndex));
                  products.setUsage(cursor.getString(usageIndex));
                  products.setUsageDescription(cursor.getString(usageDescriptionIndex));
                  result.add(products);
               }
            } finally {
               // The cursor is closed even if mapping a row throws; the query object is kept,
               // because later emissions run it again.
               cursor.close();
            }

            return result;
         }

         @Override
         public void finalize() {
            // The pooled query is released only when this callable is garbage-collected. It cannot
            // be released after the first run, because every table change runs it again.
            statement.release();
         }
      });
   }
}
