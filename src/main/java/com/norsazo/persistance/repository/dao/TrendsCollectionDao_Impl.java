/*
 * Persists TrendsCollection objects in trend_collection_table and exposes two live queries over
 * it. The constructor prepares insert, delete and update adapters plus a shared delete-all
 * statement against one RoomDatabase, and each write method runs its adapter inside a transaction
 * that commits only after setTransactionSuccessful. Both read methods give RxRoom a callable that
 * re-runs whenever trend_collection_table changes: one maps every row into a list ordered by rank,
 * and the other maps the first row whose color_collection_id matches the argument. The nullable
 * rank column is read with an isNull check so a stored NULL stays null instead of becoming 0.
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

import com.norsazo.entity.colors.TrendsCollection;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for trend_collection_table, written in the style Room 2.3 generates.
 */
public final class TrendsCollectionDao_Impl implements TrendsCollectionDao {
  /**
   * Database that owns every transaction, statement and cursor used by this DAO.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TrendsCollection> __insertionAdapterOfTrendsCollection;

  public final EntityDeletionOrUpdateAdapter<TrendsCollection> __deletionAdapterOfTrendsCollection;

  public final EntityDeletionOrUpdateAdapter<TrendsCollection> __updateAdapterOfTrendsCollection;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrendsCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an insert with an existing id overwrite that row; insertAndReturnId
    // returns the new row id.
    this.__insertionAdapterOfTrendsCollection = new EntityInsertionAdapter<TrendsCollection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trend_collection_table` (`id`,`color_collection_id`,`display_description`,`display_name`,`image_detail_filepath`,`rank`,`color_of_the_year`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsCollection value) {
        // Seven parameters bind in the column order of the SQL; only id is a primitive, and each
        // other field is bound as NULL when it is null.
        stmt.bindLong(1, value.getTrendCollectionId());
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorCollectionId());
        }
        if (value.getDisplayDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayDescription());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getImageDetailFilepath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageDetailFilepath());
        }
        // rank is an Integer, so a null rank is stored as NULL and a present one is bound as a
        // long, for example 3 becomes 3L.
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
        if (value.getColorOfTheYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorOfTheYear());
        }
      }
    };
    // Deletion matches on id only, so any other field values on the passed object are ignored.
    this.__deletionAdapterOfTrendsCollection = new EntityDeletionOrUpdateAdapter<TrendsCollection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trend_collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsCollection value) {
        stmt.bindLong(1, value.getTrendCollectionId());
      }
    };
    // Parameter 8 is the WHERE key and repeats the id bound as parameter 1, so the row keeps its
    // id; OR REPLACE deletes a row that would otherwise clash on a constraint instead of aborting.
    this.__updateAdapterOfTrendsCollection = new EntityDeletionOrUpdateAdapter<TrendsCollection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `trend_collection_table` SET `id` = ?,`color_collection_id` = ?,`display_description` = ?,`display_name` = ?,`image_detail_filepath` = ?,`rank` = ?,`color_of_the_year` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsCollection value) {
        stmt.bindLong(1, value.getTrendCollectionId());
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorCollectionId());
        }
        if (value.getDisplayDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayDescription());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getImageDetailFilepath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageDetailFilepath());
        }
        // Same null handling as the insert: a null rank becomes NULL rather than 0.
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
        if (value.getColorOfTheYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorOfTheYear());
        }
        stmt.bindLong(8, value.getTrendCollectionId());
      }
    };
    // One compiled DELETE reused across calls; deleteAll must release whatever it acquires.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trend_collection_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TrendsCollection obj) {
    __db.assertNotSuspendingTransaction();
    // A failure inside the try skips setTransactionSuccessful, so endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTrendsCollection.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TrendsCollection> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrendsCollection.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TrendsCollection obj) {
    // handle reports rows removed, so the result is 1 when the id existed and 0 when it did not.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfTrendsCollection.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TrendsCollection> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrendsCollection.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TrendsCollection obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTrendsCollection.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<TrendsCollection> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrendsCollection.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally, after endTransaction, so the shared statement returns even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<TrendsCollection>> getAllTrendsCollection() {
    // ORDER BY rank sorts ascending and SQLite puts NULL ranks first, so ranks 2, null and 1 come
    // out as null, 1, 2.
    final String _sql = "SELECT * FROM trend_collection_table ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"trend_collection_table"}, new Callable<List<TrendsCollection>>() {
      @Override
      public List<TrendsCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name and throws if the column is missing, so the
          // mapping does not depend on column order in SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "display_description");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_detail_filepath");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfColorOfTheYear = CursorUtil.getColumnIndexOrThrow(_cursor, "color_of_the_year");
          // getCount sizes the list up front; an empty table gives an empty list, not null.
          final List<TrendsCollection> _result = new ArrayList<TrendsCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrendsCollection _item;
            _item = new TrendsCollection();
            _item.setTrendCollectionId(_cursor.getInt(_cursorIndexOfId));
            _item.setColorCollectionId(_cursor.getString(_cursorIndexOfColorCollectionId));
            _item.setDisplayDescription(_cursor.getString(_cursorIndexOfDisplayDescription));
            _item.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
            _item.setImageDetailFilepath(_cursor.getString(_cursorIndexOfImageDetailFilepath));
            // getInt would turn a NULL rank into 0, so isNull is checked first to keep null and 0
            // apart.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _item.setRank(null);
            } else {
              _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            }
            _item.setColorOfTheYear(_cursor.getString(_cursorIndexOfColorOfTheYear));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned to Room only when this callable is garbage-collected, so each
      // re-run can reuse it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<TrendsCollection> getColourOfTheYearTrends(final String colorCollectionId) {
    final String _sql = "SELECT * FROM trend_collection_table WHERE color_collection_id = ?";
    // One placeholder, bound once here, so every re-run of the query uses the same argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and because = NULL is never true in SQL, no row can match in
    // that case.
    if (colorCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorCollectionId);
    }
    // RxRoom wraps the callable in a Maybe, so when no row matches the null result produces no
    // emission for that change rather than an error.
    return RxRoom.createObservable(__db, false, new String[]{"trend_collection_table"}, new Callable<TrendsCollection>() {
      @Override
      public TrendsCollection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "display_description");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_detail_filepath");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfColorOfTheYear = CursorUtil.getColumnIndexOrThrow(_cursor, "color_of_the_year");
          final TrendsCollection _result;
          // Only the first matching row is used; with several rows sharing the id and no ORDER BY,
          // which one comes first is not defined.
          if(_cursor.moveToFirst()) {
            _result = new TrendsCollection();
            _result.setTrendCollectionId(_cursor.getInt(_cursorIndexOfId));
            _result.setColorCollectionId(_cursor.getString(_cursorIndexOfColorCollectionId));
            _result.setDisplayDescription(_cursor.getString(_cursorIndexOfDisplayDescription));
            _result.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
            _result.setImageDetailFilepath(_cursor.getString(_cursorIndexOfImageDetailFilepath));
            // Same NULL-versus-0 check on rank as in the list query.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _result.setRank(null);
            } else {
              _result.setRank(_cursor.getInt(_cursorIndexOfRank));
            }
            _result.setColorOfTheYear(_cursor.getString(_cursorIndexOfColorOfTheYear));
          } else {
            // No matching row gives null, which RxRoom turns into a skipped emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released when this callable is garbage-collected, so it stays valid for
      // all re-runs of the Observable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
