package com.belvelix.cricroyal.modules.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson response body for player (batsman and bowler) ratings. Every field stays null when its key
 * is missing from the JSON.
 */
class BatsManRatingReponseModel {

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

        @SerializedName("country")
        @Expose
        var country: String? = null

        @SerializedName("rank")
        @Expose
        var rank: Int? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("rating")
        @Expose
        var rating: Int? = null

    }

}
