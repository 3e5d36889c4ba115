package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.u;
import androidx.room.util.b;
import androidx.room.util.c;
import androidx.room.util.f;
import androidx.room.x;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import io.reactivex.g;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Reads Color rows from color_table in three ways: by linked idea, by one collection id, and by a
 * set of collection ids. All three map every column onto Color by the same null and boolean rules.
 */
public final class ColorDao_Impl implements ColorDao {
	/**
	 * Shared by all three Callables, which run their queries against it whenever call() runs.
	 */
	public final u __db;

	@Override
	public g<List<Color>> getAllColorsForIdea(String ideaNameId) {
		// The IN subquery returns each COLOR_TABLE row at most once, even if my_idea_colors_table
		// links the same uid to this idea several times. COLOR_TABLE and color_table name the same
		// table, since SQLite table names ignore case.
		final String _sql = "SELECT * FROM COLOR_TABLE WHERE COLOR_TABLE.uid IN (SELECT uid FROM my_idea_colors_table WHERE my_idea_name_id = ?)";
		final x _statement = x.a(_sql, 1);
		int _argIndex = 1;
		// A null ideaNameId binds SQL NULL. "my_idea_name_id = NULL" is never true, so the
		// subquery matches nothing and the emitted list is empty rather than an error.
		if (ideaNameId == null) {
			_statement.a(_argIndex);
		} else {
			_statement.a(_argIndex, ideaNameId);
		}
		// The query runs inside call(), not here. Each call() runs the same bound statement again
		// and reads current rows.
		return g.a(new Callable<List<Color>>() {
			@Override
			public List<Color> call() throws Exception {
				final Cursor _cursor = c.a(__db, _statement, false, null);
				try {
					// All column positions are looked up once, before the row loop, and reused for
					// every row. The names must match the columns of color_table as stored.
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
				_statement.c();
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
		final x _statement = x.a(_sql, 1);
		int _argIndex = 1;
		// A null collectionID binds SQL NULL, and "collectionId = NULL" is never true. The query
		// then yields no row, and the Color handed on is null.
		if (collectionID == null) {
			_statement.a(_argIndex);
		} else {
			_statement.a(_argIndex, collectionID);
		}
		// Only color_table is named in this array, and it is the only table the query reads.
		return __db.getInvalidationTracker().a(new String[]{"color_table"}, false, new Callable<Color>() {
			@Override
			public Color call() throws Exception {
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
				_statement.c();
			}
		});
	}

	@Override
	public LiveData<List<Color>> getColorCollectionsByIDs(Set<String> collectionIDs) {
		StringBuilder _stringBuilder = f.a();
		_stringBuilder.append("SELECT ");
		_stringBuilder.append("*");
		_stringBuilder.append(" FROM color_table WHERE color_table.collectionId IN (");
		// The bind loop below sets exactly _inputSize arguments, one per set element. The text
		// appended on the next line must therefore hold that many placeholders, or the binding and
		// the SQL disagree.
		final int _inputSize = collectionIDs.size();
		f.a(_stringBuilder, _inputSize);
		_stringBuilder.append(") GROUP BY color_table.collectionId");
		final String _sql = _stringBuilder.toString();
		// The argument count equals the set size. For example, three ids give three arguments,
		// bound at indices 1, 2 and 3.
		final int _argCount = 0 + _inputSize;
		final x _statement = x.a(_sql, _argCount);
		int _argIndex = 1;
		// Set iteration order decides which placeholder gets which id. IN ignores order, so any
		// order gives the same rows.
		for (String _item : collectionIDs) {
			// A null element binds SQL NULL inside the IN list. It matches no row, but the other
			// ids in the set still match.
			if (_item == null) {
				_statement.a(_argIndex);
			} else {
				_statement.a(_argIndex, _item);
			}
			// Bind indices start at 1 and advance once per element, null or not, so each
			// placeholder gets exactly one value.
			_argIndex++;
		}
		// color_table is the only table named here and the only one this query reads.
		return __db.getInvalidationTracker().a(new String[]{"color_table"}, false, new Callable<List<Color>>() {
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
				_statement.c();
			}
		});
	}
}
