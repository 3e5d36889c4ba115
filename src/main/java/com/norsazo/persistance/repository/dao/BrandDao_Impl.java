/*
 * Implements BrandDao against brand_table. Three statement adapters turn a Brand into bound INSERT
 * OR REPLACE, DELETE-by-id and UPDATE OR REPLACE statements, a shared statement deletes every row,
 * and getAllBrands reads the rows ordered by rank into Brand objects. Each write runs in its own
 * transaction on __db and is committed only if the adapter call returns normally, so a batch that
 * fails leaves the table unchanged. The read is an Observable that runs the query again whenever
 * brand_table is written through this database, emitting a fresh list each time.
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

import com.norsazo.entity.brands.Brand;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for brand_table, written in the style Room 2.3 generates.
 */
public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  public final EntityDeletionOrUpdateAdapter<Brand> __deletionAdapterOfBrand;

  public final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  /**
   * Compiled once and handed out through acquire and release, so two callers running at the same
   * time never share one bound statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 5 below. OR REPLACE means that a Brand
        // whose id already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `brand_table` (`id`,`heroImage`,`name`,`rank`,`tagline`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // id and rank are bound without a null check. Each of the three string columns binds NULL
        // when its getter returns null.
        stmt.bindLong(1, value.getBrandId());
        if (value.getHeroImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeroImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getTagline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagline());
        }
      }
    };
    this.__deletionAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the Brand passed in do not affect which row
        // is deleted.
        return "DELETE FROM `brand_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        stmt.bindLong(1, value.getBrandId());
      }
    };
    this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // Parameter 6 is the id in the WHERE clause and comes from the same getter as parameter 1.
        // For example, a Brand with id 3 rewrites row 3 with its values, and changes nothing if no
        // row 3 exists.
        return "UPDATE OR REPLACE `brand_table` SET `id` = ?,`heroImage` = ?,`name` = ?,`rank` = ?,`tagline` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        stmt.bindLong(1, value.getBrandId());
        if (value.getHeroImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeroImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getTagline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagline());
        }
        stmt.bindLong(6, value.getBrandId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Brand obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned, or -1 if the insert failed without throwing.
      final long _result = __insertionAdapterOfBrand.insertAndReturnId(obj);
      // Without this call, endTransaction in the finally block rolls back. An exception above
      // skips this call, so nothing is written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Brand> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. For example, twenty brands are stored together, or
      // none are stored if one of them throws.
      __insertionAdapterOfBrand.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Brand obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is 0 when no row has that id.
      _total += __deletionAdapterOfBrand.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Brand> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrand.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Brand obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives 1 when a row with the Brand's id was rewritten, and 0 when no row matched.
      _total += __updateAdapterOfBrand.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Brand> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every Brand in the list is updated inside this single transaction, and the per-row counts
      // are not returned.
      __updateAdapterOfBrand.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it is handed back even when the delete throws.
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
  public Observable<List<Brand>> getAllBrands() {
    // Sorted by the rank column; the query does not set any order among brands that share the same
    // rank.
    final String _sql = "SELECT * FROM brand_table ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table array lists what is
    // observed, so any write to brand_table through __db runs this Callable again and emits a new
    // list.
    return RxRoom.createObservable(__db, false, new String[]{"brand_table"}, new Callable<List<Brand>>() {
      @Override
      public List<Brand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          // Sized from the row count. An empty table gives an empty list, never null.
          final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Brand _item;
            _item = new Brand();
            // Values are read by the column positions looked up once above. getColumnIndexOrThrow
            // has already failed if the result lacks any of these columns.
            _item.setBrandId(_cursor.getInt(_cursorIndexOfId));
            _item.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item.setTagline(_cursor.getString(_cursorIndexOfTagline));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, so it stays held for as
      // long as the Observable can run again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
