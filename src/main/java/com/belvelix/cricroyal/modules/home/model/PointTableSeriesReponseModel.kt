/*
 * Maps a points-table response whose data list holds one row per team. Every row value, numeric
 * columns included, is a String, so sorting or summing needs parsing first.
 */
package com.belvelix.cricroyal.modules.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PointTableSeriesReponseModel {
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
        @SerializedName("flag")
        @Expose
        var flag: String? = null

        @SerializedName("L")
        @Expose
        var l: String? = null

        @SerializedName("NR")
        @Expose
        var nr: String? = null

        @SerializedName("NRR")
        @Expose
        var nrr: String? = null

        @SerializedName("P")
        @Expose
        var p: String? = null

        @SerializedName("Pts")
        @Expose
        var pts: String? = null

        @SerializedName("teams")
        @Expose
        var teams: String? = null

        @SerializedName("W")
        @Expose
        var w: String? = null
    }
}
