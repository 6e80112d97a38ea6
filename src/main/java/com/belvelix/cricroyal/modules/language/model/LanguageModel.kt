/*
 * Mutable language entry holding name, code, translation and checked flag.
 */
package com.belvelix.cricroyal.modules.language.model

class LanguageModel {
    var languageName = ""
    var code = ""
    var isCheked = false
    var translation: String? = null

}
