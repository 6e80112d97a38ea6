/*
 * Lets the user pick the app language from a grid and saves the choice. onCreate builds the
 * English and French entries, checks the one whose languageName matches the stored preference, and
 * hands the list to LanguageAdapter. Taps come back through onLanguageClick, which moves the
 * checked flag and the selected code. The adapter shows these same LanguageModel objects, so flag
 * changes appear after notifyDataSetChanged. save stores the name, applies the code with
 * changeLang and restarts at HomeActivity.
 */
package com.belvelix.cricroyal.modules.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.activities.BaseActivity
import com.belvelix.cricroyal.modules.home.activity.HomeActivity
import com.belvelix.cricroyal.modules.language.adapter.LanguageAdapter
import com.belvelix.cricroyal.modules.language.listeners.LanguageClickListener
import com.belvelix.cricroyal.modules.language.model.LanguageModel
import com.belvelix.cricroyal.utilities.CommonUtil
import com.belvelix.cricroyal.utilities.Constants
import com.belvelix.cricroyal.utilities.ExpandableHeightGridView

class SelectLanguageActivity : BaseActivity(), LanguageClickListener {
    /**
     * Filled by getLanguages during onCreate; onLanguageClick walks it to move the checked flag.
     */
    private var languages: ArrayList<LanguageModel> = ArrayList()
    /**
     * Set by getLanguages or onLanguageClick; save reads its languageName with !!.
     */
    private var selectedLanguageModel: LanguageModel? = null
    /**
     * Holds the language code, such as "en", that is passed to changeLang, while the preference
     * stores the name instead.
     */
    private var selectedLanguage = ""
    private lateinit var adapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)
        // getLanguages runs here, before the adapter exists, and also sets the initial selection.
        adapter = LanguageAdapter(this, getLanguages())
        val gridView = findViewById<ExpandableHeightGridView>(R.id.gvLanguages)
        gridView.adapter = adapter
        adapter.languageClickListener = this

        val backPress = findViewById<LinearLayout>(R.id.backPress)
        // The on-screen back control opens HomeActivity without finishing this activity.
        backPress.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }
    }

    // System back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    /**
     * With the isSplash extra it saves at once; otherwise it saves only when CommonUtil reports a
     * connection. finishAffinity then closes this screen and the activities beneath it, leaving
     * the new HomeActivity.
     */
    fun save(view: View) {
        if (intent.hasExtra("isSplash")) {
            myEdit!!.putString(Constants.USER_LANGUAGE, selectedLanguageModel!!.languageName)
            // commit writes synchronously, so the name is stored before changeLang and the
            // restart.
            myEdit!!.commit()
            changeLang(selectedLanguage)
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finishAffinity()
        } else {
            // Without a connection the tap does nothing and the screen stays open.
            if (CommonUtil.isConnectingToInternet(this)) {
                myEdit!!.putString(Constants.USER_LANGUAGE, selectedLanguageModel!!.languageName)
                myEdit!!.commit()
                changeLang(selectedLanguage)
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
        }
    }

    /**
     * Matching uses languageName, not code. For example, a stored "French" leaves English
     * unchecked, checks French and sets selectedLanguage to "fr"; with no stored value every pass
     * selects English.
     */
    private fun getLanguages(): ArrayList<LanguageModel>{
        val english = LanguageModel()
        english.translation = "English"
        english.isCheked = false
        english.languageName = "English"
        english.code = "en"

        val french = LanguageModel()
        french.translation = "français"
        french.isCheked = false
        french.languageName = "French"
        french.code = "fr"

        languages.add(english)
        languages.add(french)
        for (i in languages) {
            // An empty stored value means no language was saved yet.
            if (sharedPreferences!!.getString(Constants.USER_LANGUAGE, "") != null && sharedPreferences!!.getString(Constants.USER_LANGUAGE, "") != "") {
                if (i.languageName == sharedPreferences!!.getString(Constants.USER_LANGUAGE, "")) {
                    i.isCheked = true
                    selectedLanguage = i.code
                    selectedLanguageModel = i
                } else {
                    i.isCheked = false
                }
            } else {
                selectedLanguageModel = english
                selectedLanguage = "en"
                english.isCheked = true
            }
        }
        return languages
    }

    /**
     * Compares by code so only the tapped entry stays checked; tapping French sets English false
     * and French true, then redraws. Nothing is stored until save.
     */
    override fun onLanguageClick(languageModel: LanguageModel) {
        selectedLanguageModel = languageModel
        for (i in languages.indices) {
            languages[i].isCheked = languageModel.code == languages[i].code
        }
        selectedLanguage = languageModel.code
        adapter.notifyDataSetChanged()
    }
}
