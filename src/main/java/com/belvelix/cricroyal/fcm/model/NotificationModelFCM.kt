package com.belvelix.cricroyal.fcm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson response body for the notification list. Fields stay null when their key is missing.
 */
class NotificationModelFCM {

    @SerializedName("isSuccess")
    @Expose
    var isSuccess: Boolean? = null

    @SerializedName("notification_data")
    @Expose
    var notificationData: ArrayList<Notification>? = null

    /**
     * One notification row; the click handler receives it whole and reads no field.
     */
    class Notification

}
