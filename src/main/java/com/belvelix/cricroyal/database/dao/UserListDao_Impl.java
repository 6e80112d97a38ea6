/*
 * Carries out UserListDao against the shared RoomDatabase. It uses the same pattern as the
 * notification DAO, applied to the sixteen UserList columns. Inserts bind every entity field into
 * one reusable INSERT OR REPLACE statement, deletes reuse a shared statement, and reads build
 * UserList objects column by column in entityFromCursor. Each write call runs in its own
 * transaction on db, and each read closes its cursor and releases its query in finally.
 */
package com.belvelix.cricroyal.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvelix.cricroyal.database.UserList;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserListDao_Impl implements UserListDao {
  private final RoomDatabase db;

  // Holds the compiled INSERT OR REPLACE statement, reused for every entity written through insert
  // and insertAll.
  private final EntityInsertionAdapter insertionAdapterOfUserList;

  // The shared DELETE statement. deleteAll must release it after each acquire so that later calls
  // can reuse it.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public UserListDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfUserList = new EntityInsertionAdapter<UserList>(db) {
      @Override
      public String createQuery() {
        // There are sixteen columns and sixteen placeholders, and bind fills them in this same
        // order, so adding or moving a column means changing both. nullif(?, 0) turns a uid of 0
        // into NULL, so for example a new UserList with uid 0 is given the next autoincrement id,
        // while uid 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `UserList`(`uid`,`userId`,`name`,`email`,`flat`,`society`,`vehicalnumber`,`vehicalmodel`,`parking`,`firebaseId`,`phone`,`notificationToken`,`ProfileAdded`,`profileUrl`,`createdDatetime`,`Washer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserList value) {
        // uid is bound as a number with no null check, and placeholder 1 feeds the nullif
        // described above.
        stmt.bindLong(1, value.getUid());
        // Each text field follows the same rule: a null getter result binds SQL NULL, and anything
        // else binds the string. Placeholder numbers 2 to 16 follow the column order in
        // createQuery.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getFlat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlat());
        }
        if (value.getSociety() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSociety());
        }
        if (value.getVehicalnumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehicalnumber());
        }
        if (value.getVehicalmodel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVehicalmodel());
        }
        if (value.getParking() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParking());
        }
        if (value.getFirebaseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirebaseId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        if (value.getNotificationToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotificationToken());
        }
        if (value.getProfileAdded() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProfileAdded());
        }
        if (value.getProfileUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProfileUrl());
        }
        if (value.getCreatedDatetime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedDatetime());
        }
        if (value.getWasher() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWasher());
        }
      }
    };
    // Each acquire hands out the one compiled statement, or a fresh one when it is already in use.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM UserList";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(ArrayList<UserList> user) {
    // All rows in the list are inserted in one transaction. If any insert throws, endTransaction
    // runs without setTransactionSuccessful and nothing from this call is kept.
    db.beginTransaction();
    try {
      insertionAdapterOfUserList.insert(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(UserList user) {
    db.beginTransaction();
    try {
      // The insert runs inside a transaction, so the write is finished, or rolled back, by the
      // time this method returns.
      insertionAdapterOfUserList.insert(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. This happens even when the delete fails, so the shared statement is never
    // left held.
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
  public List<UserList> getAll() {
    final String _sql = "SELECT * FROM UserList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs directly on the calling thread and returns only when the cursor is ready.
    final Cursor _cursor = db.query(_statement);
    try {
      // The list capacity comes from the row count. An empty table gives an empty list, never
      // null.
      final List<UserList> _result = new ArrayList<UserList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserList _item;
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
  public UserList getUser(String firebaseId) {
    final String _sql = "SELECT * FROM UserList WHERE firebaseId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds NULL, and "firebaseId = NULL" is never true in SQL, so the method returns
    // null even for rows whose firebaseId is null.
    if (firebaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firebaseId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final UserList _result;
      // Only the first matching row is turned into a UserList. With no ORDER BY, which row comes
      // first is not fixed when several rows share the same firebaseId.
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

  // Finds each column by name, so the method works with any column order. A name the cursor lacks
  // gives -1 and leaves that field as UserList's constructor set it.
  private UserList entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    final int _cursorIndexOfFlat = cursor.getColumnIndex("flat");
    final int _cursorIndexOfSociety = cursor.getColumnIndex("society");
    // The lookup uses the lower-case column name "vehicalnumber". Column names here must match the
    // table exactly, including "ProfileAdded" and "Washer", which start with a capital letter.
    final int _cursorIndexOfVehicalNumber = cursor.getColumnIndex("vehicalnumber");
    final int _cursorIndexOfVehicalmodel = cursor.getColumnIndex("vehicalmodel");
    final int _cursorIndexOfParking = cursor.getColumnIndex("parking");
    final int _cursorIndexOfFirebaseId = cursor.getColumnIndex("firebaseId");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfNotificationToken = cursor.getColumnIndex("notificationToken");
    final int _cursorIndexOfProfileAdded = cursor.getColumnIndex("ProfileAdded");
    final int _cursorIndexOfProfileUrl = cursor.getColumnIndex("profileUrl");
    final int _cursorIndexOfCreatedDatetime = cursor.getColumnIndex("createdDatetime");
    final int _cursorIndexOfWasher = cursor.getColumnIndex("Washer");
    final UserList _entity;
    _entity = new UserList();
    if (_cursorIndexOfUid != -1) {
      final int _tmpUid;
      // uid is read with getInt, so a NULL would read as 0. This cannot happen, because uid is
      // declared NOT NULL.
      _tmpUid = cursor.getInt(_cursorIndexOfUid);
      _entity.setUid(_tmpUid);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      // getString returns null for a NULL cell, so empty columns become null fields on the entity.
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      _entity.setEmail(_tmpEmail);
    }
    if (_cursorIndexOfFlat != -1) {
      final String _tmpFlat;
      _tmpFlat = cursor.getString(_cursorIndexOfFlat);
      _entity.setFlat(_tmpFlat);
    }
    if (_cursorIndexOfSociety != -1) {
      final String _tmpSociety;
      _tmpSociety = cursor.getString(_cursorIndexOfSociety);
      _entity.setSociety(_tmpSociety);
    }
    if (_cursorIndexOfVehicalNumber != -1) {
      final String _tmpVehicalnumber;
      _tmpVehicalnumber = cursor.getString(_cursorIndexOfVehicalNumber);
      _entity.setVehicalnumber(_tmpVehicalnumber);
    }
    if (_cursorIndexOfVehicalmodel != -1) {
      final String _tmpVehicalmodel;
      _tmpVehicalmodel = cursor.getString(_cursorIndexOfVehicalmodel);
      _entity.setVehicalmodel(_tmpVehicalmodel);
    }
    if (_cursorIndexOfParking != -1) {
      final String _tmpParking;
      _tmpParking = cursor.getString(_cursorIndexOfParking);
      _entity.setParking(_tmpParking);
    }
    if (_cursorIndexOfFirebaseId != -1) {
      final String _tmpFirebaseId;
      _tmpFirebaseId = cursor.getString(_cursorIndexOfFirebaseId);
      _entity.setFirebaseId(_tmpFirebaseId);
    }
    if (_cursorIndexOfPhone != -1) {
      final String _tmpPhone;
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      _entity.setPhone(_tmpPhone);
    }
    if (_cursorIndexOfNotificationToken != -1) {
      final String _tmpNotificationToken;
      _tmpNotificationToken = cursor.getString(_cursorIndexOfNotificationToken);
      _entity.setNotificationToken(_tmpNotificationToken);
    }
    if (_cursorIndexOfProfileAdded != -1) {
      final String _tmpProfileAdded;
      _tmpProfileAdded = cursor.getString(_cursorIndexOfProfileAdded);
      _entity.setProfileAdded(_tmpProfileAdded);
    }
    if (_cursorIndexOfProfileUrl != -1) {
      final String _tmpProfileUrl;
      _tmpProfileUrl = cursor.getString(_cursorIndexOfProfileUrl);
      _entity.setProfileUrl(_tmpProfileUrl);
    }
    if (_cursorIndexOfCreatedDatetime != -1) {
      final String _tmpCreatedDatetime;
      _tmpCreatedDatetime = cursor.getString(_cursorIndexOfCreatedDatetime);
      _entity.setCreatedDatetime(_tmpCreatedDatetime);
    }
    if (_cursorIndexOfWasher != -1) {
      final String _tmpWasher;
      _tmpWasher = cursor.getString(_cursorIndexOfWasher);
      _entity.setWasher(_tmpWasher);
    }
    // Each field is set only when its column was present in the cursor.
    return _entity;
  }
}
