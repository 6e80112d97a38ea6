/*
 * Declares the operations on the NotificationList table: replacing inserts, deleting every row,
 * listing all rows, and looking up one row by uid.
 */
package com.belvelix.cricroyal.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belvelix.cricroyal.database.NotificationList;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface NotificationListDao {


    /**
     * With REPLACE, a row whose uid already exists is deleted and written again instead of the
     * insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<NotificationList> user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationList task);

    @Query("DELETE FROM NotificationList")
    void deleteAll();



    @Query("SELECT * FROM NotificationList")
    List<NotificationList> getAll();


    /**
     * Returns null when no row has that uid.
     */
    @Query("SELECT * FROM NotificationList WHERE uid =?")
    NotificationList getSpecificUser(Integer uid);


}
