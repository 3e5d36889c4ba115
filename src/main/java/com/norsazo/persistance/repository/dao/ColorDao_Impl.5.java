package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.H;
import androidx.room.u;
import androidx.room.util.b;
import androidx.room.x;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import io.reactivex.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of color_table onto Color objects. All three queries share the same column-to-setter
 * mapping. A column renamed or added in the table must be changed in every copy of the mapping
 * below, or the copies will read different data.
 */
public final class ColorDao_Impl implements ColorDao {
    public final u __db;

    @Override
    public k<List<Color>> getColors() {
        // The query reads every column of every row with no ORDER BY, so the list order is
        // whatever SQLite returns. An empty table gives an empty list.
        final String _sql = "SELECT * FROM color_table";
        final x _statement = x.a(_sql, 0);
        // The array names color_table, the only table the SQL reads. Keep it in step with the FROM
        // clause if the query changes.
        return H.a(__db, false, new String[]{"color_table"},
                new Callable<List<Color>>() {
                    @Override
                    public List<Color> call() {
                        // A new cursor is opened on each run of call(). Each run therefore sees
                        // the table as it is at that moment, not a cached result.
                        final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
                        try {
                            // Column positions are looked up by name once, before the loop, rather
                            // than per row. Column order in the table therefore does not matter,
                            // but each name here must match a column exactly.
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
                        _statement.c();
                    }
                });
    }

    @Override
    public k<List<Color>> getColorsByCollectionId(final String collectionId) {
        // Rows whose collectionId column is NULL never satisfy this equality, whatever is bound.
        // The result is an empty list when nothing matches, never null.
        final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ?";
        final x _statement = x.a(_sql, 1);
        // Statement parameters count from 1, and this query has exactly one.
        int _argIndex = 1;
        // A null id goes through the index-only call instead of the string overload. Either way
        // the single placeholder is always bound before the query runs.
        if (collectionId == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, collectionId);
        }
        // This is the same table name as the FROM clause; keep the two matched.
        return H.a(__db, false, new String[]{"color_table"},
                new Callable<List<Color>>() {
                    @Override
                    public List<Color> call() {
                        // The row mapping below is identical to getColors. Keep the copies
                        // identical when columns change.
                        final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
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
                        _statement.c();
                    }
                });
    }

    /**
     * Returns the colors whose uid is in uidList and whose collectionId equals the given one, with
     * at most one color per display cell because of the GROUP BY below.
     */
    @Override
    public k<List<Color>> getColorsData(final List<String> uidList,
            final String collectionId) {
        // The IN list must hold exactly uidList.size() placeholders, followed by one more for
        // collectionId. The bind loop below fills indexes 1 to size with uids and puts
        // collectionId at size + 1. Any change to one side has to be matched on the other.
        final StringBuilder _stringBuilder = androidx.room.util.f.a();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM color_table WHERE uid IN (");
        // uidList is dereferenced here, so a null list throws before any SQL is built. An empty
        // list binds no uid, and collectionId then takes index 1.
        final int _inputSize = uidList.size();
        androidx.room.util.f.a(_stringBuilder, _inputSize);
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
        final x _statement = x.a(_sql, _argCount);
        int _argIndex = 1;
        // Each uid is bound by position in list order. A null entry takes the index-only call, and
        // an IN test never matches a NULL value, so such an entry selects nothing.
        for (String _item : uidList) {
            if (_item == null) {
                _statement.a(_argIndex);
            } else {
                _statement.a(_argIndex, _item);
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
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, collectionId);
        }
        // This is the same table name as the FROM clause; keep the two matched.
        return H.a(__db, false, new String[]{"color_table"},
                new Callable<List<Color>>() {
                    @Override
                    public List<Color> call() {
                        // The row mapping below is identical to the two queries above. Only the
                        // SQL and the bound arguments differ.
                        final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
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
                        _statement.c();
                    }
                });
    }
}
