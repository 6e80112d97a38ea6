/*
 * Holds the Gson mapping of a finished-matches response: a status flag, a message and a list of
 * Data entries, one per match. Gson fills each var from the JSON key named in its @SerializedName.
 * A key that is missing or null leaves the field at its null default, so every read needs a null
 * check. Only Data implements Serializable, so single matches can go through Java serialization
 * but the whole response cannot; FinishedMatchClickListener passes a Data.
 */
package com.belvelix.cricroyal.modules.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FinishedMatchReponseModel {
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * Both teams have matching sets of fields: name, id, image, overs, scores and short name.
     * Scores and overs are Strings, so any arithmetic on them needs parsing first, with a guard
     * for null or malformed text.
     */
    class Data : Serializable{
        @SerializedName("date_wise")
        @Expose
        var dateWise: String? = null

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

        @SerializedName("result")
        @Expose
        var result: String? = null

        @SerializedName("series")
        @Expose
        var series: String? = null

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
}
