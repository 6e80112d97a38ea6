/*
 * Callback pair that receives one granted or denied outcome per permission result.
 */
package com.telsalor.harbour.driver.utilities

interface RPResultListener {
    fun onPermissionGranted()
    fun onPermissionDenied()
}
