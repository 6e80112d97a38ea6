/*
 * Receives a Retrofit Response on success, or a bare failure signal.
 */
package com.belvelix.cricroyal.modules.base.callbacks

import retrofit2.Response

interface GetResultCallback<T> {

    fun onGetResponse(response: Response<T>)
    fun onGetFailure()
}
