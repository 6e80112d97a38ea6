/*
 * Declares the operations on the UserList table: replacing inserts, deleting every row, listing
 * all rows, and finding one user by firebaseId.
 */
package com.belvelix.cricroyal.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belvelix.cricroyal.database.UserList;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface UserListDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<UserList> user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserList task);

    @Query("DELETE  FROM UserList")
    void deleteAll();



    @Query("SELECT * FROM UserList")
    List<UserList> getAll();


    /**
     * firebaseId has no unique constraint in the schema, so several rows may match. The
     * implementation returns the first one, or null when none match.
     */
    @Query("SELECT * FROM UserList WHERE firebaseId =?")
    UserList getUser(String firebaseId);


}
