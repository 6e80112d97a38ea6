/*
 * Reports a click on a finished match, passing the match data and an isLive flag.
 */
package com.belvelix.cricroyal.modules.home.listners

import com.belvelix.cricroyal.modules.home.model.FinishedMatchReponseModel

interface FinishedMatchClickListener {

    fun onFinishedMatchClick(
        match: FinishedMatchReponseModel.Data,
        isLive: Boolean
    )
}
