/*
 * Implements MyIdeaNameDao on one Room database. Writes of MyIdeaName rows go through insert,
 * delete and update adapters built once in the constructor, each call wrapped in an explicit
 * transaction that rolls back if the statement throws. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, walk the cursor and copy each selected column into a fresh entity through its
 * setters. Synchronous reads run on the caller's thread and release the query in a finally block.
 * Reactive reads put the same mapping into a Callable for LiveData, RxRoom observables or Maybe,
 * which rerun it on table changes and release the query in finalize.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps a single database handle plus four reusable write helpers as fields. Query objects for
 * reads are not kept: every read method acquires its own RoomSQLiteQuery, so two concurrent reads
 * never share bound arguments. The write helpers compile their SQL lazily and cache it, which is
 * why they are created once here rather than per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaNameDao_Impl implements MyIdeaNameDao {
  // The database shared by every method. The adapters and the shared DELETE statement below are
  // constructed against this same instance, so writes and reads use one connection pool and one
  // InvalidationTracker. That shared tracker is what lets a write through insert, update or delete
  // wake up the LiveData and Observable queries that watch my_idea_name_table.
  public final RoomDatabase __db;

  // Reused for both insert overloads. The bind method fills placeholders strictly in the order of
  // the column list in its query (id, idea_name, idea_desc, time_stamp), so adding a column means
  // changing the SQL text and the bind indexes together, or values land in the wrong columns.
  public final EntityInsertionAdapter<MyIdeaName> __insertionAdapterOfMyIdeaName;

  // Deletes by primary key alone: its bind step reads only getIdeaId, so two MyIdeaName objects
  // with the same id but different names delete the same row. An entity whose id matches no row
  // deletes nothing and reports 0.
  public final EntityDeletionOrUpdateAdapter<MyIdeaName> __deletionAdapterOfMyIdeaName;

  // Rewrites all four columns of the row whose id equals the entity's id. Because the WHERE clause
  // uses the entity's current id, the object must carry the key of an existing row; one still
  // holding an unsaved id matches no row and changes nothing.
  public final EntityDeletionOrUpdateAdapter<MyIdeaName> __updateAdapterOfMyIdeaName;

  // Backs deleteIdea. The compiled statement is cached inside the SharedSQLiteStatement, and
  // acquire hands the cached one out when it is free, so every acquire must be paired with exactly
  // one release or later calls keep compiling fresh copies.
  public final SharedSQLiteStatement __preparedStmtOfDeleteIdea;

  // Builds the three entity adapters and the shared statement against the given database. Their
  // SQL is only returned from createQuery here; compiling happens on first use, so constructing
  // this object does not touch the database and does not need to run off the main thread.
  public MyIdeaNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaName = new EntityInsertionAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column. For an
        // auto-assigned integer key that lets the database pick a new key, so a freshly built
        // MyIdeaName with the default id 0 is inserted as a new row, while a non-zero id is stored
        // as given. OR REPLACE means a row that already has that id is removed and replaced rather
        // than raising a constraint error.
        return "INSERT OR REPLACE INTO `my_idea_name_table` (`id`,`idea_name`,`idea_desc`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaName value) {
        // Placeholders are filled in column-list order. Example: an entity with id 0, name
        // "Kitchen", no description and time stamp 1000 binds 0, "Kitchen", NULL and 1000; nullif
        // then stores NULL as the id, so a new key is assigned and insertAndReturnId hands back
        // that new row id.
        stmt.bindLong(1, value.getIdeaId());
        // A null name is written with bindNull instead of being passed to bindString, so a missing
        // name is stored as SQL NULL in idea_name. The same pattern follows for the description in
        // the third placeholder.
        if (value.getIdeaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdeaName());
        }
        if (value.getIdeaDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdeaDesc());
        }
        // The time stamp is a primitive long, so it has no null branch and is bound directly; a
        // never-set value would be stored as 0.
        stmt.bindLong(4, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaName = new EntityDeletionOrUpdateAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes; the placeholder receives the entity's id in
        // the bind method just below.
        return "DELETE FROM `my_idea_name_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaName value) {
        // Binds the entity's id as the single WHERE argument; no other field of the entity is
        // consulted.
        stmt.bindLong(1, value.getIdeaId());
      }
    };
    this.__updateAdapterOfMyIdeaName = new EntityDeletionOrUpdateAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to constraint conflicts raised by the update: if the new values
        // collide with another row's unique value, that other row is removed so the update can go
        // through. The first placeholder sets id to the entity's id, and the last one selects the
        // row by the same id.
        return "UPDATE OR REPLACE `my_idea_name_table` SET `id` = ?,`idea_name` = ?,`idea_desc` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaName value) {
        // The first four placeholders carry the new column values in the order of the SET clause,
        // with the same null handling as the insert adapter for name and description.
        stmt.bindLong(1, value.getIdeaId());
        if (value.getIdeaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdeaName());
        }
        if (value.getIdeaDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdeaDesc());
        }
        stmt.bindLong(4, value.getTimeStamp());
        // The fifth placeholder is the WHERE id. It gets the same id as the first, so the key is
        // rewritten to its own value and never changes; an entity whose id is absent from the
        // table updates zero rows.
        stmt.bindLong(5, value.getIdeaId());
      }
    };
    this.__preparedStmtOfDeleteIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain DELETE by id used by deleteIdea; unlike the entity delete adapter it takes a raw
        // int, so callers do not need a MyIdeaName instance to remove a row.
        final String _query = "DELETE FROM my_idea_name_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(MyIdeaName colorIdeaName) {
    // Room's guard against being called from inside a coroutine-style suspending transaction; it
    // throws rather than running there. The explicit transaction that follows rolls the insert
    // back if insertAndReturnId throws, because setTransactionSuccessful is skipped and
    // endTransaction in the finally block then ends the transaction unsuccessfully.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the INSERT OR REPLACE once and returns the row id of the inserted
      // row, which for a key assigned through nullif is the new idea id callers can store on the
      // entity.
      long _result = __insertionAdapterOfMyIdeaName.insertAndReturnId(colorIdeaName);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyIdeaName> colorIdeaName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the list are inserted inside the one transaction, so an exception on any
      // element rolls back the ones already inserted from the same list. No ids are returned here;
      // callers needing new keys use the single-entity overload.
      __insertionAdapterOfMyIdeaName.insert(colorIdeaName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MyIdeaName colorIdeaName) {
    __db.assertNotSuspendingTransaction();
    // _total collects the count of rows the delete changed; handle returns 1 when a row with the
    // entity's id existed and 0 when none did, so callers can tell whether anything was removed.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMyIdeaName.handle(colorIdeaName);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaName> colorIdeaName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity inside the one transaction; its combined
      // row count is not passed back, because this overload returns void.
      __deletionAdapterOfMyIdeaName.handleMultiple(colorIdeaName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaName colorIdeaName) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows the UPDATE touched: 1 when the entity's id exists, 0 when it
      // does not. Since the WHERE clause is by id, a mistyped id quietly reports 0 instead of
      // throwing.
      _total +=__updateAdapterOfMyIdeaName.handle(colorIdeaName);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<MyIdeaName> colorIdeaName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is updated within this transaction, so a failure on a later
      // element also undoes the earlier updates from the same call.
      __updateAdapterOfMyIdeaName.handleMultiple(colorIdeaName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdea(int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and its id bound before the transaction starts; binding does not
    // touch the data, so the order is harmless, and the finally block below still releases it if
    // beginTransaction or the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed: deleting id 7 gives 1 when that
      // idea exists and 0 when it does not.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and inside finally, so the cached statement goes back
      // to the SharedSQLiteStatement even when the delete throws; skipping it would leave the
      // cached statement marked in use.
      __preparedStmtOfDeleteIdea.release(_stmt);
    }
  }

  @Override
  public List<Color> getAllColorForGivenUids(List<String> uids) {
    // The SQL has to be built per call because the number of placeholders in the IN list follows
    // the size of uids. Example: three uids produce "SELECT * FROM color_table WHERE uid IN
    // (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM color_table WHERE uid IN (");
    final int _inputSize = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of uids, so RoomSQLiteQuery.acquire returns a pooled
    // query with room for exactly that many bindings. An empty list appends no placeholders and
    // binds nothing.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order. A null uid is bound as NULL, and since uid
    // IN (NULL) is never true in SQL, such an entry adds no rows; duplicate uids in the list still
    // return each matching color row once, because IN tests membership.
    for (String _uid : uids) {
      if (_uid == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _uid);
      }
      _argIndex ++;
    }
    // This read is synchronous and runs on the calling thread; unlike the reactive methods it is
    // not deferred, so callers must keep it off the main thread themselves.
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and no cancellation signal, so the
    // returned cursor reads straight from the database and must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once before the row loop; getColumnIndexOrThrow throws if
      // color_table lacks any of these names, so a schema rename shows up as an exception here
      // rather than as silently missing fields.
      final int _cursorIndexOfPrimaryKeyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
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
      // Sized to the cursor's row count so the list does not grow while rows are appended.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColor;
        // The color primary key is read as a primitive int with no NULL check, unlike the nullable
        // Integer and Float fields that follow.
        _tmpPrimaryKeyColor = _cursor.getInt(_cursorIndexOfPrimaryKeyColor);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColor);
        final Float _tmpCieA;
        // The CIE values are nullable Floats: isNull is checked first so a NULL cell becomes null
        // on the Color instead of getFloat's numeric default.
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
        // Text columns are read with getString without an isNull check, because a NULL text cell
        // already comes back as a null String.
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
        // Display position, luminosity and the RGB channels use the same pattern: Integer fields,
        // NULL mapped to null, any stored number to its boxed value.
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
        final List<String> _tmpSchemesDesignerCombinations;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        // The scheme columns are stored as a single string and decoded by StringListTypeConvertor
        // into a List<String>; what an empty or NULL cell turns into is decided by that converter.
        _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
        final List<String> _tmpSchemesNeutralCombinations;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
        final List<String> _tmpSchemesTonalCombinations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
        _item.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
        final String _tmpSecondaryLabel;
        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        _item.setSensation(_tmpSensation);
        final Color.Swappable _tmpSwappable;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        // The swappable column is text converted into the Color.Swappable type by
        // SwappableConvertor.toSwappable; the cell is passed through as read, including when it is
        // NULL.
        _tmpSwappable = SwappableConvertor.toSwappable(_tmp_3);
        _item.setSwappable(_tmpSwappable);
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        // Flags such as testerAvailable are stored as integers and turned into a three-state
        // Boolean: NULL stays null, 0 becomes false and any other value becomes true, so a stored
        // 2 reads as true.
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if(_tmp_4 == null) {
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
        if(_tmp_5 == null) {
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
        if(_tmp_6 == null) {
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
        // isFavourite is a primitive boolean, so it has no null state: the integer is read
        // directly and any non-zero value means favourite.
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the RoomSQLiteQuery to
      // Room's pool even if a column lookup or converter throws midway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MyIdeaName>> getAllColorIdeas1() {
    // Reads every idea row with no ORDER BY, so the order of the list is whatever the database
    // produces.
    final String _sql = "SELECT * FROM my_idea_name_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData reruns the Callable whenever my_idea_name_table changes while the LiveData is
    // observed; false means the read is not wrapped in a transaction. The query object is kept
    // alive by the Callable, so it is released only in finalize, not after each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_name_table"}, false, new Callable<List<MyIdeaName>>() {
      @Override
      public List<MyIdeaName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          // The list is rebuilt from scratch on every rerun; observers get a new list each time
          // the table changes rather than an edited copy.
          final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaName _item;
            _item = new MyIdeaName();
            final int _tmpIdeaId;
            _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            _item.setIdeaId(_tmpIdeaId);
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _item.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            _item.setIdeaDesc(_tmpIdeaDesc);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize releases the pooled query when the Callable itself is collected. The query cannot
      // be released after each run because the LiveData may execute it again on the next table
      // change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<MyIdeaName> getIdeaName(String ideaName) {
    // Looks up an idea by exact name. A null name is bound as NULL, and idea_name = NULL is never
    // true in SQL, so that case finds no row.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ideaName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ideaName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_name_table"}, false, new Callable<MyIdeaName>() {
      @Override
      public MyIdeaName call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // moveToFirst reads only the first matching row; if several ideas share the name, which
          // one is returned is not fixed because the query has no ORDER BY. When nothing matches,
          // the LiveData receives null.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpIdeaId;
            _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            _result.setIdeaId(_tmpIdeaId);
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            _result.setIdeaDesc(_tmpIdeaDesc);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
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
  public Observable<Integer> isIdeaExists(String ideaName) {
    // Counts rows with the given name instead of loading them, so callers get a number rather than
    // an entity, e.g. 2 when two ideas are both named "Kitchen" and 0 when none is.
    final String _sql = "SELECT COUNT(idea_name) FROM my_idea_name_table WHERE idea_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ideaName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ideaName);
    }
    // RxRoom runs the Callable on subscribe and again after each invalidation of
    // my_idea_name_table, emitting a fresh count each time; the Callable runs on the database's
    // query executor rather than the subscribing thread.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_name_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate COUNT returns exactly one row even when nothing matches, so this branch
          // is taken with a value of 0 or more; the null branches only matter if the cursor comes
          // back empty or the cell is NULL.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Maybe.fromCallable runs the query once per subscription and does not watch the table. A null
  // result from the Callable makes the Maybe complete without a value, so a missing name shows up
  // as an empty completion rather than an error.
  @Override
  public Maybe<MyIdeaName> getMaybeIdeaByName(String ideaName) {
    final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ideaName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ideaName);
    }
    return Maybe.fromCallable(new Callable<MyIdeaName>() {
      @Override
      public MyIdeaName call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // Only the first matching row is mapped; without ORDER BY, which duplicate name wins is
          // not fixed.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpIdeaId;
            _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            _result.setIdeaId(_tmpIdeaId);
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            _result.setIdeaDesc(_tmpIdeaDesc);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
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

  // RxRoom wraps this Callable in a Maybe and flat-maps every table change onto it, so a null
  // result for a missing name produces no item for that round instead of an error, and the stream
  // stays open for later changes.
  @Override
  public Observable<MyIdeaName> getIdeaByName(String ideaName) {
    final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ideaName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ideaName);
    }
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public MyIdeaName call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // When the name exists the mapped entity is emitted; when it does not, _result is null
          // and, per the wrapping above, nothing is emitted for that round.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpIdeaId;
            _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            _result.setIdeaId(_tmpIdeaId);
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            _result.setIdeaDesc(_tmpIdeaDesc);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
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
  public Observable<List<MyIdeaName>> getAllIdeaNames() {
    // Orders by time_stamp descending, newest first: rows stamped 100, 300 and 200 come out as
    // 300, 200, 100.
    final String _sql = "SELECT * from my_idea_name_table ORDER BY my_idea_name_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observable emits the full sorted list again after any change to my_idea_name_table, so
    // subscribers see inserts, updates and deletes without re-querying.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_name_table"}, new Callable<List<MyIdeaName>>() {
      @Override
      public List<MyIdeaName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaName _item;
            _item = new MyIdeaName();
            final int _tmpIdeaId;
            _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            _item.setIdeaId(_tmpIdeaId);
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _item.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            _item.setIdeaDesc(_tmpIdeaDesc);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
  public Maybe<List<MyIdeaName>> getAllIdeaNamesMaybe() {
    final String _sql = "SELECT * from my_idea_name_table ORDER BY my_idea_name_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query and mapping as getAllIdeaNames but run once per subscription. The Callable
    // returns a list, possibly empty, and never null, so the Maybe emits a value even when the
    // table is empty.
    return Maybe.fromCallable(new Callable<List<MyIdeaName>>() {
      @Override
      public List<MyIdeaName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaName _item;
            _item = new MyIdeaName();
            final int _tmpIdeaId;
            _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            _item.setIdeaId(_tmpIdeaId);
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _item.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            _item.setIdeaDesc(_tmpIdeaDesc);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
  public Observable<MyIdeaName> getIdeaById(String id) {
    // The id arrives as a String and is bound with bindString, while the insert and delete
    // adapters bind the same column as a long; callers pass the numeric id in text form.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public MyIdeaName call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // Maps the single matching row; with id as the key at most one row is expected, and a
          // missing id yields null, which produces no emission for that round.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpIdeaId;
            _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            _result.setIdeaId(_tmpIdeaId);
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            _result.setIdeaDesc(_tmpIdeaDesc);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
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
  public Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(int ideaId) {
    // Joins idea colours to the catalogue on both uid and collection id, so an idea colour is
    // matched only to the color_table row of its own collection. Results are newest first by the
    // idea colour's time stamp.
    final String _sql = "" +
            "SELECT IDEACOLOUR.id, COLOR.uid, IDEACOLOUR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEACOLOUR.time_stamp from color_table as COLOR" +
            " INNER JOIN my_idea_colors_table as IDEACOLOUR" +
            " ON COLOR.uid = IDEACOLOUR.uid AND COLOR.collectionId = IDEACOLOUR.collection_id" +
            " where IDEACOLOUR.my_idea_name_id = ? "+
            " ORDER BY IDEACOLOUR.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    // Both joined tables are watched, so a change to either the colour catalogue or the idea's
    // colour list triggers a fresh emission.
    return RxRoom.createObservable(__db, false, new String[]{"color_table","my_idea_colors_table"}, new Callable<List<MyIdeaColourDetails>>() {
      @Override
      public List<MyIdeaColourDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaColourDetails> _result = new ArrayList<MyIdeaColourDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaColourDetails _item;
            _item = new MyIdeaColourDetails();
            final String _tmpId;
            // The idea colour's id is read as text with getString even though it is selected from
            // the IDEACOLOUR row, so the item carries its id as a String.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setColorUid(_tmpUid);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setColourRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            // RGB channels are nullable Integers; a NULL channel in color_table becomes null on
            // the item instead of 0.
            _item.setColourR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setColourG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setColourB(_tmpB);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setColourPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            // The time stamp is that of the idea colour row, not the catalogue colour, since the
            // SELECT takes IDEACOLOUR.time_stamp.
            _item.setTimeStamp(_tmpTimeStamp);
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
  public Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(int ideaId) {
    // Differs from getAllIdeaColorsByIdeaId only in the join: colours are matched on uid alone, so
    // a uid that exists in two collections yields two rows for one idea colour, one per matching
    // color_table row.
    final String _sql = "" +
            "SELECT IDEACOLOUR.id, COLOR.uid, IDEACOLOUR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEACOLOUR.time_stamp from color_table as COLOR" +
            " INNER JOIN my_idea_colors_table as IDEACOLOUR" +
            " ON COLOR.uid = IDEACOLOUR.uid" +
            " where IDEACOLOUR.my_idea_name_id = ? "+
            " ORDER BY IDEACOLOUR.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    // Watches the same two tables as the collection-aware variant, so both variants refresh on the
    // same writes.
    return RxRoom.createObservable(__db, false, new String[]{"color_table","my_idea_colors_table"}, new Callable<List<MyIdeaColourDetails>>() {
      @Override
      public List<MyIdeaColourDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaColourDetails> _result = new ArrayList<MyIdeaColourDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaColourDetails _item;
            _item = new MyIdeaColourDetails();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setColorUid(_tmpUid);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpRgb;
            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setColourRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setColourR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setColourG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setColourB(_tmpB);
            final String _tmpPrimaryLabel;
            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setColourPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
  public List<Color> getAllIdeaColorObjectByIdeaId(int ideaId) {
    // Selects every column of both joined tables and matches colours on uid alone, newest first by
    // the idea colour's time stamp. Because both tables contribute columns named id and uid, the
    // cursor holds two columns with each of those names.
    final String _sql = "" +
            "SELECT * FROM color_table AS COLOR" +
            " INNER JOIN my_idea_colors_table as IDEACOLOUR" +
            " ON COLOR.uid = IDEACOLOUR.uid" +
            " WHERE IDEACOLOUR.my_idea_name_id = ?"+
            " ORDER BY IDEACOLOUR.time_stamp DESC";
    // Runs synchronously on the caller's thread, like the other List-returning reads, and returns
    // a fully materialised list instead of a stream.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKeyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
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
      // The id and uid indexes are looked up a second time by the same names; CursorUtil returns
      // an index for the name, and the values read through these second lookups are written onto
      // the Color after the first ones.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColor;
        _tmpPrimaryKeyColor = _cursor.getInt(_cursorIndexOfPrimaryKeyColor);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColor);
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
        final List<String> _tmpSchemesDesignerCombinations;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
        final List<String> _tmpSchemesNeutralCombinations;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
        final List<String> _tmpSchemesTonalCombinations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
        _item.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
        final String _tmpSecondaryLabel;
        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        _item.setSensation(_tmpSensation);
        final Color.Swappable _tmpSwappable;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        _tmpSwappable = SwappableConvertor.toSwappable(_tmp_3);
        _item.setSwappable(_tmpSwappable);
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if(_tmp_4 == null) {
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
        if(_tmp_5 == null) {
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
        if(_tmp_6 == null) {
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
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        }
        // setId and setUid are called again here with the values read through the second lookups,
        // so what the Color finally carries is whatever these later reads return.
        _item.setId(_tmpId_1);
        final String _tmpUid_1;
        _tmpUid_1 = _cursor.getString(_cursorIndexOfUid_1);
        _item.setUid(_tmpUid_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // As in the other synchronous reads, the query goes back to the pool in finally even if
      // mapping a row throws.
      _statement.release();
    }
  }
  @Override
  public List<Color> getColorsFromMyIdeaColorsByIdeaId(int ideaId) {
    // Uses a subquery rather than a join, so each catalogue colour appears at most once even if
    // the idea lists the same uid several times: an idea holding uid A twice and uid B once
    // returns two Color rows, in no fixed order.
    final String _sql = "SELECT * FROM color_table where uid in ( select uid from my_idea_colors_table where my_idea_name_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read on the caller's thread; nothing here is deferred or observed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKeyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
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
        final int _tmpPrimaryKeyColor;
        _tmpPrimaryKeyColor = _cursor.getInt(_cursorIndexOfPrimaryKeyColor);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColor);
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
        final List<String> _tmpSchemesDesignerCombinations;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
        final List<String> _tmpSchemesNeutralCombinations;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
        final List<String> _tmpSchemesTonalCombinations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
        _item.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
        final String _tmpSecondaryLabel;
        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        _item.setSensation(_tmpSensation);
        final Color.Swappable _tmpSwappable;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        _tmpSwappable = SwappableConvertor.toSwappable(_tmp_3);
        _item.setSwappable(_tmpSwappable);
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if(_tmp_4 == null) {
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
        if(_tmp_5 == null) {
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
        if(_tmp_6 == null) {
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
      _statement.release();
    }
  }

  @Override
  public List<Color> getColorsFromMyIdeaProductsByIdeaId(int ideaId) {
    // Collects catalogue colours referenced by the idea's products through colour_uid. Product
    // rows whose colour_uid is NULL add nothing, because NULL inside an IN list matches no uid;
    // repeated uids collapse to one Color each.
    final String _sql = "SELECT * FROM color_table where uid in ( select colour_uid from my_idea_product_table where my_idea_name_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKeyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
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
      // The mapping below is column-for-column the same as in the other color_table reads; only
      // the row selection differs.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColor;
        _tmpPrimaryKeyColor = _cursor.getInt(_cursorIndexOfPrimaryKeyColor);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColor);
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
        final List<String> _tmpSchemesDesignerCombinations;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
        final List<String> _tmpSchemesNeutralCombinations;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
        final List<String> _tmpSchemesTonalCombinations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
        _item.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
        final String _tmpSecondaryLabel;
        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        _item.setSensation(_tmpSensation);
        final Color.Swappable _tmpSwappable;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        _tmpSwappable = SwappableConvertor.toSwappable(_tmp_3);
        _item.setSwappable(_tmpSwappable);
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if(_tmp_4 == null) {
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
        if(_tmp_5 == null) {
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
        if(_tmp_6 == null) {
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
      _statement.release();
    }
  }

  @Override
  public List<Color> getColorsFromMyIdeaVisualzerByIdeaId(int ideaId) {
    // Follows two levels of subqueries: idea id to its visualization ids, those ids to the colour
    // uids used in them, and those uids to catalogue colours. A uid used in several visualizations
    // of the same idea still yields one Color row.
    final String _sql = "SELECT * FROM color_table where uid in ( SELECT colour_uid from my_idea_visualization_colour_table where my_idea_visualization_id in (SELECT id from my_idea_visualization_table where my_idea_name_id = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    __db.assertNotSuspendingTransaction();
    // Synchronous like the other List<Color> reads, with the cursor and query released in the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKeyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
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
        final int _tmpPrimaryKeyColor;
        _tmpPrimaryKeyColor = _cursor.getInt(_cursorIndexOfPrimaryKeyColor);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColor);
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
        final List<String> _tmpSchemesDesignerCombinations;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
        final List<String> _tmpSchemesNeutralCombinations;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
        final List<String> _tmpSchemesTonalCombinations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
        _item.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
        final String _tmpSecondaryLabel;
        _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        _item.setSensation(_tmpSensation);
        final Color.Swappable _tmpSwappable;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        _tmpSwappable = SwappableConvertor.toSwappable(_tmp_3);
        _item.setSwappable(_tmpSwappable);
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if(_tmp_4 == null) {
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
        if(_tmp_5 == null) {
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
        if(_tmp_6 == null) {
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
      _statement.release();
    }
  }

  @Override
  public Observable<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(int ideaId) {
    // Notes of one idea, newest first by their own time stamp; the observable re-emits after any
    // change to my_idea_note_table.
    final String _sql = "SELECT * from my_idea_note_table WHERE my_idea_name_id = ? ORDER BY my_idea_note_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_note_table"}, new Callable<List<MyIdeaNote>>() {
      @Override
      public List<MyIdeaNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfNoteDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "note_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaNote> _result = new ArrayList<MyIdeaNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaNote _item;
            _item = new MyIdeaNote();
            final int _tmpNoteId;
            _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
            _item.setMyNoteId(_tmpNoteId);
            final Integer _tmpIdeaId;
            // The owning idea id is nullable, so a note row with NULL in my_idea_name_id keeps
            // null rather than 0; such rows cannot match this query's filter, but the same entity
            // mapping still handles them.
            if (_cursor.isNull(_cursorIndexOfIdeaId)) {
              _tmpIdeaId = null;
            } else {
              _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            }
            _item.setMyIdeaNameId(_tmpIdeaId);
            final String _tmpNoteName;
            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
            _item.setNoteName(_tmpNoteName);
            final String _tmpNoteDesc;
            _tmpNoteDesc = _cursor.getString(_cursorIndexOfNoteDesc);
            _item.setNoteDesc(_tmpNoteDesc);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
  public Observable<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(int ideaId) {
    // Photos of one idea, newest first; only my_idea_photo_table is watched, so changes elsewhere
    // do not cause a re-emission.
    final String _sql = "SELECT * from my_idea_photo_table WHERE my_idea_name_id = ? ORDER BY my_idea_photo_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_photo_table"}, new Callable<List<MyIdeaPhoto>>() {
      @Override
      public List<MyIdeaPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaPhoto> _result = new ArrayList<MyIdeaPhoto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaPhoto _item;
            _item = new MyIdeaPhoto();
            final int _tmpMyPhotoId;
            _tmpMyPhotoId = _cursor.getInt(_cursorIndexOfMyPhotoId);
            _item.setMyPhotoId(_tmpMyPhotoId);
            // As with notes, the owning idea id is a nullable Integer and a NULL cell maps to
            // null.
            final Integer _tmpIdeaId;
            if (_cursor.isNull(_cursorIndexOfIdeaId)) {
              _tmpIdeaId = null;
            } else {
              _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            }
            _item.setMyIdeaNameId(_tmpIdeaId);
            final String _tmpPhotoPath;
            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
            _item.setPhotoPath(_tmpPhotoPath);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
  public Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(int ideaId) {
    // Lists products attached to the idea without a colour, filtered by colour_uid IS NULL. The
    // seven literal NULL columns pad the result to the same width as the coloured query; none of
    // them is read back, so the colour fields of these items stay unset.
    final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath, \n" +
            "null, null, null, null, null, null, null \n" +
            "FROM my_idea_product_table AS IDEAPRODUCT\n" +
            "JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n" +
            "WHERE IDEAPRODUCT.my_idea_name_id = ? AND IDEAPRODUCT.colour_uid IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    // Watches the product link table and the product catalogue; colour tables are not involved
    // because these rows carry no colour.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_product_table","products_table"}, new Callable<List<MyIdeaProductDetails>>() {
      @Override
      public List<MyIdeaProductDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // The catalogue's category_id is read as an int and stored through setProductCategoryId;
          // the variable name does not affect which column is used.
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaProductDetails _item;
            _item = new MyIdeaProductDetails();
            final String _tmpId;
            // The link row's id is read as text, so the item carries it as a String.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final int _tmpIdeaId;
            _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
            _item.setProductCategoryId(_tmpIdeaId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setProductName(_tmpName);
            final String _tmpPackshotFilepath;
            _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            _item.setPackShotFilepath(_tmpPackshotFilepath);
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
  public Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(int ideaId) {
    // Inner joins to both the product catalogue and the colour catalogue, so only product links
    // whose product and colour both exist survive; a link with a NULL colour_uid never matches
    // COLOR.uid and is dropped here, which is the set the colourless query returns instead.
    final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath,\n" +
            "            COLOR.uid, IDEAPRODUCT.colour_collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel\n" +
            "            FROM my_idea_product_table AS IDEAPRODUCT\n" +
            "            JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n" +
            "            JOIN color_table AS COLOR ON (IDEAPRODUCT.colour_uid = COLOR.uid AND IDEAPRODUCT.colour_collection_id = COLOR.collectionId)\n" +
            "            WHERE IDEAPRODUCT.my_idea_name_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    // Three tables are watched, so recolouring a catalogue entry or renaming a product re-emits
    // the idea's product list.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_product_table","products_table","color_table"}, new Callable<List<MyIdeaProductDetails>>() {
      @Override
      public List<MyIdeaProductDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfColorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          // The collection id comes from the link row's colour_collection_id rather than from the
          // colour catalogue; the two are equal for every row because the join requires them to
          // match.
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_collection_id");
          final int _cursorIndexOfColourRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfColourR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfColourG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfColourB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfColourPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfColourSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaProductDetails _item;
            _item = new MyIdeaProductDetails();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setProductCategoryId(_tmpCategoryId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setProductName(_tmpName);
            final String _tmpPackshotFilepath;
            _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            _item.setPackShotFilepath(_tmpPackshotFilepath);
            final String _tmpColorUid;
            _tmpColorUid = _cursor.getString(_cursorIndexOfColorUid);
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            _tmpColourRgb = _cursor.getString(_cursorIndexOfColourRgb);
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            if (_cursor.isNull(_cursorIndexOfColourR)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(_cursorIndexOfColourR);
            }
            // The channel values are nullable Integers; a NULL in color_table becomes null on the
            // item through the setColor setters.
            _item.setColorR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(_cursorIndexOfColourG)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(_cursorIndexOfColourG);
            }
            _item.setColorG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(_cursorIndexOfColourB)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(_cursorIndexOfColourB);
            }
            _item.setColorB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            _tmpColourPrimaryLabel = _cursor.getString(_cursorIndexOfColourPrimaryLabel);
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpColourSecondaryLabel;
            _tmpColourSecondaryLabel = _cursor.getString(_cursorIndexOfColourSecondaryLabel);
            _item.setColourSecondaryLabel(_tmpColourSecondaryLabel);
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
  public Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(int ideaId) {
    // Same as getAllIdeaProductsWithColoursByIdeaId except the colour join uses uid alone, so a
    // colour uid present in several collections yields one row per matching color_table entry for
    // a single product link.
    final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath,\n" +
            "            COLOR.uid, IDEAPRODUCT.colour_collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel\n" +
            "            FROM my_idea_product_table AS IDEAPRODUCT\n" +
            "            JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n" +
            "            JOIN color_table AS COLOR ON (IDEAPRODUCT.colour_uid = COLOR.uid )\n" +
            "            WHERE IDEAPRODUCT.my_idea_name_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_product_table","products_table","color_table"}, new Callable<List<MyIdeaProductDetails>>() {
      @Override
      public List<MyIdeaProductDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfColorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          // colour_collection_id is still taken from the link row, so with the uid-only join two
          // rows for one link can carry the same collection id but different catalogue colours.
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_collection_id");
          final int _cursorIndexOfColourRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfColourR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfColourG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfColourB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfColourPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfColourSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaProductDetails _item;
            _item = new MyIdeaProductDetails();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setProductCategoryId(_tmpCategoryId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setProductName(_tmpName);
            final String _tmpPackshotFilepath;
            _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            _item.setPackShotFilepath(_tmpPackshotFilepath);
            final String _tmpColorUid;
            _tmpColorUid = _cursor.getString(_cursorIndexOfColorUid);
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            _tmpColourRgb = _cursor.getString(_cursorIndexOfColourRgb);
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            if (_cursor.isNull(_cursorIndexOfColourR)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(_cursorIndexOfColourR);
            }
            _item.setColorR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(_cursorIndexOfColourG)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(_cursorIndexOfColourG);
            }
            _item.setColorG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(_cursorIndexOfColourB)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(_cursorIndexOfColourB);
            }
            _item.setColorB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            _tmpColourPrimaryLabel = _cursor.getString(_cursorIndexOfColourPrimaryLabel);
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpColourSecondaryLabel;
            _tmpColourSecondaryLabel = _cursor.getString(_cursorIndexOfColourSecondaryLabel);
            _item.setColourSecondaryLabel(_tmpColourSecondaryLabel);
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
  public Observable<List<Integer>> getAllVisualizationIdsByIdeaId(int ideaId) {
    // Returns only the visualization ids of an idea, in no fixed order; the list is re-emitted
    // whenever my_idea_visualization_table changes.
    final String _sql = "SELECT id FROM my_idea_visualization_table WHERE my_idea_visualization_table.my_idea_name_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_table"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // The single selected column is read by position 0; a NULL id is kept as a null
            // element so the list length still equals the row count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
  public Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(int vizId) {
    // DISTINCT removes duplicate result rows. The same visualization id feeds two placeholders:
    // one restricts colour uids through the subquery, the other restricts the IDEAVIZCOLOR rows
    // themselves. Results run oldest first by the visualization colour's time stamp.
    final String _sql = "SELECT DISTINCT COLOR.uid, IDEAVIZCOLOR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEAVIZCOLOR.time_stamp,IDEAVIZCOLOR.id FROM" +
            " color_table AS COLOR JOIN my_idea_visualization_colour_table ON (IDEAVIZCOLOR.colour_uid = COLOR.uid AND IDEAVIZCOLOR.collection_id = COLOR.collectionId)," +
            " my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE COLOR.uid IN (SELECT IDEAVIZCOLOR.colour_uid FROM my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE IDEAVIZCOLOR.my_idea_visualization_id = ?)" +
            " AND IDEAVIZCOLOR.my_idea_visualization_id = ?" +
            " ORDER BY IDEAVIZCOLOR.time_stamp ASC";
    // Two arguments are reserved because the SQL has two placeholders; both receive vizId, at
    // positions 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, vizId);
    // Watches the colour catalogue and the visualization colour table, so either kind of change
    // re-runs the query.
    return RxRoom.createObservable(__db, false, new String[]{"color_table","my_idea_visualization_colour_table"}, new Callable<List<MyIdeaVisualizationColorDetails>>() {
      @Override
      public List<MyIdeaVisualizationColorDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<MyIdeaVisualizationColorDetails> _result = new ArrayList<MyIdeaVisualizationColorDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationColorDetails _item;
            _item = new MyIdeaVisualizationColorDetails();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setColorUid(_tmpUid);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            _tmpColourRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setColourR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setColourG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setColourB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            _tmpColourPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final int _tmpId;
            // The visualization colour's id is read as a primitive int, unlike the text ids used
            // by the idea colour queries.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
  public Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(int vizId) {
    // Colours are matched on uid alone here. COLOR.collectionId is selected but no cursor index is
    // taken for it, so the item's collection id is left at whatever
    // MyIdeaVisualizationColorDetails starts with.
    final String _sql = "SELECT DISTINCT COLOR.uid, COLOR.collectionId, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEAVIZCOLOR.time_stamp,IDEAVIZCOLOR.id FROM" +
            " color_table AS COLOR JOIN my_idea_visualization_colour_table ON (IDEAVIZCOLOR.colour_uid = COLOR.uid)," +
            " my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE COLOR.uid IN (SELECT IDEAVIZCOLOR.colour_uid FROM my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE IDEAVIZCOLOR.my_idea_visualization_id = ?)" +
            " AND IDEAVIZCOLOR.my_idea_visualization_id = ?" +
            " ORDER BY IDEAVIZCOLOR.time_stamp ASC";
    // Two placeholders again, both set to vizId in the lines that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, vizId);
    return RxRoom.createObservable(__db, false, new String[]{"color_table","my_idea_visualization_colour_table"}, new Callable<List<MyIdeaVisualizationColorDetails>>() {
      @Override
      public List<MyIdeaVisualizationColorDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<MyIdeaVisualizationColorDetails> _result = new ArrayList<MyIdeaVisualizationColorDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationColorDetails _item;
            _item = new MyIdeaVisualizationColorDetails();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setColorUid(_tmpUid);
            final String _tmpColourRgb;
            _tmpColourRgb = _cursor.getString(_cursorIndexOfRgb);
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setColourR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setColourG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setColourB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            _tmpColourPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id read here is that of the IDEAVIZCOLOR row, keeping each item tied to its
            // visualization colour entry.
            _item.setId(_tmpId);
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
  public Observable<MyIdeaVisualizationData> getVisualizationDataByVizId(int vizId) {
    // Fetches one visualization row by its primary key; the observable re-emits when
    // my_idea_visualization_table changes.
    final String _sql = "SELECT IDEAVISUALIZATION.id, IDEAVISUALIZATION.my_idea_name_id, IDEAVISUALIZATION.time_stamp FROM " +
            "my_idea_visualization_table as IDEAVISUALIZATION " +
            "WHERE IDEAVISUALIZATION.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_table"}, new Callable<MyIdeaVisualizationData>() {
      @Override
      public MyIdeaVisualizationData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaVisualizationData _result;
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaVisualizationData();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpMyIdeaNameId;
            // my_idea_name_id is read with getString, so the owning idea id reaches
            // MyIdeaVisualizationData as text.
            _tmpMyIdeaNameId = _cursor.getString(_cursorIndexOfMyIdeaNameId);
            _result.setMyIdeaNameId(_tmpMyIdeaNameId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            // A missing visualization id gives null here, which produces no emission for that
            // round rather than an error.
            _result = null;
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
  public Observable<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(int vizId) {
    // Looks up the image stored for a visualization by its my_idea_visualization_id, not by the
    // image row's own id.
    final String _sql = "SELECT IDEAVISUALIZATION.id, IDEAVISUALIZATION.image_path, IDEAVISUALIZATION.time_stamp FROM " +
            "my_idea_visualization_image_table as IDEAVISUALIZATION " +
            "WHERE IDEAVISUALIZATION.my_idea_visualization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_image_table"}, new Callable<MyIdeaVisualizationImageDetails>() {
      @Override
      public MyIdeaVisualizationImageDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaVisualizationImageDetails _result;
          // Only the first image row for the visualization is mapped; if several exist, which one
          // comes first is not fixed because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaVisualizationImageDetails();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _result.setImagePath(_tmpImagePath);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the Callable is garbage collected, matching the other
      // reactive reads; before that the query stays bound to this vizId for every rerun.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
