/*
 * Stores rows that link a category id to a product_ids value in
 * products_for_colors_products_ids_table, and reads the full products those rows point to for one
 * color uid. The constructor builds one Room adapter for each kind of write, all over the same
 * database handle. Each write method wraps its adapter in its own transaction, which commits only
 * when the adapter returns without throwing. The read builds a parameterized query at call time
 * but runs it only when the returned Maybe is subscribed. It maps each cursor row to a Products
 * through the entity's setters and type converters.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import com.norsazo.entity.colorstoproducts.ProductsIds;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductsIdsDao_Impl implements ProductsIdsDao {
  /**
   * Database handle used by every adapter and method here; all transactions begin and end on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting a ProductsIds whose id is already in the table
   * overwrites that row instead of failing.
   */
  public final EntityInsertionAdapter<ProductsIds> __insertionAdapterOfProductsIds;

  public final EntityDeletionOrUpdateAdapter<ProductsIds> __deletionAdapterOfProductsIds;

  public final EntityDeletionOrUpdateAdapter<ProductsIds> __updateAdapterOfProductsIds;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsIdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductsIds = new EntityInsertionAdapter<ProductsIds>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `products_for_colors_products_ids_table` (`id`,`category_id`,`product_ids`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ProductsIds value) {
        // Binding order must match the placeholders in createQuery: 1 is id, 2 is category_id, 3
        // is product_ids.
        stmt.bindLong(1, value.getProductsPrimaryKeyId());
        // The getter returns a boxed value that may be null; binding NULL avoids unboxing null
        // into bindLong, which takes a primitive and would throw a NullPointerException.
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getProductsIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductsIds());
        }
      }
    };
    // Matches on id alone, so the category and product ids of the passed entity play no part in
    // choosing which row goes.
    this.__deletionAdapterOfProductsIds = new EntityDeletionOrUpdateAdapter<ProductsIds>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `products_for_colors_products_ids_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ProductsIds value) {
        stmt.bindLong(1, value.getProductsPrimaryKeyId());
      }
    };
    // With OR REPLACE, a write that conflicts with another row's constraint replaces that row
    // instead of aborting the update.
    this.__updateAdapterOfProductsIds = new EntityDeletionOrUpdateAdapter<ProductsIds>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `products_for_colors_products_ids_table` SET `id` = ?,`category_id` = ?,`product_ids` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ProductsIds value) {
        stmt.bindLong(1, value.getProductsPrimaryKeyId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getProductsIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductsIds());
        }
        // The id is bound a second time for the WHERE clause, so the row keeps its id; an entity
        // whose id is not in the table changes nothing, and handle returns 0.
        stmt.bindLong(4, value.getProductsPrimaryKeyId());
      }
    };
    // The statement is compiled once and shared by deleteAll calls, so every acquire must be
    // paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products_for_colors_products_ids_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProductsIds ids) {
    // Room's check that this blocking write is not being run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was written, whether it was new or replaced an
      // existing one.
      final long _result = __insertionAdapterOfProductsIds.insertAndReturnId(ids);
      // Marks the transaction for commit only after the adapter has returned; if the adapter
      // throws, endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProductsIds> bList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any item also undoes the items
      // written before it.
      __insertionAdapterOfProductsIds.insert(bList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProductsIds ids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total starts at 0 and holds the row count that handle reports as deleted, for example
      // 0 when no row has this id.
      int _total = 0;
      _total += __deletionAdapterOfProductsIds.handle(ids);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ProductsIds> bList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by id within one transaction; the per-item counts are not passed back
      // to the caller.
      __deletionAdapterOfProductsIds.handleMultiple(bList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductsIds ids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Holds the number of rows the update changed, which is 0 when no row has this id.
      _total += __updateAdapterOfProductsIds.handle(ids);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ProductsIds> bList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductsIds.handleMultiple(bList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this removes every row in the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Products>> getProductsForColors(final String input) {
    // The subquery maps a color uid to its color_to_products_table rows, then to their
    // color_to_products_category_table rows, then to the products_ids rows in those categories,
    // and takes their product_ids. The outer query returns products whose productId is among those
    // values. The inner join to category_table drops any product whose category_id matches no
    // category row. Results are ordered by category_rank, then by rank within a category.
    final String _sql = "SELECT products_table.* FROM products_table JOIN category_table ON products_table.category_id = category_table.id WHERE products_table.productId IN (SELECT products_for_colors_products_ids_table.product_ids from products_for_colors_products_ids_table JOIN color_to_products_category_table ON color_to_products_category_table.id = products_for_colors_products_ids_table.category_id JOIN color_to_products_table ON color_to_products_table.id = color_to_products_category_table.products_for_color_id WHERE color_to_products_table.uid = ?) ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank";
    // Acquires a pooled query that has one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null uid is bound as NULL, and uid = NULL is never true in SQL, so the query then returns
    // an empty list.
    if (input == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, input);
    }
    // The query runs on each subscription, on the subscriber's thread, and not when this method is
    // called. Because the callable always returns a non-null list, the Maybe emits success,
    // possibly with an empty list, or an error, and never completes empty.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
          // the result has no column with a given name, so these names must follow the
          // products_table schema.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "category_rank");
          final int _cursorIndexOfApplicationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationDescription");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayProductType");
          final int _cursorIndexOfDryingTimeRecoat = CursorUtil.getColumnIndexOrThrow(_cursor, "dryingTimeRecoat");
          final int _cursorIndexOfDryingTimeTouchDry = CursorUtil.getColumnIndexOrThrow(_cursor, "dryingTimeTouchDry");
          final int _cursorIndexOfEcommEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommEnabled");
          final int _cursorIndexOfFromFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromFriendlyPrice");
          final int _cursorIndexOfHasPatterns = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPatterns");
          final int _cursorIndexOfInteriorOrExterior = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorOrExterior");
          final int _cursorIndexOfLocalSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "localSlogan");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfMaintenanceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceDescription");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumberOfCoats = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCoats");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = CursorUtil.getColumnIndexOrThrow(_cursor, "packshots");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfRoomTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTypes");
          final int _cursorIndexOfSheen = CursorUtil.getColumnIndexOrThrow(_cursor, "sheen");
          final int _cursorIndexOfSheenScale = CursorUtil.getColumnIndexOrThrow(_cursor, "sheenScale");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfSpreadingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "spreadingRate");
          final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
          final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
          final int _cursorIndexOfSurfaceUsageList = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceUsageList");
          final int _cursorIndexOfThinning = CursorUtil.getColumnIndexOrThrow(_cursor, "thinning");
          final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          final int _cursorIndexOfUsageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "usageDescription");
          // Sized by the row count so the list never has to grow while it is filled.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            // id is read with getInt and no null check, unlike category_id just below.
            _item.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategory_id;
            // category_id may be NULL; checking isNull first keeps the value null instead of
            // reading it as a number.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategory_id);
            _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            // Attributes are stored as text and rebuilt by a converter. Categories, packshots,
            // room types, subcategories and the surface usage list are handled the same way below.
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Integer _tmp;
            // ecommEnabled keeps three states: NULL stays null, 0 becomes false, and any other
            // integer becomes true, so both 1 and 2 map to true.
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            final Boolean _tmpEcommEnabled;
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            _item.setEcommEnabled(_tmpEcommEnabled);
            _item.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _item.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _item.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _item.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _item.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _item.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _item.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _item.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _item.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _item.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _item.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            // spreadingRate is the only column read as a float.
            _item.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _item.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _item.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _item.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _item.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _item.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or a converter throws partway through a
          // row.
          _cursor.close();
        }
      }

      // Gives the pooled query back to RoomSQLiteQuery's pool when the garbage collector finalizes
      // the callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
