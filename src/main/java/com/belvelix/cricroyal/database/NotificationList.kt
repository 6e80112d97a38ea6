package com.belvelix.cricroyal.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One stored push message. The property names give the getters and setters (getWiper_name,
 * setWiper_name) that NotificationListDao_Impl calls; a uid of 0 lets the database assign one.
 */
@Entity
class NotificationList : Serializable {

    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0

    var date: String? = null

    var time: String? = null

    var wiper_name: String? = null
}
