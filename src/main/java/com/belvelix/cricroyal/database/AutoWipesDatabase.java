/*
 * Holds a single shared Room database over the UserList and NotificationList tables, stored in one
 * file and built on first request. Callers get it through getInstance and then use the two
 * data-access objects it exposes to read and write those tables.
 */
package com.belvelix.cricroyal.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belvelix.cricroyal.database.dao.NotificationListDao;
import com.belvelix.cricroyal.database.dao.UserListDao;

@Database(
        entities = {UserList.class, NotificationList.class},
        version = 14
)
public abstract class AutoWipesDatabase extends RoomDatabase {

    private static volatile AutoWipesDatabase INSTANCE;
    private static final String DB_NAME = "AutoWipes.db";

    // Synchronized so that two threads making the first call cannot each build their own database.
    // Every later call returns the cached instance, and the context from the first call is the one
    // used to build it.
    public static synchronized AutoWipesDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = create(context);
        }
        return INSTANCE;
    }

    // Build the database; on a version change the old data is dropped instead of migrated
    private static AutoWipesDatabase create(final Context context) {

        // Because of allowMainThreadQueries, the data-access methods can be called from the UI
        // thread without Room rejecting them.
        return Room.databaseBuilder(
                context,
                AutoWipesDatabase.class,
                DB_NAME).allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public abstract UserListDao userListDao();

    public abstract NotificationListDao notificationListDao();

}
