package com.belvelix.cricroyal.modules.base.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class for a common API response
 */
class CommonResponseModel {

    /**
     * Keys missing from the JSON keep these defaults: false and "".
     */
    @SerializedName("isSuccess")
    @Expose
    internal var isSuccess = false

    @SerializedName("message")
    @Expose
    internal var message = ""

}
