/*
 * Supplies the concrete database that AutoWipesDatabase declares. It creates the two tables,
 * checks an existing file's schema when opening it, and builds each data-access object once. Room
 * calls createOpenHelper while the database is being built. The helper's delegate then creates the
 * tables on a fresh file, or checks the schema after an upgrade, and keeps the opened handle in
 * onOpen. The invalidation tracker watches both tables, and clearAllTables empties both of them in
 * one transaction.
 */
package com.belvelix.cricroyal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belvelix.cricroyal.database.dao.NotificationListDao;
import com.belvelix.cricroyal.database.dao.NotificationListDao_Impl;
import com.belvelix.cricroyal.database.dao.UserListDao;
import com.belvelix.cricroyal.database.dao.UserListDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoWipesDatabase_Impl extends AutoWipesDatabase {
  // Volatile so the double-checked lazy creation in userListDao publishes a fully built object to
  // other threads. The same applies to _notificationListDao.
  private volatile UserListDao _userListDao;

  private volatile NotificationListDao _notificationListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 14 passed here must match the version in the @Database annotation. The two strings after
    // the delegate are identity hashes that Room compares with the one saved in room_master_table
    // to decide whether the stored schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column lists and types here must match those checked in validateMigration; any
        // difference makes opening an existing file throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationList` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `time` TEXT, `wiper_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserList` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `email` TEXT, `flat` TEXT, `society` TEXT, `vehicalnumber` TEXT, `vehicalmodel` TEXT, `parking` TEXT, `firebaseId` TEXT, `phone` TEXT, `notificationToken` TEXT, `ProfileAdded` TEXT, `profileUrl` TEXT, `createdDatetime` TEXT, `Washer` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Saves the current schema's identity hash under a fixed row id, so the next open can tell
        // whether the file was made by this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e40f549337dbff9745671c6c63c63b23\")");
      }

      // Used when the version changes with no migration. With fallbackToDestructiveMigration the
      // old tables are dropped and createAllTables runs again, so all stored users and
      // notifications are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NotificationList`");
        _db.execSQL("DROP TABLE IF EXISTS `UserList`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards the event to any callbacks registered when the database was built. The list may
        // be null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored and the invalidation tracker set up before the user callbacks
        // run, so that queries made inside those callbacks already work.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Describes each table as the entity expects it, reads the real layout from the file with
      // TableInfo.read, and compares the two. The only primary-key column is uid, at position 1,
      // and every other column is a nullable TEXT column, so any missing, renamed or retyped
      // column fails the check.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNotificationList = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationList.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsNotificationList.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsNotificationList.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsNotificationList.put("wiper_name", new TableInfo.Column("wiper_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationList = new TableInfo("NotificationList", _columnsNotificationList, _foreignKeysNotificationList, _indicesNotificationList);
        final TableInfo _existingNotificationList = TableInfo.read(_db, "NotificationList");
        // The exception text prints both the expected and the found table layouts, which shows
        // exactly which column differs.
        if (! _infoNotificationList.equals(_existingNotificationList)) {
          throw new IllegalStateException("Migration didn't properly handle NotificationList(com.belvelix.cricroyal.database.NotificationList).\n"
                  + " Expected:\n" + _infoNotificationList + "\n"
                  + " Found:\n" + _existingNotificationList);
        }
        final HashMap<String, TableInfo.Column> _columnsUserList = new HashMap<String, TableInfo.Column>(16);
        _columnsUserList.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsUserList.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsUserList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserList.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserList.put("flat", new TableInfo.Column("flat", "TEXT", false, 0));
        _columnsUserList.put("society", new TableInfo.Column("society", "TEXT", false, 0));
        _columnsUserList.put("vehicalnumber", new TableInfo.Column("vehicalnumber", "TEXT", false, 0));
        _columnsUserList.put("vehicalmodel", new TableInfo.Column("vehicalmodel", "TEXT", false, 0));
        _columnsUserList.put("parking", new TableInfo.Column("parking", "TEXT", false, 0));
        _columnsUserList.put("firebaseId", new TableInfo.Column("firebaseId", "TEXT", false, 0));
        _columnsUserList.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUserList.put("notificationToken", new TableInfo.Column("notificationToken", "TEXT", false, 0));
        _columnsUserList.put("ProfileAdded", new TableInfo.Column("ProfileAdded", "TEXT", false, 0));
        _columnsUserList.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0));
        _columnsUserList.put("createdDatetime", new TableInfo.Column("createdDatetime", "TEXT", false, 0));
        _columnsUserList.put("Washer", new TableInfo.Column("Washer", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserList = new TableInfo("UserList", _columnsUserList, _foreignKeysUserList, _indicesUserList);
        final TableInfo _existingUserList = TableInfo.read(_db, "UserList");
        if (! _infoUserList.equals(_existingUserList)) {
          throw new IllegalStateException("Migration didn't properly handle UserList(com.belvelix.cricroyal.database.UserList).\n"
                  + " Expected:\n" + _infoUserList + "\n"
                  + " Found:\n" + _existingUserList);
        }
      }
    }, "e40f549337dbff9745671c6c63c63b23", "7da00bdf6d4d085c50946fefca8496ad");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual SQLite helper. The database file name and the open
    // callback built above are handed to it through _sqliteConfig.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Listing both table names lets observers be told when a write changes either table.
    return new InvalidationTracker(this, "NotificationList","UserList");
  }

  // Deletes every row from both tables, checkpoints the write-ahead log, and compacts the file.
  @Override
  public void clearAllTables() {
    // Runs before any SQL, so that misuse from the wrong thread is caught before data is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NotificationList`");
      _db.execSQL("DELETE FROM `UserList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint and compaction are tried even when a delete threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it runs only when no outer
      // transaction is still active on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotificationListDao notificationListDao() {
    // The fast path reads the volatile field without locking. Only the first callers enter the
    // synchronized block, where the second null check stops two threads from each creating a DAO.
    if (_notificationListDao != null) {
      return _notificationListDao;
    } else {
      synchronized(this) {
        if(_notificationListDao == null) {
          _notificationListDao = new NotificationListDao_Impl(this);
        }
        return _notificationListDao;
      }
    }
  }

  @Override
  public UserListDao userListDao() {
    if (_userListDao != null) {
      return _userListDao;
    } else {
      synchronized(this) {
        if(_userListDao == null) {
          _userListDao = new UserListDao_Impl(this);
        }
        return _userListDao;
      }
    }
  }
}
