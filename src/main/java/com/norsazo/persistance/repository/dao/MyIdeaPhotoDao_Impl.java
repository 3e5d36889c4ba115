/*
 * Maps MyIdeaPhoto objects to rows of my_idea_photo_table using Room adapters and shared
 * statements. All of them are built once in the constructor against the single RoomDatabase passed
 * in. Each public method first asserts that it is not running inside a suspending transaction. It
 * then wraps its work in beginTransaction, setTransactionSuccessful and endTransaction, so a
 * failure before setTransactionSuccessful rolls the change back. The two custom deletes borrow a
 * cached compiled statement with acquire, bind the id and execute, then hand the statement back
 * with release after the transaction ends.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaPhoto;

import java.util.List;

/**
 * Room DAO for my_idea_photo_table, written in the style Room 2.3 generates.
 */
public final class MyIdeaPhotoDao_Impl implements MyIdeaPhotoDao {
  /**
   * Database that every adapter and shared statement below is bound to; every transaction in this
   * class is opened on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyIdeaPhoto> __insertionAdapterOfMyIdeaPhoto;

  public final EntityDeletionOrUpdateAdapter<MyIdeaPhoto> __deletionAdapterOfMyIdeaPhoto;

  public final EntityDeletionOrUpdateAdapter<MyIdeaPhoto> __updateAdapterOfMyIdeaPhoto;

  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaPhoto;

  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaPhotosForIdea;

  public MyIdeaPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaPhoto = new EntityInsertionAdapter<MyIdeaPhoto>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row whose key collides and writes this one in its
        // place. nullif(?, 0) turns an id of 0 into NULL, so the database picks the key: an object
        // with id 0 becomes a fresh row, while one with id 7 overwrites row 7 if it exists.
        return "INSERT OR REPLACE INTO `my_idea_photo_table` (`id`,`my_idea_name_id`,`photo_path`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaPhoto value) {
        // Parameter positions follow the column list: 1 id, 2 my_idea_name_id, 3 photo_path, 4
        // time_stamp. The nullable fields are bound as SQL NULL after a null check.
        stmt.bindLong(1, value.getMyPhotoId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getPhotoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoPath());
        }
        stmt.bindLong(4, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaPhoto = new EntityDeletionOrUpdateAdapter<MyIdeaPhoto>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row, so the other fields of the object passed in play no part in
        // the delete.
        return "DELETE FROM `my_idea_photo_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaPhoto value) {
        stmt.bindLong(1, value.getMyPhotoId());
      }
    };
    this.__updateAdapterOfMyIdeaPhoto = new EntityDeletionOrUpdateAdapter<MyIdeaPhoto>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE; OR REPLACE removes any other row that the
        // updated values would collide with.
        return "UPDATE OR REPLACE `my_idea_photo_table` SET `id` = ?,`my_idea_name_id` = ?,`photo_path` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaPhoto value) {
        stmt.bindLong(1, value.getMyPhotoId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getPhotoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoPath());
        }
        stmt.bindLong(4, value.getTimeStamp());
        // Parameter 5 is the WHERE id, the same value as parameter 1, so the row keeps its key; an
        // id with no matching row updates nothing.
        stmt.bindLong(5, value.getMyPhotoId());
      }
    };
    // Reused compiled DELETE by photo id; every acquire of it below is paired with a release in a
    // finally block.
    this.__preparedStmtOfDeleteIdeaPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_photo_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaPhotosForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_photo_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyIdeaPhoto obj) {
    // Room check that throws if this blocking call is made while a suspending transaction is in
    // progress, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the row written, which for an object with id 0 is
      // the key the database just assigned.
      final long _result = __insertionAdapterOfMyIdeaPhoto.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaPhoto> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception part way through rolls back
      // the rows already inserted from it.
      __insertionAdapterOfMyIdeaPhoto.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaPhoto obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows its DELETE removed, which is 0 when no row has this id; that
      // count becomes the return value.
      _total += __deletionAdapterOfMyIdeaPhoto.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaPhoto> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside this single transaction; its summed
      // count is dropped because this overload returns void.
      __deletionAdapterOfMyIdeaPhoto.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaPhoto obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the object's id, because a plain UPDATE matches nothing and
      // inserts nothing.
      _total += __updateAdapterOfMyIdeaPhoto.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaPhoto> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyIdeaPhoto.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaPhoto(final int photoId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens. executeUpdateDelete then returns the number of
    // rows removed, for example 0 when photoId matches nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaPhoto.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, photoId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement is returned even
      // when executing or committing throws.
      __preparedStmtOfDeleteIdeaPhoto.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaPhotosForIdea(final int myIdeaNameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaPhotosForIdea.acquire();
    int _argIndex = 1;
    // One statement removes every photo row with this my_idea_name_id, and the result counts all
    // of them; three photos under one id returns 3.
    _stmt.bindLong(_argIndex, myIdeaNameId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaPhotosForIdea.release(_stmt);
    }
  }
}
