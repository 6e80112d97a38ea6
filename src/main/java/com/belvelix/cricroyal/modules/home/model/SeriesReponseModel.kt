/*
 * Maps the series-list response: status, message and a list of Data entries, one per series. Data
 * implements Serializable, so a single series, the value SeriesClickListener passes on, can go
 * through Java serialization. Fields absent from the JSON stay null.
 */
package com.belvelix.cricroyal.modules.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SeriesReponseModel {
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    class Data : Serializable {
        @SerializedName("end_date")
        @Expose
        var endDate: String? = null

        @SerializedName("image")
        @Expose
        var image: String? = null

        @SerializedName("month_wise")
        @Expose
        var monthWise: String? = null

        @SerializedName("series")
        @Expose
        var series: String? = null

        @SerializedName("series_date")
        @Expose
        var seriesDate: String? = null

        /**
         * seriesId and totalMatches are the only Int fields. All dates are plain Strings and are
         * not parsed here.
         */
        @SerializedName("series_id")
        @Expose
        var seriesId: Int? = null

        @SerializedName("start_date")
        @Expose
        var startDate: String? = null

        @SerializedName("total_matches")
        @Expose
        var totalMatches: Int? = null
    }
}
