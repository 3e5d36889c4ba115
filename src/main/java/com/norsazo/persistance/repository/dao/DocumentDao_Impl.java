/*
 * Stores and reads Document rows in document_table through a RoomDatabase. The constructor builds
 * one statement adapter per write kind (insert-or-replace, delete by id, update by id) and a
 * shared DELETE-all statement. Each write method runs its adapter inside its own transaction,
 * which commits only if the call returns. The two read methods map rows the same way and differ
 * only in their type filter: one returns a product's "Icon" rows and the other returns the rest.
 * Each read returns an Observable that re-runs its query whenever document_table changes.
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

import com.norsazo.entity.brands.Document;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DocumentDao_Impl implements DocumentDao {
  /**
   * Database that every adapter, statement and query in this class is bound to; all transaction
   * calls below go through it.
   */
  public final RoomDatabase __db;

  /**
   * Adapter behind both insert overloads; a row whose id already exists is replaced rather than
   * rejected.
   */
  public final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  public final EntityDeletionOrUpdateAdapter<Document> __deletionAdapterOfDocument;

  public final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;

  /**
   * One reusable parameterless DELETE, acquired and released around each deleteAll call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Nullable wrapper fields bind SQL NULL, while id and order are always bound as numbers.
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `document_table` (`id`,`products_id`,`category_id`,`title`,`type`,`url`,`filepath`,`order`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        // Placeholder positions 1 to 8 must match the column list in createQuery; changing one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getDocumentId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilepath());
        }
        stmt.bindLong(8, value.getOrder());
      }
    };
    // Deletes match on id alone, so only getDocumentId of the passed object is read; its other
    // fields are ignored.
    this.__deletionAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `document_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getDocumentId());
      }
    };
    // Positions 1 and 9 both come from getDocumentId, so the id column is rewritten with its own
    // value and an update can never move a row to a new key. With OR REPLACE, a uniqueness
    // conflict caused by the update removes the conflicting row instead of failing.
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `document_table` SET `id` = ?,`products_id` = ?,`category_id` = ?,`title` = ?,`type` = ?,`url` = ?,`filepath` = ?,`order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getDocumentId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilepath());
        }
        stmt.bindLong(8, value.getOrder());
        stmt.bindLong(9, value.getDocumentId());
      }
    };
    // Having no parameters lets the same compiled statement be shared across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM document_table";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the inserted row. If the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  @Override
  public long insert(final Document obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDocument.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in one transaction, so a failure on any element also undoes the elements
   * inserted before it.
   */
  @Override
  public void insert(final List<Document> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocument.insert(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose id matched, for example 0 when no stored row has the object's
   * id.
   */
  @Override
  public int delete(final Document obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _tmp = 0;
      _tmp += __deletionAdapterOfDocument.handle(obj);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each element by id inside one transaction; either all deletions commit or none do, and
   * the per-row counts are not returned.
   */
  @Override
  public void delete(final List<Document> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDocument.handleMultiple(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the count of rows the update touched. A result of 0 means no row had the object's id,
   * and nothing is inserted in that case.
   */
  @Override
  public int update(final Document obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _tmp = 0;
      _tmp += __updateAdapterOfDocument.handle(obj);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every element inside one transaction, so a failure part-way leaves all rows unchanged.
   */
  @Override
  public void update(final List<Document> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocument.handleMultiple(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in finally after
   * endTransaction, so it is handed back even if the delete throws.
   */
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The statement is bound once, when this method is called, and reused for every re-query the
   * Observable makes. It therefore always reads with the same productsId and categoryId; finalize
   * releases it when the Callable is collected.
   */
  @Override
  public Observable<List<Document>> getAllDocumentsForProduct(final int productsId,
      final int categoryId) {
    // Rows whose type is NULL are excluded here and also by the "Icon" query, because NULL !=
    // "Icon" evaluates to NULL rather than true. A row with products_id 5, category_id 2 and type
    // NULL appears in neither list. With no column named Icon, SQLite reads the double-quoted text
    // as a string literal.
    final String _sql = "SELECT document_table.* FROM document_table WHERE document_table.products_id = ? AND category_id = ?  AND type != \"Icon\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productsId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    // The false flag runs the query outside a transaction. The table array makes Room re-run the
    // Callable and emit a fresh list each time a write invalidates document_table.
    return RxRoom.createObservable(__db, false, new String[]{"document_table"},
        new Callable<List<Document>>() {
          @Override
          public List<Document> call() {
            // Column indexes are looked up by name once per query run, and getColumnIndexOrThrow
            // throws if a column is missing, so the mapping depends on column names, not
            // positions.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
              final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
              final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
              final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
              final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
              // The list is presized from getCount; an empty result yields an empty list, never
              // null.
              final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final Document _item;
                _item = new Document();
                _item.setDocumentId(_cursor.getInt(_cursorIndexOfId));
                final Integer _tmpProductsId;
                // products_id and category_id are nullable Integer fields, so NULL is checked
                // explicitly instead of letting getInt produce a number.
                if (_cursor.isNull(_cursorIndexOfProductsId)) {
                  _tmpProductsId = null;
                } else {
                  _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
                }
                _item.setProductsId(_tmpProductsId);
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpCategoryId = null;
                } else {
                  _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                _item.setFilepath(_cursor.getString(_cursorIndexOfFilepath));
                _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closes the cursor even when mapping throws, since every emission opens a new
              // cursor.
              _cursor.close();
            }
          }

          @Override
          public void finalize() {
            _statement.release();
          }
        });
  }

  /**
   * Returns only rows whose type is exactly "Icon". The comparison is case-sensitive by default,
   * so a row typed "icon" shows up in getAllDocumentsForProduct instead.
   */
  @Override
  public Observable<List<Document>> getAllPictosForProduct(final int productsId,
      final int categoryId) {
    final String _sql = "SELECT document_table.* FROM document_table WHERE document_table.products_id = ? AND category_id = ? AND type = \"Icon\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productsId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    // Re-queries on every document_table change, the same way as the other read.
    return RxRoom.createObservable(__db, false, new String[]{"document_table"},
        new Callable<List<Document>>() {
          @Override
          public List<Document> call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
              final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
              final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
              final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
              final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
              final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final Document _item;
                _item = new Document();
                _item.setDocumentId(_cursor.getInt(_cursorIndexOfId));
                final Integer _tmpProductsId;
                if (_cursor.isNull(_cursorIndexOfProductsId)) {
                  _tmpProductsId = null;
                } else {
                  _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
                }
                _item.setProductsId(_tmpProductsId);
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpCategoryId = null;
                } else {
                  _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                _item.setFilepath(_cursor.getString(_cursorIndexOfFilepath));
                _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                _result.add(_item);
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
