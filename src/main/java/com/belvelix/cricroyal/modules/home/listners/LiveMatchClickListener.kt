/*
 * Reports a click on a live match, passing its data and an isLive flag.
 */
package com.belvelix.cricroyal.modules.home.listners

import com.belvelix.cricroyal.modules.home.model.LiveMatchesListReponseModel

interface LiveMatchClickListener {

    fun onLiveMatchClick(match: LiveMatchesListReponseModel.Data, isLive: Boolean)
}
