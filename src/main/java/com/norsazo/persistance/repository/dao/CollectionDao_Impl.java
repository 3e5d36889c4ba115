/*
 * Maps Collection objects to rows of collection_table and back, converting the layout field to and
 * from text with LayoutConvertor on every write and read. The constructor builds insert, delete
 * and update adapters plus a shared delete-all statement. The write methods reuse these, each
 * inside its own transaction that commits only when the work finishes. Two reads observe the
 * table: a LiveData list of every row ordered by rank, and an RxJava Observable for the row whose
 * collectionId matches a given string. Both re-run their query after the table changes.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.typeconvertors.LayoutConvertor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for collection_table, written in the style Room 2.3 generates.
 */
public final class CollectionDao_Impl implements CollectionDao {
  public final RoomDatabase __db;

  /**
   * Binds seven parameters in column order, and the id column carries the object's
   * colorCollectionId.
   */
  public final EntityInsertionAdapter<Collection> __insertionAdapterOfCollection;

  public final EntityDeletionOrUpdateAdapter<Collection> __deletionAdapterOfCollection;

  public final EntityDeletionOrUpdateAdapter<Collection> __updateAdapterOfCollection;

  /**
   * Compiled once and shared by every deleteAll call through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollection = new EntityInsertionAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row with the same key instead of failing the insert.
        return "INSERT OR REPLACE INTO `collection_table` (`id`,`brand`,`collectionId`,`imageDetailFilepath`,`layout`,`name`,`rank`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        // The colorCollectionId property is written to the id column, which also keys delete and
        // update.
        stmt.bindLong(1, value.getColorCollectionId());
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getImageDetailFilepath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageDetailFilepath());
        }
        // Layout is stored as the string LayoutConvertor.fromLayout produces, and a null string is
        // bound as NULL.
        final String _tmp;
        _tmp = LayoutConvertor.fromLayout(value.getLayout());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // rank may be null here and is then stored as NULL; both read paths restore it with an
        // isNull check.
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfCollection = new EntityDeletionOrUpdateAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used, so the other fields of the passed Collection do not affect which
        // row is deleted.
        return "DELETE FROM `collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        stmt.bindLong(1, value.getColorCollectionId());
      }
    };
    this.__updateAdapterOfCollection = new EntityDeletionOrUpdateAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE also applies on update: a row whose unique key clashes with the new values is
        // removed so this update succeeds.
        return "UPDATE OR REPLACE `collection_table` SET `id` = ?,`brand` = ?,`collectionId` = ?,`imageDetailFilepath` = ?,`layout` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        stmt.bindLong(1, value.getColorCollectionId());
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getImageDetailFilepath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageDetailFilepath());
        }
        final String _tmp;
        _tmp = LayoutConvertor.fromLayout(value.getLayout());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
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
        // The eighth parameter is the WHERE id and has the same value as the first, so a
        // Collection with id 4 rewrites row 4 and keeps its key.
        stmt.bindLong(8, value.getColorCollectionId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Collection obj) {
    // Throws when called inside a suspending transaction, since this blocking one may not run
    // there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCollection.insertAndReturnId(obj);
      // Committing depends on this line: if insertAndReturnId throws, it is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Collection> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure part way leaves none of them inserted.
      __insertionAdapterOfCollection.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Collection obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // 1 when a row with this id existed, 0 otherwise.
      _total += __deletionAdapterOfCollection.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Collection> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts from handleMultiple are discarded, and the deletions commit or roll back together.
      __deletionAdapterOfCollection.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Collection obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 if no row has this id, because UPDATE never adds a row.
      _total += __updateAdapterOfCollection.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Collection> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollection.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after it ends, so a throwing DELETE
    // still hands the statement back.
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
  public LiveData<List<Collection>> getAllCollections() {
    // Sorted ascending by rank: SQLite puts NULL ranks first, and rows with equal ranks come back
    // in no fixed order.
    final String _sql = "SELECT * FROM collection_table ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable after writes to collection_table, and false keeps the read
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_table"}, false, new Callable<List<Collection>>() {
      @Override
      public List<Collection> call() throws Exception {
        // Runs on every refresh, and an empty table yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each run looks the columns up by name and throws if one is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Collection _item;
            _item = new Collection();
            _item.setColorCollectionId(_cursor.getInt(_cursorIndexOfId));
            _item.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item.setCollectionId(_cursor.getString(_cursorIndexOfCollectionId));
            _item.setImageDetailFilepath(_cursor.getString(_cursorIndexOfImageDetailFilepath));
            // The stored layout string is turned back into the layout type by
            // LayoutConvertor.toLayout, mirroring fromLayout on write.
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            _item.setLayout(LayoutConvertor.toLayout(_tmpLayout));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            // isNull keeps a NULL rank as null instead of a number.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _item.setRank(null);
            } else {
              _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the query object back to Room's pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Collection> getAllCollections(final String colorCollectionId) {
    // Filters on the collectionId text column, not on the id column that holds colorCollectionId.
    final String _sql = "SELECT * FROM collection_table WHERE collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and collectionId = NULL is never true in SQL, so no row matches
    // and the callable yields null.
    if (colorCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorCollectionId);
    }
    // Re-runs the callable whenever collection_table is written to.
    return RxRoom.createObservable(__db, false, new String[]{"collection_table"}, new Callable<Collection>() {
      @Override
      public Collection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final Collection _result;
          // Only the first matching row is read, and if several rows share the collectionId, the
          // query does not fix which one comes first.
          if(_cursor.moveToFirst()) {
            _result = new Collection();
            _result.setColorCollectionId(_cursor.getInt(_cursorIndexOfId));
            _result.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _result.setCollectionId(_cursor.getString(_cursorIndexOfCollectionId));
            _result.setImageDetailFilepath(_cursor.getString(_cursorIndexOfImageDetailFilepath));
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            _result.setLayout(LayoutConvertor.toLayout(_tmpLayout));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _result.setRank(null);
            } else {
              _result.setRank(_cursor.getInt(_cursorIndexOfRank));
            }
          } else {
            // No matching row gives null rather than an empty Collection.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the bound query object to the pool when the callable is collected.
        _statement.release();
      }
    });
  }
}
