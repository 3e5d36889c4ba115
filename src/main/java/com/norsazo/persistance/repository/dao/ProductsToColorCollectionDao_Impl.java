/*
 * Stores and reads rows of products_to_color_collection_table as ProductsToColorCollection
 * objects, and reads Collection rows from collection_table, through Room on the RoomDatabase
 * passed to the constructor. The constructor builds the insert, delete and update adapters and the
 * shared clear-all statement once, and the write methods reuse them. Each write runs inside its
 * own begin/commit/end transaction, so an exception leaves nothing half-written. Each read binds
 * its arguments into a pooled RoomSQLiteQuery and returns an RxJava Observable that re-runs the
 * query whenever one of the tables it names changes. The query is released to the pool when its
 * callable is finalized.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.typeconvertors.LayoutConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductsToColorCollectionDao_Impl implements ProductsToColorCollectionDao {
  /**
   * Database handle shared by every adapter, statement and query below; all transactions begin and
   * end on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ProductsToColorCollection> __insertionAdapterOfProductsToColorCollection;

  public final EntityDeletionOrUpdateAdapter<ProductsToColorCollection> __deletionAdapterOfProductsToColorCollection;

  public final EntityDeletionOrUpdateAdapter<ProductsToColorCollection> __updateAdapterOfProductsToColorCollection;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsToColorCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes all five columns. INSERT OR REPLACE means a row whose id already exists is replaced
    // rather than rejected. The column list order fixes the bind indexes 1 to 5 used in bind().
    this.__insertionAdapterOfProductsToColorCollection = new EntityInsertionAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `products_to_color_collection_table` (`id`,`collections_for_products_id`,`collection_id`,`collection_type_id`,`collection_type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorCollection value) {
        // The key is bound without a null check. The other four columns each fall back to SQL NULL
        // when their getter returns null.
        stmt.bindLong(1, value.getCollectionPrimaryKeyId());
        if (value.getCollectionsForProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionsForProductsId());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getCollectionTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionTypeId());
        }
        if (value.getCollectionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionType());
        }
      }
    };
    // Deletion matches on the id column alone, so the other fields of the passed object play no
    // part in which row goes.
    this.__deletionAdapterOfProductsToColorCollection = new EntityDeletionOrUpdateAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `products_to_color_collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorCollection value) {
        stmt.bindLong(1, value.getCollectionPrimaryKeyId());
      }
    };
    // Binds six arguments: the five new column values, then the id again for the WHERE clause.
    // With OR REPLACE, a row whose uniqueness is clashed by the new values is removed instead of
    // the update failing.
    this.__updateAdapterOfProductsToColorCollection = new EntityDeletionOrUpdateAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `products_to_color_collection_table` SET `id` = ?,`collections_for_products_id` = ?,`collection_id` = ?,`collection_type_id` = ?,`collection_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorCollection value) {
        stmt.bindLong(1, value.getCollectionPrimaryKeyId());
        if (value.getCollectionsForProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionsForProductsId());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getCollectionTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionTypeId());
        }
        if (value.getCollectionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionType());
        }
        // Index 6 repeats the value bound at index 1, so an update never changes a row's key. It
        // can only rewrite the other columns of the row with that id.
        stmt.bindLong(6, value.getCollectionPrimaryKeyId());
      }
    };
    // Compiled once and handed out through acquire/release, so repeated deleteAll calls reuse one
    // prepared statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products_to_color_collection_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProductsToColorCollection vo) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the adapter call returns normally. If it
    // throws, endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigns to the inserted or replacing row.
      long _result = __insertionAdapterOfProductsToColorCollection.insertAndReturnId(vo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProductsToColorCollection> vos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list elements are written in one transaction, so a failure on any element rolls back
      // every element of the call.
      __insertionAdapterOfProductsToColorCollection.insert(vos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProductsToColorCollection vo) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 if a row with that id existed, 0 if not.
      _total +=__deletionAdapterOfProductsToColorCollection.handle(vo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ProductsToColorCollection> vos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by id inside a single transaction, and the per-row counts are not
      // reported.
      __deletionAdapterOfProductsToColorCollection.handleMultiple(vos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductsToColorCollection vo) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the object's id, because the adapter only matches on id.
      _total +=__updateAdapterOfProductsToColorCollection.handle(vo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ProductsToColorCollection> vo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates every element by id in one transaction, all or none.
      __updateAdapterOfProductsToColorCollection.handleMultiple(vo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally after it
    // ends, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<String> getCollectionId(final Integer colorCollectionId) {
    // Looks up one row by its primary key id and returns only its collection_id text. For example,
    // id 7 emits the collection_id stored on row 7.
    final String _sql = "Select collection_id FROM products_to_color_collection_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. In SQL, `id = NULL` is never true, so no row is found.
    if (colorCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, colorCollectionId);
    }
    // false marks the query as run outside a transaction. The table list decides which writes
    // trigger a re-query.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_collection_table"}, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read. The result is null when the id matches nothing.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized, because every re-query
      // over the Observable's life reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(final String productId,
      final List<String> countryNames) {
    // The SQL is built at call time because the IN list needs one placeholder per element of
    // countryNames.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    // The inner select picks the collections_for_products row for the product. When it yields no
    // row, the comparison is against NULL and nothing matches.
    _stringBuilder.append(" from products_to_color_collection_table WHERE collections_for_products_id = (Select id from collections_for_products_table WHERE products_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // Written straight after the closing parenthesis with no space. SQL still splits the tokens
    // there.
    _stringBuilder.append("AND collection_id IN (");
    final int _inputSize = countryNames.size();
    // Appends one comma-separated placeholder per element. With three names the clause becomes `IN
    // (?,?,?)` and _argCount is 4. With an empty list it becomes `IN ()`, which SQLite accepts and
    // which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Index 1 holds productId, so the list values start at index 2 and run up to _argCount.
    _argIndex = 2;
    for (String _item : countryNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Both tables are observed because the subquery reads collections_for_products_table. A change
    // to either one re-runs the query.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorCollection>>() {
      @Override
      public List<ProductsToColorCollection> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run. A missing column throws before any
          // row is read.
          final int _cursorIndexOfCollectionPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionsForProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_for_products_id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfCollectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_type_id");
          final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_type");
          // Sized to the row count so the list does not grow while rows are added.
          final List<ProductsToColorCollection> _result = new ArrayList<ProductsToColorCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductsToColorCollection _item_1;
            _item_1 = new ProductsToColorCollection();
            final int _tmpCollectionPrimaryKeyId;
            // The id column is read with getInt without checking for NULL, unlike
            // collections_for_products_id below.
            _tmpCollectionPrimaryKeyId = _cursor.getInt(_cursorIndexOfCollectionPrimaryKeyId);
            _item_1.setCollectionPrimaryKeyId(_tmpCollectionPrimaryKeyId);
            final Integer _tmpCollectionsForProductsId;
            // A NULL foreign key becomes a null Integer instead of 0, so callers can tell the two
            // apart.
            if (_cursor.isNull(_cursorIndexOfCollectionsForProductsId)) {
              _tmpCollectionsForProductsId = null;
            } else {
              _tmpCollectionsForProductsId = _cursor.getInt(_cursorIndexOfCollectionsForProductsId);
            }
            _item_1.setCollectionsForProductsId(_tmpCollectionsForProductsId);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionTypeId;
            _tmpCollectionTypeId = _cursor.getString(_cursorIndexOfCollectionTypeId);
            _item_1.setCollectionTypeId(_tmpCollectionTypeId);
            final String _tmpCollectionType;
            _tmpCollectionType = _cursor.getString(_cursorIndexOfCollectionType);
            _item_1.setCollectionType(_tmpCollectionType);
            _result.add(_item_1);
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
  public Observable<List<Collection>> getCollectionDetails(final List<String> collectionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM collection_table where collectionId in (");
    final int _inputSize = collectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : collectionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only collection_table is observed. Changes to products_to_color_collection_table do not
    // re-run this query.
    return RxRoom.createObservable(__db, false, new String[]{"collection_table"}, new Callable<List<Collection>>() {
      @Override
      public List<Collection> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Collection _item_1;
            _item_1 = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            _item_1.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            _item_1.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            _item_1.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            // The stored layout text is turned into the entity's layout type by
            // LayoutConvertor.toLayout before it is set.
            _item_1.setLayout(LayoutConvertor.toLayout(_tmpLayout));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final Integer _tmpRank;
            // rank may be NULL in the table and is kept as a null Integer.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item_1.setRank(_tmpRank);
            _result.add(_item_1);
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
  public Observable<Collection> getCollectionDetailByCollectionId(final String collectionId) {
    // Finds a single collection by its collectionId text and not by the integer id column.
    final String _sql = "Select * FROM collection_table where collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    return RxRoom.createObservable(__db, false, new String[]{"collection_table"}, new Callable<Collection>() {
      @Override
      public Collection call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final Collection _result;
          // Only the first matching row is mapped. When nothing matches, the result is null.
          if(_cursor.moveToFirst()) {
            _result = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            _result.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            _result.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            _result.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            _result.setLayout(LayoutConvertor.toLayout(_tmpLayout));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _result.setRank(_tmpRank);
          } else {
            _result = null;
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
}
