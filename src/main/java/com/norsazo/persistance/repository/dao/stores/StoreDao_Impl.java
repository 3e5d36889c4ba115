/*
 * Maps Store objects to and from the store_table SQLite table through Room, and answers store
 * lookups filtered by attribute, ranked by location, or both. The constructor wraps the given
 * RoomDatabase in three entity adapters and one shared delete-all statement. The write methods run
 * those adapters inside a transaction that commits only if the adapter call returns without
 * throwing. The read methods build SQL, some of it at run time with an IN list, bind arguments by
 * position, and run it through DBUtil.query. Each result row becomes a new Store through the same
 * column-to-setter mapping. Every read method closes its cursor and releases its pooled statement
 * in a finally block.
 */
package com.norsazo.persistance.repository.dao.stores;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.stores.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StoreDao on top of one RoomDatabase. The fields below are assigned once in the
 * constructor and never reassigned, so all changing state lives in the database itself. Every
 * public method asserts that it is not called from inside a suspending transaction before it
 * touches the database, and every method blocks the calling thread until its SQL has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  // The database handle that every method runs through. Transactions are begun and ended on it,
  // queries are issued through it via DBUtil.query, and each adapter below is built around it so
  // that its statements compile against the same connection pool.
  public final RoomDatabase __db;

  // Shared insert statement used by both insert overloads. It is compiled when first acquired and
  // then reused, so a single Store insert and a list insert execute the same INSERT OR REPLACE
  // text.
  public final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  // Delete adapter that identifies a row only by the Store's id. All other fields of the Store
  // passed in are ignored when matching.
  public final EntityDeletionOrUpdateAdapter<Store> __deletionAdapterOfStore;

  // Update adapter that rewrites every column of the row whose id equals the Store's id. Both
  // update overloads use it.
  public final EntityDeletionOrUpdateAdapter<Store> __updateAdapterOfStore;

  // Parameterless statement that empties store_table. deleteAll acquires it for a call and
  // releases it afterwards so that it can be reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter objects. No SQL runs here, and each statement is compiled later, when
  // an adapter first acquires it. The constructor therefore works before the table is touched.
  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The OR REPLACE conflict clause makes this an upsert. When the bound id, or any other unique
    // value, already exists, SQLite deletes the conflicting row and inserts the new one instead of
    // failing.
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list sets the placeholder numbers that bind must follow: the
        // k-th column takes bind index k. For example, zipcode is the 18th column, so it is bound
        // at index 18. Adding a column means changing this text, both bind methods, the update SQL
        // and every read mapping together.
        return "INSERT OR REPLACE INTO `store_table` (`id`,`address`,`address_addition`,`brands`,`city`,`company_name`,`country_code`,`district`,`email_address`,`hours`,`latitude`,`longitude`,`mobile`,`phone`,`region`,`store_id`,`website_url`,`zipcode`,`cos_lat`,`sin_lat`,`cos_lng`,`sin_lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // The id is always bound as a number and has no null branch, so every inserted row carries
        // the Store's id as it stands.
        stmt.bindLong(1, value.getStoresPrimaryKeyId());
        // Each nullable string is written as SQL NULL through its own branch, because bindString
        // rejects a null value.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getAddressAddition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressAddition());
        }
        final String _tmp;
        // The brands list is stored as one text value produced by the converter. If the converter
        // returns null, the column is written as NULL. getStoresData and the other readers turn it
        // back into a list with toPaintCategoryList.
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getBrands());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrict());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmailAddress());
        }
        final String _tmp_1;
        // Hours go through the same list-to-string conversion as brands, so both columns share one
        // text format and are read back with the same converter.
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getHours());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Latitude and longitude are bound with bindDouble and have no null branch, unlike the
        // four trig columns below. The readers, however, fetch these two with getFloat.
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        if (value.getMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRegion());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStoreId());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWebsiteUrl());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZipcode());
        }
        // The four trig columns are nullable and are stored exactly as the Store holds them.
        // Nothing in this class derives them from latitude and longitude. All location queries
        // read only these four columns, so a row whose trig values are NULL gets a NULL distance
        // and drops out of the threshold filter.
        if (value.getCosLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCosLatitude());
        }
        if (value.getSinLatitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getSinLatitude());
        }
        if (value.getCosLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getCosLongitude());
        }
        if (value.getSinLongitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getSinLongitude());
        }
      }
    };
    // Deletion binds only the id, so a Store needs nothing but a matching id to remove its row. A
    // Store whose id matches no row deletes nothing, and handle then reports 0.
    this.__deletionAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        stmt.bindLong(1, value.getStoresPrimaryKeyId());
      }
    };
    // The update binds 23 values: the 22 SET values in the same order as the insert, then the id
    // again for the WHERE clause. Because SET id and WHERE id receive the same number, the row
    // keeps its key. OR REPLACE removes any other row that a changed unique value would collide
    // with.
    this.__updateAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `store_table` SET `id` = ?,`address` = ?,`address_addition` = ?,`brands` = ?,`city` = ?,`company_name` = ?,`country_code` = ?,`district` = ?,`email_address` = ?,`hours` = ?,`latitude` = ?,`longitude` = ?,`mobile` = ?,`phone` = ?,`region` = ?,`store_id` = ?,`website_url` = ?,`zipcode` = ?,`cos_lat` = ?,`sin_lat` = ?,`cos_lng` = ?,`sin_lng` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // Indices 1 to 22 must match the SET list order, which here repeats the insert column
        // order exactly.
        stmt.bindLong(1, value.getStoresPrimaryKeyId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getAddressAddition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressAddition());
        }
        final String _tmp;
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getBrands());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrict());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmailAddress());
        }
        final String _tmp_1;
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getHours());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        if (value.getMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRegion());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStoreId());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWebsiteUrl());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZipcode());
        }
        if (value.getCosLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCosLatitude());
        }
        if (value.getSinLatitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getSinLatitude());
        }
        if (value.getCosLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getCosLongitude());
        }
        if (value.getSinLongitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getSinLongitude());
        }
        // Index 23 is the WHERE id. For a Store with id 7, the statement becomes SET id = 7, and
        // so on, WHERE id = 7, so only row 7 changes. If no row has id 7, nothing changes and
        // nothing is inserted.
        stmt.bindLong(23, value.getStoresPrimaryKeyId());
      }
    };
    // Holds a statement without placeholders, so acquire can hand back the same compiled object
    // each time and no arguments need resetting between uses.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_table";
        return _query;
      }
    };
  }

  // Inserts one Store and returns the row id reported by insertAndReturnId. If insertion throws,
  // setTransactionSuccessful is never reached, endTransaction rolls the insert back, and the
  // exception reaches the caller.
  @Override
  public long insert(Store store) {
    // Room's guard, which throws if this blocking call is made within the context of a suspending
    // transaction. It runs before any transaction is opened, so a failure leaves nothing to roll
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStore.insertAndReturnId(store);
      // The transaction is only marked here. The commit happens in endTransaction in the finally
      // block, which runs before the already computed id is handed back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every Store in the list with one reused statement inside a single transaction, so a
  // failure on any element rolls back the elements already written. No ids are returned. An empty
  // list commits an empty transaction.
  @Override
  public void insert(List<Store> store) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStore.insert(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the Store's id and returns how many rows matched. _total starts at 0 and
  // takes the adapter's count, so 0 means no row had that id.
  @Override
  public int delete(Store store) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfStore.handle(store);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the id-based delete once per element inside one transaction, so either all of the deletes
  // take effect or none do. The affected-row total from handleMultiple is discarded because the
  // method returns nothing.
  @Override
  public void delete(List<Store>  stores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStore.handleMultiple(stores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row carrying the Store's id and returns the number of rows changed. A return of 0
  // means no row had that id; an update never adds a row, unlike insert.
  @Override
  public int update(Store store) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfStore.handle(store);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update to every element within one transaction, so a failure part way through
  // restores all earlier rows. The counts are not reported.
  @Override
  public void update(List<Store>  stores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStore.handleMultiple(stores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of store_table in one transaction. The statement is acquired before the
  // transaction begins and released after it ends, both in the finally block, so it returns to the
  // shared slot even when executeUpdateDelete throws. The deleted-row count that
  // executeUpdateDelete returns is ignored.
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

  // Returns every stored row in whatever order SQLite scans them, since the query has no ORDER BY.
  // An empty table gives an empty list, never null.
  @Override
  public List<Store> getStoresData() {
    final String _sql = "SELECT * from store_table";
    // Takes a query object with zero arguments from Room's pool. It must go back through release
    // in the finally block, after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The rows are
    // therefore read straight from the live cursor, and all of them must be read before the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if store_table lacks any of these names, so renaming a column breaks every read method in
      // this class until its lookups are changed too.
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // The list is pre-sized to the cursor's row count, so appending in the loop does not have to
      // grow it.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        // Each row gets a fresh Store built with the no-argument constructor and filled through
        // setters, so no object is shared between list entries.
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        // The id is read as an int, so only ids within the 32-bit range come back equal to the
        // value that was bound as a long.
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBrands);
        // The stored text is turned back into a list by toPaintCategoryList, the counterpart of
        // the conversion used when binding.
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final Float _tmpLatitude;
        // Latitude is fetched with getFloat, so it returns with float precision although it was
        // written with bindDouble. Near 50 degrees, adjacent float values are about 0.0000038
        // apart, so digits finer than that are lost.
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final Float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        // The trig columns are tested with isNull first, so a NULL column stays a null Double on
        // the Store instead of turning into a number.
        if (_cursor.isNull(_cursorIndexOfCosLat)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLat);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLat)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLat);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLng)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLng);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLng)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLng);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        // Rows are appended in cursor order, so the list keeps whatever order the SQL produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if mapping
      // a row throws. The query object must not be used once release returns it to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stores whose joined attribute rows match more than intmatchCount of the given
  // attribute values. With attributes a, b and c and intmatchCount 1, a store that has rows for a
  // and b counts 2, which is greater than 1, so it is kept. A store with only a counts 1 and is
  // dropped. The result has no ORDER BY.
  @Override
  public List<Store> getStoresByAttribute(List<String> attributeID, int intmatchCount) {
    // The SQL is assembled at run time because the IN list needs one placeholder per attribute, so
    // its text differs with the list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    // Only store_table's columns are selected, so each name the mapping looks up, including id and
    // store_id, comes from store_table and not from attribute_table.
    _stringBuilder.append("store_table.*");
    _stringBuilder.append("  FROM store_table INNER JOIN attribute_table  ON store_table.id = attribute_table.store_id  WHERE attribute_table.store_attribute IN  ( ");
    final int _inputSize = attributeID.size();
    // Appends one "?" per attribute, separated by commas. For three attributes this gives ?,?,?
    // and fills placeholders 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ");
    // The comparison is strict: to require at least k matching attribute rows, pass k minus 1. The
    // count is taken over joined rows, so a store that holds the same matching attribute twice
    // counts it twice. A value repeated in attributeID does not add to the count, because IN
    // matches each row only once.
    _stringBuilder.append(" GROUP BY store_table.id HAVING Count(1)> ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The count placeholder follows the attribute placeholders, so the total is n plus 1. With n =
    // 3, the statement has four arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Attributes are bound in list order from index 1. A null element is bound as NULL, which an
    // IN comparison never equals, so it matches no attribute row.
    for (String _item : attributeID) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set to 1 + n after the loop instead of relying on the loop's final value. With
    // n = 3, the match count goes to index 4.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, intmatchCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Rows come back grouped by store id, but no ORDER BY is given, so callers must not depend
      // on any particular order.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each grouped row is mapped exactly as in getStoresData. Only store_table columns exist
        // in this cursor.
        final Store _item_1;
        _item_1 = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item_1.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item_1.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        _item_1.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBrands);
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setBrands(_tmpBrands);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item_1.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item_1.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setHours(_tmpHours);
        final Float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final Float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item_1.setMobile(_tmpMobile);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item_1.setPhone(_tmpPhone);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item_1.setRegion(_tmpRegion);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        _item_1.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _item_1.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item_1.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLat)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLat);
        }
        _item_1.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLat)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLat);
        }
        _item_1.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLng)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLng);
        }
        _item_1.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLng)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLng);
        }
        _item_1.setSinLongitude(_tmpSinLongitude);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the attribute filter of getStoresByAttribute with the closeness ranking of
  // getAllStoresByLocation. The arguments must be the sine and cosine of the query point's
  // latitude and longitude, in the same form as the stored trig columns.
  @Override
  public List<Store> getStoresByAttributeByLocation(List<String> attributeID, int intmatchCount,
      Double cosLatitude, Double sinLatitude, Double cosLongitude, Double sinLongitude) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("store_table.*");
    // The closeness expression sits in the SELECT list, ahead of the WHERE clause in the text, so
    // its four placeholders take positions 1 to 4 and the attribute placeholders start at 5.
    _stringBuilder.append(",(");
    _stringBuilder.append("?");
    // Taken together, the pieces form sinLat·sin_lat + cosLat·cos_lat·(cos_lng·cosLng +
    // sin_lng·sinLng). For a query at latitude 0, longitude 0 (sin 0, cos 1, cos 1, sin 0) and a
    // store at latitude 0, longitude 90 (sin_lat 0, cos_lat 1, cos_lng 0, sin_lng 1), this gives
    // 0·0 + 1·1·(0·1 + 1·0) = 0.
    _stringBuilder.append(" * sin_lat + ");
    _stringBuilder.append("?");
    _stringBuilder.append(" * cos_lat * (cos_lng * ");
    _stringBuilder.append("?");
    _stringBuilder.append(" + sin_lng * ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) AS distance  FROM store_table Inner join attribute_table  ON store_table.id = attribute_table.store_id  WHERE attribute_table.store_attribute IN  ( ");
    final int _inputSize = attributeID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The same strict HAVING filter as getStoresByAttribute is applied before the ordering, so
    // stores that fail the match count are never ranked.
    _stringBuilder.append(" GROUP BY store_table.id HAVING Count(1)> ");
    _stringBuilder.append("?");
    // A store at the query point scores 1 and one 90 degrees away scores 0, so under DESC the
    // first sorts ahead. SQLite sorts NULL below every number, so stores with NULL trig columns
    // come last.
    _stringBuilder.append(" ORDER BY distance DESC");
    final String _sql = _stringBuilder.toString();
    // The four trig values, n attributes and one count give n plus 5 arguments. With n = 2,
    // indices 1 to 4 are trig values, 5 and 6 are attributes, and 7 is the match count.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // sinLatitude is bound first although the signature lists cosLatitude first, because the
    // expression begins "? * sin_lat". Each argument must sit where its stored counterpart is
    // multiplied. A null argument binds NULL, which makes every row's distance NULL, so the order
    // is then no longer set by distance.
    if (sinLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLatitude);
    }
    _argIndex = 2;
    if (cosLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLatitude);
    }
    _argIndex = 3;
    if (cosLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLongitude);
    }
    _argIndex = 4;
    if (sinLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLongitude);
    }
    // Attribute binding starts at index 5, immediately after the four trig placeholders.
    _argIndex = 5;
    for (String _item : attributeID) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The match count goes in the slot after the last attribute: with two attributes it lands at
    // index 7.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, intmatchCount);
    __db.assertNotSuspendingTransaction();
    // The computed distance column is in the cursor but is never read, and Store has no setter for
    // it. The ranking survives only as the order of the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Appending in cursor order keeps the distance ranking, so index 0 of the list is the
      // matching store with the highest score.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item_1;
        _item_1 = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item_1.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item_1.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        _item_1.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBrands);
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setBrands(_tmpBrands);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item_1.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item_1.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setHours(_tmpHours);
        final Float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final Float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item_1.setMobile(_tmpMobile);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item_1.setPhone(_tmpPhone);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item_1.setRegion(_tmpRegion);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        _item_1.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _item_1.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item_1.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLat)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLat);
        }
        _item_1.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLat)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLat);
        }
        _item_1.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLng)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLng);
        }
        _item_1.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLng)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLng);
        }
        _item_1.setSinLongitude(_tmpSinLongitude);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getStoresByAttribute, capped at limit rows. With no ORDER BY, which matching
  // stores fill the cap is not fixed by this query.
  @Override
  public List<Store> getLimitedStoresByAttribute(List<String> attributeID, int intmatchCount,
      int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("store_table.*");
    _stringBuilder.append("  FROM store_table INNER JOIN attribute_table  ON store_table.id = attribute_table.store_id  WHERE attribute_table.store_attribute IN  ( ");
    final int _inputSize = attributeID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ");
    // The grouping text matches the uncapped variant; the extra space changes nothing in the SQL.
    _stringBuilder.append(" GROUP BY store_table.id  HAVING Count(1)> ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The limit adds a second trailing argument. With n = 3, attributes take indices 1 to 3, the
    // match count 4 and the limit 5, for five in total.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : attributeID) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, intmatchCount);
    _argIndex = 2 + _inputSize;
    // The limit is bound as a number. A limit of 0 returns no rows, and SQLite treats a negative
    // LIMIT as no limit at all.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item_1;
        _item_1 = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item_1.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item_1.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        _item_1.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBrands);
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setBrands(_tmpBrands);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item_1.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item_1.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setHours(_tmpHours);
        final Float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final Float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item_1.setMobile(_tmpMobile);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item_1.setPhone(_tmpPhone);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item_1.setRegion(_tmpRegion);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        _item_1.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _item_1.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item_1.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLat)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLat);
        }
        _item_1.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLat)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLat);
        }
        _item_1.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLng)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLng);
        }
        _item_1.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLng)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLng);
        }
        _item_1.setSinLongitude(_tmpSinLongitude);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to limit stores that pass the attribute filter, highest closeness score first. For
  // example, with 12 matching stores and a limit of 5, the five with the largest scores come back.
  @Override
  public List<Store> getLimitedStoresByAttributeByLocation(List<String> attributeID,
      int intmatchCount, Double cosLatitude, Double sinLatitude, Double cosLongitude,
      Double sinLongitude, int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("store_table.*");
    _stringBuilder.append(",(");
    _stringBuilder.append("?");
    _stringBuilder.append(" * sin_lat + ");
    _stringBuilder.append("?");
    _stringBuilder.append(" * cos_lat * (cos_lng * ");
    _stringBuilder.append("?");
    _stringBuilder.append(" + sin_lng * ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) AS distance  FROM store_table Inner join attribute_table  ON store_table.id = attribute_table.store_id  WHERE attribute_table.store_attribute IN  ( ");
    final int _inputSize = attributeID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" GROUP BY store_table.id HAVING Count(1)> ");
    _stringBuilder.append("?");
    // ORDER BY is applied before LIMIT, so the cap keeps the best-ranked rows and not an arbitrary
    // subset.
    _stringBuilder.append(" ORDER BY distance DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The count is n plus 6. With n = 2, indices 1 to 4 are trig values, 5 and 6 are attributes, 7
    // is the match count and 8 is the limit.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The binding order is the same as in getStoresByAttributeByLocation: the sine of latitude
    // first, then the cosine of latitude, the cosine of longitude and the sine of longitude.
    if (sinLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLatitude);
    }
    _argIndex = 2;
    if (cosLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLatitude);
    }
    _argIndex = 3;
    if (cosLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLongitude);
    }
    _argIndex = 4;
    if (sinLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLongitude);
    }
    _argIndex = 5;
    for (String _item : attributeID) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The two trailing arguments sit right after the attributes, match count first and limit last,
    // mirroring their order in the SQL text.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, intmatchCount);
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Rows are mapped like the other readers. The distance column is skipped, and list order
      // carries the ranking.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item_1;
        _item_1 = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item_1.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item_1.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        _item_1.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBrands);
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setBrands(_tmpBrands);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item_1.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item_1.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setHours(_tmpHours);
        final Float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final Float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item_1.setMobile(_tmpMobile);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item_1.setPhone(_tmpPhone);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item_1.setRegion(_tmpRegion);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        _item_1.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _item_1.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item_1.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLat)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLat);
        }
        _item_1.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLat)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLat);
        }
        _item_1.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLng)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLng);
        }
        _item_1.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLng)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLng);
        }
        _item_1.setSinLongitude(_tmpSinLongitude);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Ranks every row of store_table by closeness to the given point, with no filter, so the list is
  // as long as the table. Rows with NULL trig columns get a NULL score and appear after all scored
  // rows.
  @Override
  public List<Store> getAllStoresByLocation(Double cosLatitude, Double sinLatitude,
      Double cosLongitude, Double sinLongitude) {
    // "distance" is the cosine of the angle between the two points, so a higher value is closer
    final String _sql = "SELECT *,(? * sin_lat + ? * cos_lat * (cos_lng * ? + sin_lng * ?)) AS distance FROM store_table ORDER BY distance DESC";
    // The fixed SQL has exactly four placeholders, and the argument count passed here must equal
    // that number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Each argument is bound to the position of its matching stored column in the expression: sine
    // of latitude, cosine of latitude, cosine of longitude, sine of longitude. This differs from
    // the parameter order of the method.
    if (sinLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLatitude);
    }
    _argIndex = 2;
    if (cosLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLatitude);
    }
    _argIndex = 3;
    if (cosLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLongitude);
    }
    _argIndex = 4;
    if (sinLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLongitude);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor also holds the distance column, which the mapping below does not look up.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Appended in ranked order, so the first element is the closest store, provided the
      // arguments and its trig columns are non-null.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBrands);
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final Float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final Float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLat)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLat);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLat)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLat);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLng)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLng);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLng)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLng);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same ranking as getAllStoresByLocation, cut to the first limit rows after sorting, so it
  // returns the nearest stores by score.
  @Override
  public List<Store> getLimitedStoresByLocation(Double cosLatitude, Double sinLatitude,
      Double cosLongitude, Double sinLongitude, int limit) {
    // LIMIT follows ORDER BY, so with a limit of 3 the three highest scores are kept. A limit of 0
    // yields an empty list.
    final String _sql = "SELECT *,(? * sin_lat + ? * cos_lat * (cos_lng * ? + sin_lng * ?)) AS distance FROM store_table ORDER BY distance DESC  LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (sinLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLatitude);
    }
    _argIndex = 2;
    if (cosLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLatitude);
    }
    _argIndex = 3;
    if (cosLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLongitude);
    }
    _argIndex = 4;
    if (sinLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLongitude);
    }
    // The limit takes the fifth placeholder, the last one in the SQL text.
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBrands);
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final Float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final Float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLat)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLat);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLat)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLat);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLng)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLng);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLng)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLng);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most limit rows with no ordering, so the rows chosen are whichever SQLite scans
  // first. A negative limit returns every row.
  @Override
  public List<Store> getLimitedStoresData(int limit) {
    final String _sql = "SELECT * from store_table LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one placeholder is the limit, bound as a long from the int argument.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBrands);
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final Float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final Float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLat)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLat);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLat)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLat);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLng)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLng);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLng)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLng);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps the stores whose closeness score is strictly greater than distancePercentage, without
  // ranking them. The threshold is compared directly with the cosine-style score, not with a
  // distance in units.
  @Override
  public List<Store> getStoresDataBasedOnDistance(Double cosLatitude, Double sinLatitude,
      Double cosLongitude, Double sinLongitude, Double distancePercentage) {
    // With a threshold of 0, stores within 90 degrees of arc pass. A threshold of 0.99 admits
    // about 8.1 degrees, roughly 900 km on a sphere of radius 6371 km. A higher threshold means a
    // tighter radius, and a score can never exceed 1.
    final String _sql = "SELECT * FROM store_table WHERE ? * sin_lat + ? * cos_lat * (cos_lng * ? + sin_lng * ?) > ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (sinLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLatitude);
    }
    _argIndex = 2;
    if (cosLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLatitude);
    }
    _argIndex = 3;
    if (cosLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLongitude);
    }
    _argIndex = 4;
    if (sinLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLongitude);
    }
    _argIndex = 5;
    // A null threshold binds NULL, and any comparison with NULL is not true, so the WHERE clause
    // rejects every row and the list comes back empty. A null trig argument has the same effect.
    if (distancePercentage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distancePercentage);
    }
    __db.assertNotSuspendingTransaction();
    // Only store_table's own columns are selected here, since the score appears only in the WHERE
    // clause.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Unlike the other location queries, this one has no ORDER BY, so passing the threshold says
      // nothing about a store's position in the list.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBrands);
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final Float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final Float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLat)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLat);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLat)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLat);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLng)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLng);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLng)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLng);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      // An empty list, and never null, is returned when no store clears the threshold.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
