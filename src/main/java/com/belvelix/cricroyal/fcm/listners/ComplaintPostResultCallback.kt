/*
 * Callback pair for complaint requests: one method receives the Retrofit response and the other
 * signals failure.
 */
package com.belvelix.cricroyal.fcm.listners

import retrofit2.Response

interface ComplaintPostResultCallback<T> {
    fun onComplaintResponse(response: Response<T>)
    fun onComplaintFailure()
}
