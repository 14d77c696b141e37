/*
 * Implements the download-record DAO on top of Room. The constructor prepares five statement
 * holders once: an insert that replaces on conflict, a delete and an update keyed by id, and two
 * reusable deletes for the whole table and for one game_id. Each write method runs its statement
 * inside a database transaction that is marked successful only when no exception is thrown. The
 * two read methods map cursor rows onto GameDownload objects field by field and close the cursor
 * and release the query in finally.
 */
package com.alderio.gtgame.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDownloadDao_Impl implements GameDownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGameDownload;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGameDownload;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGameDownload;

  // Shared statement for deleting every row; each acquire is paired with a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public GameDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameDownload = new EntityInsertionAdapter<GameDownload>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh key; any other
        // id is written as given. OR REPLACE first removes a row that clashes on id or on the
        // unique game_id. For example, inserting game_id "g1" with id 0 while "g1" already exists
        // as id 3 deletes row 3 and stores the new row under a new id.
        return "INSERT OR REPLACE INTO `GameDownload`(`id`,`account`,`game_icon`,`game_name`,`game_id`,`file_name`,`file_size`,`current_size`,`progress`,`down_status`,`down_path`,`local_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameDownload value) {
        // Parameter indices follow the column order in the SQL above, 1 for id through 12 for
        // local_path; reordering either side alone shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccount());
        // A null string is bound as NULL, which the NOT NULL column rejects; with no column
        // default, the statement fails and the transaction rolls back.
        if (value.getGameIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameIcon());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameName());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        stmt.bindLong(7, value.getFileSize());
        stmt.bindLong(8, value.getCurrentSize());
        stmt.bindLong(9, value.getProgress());
        stmt.bindLong(10, value.getDownStatus());
        if (value.getDownPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPath());
        }
      }
    };
    this.__deletionAdapterOfGameDownload = new EntityDeletionOrUpdateAdapter<GameDownload>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; a record never stored, still with id 0, matches nothing
        // because inserts never keep 0 as a key.
        return "DELETE FROM `GameDownload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameDownload value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGameDownload = new EntityDeletionOrUpdateAdapter<GameDownload>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current id, bound last as parameter 13. OR REPLACE lets a
        // changed game_id take over by removing any other row that already holds it under the
        // unique index.
        return "UPDATE OR REPLACE `GameDownload` SET `id` = ?,`account` = ?,`game_icon` = ?,`game_name` = ?,`game_id` = ?,`file_name` = ?,`file_size` = ?,`current_size` = ?,`progress` = ?,`down_status` = ?,`down_path` = ?,`local_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameDownload value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccount());
        if (value.getGameIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameIcon());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameName());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        stmt.bindLong(7, value.getFileSize());
        stmt.bindLong(8, value.getCurrentSize());
        stmt.bindLong(9, value.getProgress());
        stmt.bindLong(10, value.getDownStatus());
        if (value.getDownPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPath());
        }
        // Same value as parameter 1, so the update never moves a row to another key.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GameDownload";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the record for one game; with the unique index this removes at most one row.
        final String _query = "DELETE FROM GameDownload WHERE game_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(GameDownload account) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the stored row, boxed into Long for the interface.
      long _result = __insertionAdapterOfGameDownload.insertAndReturnId(account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<GameDownload> accounts) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any element rolls back those already
      // inserted in this call.
      __insertionAdapterOfGameDownload.insert(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GameDownload account) {
    __db.beginTransaction();
    try {
      // handle runs the id-keyed delete; its count of affected rows is not returned.
      __deletionAdapterOfGameDownload.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(GameDownload account) {
    // Like the other writes, the update is committed only if handle returns normally; an exception
    // leaves the transaction unmarked and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __updateAdapterOfGameDownload.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(String account) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null game ID is bound as NULL; game_id = NULL is never true in SQL, so nothing is
      // deleted.
      if (account == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, account);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public List<GameDownload> loadAll() {
    final String _sql = "SELECT * FROM GameDownload";
    // No bind arguments, so the query is acquired with zero parameter slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name once before the loop; getColumnIndexOrThrow fails at once if
      // the result lacks a column the mapping expects.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
      final int _cursorIndexOfGameIcon = _cursor.getColumnIndexOrThrow("game_icon");
      final int _cursorIndexOfGameName = _cursor.getColumnIndexOrThrow("game_name");
      final int _cursorIndexOfGameId = _cursor.getColumnIndexOrThrow("game_id");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_size");
      final int _cursorIndexOfCurrentSize = _cursor.getColumnIndexOrThrow("current_size");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfDownStatus = _cursor.getColumnIndexOrThrow("down_status");
      final int _cursorIndexOfDownPath = _cursor.getColumnIndexOrThrow("down_path");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("local_path");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<GameDownload> _result = new ArrayList<GameDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameDownload _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAccount;
        _tmpAccount = _cursor.getInt(_cursorIndexOfAccount);
        final String _tmpGameIcon;
        _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final long _tmpCurrentSize;
        _tmpCurrentSize = _cursor.getLong(_cursorIndexOfCurrentSize);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpDownStatus;
        _tmpDownStatus = _cursor.getInt(_cursorIndexOfDownStatus);
        final String _tmpDownPath;
        _tmpDownPath = _cursor.getString(_cursorIndexOfDownPath);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        // Values are read into locals first and then copied in through setters, so GameDownload is
        // built with its no-argument constructor and one setter per column.
        _item = new GameDownload();
        _item.setId(_tmpId);
        _item.setAccount(_tmpAccount);
        _item.setGameIcon(_tmpGameIcon);
        _item.setGameName(_tmpGameName);
        _item.setGameId(_tmpGameId);
        _item.setFileName(_tmpFileName);
        _item.setFileSize(_tmpFileSize);
        _item.setCurrentSize(_tmpCurrentSize);
        _item.setProgress(_tmpProgress);
        _item.setDownStatus(_tmpDownStatus);
        _item.setDownPath(_tmpDownPath);
        _item.setLocalPath(_tmpLocalPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to Room's pool happen whether the mapping
      // finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GameDownload selectGameDownloadByGameID(String gameID) {
    final String _sql = "SELECT * FROM GameDownload WHERE game_id =?";
    // One parameter slot for the game ID bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes game_id = NULL match no row, so a null gameID yields null.
    if (gameID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
      final int _cursorIndexOfGameIcon = _cursor.getColumnIndexOrThrow("game_icon");
      final int _cursorIndexOfGameName = _cursor.getColumnIndexOrThrow("game_name");
      final int _cursorIndexOfGameId = _cursor.getColumnIndexOrThrow("game_id");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_size");
      final int _cursorIndexOfCurrentSize = _cursor.getColumnIndexOrThrow("current_size");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfDownStatus = _cursor.getColumnIndexOrThrow("down_status");
      final int _cursorIndexOfDownPath = _cursor.getColumnIndexOrThrow("down_path");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("local_path");
      final GameDownload _result;
      // Only the first row is read; the unique index means a non-null game ID matches at most one
      // anyway. No match returns null, so callers must check before use.
      if(_cursor.moveToFirst()) {
        _result = new GameDownload();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpAccount;
        _tmpAccount = _cursor.getInt(_cursorIndexOfAccount);
        _result.setAccount(_tmpAccount);
        final String _tmpGameIcon;
        _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        _result.setGameIcon(_tmpGameIcon);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _result.setGameName(_tmpGameName);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpCurrentSize;
        _tmpCurrentSize = _cursor.getLong(_cursorIndexOfCurrentSize);
        _result.setCurrentSize(_tmpCurrentSize);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final int _tmpDownStatus;
        _tmpDownStatus = _cursor.getInt(_cursorIndexOfDownStatus);
        _result.setDownStatus(_tmpDownStatus);
        final String _tmpDownPath;
        _tmpDownPath = _cursor.getString(_cursorIndexOfDownPath);
        _result.setDownPath(_tmpDownPath);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _result.setLocalPath(_tmpLocalPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
