/*
 * Carries out NotificationListDao against the shared RoomDatabase. Inserts bind each entity's
 * fields into one reusable INSERT OR REPLACE statement. Deletes reuse a shared statement, and
 * reads turn each cursor row into a NotificationList with entityFromCursor. Every write runs
 * inside its own transaction on db.
 */
package com.belvelix.cricroyal.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvelix.cricroyal.database.NotificationList;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationListDao_Impl implements NotificationListDao {
  private final RoomDatabase db;

  // Holds the compiled INSERT OR REPLACE statement and reuses it for each entity inserted through
  // insert and insertAll.
  private final EntityInsertionAdapter insertionAdapterOfNotificationList;

  // Lets deleteAll reuse one compiled statement. It must be released after each acquire so that
  // later calls can take it again.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public NotificationListDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfNotificationList = new EntityInsertionAdapter<NotificationList>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite picks the next autoincrement id. For
        // example, an entity with uid 0 becomes a new row, while one with uid 5 replaces row 5 if
        // that row exists.
        return "INSERT OR REPLACE INTO `NotificationList`(`uid`,`date`,`time`,`wiper_name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationList value) {
        // uid is bound without a null check because getUid is read as a number. The text fields
        // below bind SQL NULL when their getter returns null.
        stmt.bindLong(1, value.getUid());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getWiper_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWiper_name());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationList";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(ArrayList<NotificationList> user) {
    // The whole list is written inside one transaction, so if any row fails the earlier rows of
    // this call are rolled back too.
    db.beginTransaction();
    try {
      insertionAdapterOfNotificationList.insert(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(NotificationList user) {
    db.beginTransaction();
    try {
      insertionAdapterOfNotificationList.insert(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released in finally, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NotificationList> getAll() {
    final String _sql = "SELECT * FROM NotificationList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // The list is sized from the cursor's row count. When the table is empty, the loop never
      // runs and an empty list is returned, not null.
      final List<NotificationList> _result = new ArrayList<NotificationList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationList _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationList getSpecificUser(Integer uid) {
    final String _sql = "SELECT * FROM NotificationList WHERE uid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and "uid = NULL" matches no row in SQL, so the method returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, uid);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final NotificationList _result;
      // Only the first row is read. Because uid is the primary key, at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private NotificationList entityFromCursor(Cursor cursor) {
    // Columns are found by name. A column missing from the cursor gives -1, and then the matching
    // field is not set and keeps the value NotificationList's constructor gave it.
    final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfWiperName = cursor.getColumnIndex("wiper_name");
    final NotificationList _entity;
    _entity = new NotificationList();
    if (_cursorIndexOfUid != -1) {
      final int _tmpUid;
      _tmpUid = cursor.getInt(_cursorIndexOfUid);
      _entity.setUid(_tmpUid);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      _tmpDate = cursor.getString(_cursorIndexOfDate);
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfTime != -1) {
      final String _tmpTime;
      _tmpTime = cursor.getString(_cursorIndexOfTime);
      _entity.setTime(_tmpTime);
    }
    if (_cursorIndexOfWiperName != -1) {
      final String _tmpWiper_name;
      _tmpWiper_name = cursor.getString(_cursorIndexOfWiperName);
      _entity.setWiper_name(_tmpWiper_name);
    }
    return _entity;
  }
}
