/*
 * Holds the Gson-parsed reply to a team-rating request, made up of a message, a status flag and a
 * list of rows giving each team's point, rank and rating.
 */
package com.belvelix.cricroyal.modules.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TeamRatingReponseModel {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: ArrayList<Data>? = null

    /**
     * One row per team. Any key missing from the JSON leaves its field at the null default.
     */
    class Data {

        @SerializedName("point")
        @Expose
        var point: Int? = null

        @SerializedName("rank")
        @Expose
        var rank: Int? = null

        @SerializedName("rating")
        @Expose
        var rating: Int? = null

        @SerializedName("team")
        @Expose
        var team: String? = null

    }

}
