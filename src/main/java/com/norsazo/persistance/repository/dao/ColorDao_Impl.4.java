package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.H;
import androidx.room.u;
import androidx.room.util.b;
import androidx.room.util.c;
import androidx.room.util.f;
import androidx.room.x;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import io.reactivex.g;
import io.reactivex.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over color_table and color_wall_table. Each method builds and binds its statement
 * once, up front, and only opens a cursor inside the returned callable, so every run of the
 * callable reuses the same argument values.
 */
public final class ColorDao_Impl implements ColorDao {
  /**
   * Database every cursor in this class is opened against; it is shared by all four queries.
   */
  public final u __db;

  /**
   * Loads the colors whose uid is in uids and whose collectionId matches, keeping at most one
   * color per (displayRow, displayColumn) cell.
   */
  @Override
  public g<List<Color>> getColorPalleteData(String[] uids, String collectionId) {
    final StringBuilder _stringBuilder = f.a();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM color_table WHERE uid IN (");
    // A null uids array throws NullPointerException here, before any SQL exists. An empty array
    // leaves no uid placeholders and an argument count of 1.
    final int _inputSize = uids.length;
    f.a(_stringBuilder, _inputSize);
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
    final x _statement = x.a(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      // Null entries in uids are allowed and take the index-only call instead of the string one,
      // so the loop never throws on them.
      if (_item == null) {
        _statement.a(_argIndex);
      } else {
        _statement.a(_argIndex, _item);
      }
      _argIndex ++;
    }
    // collectionId always goes in the last slot, 1 + uids.length, after every uid. Changing the
    // placeholder order in the SQL means changing this index too.
    if (collectionId == null) {
      _statement.a(_argCount);
    } else {
      _statement.a(_argCount, collectionId);
    }
    // Arguments were bound above, outside the callable, so each call() reruns the query with the
    // same uids and collectionId.
    return g.a(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // Each call() opens a fresh cursor, and the finally block below closes it.
        final Cursor _cursor = c.a(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per cursor, before the loop. The names
          // must match color_table's columns as SELECT * returns them.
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
        _statement.c();
      }
    });
  }

  /**
   * Same filter, binding and row mapping as getColorPalleteData; only the GROUP BY keys differ.
   */
  @Override
  public g<List<Color>> getColorPalletteCustomData(String[] uids, String collectionId) {
    final StringBuilder _stringBuilder = f.a();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM color_table WHERE uid IN (");
    final int _inputSize = uids.length;
    f.a(_stringBuilder, _inputSize);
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
    final x _statement = x.a(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.a(_argIndex);
      } else {
        _statement.a(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (collectionId == null) {
      _statement.a(_argCount);
    } else {
      _statement.a(_argCount, collectionId);
    }
    return g.a(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = c.a(__db, _statement, false, null);
        try {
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
        _statement.c();
      }
    });
  }

  /**
   * Returns how many distinct row numbers and distinct column numbers the wall uses.
   */
  @Override
  public k<ColorWallCount> getColorWallCount() {
    // These are distinct counts, not maxima. A wall that uses rows {1, 2, 5} and columns {1..6}
    // gives rowCount 3 and columnCount 6, not 5 and 6.
    final String _sql = "select count(DISTINCT rowNumber),count(DISTINCT columnNumber) from color_wall_table";
    final int _argCount = 0;
    final x _statement = x.a(_sql, _argCount);
    // Names the single table this query reads.
    return H.a(__db, false, new String[]{"color_wall_table"}, new Callable<ColorWallCount>() {
      @Override
      public ColorWallCount call() throws Exception {
        final Cursor _cursor = c.a(__db, _statement, false, null);
        try {
          // Stays null only if the cursor has no row. An aggregate with no GROUP BY always yields
          // exactly one row, so in practice the result is filled.
          ColorWallCount _result = null;
          final int _cursorIndexOfCountDISTINCTRowNumber = b.a(_cursor, "count(DISTINCT rowNumber)");
          final int _cursorIndexOfCountDISTINCTColumnNumber = b.a(_cursor, "count(DISTINCT columnNumber)");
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
        _statement.c();
      }
    });
  }

  /**
   * Loads wall cells, joined to their colors, for the colors placed in columns startColumn through
   * endColumn.
   */
  @Override
  public k<List<Color>> getColorWalls(int startColumn, int endColumn) {
    // BETWEEN is inclusive, so columns 3 to 5 cover 3, 4 and 5; a start greater than the end
    // matches nothing. The subquery selects colors, not cells. A color that also sits in a column
    // outside the range comes back once for every wall placement, including the ones outside it.
    // SQLite identifiers are case-insensitive, so the aliases C and c name the same table, and
    // rownumber is the same column as rowNumber. Results come back row by row, then by column.
    final String _sql = "select D.rownumber,D.columnNumber,C.rgb,C.primary_key_color_id,C.isFavourite,C.uid, C.r,C.g,C.b,C.cieA,c.cieB,c.cieL,c.primaryLabel,c.secondaryLabel from color_table as C,color_wall_table as D where C.uid in (select colorCollectionColorId from color_wall_table where columnNumber between ? and ?) and C.uid = D.colorCollectionColorId ORDER by D.rowNumber, D.columnNumber";
    final int _argCount = 2;
    final x _statement = x.a(_sql, _argCount);
    int _argIndex = 1;
    // startColumn binds to the first placeholder and endColumn to the second, in the order of the
    // BETWEEN.
    _statement.a(_argIndex, startColumn);
    _argIndex = 2;
    _statement.a(_argIndex, endColumn);
    // Lists both tables the join reads.
    return H.a(__db, false, new String[]{"color_table","color_wall_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = c.a(__db, _statement, false, null);
        try {
          // Only these fourteen columns are selected. Every other Color field keeps whatever new
          // Color() leaves in it.
          final int _cursorIndexOfRowNumber = b.a(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = b.a(_cursor, "columnNumber");
          final int _cursorIndexOfRgb = b.a(_cursor, "rgb");
          final int _cursorIndexOfPrimaryKeyColorId = b.a(_cursor, "primary_key_color_id");
          final int _cursorIndexOfIsFavourite = b.a(_cursor, "isFavourite");
          final int _cursorIndexOfUid = b.a(_cursor, "uid");
          final int _cursorIndexOfR = b.a(_cursor, "r");
          final int _cursorIndexOfG = b.a(_cursor, "g");
          final int _cursorIndexOfB = b.a(_cursor, "b");
          final int _cursorIndexOfCieA = b.a(_cursor, "cieA");
          final int _cursorIndexOfCieB = b.a(_cursor, "cieB");
          final int _cursorIndexOfCieL = b.a(_cursor, "cieL");
          final int _cursorIndexOfPrimaryLabel = b.a(_cursor, "primaryLabel");
          final int _cursorIndexOfSecondaryLabel = b.a(_cursor, "secondaryLabel");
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
        _statement.c();
      }
    });
  }
}
