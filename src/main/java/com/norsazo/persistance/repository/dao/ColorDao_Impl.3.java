package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import io.reactivex.k;
import java.util.concurrent.Callable;

/**
 * Room DAO for color_table. Every read maps a full row into a Color by column name and either
 * emits on change or runs through RxRoom, so the column list in each method must stay in step with
 * the entity's fields.
 */
public final class ColorDao_Impl implements ColorDao {

    /**
     * All three queries run against this database and register their observers with its
     * invalidation tracker.
     */
    public final RoomDatabase __db;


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
    public k<Color> getColorDetailsByColorId(String colorId) {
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
        return RxRoom.a(__db, false, new String[]{"color_table"}, new Callable<Color>() {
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
}
