package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import io.reactivex.Maybe;
import java.util.Set;
import androidx.room.RxRoom;
import io.reactivex.Observable;

/**
 * Colour data access: holds the database and the insert, delete, update and query
 * statements, and maps rows to colour objects.
 */
public final class ColorDao_Impl implements ColorDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Color> __insertionAdapterOfColor;

  public final EntityDeletionOrUpdateAdapter<Color> __deletionAdapterOfColor;

  public final EntityDeletionOrUpdateAdapter<Color> __updateAdapterOfColor;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFavoritesForColor;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFavouriteColors;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All statements are built once for each DAO and tied to the database given here.
   */
  public ColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColor = new EntityInsertionAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        
          // A row with the same primary key, or one that breaks another unique constraint, is
          // deleted and rebuilt from this object. Re-inserting a colour therefore overwrites every
          // column, isFavourite included.
          return "INSERT OR REPLACE INTO `color_table` (`primary_key_color_id`,`cieA`,`cieB`,`cieL`,`collectionId`,`collectionName`,`family`,`colorId`,`displayColumn`,`displayPage`,`displayRow`,`id`,`luminosity`,`primaryLabel`,`rgb`,`r`,`g`,`b`,`schemesDesignerCombinations`,`schemesNeutralCombinations`,`schemesTonalCombinations`,`secondaryLabel`,`sensation`,`swappable`,`testerAvailable`,`uid`,`useInColourPicker`,`productAvailable`,`rowNumber`,`columnNumber`,`isFavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        // Indices 1 to 31 must follow the column list in the INSERT text one for one. Reordering
        // either one silently writes values into the wrong columns. The primary key is a primitive
        // and is bound with no null check.
        stmt.bindLong(1, value.getPrimaryKeyColorId());
        if (value.getCieA() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getCieA());
        }
        if (value.getCieB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCieB());
        }
        if (value.getCieL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCieL());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionId());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCollectionName());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFamily());
        }
        if (value.getColorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorId());
        }
        if (value.getDisplayColumn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisplayColumn());
        }
        if (value.getDisplayPage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDisplayPage());
        }
        if (value.getDisplayRow() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDisplayRow());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLuminosity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLuminosity());
        }
        if (value.getPrimaryLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrimaryLabel());
        }
        if (value.getRgb() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRgb());
        }
        if (value.getR() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getR());
        }
        if (value.getG() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getG());
        }
        if (value.getB() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getB());
        }
        final String _tmp;
        // Each list is stored as one text column. When the converter returns null, the null branch
        // is taken instead of storing text.
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getSecondaryLabel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondaryLabel());
        }
        if (value.getSensation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSensation());
        }
        final String _tmp_3;
        // Swappable is stored as the converter's string. A null result takes the null branch.
        _tmp_3 = SwappableConvertor.fromSwappable(value.getSwappable());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
        final Integer _tmp_4;
        // Nullable Booleans keep three states: null stays null, true is stored as 1 and false as
        // 0.
        _tmp_4 = value.getTesterAvailable() == null ? null : (value.getTesterAvailable() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getUid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUid());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getUseInColourPicker() == null ? null : (value.getUseInColourPicker() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getProductAvailable() == null ? null : (value.getProductAvailable() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_6);
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getRowNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getColumnNumber());
        }
        final int _tmp_7;
        // isFavourite is a primitive, so this column always gets 0 or 1 and never null.
        _tmp_7 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
      }
    };
    this.__deletionAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes. Every other field of the passed colour is
        // ignored.
        return "DELETE FROM `color_table` WHERE `primary_key_color_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        stmt.bindLong(1, value.getPrimaryKeyColorId());
      }
    };
    this.__updateAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique constraint is removed rather than
        // failing the update. The key is bound both in SET and in WHERE with the same value, so
        // the key of the updated row does not change.
        return "UPDATE OR REPLACE `color_table` SET `primary_key_color_id` = ?,`cieA` = ?,`cieB` = ?,`cieL` = ?,`collectionId` = ?,`collectionName` = ?,`family` = ?,`colorId` = ?,`displayColumn` = ?,`displayPage` = ?,`displayRow` = ?,`id` = ?,`luminosity` = ?,`primaryLabel` = ?,`rgb` = ?,`r` = ?,`g` = ?,`b` = ?,`schemesDesignerCombinations` = ?,`schemesNeutralCombinations` = ?,`schemesTonalCombinations` = ?,`secondaryLabel` = ?,`sensation` = ?,`swappable` = ?,`testerAvailable` = ?,`uid` = ?,`useInColourPicker` = ?,`productAvailable` = ?,`rowNumber` = ?,`columnNumber` = ?,`isFavourite` = ? WHERE `primary_key_color_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        // Same order as the insert binding for 1 to 31. Keep both blocks in step with the column
        // list.
        stmt.bindLong(1, value.getPrimaryKeyColorId());
        if (value.getCieA() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getCieA());
        }
        if (value.getCieB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCieB());
        }
        if (value.getCieL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCieL());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionId());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCollectionName());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFamily());
        }
        if (value.getColorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorId());
        }
        if (value.getDisplayColumn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisplayColumn());
        }
        if (value.getDisplayPage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDisplayPage());
        }
        if (value.getDisplayRow() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDisplayRow());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLuminosity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLuminosity());
        }
        if (value.getPrimaryLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrimaryLabel());
        }
        if (value.getRgb() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRgb());
        }
        if (value.getR() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getR());
        }
        if (value.getG() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getG());
        }
        if (value.getB() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getB());
        }
        final String _tmp;
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getSecondaryLabel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondaryLabel());
        }
        if (value.getSensation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSensation());
        }
        final String _tmp_3;
        _tmp_3 = SwappableConvertor.fromSwappable(value.getSwappable());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getTesterAvailable() == null ? null : (value.getTesterAvailable() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getUid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUid());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getUseInColourPicker() == null ? null : (value.getUseInColourPicker() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getProductAvailable() == null ? null : (value.getProductAvailable() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_6);
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getRowNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getColumnNumber());
        }
        final int _tmp_7;
        _tmp_7 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
        // Placeholder 32 is the WHERE key. It must hold the same value as placeholder 1, or the
        // row would move to a new key.
        stmt.bindLong(32, value.getPrimaryKeyColorId());
      }
    };
    this.__preparedStmtOfUpdateFavoritesForColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are the new flag, then uid, then collectionId. Every row that matches
        // both uid and collectionId changes, so one call can change more than one row.
        final String _query = "UPDATE color_table SET isFavourite = ? WHERE uid = ? AND collectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavouriteColors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the favourite flag on every favourite colour whose uid is not in
        // my_idea_colors_table, so colours used there stay favourites. If that table holds any
        // NULL uid, NOT IN is never true and no row is cleared.
        final String _query = "UPDATE color_table SET isFavourite = 0 WHERE uid IN (SELECT uid FROM color_table WHERE isFavourite = 1 AND uid NOT IN (SELECT DISTINCT my_idea_colors_table.uid FROM my_idea_colors_table))";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_table";
        return _query;
      }
    };
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has this colour's primary key.
   */
  @Override
  public int delete(final Color color) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfColor.handle(color);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction is marked successful only after every item is handled. An exception part way
   * through ends it unmarked, so no partial delete is kept.
   */
  @Override
  public void delete(final List<Color> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfColor.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back in finally, after the
    // transaction ends, so it is returned even when the delete throws.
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
   * The list is refreshed whenever color_table changes. The table array must name every table the
   * query reads, or changes to a missing table are not seen.
   */
  @Override
  public LiveData<List<Color>> getAllColors() {
    final String _sql = "SELECT * FROM color_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, because SELECT * does
          // not fix the column order here.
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
          // Sized to the row count up front. An empty table gives an empty list, never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            // Read as an int with no null check, so the key column is assumed never to be NULL.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            // Nullable number columns check isNull first. Reading a NULL column as a float or int
            // would not give null, so a missing value would look like a real number.
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            // Text columns are read as they are, so a NULL column reaches the setter as null.
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmp;
            // Empty and null stored text is handed to the converter as it is; what comes back
            // decides the list.
            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            // Any nonzero stored value reads as true, so a stored 2 becomes true and only 0
            // becomes false.
            _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            _tmpUseInColourPicker = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            _tmpProductAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            // There is no null check, so the flag reads true only for a nonzero value.
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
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
	public Maybe<List<Color>> getAllColorsForIdea(String ideaNameId) {
		// The IN subquery returns each COLOR_TABLE row at most once, even if my_idea_colors_table
		// links the same uid to this idea several times. COLOR_TABLE and color_table name the same
		// table, since SQLite table names ignore case.
		final String _sql = "SELECT * FROM COLOR_TABLE WHERE COLOR_TABLE.uid IN (SELECT uid FROM my_idea_colors_table WHERE my_idea_name_id = ?)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null ideaNameId binds SQL NULL. "my_idea_name_id = NULL" is never true, so the
		// subquery matches nothing and the emitted list is empty rather than an error.
		if (ideaNameId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, ideaNameId);
		}
		// The query runs inside call(), not here. Each call() runs the same bound statement again
		// and reads current rows.
		return Maybe.fromCallable(new Callable<List<Color>>() {
			@Override
			public List<Color> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// All column positions are looked up once, before the row loop, and reused for
					// every row. The names must match the columns of color_table as stored.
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
					// The list is sized to the row count. With no matching rows it stays empty,
					// and an empty list, not null, is returned.
					final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
					// A fresh cursor sits before the first row, so the first moveToNext lands on
					// row one. The loop ends after the last row.
					while(_cursor.moveToNext()) {
						final Color _item;
						_item = new Color();
						final int _tmpPrimaryKeyColorId;
						// The key column is read with no null check into an int, so every row is
						// expected to carry a value.
						_tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
						_item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
						final Float _tmpCieA;
						// Nullable numeric columns are checked first. A stored NULL stays null on
						// the Color instead of becoming a number from getFloat or getInt.
						if (_cursor.isNull(_cursorIndexOfCieA)) {
							_tmpCieA = null;
						} else {
							_tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
						}
						_item.setCieA(_tmpCieA);
						final Float _tmpCieB;
						if (_cursor.isNull(_cursorIndexOfCieB)) {
							_tmpCieB = null;
						} else {
							_tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
						}
						_item.setCieB(_tmpCieB);
						final Float _tmpCieL;
						if (_cursor.isNull(_cursorIndexOfCieL)) {
							_tmpCieL = null;
						} else {
							_tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
						}
						_item.setCieL(_tmpCieL);
						final String _tmpCollectionId;
						// Text columns go straight from getString to the setter, with no isNull
						// check of their own.
						_tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
						_item.setCollectionId(_tmpCollectionId);
						final String _tmpCollectionName;
						_tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
						_item.setCollectionName(_tmpCollectionName);
						final String _tmpFamily;
						_tmpFamily = _cursor.getString(_cursorIndexOfFamily);
						_item.setFamily(_tmpFamily);
						final String _tmpColorId;
						_tmpColorId = _cursor.getString(_cursorIndexOfColorId);
						_item.setColorId(_tmpColorId);
						final Integer _tmpDisplayColumn;
						if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
							_tmpDisplayColumn = null;
						} else {
							_tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
						}
						_item.setDisplayColumn(_tmpDisplayColumn);
						final Integer _tmpDisplayPage;
						if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
							_tmpDisplayPage = null;
						} else {
							_tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
						}
						_item.setDisplayPage(_tmpDisplayPage);
						final Integer _tmpDisplayRow;
						if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
							_tmpDisplayRow = null;
						} else {
							_tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
						}
						_item.setDisplayRow(_tmpDisplayRow);
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						_item.setId(_tmpId);
						final Integer _tmpLuminosity;
						if (_cursor.isNull(_cursorIndexOfLuminosity)) {
							_tmpLuminosity = null;
						} else {
							_tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
						}
						_item.setLuminosity(_tmpLuminosity);
						final String _tmpPrimaryLabel;
						_tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
						_item.setPrimaryLabel(_tmpPrimaryLabel);
						final String _tmpRgb;
						_tmpRgb = _cursor.getString(_cursorIndexOfRgb);
						_item.setRgb(_tmpRgb);
						final Integer _tmpR;
						if (_cursor.isNull(_cursorIndexOfR)) {
							_tmpR = null;
						} else {
							_tmpR = _cursor.getInt(_cursorIndexOfR);
						}
						_item.setR(_tmpR);
						final Integer _tmpG;
						if (_cursor.isNull(_cursorIndexOfG)) {
							_tmpG = null;
						} else {
							_tmpG = _cursor.getInt(_cursorIndexOfG);
						}
						_item.setG(_tmpG);
						final Integer _tmpB;
						if (_cursor.isNull(_cursorIndexOfB)) {
							_tmpB = null;
						} else {
							_tmpB = _cursor.getInt(_cursorIndexOfB);
						}
						_item.setB(_tmpB);
						final String _tmp;
						_tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
						// The three scheme columns each hold a list as one stored string.
						// StringListTypeConvertor.toPaintCategoryList receives the raw text, which
						// may be null, and returns the list to set.
						_item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
						final String _tmp_1;
						_tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
						_item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
						final String _tmp_2;
						_tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
						_item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
						final String _tmpSecondaryLabel;
						_tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
						_item.setSecondaryLabel(_tmpSecondaryLabel);
						final String _tmpSensation;
						_tmpSensation = _cursor.getString(_cursorIndexOfSensation);
						_item.setSensation(_tmpSensation);
						final String _tmp_3;
						_tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
						// swappable is stored as text and handed raw, possibly null, to
						// SwappableConvertor.toSwappable.
						_item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
						final Boolean _tmpTesterAvailable;
						final Integer _tmp_4;
						// The three availability flags are read as nullable integers, then mapped.
						// SQL NULL gives null, 0 gives false, and any other value, such as 1 or 2,
						// gives true.
						if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
							_tmp_4 = null;
						} else {
							_tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
						}
						// Keeping null separate from 0 lets "not stored" differ from "stored as
						// false".
						if (_tmp_4 == null) {
							_tmpTesterAvailable = null;
						} else {
							_tmpTesterAvailable = _tmp_4 != 0;
						}
						_item.setTesterAvailable(_tmpTesterAvailable);
						final String _tmpUid;
						_tmpUid = _cursor.getString(_cursorIndexOfUid);
						_item.setUid(_tmpUid);
						final Boolean _tmpUseInColourPicker;
						final Integer _tmp_5;
						if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
							_tmp_5 = null;
						} else {
							_tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
						}
						if (_tmp_5 == null) {
							_tmpUseInColourPicker = null;
						} else {
							_tmpUseInColourPicker = _tmp_5 != 0;
						}
						_item.setUseInColourPicker(_tmpUseInColourPicker);
						final Boolean _tmpProductAvailable;
						final Integer _tmp_6;
						if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
							_tmp_6 = null;
						} else {
							_tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
						}
						if (_tmp_6 == null) {
							_tmpProductAvailable = null;
						} else {
							_tmpProductAvailable = _tmp_6 != 0;
						}
						_item.setProductAvailable(_tmpProductAvailable);
						final Integer _tmpRowNumber;
						if (_cursor.isNull(_cursorIndexOfRowNumber)) {
							_tmpRowNumber = null;
						} else {
							_tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
						}
						_item.setRowNumber(_tmpRowNumber);
						final Integer _tmpColumnNumber;
						if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
							_tmpColumnNumber = null;
						} else {
							_tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
						}
						_item.setColumnNumber(_tmpColumnNumber);
						final boolean _tmpIsFavourite;
						final int _tmp_7;
						// isFavourite is read with no null check into a primitive. The Color
						// always gets true or false here, never null. Any non-zero value counts as
						// true.
						_tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
						_tmpIsFavourite = _tmp_7 != 0;
						_item.setFavourite(_tmpIsFavourite);
						_result.add(_item);
					}
					return _result;
				} finally {
					// The cursor is closed on every path, including when a converter or column
					// read throws partway through the rows.
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				// finalize runs only when the Callable is garbage-collected, not after each call.
				// The bound statement stays usable for every repeated call until then.
				_statement.release();
			}
		});
	}

	@Override
	public LiveData<Color> getColorCollectionByID(String collectionID) {
		// GROUP BY collectionId with an equality filter leaves at most one row. SELECT * here
		// names columns that are neither grouped nor aggregated. SQLite fills those from one row
		// of the group and does not say which. So labels, rgb and the other per-colour fields come
		// from one member of the collection, and which member is not fixed.
		final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ? GROUP BY color_table.collectionId";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null collectionID binds SQL NULL, and "collectionId = NULL" is never true. The query
		// then yields no row, and the Color handed on is null.
		if (collectionID == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, collectionID);
		}
		// Only color_table is named in this array, and it is the only table the query reads.
		return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<Color>() {
			@Override
			public Color call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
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
					// _result is assigned on both branches below. It holds either the mapped first
					// row or null.
					final Color _result;
					// Only the first row is read. When no row matches, the result is null, so
					// observers must handle a null Color.
					if(_cursor.moveToFirst()) {
						_result = new Color();
						final int _tmpPrimaryKeyColorId;
						_tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
						_result.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
						final Float _tmpCieA;
						if (_cursor.isNull(_cursorIndexOfCieA)) {
							_tmpCieA = null;
						} else {
							_tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
						}
						_result.setCieA(_tmpCieA);
						final Float _tmpCieB;
						if (_cursor.isNull(_cursorIndexOfCieB)) {
							_tmpCieB = null;
						} else {
							_tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
						}
						_result.setCieB(_tmpCieB);
						final Float _tmpCieL;
						if (_cursor.isNull(_cursorIndexOfCieL)) {
							_tmpCieL = null;
						} else {
							_tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
						}
						_result.setCieL(_tmpCieL);
						final String _tmpCollectionId;
						_tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
						_result.setCollectionId(_tmpCollectionId);
						final String _tmpCollectionName;
						_tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
						_result.setCollectionName(_tmpCollectionName);
						final String _tmpFamily;
						_tmpFamily = _cursor.getString(_cursorIndexOfFamily);
						_result.setFamily(_tmpFamily);
						final String _tmpColorId;
						_tmpColorId = _cursor.getString(_cursorIndexOfColorId);
						_result.setColorId(_tmpColorId);
						final Integer _tmpDisplayColumn;
						if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
							_tmpDisplayColumn = null;
						} else {
							_tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
						}
						_result.setDisplayColumn(_tmpDisplayColumn);
						final Integer _tmpDisplayPage;
						if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
							_tmpDisplayPage = null;
						} else {
							_tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
						}
						_result.setDisplayPage(_tmpDisplayPage);
						final Integer _tmpDisplayRow;
						if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
							_tmpDisplayRow = null;
						} else {
							_tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
						}
						_result.setDisplayRow(_tmpDisplayRow);
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						_result.setId(_tmpId);
						final Integer _tmpLuminosity;
						if (_cursor.isNull(_cursorIndexOfLuminosity)) {
							_tmpLuminosity = null;
						} else {
							_tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
						}
						_result.setLuminosity(_tmpLuminosity);
						final String _tmpPrimaryLabel;
						_tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
						_result.setPrimaryLabel(_tmpPrimaryLabel);
						final String _tmpRgb;
						_tmpRgb = _cursor.getString(_cursorIndexOfRgb);
						_result.setRgb(_tmpRgb);
						final Integer _tmpR;
						if (_cursor.isNull(_cursorIndexOfR)) {
							_tmpR = null;
						} else {
							_tmpR = _cursor.getInt(_cursorIndexOfR);
						}
						_result.setR(_tmpR);
						final Integer _tmpG;
						if (_cursor.isNull(_cursorIndexOfG)) {
							_tmpG = null;
						} else {
							_tmpG = _cursor.getInt(_cursorIndexOfG);
						}
						_result.setG(_tmpG);
						final Integer _tmpB;
						if (_cursor.isNull(_cursorIndexOfB)) {
							_tmpB = null;
						} else {
							_tmpB = _cursor.getInt(_cursorIndexOfB);
						}
						_result.setB(_tmpB);
						final String _tmp;
						_tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
						_result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
						final String _tmp_1;
						_tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
						_result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
						final String _tmp_2;
						_tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
						_result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
						final String _tmpSecondaryLabel;
						_tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
						_result.setSecondaryLabel(_tmpSecondaryLabel);
						final String _tmpSensation;
						_tmpSensation = _cursor.getString(_cursorIndexOfSensation);
						_result.setSensation(_tmpSensation);
						final String _tmp_3;
						_tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
						_result.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
						final Boolean _tmpTesterAvailable;
						final Integer _tmp_4;
						if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
							_tmp_4 = null;
						} else {
							_tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
						}
						if (_tmp_4 == null) {
							_tmpTesterAvailable = null;
						} else {
							_tmpTesterAvailable = _tmp_4 != 0;
						}
						_result.setTesterAvailable(_tmpTesterAvailable);
						final String _tmpUid;
						_tmpUid = _cursor.getString(_cursorIndexOfUid);
						_result.setUid(_tmpUid);
						final Boolean _tmpUseInColourPicker;
						final Integer _tmp_5;
						if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
							_tmp_5 = null;
						} else {
							_tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
						}
						if (_tmp_5 == null) {
							_tmpUseInColourPicker = null;
						} else {
							_tmpUseInColourPicker = _tmp_5 != 0;
						}
						_result.setUseInColourPicker(_tmpUseInColourPicker);
						final Boolean _tmpProductAvailable;
						final Integer _tmp_6;
						if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
							_tmp_6 = null;
						} else {
							_tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
						}
						if (_tmp_6 == null) {
							_tmpProductAvailable = null;
						} else {
							_tmpProductAvailable = _tmp_6 != 0;
						}
						_result.setProductAvailable(_tmpProductAvailable);
						final Integer _tmpRowNumber;
						if (_cursor.isNull(_cursorIndexOfRowNumber)) {
							_tmpRowNumber = null;
						} else {
							_tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
						}
						_result.setRowNumber(_tmpRowNumber);
						final Integer _tmpColumnNumber;
						if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
							_tmpColumnNumber = null;
						} else {
							_tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
						}
						_result.setColumnNumber(_tmpColumnNumber);
						final boolean _tmpIsFavourite;
						final int _tmp_7;
						_tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
						_tmpIsFavourite = _tmp_7 != 0;
						_result.setFavourite(_tmpIsFavourite);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					// Closing in finally also covers the path where no row exists and null is
					// returned.
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				// finalize runs only at garbage collection, so the bound statement outlives each
				// single call of call().
				_statement.release();
			}
		});
	}

	@Override
	public LiveData<List<Color>> getColorCollectionsByIDs(Set<String> collectionIDs) {
		StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("SELECT ");
		_stringBuilder.append("*");
		_stringBuilder.append(" FROM color_table WHERE color_table.collectionId IN (");
		// The bind loop below sets exactly _inputSize arguments, one per set element. The text
		// appended on the next line must therefore hold that many placeholders, or the binding and
		// the SQL disagree.
		final int _inputSize = collectionIDs.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(") GROUP BY color_table.collectionId");
		final String _sql = _stringBuilder.toString();
		// The argument count equals the set size. For example, three ids give three arguments,
		// bound at indices 1, 2 and 3.
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		// Set iteration order decides which placeholder gets which id. IN ignores order, so any
		// order gives the same rows.
		for (String _item : collectionIDs) {
			// A null element binds SQL NULL inside the IN list. It matches no row, but the other
			// ids in the set still match.
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item);
			}
			// Bind indices start at 1 and advance once per element, null or not, so each
			// placeholder gets exactly one value.
			_argIndex++;
		}
		// color_table is the only table named here and the only one this query reads.
		return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<List<Color>>() {
			@Override
			public List<Color> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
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
					// The list is sized to the row count. It stays empty when none of the ids
					// match, or when the set was empty.
					final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final Color _item_1;
						_item_1 = new Color();
						final int _tmpPrimaryKeyColorId;
						_tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
						_item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
						final Float _tmpCieA;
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
						final String _tmp;
						_tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
						_item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
						final String _tmp_1;
						_tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
						_item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
						final String _tmp_2;
						_tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
						_item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
						final String _tmpSecondaryLabel;
						_tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
						_item_1.setSecondaryLabel(_tmpSecondaryLabel);
						final String _tmpSensation;
						_tmpSensation = _cursor.getString(_cursorIndexOfSensation);
						_item_1.setSensation(_tmpSensation);
						final String _tmp_3;
						_tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
						_item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
						final Boolean _tmpTesterAvailable;
						final Integer _tmp_4;
						if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
							_tmp_4 = null;
						} else {
							_tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
						}
						if (_tmp_4 == null) {
							_tmpTesterAvailable = null;
						} else {
							_tmpTesterAvailable = _tmp_4 != 0;
						}
						_item_1.setTesterAvailable(_tmpTesterAvailable);
						final String _tmpUid;
						_tmpUid = _cursor.getString(_cursorIndexOfUid);
						_item_1.setUid(_tmpUid);
						final Boolean _tmpUseInColourPicker;
						final Integer _tmp_5;
						if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
							_tmp_5 = null;
						} else {
							_tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
						}
						if (_tmp_5 == null) {
							_tmpUseInColourPicker = null;
						} else {
							_tmpUseInColourPicker = _tmp_5 != 0;
						}
						_item_1.setUseInColourPicker(_tmpUseInColourPicker);
						final Boolean _tmpProductAvailable;
						final Integer _tmp_6;
						if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
							_tmp_6 = null;
						} else {
							_tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
						}
						if (_tmp_6 == null) {
							_tmpProductAvailable = null;
						} else {
							_tmpProductAvailable = _tmp_6 != 0;
						}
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
						final boolean _tmpIsFavourite;
						final int _tmp_7;
						_tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
						_tmpIsFavourite = _tmp_7 != 0;
						_item_1.setFavourite(_tmpIsFavourite);
						// Each grouped row adds one Color. For example, three distinct matching
						// collection ids give three entries.
						_result.add(_item_1);
					}
					return _result;
				} finally {
					// The cursor is closed even if mapping a row throws, so a partial list is
					// never returned with the cursor left open.
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				// finalize runs only at garbage collection of the Callable, so every run of call()
				// reuses the same bound ids.
				_statement.release();
			}
		});
	}

    /**
     * Watches the single color_table row whose uid equals colorId and re-emits it whenever
     * color_table changes. If no row matches, the emitted value is null rather than an error.
     */
    @Override
    public LiveData<Color> getColorDetails(String colorId) {
        // The argument is matched against the uid column; the colorId column is not consulted by
        // this query.
        final String _sql = "SELECT * FROM color_table WHERE uid = ?";
        // The count of 1 must equal the number of ? placeholders in _sql. The statement comes from
        // a shared pool and stays held until finalize() below releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind positions start at 1, not 0.
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because "uid = NULL" is never true in SQL, a null
        // colorId matches no row and the LiveData emits null.
        if (colorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colorId);
        }
        // Only color_table is observed. Any write to that table, even to an unrelated row, re-runs
        // call() and emits a freshly built Color. The false means the re-query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"color_table"}, false, new Callable<Color>() {
            @Override
            public Color call() throws Exception {
                // Runs on each invalidation, not once, so the same bound statement is reused by
                // every re-query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, which keeps the mapping correct whatever
                    // order SELECT * returns them in. A renamed or dropped column makes this throw
                    // before any row is read.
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
                    final Color _result;
                    // Only the first row is read. If several rows share a uid, the rest are
                    // ignored, and with no ORDER BY which row comes first is not fixed.
                    if(_cursor.moveToFirst()) {
                        _result = new Color();
                        // Read without a null check, so this column is relied on to be non-null. A
                        // NULL here would come through as 0.
                        _result.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
                        // getFloat and getInt return 0 for SQL NULL, so isNull is checked first to
                        // keep a missing value as null instead of a false 0. The same pattern
                        // repeats for every boxed Integer and Float field below.
                        final Float _tmpCieA;
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _result.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _result.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _result.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        // getString already returns null for SQL NULL, so String columns need no
                        // isNull check.
                        _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        _result.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        _result.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        _result.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        _result.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _result.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _result.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _result.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _result.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        _result.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        _result.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _result.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _result.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _result.setB(_tmpB);
                        final String _tmpSchemesDesignerCombinations;
                        _tmpSchemesDesignerCombinations = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        // The stored text is handed to the converter as is, including null when
                        // the column is NULL. The three scheme lists below all use the same
                        // converter.
                        _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesDesignerCombinations));
                        final String _tmpSchemesNeutralCombinations;
                        _tmpSchemesNeutralCombinations = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesNeutralCombinations));
                        final String _tmpSchemesTonalCombinations;
                        _tmpSchemesTonalCombinations = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesTonalCombinations));
                        final String _tmpSecondaryLabel;
                        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        _result.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        _result.setSensation(_tmpSensation);
                        final String _tmpSwappable;
                        _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
                        // The raw string, possibly null, is passed straight to SwappableConvertor,
                        // which decides how it maps to the field's type.
                        _result.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
                        final Boolean _tmpTesterAvailable;
                        // Booleans are stored as integers. NULL stays null, 0 becomes false, and
                        // any other value becomes true; for example, 2 reads as true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        _tmpTesterAvailable = _tmp == null ? null : _tmp != 0;
                        _result.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _result.setUid(_tmpUid);
                        final Boolean _tmpUseInColourPicker;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        _tmpUseInColourPicker = _tmp_1 == null ? null : _tmp_1 != 0;
                        _result.setUseInColourPicker(_tmpUseInColourPicker);
                        final Boolean _tmpProductAvailable;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        _tmpProductAvailable = _tmp_2 == null ? null : _tmp_2 != 0;
                        _result.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _result.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _result.setColumnNumber(_tmpColumnNumber);
                        // Unlike the other flags, this is a primitive with no isNull check, so a
                        // NULL isFavourite reads as 0 and becomes false.
                        final boolean _tmpIsFavourite;
                        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                        _result.setFavourite(_tmpIsFavourite);
                    } else {
                        // No matching row gives null, not an exception, so observers must handle a
                        // null Color.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor even when a column lookup or converter throws. The
                    // statement is not released here because later re-queries still need it.
                    _cursor.close();
                }
            }

            // The statement is returned to the pool only when this Callable is garbage collected.
            // Releasing it after the first call would let the pool hand it out and rebind it while
            // this LiveData may still re-query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same row mapping as getColorDetails(String), but a row must match both uid and collectionId.
     */
    @Override
    public LiveData<Color> getColorDetails(String uid, String collectionId) {
        // Both conditions must hold. A null in either argument binds SQL NULL, matches nothing,
        // and yields null.
        final String _sql = "SELECT * FROM color_table WHERE uid = ? AND collectionId = ?";
        // The count of 2 must match the two placeholders. Argument order is uid first, then
        // collectionId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        // Position 2 is the collectionId placeholder. Swapping the binds would compare each value
        // against the wrong column.
        _argIndex = 2;
        if (collectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        // Re-emits on any color_table write, exactly as in the single-argument overload.
        return __db.getInvalidationTracker().createLiveData(new String[] {"color_table"}, false, new Callable<Color>() {
            @Override
            public Color call() throws Exception {
                // Re-executed on each invalidation with the same two bound values.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookups must track the Color entity's columns. A missing column
                    // throws here on every emission.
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
                    final Color _result;
                    // Only the first row matching both conditions is used; any further duplicates
                    // are skipped.
                    if(_cursor.moveToFirst()) {
                        _result = new Color();
                        _result.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
                        final Float _tmpCieA;
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _result.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _result.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _result.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        _result.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        _result.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        _result.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        _result.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _result.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _result.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _result.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _result.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        _result.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        _result.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _result.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _result.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _result.setB(_tmpB);
                        final String _tmpSchemesDesignerCombinations;
                        _tmpSchemesDesignerCombinations = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesDesignerCombinations));
                        final String _tmpSchemesNeutralCombinations;
                        _tmpSchemesNeutralCombinations = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesNeutralCombinations));
                        final String _tmpSchemesTonalCombinations;
                        _tmpSchemesTonalCombinations = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesTonalCombinations));
                        final String _tmpSecondaryLabel;
                        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        _result.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        _result.setSensation(_tmpSensation);
                        final String _tmpSwappable;
                        _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
                        _result.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
                        final Boolean _tmpTesterAvailable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        _tmpTesterAvailable = _tmp == null ? null : _tmp != 0;
                        _result.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _result.setUid(_tmpUid);
                        final Boolean _tmpUseInColourPicker;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        _tmpUseInColourPicker = _tmp_1 == null ? null : _tmp_1 != 0;
                        _result.setUseInColourPicker(_tmpUseInColourPicker);
                        final Boolean _tmpProductAvailable;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        _tmpProductAvailable = _tmp_2 == null ? null : _tmp_2 != 0;
                        _result.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _result.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _result.setColumnNumber(_tmpColumnNumber);
                        final boolean _tmpIsFavourite;
                        // A NULL isFavourite reads as 0, giving false, because this field is a
                        // primitive boolean.
                        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                        _result.setFavourite(_tmpIsFavourite);
                    } else {
                        // Emits null when no row has both the given uid and collectionId.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including a throw during mapping.
                    _cursor.close();
                }
            }

            // As above, the shared statement is released only once this Callable is no longer
            // reachable, since every re-query reuses its bindings.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same query and row mapping as getColorDetails(String), but the result is built through
     * RxRoom instead of LiveData. The argument is again compared with the uid column.
     */
    @Override
    public Observable<Color> getColorDetailsByColorId(String colorId) {
        final String _sql = "SELECT * FROM color_table WHERE uid = ?";
        // One placeholder, one bound argument. The statement is held until finalize() releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null colorId binds SQL NULL, which matches no row, so call() returns null.
        if (colorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colorId);
        }
        // The callable below opens its own cursor per invocation, and the observed table list is
        // color_table only.
        return RxRoom.createObservable(__db, false, new String[]{"color_table"}, new Callable<Color>() {
            @Override
            public Color call() throws Exception {
                // The same bound statement is queried on each invocation, so its bindings must not
                // change after this method returns.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // A column missing from color_table makes this throw before any field is set.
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
                    final Color _result;
                    // Reads the first matching row only; additional rows with the same uid are
                    // ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new Color();
                        // The primary key is read without an isNull check and is relied on to be
                        // present.
                        _result.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
                        final Float _tmpCieA;
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _result.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _result.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _result.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        _result.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        _result.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        _result.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        _result.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _result.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _result.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _result.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _result.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        _result.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        _result.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _result.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _result.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _result.setB(_tmpB);
                        final String _tmpSchemesDesignerCombinations;
                        _tmpSchemesDesignerCombinations = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesDesignerCombinations));
                        final String _tmpSchemesNeutralCombinations;
                        _tmpSchemesNeutralCombinations = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesNeutralCombinations));
                        final String _tmpSchemesTonalCombinations;
                        _tmpSchemesTonalCombinations = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesTonalCombinations));
                        final String _tmpSecondaryLabel;
                        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        _result.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        _result.setSensation(_tmpSensation);
                        final String _tmpSwappable;
                        _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
                        _result.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
                        final Boolean _tmpTesterAvailable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        // Integer-backed flag: NULL gives null, 0 gives false, and any nonzero
                        // value gives true.
                        _tmpTesterAvailable = _tmp == null ? null : _tmp != 0;
                        _result.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _result.setUid(_tmpUid);
                        final Boolean _tmpUseInColourPicker;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        _tmpUseInColourPicker = _tmp_1 == null ? null : _tmp_1 != 0;
                        _result.setUseInColourPicker(_tmpUseInColourPicker);
                        final Boolean _tmpProductAvailable;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        _tmpProductAvailable = _tmp_2 == null ? null : _tmp_2 != 0;
                        _result.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _result.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _result.setColumnNumber(_tmpColumnNumber);
                        final boolean _tmpIsFavourite;
                        // A primitive read, so NULL is indistinguishable from 0 and both give
                        // false.
                        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                        _result.setFavourite(_tmpIsFavourite);
                    } else {
                        // With no match, call() returns null rather than throwing.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor whether mapping succeeds or throws.
                    _cursor.close();
                }
            }

            // Statement release is tied to garbage collection of this Callable, because every
            // invocation reuses the same bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

  /**
   * Loads the colors whose uid is in uids and whose collectionId matches, keeping at most one
   * color per (displayRow, displayColumn) cell.
   */
  @Override
  public Maybe<List<Color>> getColorPalleteData(String[] uids, String collectionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM color_table WHERE uid IN (");
    // A null uids array throws NullPointerException here, before any SQL exists. An empty array
    // leaves no uid placeholders and an argument count of 1.
    final int _inputSize = uids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // With SELECT * and GROUP BY, SQLite returns one row per distinct (displayRow, displayColumn)
    // pair and takes the other columns from one row of that group. Two uids both at row 2, column
    // 3 therefore yield a single Color. Rows with NULL in both keys fall into one group together.
    // There is no ORDER BY, so callers should not rely on the order of the list.
    _stringBuilder.append(" GROUP BY displayRow,displayColumn");
    final String _sql = _stringBuilder.toString();
    // SQL parameters are numbered from 1. With 3 uids, indexes 1 to 3 carry the uids and index 4
    // carries collectionId, so _argCount is 4. The text must hold exactly uids.length placeholders
    // ahead of the collectionId one.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      // Null entries in uids are allowed and take the index-only call instead of the string one,
      // so the loop never throws on them.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // collectionId always goes in the last slot, 1 + uids.length, after every uid. Changing the
    // placeholder order in the SQL means changing this index too.
    if (collectionId == null) {
      _statement.bindNull(_argCount);
    } else {
      _statement.bindString(_argCount, collectionId);
    }
    // Arguments were bound above, outside the callable, so each call() reruns the query with the
    // same uids and collectionId.
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // Each call() opens a fresh cursor, and the finally block below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per cursor, before the loop. The names
          // must match color_table's columns as SELECT * returns them.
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
          // Capacity comes from the row count. No matching rows gives an empty list, never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            // The primary key is read as a primitive int with no null check, unlike the nullable
            // numeric columns that follow.
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Nullable numeric columns stay null instead of becoming 0 or 0.0, so a missing CIE or
            // display value can be told apart from a real zero.
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            // Each scheme list is stored as one text column and is turned back into a list row by
            // row through StringListTypeConvertor.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            _item.setSensation(_tmpSensation);
            // swappable is also stored as text and converted per row.
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // Three-state flag: NULL gives null, 0 gives false, and any other value gives true, so
            // 2 also reads as true. useInColourPicker and productAvailable below follow the same
            // rule.
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            // isFavourite is a primitive boolean with no null check. 0 gives false and any other
            // value gives true.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when this callable is garbage-collected, not after each call(). The bound
      // statement stays with the callable until then, which is what lets call() run more than
      // once.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same filter, binding and row mapping as getColorPalleteData; only the GROUP BY keys differ.
   */
  @Override
  public Maybe<List<Color>> getColorPalletteCustomData(String[] uids, String collectionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM color_table WHERE uid IN (");
    final int _inputSize = uids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // Here the grouping is by page and column, not row and column. Colors on the same displayPage
    // and displayColumn but on different displayRows collapse to one Color. For example, page 1,
    // column 4 at rows 1, 2 and 3 returns one entry.
    _stringBuilder.append(" GROUP BY displayPage,displayColumn");
    final String _sql = _stringBuilder.toString();
    // As above: the uids fill indexes 1 to uids.length, and collectionId fills index 1 +
    // uids.length.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (collectionId == null) {
      _statement.bindNull(_argCount);
    } else {
      _statement.bindString(_argCount, collectionId);
    }
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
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

  /**
   * Returns how many distinct row numbers and distinct column numbers the wall uses.
   */
  @Override
  public Observable<ColorWallCount> getColorWallCount() {
    // These are distinct counts, not maxima. A wall that uses rows {1, 2, 5} and columns {1..6}
    // gives rowCount 3 and columnCount 6, not 5 and 6.
    final String _sql = "select count(DISTINCT rowNumber),count(DISTINCT columnNumber) from color_wall_table";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Names the single table this query reads.
    return RxRoom.createObservable(__db, false, new String[]{"color_wall_table"}, new Callable<ColorWallCount>() {
      @Override
      public ColorWallCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Stays null only if the cursor has no row. An aggregate with no GROUP BY always yields
          // exactly one row, so in practice the result is filled.
          ColorWallCount _result = null;
          final int _cursorIndexOfCountDISTINCTRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "count(DISTINCT rowNumber)");
          final int _cursorIndexOfCountDISTINCTColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "count(DISTINCT columnNumber)");
          if(_cursor.moveToFirst()) {
            _result = new ColorWallCount();
            final Integer _tmpRowCount;
            // SQL count never yields NULL, so an empty table gives 0 here rather than null. The
            // null branch is kept only for the nullable Integer field.
            if (_cursor.isNull(_cursorIndexOfCountDISTINCTRowNumber)) {
              _tmpRowCount = null;
            } else {
              _tmpRowCount = _cursor.getInt(_cursorIndexOfCountDISTINCTRowNumber);
            }
            _result.setRowCount(_tmpRowCount);
            final Integer _tmpColumnCount;
            if (_cursor.isNull(_cursorIndexOfCountDISTINCTColumnNumber)) {
              _tmpColumnCount = null;
            } else {
              _tmpColumnCount = _cursor.getInt(_cursorIndexOfCountDISTINCTColumnNumber);
            }
            _result.setColumnCount(_tmpColumnCount);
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

  /**
   * Loads wall cells, joined to their colors, for the colors placed in columns startColumn through
   * endColumn.
   */
  @Override
  public Observable<List<Color>> getColorWalls(int startColumn, int endColumn) {
    // BETWEEN is inclusive, so columns 3 to 5 cover 3, 4 and 5; a start greater than the end
    // matches nothing. The subquery selects colors, not cells. A color that also sits in a column
    // outside the range comes back once for every wall placement, including the ones outside it.
    // SQLite identifiers are case-insensitive, so the aliases C and c name the same table, and
    // rownumber is the same column as rowNumber. Results come back row by row, then by column.
    final String _sql = "select D.rownumber,D.columnNumber,C.rgb,C.primary_key_color_id,C.isFavourite,C.uid, C.r,C.g,C.b,C.cieA,c.cieB,c.cieL,c.primaryLabel,c.secondaryLabel from color_table as C,color_wall_table as D where C.uid in (select colorCollectionColorId from color_wall_table where columnNumber between ? and ?) and C.uid = D.colorCollectionColorId ORDER by D.rowNumber, D.columnNumber";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // startColumn binds to the first placeholder and endColumn to the second, in the order of the
    // BETWEEN.
    _statement.bindLong(_argIndex, startColumn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endColumn);
    // Lists both tables the join reads.
    return RxRoom.createObservable(__db, false, new String[]{"color_table","color_wall_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only these fourteen columns are selected. Every other Color field keeps whatever new
          // Color() leaves in it.
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          // One Color per joined wall cell. An empty range gives an empty list.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setRgb(_tmpRgb);
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Primitive boolean with no null check: 0 gives false and any other value gives true.
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            _item.setFavourite(_tmpIsFavourite);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      // As above, this runs only at garbage collection, so call() can be repeated with the same
      // two column bounds.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

    @Override
    public Observable<List<Color>> getColors() {
        // The query reads every column of every row with no ORDER BY, so the list order is
        // whatever SQLite returns. An empty table gives an empty list.
        final String _sql = "SELECT * FROM color_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The array names color_table, the only table the SQL reads. Keep it in step with the FROM
        // clause if the query changes.
        return RxRoom.createObservable(__db, false, new String[]{"color_table"},
                new Callable<List<Color>>() {
                    @Override
                    public List<Color> call() {
                        // A new cursor is opened on each run of call(). Each run therefore sees
                        // the table as it is at that moment, not a cached result.
                        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                        try {
                            // Column positions are looked up by name once, before the loop, rather
                            // than per row. Column order in the table therefore does not matter,
                            // but each name here must match a column exactly.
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
                            // The list is sized from the row count up front, so it never regrows
                            // while rows are added. Zero rows give an empty list.
                            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final Color _item;
                                _item = new Color();
                                final int _tmpPrimaryKeyColorId;
                                // The primary key is read as a primitive int with no null check.
                                // The mapping assumes every row has one.
                                _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                                _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                                final Float _tmpCieA;
                                // Nullable numeric columns are checked with isNull before reading.
                                // This keeps a missing CIE value as null instead of letting it
                                // surface as 0.0, which is a valid coordinate. The same pattern
                                // repeats for every Integer and Float field below.
                                if (_cursor.isNull(_cursorIndexOfCieA)) {
                                    _tmpCieA = null;
                                } else {
                                    _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                                }
                                _item.setCieA(_tmpCieA);
                                final Float _tmpCieB;
                                if (_cursor.isNull(_cursorIndexOfCieB)) {
                                    _tmpCieB = null;
                                } else {
                                    _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                                }
                                _item.setCieB(_tmpCieB);
                                final Float _tmpCieL;
                                if (_cursor.isNull(_cursorIndexOfCieL)) {
                                    _tmpCieL = null;
                                } else {
                                    _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                                }
                                _item.setCieL(_tmpCieL);
                                final String _tmpCollectionId;
                                // String columns are passed through without an isNull check. The
                                // setter receives whatever getString yields for the cell,
                                // including for NULL.
                                _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                                _item.setCollectionId(_tmpCollectionId);
                                final String _tmpCollectionName;
                                _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                                _item.setCollectionName(_tmpCollectionName);
                                final String _tmpFamily;
                                _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                                _item.setFamily(_tmpFamily);
                                final String _tmpColorId;
                                _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                                _item.setColorId(_tmpColorId);
                                final Integer _tmpDisplayColumn;
                                // Display page, row and column are all nullable. A color with no
                                // grid position keeps nulls here and is never placed at cell 0.
                                if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                                    _tmpDisplayColumn = null;
                                } else {
                                    _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                                }
                                _item.setDisplayColumn(_tmpDisplayColumn);
                                final Integer _tmpDisplayPage;
                                if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                                    _tmpDisplayPage = null;
                                } else {
                                    _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                                }
                                _item.setDisplayPage(_tmpDisplayPage);
                                final Integer _tmpDisplayRow;
                                if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                                    _tmpDisplayRow = null;
                                } else {
                                    _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                                }
                                _item.setDisplayRow(_tmpDisplayRow);
                                final Integer _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }
                                _item.setId(_tmpId);
                                final Integer _tmpLuminosity;
                                if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                                    _tmpLuminosity = null;
                                } else {
                                    _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                                }
                                _item.setLuminosity(_tmpLuminosity);
                                final String _tmpPrimaryLabel;
                                _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                                _item.setPrimaryLabel(_tmpPrimaryLabel);
                                final String _tmpRgb;
                                _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                                _item.setRgb(_tmpRgb);
                                // r, g and b are read separately from the rgb string above.
                                // Nothing here checks that the two agree or that the channels lie
                                // in 0 to 255.
                                final Integer _tmpR;
                                if (_cursor.isNull(_cursorIndexOfR)) {
                                    _tmpR = null;
                                } else {
                                    _tmpR = _cursor.getInt(_cursorIndexOfR);
                                }
                                _item.setR(_tmpR);
                                final Integer _tmpG;
                                if (_cursor.isNull(_cursorIndexOfG)) {
                                    _tmpG = null;
                                } else {
                                    _tmpG = _cursor.getInt(_cursorIndexOfG);
                                }
                                _item.setG(_tmpG);
                                final Integer _tmpB;
                                if (_cursor.isNull(_cursorIndexOfB)) {
                                    _tmpB = null;
                                } else {
                                    _tmpB = _cursor.getInt(_cursorIndexOfB);
                                }
                                _item.setB(_tmpB);
                                // The three scheme columns each hold a single string that
                                // toPaintCategoryList expands into a list. The raw value, NULL
                                // included, is handed to the converter unchanged, so its null
                                // handling decides what the Color holds.
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                                _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                                _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                                _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                                final String _tmpSecondaryLabel;
                                _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                                _item.setSecondaryLabel(_tmpSecondaryLabel);
                                final String _tmpSensation;
                                _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                                _item.setSensation(_tmpSensation);
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                                // swappable is stored as text and rebuilt by SwappableConvertor.
                                // Stored values must stay in the form that converter reads.
                                _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                                // testerAvailable, useInColourPicker and productAvailable are
                                // stored as integers and turned into Boolean objects. A null
                                // result means the cell was NULL, not false.
                                final Boolean _tmpTesterAvailable;
                                final Integer _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                                }
                                // This is a three-state flag: NULL stays null, 0 becomes false,
                                // and any other integer becomes true. For example, 1, 2 and -1 all
                                // read as true. Writers should store 0 or 1 so the column stays
                                // readable by other queries.
                                _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
                                _item.setTesterAvailable(_tmpTesterAvailable);
                                final String _tmpUid;
                                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                                _item.setUid(_tmpUid);
                                final Boolean _tmpUseInColourPicker;
                                final Integer _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                                }
                                _tmpUseInColourPicker = _tmp_5 == null ? null : _tmp_5 != 0;
                                _item.setUseInColourPicker(_tmpUseInColourPicker);
                                final Boolean _tmpProductAvailable;
                                final Integer _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                                }
                                _tmpProductAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
                                _item.setProductAvailable(_tmpProductAvailable);
                                final Integer _tmpRowNumber;
                                if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                                    _tmpRowNumber = null;
                                } else {
                                    _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                                }
                                _item.setRowNumber(_tmpRowNumber);
                                final Integer _tmpColumnNumber;
                                if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                                    _tmpColumnNumber = null;
                                } else {
                                    _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                                }
                                _item.setColumnNumber(_tmpColumnNumber);
                                final boolean _tmpIsFavourite;
                                final int _tmp_7;
                                // isFavourite gets no isNull check, unlike the three Boolean flags
                                // above. The field is a primitive, so there is no null state to
                                // carry. Only 0 reads as false; every other stored integer reads
                                // as true.
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                                _tmpIsFavourite = _tmp_7 != 0;
                                _item.setFavourite(_tmpIsFavourite);
                                // Rows are added in cursor order, one Color per row. Duplicate
                                // rows in the table yield duplicate Color objects.
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed in finally, so it is released even when a
                            // converter or setter throws partway through a row. In that case the
                            // partly built list is dropped and no result is returned.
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
    public Observable<List<Color>> getColorsByCollectionId(final String collectionId) {
        // Rows whose collectionId column is NULL never satisfy this equality, whatever is bound.
        // The result is an empty list when nothing matches, never null.
        final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Statement parameters count from 1, and this query has exactly one.
        int _argIndex = 1;
        // A null id goes through the index-only call instead of the string overload. Either way
        // the single placeholder is always bound before the query runs.
        if (collectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        // This is the same table name as the FROM clause; keep the two matched.
        return RxRoom.createObservable(__db, false, new String[]{"color_table"},
                new Callable<List<Color>>() {
                    @Override
                    public List<Color> call() {
                        // The row mapping below is identical to getColors. Keep the copies
                        // identical when columns change.
                        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                        try {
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
                            // Zero matching rows yield an empty list.
                            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final Color _item;
                                _item = new Color();
                                final int _tmpPrimaryKeyColorId;
                                _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                                _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                                final Float _tmpCieA;
                                if (_cursor.isNull(_cursorIndexOfCieA)) {
                                    _tmpCieA = null;
                                } else {
                                    _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                                }
                                _item.setCieA(_tmpCieA);
                                final Float _tmpCieB;
                                if (_cursor.isNull(_cursorIndexOfCieB)) {
                                    _tmpCieB = null;
                                } else {
                                    _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                                }
                                _item.setCieB(_tmpCieB);
                                final Float _tmpCieL;
                                if (_cursor.isNull(_cursorIndexOfCieL)) {
                                    _tmpCieL = null;
                                } else {
                                    _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                                }
                                _item.setCieL(_tmpCieL);
                                final String _tmpCollectionId;
                                _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                                _item.setCollectionId(_tmpCollectionId);
                                final String _tmpCollectionName;
                                _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                                _item.setCollectionName(_tmpCollectionName);
                                final String _tmpFamily;
                                _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                                _item.setFamily(_tmpFamily);
                                final String _tmpColorId;
                                _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                                _item.setColorId(_tmpColorId);
                                final Integer _tmpDisplayColumn;
                                if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                                    _tmpDisplayColumn = null;
                                } else {
                                    _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                                }
                                _item.setDisplayColumn(_tmpDisplayColumn);
                                final Integer _tmpDisplayPage;
                                if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                                    _tmpDisplayPage = null;
                                } else {
                                    _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                                }
                                _item.setDisplayPage(_tmpDisplayPage);
                                final Integer _tmpDisplayRow;
                                if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                                    _tmpDisplayRow = null;
                                } else {
                                    _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                                }
                                _item.setDisplayRow(_tmpDisplayRow);
                                final Integer _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }
                                _item.setId(_tmpId);
                                final Integer _tmpLuminosity;
                                if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                                    _tmpLuminosity = null;
                                } else {
                                    _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                                }
                                _item.setLuminosity(_tmpLuminosity);
                                final String _tmpPrimaryLabel;
                                _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                                _item.setPrimaryLabel(_tmpPrimaryLabel);
                                final String _tmpRgb;
                                _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                                _item.setRgb(_tmpRgb);
                                final Integer _tmpR;
                                if (_cursor.isNull(_cursorIndexOfR)) {
                                    _tmpR = null;
                                } else {
                                    _tmpR = _cursor.getInt(_cursorIndexOfR);
                                }
                                _item.setR(_tmpR);
                                final Integer _tmpG;
                                if (_cursor.isNull(_cursorIndexOfG)) {
                                    _tmpG = null;
                                } else {
                                    _tmpG = _cursor.getInt(_cursorIndexOfG);
                                }
                                _item.setG(_tmpG);
                                final Integer _tmpB;
                                if (_cursor.isNull(_cursorIndexOfB)) {
                                    _tmpB = null;
                                } else {
                                    _tmpB = _cursor.getInt(_cursorIndexOfB);
                                }
                                _item.setB(_tmpB);
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                                _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                                _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                                _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                                final String _tmpSecondaryLabel;
                                _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                                _item.setSecondaryLabel(_tmpSecondaryLabel);
                                final String _tmpSensation;
                                _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                                _item.setSensation(_tmpSensation);
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                                _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                                final Boolean _tmpTesterAvailable;
                                final Integer _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                                }
                                // This is the same three-state reading as in getColors: NULL stays
                                // null, 0 is false, anything else is true.
                                _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
                                _item.setTesterAvailable(_tmpTesterAvailable);
                                final String _tmpUid;
                                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                                _item.setUid(_tmpUid);
                                final Boolean _tmpUseInColourPicker;
                                final Integer _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                                }
                                _tmpUseInColourPicker = _tmp_5 == null ? null : _tmp_5 != 0;
                                _item.setUseInColourPicker(_tmpUseInColourPicker);
                                final Boolean _tmpProductAvailable;
                                final Integer _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                                }
                                _tmpProductAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
                                _item.setProductAvailable(_tmpProductAvailable);
                                final Integer _tmpRowNumber;
                                if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                                    _tmpRowNumber = null;
                                } else {
                                    _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                                }
                                _item.setRowNumber(_tmpRowNumber);
                                final Integer _tmpColumnNumber;
                                if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                                    _tmpColumnNumber = null;
                                } else {
                                    _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                                }
                                _item.setColumnNumber(_tmpColumnNumber);
                                final boolean _tmpIsFavourite;
                                final int _tmp_7;
                                // This is a primitive flag with no isNull check; only 0 reads as
                                // false.
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                                _tmpIsFavourite = _tmp_7 != 0;
                                _item.setFavourite(_tmpIsFavourite);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed even if mapping a row throws.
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
     * Returns the colors whose uid is in uidList and whose collectionId equals the given one, with
     * at most one color per display cell because of the GROUP BY below.
     */
    @Override
    public Observable<List<Color>> getColorsData(final List<String> uidList,
            final String collectionId) {
        // The IN list must hold exactly uidList.size() placeholders, followed by one more for
        // collectionId. The bind loop below fills indexes 1 to size with uids and puts
        // collectionId at size + 1. Any change to one side has to be matched on the other.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM color_table WHERE uid IN (");
        // uidList is dereferenced here, so a null list throws before any SQL is built. An empty
        // list binds no uid, and collectionId then takes index 1.
        final int _inputSize = uidList.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND collectionId = ");
        _stringBuilder.append("?");
        // GROUP BY on the three display columns with SELECT * returns at most one row per
        // page/row/column cell. When several matching colors share a cell, SQLite does not specify
        // which row's other columns come back. Rows whose display values are all NULL fall into
        // one group, because GROUP BY treats NULLs as equal. With no ORDER BY, the order of the
        // groups is not guaranteed either.
        _stringBuilder.append(" GROUP BY displayPage, displayRow, displayColumn");
        final String _sql = _stringBuilder.toString();
        // Worked example: three uids give _argCount 4. The uids go to indexes 1, 2 and 3, and
        // collectionId goes to 4.
        final int _argCount = _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Each uid is bound by position in list order. A null entry takes the index-only call, and
        // an IN test never matches a NULL value, so such an entry selects nothing.
        for (String _item : uidList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            // Advance only after binding, so the first uid lands on index 1, because statement
            // parameters are 1-based.
            _argIndex ++;
        }
        // The index is recomputed from _inputSize instead of trusting the loop's final value. Both
        // come to 1 + size, so the collectionId slot stays correct even if the loop above changes.
        _argIndex = 1 + _inputSize;
        // A null collectionId takes the index-only call. In SQL an "= ?" test never matches NULL,
        // so rows whose collectionId is NULL are never returned here.
        if (collectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        // This is the same table name as the FROM clause; keep the two matched.
        return RxRoom.createObservable(__db, false, new String[]{"color_table"},
                new Callable<List<Color>>() {
                    @Override
                    public List<Color> call() {
                        // The row mapping below is identical to the two queries above. Only the
                        // SQL and the bound arguments differ.
                        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                        try {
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
                            // After grouping, the row count is at most the number of distinct
                            // display cells among the matches. It is never more than
                            // uidList.size() unless uid values repeat in the table.
                            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                // Each grouped row becomes one Color, filled from whichever row
                                // SQLite kept for that cell.
                                final Color _item_1;
                                _item_1 = new Color();
                                final int _tmpPrimaryKeyColorId;
                                _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                                _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                                final Float _tmpCieA;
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
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                                _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                                _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                                _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                                final String _tmpSecondaryLabel;
                                _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                                _item_1.setSecondaryLabel(_tmpSecondaryLabel);
                                final String _tmpSensation;
                                _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                                _item_1.setSensation(_tmpSensation);
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                                _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                                final Boolean _tmpTesterAvailable;
                                final Integer _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                                }
                                // This is the same three-state reading: NULL stays null, 0 is
                                // false, anything else is true.
                                _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
                                _item_1.setTesterAvailable(_tmpTesterAvailable);
                                final String _tmpUid;
                                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                                _item_1.setUid(_tmpUid);
                                final Boolean _tmpUseInColourPicker;
                                final Integer _tmp_5;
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
                                final boolean _tmpIsFavourite;
                                final int _tmp_7;
                                // This is a primitive flag with no isNull check; only 0 reads as
                                // false.
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                                _tmpIsFavourite = _tmp_7 != 0;
                                _item_1.setFavourite(_tmpIsFavourite);
                                _result.add(_item_1);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed even if mapping a row throws.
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
    public LiveData<List<Color>> getColorsDetails(String[] uids, String str) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT ");
        newStringBuilder.append("*");
        newStringBuilder.append(" FROM color_table WHERE uid IN (");
        // The number of placeholders follows the array length. An empty array writes none, and
        // collectionId is then bound at index 1.
        int length = uids.length;
        StringUtil.appendPlaceholders(newStringBuilder, length);
        newStringBuilder.append(") AND collectionId = ");
        newStringBuilder.append("?");
        // SELECT * with GROUP BY keeps one row per page and column pair. When several uids share a
        // cell, which row's other columns are returned is left to SQLite and is not controlled
        // here.
        newStringBuilder.append(" GROUP BY displayPage,displayColumn");
        // Parameter indexes are 1-based and the uid placeholders come first, so collectionId is
        // always bound at length + 1. With three uids they take 1 to 3 and collectionId takes 4.
        // Reordering the SQL text without moving this index would bind values to the wrong
        // placeholders.
        int i = length + 1;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), i);
        int i2 = 1;
        for (String str2 : uids) {
            // A null element is bound as NULL, which never equals any uid in an IN list, so it
            // matches nothing rather than failing.
            if (str2 == null) {
                acquire.bindNull(i2);
            } else {
                acquire.bindString(i2, str2);
            }
            i2++;
        }
        // A null collectionId is bound as NULL, and "collectionId = NULL" is never true in SQL, so
        // the result is then always empty.
        if (str == null) {
            acquire.bindNull(i);
        } else {
            acquire.bindString(i, str);
        }
        // The LiveData watches only color_table and re-runs call() whenever that table changes.
        // The false flag means the read is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<List<Color>>() {
            // The query is released only when this callable is collected, not after call().
            // LiveData may run call() again on every change to color_table, so the bound arguments
            // must stay alive until then.
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<Color> call() {
                ArrayList<Color> arrayList;
                Float f;
                Float f2;
                Float f3;
                Boolean bool;
                Boolean bool2;
                Boolean bool3;
                Integer valueOf;
                Integer valueOf2;
                Integer valueOf3;
                Integer valueOf4;
                Integer valueOf5;
                boolean z;
                Cursor query = DBUtil.query(ColorDao_Impl.this.__db, acquire, false, null);
                try {
                    // Each index is looked up once per call, before the row loop. A column missing
                    // from color_table throws here, so renaming a column breaks every read of this
                    // table at its first query.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "primary_key_color_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cieA");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cieB");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "cieL");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "collectionId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "collectionName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "family");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "colorId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "displayColumn");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "displayPage");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "displayRow");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "luminosity");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "primaryLabel");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "rgb");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "r");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "g");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "b");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "schemesDesignerCombinations");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "schemesNeutralCombinations");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "schemesTonalCombinations");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "secondaryLabel");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "sensation");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "swappable");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "testerAvailable");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "useInColourPicker");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "productAvailable");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "rowNumber");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "columnNumber");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    // The list is sized to the cursor row count, so an empty result gives an empty
                    // list, never null.
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        Color color = new Color();
                        color.setPrimaryKeyColorId(query.getInt(columnIndexOrThrow));
                        // The isNull check comes first because getFloat and getInt alone cannot
                        // tell a stored NULL from 0. Every nullable numeric field keeps this
                        // order.
                        if (query.isNull(columnIndexOrThrow2)) {
                            f = null;
                        } else {
                            f = Float.valueOf(query.getFloat(columnIndexOrThrow2));
                        }
                        color.setCieA(f);
                        if (query.isNull(columnIndexOrThrow3)) {
                            f2 = null;
                        } else {
                            f2 = Float.valueOf(query.getFloat(columnIndexOrThrow3));
                        }
                        color.setCieB(f2);
                        if (query.isNull(columnIndexOrThrow4)) {
                            f3 = null;
                        } else {
                            f3 = Float.valueOf(query.getFloat(columnIndexOrThrow4));
                        }
                        color.setCieL(f3);
                        color.setCollectionId(query.getString(columnIndexOrThrow5));
                        color.setCollectionName(query.getString(columnIndexOrThrow6));
                        color.setFamily(query.getString(columnIndexOrThrow7));
                        color.setColorId(query.getString(columnIndexOrThrow8));
                        if (query.isNull(columnIndexOrThrow9)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        }
                        color.setDisplayColumn(valueOf);
                        if (query.isNull(columnIndexOrThrow10)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow10));
                        }
                        color.setDisplayPage(valueOf2);
                        if (query.isNull(columnIndexOrThrow11)) {
                            valueOf3 = null;
                        } else {
                            valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow11));
                        }
                        color.setDisplayRow(valueOf3);
                        if (query.isNull(columnIndexOrThrow12)) {
                            valueOf4 = null;
                        } else {
                            valueOf4 = Integer.valueOf(query.getInt(columnIndexOrThrow12));
                        }
                        color.setId(valueOf4);
                        if (query.isNull(columnIndexOrThrow13)) {
                            valueOf5 = null;
                        } else {
                            valueOf5 = Integer.valueOf(query.getInt(columnIndexOrThrow13));
                        }
                        color.setLuminosity(valueOf5);
                        color.setPrimaryLabel(query.getString(columnIndexOrThrow14));
                        color.setRgb(query.getString(columnIndexOrThrow15));
                        color.setR(query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16)));
                        color.setG(query.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow17)));
                        color.setB(query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18)));
                        // The three scheme lists are each stored as one string column and rebuilt
                        // by the same converter, so their stored format must match what that
                        // converter reads.
                        color.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(query.getString(columnIndexOrThrow19)));
                        color.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(query.getString(columnIndexOrThrow20)));
                        color.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(query.getString(columnIndexOrThrow21)));
                        color.setSecondaryLabel(query.getString(columnIndexOrThrow22));
                        color.setSensation(query.getString(columnIndexOrThrow23));
                        color.setSwappable(SwappableConvertor.toSwappable(query.getString(columnIndexOrThrow24)));
                        // Flags are stored as integers. Any non-zero value maps to true, for
                        // example 2 gives true, 0 gives false, and a NULL column stays a null
                        // Boolean rather than false.
                        Integer valueOf6 = query.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow25));
                        if (valueOf6 == null) {
                            bool = null;
                        } else {
                            if (valueOf6.intValue() != 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            bool = Boolean.valueOf(z);
                        }
                        color.setTesterAvailable(bool);
                        color.setUid(query.getString(columnIndexOrThrow26));
                        Integer valueOf7 = query.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow27));
                        if (valueOf7 == null) {
                            bool2 = null;
                        } else {
                            bool2 = Boolean.valueOf(valueOf7.intValue() != 0);
                        }
                        color.setUseInColourPicker(bool2);
                        Integer valueOf8 = query.isNull(columnIndexOrThrow28) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow28));
                        if (valueOf8 == null) {
                            bool3 = null;
                        } else {
                            bool3 = Boolean.valueOf(valueOf8.intValue() != 0);
                        }
                        color.setProductAvailable(bool3);
                        color.setRowNumber(query.isNull(columnIndexOrThrow29) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow29)));
                        color.setColumnNumber(query.isNull(columnIndexOrThrow30) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow30)));
                        // Unlike the other flags, isFavourite is read as a plain int with no NULL
                        // check, so it has no null state and only 0 maps to false.
                        color.setFavourite(query.getInt(columnIndexOrThrow31) != 0);
                        arrayList.add(color);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when a column lookup or a converter throws, while
                    // the acquired query stays held for later runs.
                    query.close();
                }
            }
        });
    }

    @Override
    public Maybe<List<Color>> getColorsDetailsForProduct(String[] uids) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT ");
        newStringBuilder.append("*");
        newStringBuilder.append(" FROM color_table WHERE uid IN (");
        int length = uids.length;
        StringUtil.appendPlaceholders(newStringBuilder, length);
        newStringBuilder.append(") GROUP BY displayPage,displayColumn");
        // This query has no collectionId filter, so the argument count is exactly the number of
        // uids. An empty array binds nothing.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), 0 + length);
        int i = 1;
        for (String str : uids) {
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        return Maybe.fromCallable(new Callable<List<Color>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<Color> call() {
                ArrayList<Color> arrayList;
                Float f;
                Float f2;
                Float f3;
                Boolean bool;
                Boolean bool2;
                Boolean bool3;
                Integer valueOf;
                Integer valueOf2;
                Integer valueOf3;
                Integer valueOf4;
                Integer valueOf5;
                boolean z;
                Cursor query = DBUtil.query(ColorDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "primary_key_color_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cieA");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cieB");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "cieL");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "collectionId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "collectionName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "family");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "colorId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "displayColumn");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "displayPage");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "displayRow");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "luminosity");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "primaryLabel");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "rgb");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "r");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "g");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "b");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "schemesDesignerCombinations");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "schemesNeutralCombinations");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "schemesTonalCombinations");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "secondaryLabel");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "sensation");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "swappable");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "testerAvailable");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "useInColourPicker");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "productAvailable");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "rowNumber");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "columnNumber");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        Color color = new Color();
                        color.setPrimaryKeyColorId(query.getInt(columnIndexOrThrow));
                        if (query.isNull(columnIndexOrThrow2)) {
                            f = null;
                        } else {
                            f = Float.valueOf(query.getFloat(columnIndexOrThrow2));
                        }
                        color.setCieA(f);
                        if (query.isNull(columnIndexOrThrow3)) {
                            f2 = null;
                        } else {
                            f2 = Float.valueOf(query.getFloat(columnIndexOrThrow3));
                        }
                        color.setCieB(f2);
                        if (query.isNull(columnIndexOrThrow4)) {
                            f3 = null;
                        } else {
                            f3 = Float.valueOf(query.getFloat(columnIndexOrThrow4));
                        }
                        color.setCieL(f3);
                        color.setCollectionId(query.getString(columnIndexOrThrow5));
                        color.setCollectionName(query.getString(columnIndexOrThrow6));
                        color.setFamily(query.getString(columnIndexOrThrow7));
                        color.setColorId(query.getString(columnIndexOrThrow8));
                        if (query.isNull(columnIndexOrThrow9)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        }
                        color.setDisplayColumn(valueOf);
                        if (query.isNull(columnIndexOrThrow10)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow10));
                        }
                        color.setDisplayPage(valueOf2);
                        if (query.isNull(columnIndexOrThrow11)) {
                            valueOf3 = null;
                        } else {
                            valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow11));
                        }
                        color.setDisplayRow(valueOf3);
                        if (query.isNull(columnIndexOrThrow12)) {
                            valueOf4 = null;
                        } else {
                            valueOf4 = Integer.valueOf(query.getInt(columnIndexOrThrow12));
                        }
                        color.setId(valueOf4);
                        if (query.isNull(columnIndexOrThrow13)) {
                            valueOf5 = null;
                        } else {
                            valueOf5 = Integer.valueOf(query.getInt(columnIndexOrThrow13));
                        }
                        color.setLuminosity(valueOf5);
                        color.setPrimaryLabel(query.getString(columnIndexOrThrow14));
                        color.setRgb(query.getString(columnIndexOrThrow15));
                        color.setR(query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16)));
                        color.setG(query.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow17)));
                        color.setB(query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18)));
                        color.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(query.getString(columnIndexOrThrow19)));
                        color.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(query.getString(columnIndexOrThrow20)));
                        color.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(query.getString(columnIndexOrThrow21)));
                        color.setSecondaryLabel(query.getString(columnIndexOrThrow22));
                        color.setSensation(query.getString(columnIndexOrThrow23));
                        color.setSwappable(SwappableConvertor.toSwappable(query.getString(columnIndexOrThrow24)));
                        Integer valueOf6 = query.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow25));
                        if (valueOf6 == null) {
                            bool = null;
                        } else {
                            if (valueOf6.intValue() != 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            bool = Boolean.valueOf(z);
                        }
                        color.setTesterAvailable(bool);
                        color.setUid(query.getString(columnIndexOrThrow26));
                        Integer valueOf7 = query.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow27));
                        if (valueOf7 == null) {
                            bool2 = null;
                        } else {
                            bool2 = Boolean.valueOf(valueOf7.intValue() != 0);
                        }
                        color.setUseInColourPicker(bool2);
                        Integer valueOf8 = query.isNull(columnIndexOrThrow28) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow28));
                        if (valueOf8 == null) {
                            bool3 = null;
                        } else {
                            bool3 = Boolean.valueOf(valueOf8.intValue() != 0);
                        }
                        color.setProductAvailable(bool3);
                        color.setRowNumber(query.isNull(columnIndexOrThrow29) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow29)));
                        color.setColumnNumber(query.isNull(columnIndexOrThrow30) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow30)));
                        color.setFavourite(query.getInt(columnIndexOrThrow31) != 0);
                        arrayList.add(color);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Maybe<Integer> getColourPillarNumber(String str) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select columnNumber from color_wall_table where colorCollectionColorId= ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public Integer call() {
                Integer valueOf = null;
                Cursor query = DBUtil.query(ColorDao_Impl.this.__db, acquire, false, null);
                try {
                    // No row, or a NULL columnNumber, leaves the result null. Maybe.fromCallable
                    // then completes without a value instead of emitting. Only the first matching
                    // row is read, even if several share the id.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        valueOf = Integer.valueOf(query.getInt(0));
                    }
                    return valueOf;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Observable<Integer> getPageCount(List<String> uids, String str) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT COUNT(*) FROM (SELECT * FROM color_table WHERE uid IN (");
        int size = uids.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(") AND collectionId = ");
        newStringBuilder.append("?");
        // The inner query yields one row per distinct displayPage and LIMIT 2 stops after two, so
        // the count is only ever 0, 1 or 2. Five matching pages still give 2, so callers can only
        // tell "none", "one page" or "more than one". Raising or removing the limit changes that
        // meaning.
        newStringBuilder.append(" GROUP BY displayPage LIMIT 2)");
        int i = size + 1;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), i);
        int i2 = 1;
        for (String str2 : uids) {
            if (str2 == null) {
                acquire.bindNull(i2);
            } else {
                acquire.bindString(i2, str2);
            }
            i2++;
        }
        if (str == null) {
            acquire.bindNull(i);
        } else {
            acquire.bindString(i, str);
        }
        return RxRoom.createObservable(this.__db, false, new String[]{"color_table"}, new Callable<Integer>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public Integer call() {
                Integer valueOf = null;
                Cursor query = DBUtil.query(ColorDao_Impl.this.__db, acquire, false, null);
                try {
                    // COUNT(*) always returns exactly one row, so the value here is 0, 1 or 2
                    // rather than null.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        valueOf = Integer.valueOf(query.getInt(0));
                    }
                    return valueOf;
                } finally {
                    query.close();
                }
            }
        });
    }

  /**
   * Returns every row of color_table whose uid is one of the given uids, in no guaranteed order.
   * Each uid becomes its own bound parameter, so uid text never becomes part of the SQL string.
   */
  @Override
  public LiveData<List<Color>> getSetOfColors(final String[] uids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM color_table WHERE uid IN (");
    // A null array throws here, before anything is acquired. An empty array produces "IN ()",
    // which SQLite accepts and which matches no rows, so the list comes back empty.
    final int _inputSize = uids.length;
    // one "?" placeholder per uid
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The uid list supplies every parameter; the statement has no fixed parameters before it. For
    // example, 3 uids means 3 arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1, not 0. For example, three uids bind to indexes 1, 2 and
    // 3.
    int _argIndex = 1;
    // A null element is bound as SQL NULL, and "uid IN (NULL)" never matches, so that entry simply
    // finds nothing. Duplicate uids do not duplicate rows, because IN matches each row at most
    // once.
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query is tied to color_table, so any write to that table makes the LiveData run call()
    // again and deliver a fresh list. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // The cursor is read in place without being copied first, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. A column missing from
          // color_table throws here, before any row is read.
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
          // The list is sized to the row count up front, so filling it never has to grow it.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            final int _tmpPrimaryKeyColorId;
            // The key is read with no null check, so it is always a plain int.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item = new Color();
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            // getFloat and getInt cannot report a NULL, so isNull is checked first. Without that
            // check, a missing value would turn into 0 and could not be told apart from a real 0.
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            // Text columns need no null check, because getString already returns null for a NULL
            // column.
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            // Each scheme column holds a single string that the converter turns into the list
            // stored on the Color.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            // The swappable column is stored as text and mapped through SwappableConvertor.
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            // Flags are stored as integers and read as three states: NULL stays null, 0 becomes
            // false, and any other value becomes true. For example, 2 reads as true.
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            // Unlike the other flags, isFavourite has no null check and goes into a primitive
            // boolean, so the Color always gets either true or false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a converter throws partway through
          // the rows.
          _cursor.close();
        }
      }

      // Releasing the statement here, and not at the end of call(), is deliberate: the LiveData
      // can run call() many times, and every run reuses the same bound statement. It is handed
      // back only once this callable can no longer be reached. Moving the release into call()
      // would leave later runs with a statement that has already been returned.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same lookup as getSetOfColors, but it takes a List and the rows come back sorted by
   * displayColumn and then displayRow. The statement is built and bound immediately, and the query
   * itself runs inside call().
   */
  @Override
  public Observable<List<Color>> getSetOfColorsById(final List<String> uids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM color_table WHERE uid IN (");
    // A null list throws here. An empty list gives "IN ()", which yields an empty result rather
    // than an error.
    final int _inputSize = uids.size();
    // one "?" placeholder per uid
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ascending ORDER BY puts rows with a NULL displayColumn first in SQLite. Rows that tie on
    // both columns have no fixed order among themselves.
    _stringBuilder.append(") ORDER BY displayColumn,displayRow");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind as NULL and never match anything. Repeated uids still return each
    // matching row only once.
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement was fully bound before this line and is captured as-is. Changing the uids list
    // after this method returns does not change what later runs of call() select.
    return RxRoom.createObservable(__db, false, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item = new Color();
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same rule as the LiveData variant. The statement belongs to this callable, is reused by
      // every run of call(), and is released only when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * Looks up colors by uid, ordered by luminosity and then by label. The SQL and its arguments
     * are fixed when this method runs, and the query itself runs inside call().
     */
    @Override
    public io.reactivex.Maybe<List<Color>> getSetOfColorsMayBe(List<String> colorIds) {
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM color_table WHERE uid IN (");
        // A null colorIds throws NullPointerException here, before any SQL is built or run. A uid
        // listed twice still matches each table row only once, because IN only tests membership.
        final int _inputSize = colorIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Rows come back with the highest luminosity first, and primaryLabel breaks ties
        // alphabetically. They do not follow the order of colorIds. Under DESC, SQLite sorts rows
        // with a NULL luminosity last.
        _stringBuilder.append(") order by luminosity DESC, primaryLabel ASC ");
        // The statement size and the loop below must agree, because positions 1 to _inputSize are
        // bound, one per id. With three ids, _inputSize is 3 and the ids go to positions 1, 2 and
        // 3. An empty list gives size 0 and binds nothing.
        final int _statementSize = _inputSize + 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _statementSize);
        // Positions start at 1, not 0, and advance once per entry in list order, null entries
        // included, so every later id keeps its place.
        int _argIndex = 1;
        for (String _item : colorIds) {
            // A null id takes its own one-argument call instead of being passed as a value, but it
            // still uses up one position.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Nothing touches the database until call() runs. Each call() runs the query again with
        // the ids bound above, and colorIds is never read after this method returns.
        return io.reactivex.Maybe.fromCallable(new Callable<List<Color>>() {
            @Override
            public List<Color> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                // The finally block closes the cursor even when a getter or converter below
                // throws, so a failed mapping does not leave it open.
                try {
                    // Each column position is looked up once per query, before the row loop, and
                    // reused for every row. This mapping is repeated in the other two queries, so
                    // a column added to or dropped from Color must be changed in all three.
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
                    // getCount only sets the starting capacity, and the list still grows if more
                    // rows arrive.
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Color _item_1;
                        _item_1 = new Color();
                        // The primary key is read as a plain int with no isNull check, unlike the
                        // nullable numeric columns below.
                        _item_1.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
                        final Float _tmpCieA;
                        // Nullable numeric columns go through isNull first, so a SQL NULL reaches
                        // Color as null instead of as a number. The same pattern repeats for every
                        // Float and Integer field below.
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
                        // Text columns have no isNull check. Whatever getString returns goes
                        // straight to the setter.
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
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        // Each of the three scheme fields is kept in one text column and turned
                        // back into a list by StringListTypeConvertor. The stored text must stay
                        // in the form that converter reads.
                        _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        _item_1.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        _item_1.setSensation(_tmpSensation);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        // swappable is stored as text and converted to the Color field by
                        // SwappableConvertor, so a change to its stored form must be matched
                        // there.
                        _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Boolean _tmpTesterAvailable;
                        final Integer _tmp_4;
                        // Boolean flags are stored as integers. NULL stays null, 0 gives false and
                        // any other value gives true, so 1 and 2 both read as true.
                        // useInColourPicker and productAvailable follow the same rule.
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item_1.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _item_1.setUid(_tmpUid);
                        final Boolean _tmpUseInColourPicker;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item_1.setUseInColourPicker(_tmpUseInColourPicker);
                        final Boolean _tmpProductAvailable;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            _tmpProductAvailable = _tmp_6 != 0;
                        }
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
                        final boolean _tmpIsFavourite;
                        final int _tmp_7;
                        // isFavourite has no null check and is kept as a primitive boolean, so
                        // Color never receives null for it. Any nonzero value, such as 1, reads as
                        // true.
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp_7 != 0;
                        _item_1.setFavourite(_tmpIsFavourite);
                        _result.add(_item_1);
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

    /**
     * Looks up colors by uid, keeping one row per pair of display page and display column.
     * Argument binding and row mapping match getSetOfColorsMayBe.
     */
    @Override
    public io.reactivex.Maybe<List<Color>> getSetOfColorsMayBeForExpert(List<String> colorIds) {
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM color_table WHERE uid IN (");
        final int _inputSize = colorIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // GROUP BY with no aggregate returns one row per distinct pair of displayPage and
        // displayColumn, so colors sharing a page and column collapse into a single result. SQLite
        // fills the other columns of that row from one row of the group without saying which, so
        // which color survives is not fixed. Rows whose displayPage and displayColumn are both
        // NULL form one group too. The closing parenthesis already separates the tokens, so the
        // missing space does not matter. There is no ORDER BY, so rows do not come back in the
        // order of colorIds.
        _stringBuilder.append(")GROUP BY displayPage,displayColumn");
        final int _statementSize = _inputSize + 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _statementSize);
        // Binding matches getSetOfColorsMayBe: positions 1 to the list size, in list order, with
        // null entries still taking a position.
        int _argIndex = 1;
        for (String _item : colorIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return io.reactivex.Maybe.fromCallable(new Callable<List<Color>>() {
            @Override
            public List<Color> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                // The finally block closes the cursor even if mapping throws. Column lookup and
                // row mapping are copies of getSetOfColorsMayBe, so keep all three in step.
                try {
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
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Color _item_1;
                        _item_1 = new Color();
                        _item_1.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
                        final Float _tmpCieA;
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
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        _item_1.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        _item_1.setSensation(_tmpSensation);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Boolean _tmpTesterAvailable;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item_1.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _item_1.setUid(_tmpUid);
                        final Boolean _tmpUseInColourPicker;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item_1.setUseInColourPicker(_tmpUseInColourPicker);
                        final Boolean _tmpProductAvailable;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            _tmpProductAvailable = _tmp_6 != 0;
                        }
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
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks up colors by uid in no set order and returns them as LiveData. Argument binding and
     * row mapping match getSetOfColorsMayBe.
     */
    @Override
    public LiveData<List<Color>> getSetOfColorsnew(List<String> colorIds) {
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM color_table WHERE uid IN (");
        final int _inputSize = colorIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // With no ORDER BY, SQL promises no row order, so callers must not rely on getting the
        // colors back in the order of colorIds.
        _stringBuilder.append(")");
        final int _statementSize = _inputSize + 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _statementSize);
        // Binding matches getSetOfColorsMayBe: positions 1 to the list size, in list order, with
        // null entries still taking a position.
        int _argIndex = 1;
        for (String _item : colorIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The table array holds only color_table, the same table the FROM clause reads. If the
        // query is changed to read another table, keep this list in step with it.
        return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<List<Color>>() {
            @Override
            public List<Color> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                // The finally block closes the cursor even if mapping throws. Column lookup and
                // row mapping are copies of getSetOfColorsMayBe, so keep all three in step.
                try {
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
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Color _item_1;
                        _item_1 = new Color();
                        _item_1.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
                        final Float _tmpCieA;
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
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        _item_1.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        _item_1.setSensation(_tmpSensation);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Boolean _tmpTesterAvailable;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item_1.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _item_1.setUid(_tmpUid);
                        final Boolean _tmpUseInColourPicker;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item_1.setUseInColourPicker(_tmpUseInColourPicker);
                        final Boolean _tmpProductAvailable;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            _tmpProductAvailable = _tmp_6 != 0;
                        }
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
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

  @Override
  public long insert(final Color color) {
    // Rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted color.
      long _result = __insertionAdapterOfColor.insertAndReturnId(color);
      // Must be marked successful before the finally block runs. endTransaction commits only a
      // transaction marked successful, so an exception skips this line and rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Color> colorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. A failure part-way through rolls back the
      // rows already inserted, so callers see all or none.
      __insertionAdapterOfColor.insert(colorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<Integer> isColorExistsInWalls(final String colorUniqueID) {
    // count(columnNumber) counts only matching rows whose columnNumber is not NULL. A wall row
    // with a NULL column number is not counted. A null id binds NULL, and "= NULL" matches
    // nothing, so the count is 0.
    final String _sql = "Select count(columnNumber) from color_wall_table where colorCollectionColorId= ?";
    final int _inputSize = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // The argument is bound once, when this method is called. Every later run of the callable
    // reuses that value.
    if (colorUniqueID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUniqueID);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate count always returns exactly one non-null row. The empty-cursor and NULL
          // branches therefore only guard against a changed query.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in the finally block frees the cursor even when reading a value throws.
          _cursor.close();
        }
      }

      // Hands the pooled query back once the source is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Color>> searchColorList(final String primaryLabel) {
    // Both placeholders get the same text, so a row matches when either label contains it. SQLite
    // LIKE ignores ASCII case, so "blue" also matches "Blue". The input is not escaped, so a '%'
    // or '_' in it acts as a wildcard. An empty string becomes '%%' and matches every non-null
    // label. A null input makes the pattern NULL, so no row matches.
    final String _sql = "SELECT * FROM color_table WHERE color_table.secondaryLabel LIKE '%' || ? || '%' OR color_table.primaryLabel LIKE '%' || ? || '%'";
    final int _inputSize = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (primaryLabel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryLabel);
    }
    _argIndex = 2;
    if (primaryLabel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryLabel);
    }
    return RxRoom.createObservable(__db, false, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // The statement was bound when the method was called. Each run of this callable queries
        // with those same arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Sized from the row count to avoid regrowth. When no row matches, the result is an
          // empty list, never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            // Read as a primitive int with no null check, because it is the row's key column.
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            // The isNull check comes first because getFloat and getInt cannot return null. Without
            // it, a missing value would read as 0 and could not be told apart from a real 0.
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmpSchemesDesignerCombinations;
            _tmpSchemesDesignerCombinations = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            // The stored text may be null, since getString passes NULL through. The converter
            // receives whatever the column holds.
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesDesignerCombinations));
            final String _tmpSchemesNeutralCombinations;
            _tmpSchemesNeutralCombinations = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesNeutralCombinations));
            final String _tmpSchemesTonalCombinations;
            _tmpSchemesTonalCombinations = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesTonalCombinations));
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            _item.setSensation(_tmpSensation);
            final String _tmpSwappable;
            _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
            _item.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            // Flags are stored as integers and mapped to a three-state Boolean. For example, NULL
            // gives null, 0 gives false, and 1 or 2 give true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmpTesterAvailable;
            if(_tmp == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;
            if(_tmp_1 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_1 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if(_tmp_2 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_2 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            // Unlike the nullable flags above, isFavourite is read into a primitive without an
            // isNull check. A stored NULL therefore cannot come through as null here.
            final boolean _tmpIsFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_3 != 0;
            _item.setFavourite(_tmpIsFavourite);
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

  @Override
  public Observable<List<Color>> searchColorListForExpert(final String searchString, final String collectionId) {
    // The first placeholder is the collection id and the next two take the search text. Binding
    // order below follows the placeholders, not the method's parameter order. A null collectionId
    // yields no rows, because "= NULL" is never true in SQL.
    final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ? AND (color_table.primaryLabel LIKE '%' || ? || '%' OR color_table.secondaryLabel LIKE '%' || ? || '%' )";
    final int _inputSize = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Index 1 takes collectionId even though it is the second parameter. Swapping it with
    // searchString would silently filter on the wrong column.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    return RxRoom.createObservable(__db, false, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmpSchemesDesignerCombinations;
            _tmpSchemesDesignerCombinations = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesDesignerCombinations));
            final String _tmpSchemesNeutralCombinations;
            _tmpSchemesNeutralCombinations = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesNeutralCombinations));
            final String _tmpSchemesTonalCombinations;
            _tmpSchemesTonalCombinations = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesTonalCombinations));
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            _item.setSensation(_tmpSensation);
            final String _tmpSwappable;
            _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
            _item.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmpTesterAvailable;
            if(_tmp == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;
            if(_tmp_1 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_1 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if(_tmp_2 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_2 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_3 != 0;
            _item.setFavourite(_tmpIsFavourite);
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

  @Override
  public int update(final Color color) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows changed. It is 0 when no stored row has this color's primary
      // key.
      _total += __updateAdapterOfColor.handle(color);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Color> colorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so one failing row undoes the rest.
      __updateAdapterOfColor.handleMultiple(colorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateFavoritesForColor(final String colorUniqueId, final String collectionUniqueId,
      final int isFavouriteFlag) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block. It goes back even when executeUpdateDelete throws, so later callers never find it
    // held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoritesForColor.acquire();
    int _argIndex = 1;
    // Arguments are bound by position: flag first, then color id, then collection id. This order
    // must match the placeholders of the shared statement's SQL. The flag is written as given,
    // with no check that it is 0 or 1.
    _stmt.bindLong(_argIndex, isFavouriteFlag);
    _argIndex = 2;
    if (colorUniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, colorUniqueId);
    }
    _argIndex = 3;
    if (collectionUniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collectionUniqueId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows the statement changed. It is 0 when no color matches both ids.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed out again while this
      // transaction is still open.
      __preparedStmtOfUpdateFavoritesForColor.release(_stmt);
    }
  }

  @Override
  public int updateFavouriteColors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavouriteColors.acquire();
    __db.beginTransaction();
    try {
      // This statement binds no arguments. The result is the count of rows it changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavouriteColors.release(_stmt);
    }
  }
}
