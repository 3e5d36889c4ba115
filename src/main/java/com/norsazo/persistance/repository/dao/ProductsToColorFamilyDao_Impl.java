/*
 * Stores and queries ProductsToColorFamily rows in a Room database and reads related
 * ProductToColourModel and Color rows. Writes go through an insertion, an update or a deletion
 * adapter, and each write runs inside its own transaction on the shared database handle. Reads
 * bind a pooled RoomSQLiteQuery and map cursor rows to objects. Every read except
 * getSetOfColorsById returns an RxJava Observable, which runs its query again whenever a table it
 * lists changes; getSetOfColorsById runs once on the calling thread. The chip and colours fields
 * are stored as text through converters, and the reads that return entities convert them back.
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

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorChipConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance wraps one RoomDatabase. The constructor builds the adapters and the delete-all
 * statement once, and every call reuses them. Each read instead acquires its own RoomSQLiteQuery
 * from Room's pool and has to release it when it is done.
 */
public final class ProductsToColorFamilyDao_Impl implements ProductsToColorFamilyDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against. Each
   * write method opens and ends its own transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so inserting a row whose id already exists
   * overwrites that row instead of failing. Both insert overloads use it.
   */
  public final EntityInsertionAdapter<ProductsToColorFamily> __insertionAdapterOfProductsToColorFamily;

  /**
   * Deletes by primary key only. Both delete overloads use it, and the single-entity one reports
   * how many rows went.
   */
  public final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __deletionAdapterOfProductsToColorFamily;

  /**
   * Rewrites every column of the row whose id matches the entity. Both update overloads use it.
   */
  public final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __updateAdapterOfProductsToColorFamily;

  /**
   * Parameterless DELETE shared across deleteAll calls. Room hands out the compiled statement with
   * acquire and takes it back with release, so each use has to pair the two.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsToColorFamilyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductsToColorFamily = new EntityInsertionAdapter<ProductsToColorFamily>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order: id 1, collection_id 2, chip 3, colours 4,
        // key 5, name 6, rank 7. The bind method below has to follow this order exactly. OR
        // REPLACE means a conflict on the primary key or on any unique constraint deletes the old
        // row before the new one is written.
        return "INSERT OR REPLACE INTO `products_to_color_family_table` (`id`,`collection_id`,`chip`,`colours`,`key`,`name`,`rank`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
        // The family id is bound with no null branch. It is also the value that the delete and
        // update adapters key on.
        stmt.bindLong(1, value.getFamilyId());
        // Nullable wrapper fields are checked first, so a missing collection id is stored as SQL
        // NULL rather than unboxed, which would throw a NullPointerException.
        if (value.getCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionId());
        }
        // The converter flattens the chip object to text. A null from the converter is stored as
        // NULL, and the reads that return entities turn the text back with toChip.
        final String _tmp = ProductsToColorChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The colours list is stored as a single text value. toPaintCategoryList reverses it on
        // read, and the LIKE lookup in getFamilyDetailsOfColour searches this stored text.
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getColours());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Key and name are plain strings, and null becomes SQL NULL. A NULL name never satisfies
        // the name IN (...) filters that the AR queries below use.
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // Rank is nullable. Under the ORDER BY rank queries, a NULL rank sorts before every number
        // because SQLite puts NULLs first in ascending order.
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfProductsToColorFamily = new EntityDeletionOrUpdateAdapter<ProductsToColorFamily>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is compared, so an entity whose other fields differ from the stored
        // row still deletes that row.
        return "DELETE FROM `products_to_color_family_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
        // Index 1 is the only placeholder, and the remaining fields of the entity are ignored.
        stmt.bindLong(1, value.getFamilyId());
      }
    };
    this.__updateAdapterOfProductsToColorFamily = new EntityDeletionOrUpdateAdapter<ProductsToColorFamily>(__db) {
      @Override
      public String createQuery() {
        // Seven SET placeholders plus the WHERE id placeholder make eight binds. OR REPLACE lets
        // the update delete any other row whose unique values would collide with the new ones,
        // instead of aborting the statement.
        return "UPDATE OR REPLACE `products_to_color_family_table` SET `id` = ?,`collection_id` = ?,`chip` = ?,`colours` = ?,`key` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
        // Indices 1 to 7 repeat the insert binding exactly, including the null checks and
        // converters. A column added to one adapter has to be added to both.
        stmt.bindLong(1, value.getFamilyId());
        if (value.getCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionId());
        }
        final String _tmp = ProductsToColorChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getColours());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
        // Index 8 fills WHERE id with the same getFamilyId value bound at index 1, so SET id
        // leaves the key unchanged. For example, an entity with family id 12 updates row 12 and
        // the row keeps id 12.
        stmt.bindLong(8, value.getFamilyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed, whatever collection it
        // belongs to.
        String _query = "DELETE FROM products_to_color_family_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProductsToColorFamily productsToColorFamily) {
    // Room's guard against running this blocking call inside a suspending transaction. The insert
    // is then wrapped in a transaction that commits only if setTransactionSuccessful runs. An
    // exception skips that call, and endTransaction in finally rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id that SQLite reports for the written row, or -1 when
      // SQLite reports failure.
      long _result = __insertionAdapterOfProductsToColorFamily.insertAndReturnId(productsToColorFamily);
      __db.setTransactionSuccessful();
      // The result is captured before finally runs endTransaction, so the caller only receives it
      // after the commit.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProductsToColorFamily> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any element rolls back the
      // elements already written. An empty list commits an empty transaction.
      __insertionAdapterOfProductsToColorFamily.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProductsToColorFamily productsToColorFamily) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE touched, which is 0 when no row has that id.
      // If the statement throws, the exception leaves the method before the return is reached.
      _total +=__deletionAdapterOfProductsToColorFamily.handle(productsToColorFamily);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final List<ProductsToColorFamily> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside the single transaction, and its
      // affected-row total is dropped here. An element whose id is absent simply deletes nothing.
      __deletionAdapterOfProductsToColorFamily.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductsToColorFamily productsToColorFamily) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the entity's id. An update never inserts a missing row.
      _total +=__updateAdapterOfProductsToColorFamily.handle(productsToColorFamily);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void update(final List<ProductsToColorFamily> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn under one transaction, so a failing element rolls back all
      // earlier updates in the list.
      __updateAdapterOfProductsToColorFamily.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to Room even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this void method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(
      final String productId, final String collectionId) {
    // Walks three tables. The inner subquery finds the collections_for_products row for this
    // product and collection, and the middle one finds the products_to_color_collection row that
    // points at it. Families whose collection_id is that row's id are returned ordered by rank.
    // Each = compares against a scalar subquery, so SQLite uses only the first row that subquery
    // yields. If none is found, the value is NULL, no family matches and the list is empty.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id = (SELECT id FROM products_to_color_collection_table WHERE collections_for_products_id = (SELECT id FROM collections_for_products_table WHERE products_id = ? AND collection_id = ?))ORDER BY rank";
    // Two slots for the two ? placeholders. The Observable holds this pooled query object, and it
    // is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because products_id = NULL is never true, a null productId
    // or collectionId gives an empty list rather than an error.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // The table array drives Room's invalidation tracking: a write to any of these three tables
    // makes the Observable run call again and emit a fresh list. The false flag tells Room that
    // the query does not run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
      @Override
      public List<ProductsToColorFamily> call() {
        // Each emission runs the same bound statement again. The cursor is closed in finally even
        // when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws
          // IllegalArgumentException when a column is missing, so renaming a column in the table
          // breaks these reads.
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // The list is pre-sized to the row count, and it is empty, not null, when nothing
          // matched.
          final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductsToColorFamily _item;
            _item = new ProductsToColorFamily();
            final int _tmpFamilyId;
            // The id is read as a primitive int with no null check.
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            // isNull is checked first because getInt returns a primitive and cannot report NULL.
            // This keeps a missing collection id as null in the entity.
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfChip);
            // The stored chip text is turned back into the entity's chip type with the same
            // converter used at insert time.
            _item.setChip(ProductsToColorChipConvertor.toChip(_tmp));
            final List<String> _tmpColours;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            // Rebuilds the colours list from its stored text.
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            // Rank stays null for NULL rows, and the ORDER BY has already placed those rows at the
            // start of the list.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs when the callable is garbage-collected. The statement has to outlive each
      // call because the Observable may invoke call many times, so this is the only place it goes
      // back to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(
      final String productId) {
    // Differs from the query above by using IN for the family filter, so families of every
    // products_to_color_collection row that points at the product's collections_for_products row
    // come back. The innermost = still takes only the first collections_for_products row with this
    // products_id. There is no ORDER BY, so row order is whatever SQLite produces.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id IN (SELECT id FROM products_to_color_collection_table WHERE collections_for_products_id = (SELECT id FROM collections_for_products_table WHERE products_id = ?))";
    // One placeholder, filled with the product id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Observes the same three tables as the single-collection query, so a change to any of them
    // emits a new list.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
      @Override
      public List<ProductsToColorFamily> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Row mapping matches getAllColorFamilyListOfProduct, including the reads of
          // collection_id and rank that keep NULL as null.
          final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductsToColorFamily _item;
            _item = new ProductsToColorFamily();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfChip);
            _item.setChip(ProductsToColorChipConvertor.toChip(_tmp));
            final List<String> _tmpColours;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is collected, as in the previous query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<ProductsToColorFamily> getFamilyDetailsOfColour(final String colourId) {
    // colours holds the serialised list text, and colourId is bound as the whole LIKE pattern
    // exactly as passed. Without % or _ in it, the stored text must equal the id, ignoring ASCII
    // case; a caller-supplied %id% matches the id anywhere in the text. LIMIT 1 keeps the first
    // match in SQLite's order.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE colours LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (colourId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colourId);
    }
    // Only the family table is observed, since this query reads no other table.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table"}, new Callable<ProductsToColorFamily>() {
      @Override
      public ProductsToColorFamily call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final ProductsToColorFamily _result;
          // moveToFirst fails on an empty cursor, which leaves _result null. Otherwise only the
          // first row is mapped, which is consistent with LIMIT 1.
          if (_cursor.moveToFirst()) {
            _result = new ProductsToColorFamily();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _result.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfChip);
            _result.setChip(ProductsToColorChipConvertor.toChip(_tmp));
            final List<String> _tmpColours;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _result.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _result.setKey(_tmpKey);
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
            // When no family matches, the result is null rather than an empty object.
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

  @Override
  public Observable<List<ProductsToColorFamily>> getAllColorsFromFamily(final String collectionId) {
    // The middle subquery selects collections_for_products_id under a WHERE that requires it to
    // equal the inner id. It therefore yields that same id when a products_to_color_collection row
    // points at it, and NULL otherwise. The families returned are those whose collection_id equals
    // the first collections_for_products id of the product, ordered by rank; for example, product
    // row 9 gives collection_id = 9.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id = (SELECT collections_for_products_id FROM products_to_color_collection_table WHERE collections_for_products_id = (SELECT id FROM collections_for_products_table WHERE products_id = ?))ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single argument, named collectionId, fills the products_id placeholder.
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // Emits again when any of the three tables it reads changes.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
      @Override
      public List<ProductsToColorFamily> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Mapping matches the other entity queries: collection_id and rank keep NULL as null,
          // and chip and colours go through their converters.
          final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductsToColorFamily _item;
            _item = new ProductsToColorFamily();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfChip);
            _item.setChip(ProductsToColorChipConvertor.toChip(_tmp));
            final List<String> _tmpColours;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(
      final String colorId, final String productId, final String collectionId) {
    // Keeps families that pass two filters. First, their collection must be a
    // products_to_color_collection row with the given collection_id, under any
    // collections_for_products row of the product. Second, their own id must be listed for the
    // colour uid in colour_uid_for_ar. Because IN is used throughout, several matching collections
    // or links all count.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id in (select id from products_to_color_collection_table where collection_id = ? and collections_for_products_id in(SELECT id from collections_for_products_table where products_id = ?)) AND id IN (SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are filled in SQL order (collectionId, productId, colorId), which differs from
    // the parameter order. Reordering the SQL means the binds have to move with it.
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    // colour_uid_for_ar is observed as well, so adding or removing a colour link emits the list
    // again.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductToColourModel _item;
            // Rows map to ProductToColourModel, and the family id goes to setId.
            _item = new ProductToColourModel();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setId(_tmpFamilyId);
            final int _tmpCollectionId;
            // collection_id is read straight into a primitive int with no isNull branch, unlike in
            // the entity queries.
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            _tmpChip = _cursor.getString(_cursorIndexOfChip);
            // The chip column is passed on as its stored text, without
            // ProductsToColorChipConvertor.
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColours);
            // Colours still go through the list converter.
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ProductToColourModel>> getAllProductToClourModelForArSet(
      final String colorId, final String productId) {
    // Selects families that meet two conditions. They belong to a collection tied to the product;
    // here the middle subquery returns the collections_for_products ids that at least one
    // products_to_color_collection row references. Their name also equals the name of some family
    // linked to the colour uid. For example, if the uid links only to family 7 named Reds and the
    // product's referenced ids are 3 and 4, every Reds family with collection_id 3 or 4 is
    // returned, not just family 7. DISTINCT does not change IN membership.
    final String _sql = "select * from products_to_color_family_table where collection_id in ( \n"
        + "select collections_for_products_id from products_to_color_collection_table where collections_for_products_id in\n"
        + "(SELECT id from collections_for_products_table where products_id = ?))\n"
        + "and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
        + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // productId fills the first placeholder and colorId the second, the reverse of the parameter
    // order.
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    // All four tables the query reads are observed.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Rows map exactly as in getAllColoursForProductWithNoFamily, with raw chip text and a
          // primitive collection id.
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setId(_tmpFamilyId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            _tmpChip = _cursor.getString(_cursorIndexOfChip);
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColours);
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(
      final String colorId, final String productId, final String collectionId) {
    // Unlike getAllProductToClourModelForArSet, the middle subquery keeps only
    // products_to_color_collection rows with the given collection_id and returns their own id,
    // which is compared with the family's collection_id. The inner name list also leaves out
    // families whose name is NULL.
    final String _sql = "select * from products_to_color_family_table where collection_id in ( \n"
        + "select id from products_to_color_collection_table where collection_id = ? and collections_for_products_id in\n"
        + "(SELECT id from collections_for_products_table where products_id = ?))\n"
        + "and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
        + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?)AND name NOTNULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binds in SQL order: collectionId, then productId, then colorId.
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    // Observes the four tables the query reads.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Same model mapping as the other ProductToColourModel queries.
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setId(_tmpFamilyId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            _tmpChip = _cursor.getString(_cursorIndexOfChip);
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColours);
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ProductToColourModel>> getAllProductToClourModelForAr(
      final String colorId, final String productId) {
    // Same filter shape as the ArSet query, with two differences. The middle subquery returns
    // products_to_color_collection ids for any collection of the product, not
    // collections_for_products ids. The name list has no DISTINCT, which makes no difference to
    // IN. The concatenated pieces join as in(SELECT and IN(SELECT with no space, which SQLite
    // parses.
    final String _sql = "select * from products_to_color_family_table where collection_id in (select id from products_to_color_collection_table where collections_for_products_id in"
        + "(SELECT id from collections_for_products_table where products_id = ?)) and name in "
        + "(SELECT name from products_to_color_family_table where id IN"
        + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binds productId first, then colorId.
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    // Observes the same four tables.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Same model mapping: raw chip text and a primitive collection id.
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setId(_tmpFamilyId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            _tmpChip = _cursor.getString(_cursorIndexOfChip);
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColours);
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(
      final String productId, final String colorId) {
    // The ArSet query with LIMIT 1, so the emitted list has zero or one element. Without an ORDER
    // BY, SQLite decides which matching family comes first.
    final String _sql = "select * from products_to_color_family_table where collection_id in (\n"
        + "            select collections_for_products_id from products_to_color_collection_table where collections_for_products_id in\n"
        + "            (SELECT id from collections_for_products_table where products_id = ?))\n"
        + "            and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
        + "            (SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // productId fills the first placeholder, then colorId the second.
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    // The return type is still a list even though LIMIT 1 caps it at one row, so a caller must
    // handle an empty list when nothing matches.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Mapping is the same as in the other ProductToColourModel queries.
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setId(_tmpFamilyId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            _tmpChip = _cursor.getString(_cursorIndexOfChip);
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColours);
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(
      final String productId, final String colorId, final String collectionId) {
    // The Expert query with LIMIT 1 and without its name NOTNULL filter, so at most one family
    // from the given collection is returned.
    final String _sql = "select * from products_to_color_family_table where collection_id in ( \n"
        + "select id from products_to_color_collection_table where collection_id = ? and collections_for_products_id in\n"
        + "(SELECT id from collections_for_products_table where products_id = ?))\n"
        + "and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
        + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binds in SQL order: collectionId, then productId, then colorId.
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    // Observes all four tables the query reads.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Same model mapping as the previous queries.
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setId(_tmpFamilyId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            _tmpChip = _cursor.getString(_cursorIndexOfChip);
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColours);
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Color> getSetOfColorsById(final List<String> validColorIdList) {
    // The length of the IN list depends on the input, so the SQL is built at call time.
    // appendPlaceholders writes one ? per id, separated by commas; for example, three ids give
    // SELECT * FROM color_table WHERE uid IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM color_table WHERE uid IN (");
    // A null list throws NullPointerException here. An empty list writes IN (), which SQLite
    // accepts as matching no row, so the result is an empty list.
    final int _inputSize = validColorIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count is just the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1, and a null id becomes NULL, which matches
    // nothing. Duplicate ids each get their own placeholder, but each colour row is returned once
    // because IN only tests membership.
    for (String _item : validColorIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs synchronously on the calling thread with no Observable and no table tracking, so the
    // result does not refresh when color_table changes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column of color_table is located by name, and getColumnIndexOrThrow throws if any of
      // them is missing from the table.
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // Row order follows SQLite's scan, not the order of validColorIdList.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Color _item_1;
        _item_1 = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        // The CIE values are nullable Float, so a NULL column stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item_1.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item_1.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item_1.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        // collectionId is read as text here, whereas the family table's collection_id is bound and
        // read as an integer.
        _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        _item_1.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        _item_1.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        _item_1.setFamily(_tmpFamily);
        final String _tmpColorId;
        _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        _item_1.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        // The display position fields are nullable Integers and keep NULL as null.
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item_1.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item_1.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item_1.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item_1.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        _item_1.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        _item_1.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item_1.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item_1.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item_1.setB(_tmpB);
        final List<String> _tmpSchemesDesignerCombinations;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        // Each schemes column is stored as list text and rebuilt with the same converter used for
        // family colours.
        _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
        final List<String> _tmpSchemesNeutralCombinations;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
        final List<String> _tmpSchemesTonalCombinations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
        _item_1.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
        final String _tmpSecondaryLabel;
        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        _item_1.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        _item_1.setSensation(_tmpSensation);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        // The swappable text is rebuilt into its field type by SwappableConvertor.
        _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        // Booleans are stored as integers: NULL stays null, 0 becomes false and any other value
        // becomes true, so a stored 2 reads as true.
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
        _item_1.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item_1.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        // Same NULL, zero and non-zero rule as testerAvailable.
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        _tmpUseInColourPicker = _tmp_5 == null ? null : _tmp_5 != 0;
        _item_1.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        _tmpProductAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
        _item_1.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item_1.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item_1.setColumnNumber(_tmpColumnNumber);
        // isFavourite maps to a primitive boolean with no null check, and any non-zero value reads
        // as true.
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item_1.setFavourite(_tmpIsFavourite);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
