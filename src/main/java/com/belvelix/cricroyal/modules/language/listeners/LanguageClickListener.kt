/*
 * Callback through which the language grid reports which entry was tapped.
 */
package com.belvelix.cricroyal.modules.language.listeners

import com.belvelix.cricroyal.modules.language.model.LanguageModel

interface LanguageClickListener {
    fun onLanguageClick(languageModel: LanguageModel)
}
