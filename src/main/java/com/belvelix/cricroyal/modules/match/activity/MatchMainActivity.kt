/*
 * Shows one cricket match screen, built from a live or finished match passed in the starting
 * intent. onCreate copies the match id and live flag into the companion object and calls init,
 * which links four tabs to a ViewPager and fills the header from the match model. updateIMG, the
 * mInterface callback, takes each live update and redraws the batting team panel. It also shows a
 * visual for the latest ball and speaks that ball through a fresh TextToSpeech engine. The engine,
 * the last spoken ball and the mute flag stay in fields between updates, and onDestroy shuts the
 * engine down.
 */
package com.belvelix.cricroyal.modules.match.activity

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.activities.BaseActivity
import com.belvelix.cricroyal.modules.home.model.FinishedMatchReponseModel
import com.belvelix.cricroyal.modules.home.model.LiveMatchesListReponseModel
import com.belvelix.cricroyal.modules.match.adapter.MatchPagerAdapter
import com.belvelix.cricroyal.modules.match.listners.mInterface
import com.belvelix.cricroyal.modules.match.model.LiveMatchReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_match_main.*

import java.util.Locale

class MatchMainActivity : BaseActivity(),mInterface {
    /**
     * onCreate sets at most one of liveMatch and finishedMatch, depending on which extra the
     * intent carries; if neither extra is present, both stay null and init is never called.
     */
    var liveMatch: LiveMatchesListReponseModel.Data? =null
   var finishedMatch:FinishedMatchReponseModel.Data?=null
    var textToSpeech: TextToSpeech? = null
    /**
     * Text of the last ball that was actually spoken, compared with each new firstCircle so that
     * repeated updates do not announce the same ball twice.
     */
    var lastSpokenBall: String? = null
    // true while speech announcements are muted
    var voiceMuted = false

    /**
     * These are static, so every new MatchMainActivity overwrites matchId and isLive, and any
     * reader sees the values of the most recently created screen.
     */
    companion object{
        var matchMainActivity:MatchMainActivity?=null
        var matchId=0
        var isLive=false
        lateinit var rootView:View
        var FOREGROUNDSERVICE = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_main)
        // With the light status bar flag the status bar icons are drawn dark, so they stay visible
        // on a light theme.
        if (!preferenceManager.isDark) {
            window.decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // If both extras are present, liveMatch wins. isLive is read on its own and defaults to
        // false, so an entry from the live list without the flag shows the non-live panel.
        if (intent.hasExtra("liveMatch")) {
            liveMatch = intent.getSerializableExtra("liveMatch") as LiveMatchesListReponseModel.Data
            isLive = intent.getBooleanExtra("isLive", false)
            // The double !! throws if the extra lacks a matchId, before any view is filled.
            matchId = liveMatch!!.matchId!!
            tvResult.text=liveMatch!!.result
            init()
        } else if (intent.hasExtra("finishedMatch")) {
            finishedMatch = intent.getSerializableExtra("finishedMatch") as FinishedMatchReponseModel.Data
            isLive = intent.getBooleanExtra("isLive", false)
            matchId = finishedMatch!!.matchId!!
            tvResult.text=finishedMatch!!.result
            init()
        }
    }

    /**
     * Tab positions double as page indexes in both listeners below, so this order (info, live,
     * scoreboard, history) must match the page order in MatchPagerAdapter.
     */
    fun init() {
        matchTabs.addTab(
            matchTabs.newTab()
                .setText(resources.getText(R.string.info))
        )
        matchTabs.addTab(
            matchTabs.newTab()
                .setText(resources.getText(R.string.live))
        )
        matchTabs.addTab(
            matchTabs.newTab()
                .setText(resources.getText(R.string.scoreboard))
        )
        matchTabs.addTab(
            matchTabs.newTab()
                .setText(resources.getText(R.string.history))
        )
        matchTabs.tabGravity = TabLayout.GRAVITY_FILL
        // The adapter gets its page count from the tabs, which is 4 here, so tabs and pages stay
        // the same length.
        val adapter = MatchPagerAdapter(
            supportFragmentManager,
            matchTabs.tabCount
        )
        matchViewpager.adapter = adapter
        matchViewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                matchTabs
            )
        )
        matchTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                matchViewpager.currentItem = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        matchViewpager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                         position: Int,
                    positionOffset: Float,
                     positionOffsetPixels: Int
            ) {
            }
            // Selecting the matching tab keeps the tab bar in step with swipes; a tab click sets
            // currentItem, which in turn lands here.
            override fun onPageSelected(position: Int) {
                matchViewpager.setCurrentItem(position, false)
                matchTabs.getTabAt(position)!!.select()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The screen opens on index 1, the live tab, rather than on info.
        matchViewpager.currentItem = 1
        // init is only reached after one of the two extras was read, so a null liveMatch
        // means finishedMatch is set.
        if(liveMatch!=null) {
            val options: RequestOptions = RequestOptions()
            Glide.with(this)
                .load(liveMatch!!.teamAImg)
                .apply(options)
                .thumbnail(Glide.with(this).load(liveMatch!!.teamAImg))
                .into(ivTeamA)
            Glide.with(this)
                .load(liveMatch!!.teamBImg)
                .apply(options)
                .thumbnail(Glide.with(this).load(liveMatch!!.teamBImg))
                .into(ivTeamB)
            tvMatch.text = liveMatch!!.teamAShort + " vs " + liveMatch!!.teamBShort
            tvTeamA.text = liveMatch!!.teamAShort
            tvTeamB.text = liveMatch!!.teamBShort
        }
        else{
            // Only the finished branch fills the header score views; for a live match they keep
            // their layout text.
            val options: RequestOptions = RequestOptions()
            Glide.with(this).load(finishedMatch!!.teamAImg).apply(options).thumbnail(Glide.with(this).load(finishedMatch!!.teamAImg)).into(ivTeamA)
            Glide.with(this).load(finishedMatch!!.teamBImg).apply(options).thumbnail(Glide.with(this).load(finishedMatch!!.teamBImg)).into(ivTeamB)
            tvMatch.text = finishedMatch!!.teamAShort + " vs " + finishedMatch!!.teamBShort
            tvTeamA.text = finishedMatch!!.teamAShort
            tvTeamB.text = finishedMatch!!.teamBShort
            tvTeamAScore.text = finishedMatch!!.teamAScores
            tvTeamBScore.text = finishedMatch!!.teamBScores
        }
        // flVolume is hidden only for non-live matches; for live ones its visibility stays as in
        // the layout.
        if (isLive){
            llLive.visibility=View.VISIBLE
            llNotLive.visibility=View.GONE
        }else{
            llNotLive.visibility=View.VISIBLE
            llLive.visibility=View.GONE
            flVolume.visibility=View.GONE

        }

    }

    fun backPress(view: View) {
        finish()
    }

    /**
     * shutdown releases the speech engine's connection to the TTS service before the activity goes
     * away.
     */
    override fun onDestroy() {
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    override fun updateIMG(data: LiveMatchReponseModel.Data) {
        // Both listeners are reassigned on every update, replacing the earlier ones; the mute
        // state itself lives in voiceMuted and survives across updates.
        ivVolume.setOnClickListener{
            voiceMuted=true
            ivVolume.visibility=View.GONE
            ivMute.visibility=View.VISIBLE
        }
        ivMute.setOnClickListener{
            voiceMuted=false
            ivMute.visibility=View.GONE
            ivVolume.visibility=View.VISIBLE
        }
        // battingTeam arrives as a string and is parsed here, and a null or non-numeric value
        // throws. Any id other than teamAId, including the case where teamAId is null, falls
        // through to the team B branch.
        val teamId = Integer.parseInt(data.battingTeam!!)
        if (data.teamAId != null && teamId == data.teamAId) {
            val options: RequestOptions = RequestOptions()
            Glide.with(this).load(data.teamAImg).apply(options)
                .thumbnail(Glide.with(this).load(data.teamAImg)).into(
                    ivBattingTeam
                )
            tvBattingTeam.text = data.teamAShort
            tvBattingTeamRun.text = data.teamAScores
            tvBattingTeamOver.text = data.teamAOver
            tvBattingTeamCRR.text = "CRR : " + data.currRate
            // In the first innings the RRR view shows balls left instead, from
            // CommonUtil.ballremain with the batting team's overs and the innings length: 20 overs
            // for t20, 50 for odi. For team A any other match type leaves the earlier text in
            // place.
            if (data.currentInning!!.toInt() == 1) {
                if(data.matchType!!.lowercase(Locale.getDefault())=="t20")
                    tvBattingTeamRRR.text = "Ball left " + CommonUtil.ballremain(data.teamAOver!!, 20.0)
                else if(data.matchType!!.lowercase(Locale.getDefault())=="odi")
                    tvBattingTeamRRR.text = "Ball left :" + CommonUtil.ballremain(data.teamAOver!!, 50.0)

            } else {
                tvBattingTeamRRR.text = "RRR : " + data.rrRate
            }
        } else {
            val options: RequestOptions = RequestOptions()
            Glide.with(this).load(data.teamBImg).apply(options)
                .thumbnail(Glide.with(this).load(data.teamBImg)).into(
                    ivBattingTeam
                )
            tvBattingTeam.text = data.teamBShort
            tvBattingTeamRun.text = data.teamBScores
            tvBattingTeamOver.text = data.teamBOver
            tvBattingTeamCRR.text = "CRR :" + data.currRate
            if (data.currentInning!!.toInt() == 1) {
                // For team B, every match type other than odi uses 20 overs, so a test or unknown
                // type still gets a value here, unlike the team A branch.
                tvBattingTeamRRR.text = "Ball left: " + CommonUtil.ballremain(data.teamBOver!!, if (data.matchType!!.lowercase(Locale.getDefault()) == "odi") 50.0 else 20.0)
            } else {

                tvBattingTeamRRR.text = "RRR : " + data.rrRate
            }
        }

        // The raw ball text is set first; the chain below then hides it or replaces it with a
        // fixed text.
        tvAnimation.visibility=View.VISIBLE
        tvAnimation.text = data.firstCircle.toString()
        // Announce the latest ball once, unless muted. The previous update's engine is shut down
        // first; one that has not finished starting then never calls back.
        textToSpeech?.shutdown()
        // The engine is built on the application context, not the activity, and speaking happens
        // only once its asynchronous init reports SUCCESS.
        textToSpeech = TextToSpeech(
            this.applicationContext,
            TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    // lastSpokenBall is updated only when the ball is actually spoken, so a ball
                    // that arrives while muted is not recorded and can still be announced by a
                    // later update with the same text once unmuted.
                    if (!data.firstCircle.equals(lastSpokenBall)) {
                        // Language and rate are set on each new engine just before speaking.
                        // QUEUE_ADD appends to that engine's queue, which is empty because the
                        // engine was just created.
                        textToSpeech!!.language = Locale.US
                        textToSpeech!!.setSpeechRate(0.8f)
                        if (!voiceMuted) {
                            val toSpeak = data.firstCircle
                            textToSpeech!!.speak(toSpeak, TextToSpeech.QUEUE_ADD, null)
                            lastSpokenBall = data.firstCircle.toString()
                        }
                    }
                }
            })
        // A case-insensitive match on the ball text decides which of the four animations or the
        // text label is visible; for example "SIX" shows only animationSix. Every branch sets all
        // five views, so nothing from the previous ball lingers.
        if (data.firstCircle.toString().lowercase(Locale.getDefault()) == "wicket") {
            animationWicket.visibility = View.VISIBLE
            animationFour.visibility = View.GONE
            animationSix.visibility = View.GONE
            animationBall.visibility = View.GONE
            tvAnimation.visibility = View.GONE
        } else if (data.firstCircle.toString().lowercase(Locale.getDefault()) == "six") {
            animationWicket.visibility = View.GONE
            animationFour.visibility = View.GONE
            animationSix.visibility = View.VISIBLE
            animationBall.visibility = View.GONE
            tvAnimation.visibility = View.GONE
        } else if (data.firstCircle.toString().lowercase(Locale.getDefault()) == "four") {
            animationWicket.visibility = View.GONE
            animationFour.visibility = View.VISIBLE
            animationSix.visibility = View.GONE
            animationBall.visibility = View.GONE
            tvAnimation.visibility = View.GONE
        } else if (data.firstCircle.toString().lowercase(Locale.getDefault()) == "ball") {
            animationWicket.visibility = View.GONE
            animationFour.visibility = View.GONE
            animationSix.visibility = View.GONE
            animationBall.visibility = View.VISIBLE
            tvAnimation.visibility = View.GONE
        } else if (data.firstCircle.toString().lowercase(Locale.getDefault()) == "1") {
            animationWicket.visibility = View.GONE
            animationFour.visibility = View.GONE
            animationSix.visibility = View.GONE
            animationBall.visibility = View.GONE
            tvAnimation.visibility = View.VISIBLE
            tvAnimation.text = "1"
        } else if (data.firstCircle.toString().lowercase(Locale.getDefault()) == "2") {
            animationWicket.visibility = View.GONE
            animationFour.visibility = View.GONE
            animationSix.visibility = View.GONE
            animationBall.visibility = View.GONE
            tvAnimation.visibility = View.VISIBLE
            tvAnimation.text = "2"
        } else if (data.firstCircle.toString().lowercase(Locale.getDefault()) == "3") {
            animationWicket.visibility = View.GONE
            animationFour.visibility = View.GONE
            animationSix.visibility = View.GONE
            animationBall.visibility = View.GONE
            tvAnimation.visibility = View.VISIBLE
            tvAnimation.text = "3"
        } else if (data.firstCircle.toString().lowercase(Locale.getDefault()) == "wide ball") {
            animationWicket.visibility = View.GONE
            animationFour.visibility = View.GONE
            animationSix.visibility = View.GONE
            animationBall.visibility = View.GONE
            tvAnimation.visibility = View.VISIBLE
            tvAnimation.text = "wide ball"
        } else {
            animationWicket.visibility = View.GONE
            animationFour.visibility = View.GONE
            animationSix.visibility = View.GONE
            animationBall.visibility = View.GONE
            tvAnimation.visibility = View.VISIBLE
        }
    }
}
