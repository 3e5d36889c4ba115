/*
 * Implements the article DAO over a RoomDatabase, mapping Article objects to the 13 columns of
 * article_table. The constructor prepares an insert adapter, a delete-by-id adapter, an update
 * adapter and a shared delete-all statement. Each write method runs its adapter inside a
 * transaction that commits only when the call finishes without throwing. The two queries run
 * synchronously on the calling thread. They select article rows whose articleNumber is listed for
 * a product, optionally narrowed to a color, through join tables, and order them by pack size,
 * with sizes whose unit is l multiplied by 1000. Nullable Boolean and Double fields are written as
 * NULL, as a 1 or 0 integer, or as a real, and read back the same way.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.Article;

import java.util.ArrayList;
import java.util.List;

public final class ArticleDao_Impl implements ArticleDao {
  /**
   * All adapters, transactions and queries go through this one database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  public final EntityDeletionOrUpdateAdapter<Article> __deletionAdapterOfArticle;

  public final EntityDeletionOrUpdateAdapter<Article> __updateAdapterOfArticle;

  /**
   * Shared delete-all statement that deleteAll acquires and releases on every call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices below, from 1 for id to 13 for ean_code. OR
        // REPLACE overwrites any row with the same id.
        return "INSERT OR REPLACE INTO `article_table` (`id`,`articleNumber`,`ecommerceAvailable`,`exclTaxPrice`,`friendlyPackSize`,`friendlyPrice`,`packSize`,`price`,`productId`,`skuId`,`tintedOrReadyMix`,`unit`,`ean_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // The id column is filled from getArticleId.
        stmt.bindLong(1, value.getArticleId());
        if (value.getArticleNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArticleNumber());
        }
        final Integer _tmp;
        // A nullable Boolean becomes NULL, 1 for true or 0 for false. For example, Boolean.FALSE
        // is stored as 0.
        _tmp = value.getEcommerceAvailable() == null ? null : (value.getEcommerceAvailable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getExclTaxPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExclTaxPrice());
        }
        if (value.getFriendlyPackSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFriendlyPackSize());
        }
        if (value.getFriendlyPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFriendlyPrice());
        }
        if (value.getPackSize() == null) {
          stmt.bindNull(7);
        } else {
          // packSize is the only real-valued column, and both queries sort on it.
          stmt.bindDouble(7, value.getPackSize());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(9);
        } else {
          // Both queries compare this text column directly with their product argument.
          stmt.bindString(9, value.getProductId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkuId());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTintedOrReadyMix());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getEan_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEan_code());
        }
      }
    };
    this.__deletionAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `article_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // Only the id is bound, so deletion ignores every other field of the article.
        stmt.bindLong(1, value.getArticleId());
      }
    };
    this.__updateAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // Uses the same 13 assignments as the insert, plus a 14th placeholder for the WHERE id.
        return "UPDATE OR REPLACE `article_table` SET `id` = ?,`articleNumber` = ?,`ecommerceAvailable` = ?,`exclTaxPrice` = ?,`friendlyPackSize` = ?,`friendlyPrice` = ?,`packSize` = ?,`price` = ?,`productId` = ?,`skuId` = ?,`tintedOrReadyMix` = ?,`unit` = ?,`ean_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        stmt.bindLong(1, value.getArticleId());
        if (value.getArticleNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArticleNumber());
        }
        final Integer _tmp;
        // Uses the same Boolean-to-integer mapping as the insert, so the read code decodes updated
        // rows the same way.
        _tmp = value.getEcommerceAvailable() == null ? null : (value.getEcommerceAvailable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getExclTaxPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExclTaxPrice());
        }
        if (value.getFriendlyPackSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFriendlyPackSize());
        }
        if (value.getFriendlyPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFriendlyPrice());
        }
        if (value.getPackSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPackSize());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkuId());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTintedOrReadyMix());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getEan_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEan_code());
        }
        // WHERE id takes the same getArticleId value as parameter 1, so the key itself never
        // changes.
        stmt.bindLong(14, value.getArticleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every article row is removed.
        final String _query = "DELETE FROM article_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Article data) {
    // Throws if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. A duplicate id replaces the stored row instead of
      // failing.
      final long _result = __insertionAdapterOfArticle.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without the successful mark, for example after a bind error, rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Article> articleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so either all rows land or none do.
      __insertionAdapterOfArticle.insert(articleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Article data) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives 1 when the article id exists and 0 when it does not.
      _total += __deletionAdapterOfArticle.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Article> articleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each article is deleted by its own id inside one shared transaction.
      __deletionAdapterOfArticle.handleMultiple(articleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Article data) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives 0 when no row has this id, and the update does not create one.
      _total += __updateAdapterOfArticle.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Article> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every article in the list is updated by its id, and all of them commit together or not at
      // all.
      __updateAdapterOfArticle.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction so the finally block can always release it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, which returns the statement for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Article> getArticlesForGivenProduct(String uid) {
    // The inner select collects the article ids listed in article_ids_products_table for mapping
    // rows whose product_id equals the argument. The outer select keeps articles whose
    // articleNumber is in that set and whose productId equals the same argument. The ordering
    // multiplies packSize by 1000 when unit is l. So a 1 l pack sorts as 1000, after a 500 pack in
    // another unit, while a 0.5 l pack sorts as 500, before it.
    final String _sql = "SELECT article_table.* FROM article_table WHERE articleNumber IN (SELECT article_ids_products_table.article_id_products FROM article_ids_products_table JOIN product_sku_map_table ON product_sku_map_table.id = article_ids_products_table.product_sku_map_id WHERE product_sku_map_table.product_id = ?) AND productId = ? ORDER BY (CASE WHEN unit = \"l\" THEN (packSize*1000) ELSE packSize END)";
    // There are two placeholders, and both are filled with uid below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uid is bound as SQL NULL. A comparison with NULL is never true, so the list comes
    // back empty.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The query runs on the calling thread and blocks it until every row has been mapped.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result, so a schema mismatch fails
      // before any row is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNumber");
      final int _cursorIndexOfEcommerceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceAvailable");
      final int _cursorIndexOfExclTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "exclTaxPrice");
      final int _cursorIndexOfFriendlyPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPackSize");
      final int _cursorIndexOfFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPrice");
      final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ean_code");
      // Sized to the row count, so no matches give an empty list.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        final int _tmpArticleId;
        _tmpArticleId = _cursor.getInt(_cursorIndexOfId);
        _item.setArticleId(_tmpArticleId);
        final String _tmpArticleNumber;
        _tmpArticleNumber = _cursor.getString(_cursorIndexOfArticleNumber);
        _item.setArticleNumber(_tmpArticleNumber);
        final Boolean _tmpEcommerceAvailable;
        final Integer _tmp;
        // Decodes ecommerceAvailable: NULL stays null, 0 becomes false, and any other integer,
        // such as 1 or 2, becomes true.
        if (_cursor.isNull(_cursorIndexOfEcommerceAvailable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEcommerceAvailable);
        }
        _tmpEcommerceAvailable = _tmp == null ? null : _tmp != 0;
        _item.setEcommerceAvailable(_tmpEcommerceAvailable);
        final String _tmpExclTaxPrice;
        _tmpExclTaxPrice = _cursor.getString(_cursorIndexOfExclTaxPrice);
        _item.setExclTaxPrice(_tmpExclTaxPrice);
        final String _tmpFriendlyPackSize;
        _tmpFriendlyPackSize = _cursor.getString(_cursorIndexOfFriendlyPackSize);
        _item.setFriendlyPackSize(_tmpFriendlyPackSize);
        final String _tmpFriendlyPrice;
        _tmpFriendlyPrice = _cursor.getString(_cursorIndexOfFriendlyPrice);
        _item.setFriendlyPrice(_tmpFriendlyPrice);
        final Double _tmpPackSize;
        // The isNull check keeps a NULL pack size as null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfPackSize)) {
          _tmpPackSize = null;
        } else {
          _tmpPackSize = _cursor.getDouble(_cursorIndexOfPackSize);
        }
        _item.setPackSize(_tmpPackSize);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpSkuId;
        _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        _item.setSkuId(_tmpSkuId);
        final String _tmpTintedOrReadyMix;
        _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
        _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final String _tmpEan_code;
        _tmpEan_code = _cursor.getString(_cursorIndexOfEanCode);
        _item.setEan_code(_tmpEan_code);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are released even if mapping throws, and the statement goes
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getArticlesForGivenProductAndColor(String colorId, String uid) {
    // Goes through three tables. article_ids_colors_table links through article_for_colors_table,
    // whose uid must equal the color argument, to product_sku_map_table, whose product_id must
    // equal the product argument. Articles whose articleNumber appears in that set and whose
    // productId equals the product argument are returned in the same pack-size order as the
    // product-only query.
    final String _sql = "SELECT article_table.* FROM article_table WHERE articleNumber IN (SELECT article_ids_colors_table.article_id FROM article_ids_colors_table JOIN article_for_colors_table ON article_for_colors_table.id = article_ids_colors_table.article_for_colors_id JOIN product_sku_map_table ON product_sku_map_table.id = article_for_colors_table.product_sku_map_id WHERE product_sku_map_table.product_id = ? AND article_for_colors_table.uid = ?) AND productId = ? ORDER BY (CASE WHEN unit = \"l\" THEN (packSize*1000) ELSE packSize END)";
    // There are three placeholders: the product id, the color id, and the product id again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Parameter 1 takes uid, the product id, and parameter 3 repeats it for the outer productId
    // filter. colorId fills only parameter 2.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // A null colorId binds NULL, so no color row matches and the result is empty.
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Runs synchronously on the caller's thread, like the product-only query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookups as the product-only query, and each one throws if its column is
      // missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNumber");
      final int _cursorIndexOfEcommerceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceAvailable");
      final int _cursorIndexOfExclTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "exclTaxPrice");
      final int _cursorIndexOfFriendlyPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPackSize");
      final int _cursorIndexOfFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPrice");
      final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ean_code");
      // No matching article gives an empty list, never null.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        final int _tmpArticleId;
        _tmpArticleId = _cursor.getInt(_cursorIndexOfId);
        _item.setArticleId(_tmpArticleId);
        final String _tmpArticleNumber;
        _tmpArticleNumber = _cursor.getString(_cursorIndexOfArticleNumber);
        _item.setArticleNumber(_tmpArticleNumber);
        final Boolean _tmpEcommerceAvailable;
        final Integer _tmp;
        // Integer 0 reads back as false, other values as true, and NULL as null.
        if (_cursor.isNull(_cursorIndexOfEcommerceAvailable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEcommerceAvailable);
        }
        _tmpEcommerceAvailable = _tmp == null ? null : _tmp != 0;
        _item.setEcommerceAvailable(_tmpEcommerceAvailable);
        final String _tmpExclTaxPrice;
        _tmpExclTaxPrice = _cursor.getString(_cursorIndexOfExclTaxPrice);
        _item.setExclTaxPrice(_tmpExclTaxPrice);
        final String _tmpFriendlyPackSize;
        _tmpFriendlyPackSize = _cursor.getString(_cursorIndexOfFriendlyPackSize);
        _item.setFriendlyPackSize(_tmpFriendlyPackSize);
        final String _tmpFriendlyPrice;
        _tmpFriendlyPrice = _cursor.getString(_cursorIndexOfFriendlyPrice);
        _item.setFriendlyPrice(_tmpFriendlyPrice);
        final Double _tmpPackSize;
        // A NULL pack size stays null rather than becoming a number.
        if (_cursor.isNull(_cursorIndexOfPackSize)) {
          _tmpPackSize = null;
        } else {
          _tmpPackSize = _cursor.getDouble(_cursorIndexOfPackSize);
        }
        _item.setPackSize(_tmpPackSize);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpSkuId;
        _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        _item.setSkuId(_tmpSkuId);
        final String _tmpTintedOrReadyMix;
        _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
        _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final String _tmpEan_code;
        _tmpEan_code = _cursor.getString(_cursorIndexOfEanCode);
        _item.setEan_code(_tmpEan_code);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether or not mapping succeeded, and the statement is then returned to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
