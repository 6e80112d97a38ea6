/*
 * Maps a JSON response onto a status flag, a message and a list of records shaped like the graph
 * records. Values are nullable and are bound to the key named in @SerializedName. Here inning is
 * typed Int, so a non-numeric inning value makes Gson parsing throw.
 */
package com.belvelix.cricroyal.modules.match.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryMatchReponseModel : Serializable {
    @Expose
    @SerializedName("data")
    var data: List<Data?>? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null
    class Data {
        @Expose
        @SerializedName("date_time")
        var dateTime: String? = null

        @Expose
        @SerializedName("inning")
        var inning: Int? = null

        @Expose
        @SerializedName("match_odd_id")
        var matchOddId: Int? = null

        @Expose
        @SerializedName("max_rate")
        var maxRate: String? = null

        @Expose
        @SerializedName("min_rate")
        var minRate: String? = null

        @Expose
        @SerializedName("overs")
        var overs: String? = null

        @Expose
        @SerializedName("runs")
        var runs: String? = null

        @Expose
        @SerializedName("s_max")
        var sMax: String? = null

        @Expose
        @SerializedName("s_min")
        var sMin: String? = null

        @Expose
        @SerializedName("score")
        var score: String? = null

        @Expose
        @SerializedName("team")
        var team: String? = null

        @Expose
        @SerializedName("time")
        var time: String? = null
        /**
         * Has no JSON annotations and defaults to -1 until assigned.
         */
        var newover: Int = -1
    }
}
