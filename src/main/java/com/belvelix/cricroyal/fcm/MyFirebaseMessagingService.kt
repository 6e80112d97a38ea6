/*
 * Receives Firebase Cloud Messaging pushes, saves each payload's date, time and wiper name as a
 * NotificationList row in AutoWipesDatabase, and then posts a custom-layout notification that
 * opens HomeActivity when tapped. onCreate prepares the database handle, the notification manager,
 * the logo bitmap and the isAppOpen flag before any message arrives. Each message flows from
 * onMessageReceived to handleIntent, which stores the row and then calls showNotification.
 * showNotification creates the channel before building, so the channel exists by the time the
 * notification is posted. The title and message fields are instance state that every incoming
 * message overwrites.
 */
package com.belvelix.cricroyal.fcm

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.database.AutoWipesDatabase
import com.belvelix.cricroyal.database.NotificationList
import com.belvelix.cricroyal.modules.home.activity.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@Suppress("DEPRECATION")
class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * The builder in showNotification and createNotificationChannel both use this id; on API 26
     * and later, a notification posted to a channel id that was never created is not shown.
     */
    private val CHANNEL_ID = "channel_id01"
    val NOTIFICATION_ID = 1

    var notificationManager: NotificationManager? = null
    private var message = ""
    private var title = ""

    var intent: Intent? = null

    var pendingIntent: PendingIntent? = null

    var bitmap: Bitmap? = null

    var autoWipesDatabase: AutoWipesDatabase? = null

    private var isAppOpen = false
    private var wiperName: String = ""
    private var date: String = ""
    private var time: String = ""

    override fun onCreate() {
        super.onCreate()
        // handleIntent dereferences this handle with !!, so every stored row depends on this
        // assignment.
        autoWipesDatabase = AutoWipesDatabase.getInstance(this)

        isAppOpen = isAppRunning(this)

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_logo)
    }

    /**
     * Compares the top activity's package in the first returned task with this app's package,
     * ignoring case; an empty task list gives false.
     */
    private fun isAppRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.getRunningTasks(Int.MAX_VALUE)
        if (tasks.size > 0) {
            val topActivity = tasks[0].topActivity
            if (topActivity!!.packageName.equals(context.packageName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }


    private fun isRunning(ctx: Context): String {
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION") val taskInfo = am.getRunningTasks(1)
        val componentInfo: ComponentName? = taskInfo[0].topActivity
        return componentInfo!!.className
    }

    /**
     * handleIntent runs for every message, including those with an empty data map; the block below
     * only adds logging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleIntent(remoteMessage)
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Data: " + remoteMessage.data)
            Log.d(TAG, "Key Data : " + remoteMessage.data["Name"])

        }
    }


    private fun showNotification(title: String, description: String) {
        createNotificationChannel()

        val customNotification = RemoteViews(packageName, R.layout.custom_normal)
        customNotification.setTextViewText(R.id.tvTitle, title)
        customNotification.setTextViewText(R.id.tvDescription, description)

        val intent = Intent(this, HomeActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK discards any existing task, so the tapped
            // notification starts HomeActivity as the root of a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // FLAG_ONE_SHOT lets this PendingIntent fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        val builder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setSmallIcon(getNotificationIcon())
            priority = NotificationCompat.PRIORITY_DEFAULT
            setAutoCancel(true)
            setContentIntent(pendingIntent)

        }.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(customNotification)

        val manager: NotificationManagerCompat = NotificationManagerCompat.from(this)

        // The fixed NOTIFICATION_ID makes each new notification replace the previous one instead
        // of stacking.
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O (API 26). Calling create again with the
        // same id keeps the existing channel and only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "My Notification"
            val description = "My notification description"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun getNotificationIcon(): Int {
       return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            R.drawable.ic_google_icon
        } else {
           R.drawable.ic_google_icon
        }
    }

    private fun handleIntent(remoteMessage: RemoteMessage) {
        try {
            // A missing key yields the literal text "null", because toString is applied to a
            // nullable String; a payload without "time" stores "null" in that column.
            date = remoteMessage.data["date"].toString()
            time = remoteMessage.data["time"].toString()
            wiperName = remoteMessage.data["wiper_name"].toString()

            val notification = NotificationList()
            notification.date = date
            notification.time = time
            notification.wiper_name = wiperName

            autoWipesDatabase!!.notificationListDao().insert(notification)
            Log.d(TAG, "handleIntent: $wiperName$date")
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Runs whether or not the row was stored, with the payload's title and body.
        title = remoteMessage.data["title"] ?: ""
        // Missing title or body keys become empty strings, which differs from the "null" text that
        // handleIntent stores for missing date fields.
        message = remoteMessage.data["body"] ?: ""
        showNotification(title, message)

    }

    companion object {
        private const val TAG = "MyFirebaseMessagingServ"
        const val NOTIFICATION_CHANNEL_ID = "10001"
        var NOTIFICATION_ID = 1
    }

}
