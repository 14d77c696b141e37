/*
 * Sets up and maintains the SQLite store behind the download records. createOpenHelper gives Room
 * an open helper whose delegate creates the table and its unique game_id index, runs registered
 * callbacks on create and open, and after a migration checks that the table still has the expected
 * shape. The invalidation tracker watches the same table, clearAllTables empties and compacts it,
 * and gameDownloadDao hands every caller one lazily built DAO.
 */
package com.alderio.gtgame.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so a DAO built inside the lock is seen fully constructed by threads that read it
  // without locking.
  private volatile GameDownloadDao _gameDownloadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1001) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so a record with a null string field cannot be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `game_icon` TEXT NOT NULL, `game_name` TEXT NOT NULL, `game_id` TEXT NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `current_size` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `down_status` INTEGER NOT NULL, `down_path` TEXT NOT NULL, `local_path` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_GameDownload_game_id` ON `GameDownload` (`game_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to RoomOpenHelper below, or opening
        // the database fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"43d9480eaab9fdb41f040d3a71af4914\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GameDownload`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before user callbacks
        // run, so both are ready when those callbacks see the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGameDownload = new HashMap<String, TableInfo.Column>(12);
        // The last argument is the position in the primary key: 1 for id, 0 for every other
        // column.
        _columnsGameDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGameDownload.put("account", new TableInfo.Column("account", "INTEGER", true, 0));
        _columnsGameDownload.put("game_icon", new TableInfo.Column("game_icon", "TEXT", true, 0));
        _columnsGameDownload.put("game_name", new TableInfo.Column("game_name", "TEXT", true, 0));
        _columnsGameDownload.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 0));
        _columnsGameDownload.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0));
        _columnsGameDownload.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0));
        _columnsGameDownload.put("current_size", new TableInfo.Column("current_size", "INTEGER", true, 0));
        _columnsGameDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
        _columnsGameDownload.put("down_status", new TableInfo.Column("down_status", "INTEGER", true, 0));
        _columnsGameDownload.put("down_path", new TableInfo.Column("down_path", "TEXT", true, 0));
        _columnsGameDownload.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameDownload = new HashSet<TableInfo.Index>(1);
        _indicesGameDownload.add(new TableInfo.Index("index_GameDownload_game_id", true, Arrays.asList("game_id")));
        final TableInfo _infoGameDownload = new TableInfo("GameDownload", _columnsGameDownload, _foreignKeysGameDownload, _indicesGameDownload);
        // Reads the actual schema; a column, type, nullability or index that differs makes the
        // equals check fail and the open throw.
        final TableInfo _existingGameDownload = TableInfo.read(_db, "GameDownload");
        if (!_infoGameDownload.equals(_existingGameDownload)) {
          throw new IllegalStateException("Migration didn't properly handle GameDownload(com.alderio.gtgame.db.GameDownload).\n"
                  + " Expected:\n" + _infoGameDownload + "\n"
                  + " Found:\n" + _existingGameDownload);
        }
      }
    }, "43d9480eaab9fdb41f040d3a71af4914", "052b4ea25cc6f9a650c7499eff88bd83");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only GameDownload is tracked, so observers hear about changes to that table alone.
    return new InvalidationTracker(this, "GameDownload");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GameDownload`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Because this sits in finally, the checkpoint and compaction run even when the delete
      // failed and rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GameDownloadDao gameDownloadDao() {
    // Lock-free fast path; the second check inside the lock stops two threads from each creating a
    // DAO.
    if (_gameDownloadDao != null) {
      return _gameDownloadDao;
    } else {
      synchronized(this) {
        if(_gameDownloadDao == null) {
          _gameDownloadDao = new GameDownloadDao_Impl(this);
        }
        return _gameDownloadDao;
      }
    }
  }
}
