/*
 * Reports a click on a series, passing the selected series' data.
 */
package com.belvelix.cricroyal.modules.home.listners

import com.belvelix.cricroyal.modules.home.model.SeriesReponseModel

interface SeriesClickListener {

    fun onSeriesClick(series: SeriesReponseModel.Data)
}
