/*
 * Callback invoked with the notification item that the user selected.
 */
package com.belvelix.cricroyal.fcm.listners

import com.belvelix.cricroyal.fcm.model.NotificationModelFCM

interface NotificationClicked {
    fun onNotificationClicked(notification: NotificationModelFCM.Notification)
}
