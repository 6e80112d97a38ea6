package com.belvelix.cricroyal.modules.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson response body for the news list. Every field stays null when its key is missing from the
 * JSON.
 */
class NewsReponseModel {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: ArrayList<Data>? = null

    class Data {

        @SerializedName("image")
        @Expose
        var image: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("pub_date")
        @Expose
        var pubDate: String? = null

    }

}
