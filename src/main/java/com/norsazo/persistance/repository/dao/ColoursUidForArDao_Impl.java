/*
 * Stores ColoursUidForAr rows in colour_uid_for_ar and reads them back filtered by
 * products_to_color_family_id. Writes go through per-entity adapters and a shared delete-all
 * statement, each inside a transaction that rolls back when an exception escapes.
 * getColourUidsForAFamily binds the family id into a pooled RoomSQLiteQuery and hands a Callable
 * to RxRoom. RxRoom runs that Callable on subscription and again whenever colour_uid_for_ar is
 * invalidated. As a result, the write methods in this class cause open subscribers to receive a
 * fresh list.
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

import com.norsazo.entity.productstocolor.ColoursUidForAr;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ColoursUidForArDao_Impl implements ColoursUidForArDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ColoursUidForAr> __insertionAdapterOfColoursUidForAr;

  public final EntityDeletionOrUpdateAdapter<ColoursUidForAr> __deletionAdapterOfColoursUidForAr;

  public final EntityDeletionOrUpdateAdapter<ColoursUidForAr> __updateAdapterOfColoursUidForAr;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColoursUidForArDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColoursUidForAr = new EntityInsertionAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order id, family id, uid; the bind method below fills them in
        // that order.
        return "INSERT OR REPLACE INTO `colour_uid_for_ar` (`id`,`products_to_color_family_id`,`colour_uid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColoursUidForAr value) {
        stmt.bindLong(1, value.getColourUidId());
        // The family id comes from a nullable getter and is bound as a long when present, or as
        // SQL NULL when absent.
        if (value.getProductsToColorFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsToColorFamilyId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfColoursUidForAr = new EntityDeletionOrUpdateAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the family id and uid of the passed object are ignored.
        return "DELETE FROM `colour_uid_for_ar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColoursUidForAr value) {
        stmt.bindLong(1, value.getColourUidId());
      }
    };
    this.__updateAdapterOfColoursUidForAr = new EntityDeletionOrUpdateAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `colour_uid_for_ar` SET `id` = ?,`products_to_color_family_id` = ?,`colour_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColoursUidForAr value) {
        stmt.bindLong(1, value.getColourUidId());
        if (value.getProductsToColorFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsToColorFamilyId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        // The WHERE id reuses the value bound at position 1, so the row is updated under its own
        // key.
        stmt.bindLong(4, value.getColourUidId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM colour_uid_for_ar";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ColoursUidForAr value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row id is read inside the transaction and returned only after the finally
      // block has committed it.
      long _result = __insertionAdapterOfColoursUidForAr.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColoursUidForAr> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfColoursUidForAr.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColoursUidForAr value) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle yields the number of deleted rows, which is 0 when the id is not stored.
      _total +=__deletionAdapterOfColoursUidForAr.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final List<ColoursUidForAr> coloursUidForArs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction, so either every deletion persists or, after
      // an exception, none does.
      __deletionAdapterOfColoursUidForAr.handleMultiple(coloursUidForArs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColoursUidForAr value) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the object's id, because the update never creates a row.
      _total +=__updateAdapterOfColoursUidForAr.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void update(final List<ColoursUidForAr> coloursUidForArs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by id under one transaction, and an empty list commits with
      // nothing changed.
      __updateAdapterOfColoursUidForAr.handleMultiple(coloursUidForArs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the try but released in finally, so it returns to
    // the pool even when executeUpdateDelete throws.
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
  public Observable<List<ColoursUidForAr>> getColourUidsForAFamily(final int productsColorsFamilyId) {
    final String _sql = "SELECT * FROM colour_uid_for_ar WHERE products_to_color_family_id = ?";
    // acquire takes a query from Room's pool sized for one argument, matching the single ? in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productsColorsFamilyId);
    // The second argument false means the callable does not run inside a transaction. The table
    // array names the table whose invalidation re-runs the callable. For example, a row inserted
    // into colour_uid_for_ar after subscribing leads to a new list being emitted.
    return RxRoom.createObservable(__db, false, new String[]{"colour_uid_for_ar"}, new Callable<List<ColoursUidForAr>>() {
      @Override
      public List<ColoursUidForAr> call() throws Exception {
        // The extra arguments ask for no cursor copy and pass no cancellation signal. The same
        // bound statement is reused on each re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run, before the loop.
          // getColumnIndexOrThrow throws if SELECT * no longer returns a column with that name.
          final int _cursorIndexOfColourUidId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsToColorFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_to_color_family_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_uid");
          // Presized to the cursor's row count. When no row matches the family id, an empty list
          // is still returned and emitted.
          final List<ColoursUidForAr> _result = new ArrayList<ColoursUidForAr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ColoursUidForAr _item;
            _item = new ColoursUidForAr();
            _item.setColourUidId(_cursor.getInt(_cursorIndexOfColourUidId));
            // The isNull check keeps a NULL family id as null, because getInt would report it as
            // 0. The uid needs no such check, since getString returns null for NULL.
            if (_cursor.isNull(_cursorIndexOfProductsToColorFamilyId)) {
              _item.setProductsToColorFamilyId(null);
            } else {
              _item.setProductsToColorFamilyId(_cursor.getInt(_cursorIndexOfProductsToColorFamilyId));
            }
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including runs that throw while mapping rows.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released when the Callable is finalized rather than after each run,
        // because every invalidation runs the Callable again with the same bound statement.
        _statement.release();
      }
    });
  }
}
