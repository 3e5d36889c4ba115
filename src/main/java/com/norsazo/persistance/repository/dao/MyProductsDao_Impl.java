/*
 * Stores MyProducts rows in my_products_table and reads joined product listings back as lists of
 * MyProductsCustomObject. The constructor builds three statement adapters (insert, delete by id,
 * update by id), and all three bind from the same MyProducts getters. Each write method wraps one
 * adapter call in its own transaction, so a list is written or rolled back as a whole. The two
 * read methods acquire their query when called but run it only when the returned Maybe is
 * subscribed. They map each cursor row field by field and read products_table,
 * my_idea_product_table and my_idea_name_table rather than the table the writes target.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.MyProducts;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.model.MyProductsCustomObject;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MyProductsDao_Impl implements MyProductsDao {
  /**
   * Database handle that every adapter and query in this class uses; all transactions here are
   * opened and ended on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyProducts> __insertionAdapterOfMyProducts;

  public final EntityDeletionOrUpdateAdapter<MyProducts> __deletionAdapterOfMyProducts;

  public final EntityDeletionOrUpdateAdapter<MyProducts> __updateAdapterOfMyProducts;

  public MyProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyProducts = new EntityInsertionAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a fresh rowid. For example, an
        // entity with getMyProductsId() 0 becomes a new row, while one with id 7 replaces any
        // existing row with id 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `my_products_table` (`id`,`products_id`,`product_id`,`color_uid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProducts value) {
        stmt.bindLong(1, value.getMyProductsId());
        stmt.bindLong(2, value.getProductsId());
        // The two string columns are nullable and go in as SQL NULL, because bindString is only
        // reached with a non-null value.
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getColorUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorUid());
        }
      }
    };
    this.__deletionAdapterOfMyProducts = new EntityDeletionOrUpdateAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProducts value) {
        // Deletion matches on id alone, so every other field of the passed object is ignored.
        stmt.bindLong(1, value.getMyProductsId());
      }
    };
    this.__updateAdapterOfMyProducts = new EntityDeletionOrUpdateAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a uniqueness constraint on another
        // row, that other row is removed and the update still goes through.
        return "UPDATE OR REPLACE `my_products_table` SET `id` = ?,`products_id` = ?,`product_id` = ?,`color_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProducts value) {
        stmt.bindLong(1, value.getMyProductsId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getColorUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorUid());
        }
        // Parameter 5 is the WHERE id and repeats parameter 1, so a row keeps its id, and an
        // entity whose id has no row changes nothing.
        stmt.bindLong(5, value.getMyProductsId());
      }
    };
  }

  @Override
  public long insert(MyProducts entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, which is the newly assigned id when the entity's id
      // was 0 under the nullif rule.
      long _result = __insertionAdapterOfMyProducts.insertAndReturnId(entity);
      // Success must be marked before endTransaction in the finally block to commit; if the insert
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyProducts> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure on any row rolls back the rows already
      // written in this call.
      __insertionAdapterOfMyProducts.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MyProducts entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, which is 0 when no row has this id.
      _total += __deletionAdapterOfMyProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyProducts> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by id inside the one transaction; ids with no matching row are simply
      // passed over.
      __deletionAdapterOfMyProducts.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyProducts entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has the entity's id.
      _total += __updateAdapterOfMyProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<MyProducts> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies each entity's update in the same transaction, so the whole list commits together.
      __updateAdapterOfMyProducts.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<MyProductsCustomObject>> getMyAllProducts() {
    // Joins each product to the idea links that name it, keeps only links whose category also
    // matches, and adds the idea name. DISTINCT covers idea_name as well, so a product saved under
    // two ideas gives two rows, while repeated links within one idea collapse into one. Mixed-case
    // table names refer to the same tables because SQLite identifiers are case-insensitive.
    final String _sql = "SELECT DISTINCT PRODUCTS_TABLE.*, my_idea_name_table.idea_name FROM PRODUCTS_TABLE INNER JOIN MY_IDEA_PRODUCT_TABLE ON PRODUCTS_TABLE.productId = MY_IDEA_PRODUCT_TABLE.product_id INNER JOIN my_idea_name_table ON my_idea_name_table.id = my_idea_product_table.my_idea_name_id WHERE PRODUCTS_TABLE.category_id = MY_IDEA_PRODUCT_TABLE.product_category_id order by rank";
    // The query has no bind arguments; it is acquired now but executed only when a subscriber
    // triggers call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable runs call() on each subscription. Because call() always returns a list,
    // subscribers get success with a list that may be empty, never an empty completion.
    return Maybe.fromCallable(new Callable<List<MyProductsCustomObject>>() {
      @Override
      public List<MyProductsCustomObject> call() throws Exception {
        // The null argument means the query cannot be cancelled midway; the cursor is closed in
        // the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop, and getColumnIndexOrThrow throws
          // if the join stops yielding a column, for example if products_table loses
          // category_rank.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "category_rank");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayProductType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = CursorUtil.getColumnIndexOrThrow(_cursor, "packshots");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          // The list is sized to the row count up front, so adding rows never makes it grow.
          final List<MyProductsCustomObject> _result = new ArrayList<MyProductsCustomObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyProductsCustomObject _item;
            _item = new MyProductsCustomObject();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The products table's id column is stored in productsId.
            _item.setProductsId(_tmpId);
            final Integer _tmpCategoryId;
            // category_id is the only column checked for NULL and is kept as a null Integer; the
            // other int columns are read straight with getInt.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            _item.setBrand(_tmpBrand);
            final String _tmpDisplayCollections;
            _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            _item.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            _item.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPackshotFilepath;
            _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPackshots);
            // The packshots column is read as a string and converted by PackshotsTypeConvertor
            // before it is stored on the item.
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp));
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _item.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _item.setIdeaName(_tmpIdeaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The acquired query goes back to Room's pool only when the callable is finalized, not
        // after each run, so every new subscription can reuse the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MyProductsCustomObject>> getMyAllProductsForSelectedColor(
      String colourUid) {
    // Uses the same join as getMyAllProducts but keeps only links whose colour_uid equals the
    // argument, and it has no ORDER BY, so row order is whatever SQLite produces.
    final String _sql = "SELECT DISTINCT products_table.*,my_idea_name_table.idea_name FROM products_table JOIN MY_IDEA_PRODUCT_TABLE ON products_table.productId = MY_IDEA_PRODUCT_TABLE.product_id INNER JOIN my_idea_name_table ON my_idea_name_table.id = MY_IDEA_PRODUCT_TABLE.my_idea_name_id WHERE PRODUCTS_TABLE.category_id = MY_IDEA_PRODUCT_TABLE.product_category_id AND MY_IDEA_PRODUCT_TABLE.colour_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null colourUid binds NULL, and colour_uid = NULL is never true in SQL, so such a call
    // emits an empty list.
    if (colourUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colourUid);
    }
    return Maybe.fromCallable(new Callable<List<MyProductsCustomObject>>() {
      @Override
      public List<MyProductsCustomObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The columns and mapping below match getMyAllProducts field for field; a change to one
          // mapping has to be copied to the other.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "category_rank");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayProductType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = CursorUtil.getColumnIndexOrThrow(_cursor, "packshots");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final List<MyProductsCustomObject> _result = new ArrayList<MyProductsCustomObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyProductsCustomObject _item;
            _item = new MyProductsCustomObject();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setProductsId(_tmpId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            _item.setBrand(_tmpBrand);
            final String _tmpDisplayCollections;
            _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            _item.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            _item.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPackshotFilepath;
            _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPackshots);
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp));
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _item.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _item.setIdeaName(_tmpIdeaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query bound with colourUid once the callable is finalized, as in
        // getMyAllProducts.
        _statement.release();
      }
    });
  }
}
