/*
 * Contravariant Retrofit callback; UnsafeVariance lets T appear inside the Response parameter.
 */
package com.belvelix.cricroyal.modules.base.callbacks

import retrofit2.Response

interface PostResultCallback<in T> {

    fun onResponse(response: Response<@UnsafeVariance T>)
    fun onFailure()
}
