package com.norsazo.persistance.repository.dao.stores;

import android.database.Cursor;

import androidx.room.H;
import androidx.room.K;
import androidx.room.c;
import androidx.room.d;
import androidx.room.u;
import androidx.room.util.b;
import androidx.room.x;
import androidx.sqlite.db.f;

import com.norsazo.entity.videoguide.VideoGuide;

import io.reactivex.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps VideoGuide objects to rows of video_guide_table. Each write runs in its own transaction,
 * and the transaction commits only if setTransactionSuccessful is reached before endTransaction.
 */
public final class VideoGuideDao_Impl implements VideoGuideDao {
  public final u __db;

  public final d<VideoGuide> __insertionAdapterOfVideoGuide;

  public final c<VideoGuide> __deletionAdapterOfVideoGuide;

  public final c<VideoGuide> __updateAdapterOfVideoGuide;

  public final K __preparedStmtOfDeleteAll;

  public VideoGuideDao_Impl(u __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any existing row that clashes on a unique key and inserts the new
    // one, so insert also works as an upsert. The column order in the SQL must match bind indexes
    // 1 to 9.
    this.__insertionAdapterOfVideoGuide = new d<VideoGuide>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `video_guide_table` (`rowId`,`id`,`code`,`rank`,`source`,`thumbnail`,`thumbnailTablet`,`title`,`videoURL`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f stmt, VideoGuide value) {
        // rowId is bound with no null branch. The other eight columns can be null, and each one
        // checks for null before binding.
        stmt.a(1, value.getRowId());
        if (value.getId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getId());
        }
        if (value.getCode() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getCode());
        }
        if (value.getRank() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getRank());
        }
        if (value.getSource() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getSource());
        }
        if (value.getThumbnail() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getThumbnail());
        }
        if (value.getThumbnailTablet() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getThumbnailTablet());
        }
        if (value.getTitle() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getVideoURL());
        }
      }
    };
    // The delete matches on rowId alone, so the other fields of the passed object have no effect.
    this.__deletionAdapterOfVideoGuide = new c<VideoGuide>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_guide_table` WHERE `rowId` = ?";
      }

      @Override
      public void bind(f stmt, VideoGuide value) {
        stmt.a(1, value.getRowId());
      }
    };
    // UPDATE OR REPLACE removes a row that would clash on a unique constraint instead of failing
    // the update.
    this.__updateAdapterOfVideoGuide = new c<VideoGuide>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `video_guide_table` SET `rowId` = ?,`id` = ?,`code` = ?,`rank` = ?,`source` = ?,`thumbnail` = ?,`thumbnailTablet` = ?,`title` = ?,`videoURL` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(f stmt, VideoGuide value) {
        stmt.a(1, value.getRowId());
        if (value.getId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getId());
        }
        if (value.getCode() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getCode());
        }
        if (value.getRank() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getRank());
        }
        if (value.getSource() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getSource());
        }
        if (value.getThumbnail() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getThumbnail());
        }
        if (value.getThumbnailTablet() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getThumbnailTablet());
        }
        if (value.getTitle() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getVideoURL());
        }
        // The tenth parameter fills the WHERE rowId. Index 1 writes the same value back, so this
        // statement never changes a row's key.
        stmt.a(10, value.getRowId());
      }
    };
    // Removes every row of the table in one statement.
    this.__preparedStmtOfDeleteAll = new K(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_guide_table";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid of the inserted or replacing row.
   */
  @Override
  public long insert(VideoGuide videoGuide) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVideoGuide.insertAndReturnId(videoGuide);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes into one transaction. If any element throws, the entire batch is rolled
   * back.
   */
  @Override
  public void insert(List<VideoGuide> videoGuideEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoGuide.insert(videoGuideEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * _total counts the rows affected: 0 when no row has this rowId, otherwise 1.
   */
  @Override
  public int delete(VideoGuide videoGuide) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfVideoGuide.handle(videoGuide);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All deletions share one transaction and succeed or roll back together.
   */
  @Override
  public void delete(List<VideoGuide> videoGuideEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoGuide.handleMultiple(videoGuideEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * _total is 0 when no row carries the object's rowId, so nothing is written in that case.
   */
  @Override
  public int update(VideoGuide videoGuide) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfVideoGuide.handle(videoGuide);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All updates share one transaction and succeed or roll back together.
   */
  @Override
  public void update(List<VideoGuide> videoGuideEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoGuide.handleMultiple(videoGuideEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally after
    // endTransaction, so it is returned even when the delete throws.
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

  @Override
  public k<List<VideoGuide>> getAllVideoGuideList() {
    // SQLite table names are case-insensitive, so VIDEO_GUIDE_TABLE names the same table as
    // video_guide_table. In ascending order, SQLite places rows with a NULL rank first.
    final String _sql = "SELECT * FROM VIDEO_GUIDE_TABLE ORDER BY rank ";
    final x _statement = x.a(_sql, 0);
    return H.a(__db, false, new String[]{"VIDEO_GUIDE_TABLE"}, new Callable<List<VideoGuide>>() {
      @Override
      public List<VideoGuide> call() throws Exception {
        // The cursor is closed in finally, so an exception while mapping a row cannot leave it
        // open.
        final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = b.a(_cursor, "rowId");
          final int _cursorIndexOfId = b.a(_cursor, "id");
          final int _cursorIndexOfCode = b.a(_cursor, "code");
          final int _cursorIndexOfRank = b.a(_cursor, "rank");
          final int _cursorIndexOfSource = b.a(_cursor, "source");
          final int _cursorIndexOfThumbnail = b.a(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailTablet = b.a(_cursor, "thumbnailTablet");
          final int _cursorIndexOfTitle = b.a(_cursor, "title");
          final int _cursorIndexOfVideoURL = b.a(_cursor, "videoURL");
          // The list capacity is sized to the row count, so it is not resized while filling.
          final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoGuide _item;
            _item = new VideoGuide();
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRowId(_tmpRowId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final Integer _tmpRank;
            // rank and source are nullable Integers. The isNull check keeps a SQL NULL as null
            // instead of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            final Integer _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpThumbnailTablet;
            _tmpThumbnailTablet = _cursor.getString(_cursorIndexOfThumbnailTablet);
            _item.setThumbnailTablet(_tmpThumbnailTablet);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpVideoURL;
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            _item.setVideoURL(_tmpVideoURL);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This runs when the callable is garbage-collected, not when a query finishes, so its timing
      // is unpredictable.
      @Override
      public void finalize() {
        _statement.c();
      }
    });
  }

  @Override
  public k<List<VideoGuide>> getVideoGuideById(final String guideId) {
    final String _sql = "SELECT * FROM VIDEO_GUIDE_TABLE WHERE id = ? ORDER BY rank";
    // The parameter is bound once, here, so every run of the callable queries the same guideId.
    final x _statement = x.a(_sql, 1);
    if (guideId == null) {
      _statement.a(1);
    } else {
      _statement.a(1, guideId);
    }
    return H.a(__db, false, new String[]{"VIDEO_GUIDE_TABLE"}, new Callable<List<VideoGuide>>() {
      @Override
      public List<VideoGuide> call() throws Exception {
        // The cursor is closed in finally, so an exception while mapping a row cannot leave it
        // open.
        final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = b.a(_cursor, "rowId");
          final int _cursorIndexOfId = b.a(_cursor, "id");
          final int _cursorIndexOfCode = b.a(_cursor, "code");
          final int _cursorIndexOfRank = b.a(_cursor, "rank");
          final int _cursorIndexOfSource = b.a(_cursor, "source");
          final int _cursorIndexOfThumbnail = b.a(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailTablet = b.a(_cursor, "thumbnailTablet");
          final int _cursorIndexOfTitle = b.a(_cursor, "title");
          final int _cursorIndexOfVideoURL = b.a(_cursor, "videoURL");
          final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoGuide _item;
            _item = new VideoGuide();
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRowId(_tmpRowId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final Integer _tmpRank;
            // The isNull check keeps a NULL rank or source as null instead of a number.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            final Integer _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpThumbnailTablet;
            _tmpThumbnailTablet = _cursor.getString(_cursorIndexOfThumbnailTablet);
            _item.setThumbnailTablet(_tmpThumbnailTablet);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpVideoURL;
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            _item.setVideoURL(_tmpVideoURL);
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
}
