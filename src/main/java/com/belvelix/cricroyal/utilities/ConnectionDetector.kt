package com.belvelix.cricroyal.utilities

import android.content.Context
import android.net.ConnectivityManager

/**
 * Asks the system whether the active network is connected. No network at all counts as offline.
 */
class ConnectionDetector(private val context: Context) {

    val isConnectingToInternet: Boolean
        get() {
            val connectivity =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val info = connectivity?.activeNetworkInfo
            return info != null && info.isConnected
        }
}
