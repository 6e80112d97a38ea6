/*
 * Renders each LanguageModel as a grid cell showing its translation and its name in parentheses,
 * with a highlighted background when isCheked is set. Card taps go to languageClickListener. The
 * adapter keeps no selection of its own; the owner changes the flags and calls
 * notifyDataSetChanged.
 */
package com.belvelix.cricroyal.modules.language.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.language.listeners.LanguageClickListener
import com.belvelix.cricroyal.modules.language.model.LanguageModel

/**
 * The list must be non-null; the cast only widens the element type for ArrayAdapter.
 */
class LanguageAdapter(context: Context, languages: ArrayList<LanguageModel>?) : ArrayAdapter<LanguageModel?>(context, 0, languages!! as List<LanguageModel?>) {

    var languageClickListener: LanguageClickListener? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Views are recycled, so both texts and the background are set on every call to overwrite
        // an old row's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false)
        }
        val languageModel = getItem(position)!!
        val cardView = convertView!!.findViewById<CardView>(R.id.cardView)
        val languageLayout = convertView.findViewById<LinearLayout>(R.id.languageLayout)
        val tvTranslatedLanguage = convertView.findViewById<TextView>(R.id.tvTranslatedLanguage)
        val tvLanguage = convertView.findViewById<TextView>(R.id.tvLanguage)

        tvLanguage.text = "(" + languageModel.languageName + ")"
        tvTranslatedLanguage.text = languageModel.translation

        if (languageModel.isCheked) {
            languageLayout.setBackgroundResource(R.drawable.bg_home_background_language)
        } else {
            languageLayout.setBackgroundResource(R.drawable.bg_home_background_null)
        }

        // The listener is dereferenced with !!, so it must be assigned before any tap.
        cardView.setOnClickListener {
            languageClickListener!!.onLanguageClick(languageModel)
        }

        return convertView
    }
}
