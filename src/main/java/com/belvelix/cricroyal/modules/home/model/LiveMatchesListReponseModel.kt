/*
 * Maps the live-matches response, which adds liveCount to the usual status, message and data list.
 * Each Data entry describes one match, with team scores, rate values and session fields. The outer
 * class and every nested class implement Serializable, and data is an ArrayList. The whole
 * response can therefore go through Java serialization, provided whatever Gson put into session is
 * serializable too.
 */
package com.belvelix.cricroyal.modules.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveMatchesListReponseModel : Serializable {
    @SerializedName("data")
    @Expose
    var data: ArrayList<Data>? = null

    @SerializedName("live_count")
    @Expose
    var liveCount: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    class Data : Serializable{
        @SerializedName("fav_team")
        @Expose
        var favTeam: String? = null
        var isLive: Boolean? = null

        @SerializedName("match_date")
        @Expose
        var matchDate: String? = null

        @SerializedName("match_id")
        @Expose
        var matchId: Int? = null

        @SerializedName("match_status")
        @Expose
        var matchStatus: String? = null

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
         * maxRate and minRate are Floats here, while MatchBySeriesReponseModel.Data keeps its
         * rates as Strings, so values cannot be moved between the two models without conversion.
         */
        @SerializedName("max_rate")
        @Expose
        var maxRate: Float? = null

        @SerializedName("min_rate")
        @Expose
        var minRate: Float? = null

        @SerializedName("result")
        @Expose
        var result: String? = null

        @SerializedName("s_max")
        @Expose
        var sMax: String? = null

        @SerializedName("s_min")
        @Expose
        var sMin: String? = null

        @SerializedName("s_ovr")
        @Expose
        var sOvr: String? = null

        @SerializedName("series")
        @Expose
        var series: String? = null

        /**
         * session is typed Any, so Gson fills it with whatever shape the JSON holds: a map, a
         * list, a string, a Double for numbers, or a boolean. Callers must check its type before
         * use.
         */
        @SerializedName("session")
        @Expose
        var session: Any? = null

        @SerializedName("team_a")
        @Expose
        var teamA: String? = null

        @SerializedName("team_a_id")
        @Expose
        var teamAId: Int? = null

        @SerializedName("team_a_img")
        @Expose
        var teamAImg: String? = null

        @SerializedName("team_a_over")
        @Expose
        var teamAOver: String? = null

        @SerializedName("team_a_scores")
        @Expose
        var teamAScores: String? = null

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

        @SerializedName("team_b_over")
        @Expose
        var teamBOver: String? = null

        @SerializedName("team_b_scores")
        @Expose
        var teamBScores: String? = null

        @SerializedName("team_b_short")
        @Expose
        var teamBShort: String? = null

        @SerializedName("venue")
        @Expose
        var venue: String? = null
    }

    /**
     * Holds one over value and its score, both as Strings; TeamAScoresOver below has exactly the
     * same shape.
     */
    class TeamBScoresOver : Serializable{
        @SerializedName("over")
        @Expose
        var over: String? = null

        @SerializedName("score")
        @Expose
        var score: String? = null
    }

    class TeamAScoresOver : Serializable{
        @SerializedName("over")
        @Expose
        var over: String? = null

        @SerializedName("score")
        @Expose
        var score: String? = null
    }
}
