package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.H;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import io.reactivex.Maybe;
import io.reactivex.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads color rows from color_table and a column number from color_wall_table. All values are
 * passed as bound arguments, never spliced into the SQL text.
 */
public final class ColorDao_Impl implements ColorDao {
    public final RoomDatabase __db;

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
    public k<Integer> getPageCount(List<String> uids, String str) {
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
        return H.a(this.__db, false, new String[]{"color_table"}, new Callable<Integer>() {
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
}
