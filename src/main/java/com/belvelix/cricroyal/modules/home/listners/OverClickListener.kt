/*
 * Reports a click on an over, passing the list of history entries for that over.
 */
package com.belvelix.cricroyal.modules.home.listners

import com.belvelix.cricroyal.modules.match.model.HistoryMatchReponseModel

interface OverClickListener {

    fun onOverClick(overBalls: ArrayList<HistoryMatchReponseModel.Data>)
}
