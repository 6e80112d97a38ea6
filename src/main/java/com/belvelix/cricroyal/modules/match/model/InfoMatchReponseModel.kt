/*
 * Maps a JSON response onto a status flag, a message and one match-details object rather than a
 * list. The details hold series, venue, date and time, officials, toss and man-of-match text. For
 * each of two teams they also hold a name, a short name, an image string and an integer id. Every
 * field is nullable and bound to the JSON key named in its @SerializedName, so a missing key
 * leaves null and callers must check before use.
 */
package com.belvelix.cricroyal.modules.match.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InfoMatchReponseModel : Serializable {
    @Expose
    @SerializedName("data")
    var data: Data? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    class Data {
        @Expose
        @SerializedName("man_of_match")
        var manOfMatch: String? = null

        @Expose
        @SerializedName("match_date")
        var matchDate: String? = null

        @Expose
        @SerializedName("match_time")
        var matchTime: String? = null

        @Expose
        @SerializedName("match_type")
        var matchType: String? = null

        @Expose
        @SerializedName("matchs")
        var matchs: String? = null

        @Expose
        @SerializedName("referee")
        var referee: String? = null

        @Expose
        @SerializedName("series")
        var series: String? = null

        @Expose
        @SerializedName("team_a")
        var teamA: String? = null

        /**
         * Team ids are parsed as Int, unlike the other details, which stay strings.
         */
        @Expose
        @SerializedName("team_a_id")
        var teamAId: Int? = null

        @Expose
        @SerializedName("team_a_img")
        var teamAImg: String? = null

        @Expose
        @SerializedName("team_a_short")
        var teamAShort: String? = null

        @Expose
        @SerializedName("team_b")
        var teamB: String? = null

        @Expose
        @SerializedName("team_b_id")
        var teamBId: Int? = null

        @Expose
        @SerializedName("team_b_img")
        var teamBImg: String? = null

        @Expose
        @SerializedName("team_b_short")
        var teamBShort: String? = null

        @Expose
        @SerializedName("third_umpire")
        var thirdUmpire: String? = null

        @Expose
        @SerializedName("toss")
        var toss: String? = null

        @Expose
        @SerializedName("umpire")
        var umpire: String? = null

        @Expose
        @SerializedName("venue")
        var venue: String? = null
    }
}
