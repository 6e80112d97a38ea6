/*
 * Holds one user record mapped from JSON by Gson, with each @SerializedName naming the JSON key.
 * Every mapped property is a nullable String that starts at null, so a key missing from the JSON
 * leaves it null. Yes/no fields such as is_profile_added and isWasher are kept as text too.
 * Serializable lets the whole object travel in an Intent or Bundle.
 */
package com.belvelix.cricroyal.database

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserList : Serializable {

    var uid: Int = 0

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("firebase_id")
    @Expose
    var firebaseId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("society")
    @Expose
    var society: String? = null

    @SerializedName("flat")
    @Expose
    var flat: String? = null

    @SerializedName("vehicalnumber")
    @Expose
    var vehicalnumber: String? = null

    @SerializedName("vehicalmodel")
    @Expose
    var vehicalmodel: String? = null

    @SerializedName("parking")
    @Expose
    var parking: String? = null

    @SerializedName("profile_url")
    @Expose
    var profileUrl: String? = null

    @SerializedName("is_profile_added")
    @Expose
    var ProfileAdded: String? = null

    @SerializedName("isWasher")
    @Expose
    var Washer: String? = null

    @SerializedName("notification_token")
    @Expose
    var notificationToken: String? = null

    @SerializedName("created_datetime")
    @Expose
    var createdDatetime: String? = null
}
