package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.K;
import androidx.room.c;
import androidx.room.d;
import androidx.room.u;
import androidx.room.util.b;
import androidx.room.x;
import androidx.sqlite.db.f;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Colour data access: holds the database and the insert, delete, update and query
 * statements, and maps rows to colour objects.
 */
public final class ColorDao_Impl implements ColorDao {
  public final u __db;

  public final d<Color> __insertionAdapterOfColor;

  public final c<Color> __deletionAdapterOfColor;

  public final c<Color> __updateAdapterOfColor;

  public final K __preparedStmtOfUpdateFavoritesForColor;

  public final K __preparedStmtOfUpdateFavouriteColors;

  public final K __preparedStmtOfDeleteAll;

  /**
   * All statements are built once for each DAO and tied to the database given here.
   */
  public ColorDao_Impl(u __db) {
    this.__db = __db;
    this.__insertionAdapterOfColor = new d<Color>(__db) {
      @Override
      public String createQuery() {
        
          // A row with the same primary key, or one that breaks another unique constraint, is
          // deleted and rebuilt from this object. Re-inserting a colour therefore overwrites every
          // column, isFavourite included.
          return "INSERT OR REPLACE INTO `color_table` (`primary_key_color_id`,`cieA`,`cieB`,`cieL`,`collectionId`,`collectionName`,`family`,`colorId`,`displayColumn`,`displayPage`,`displayRow`,`id`,`luminosity`,`primaryLabel`,`rgb`,`r`,`g`,`b`,`schemesDesignerCombinations`,`schemesNeutralCombinations`,`schemesTonalCombinations`,`secondaryLabel`,`sensation`,`swappable`,`testerAvailable`,`uid`,`useInColourPicker`,`productAvailable`,`rowNumber`,`columnNumber`,`isFavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f stmt, Color value) {
        // Indices 1 to 31 must follow the column list in the INSERT text one for one. Reordering
        // either one silently writes values into the wrong columns. The primary key is a primitive
        // and is bound with no null check.
        stmt.a(1, value.getPrimaryKeyColorId());
        if (value.getCieA() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getCieA());
        }
        if (value.getCieB() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getCieB());
        }
        if (value.getCieL() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getCieL());
        }
        if (value.getCollectionId() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getCollectionId());
        }
        if (value.getCollectionName() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getCollectionName());
        }
        if (value.getFamily() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getFamily());
        }
        if (value.getColorId() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getColorId());
        }
        if (value.getDisplayColumn() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getDisplayColumn());
        }
        if (value.getDisplayPage() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getDisplayPage());
        }
        if (value.getDisplayRow() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getDisplayRow());
        }
        if (value.getId() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getId());
        }
        if (value.getLuminosity() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getLuminosity());
        }
        if (value.getPrimaryLabel() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getPrimaryLabel());
        }
        if (value.getRgb() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getRgb());
        }
        if (value.getR() == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.getR());
        }
        if (value.getG() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.getG());
        }
        if (value.getB() == null) {
          stmt.a(18);
        } else {
          stmt.a(18, value.getB());
        }
        final String _tmp;
        // Each list is stored as one text column. When the converter returns null, the null branch
        // is taken instead of storing text.
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
        if (_tmp == null) {
          stmt.a(19);
        } else {
          stmt.a(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
        if (_tmp_1 == null) {
          stmt.a(20);
        } else {
          stmt.a(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
        if (_tmp_2 == null) {
          stmt.a(21);
        } else {
          stmt.a(21, _tmp_2);
        }
        if (value.getSecondaryLabel() == null) {
          stmt.a(22);
        } else {
          stmt.a(22, value.getSecondaryLabel());
        }
        if (value.getSensation() == null) {
          stmt.a(23);
        } else {
          stmt.a(23, value.getSensation());
        }
        final String _tmp_3;
        // Swappable is stored as the converter's string. A null result takes the null branch.
        _tmp_3 = SwappableConvertor.fromSwappable(value.getSwappable());
        if (_tmp_3 == null) {
          stmt.a(24);
        } else {
          stmt.a(24, _tmp_3);
        }
        final Integer _tmp_4;
        // Nullable Booleans keep three states: null stays null, true is stored as 1 and false as
        // 0.
        _tmp_4 = value.getTesterAvailable() == null ? null : (value.getTesterAvailable() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.a(25);
        } else {
          stmt.a(25, _tmp_4);
        }
        if (value.getUid() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getUid());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getUseInColourPicker() == null ? null : (value.getUseInColourPicker() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.a(27);
        } else {
          stmt.a(27, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getProductAvailable() == null ? null : (value.getProductAvailable() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.a(28);
        } else {
          stmt.a(28, _tmp_6);
        }
        if (value.getRowNumber() == null) {
          stmt.a(29);
        } else {
          stmt.a(29, value.getRowNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.a(30);
        } else {
          stmt.a(30, value.getColumnNumber());
        }
        final int _tmp_7;
        // isFavourite is a primitive, so this column always gets 0 or 1 and never null.
        _tmp_7 = value.isFavourite() ? 1 : 0;
        stmt.a(31, _tmp_7);
      }
    };
    this.__deletionAdapterOfColor = new c<Color>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes. Every other field of the passed colour is
        // ignored.
        return "DELETE FROM `color_table` WHERE `primary_key_color_id` = ?";
      }

      @Override
      public void bind(f stmt, Color value) {
        stmt.a(1, value.getPrimaryKeyColorId());
      }
    };
    this.__updateAdapterOfColor = new c<Color>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique constraint is removed rather than
        // failing the update. The key is bound both in SET and in WHERE with the same value, so
        // the key of the updated row does not change.
        return "UPDATE OR REPLACE `color_table` SET `primary_key_color_id` = ?,`cieA` = ?,`cieB` = ?,`cieL` = ?,`collectionId` = ?,`collectionName` = ?,`family` = ?,`colorId` = ?,`displayColumn` = ?,`displayPage` = ?,`displayRow` = ?,`id` = ?,`luminosity` = ?,`primaryLabel` = ?,`rgb` = ?,`r` = ?,`g` = ?,`b` = ?,`schemesDesignerCombinations` = ?,`schemesNeutralCombinations` = ?,`schemesTonalCombinations` = ?,`secondaryLabel` = ?,`sensation` = ?,`swappable` = ?,`testerAvailable` = ?,`uid` = ?,`useInColourPicker` = ?,`productAvailable` = ?,`rowNumber` = ?,`columnNumber` = ?,`isFavourite` = ? WHERE `primary_key_color_id` = ?";
      }

      @Override
      public void bind(f stmt, Color value) {
        // Same order as the insert binding for 1 to 31. Keep both blocks in step with the column
        // list.
        stmt.a(1, value.getPrimaryKeyColorId());
        if (value.getCieA() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getCieA());
        }
        if (value.getCieB() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getCieB());
        }
        if (value.getCieL() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getCieL());
        }
        if (value.getCollectionId() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getCollectionId());
        }
        if (value.getCollectionName() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getCollectionName());
        }
        if (value.getFamily() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getFamily());
        }
        if (value.getColorId() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getColorId());
        }
        if (value.getDisplayColumn() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getDisplayColumn());
        }
        if (value.getDisplayPage() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getDisplayPage());
        }
        if (value.getDisplayRow() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getDisplayRow());
        }
        if (value.getId() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getId());
        }
        if (value.getLuminosity() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getLuminosity());
        }
        if (value.getPrimaryLabel() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getPrimaryLabel());
        }
        if (value.getRgb() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getRgb());
        }
        if (value.getR() == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.getR());
        }
        if (value.getG() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.getG());
        }
        if (value.getB() == null) {
          stmt.a(18);
        } else {
          stmt.a(18, value.getB());
        }
        final String _tmp;
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
        if (_tmp == null) {
          stmt.a(19);
        } else {
          stmt.a(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
        if (_tmp_1 == null) {
          stmt.a(20);
        } else {
          stmt.a(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
        if (_tmp_2 == null) {
          stmt.a(21);
        } else {
          stmt.a(21, _tmp_2);
        }
        if (value.getSecondaryLabel() == null) {
          stmt.a(22);
        } else {
          stmt.a(22, value.getSecondaryLabel());
        }
        if (value.getSensation() == null) {
          stmt.a(23);
        } else {
          stmt.a(23, value.getSensation());
        }
        final String _tmp_3;
        _tmp_3 = SwappableConvertor.fromSwappable(value.getSwappable());
        if (_tmp_3 == null) {
          stmt.a(24);
        } else {
          stmt.a(24, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getTesterAvailable() == null ? null : (value.getTesterAvailable() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.a(25);
        } else {
          stmt.a(25, _tmp_4);
        }
        if (value.getUid() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getUid());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getUseInColourPicker() == null ? null : (value.getUseInColourPicker() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.a(27);
        } else {
          stmt.a(27, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getProductAvailable() == null ? null : (value.getProductAvailable() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.a(28);
        } else {
          stmt.a(28, _tmp_6);
        }
        if (value.getRowNumber() == null) {
          stmt.a(29);
        } else {
          stmt.a(29, value.getRowNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.a(30);
        } else {
          stmt.a(30, value.getColumnNumber());
        }
        final int _tmp_7;
        _tmp_7 = value.isFavourite() ? 1 : 0;
        stmt.a(31, _tmp_7);
        // Placeholder 32 is the WHERE key. It must hold the same value as placeholder 1, or the
        // row would move to a new key.
        stmt.a(32, value.getPrimaryKeyColorId());
      }
    };
    this.__preparedStmtOfUpdateFavoritesForColor = new K(__db) {
      @Override
      public String createQuery() {
        // The placeholders are the new flag, then uid, then collectionId. Every row that matches
        // both uid and collectionId changes, so one call can change more than one row.
        final String _query = "UPDATE color_table SET isFavourite = ? WHERE uid = ? AND collectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavouriteColors = new K(__db) {
      @Override
      public String createQuery() {
        // Clears the favourite flag on every favourite colour whose uid is not in
        // my_idea_colors_table, so colours used there stay favourites. If that table holds any
        // NULL uid, NOT IN is never true and no row is cleared.
        final String _query = "UPDATE color_table SET isFavourite = 0 WHERE uid IN (SELECT uid FROM color_table WHERE isFavourite = 1 AND uid NOT IN (SELECT DISTINCT my_idea_colors_table.uid FROM my_idea_colors_table))";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new K(__db) {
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
    final f _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.l();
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
    final x _statement = x.a(_sql, 0);
    return __db.getInvalidationTracker().a(new String[]{"color_table"}, false, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, because SELECT * does
          // not fix the column order here.
          final int _cursorIndexOfPrimaryKeyColorId = b.a(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = b.a(_cursor, "cieA");
          final int _cursorIndexOfCieB = b.a(_cursor, "cieB");
          final int _cursorIndexOfCieL = b.a(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = b.a(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = b.a(_cursor, "collectionName");
          final int _cursorIndexOfFamily = b.a(_cursor, "family");
          final int _cursorIndexOfColorId = b.a(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = b.a(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = b.a(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = b.a(_cursor, "displayRow");
          final int _cursorIndexOfId = b.a(_cursor, "id");
          final int _cursorIndexOfLuminosity = b.a(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = b.a(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = b.a(_cursor, "rgb");
          final int _cursorIndexOfR = b.a(_cursor, "r");
          final int _cursorIndexOfG = b.a(_cursor, "g");
          final int _cursorIndexOfB = b.a(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = b.a(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = b.a(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = b.a(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = b.a(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = b.a(_cursor, "sensation");
          final int _cursorIndexOfSwappable = b.a(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = b.a(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = b.a(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = b.a(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = b.a(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = b.a(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = b.a(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = b.a(_cursor, "isFavourite");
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
        _statement.c();
      }
    });
  }
}
