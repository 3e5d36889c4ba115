/*
 * Maps Products objects to rows of products_table and back through one constructor that prepares
 * the write statements and a set of query methods. Each write binds forty columns in one fixed
 * order through an insertion, update or deletion adapter inside its own transaction, while
 * deleteAll runs a shared DELETE statement. Each read binds the caller's arguments into a
 * RoomSQLiteQuery at call time, then wraps a cursor-reading callable in a Maybe, Single,
 * Observable or LiveData, so the SQL itself runs only when the result is subscribed to or
 * observed. Product reads turn each column back through the same type converters used on write,
 * and every read callable returns its query object to Room's pool from finalize.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;

import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProductsDao over the one RoomDatabase passed to the constructor; all of its state is
 * the final fields set there, and every method either writes through them or builds a fresh query
 * object per call.
 */
public final class ProductsDao_Impl implements ProductsDao {
  /**
   * Database that every write and query runs against; writes open and close their transactions on
   * it directly, while read callables reach it only later, when the returned stream is subscribed
   * to or observed.
   */
  public final RoomDatabase __db;

  /**
   * Writes rows with INSERT OR REPLACE, so inserting a Products whose id already exists overwrites
   * that row instead of failing with a constraint error.
   */
  public final EntityInsertionAdapter<Products> __insertionAdapterOfProducts;

  /**
   * Deletes by primary key alone: of a Products value only getProductsId() is bound, so every
   * other field has no effect on which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<Products> __deletionAdapterOfProducts;

  /**
   * Rewrites all forty columns of the row whose id equals getProductsId(); the OR REPLACE clause
   * makes a uniqueness clash during the update replace the clashing row instead of aborting.
   */
  public final EntityDeletionOrUpdateAdapter<Products> __updateAdapterOfProducts;

  /**
   * Holds the single DELETE statement used by deleteAll; callers borrow it with acquire and must
   * hand it back with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three adapters and the shared statement for the given database; nothing runs
   * against the database here, the SQL text is only supplied through createQuery for later use.
   */
  public ProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the INSERT text with a bind step whose placeholders are numbered
    // 1 to 40 in the same order as the column list, so adding or moving a column means changing
    // both the SQL and every index in bind.
    this.__insertionAdapterOfProducts = new EntityInsertionAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // Forty columns and forty placeholders: id comes first, so placeholder 1 carries the key
        // and usageDescription at 40 is the last value bound.
        return "INSERT OR REPLACE INTO `products_table` (`id`,`category_id`,`category_name`,`category_rank`,`applicationDescription`,`attributes`,`brand`,`categories`,`composition`,`coverage`,`displayCollections`,`displayProductType`,`dryingTimeRecoat`,`dryingTimeTouchDry`,`ecommEnabled`,`fromFriendlyPrice`,`hasPatterns`,`interiorOrExterior`,`localSlogan`,`longDescription`,`maintenanceDescription`,`name`,`numberOfCoats`,`packshotFilepath`,`packshots`,`productId`,`productType`,`rank`,`roomTypes`,`sheen`,`sheenScale`,`shortDescription`,`spreadingRate`,`subcategories`,`subcategory`,`surfaceUsageList`,`thinning`,`tintedOrReadyMix`,`usage`,`usageDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // The key is bound without a null check; with INSERT OR REPLACE, an existing row holding
        // the same id is replaced by this one.
        stmt.bindLong(1, value.getProductsId());
        // categoryId is the only nullable number field; storing NULL leaves the row without a
        // category link, and the brand-and-category query joins category_table on this column, so
        // such a product drops out of that query.
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        // categoryRank is bound straight from the getter and is the first sort key of every
        // ordered product query in this class.
        stmt.bindLong(4, value.getCategoryRank());
        if (value.getApplicationDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApplicationDescription());
        }
        // Attributes are stored as the string the converter returns; a null from the converter
        // becomes a NULL column, and toAttributes turns it back on each read.
        final String _tmp = AttributesTypeConvertor.fromAttributes(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        // Categories, room types and subcategories all pass through the same list converter, so
        // the three columns share one stored string format and are decoded the same way on read.
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getComposition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComposition());
        }
        if (value.getCoverage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverage());
        }
        if (value.getDisplayCollections() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayCollections());
        }
        if (value.getDisplayProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayProductType());
        }
        if (value.getDryingTimeRecoat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDryingTimeRecoat());
        }
        if (value.getDryingTimeTouchDry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDryingTimeTouchDry());
        }
        // ecommEnabled is a nullable Boolean, and SQLite has no boolean type, so true is stored as
        // 1, false as 0 and an absent value as NULL, keeping the three states apart.
        final Integer _tmp_2;
        if (value.getEcommEnabled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEcommEnabled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.getFromFriendlyPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFromFriendlyPrice());
        }
        // hasPatterns is bound as a plain number with no null branch, and reads take it back with
        // getInt.
        stmt.bindLong(17, value.getHasPatterns());
        if (value.getInteriorOrExterior() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInteriorOrExterior());
        }
        if (value.getLocalSlogan() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalSlogan());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLongDescription());
        }
        if (value.getMaintenanceDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMaintenanceDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getName());
        }
        // numberOfCoats is bound directly; like the other number fields it has no NULL form on the
        // way in.
        stmt.bindLong(23, value.getNumberOfCoats());
        if (value.getPackshotFilepath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPackshotFilepath());
        }
        // Packshots use their own converter, and the string it returns is what the packshots
        // column holds until toPackshots decodes it on read.
        final String _tmp_3 = PackshotsTypeConvertor.fromPackshots(value.getPackshots());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductId());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProductType());
        }
        // rank is the second sort key, applied within equal category_rank values in the ordered
        // queries.
        stmt.bindLong(28, value.getRank());
        final String _tmp_4 = StringListTypeConvertor.fromPaintCategoryList(value.getRoomTypes());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        if (value.getSheen() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSheen());
        }
        // sheenScale is bound as a number and is separate from the text column sheen that the
        // sheen filters match on.
        stmt.bindLong(31, value.getSheenScale());
        if (value.getShortDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getShortDescription());
        }
        // spreadingRate is written with bindDouble but every read takes it back with getFloat, so
        // a loaded value carries only float precision.
        stmt.bindDouble(33, value.getSpreadingRate());
        final String _tmp_5 = StringListTypeConvertor.fromPaintCategoryList(value.getSubcategories());
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_5);
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSubcategory());
        }
        // The surface usage list is stored as one converted string; the surface-type filter
        // further down joins SURFACE_USAGE_TABLE instead of reading this column.
        final String _tmp_6 = SurfaceUsageListTypeConvertor.fromSurfaceUsageCopyList(value.getSurfaceUsageList());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
        if (value.getThinning() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getThinning());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTintedOrReadyMix());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUsage());
        }
        // usageDescription fills placeholder 40, the last one, so the number of bound values
        // matches the forty columns named in createQuery.
        if (value.getUsageDescription() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUsageDescription());
        }
      }
    };
    // The deletion adapter reuses the key getter only; handle returns how many rows its DELETE
    // removed.
    this.__deletionAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row, so deleting a Products whose id no row holds removes
        // nothing and reports 0.
        return "DELETE FROM `products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        stmt.bindLong(1, value.getProductsId());
      }
    };
    // The update adapter binds 41 values: the forty column values in the same order as the insert,
    // then the key once more for the WHERE clause.
    this.__updateAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // SET id = ? rewrites the key as well, to the same value that the WHERE clause selects on,
        // so the row keeps its id.
        return "UPDATE OR REPLACE `products_table` SET `id` = ?,`category_id` = ?,`category_name` = ?,`category_rank` = ?,`applicationDescription` = ?,`attributes` = ?,`brand` = ?,`categories` = ?,`composition` = ?,`coverage` = ?,`displayCollections` = ?,`displayProductType` = ?,`dryingTimeRecoat` = ?,`dryingTimeTouchDry` = ?,`ecommEnabled` = ?,`fromFriendlyPrice` = ?,`hasPatterns` = ?,`interiorOrExterior` = ?,`localSlogan` = ?,`longDescription` = ?,`maintenanceDescription` = ?,`name` = ?,`numberOfCoats` = ?,`packshotFilepath` = ?,`packshots` = ?,`productId` = ?,`productType` = ?,`rank` = ?,`roomTypes` = ?,`sheen` = ?,`sheenScale` = ?,`shortDescription` = ?,`spreadingRate` = ?,`subcategories` = ?,`subcategory` = ?,`surfaceUsageList` = ?,`thinning` = ?,`tintedOrReadyMix` = ?,`usage` = ?,`usageDescription` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // Indexes 1 to 40 mirror the insertion bind exactly; when a column is added or moved, both
        // bind blocks have to change together.
        stmt.bindLong(1, value.getProductsId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        stmt.bindLong(4, value.getCategoryRank());
        if (value.getApplicationDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApplicationDescription());
        }
        final String _tmp = AttributesTypeConvertor.fromAttributes(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getComposition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComposition());
        }
        if (value.getCoverage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverage());
        }
        if (value.getDisplayCollections() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayCollections());
        }
        if (value.getDisplayProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayProductType());
        }
        if (value.getDryingTimeRecoat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDryingTimeRecoat());
        }
        if (value.getDryingTimeTouchDry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDryingTimeTouchDry());
        }
        final Integer _tmp_2;
        if (value.getEcommEnabled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEcommEnabled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.getFromFriendlyPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFromFriendlyPrice());
        }
        stmt.bindLong(17, value.getHasPatterns());
        if (value.getInteriorOrExterior() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInteriorOrExterior());
        }
        if (value.getLocalSlogan() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalSlogan());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLongDescription());
        }
        if (value.getMaintenanceDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMaintenanceDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getName());
        }
        stmt.bindLong(23, value.getNumberOfCoats());
        if (value.getPackshotFilepath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPackshotFilepath());
        }
        final String _tmp_3 = PackshotsTypeConvertor.fromPackshots(value.getPackshots());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductId());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProductType());
        }
        stmt.bindLong(28, value.getRank());
        final String _tmp_4 = StringListTypeConvertor.fromPaintCategoryList(value.getRoomTypes());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        if (value.getSheen() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSheen());
        }
        stmt.bindLong(31, value.getSheenScale());
        if (value.getShortDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getShortDescription());
        }
        stmt.bindDouble(33, value.getSpreadingRate());
        final String _tmp_5 = StringListTypeConvertor.fromPaintCategoryList(value.getSubcategories());
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_5);
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSubcategory());
        }
        final String _tmp_6 = SurfaceUsageListTypeConvertor.fromSurfaceUsageCopyList(value.getSurfaceUsageList());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
        if (value.getThinning() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getThinning());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTintedOrReadyMix());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUsage());
        }
        if (value.getUsageDescription() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUsageDescription());
        }
        // Index 41 fills WHERE id = ?; e.g. a Products with id 7 binds 7 at both index 1 and index
        // 41, so the row with id 7 is rewritten in place.
        stmt.bindLong(41, value.getProductsId());
      }
    };
    // The shared statement is compiled from the text below and lent out to deleteAll on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of products_table is removed; other tables are not touched
        // by this statement.
        final String _query = "DELETE FROM products_table";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row inside its own transaction and returns the row id that
   * insertAndReturnId reports for it.
   */
  @Override
  public long insert(final Products products) {
    // Room's check that this blocking write is not running inside a suspending transaction; it
    // throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProducts.insertAndReturnId(products);
      // setTransactionSuccessful sits after the write inside try; if insertAndReturnId throws, the
      // flag is never set and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Products> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProducts.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the DELETE removed for this product's id: 1 when the id exists and 0
   * when it does not.
   */
  @Override
  public int delete(final Products products) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total starts at 0 and takes the count from handle, which is the value returned once the
      // transaction is marked successful.
      _total +=__deletionAdapterOfProducts.handle(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Products> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProducts.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed; 0 means no row had this id, and the update inserts nothing
   * in that case.
   */
  @Override
  public int update(final Products products) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProducts.handle(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Products> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProducts.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire comes before beginTransaction and release sits in finally after endTransaction, so
    // the borrowed statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns a row count, which this method drops because it returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<String>> getAllSheenTypes() {
    // DISTINCT collapses repeats, so ten products sharing one sheen give a single entry; in
    // SQLite's ascending order a NULL sheen sorts first and shows up as a null element.
    final String _sql = "SELECT DISTINCT sheen FROM products_table order by sheen asc";
    // Zero arguments to bind; the query object comes from Room's shared pool and goes back through
    // release in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable emits what call() returns; call() never returns null here, so each
    // subscription yields a list, empty when the table is, or an error.
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // DBUtil.query runs the statement on __db; false asks for no in-memory copy of the cursor
        // and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front with one slot per distinct value.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, so no lookup by column name is needed.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getAllLocationsProducts() {
    final String _sql = "SELECT DISTINCT interiorOrExterior from products_table order by interiorOrExterior asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Runs the distinct-location query when subscribed; no arguments were bound, so the same
        // SQL runs on each subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL location reaches the list as a null element rather than being skipped.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getAllSubCategoriesProducts() {
    // Ascending order with DISTINCT, so each subcategory appears once, sorted by SQLite's default
    // text comparison.
    final String _sql = "SELECT DISTINCT subcategory from products_table order by subcategory asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Reading happens per subscription; a change to the table between two subscriptions shows
        // up in the second list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Each row holds one subcategory string at column 0.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getAllProductTypes() {
    final String _sql = "SELECT DISTINCT displayProductType FROM products_table ORDER BY displayProductType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The cursor comes from the same unbound query object on every subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 again holds the only selected value.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Products>> getAllProducts() {
    // Example: rows with (category_rank, rank) of (2,1), (1,5) and (1,2) come back as (1,2),
    // (1,5), (2,1); rows tied on both keys have no fixed order between them.
    final String _sql = "SELECT * FROM PRODUCTS_TABLE ORDER BY  PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        // The cursor covers every column of products_table because the query selects *.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if the result lacks any of these names, so every column here must exist in the
          // table.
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
          // The list is sized to the row count so adding each product does not resize it.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            // id is written with bindLong but read back with getInt.
            _item.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            // categoryId goes through isNull so a NULL column stays null in the object instead of
            // being read with getInt.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            // Text columns go straight from getString into the setter with no null branch.
            _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            // The stored attributes string is decoded by the converter that encoded it on write.
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            // ecommEnabled is read in two steps, column to Integer and then to Boolean, keeping
            // NULL separate from 0.
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              // Any non-zero stored value reads as true and 0 as false; e.g. a stored 1 gives
              // true.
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
            // spreadingRate is read as a float, although it was bound with bindDouble.
            _item.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _item.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            // The surface usage string is decoded back into a list by the same converter class
            // used on write.
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _item.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _item.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _item.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _item.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
            _result.add(_item);
          }
          // An empty table yields an empty list, never null, so the Maybe still emits a value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Products> getProductDetail(final String productId) {
    // productId is the text column, not the integer key id; if several rows share one productId,
    // only the first row the cursor returns is mapped.
    final String _sql = "SELECT * FROM products_table WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and productId = NULL matches no row in SQL, so the callable then
    // returns null.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // false marks the query as not run in a transaction, and the array names the table whose
    // changes make the Observable read again.
    return RxRoom.createObservable(__db, false, new String[] {"products_table"}, new Callable<Products>() {
      @Override
      public Products call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved on each run of the callable, that is once per table
          // change, before the single row is read.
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
          final Products _result;
          // moveToFirst returns false when nothing matched, and the result then stays null.
          if(_cursor.moveToFirst()) {
            _result = new Products();
            _result.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            // A NULL categoryId becomes null here, as in the list readers.
            _result.setCategoryId(_tmpCategoryId);
            _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _result.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _result.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _result.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _result.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _result.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _result.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _result.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _result.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _result.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _result.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _result.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            // A single-expression form of the same 1/0/NULL to Boolean mapping used by the list
            // readers.
            _tmpEcommEnabled = _tmp == null ? null : _tmp != 0;
            _result.setEcommEnabled(_tmpEcommEnabled);
            _result.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _result.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _result.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _result.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _result.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _result.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _result.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            // Packshots are decoded from their stored string for the detail object as well.
            _result.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _result.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _result.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _result.setRank(_cursor.getInt(_cursorIndexOfRank));
            _result.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _result.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _result.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _result.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            _result.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _result.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _result.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            _result.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _result.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _result.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _result.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _result.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
          } else {
            // No match gives null rather than an exception; only getProductImage turns an empty
            // result into an error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes whether or not a row was found.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Products> getProductImage(final String id) {
    // Matches the text column productId, not the key id, and maps only the first matching row.
    final String _sql = "SELECT * FROM products_table where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches nothing and so always ends in the empty-result error
    // below.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createSingle runs call() once per subscription and watches no table, so later changes to
    // products_table are not pushed to the subscriber.
    return RxRoom.createSingle(new Callable<Products>() {
      @Override
      public Products call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookups run once per subscription before the first row is read.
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
          final Products _result;
          // Only the first row is mapped; any further rows with the same productId are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Products();
            _result.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _result.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _result.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _result.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _result.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _result.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _result.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _result.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _result.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _result.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _result.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _result.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            // The Boolean is null only when the stored column is NULL; 0 gives false and anything
            // else gives true.
            _tmpEcommEnabled = _tmp == null ? null : _tmp != 0;
            _result.setEcommEnabled(_tmpEcommEnabled);
            _result.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _result.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _result.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _result.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _result.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _result.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _result.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            // The packshot list is rebuilt from the stored string for the image lookup.
            _result.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _result.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _result.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _result.setRank(_cursor.getInt(_cursorIndexOfRank));
            _result.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _result.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _result.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _result.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            _result.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _result.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _result.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            _result.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _result.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _result.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _result.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _result.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
          } else {
            _result = null;
          }
          // A Single must emit a value or an error, so with no matching row the callable throws
          // EmptyResultSetException carrying the SQL text, and the subscriber receives it through
          // onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed before the exception leaves call().
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Products>> getProductInteriorOrExterior(List<String> productIds) {
    // The SQL is built at call time because the number of placeholders depends on the size of the
    // list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM products_table where productId IN(");
    // A null productIds throws NullPointerException here, before any query object is taken from
    // the pool.
    final int _inputSize = productIds.size();
    // appendPlaceholders writes one ? per entry separated by commas, so three ids give IN(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size; e.g. 3 ids need 3 bound slots, which the loop below
    // fills.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order from index 1; a null entry binds NULL, which never equals any productId,
    // and a duplicate id still returns its row only once.
    for (String _item : productIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Unlike getProductImage, finding no match is not an error: the Single emits an empty list.
    return RxRoom.createSingle(new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column name must resolve, because the query selects * from products_table alone.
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
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          // The SQL has no ORDER BY, so the rows, and the list, need not follow the order of
          // productIds.
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            _item_1.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item_1.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item_1.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            // Attributes are decoded per row exactly as in the other product readers.
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item_1.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item_1.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item_1.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item_1.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item_1.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item_1.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item_1.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            _item_1.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _item_1.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _item_1.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _item_1.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _item_1.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _item_1.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _item_1.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _item_1.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _item_1.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _item_1.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _item_1.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _item_1.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _item_1.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            _item_1.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _item_1.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _item_1.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _item_1.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _item_1.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _item_1.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
            // Each mapped product is added to the list in cursor order.
            _result.add(_item_1);
          }
          // The list may be shorter than productIds when some ids have no row.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Products>> getProductsForGivenBrandAndCategory(final String brand,
      final String category) {
    // products_table.category_id must equal category_table.id, and category_table.brand_id must
    // equal brand_table.id; a product with a NULL category_id fails the first join and is left
    // out.
    final String _sql = "SELECT "
        + "products_table.* "
        + "FROM PRODUCTS_TABLE INNER JOIN CATEGORY_TABLE ON products_table.category_id = category_table.id INNER JOIN brand_table ON brand_table.id = category_table.brand_id "
        + "WHERE brand_table.name = ? "
        + "AND category_table.name = ?";
    // Two arguments: the brand name at index 1 and the category name at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null brand or category binds NULL, and name = NULL is never true, so either one being null
    // gives an empty list.
    if (brand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brand);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // The invalidation tracker reruns the callable on Room's query executor when any of these
    // tables is invalidated; false marks the query as not transactional.
    return __db.getInvalidationTracker().createLiveData(new String[] {"PRODUCTS_TABLE","CATEGORY_TABLE","brand_table"}, false, new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only products_table columns are selected, so each name resolves to the product's own
          // column, e.g. 'id' is the product key, not the category's.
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
          // One Products per joined row; a product matched through two category or brand rows
          // would appear twice, as this SQL has no DISTINCT.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            _item.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            // A product that reached this point through the join necessarily has a non-null
            // category_id, but the null branch is kept like everywhere else.
            _item.setCategoryId(_tmpCategoryId);
            _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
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
          // The LiveData value is this list, empty when the brand or category name matches
          // nothing.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Products>> getAllSearchedProducts(final String productName) {
    // The SQL adds no wildcards, so the caller supplies them: 'gloss' matches only a name equal to
    // it under LIKE, while '%gloss%' matches any name containing it; SQLite's LIKE ignores ASCII
    // letter case by default.
    final String _sql = "SELECT * from products_table WHERE name LIKE ? group by products_table.productId ORDER BY category_rank, rank";
    // GROUP BY productId keeps one row per productId; when two rows share one, SQLite takes the
    // values from one of them, and this SQL sets no rule on which.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and name LIKE NULL is never true, so the list comes back empty.
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    // The Observable watches products_table and runs call() again after each change, so every
    // write method above triggers a fresh search result.
    return RxRoom.createObservable(__db, false, new String[] {"products_table"}, new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups are repeated on each re-run of the search.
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
          // The list is sized to the grouped row count, one slot per distinct productId.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            _item.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            // The Boolean mapping keeps NULL, 0 and non-zero apart for each search hit.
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
          // An empty list, not null, is emitted when nothing matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Products>> getProductsWithRoomType(String[] roomTypesList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("DISTINCT");
    _stringBuilder.append(" ");
    _stringBuilder.append("PRODUCTS_TABLE.*");
    _stringBuilder.append(" ");
    // A product with two matching room-type rows would join twice; DISTINCT over PRODUCTS_TABLE.*
    // collapses the two rows into one.
    _stringBuilder.append("FROM products_table INNER JOIN ROOM_TYPE_TABLE ON  PRODUCTS_TABLE.id = ROOM_TYPE_TABLE.products_id  WHERE ROOM_TYPE_TABLE.room_type IN (");
    // A null array throws NullPointerException here, before the query object is acquired.
    final int _inputSize = roomTypesList.length;
    // Example: ['Kitchen','Bathroom'] makes IN (?,?), and the ORDER BY is appended after the
    // closing bracket.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY  PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // One bound argument per array entry.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Entries are bound from index 1 in array order; a null entry binds NULL and matches no
    // room_type.
    for (String _item : roomTypesList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // call() always returns a non-null list, so the Maybe emits once instead of completing empty.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only products_table columns come back, so the join table's own columns never clash
          // with these names.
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
          // The list holds one product per distinct row after the DISTINCT collapse.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            _item_1.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item_1.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item_1.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item_1.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item_1.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item_1.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item_1.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item_1.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item_1.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item_1.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            _item_1.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _item_1.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _item_1.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _item_1.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _item_1.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _item_1.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _item_1.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _item_1.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _item_1.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _item_1.setRank(_cursor.getInt(_cursorIndexOfRank));
            // The roomTypes list column is still decoded and filled in, even though the filter
            // used the join table.
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _item_1.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _item_1.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _item_1.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            _item_1.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _item_1.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _item_1.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _item_1.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _item_1.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _item_1.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
            _result.add(_item_1);
          }
          // Products come back ordered by category_rank and then rank, as in getAllProducts.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Products>> getProductsWithProductType(String[] productTypeList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("DISTINCT");
    _stringBuilder.append(" ");
    _stringBuilder.append("PRODUCTS_TABLE.*");
    _stringBuilder.append(" ");
    // Filters on displayProductType, the column getAllProductTypes lists, and not on productType.
    _stringBuilder.append("FROM products_table WHERE PRODUCTS_TABLE.displayProductType IN (");
    final int _inputSize = productTypeList.length;
    // Example: ['A','B'] builds IN (?,?) with 'A' bound at 1 and 'B' at 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null entry binds NULL; in an IN list that never matches, so products with a NULL
    // displayProductType are never returned.
    for (String _item : productTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs on each subscription with the values bound here.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same forty column names are resolved as in every full-product reader.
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
          // No join is involved, so DISTINCT only removes rows identical in every column.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            _item_1.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item_1.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item_1.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item_1.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item_1.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item_1.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item_1.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item_1.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item_1.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item_1.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            _item_1.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _item_1.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _item_1.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _item_1.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _item_1.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _item_1.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _item_1.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _item_1.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _item_1.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _item_1.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _item_1.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _item_1.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _item_1.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            _item_1.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _item_1.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _item_1.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _item_1.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _item_1.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _item_1.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
            _result.add(_item_1);
          }
          // An empty list is emitted when no product type matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Products>> getProductsWithSheen(String[] sheenList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("DISTINCT");
    _stringBuilder.append(" ");
    _stringBuilder.append("PRODUCTS_TABLE.*");
    _stringBuilder.append(" ");
    // Matches the text column sheen, the one getAllSheenTypes lists, not the number sheenScale.
    _stringBuilder.append("FROM products_table WHERE PRODUCTS_TABLE.sheen IN (");
    // A null array throws here before anything is acquired.
    final int _inputSize = sheenList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound exactly as passed, one per placeholder from index 1.
    for (String _item : sheenList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Each subscription reruns the filtered query against the current table contents.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // One slot per matching product row.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            _item_1.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item_1.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item_1.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item_1.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item_1.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item_1.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item_1.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item_1.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item_1.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item_1.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            _item_1.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _item_1.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _item_1.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _item_1.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _item_1.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _item_1.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _item_1.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _item_1.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _item_1.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _item_1.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _item_1.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _item_1.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _item_1.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            // spreadingRate again comes back at float precision.
            _item_1.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _item_1.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _item_1.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _item_1.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _item_1.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _item_1.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
            _result.add(_item_1);
          }
          // The list is empty when no sheen matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Products>> getProductsWithSubcategories(String[] subcategoriesList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("DISTINCT");
    _stringBuilder.append(" ");
    _stringBuilder.append("PRODUCTS_TABLE.*");
    _stringBuilder.append(" ");
    // The WHERE uses PRODUCTS_TABLE.subcategory, the column getAllSubCategoriesProducts lists.
    _stringBuilder.append("FROM products_table WHERE PRODUCTS_TABLE.subcategory IN (");
    final int _inputSize = subcategoriesList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and advances once per entry, null or not.
    for (String _item : subcategoriesList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Maybe.fromCallable receives a list every time, so it never completes empty.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list is sized from the cursor before mapping starts.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            _item_1.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item_1.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item_1.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item_1.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item_1.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item_1.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item_1.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item_1.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item_1.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item_1.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            _item_1.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _item_1.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _item_1.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _item_1.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _item_1.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _item_1.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _item_1.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _item_1.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _item_1.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _item_1.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _item_1.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _item_1.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _item_1.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            _item_1.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            // The subcategories list is decoded per row for the caller even though the filter only
            // read subcategory.
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _item_1.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _item_1.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _item_1.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _item_1.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _item_1.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
            _result.add(_item_1);
          }
          // Rows follow category_rank and then rank.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Products>> getProductsWithInteriorExterior(String[] locations) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("DISTINCT");
    _stringBuilder.append(" ");
    _stringBuilder.append("PRODUCTS_TABLE.*");
    _stringBuilder.append(" ");
    // LOWER applies to the stored value only: a stored 'Interior' is compared as 'interior'
    // against each bound argument, and the arguments are bound exactly as passed in.
    _stringBuilder.append("FROM products_table WHERE LOWER(PRODUCTS_TABLE.interiorOrExterior) IN (");
    final int _inputSize = locations.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("and");
    _stringBuilder.append(" ");
    // The second list is joined with AND, so a product is returned only when its category_name is
    // also among the passed values.
    _stringBuilder.append("PRODUCTS_TABLE.category_name in (");
    // The second list takes its size from the same array, so both lists always have the same
    // length.
    final int _inputSize_1 = locations.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    // The statement ends with COLLATE NOCASE placed after the second list, then the usual
    // category_rank, rank ordering.
    _stringBuilder.append("COLLATE NOCASE ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // The total argument count is twice the array length: two locations need 4 bound values.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The first pass binds the locations at indexes 1 to n.
    int _argIndex = 1;
    for (String _item : locations) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // the same values fill the category_name list as well
    _argIndex = 1 + _inputSize;
    // The second pass starts at n+1; e.g. ['interior','exterior'] binds 1='interior',
    // 2='exterior', 3='interior', 4='exterior'.
    for (String _item_1 : locations) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The query runs on subscription, with all 2n arguments already bound.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Capacity comes from the row count after both filters.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_2;
            _item_2 = new Products();
            _item_2.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_2.setCategoryId(_tmpCategoryId);
            _item_2.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item_2.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item_2.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _item_2.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item_2.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item_2.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item_2.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item_2.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item_2.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item_2.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item_2.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item_2.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            _item_2.setEcommEnabled(_tmpEcommEnabled);
            _item_2.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _item_2.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _item_2.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _item_2.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _item_2.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _item_2.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _item_2.setName(_cursor.getString(_cursorIndexOfName));
            _item_2.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _item_2.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            _item_2.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _item_2.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _item_2.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _item_2.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item_2.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _item_2.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _item_2.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _item_2.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            _item_2.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _item_2.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _item_2.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            _item_2.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _item_2.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _item_2.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _item_2.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _item_2.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
            _result.add(_item_2);
          }
          // The list is empty when no row passes both IN lists.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Products>> getProductsWithSurfaceUsage(String[] parseSurfaceTypeList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("DISTINCT");
    _stringBuilder.append(" ");
    _stringBuilder.append("PRODUCTS_TABLE.*");
    _stringBuilder.append(" ");
    // The join links products_table.id to SURFACE_USAGE_TABLE.products_id, and DISTINCT removes
    // the repeats from products with several matching surface rows.
    _stringBuilder.append("FROM products_table INNER JOIN SURFACE_USAGE_TABLE ON products_table.id = SURFACE_USAGE_TABLE.products_id  WHERE SURFACE_USAGE_TABLE.surface_type IN (");
    // A null array throws NullPointerException here.
    final int _inputSize = parseSurfaceTypeList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each surface type is bound in order from index 1.
    for (String _item : parseSurfaceTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // call() runs on each subscription and always returns a list.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // One slot per distinct product row.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            _item_1.setProductsId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
            _item_1.setCategoryRank(_cursor.getInt(_cursorIndexOfCategoryRank));
            _item_1.setApplicationDescription(_cursor.getString(_cursorIndexOfApplicationDescription));
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_cursor.getString(_cursorIndexOfAttributes)));
            _item_1.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfCategories)));
            _item_1.setComposition(_cursor.getString(_cursorIndexOfComposition));
            _item_1.setCoverage(_cursor.getString(_cursorIndexOfCoverage));
            _item_1.setDisplayCollections(_cursor.getString(_cursorIndexOfDisplayCollections));
            _item_1.setDisplayProductType(_cursor.getString(_cursorIndexOfDisplayProductType));
            _item_1.setDryingTimeRecoat(_cursor.getString(_cursorIndexOfDryingTimeRecoat));
            _item_1.setDryingTimeTouchDry(_cursor.getString(_cursorIndexOfDryingTimeTouchDry));
            final Boolean _tmpEcommEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            _item_1.setFromFriendlyPrice(_cursor.getString(_cursorIndexOfFromFriendlyPrice));
            _item_1.setHasPatterns(_cursor.getInt(_cursorIndexOfHasPatterns));
            _item_1.setInteriorOrExterior(_cursor.getString(_cursorIndexOfInteriorOrExterior));
            _item_1.setLocalSlogan(_cursor.getString(_cursorIndexOfLocalSlogan));
            _item_1.setLongDescription(_cursor.getString(_cursorIndexOfLongDescription));
            _item_1.setMaintenanceDescription(_cursor.getString(_cursorIndexOfMaintenanceDescription));
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setNumberOfCoats(_cursor.getInt(_cursorIndexOfNumberOfCoats));
            _item_1.setPackshotFilepath(_cursor.getString(_cursorIndexOfPackshotFilepath));
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_cursor.getString(_cursorIndexOfPackshots)));
            _item_1.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _item_1.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _item_1.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfRoomTypes)));
            _item_1.setSheen(_cursor.getString(_cursorIndexOfSheen));
            _item_1.setSheenScale(_cursor.getInt(_cursorIndexOfSheenScale));
            _item_1.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
            _item_1.setSpreadingRate(_cursor.getFloat(_cursorIndexOfSpreadingRate));
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_cursor.getString(_cursorIndexOfSubcategories)));
            _item_1.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
            // The stored surfaceUsageList string is still decoded and set, separately from the
            // join used for filtering.
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_cursor.getString(_cursorIndexOfSurfaceUsageList)));
            _item_1.setThinning(_cursor.getString(_cursorIndexOfThinning));
            _item_1.setTintedOrReadyMix(_cursor.getString(_cursorIndexOfTintedOrReadyMix));
            _item_1.setUsage(_cursor.getString(_cursorIndexOfUsage));
            _item_1.setUsageDescription(_cursor.getString(_cursorIndexOfUsageDescription));
            _result.add(_item_1);
          }
          // Products come back ordered by category_rank and then rank.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
