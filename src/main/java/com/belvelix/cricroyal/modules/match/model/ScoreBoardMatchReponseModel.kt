/*
 * Holds the parsed scorecard response: an envelope with status, msg and data, where data carries a
 * result string and a Scorecard with up to two innings. Each innings gives the team summary,
 * batsman and bowler lists, and the fall of wickets. Gson maps each property through its
 * SerializedName key and leaves absent keys null. Unlike the live-match model, counts such as
 * runs, balls, maidens and wickets are Int here, while overs, economy and strike rate stay String.
 */
package com.belvelix.cricroyal.modules.match.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScoreBoardMatchReponseModel : Serializable {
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
     * result sits beside scorecard, not inside it, so it can be read even when scorecard is null.
     */
    class Data {
        @SerializedName("scorecard")
        @Expose
        var scorecard: Scorecard? = null

        @SerializedName("result")
        @Expose
        var result: String? = null
    }

    // Innings are keyed "1" and "2"; both use the same per-team shape.
    class Scorecard {
        /**
         * Both properties share the class named teamA; the property named teamB holds whatever the
         * second key contains. When the JSON has only one innings, teamB stays null.
         */
        @SerializedName("1")
        @Expose
        var teamA: teamA? = null

        @SerializedName("2")
        @Expose
        var teamB: teamA? = null
    }

    /**
     * A per-innings block, used for both innings despite its lowercase team-style name. Any of its
     * lists may be null when the JSON omits the key.
     */
    class teamA {
        @SerializedName("team")
        @Expose
        var team: Team? = null

        @SerializedName("batsman")
        @Expose
        var batsman: List<Batsman>? = null

        @SerializedName("bolwer")
        @Expose
        var bolwer: List<Bolwer>? = null

        /**
         * Each Fallwicket records the wicket as a string, the player, the team score as an Int and
         * the over as a string.
         */
        @SerializedName("fallwicket")
        @Expose
        var fallwicket: List<Fallwicket>? = null
    }

    /**
     * maiden, run, wicket and dotBall are Int, so a non-numeric value from the server fails the
     * whole parse. over and economy are kept as text.
     */
    class Bolwer {
        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("over")
        @Expose
        var over: String? = null

        @SerializedName("maiden")
        @Expose
        var maiden: Int? = null

        @SerializedName("run")
        @Expose
        var run: Int? = null

        @SerializedName("wicket")
        @Expose
        var wicket: Int? = null

        @SerializedName("economy")
        @Expose
        var economy: String? = null

        @SerializedName("dot_ball")
        @Expose
        var dotBall: Int? = null
    }

    /**
     * outBy is a free-text string and may be null for batsmen the JSON gives no dismissal for.
     */
    class Batsman {
        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("ball")
        @Expose
        var ball: Int? = null

        @SerializedName("fours")
        @Expose
        var fours: Int? = null

        @SerializedName("sixes")
        @Expose
        var sixes: Int? = null

        @SerializedName("run")
        @Expose
        var run: Int? = null

        @SerializedName("strike_rate")
        @Expose
        var strikeRate: String? = null

        @SerializedName("out_by")
        @Expose
        var outBy: String? = null
    }

    /**
     * score and wicket are Int for arithmetic, while extras and over are String and must be parsed
     * before use.
     */
    class Team {
        @SerializedName("flag")
        @Expose
        var flag: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("short_name")
        @Expose
        var shortName: String? = null

        @SerializedName("score")
        @Expose
        var score: Int? = null

        @SerializedName("wicket")
        @Expose
        var wicket: Int? = null

        @SerializedName("extras")
        @Expose
        var extras: String? = null

        @SerializedName("over")
        @Expose
        var over: String? = null
    }

    /**
     * Unlike Team, the wicket value here is a string.
     */
    class Fallwicket {
        @SerializedName("wicket")
        @Expose
        var wicket: String? = null

        @SerializedName("player")
        @Expose
        var player: String? = null

        @SerializedName("score")
        @Expose
        var score: Int? = null

        @SerializedName("over")
        @Expose
        var over: String? = null
    }
}
