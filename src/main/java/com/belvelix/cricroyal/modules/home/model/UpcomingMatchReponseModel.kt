/*
 * Holds the Gson-parsed reply that lists upcoming matches, made up of a message, a status flag and
 * a list of match rows. Each row carries the match's date, time and type, its series, venue and
 * rate bounds, and the name, id, image and short name of both sides. Every field is nullable and
 * starts as null, so readers must handle any key that was absent from the JSON.
 */
package com.belvelix.cricroyal.modules.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpcomingMatchReponseModel {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * Declared as Kotlin's read-only List, so callers that need to change the rows must copy them
     * first.
     */
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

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
         * Both rate bounds arrive as strings. Any numeric comparison has to parse them first and
         * deal with null or non-numeric text there.
         */
        @SerializedName("max_rate")
        @Expose
        var maxRate: String? = null

        @SerializedName("min_rate")
        @Expose
        var minRate: String? = null

        @SerializedName("series")
        @Expose
        var series: String? = null

        @SerializedName("series_id")
        @Expose
        var seriesId: Int? = null

        /**
         * The team fields come in matching groups: teamA, teamAId, teamAImg and teamAShort
         * describe one side, and the teamB fields describe the other.
         */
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
