/*
 * Stores ProductFilter rows in product_filter_table and streams the active ones back sorted by
 * filter_order. Single-row and list inserts, deletes and updates each run one adapter inside their
 * own transaction, while deleteAll reuses one shared compiled DELETE statement. getProductFilters
 * ties its query to the table through RxRoom, so each write made here makes subscribers receive a
 * fresh list. The active flag is written as 1 or 0 and read back with any nonzero value meaning
 * true.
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

import com.norsazo.entity.brands.ProductFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ProductFilterDao_Impl implements ProductFilterDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ProductFilter> __insertionAdapterOfProductFilter;

  public final EntityDeletionOrUpdateAdapter<ProductFilter> __deletionAdapterOfProductFilter;

  public final EntityDeletionOrUpdateAdapter<ProductFilter> __updateAdapterOfProductFilter;

  /**
   * One compiled DELETE that is reused across deleteAll calls; each acquire has to be paired with
   * a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductFilter = new EntityInsertionAdapter<ProductFilter>(__db) {
      @Override
      public String createQuery() {
        // Unlike MyProducts, the id is bound as given without nullif, so an id of 0 is written as
        // 0 rather than assigned; OR REPLACE overwrites a row whose key collides.
        return "INSERT OR REPLACE INTO `product_filter_table` (`id`,`active`,`filter_name`,`filter_order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFilter value) {
        stmt.bindLong(1, value.getProductFilterId());
        final int _tmp;
        // active is stored as an integer, with true as 1 and false as 0, which matches the active
        // = 1 condition in getProductFilters.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getFilterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterName());
        }
        // A null order is stored as NULL, and the other non-null string fields go in through
        // bindString.
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder());
        }
      }
    };
    this.__deletionAdapterOfProductFilter = new EntityDeletionOrUpdateAdapter<ProductFilter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_filter_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFilter value) {
        // Deletion matches only the id, so the flag, name and order of the passed object play no
        // part.
        stmt.bindLong(1, value.getProductFilterId());
      }
    };
    this.__updateAdapterOfProductFilter = new EntityDeletionOrUpdateAdapter<ProductFilter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update remove another row whose key it would collide with, rather
        // than failing.
        return "UPDATE OR REPLACE `product_filter_table` SET `id` = ?,`active` = ?,`filter_name` = ?,`filter_order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFilter value) {
        stmt.bindLong(1, value.getProductFilterId());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getFilterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder());
        }
        // The WHERE id repeats parameter 1, so an update never moves a row to a different id.
        stmt.bindLong(5, value.getProductFilterId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_filter_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(ProductFilter productFilter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfProductFilter.insertAndReturnId(productFilter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ProductFilter> productFilterList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception rolls back every row from
      // this call.
      __insertionAdapterOfProductFilter.insert(productFilterList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ProductFilter productFilter) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 when no row has this id, and 1 when one is removed.
      _total += __deletionAdapterOfProductFilter.handle(productFilter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ProductFilter> productFilterList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductFilter.handleMultiple(productFilterList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ProductFilter productFilter) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rows changed, which is 0 when the id is absent.
      _total += __updateAdapterOfProductFilter.handle(productFilter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<ProductFilter> productFilterList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductFilter.handleMultiple(productFilterList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; Room then notifies this table's observers, so getProductFilters
      // subscribers receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<ProductFilter>> getProductFilters() {
    // Rows with active stored as 0 are filtered out here, so deactivated filters never reach
    // subscribers.
    final String _sql = "SELECT * from product_filter_table WHERE active = 1 ORDER BY filter_order";
    // In the createObservable call below, false means the query runs without a surrounding
    // transaction, and the callable runs again for each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries whenever product_filter_table changes
    return RxRoom.createObservable(__db, false, new String[]{"product_filter_table"}, new Callable<List<ProductFilter>>() {
      @Override
      public List<ProductFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_name");
          final int _cursorIndexOfFilterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_order");
          // Sized to the cursor's row count before mapping.
          final List<ProductFilter> _result = new ArrayList<ProductFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductFilter _item;
            _item = new ProductFilter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setProductFilterId(_tmpId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero stored value reads as true, so the 1 or 0 written by the adapters comes
            // back unchanged.
            _tmpActive = _tmp != 0;
            _item.setActive(_tmpActive);
            final String _tmpFilterName;
            _tmpFilterName = _cursor.getString(_cursorIndexOfFilterName);
            _item.setFilterName(_tmpFilterName);
            final String _tmpOrder;
            _tmpOrder = _cursor.getString(_cursorIndexOfFilterOrder);
            _item.setOrder(_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to Room's pool once the observable's callable is finalized, so
        // re-queries in between reuse it.
        _statement.release();
      }
    });
  }
}
