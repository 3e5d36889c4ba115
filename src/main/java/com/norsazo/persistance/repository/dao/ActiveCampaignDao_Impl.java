/*
 * Implements the campaign DAO over a RoomDatabase, mapping ActiveCampaign objects to rows of
 * active_campaign_table with the columns id, eventName and formName. The constructor builds an
 * insert adapter, a delete adapter, an update adapter and a shared delete-all statement. Each
 * write method wraps its adapter call in a transaction that commits only if the call returns
 * normally. Reads go through getActiveCampaignList, which emits a fresh list each time Room
 * reports that the table changed.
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

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActiveCampaignDao_Impl implements ActiveCampaignDao {
  /**
   * Every adapter and query runs against this database, which also supplies the transaction calls.
   */
  public final RoomDatabase __db;

  /**
   * Its SQL replaces a row with the same id instead of failing.
   */
  public final EntityInsertionAdapter<ActiveCampaign> __insertionAdapterOfActiveCampaign;

  public final EntityDeletionOrUpdateAdapter<ActiveCampaign> __deletionAdapterOfActiveCampaign;

  public final EntityDeletionOrUpdateAdapter<ActiveCampaign> __updateAdapterOfActiveCampaign;

  /**
   * Reusable delete-all statement, acquired for each call and released after the transaction ends.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActiveCampaignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveCampaign = new EntityInsertionAdapter<ActiveCampaign>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `active_campaign_table` (`id`,`eventName`,`formName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveCampaign value) {
        // Parameter order follows the column list: 1 is id, 2 is eventName, 3 is formName. Null
        // strings are bound as SQL NULL instead of being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormName());
        }
      }
    };
    this.__deletionAdapterOfActiveCampaign = new EntityDeletionOrUpdateAdapter<ActiveCampaign>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only, so the other fields of the passed object do not matter.
        return "DELETE FROM `active_campaign_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveCampaign value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfActiveCampaign = new EntityDeletionOrUpdateAdapter<ActiveCampaign>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: parameter 1 sets it and parameter 4 finds the row. Both come from
        // getId, so the id never changes. OR REPLACE settles a constraint conflict by removing the
        // clashing row.
        return "UPDATE OR REPLACE `active_campaign_table` SET `id` = ?,`eventName` = ?,`formName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveCampaign value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormName());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM active_campaign_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ActiveCampaign data) {
    // Throws if the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. With OR REPLACE, an existing id is overwritten
      // rather than rejected.
      final long _result = __insertionAdapterOfActiveCampaign.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the successful mark was never reached, for example because binding threw, ending the
      // transaction here rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ActiveCampaign> activeCampaign) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so a failure part way through keeps none of them.
      __insertionAdapterOfActiveCampaign.insert(activeCampaign);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ActiveCampaign data) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports the rows affected: 1 if the id existed, 0 otherwise.
      _total += __deletionAdapterOfActiveCampaign.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ActiveCampaign> activeCampaign) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActiveCampaign.handleMultiple(activeCampaign);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ActiveCampaign data) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives 0 when no row has this id. No row is created in that case.
      _total += __updateAdapterOfActiveCampaign.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ActiveCampaign> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActiveCampaign.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins so the finally block can always release
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the statement back for later deleteAll calls.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<ActiveCampaign>> getActiveCampaignList() {
    // The table name is in upper case here, and SQLite matches table names without regard to case.
    final String _sql = "SELECT * FROM ACTIVE_CAMPAIGN_TABLE ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The named table is the one whose changes rerun the callable. false marks the query as not
    // run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"ACTIVE_CAMPAIGN_TABLE"}, new Callable<List<ActiveCampaign>>() {
      @Override
      public List<ActiveCampaign> call() throws Exception {
        // The cursor is closed after each run, but the statement stays alive for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          // The list is sized to the row count, so an empty table yields an empty list, not null.
          final List<ActiveCampaign> _result = new ArrayList<ActiveCampaign>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActiveCampaign _item;
            _item = new ActiveCampaign();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            _item.setEventName(_tmpEventName);
            final String _tmpFormName;
            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            _item.setFormName(_tmpFormName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, because every emission
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
