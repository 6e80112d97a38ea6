/*
 * Wraps ActivityCompat to request runtime permissions, check whether one is held, and turn a
 * request's grant array into listener calls. Callers request first, then pass the later
 * grantResults to onRequestPermissionsResult, which reports each entry separately, so one request
 * can fire the listener several times.
 */
package com.telsalor.harbour.driver.utilities

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object RuntimePermissionUtil {

    fun onRequestPermissionsResult(grantResults: IntArray, rpResultListener: RPResultListener) {
        // notify the listener once for every permission result
        if (grantResults.isNotEmpty()) {
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    rpResultListener.onPermissionGranted()
                } else {
                    rpResultListener.onPermissionDenied()
                }
            }
        }
    }

    fun requestPermission(activity: Activity?, permissions: Array<String>?, requestCode: Int) {
        // A null activity or permissions array throws NullPointerException through the !!
        // operators.
        ActivityCompat.requestPermissions(activity!!, permissions!!, requestCode)
    }

    fun requestPermission(activity: Activity?, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity!!, arrayOf(permission), requestCode)
    }

    fun checkPermissonGranted(context: Context?, permission: String?): Boolean {
        // Any status other than granted yields false.
        return ActivityCompat.checkSelfPermission(
                context!!, permission!!
        ) == PackageManager.PERMISSION_GRANTED
    }
}
