/*
 * Maps a JSON response onto a status flag, a message and a list of records. Each record carries an
 * inning, overs, runs, score, team, timing and min/max rate fields. Each mapped field reads the
 * JSON key named in its @SerializedName and stays null when that key is missing. Numeric-looking
 * values such as runs, overs and rates arrive as strings, so callers must parse them.
 */
package com.belvelix.cricroyal.modules.match.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GraphReponseModel : Serializable {
    @Expose
    @SerializedName("data")
    var data: List<Datum?>? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    class Datum : Serializable {
        @Expose
        @SerializedName("date_time")
        var dateTime: String? = null

        @Expose
        @SerializedName("inning")
        var inning: String? = null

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

        /**
         * The JvmName annotations make the JVM accessors getsMax/setsMax instead of the default
         * getSMax/setSMax.
         */
        @Expose
        @SerializedName("s_max")
        @get:JvmName("getsMax")
        @set:JvmName("setsMax")
        var sMax: String? = null

        @Expose
        @SerializedName("s_min")
        @get:JvmName("getsMin")
        @set:JvmName("setsMin")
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
         * Has no JSON annotations and starts at -1 until code sets it.
         */
        var newover: Int = -1
    }
}
