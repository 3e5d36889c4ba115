package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.u;
import androidx.room.util.b;
import androidx.room.x;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ColorDao over the database in __db. All three queries fetch the rows of color_table
 * whose uid is in a given list and map every column onto a new Color the same way. They differ
 * only in ordering or grouping and in the wrapper they return.
 */
public final class ColorDao_Impl implements ColorDao {
    /**
     * Every query here reads this database from inside call(). The rows reflect the table as it is
     * when call() runs, not when the DAO method was invoked.
     */
    public final u __db;

    /**
     * Looks up colors by uid, ordered by luminosity and then by label. The SQL and its arguments
     * are fixed when this method runs, and the query itself runs inside call().
     */
    @Override
    public io.reactivex.g<List<Color>> getSetOfColorsMayBe(List<String> colorIds) {
        final StringBuilder _stringBuilder = androidx.room.util.f.a();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM color_table WHERE uid IN (");
        // A null colorIds throws NullPointerException here, before any SQL is built or run. A uid
        // listed twice still matches each table row only once, because IN only tests membership.
        final int _inputSize = colorIds.size();
        androidx.room.util.f.a(_stringBuilder, _inputSize);
        // Rows come back with the highest luminosity first, and primaryLabel breaks ties
        // alphabetically. They do not follow the order of colorIds. Under DESC, SQLite sorts rows
        // with a NULL luminosity last.
        _stringBuilder.append(") order by luminosity DESC, primaryLabel ASC ");
        // The statement size and the loop below must agree, because positions 1 to _inputSize are
        // bound, one per id. With three ids, _inputSize is 3 and the ids go to positions 1, 2 and
        // 3. An empty list gives size 0 and binds nothing.
        final int _statementSize = _inputSize + 0;
        final x _statement = x.a(_stringBuilder.toString(), _statementSize);
        // Positions start at 1, not 0, and advance once per entry in list order, null entries
        // included, so every later id keeps its place.
        int _argIndex = 1;
        for (String _item : colorIds) {
            // A null id takes its own one-argument call instead of being passed as a value, but it
            // still uses up one position.
            if (_item == null) {
                _statement.a(_argIndex);
            } else {
                _statement.a(_argIndex, _item);
            }
            _argIndex++;
        }
        // Nothing touches the database until call() runs. Each call() runs the query again with
        // the ids bound above, and colorIds is never read after this method returns.
        return io.reactivex.g.a(new Callable<List<Color>>() {
            @Override
            public List<Color> call() {
                final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
                // The finally block closes the cursor even when a getter or converter below
                // throws, so a failed mapping does not leave it open.
                try {
                    // Each column position is looked up once per query, before the row loop, and
                    // reused for every row. This mapping is repeated in the other two queries, so
                    // a column added to or dropped from Color must be changed in all three.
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
                _statement.c();
            }
        });
    }

    /**
     * Looks up colors by uid, keeping one row per pair of display page and display column.
     * Argument binding and row mapping match getSetOfColorsMayBe.
     */
    @Override
    public io.reactivex.g<List<Color>> getSetOfColorsMayBeForExpert(List<String> colorIds) {
        final StringBuilder _stringBuilder = androidx.room.util.f.a();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM color_table WHERE uid IN (");
        final int _inputSize = colorIds.size();
        androidx.room.util.f.a(_stringBuilder, _inputSize);
        // GROUP BY with no aggregate returns one row per distinct pair of displayPage and
        // displayColumn, so colors sharing a page and column collapse into a single result. SQLite
        // fills the other columns of that row from one row of the group without saying which, so
        // which color survives is not fixed. Rows whose displayPage and displayColumn are both
        // NULL form one group too. The closing parenthesis already separates the tokens, so the
        // missing space does not matter. There is no ORDER BY, so rows do not come back in the
        // order of colorIds.
        _stringBuilder.append(")GROUP BY displayPage,displayColumn");
        final int _statementSize = _inputSize + 0;
        final x _statement = x.a(_stringBuilder.toString(), _statementSize);
        // Binding matches getSetOfColorsMayBe: positions 1 to the list size, in list order, with
        // null entries still taking a position.
        int _argIndex = 1;
        for (String _item : colorIds) {
            if (_item == null) {
                _statement.a(_argIndex);
            } else {
                _statement.a(_argIndex, _item);
            }
            _argIndex++;
        }
        return io.reactivex.g.a(new Callable<List<Color>>() {
            @Override
            public List<Color> call() {
                final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
                // The finally block closes the cursor even if mapping throws. Column lookup and
                // row mapping are copies of getSetOfColorsMayBe, so keep all three in step.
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
                _statement.c();
            }
        });
    }

    /**
     * Looks up colors by uid in no set order and returns them as LiveData. Argument binding and
     * row mapping match getSetOfColorsMayBe.
     */
    @Override
    public LiveData<List<Color>> getSetOfColorsnew(List<String> colorIds) {
        final StringBuilder _stringBuilder = androidx.room.util.f.a();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM color_table WHERE uid IN (");
        final int _inputSize = colorIds.size();
        androidx.room.util.f.a(_stringBuilder, _inputSize);
        // With no ORDER BY, SQL promises no row order, so callers must not rely on getting the
        // colors back in the order of colorIds.
        _stringBuilder.append(")");
        final int _statementSize = _inputSize + 0;
        final x _statement = x.a(_stringBuilder.toString(), _statementSize);
        // Binding matches getSetOfColorsMayBe: positions 1 to the list size, in list order, with
        // null entries still taking a position.
        int _argIndex = 1;
        for (String _item : colorIds) {
            if (_item == null) {
                _statement.a(_argIndex);
            } else {
                _statement.a(_argIndex, _item);
            }
            _argIndex++;
        }
        // The table array holds only color_table, the same table the FROM clause reads. If the
        // query is changed to read another table, keep this list in step with it.
        return __db.getInvalidationTracker().a(new String[]{"color_table"}, false, new Callable<List<Color>>() {
            @Override
            public List<Color> call() {
                final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
                // The finally block closes the cursor even if mapping throws. Column lookup and
                // row mapping are copies of getSetOfColorsMayBe, so keep all three in step.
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
                _statement.c();
            }
        });
    }

}
