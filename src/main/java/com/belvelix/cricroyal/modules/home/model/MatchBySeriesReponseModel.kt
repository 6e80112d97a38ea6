/*
 * Maps the response listing the matches of one series: status, message and an ArrayList of Data
 * entries. Unlike the finished and live match models, this Data does not implement Serializable,
 * so an entry cannot go through Java serialization as it is. Every field defaults to null and
 * stays null when its key is absent from the JSON.
 */
package com.belvelix.cricroyal.modules.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchBySeriesReponseModel {
    @SerializedName("data")
    @Expose
    var data: ArrayList<Data>? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    class Data {
        @SerializedName("date_wise")
        @Expose
        var dateWise: String? = null

        @SerializedName("fav_team")
        @Expose
        var favTeam: String? = null

        @SerializedName("match_date")
        @Expose
        var matchDate: String? = null

        /**
         * matchId is an Int?, so a JSON value such as 101 binds directly, while a non-numeric
         * string such as "abc" makes Gson throw during parsing.
         */
        @SerializedName("match_id")
        @Expose
        var matchId: Int? = null

        @SerializedName("match_time")
        @Expose
        var matchTime: String? = null

        @SerializedName("match_type")
        @Expose
        var matchType: String? = null

        @SerializedName("matchs")
        @Expose
        var matchs: String? = null

        /**
         * Rates arrive here as Strings, unlike the Float rates of
         * LiveMatchesListReponseModel.Data. Numeric use needs parsing and a check for null or
         * malformed text.
         */
        @SerializedName("max_rate")
        @Expose
        var maxRate: String? = null

        @SerializedName("min_rate")
        @Expose
        var minRate: String? = null

        @SerializedName("team_a")
        @Expose
        var teamA: String? = null

        @SerializedName("team_a_id")
        @Expose
        var teamAId: Int? = null

        @SerializedName("team_a_img")
        @Expose
        var teamAImg: String? = null

        @SerializedName("team_a_short")
        @Expose
        var teamAShort: String? = null

        @SerializedName("team_b")
        @Expose
        var teamB: String? = null

        @SerializedName("team_b_id")
        @Expose
        var teamBId: Int? = null

        @SerializedName("team_b_img")
        @Expose
        var teamBImg: String? = null

        @SerializedName("team_b_short")
        @Expose
        var teamBShort: String? = null

        @SerializedName("venue")
        @Expose
        var venue: String? = null
    }
}
