/*
 * Stores TrendsSubCollection objects in trends_sub_collection_table and serves, as a live list,
 * those that belong to one trends collection. The constructor builds insert, delete and update
 * adapters on one RoomDatabase; this DAO has no delete-all statement. The colours field is not
 * stored directly: on writes TrendsSubCollectionColorConvertor.fromLayout turns it into the text
 * held in the colours column, and on reads toLayout turns that text back. Each write runs in its
 * own transaction on the database, and the query re-runs through RxRoom whenever the table
 * changes.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.typeconvertors.TrendsSubCollectionColorConvertor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for trends_sub_collection_table, written in the style Room 2.3 generates.
 */
public final class TrendsSubCollectionDao_Impl implements TrendsSubCollectionDao {
  /**
   * Database that every write transaction and query cursor here goes through.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TrendsSubCollection> __insertionAdapterOfTrendsSubCollection;

  public final EntityDeletionOrUpdateAdapter<TrendsSubCollection> __deletionAdapterOfTrendsSubCollection;

  public final EntityDeletionOrUpdateAdapter<TrendsSubCollection> __updateAdapterOfTrendsSubCollection;

  public TrendsSubCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an insert with an existing id overwrites that row; insertAndReturnId
    // returns the new row id.
    this.__insertionAdapterOfTrendsSubCollection = new EntityInsertionAdapter<TrendsSubCollection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trends_sub_collection_table` (`id`,`trends_collection_id`,`colours`,`name`,`sub_collection_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
        // id and trends_collection_id are bound as numbers; the three text columns follow in the
        // order the SQL lists them.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTrendsCollectionId());
        final String _tmp;
        // The converter's String result is what lands in the colours column; when it returns null
        // the column is stored as NULL.
        _tmp = TrendsSubCollectionColorConvertor.fromLayout(value.getColours());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSubCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCollectionId());
        }
      }
    };
    // Deletion matches on id alone, so the other fields on the passed object, including colours,
    // are not consulted.
    this.__deletionAdapterOfTrendsSubCollection = new EntityDeletionOrUpdateAdapter<TrendsSubCollection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trends_sub_collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Parameter 6 is the WHERE key and repeats the id bound as parameter 1, so the row keeps its
    // id; OR REPLACE deletes a row that would clash on a constraint instead of failing the update.
    this.__updateAdapterOfTrendsSubCollection = new EntityDeletionOrUpdateAdapter<TrendsSubCollection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `trends_sub_collection_table` SET `id` = ?,`trends_collection_id` = ?,`colours` = ?,`name` = ?,`sub_collection_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTrendsCollectionId());
        final String _tmp;
        // Colours go through the same converter as on insert, so an updated row stores text in the
        // same format.
        _tmp = TrendsSubCollectionColorConvertor.fromLayout(value.getColours());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSubCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCollectionId());
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final TrendsSubCollection obj) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTrendsSubCollection.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TrendsSubCollection> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrendsSubCollection.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TrendsSubCollection obj) {
    // handle returns rows removed: 1 when the id was stored, 0 otherwise.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfTrendsSubCollection.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TrendsSubCollection> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrendsSubCollection.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TrendsSubCollection obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTrendsSubCollection.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<TrendsSubCollection> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrendsSubCollection.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<TrendsSubCollection>> getSubCollections(final int trendsCollectionId) {
    // No ORDER BY, so the order of sub-collections in the list is whatever SQLite returns.
    final String _sql = "SELECT * FROM trends_sub_collection_table WHERE trends_collection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound once as a long; every re-run of the query reuses this binding.
    _statement.bindLong(_argIndex, trendsCollectionId);
    return RxRoom.createObservable(__db, false, new String[]{"trends_sub_collection_table"}, new Callable<List<TrendsSubCollection>>() {
      @Override
      public List<TrendsSubCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name and a missing one throws, so the mapping does not depend on
          // the column order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrendsCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trends_collection_id");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_collection_id");
          // A collection id with no sub-collections gives an empty list, not null.
          final List<TrendsSubCollection> _result = new ArrayList<TrendsSubCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrendsSubCollection _item;
            _item = new TrendsSubCollection();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTrendsCollectionId(_cursor.getInt(_cursorIndexOfTrendsCollectionId));
            final String _tmpColours;
            // The raw text is read first, and a stored NULL comes back as null; toLayout turns
            // that text into the colours value set on the item.
            _tmpColours = _cursor.getString(_cursorIndexOfColours);
            _item.setColours(TrendsSubCollectionColorConvertor.toLayout(_tmpColours));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setSubCollectionId(_cursor.getString(_cursorIndexOfSubCollectionId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, keeping its
      // binding usable for every re-run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
