/*
 * Callback contract through which one live-match Data object is passed to whoever implements it.
 */
package com.belvelix.cricroyal.modules.match.listners

import com.belvelix.cricroyal.modules.match.model.LiveMatchReponseModel

interface mInterface {
    fun updateIMG(data: LiveMatchReponseModel.Data)
}
