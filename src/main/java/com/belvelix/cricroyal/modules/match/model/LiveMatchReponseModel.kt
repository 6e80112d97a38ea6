/*
 * Holds the parsed form of a live-match JSON response: an outer envelope with a status flag, a
 * message and one Data object. Data carries the scoreline, rates and session figures, plus nested
 * objects for the current bowler, batsmen, partnership, last wicket and recent overs. Gson fills
 * each property from the JSON key named in its SerializedName annotation, so a Kotlin property can
 * be renamed freely, but changing an annotation string breaks the mapping. Every property is
 * nullable and starts as null, so a key absent from the response stays null and readers must check
 * before use.
 */
package com.belvelix.cricroyal.modules.match.model

import com.belvelix.cricroyal.modules.home.model.LiveMatchesListReponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top-level envelope. If the Gson instance is built to exclude fields without Expose, a property
 * added here without that annotation is silently skipped during parsing.
 */
class LiveMatchReponseModel : Serializable {
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * One match snapshot whose property types follow the JSON. Counts such as matchId, target,
     * runNeed, ballRem, sRun and sBall are Int, while overs, rates and scores such as teamAOver,
     * currRate and teamAScores are text and must be parsed by the reader before any arithmetic. A
     * JSON value that cannot fit its declared type makes Gson throw for the whole response, not
     * just this field.
     */
    class Data : Serializable {
        @SerializedName("match_id")
        @Expose
        var matchId: Int? = null

        @SerializedName("tv_id")
        @Expose
        var tvId: Int? = null

        @SerializedName("series_id")
        @Expose
        var seriesId: Int? = null

        @SerializedName("team_a")
        @Expose
        var teamA: String? = null

        @SerializedName("team_a_img")
        @Expose
        var teamAImg: String? = null

        @SerializedName("team_b_img")
        @Expose
        var teamBImg: String? = null

        @SerializedName("team_a_id")
        @Expose
        var teamAId: Int? = null

        @SerializedName("team_b")
        @Expose
        var teamB: String? = null

        @SerializedName("team_b_id")
        @Expose
        var teamBId: Int? = null

        @SerializedName("toss")
        @Expose
        var toss: String? = null

        @SerializedName("team_a_over")
        @Expose
        var teamAOver: String? = null

        @SerializedName("team_b_over")
        @Expose
        var teamBOver: String? = null

        @SerializedName("session")
        @Expose
        var session: String? = null

        /**
         * maxRate and minRate parse as Double, unlike sMin and sMax below, which stay String.
         */
        @SerializedName("max_rate")
        @Expose
        var maxRate: Double? = null

        @SerializedName("min_rate")
        @Expose
        var minRate: Double? = null

        /**
         * JvmName makes Java callers see getsMin and setsMin rather than Kotlin's default getSMin
         * and setSMin. Kotlin code still uses sMin, and the JSON key is unaffected. The same
         * pattern repeats for sMax, sRun, sOvr and sBall.
         */
        @SerializedName("s_min")
        @Expose
        @get:JvmName("getsMin")
        @set:JvmName("setsMin")
        var sMin: String? = null

        @SerializedName("s_max")
        @Expose
        @get:JvmName("getsMax")
        @set:JvmName("setsMax")
        var sMax: String? = null

        @SerializedName("s_run")
        @Expose
        @get:JvmName("getsRun")
        @set:JvmName("setsRun")
        var sRun: Int? = null

        @SerializedName("s_ovr")
        @Expose
        @get:JvmName("getsOvr")
        @set:JvmName("setsOvr")
        var sOvr: String? = null

        @SerializedName("s_ball")
        @Expose
        @get:JvmName("getsBall")
        @set:JvmName("setsBall")
        var sBall: Int? = null

        @SerializedName("team_a_scores")
        @Expose
        var teamAScores: String? = null

        @SerializedName("team_b_scores")
        @Expose
        var teamBScores: String? = null

        /**
         * Declared as ArrayList, so Gson builds an ArrayList and callers receive a mutable list.
         */
        @SerializedName("yet_to_bet")
        @Expose
        var yetToBet: ArrayList<String>? = null

        @SerializedName("match_type")
        @Expose
        var matchType: String? = null

        @SerializedName("result")
        @Expose
        var result: String? = null

        @SerializedName("fav_team")
        @Expose
        var favTeam: String? = null

        @SerializedName("current_inning")
        @Expose
        var currentInning: String? = null

        @SerializedName("target")
        @Expose
        var target: Int? = null

        @SerializedName("run_need")
        @Expose
        var runNeed: Int? = null

        @SerializedName("ball_rem")
        @Expose
        var ballRem: Int? = null

        @SerializedName("curr_rate")
        @Expose
        var currRate: String? = null

        @SerializedName("rr_rate")
        @Expose
        var rrRate: String? = null

        @SerializedName("team_a_short")
        @Expose
        var teamAShort: String? = null

        @SerializedName("team_b_short")
        @Expose
        var teamBShort: String? = null

        @SerializedName("powerplay")
        @Expose
        var powerplay: String? = null

        /**
         * Here this key holds a single object, while batsman is a list.
         */
        @SerializedName("bolwer")
        @Expose
        var bolwer: Bolwer? = null

        @SerializedName("batsman")
        @Expose
        var batsman: List<Batsman>? = null

        @SerializedName("partnership")
        @Expose
        var partnership: Partnership? = null

        @SerializedName("lastwicket")
        @Expose
        var lastwicket: Lastwicket? = null

        @SerializedName("batting_team")
        @Expose
        var battingTeam: String? = null

        @SerializedName("balling_team")
        @Expose
        var ballingTeam: String? = null

        @SerializedName("trail_lead")
        @Expose
        var trailLead: String? = null

        /**
         * Each entry is a Last4over holding its own over number, ball strings and run total, kept
         * in the order the JSON lists them.
         */
        @SerializedName("last4overs")
        @Expose
        var last4overs: List<Last4over>? = null

        @SerializedName("last36ball")
        @Expose
        var last36ball: List<String>? = null

        /**
         * The element types come from LiveMatchesListReponseModel, so any change to those nested
         * classes also changes how this key is parsed.
         */
        @SerializedName("team_a_scores_over")
        @Expose
        var teamAScoresOver: List<LiveMatchesListReponseModel.TeamAScoresOver>? = null

        @SerializedName("team_b_scores_over")
        @Expose
        var teamBScoresOver: List<LiveMatchesListReponseModel.TeamBScoresOver>? = null

        @SerializedName("next_batsman")
        @Expose
        var nextBatsman: String? = null

        @SerializedName("match_over")
        @Expose
        var matchOver: String? = null

        @SerializedName("first_circle")
        @Expose
        var firstCircle: String? = null

        @SerializedName("second_circle")
        @Expose
        var secondCircle: String? = null
    }

    /**
     * runs is read directly from the JSON and is not computed from balls, so the two can disagree
     * if the server sends inconsistent values.
     */
    class Last4over : Serializable {
        @SerializedName("over")
        @Expose
        var over: Int? = null

        @SerializedName("balls")
        @Expose
        var balls: List<String>? = null

        @SerializedName("runs")
        @Expose
        var runs: Int? = null
    }

    /**
     * All fields are text, including run and ball, so comparing them numerically requires parsing
     * first.
     */
    class Lastwicket : Serializable {
        @SerializedName("player")
        @Expose
        var player: String? = null

        @SerializedName("run")
        @Expose
        var run: String? = null

        @SerializedName("ball")
        @Expose
        var ball: String? = null
    }

    /**
     * run and ball are strings here, as in Lastwicket.
     */
    class Partnership : Serializable {
        @SerializedName("run")
        @Expose
        var run: String? = null

        @SerializedName("ball")
        @Expose
        var ball: String? = null
    }

    /**
     * A single bowler entry in which every figure, including wicket and economy, is a string.
     */
    class Bolwer : Serializable {
        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("run")
        @Expose
        var run: String? = null

        @SerializedName("wicket")
        @Expose
        var wicket: String? = null

        @SerializedName("over")
        @Expose
        var over: String? = null

        @SerializedName("economy")
        @Expose
        var economy: String? = null
    }

    /**
     * The same field names as the scorecard's Batsman, but every value is a String here, whereas
     * the scorecard uses Int for ball, fours, sixes and run.
     */
    class Batsman : Serializable {
        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("ball")
        @Expose
        var ball: String? = null

        @SerializedName("fours")
        @Expose
        var fours: String? = null

        @SerializedName("sixes")
        @Expose
        var sixes: String? = null

        @SerializedName("run")
        @Expose
        var run: String? = null

        @SerializedName("strike_rate")
        @Expose
        var strikeRate: String? = null
    }
}
