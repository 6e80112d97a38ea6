/*
 * Loads one match's scoreboard and shows it for up to two teams. init creates six empty lists,
 * shows progress and asks HomeApiMethods for the scoreboard of MatchMainActivity.matchId, with
 * this fragment as the callback. onResponse fills team A's lists and score, and team B's when
 * present, then draws team A's batting, bowling and fall-of-wicket tables. Tapping the tvTeamA or
 * tvTeamB tab swaps the highlight and score text and rebuilds all three RecyclerViews from that
 * team's lists. The companion flag isSecondIning decides in init whether the team B tab is
 * visible.
 */
package com.belvelix.cricroyal.modules.match.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity
import com.belvelix.cricroyal.modules.match.adapter.ScoreBoardBattingAdapter
import com.belvelix.cricroyal.modules.match.adapter.ScoreBoardBowllingAdapter
import com.belvelix.cricroyal.modules.match.adapter.ScoreBoardFallOfWicketAdapter
import com.belvelix.cricroyal.modules.match.model.ScoreBoardMatchReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil

import retrofit2.Response

/**
 * Acts as its own PostResultCallback, so the network answer comes back through onResponse or
 * onFailure on this instance.
 */
class ScoreBoardFragment : Fragment(), PostResultCallback<ScoreBoardMatchReponseModel> {

    /**
     * This instance's own layout; init() and the click listeners look up their views through it.
     */
    lateinit var rootView: View

    /**
     * Companion values are shared by every instance of the fragment; isSecondIning is read only
     * once in init, so it must be set before the view is created, and later changes do not show or
     * hide the team B tab.
     */
    companion object {
        var scoreBoardFragment: ScoreBoardFragment? = null
        var isSecondIning: Boolean = false

    }

    /**
     * Set to this in init and handed to scoreboardMatch, which reports back through it.
     */
    private var mPostResultCallback: PostResultCallback<ScoreBoardMatchReponseModel>? = null
    /**
     * All six lists stay null until init runs and are then filled only by onResponse; because init
     * assigns new empty lists, a view recreated on the same instance starts empty instead of
     * appending to the previous response.
     */
    var battingArray: ArrayList<ScoreBoardMatchReponseModel.Batsman>? = null
    var battingArrayTeamB: ArrayList<ScoreBoardMatchReponseModel.Batsman>? = null
    var bowlingArray: ArrayList<ScoreBoardMatchReponseModel.Bolwer>? = null
    var bowlingArrayTeamB: ArrayList<ScoreBoardMatchReponseModel.Bolwer>? = null
    var fallOfWicketArray: ArrayList<ScoreBoardMatchReponseModel.Fallwicket>? = null
    var fallOfWicketArrayTeamB: ArrayList<ScoreBoardMatchReponseModel.Fallwicket>? = null
    /**
     * Stays empty when the response has no team B or no team B bowler list, so tapping team B then
     * shows a blank score.
     */
    var teamBScore: String = ""
    var teamAScore: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_score_board, container, false)

        return rootView
    }

    /**
     * init runs here rather than in onCreateView so that rootView is already assigned when it
     * looks up views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mPostResultCallback = this

        battingArray = ArrayList()
        battingArrayTeamB = ArrayList()

        bowlingArray = ArrayList()
        bowlingArrayTeamB = ArrayList()

        fallOfWicketArray = ArrayList()
        fallOfWicketArrayTeamB = ArrayList()

        // The progress shown here is hidden at the start of onResponse.
        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.scoreboardMatch(mPostResultCallback!!, MatchMainActivity.matchId)

        // Team A starts highlighted, matching onResponse, which draws team A's tables after
        // loading.
        rootView.findViewById<TextView>(R.id.tvTeamA).background =( resources.getDrawable(R.drawable.bg_package_selected));

        // The lists read with !! were created above in init, so before any response arrives a tap
        // simply draws empty tables.
        rootView.findViewById<TextView>(R.id.tvTeamA).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvTeamA).background =( resources.getDrawable(R.drawable.bg_package_selected));
            rootView.findViewById<TextView>(R.id.tvTeamB).background =( resources.getDrawable(R.drawable.bg_package_unselected));
            setBattingRv(battingArray!!)
            setBowlingRv(bowlingArray!!)
            setWicketRv(fallOfWicketArray!!)
            rootView.findViewById<TextView>(R.id.tvScore).text = teamAScore;

        }
        // The team B tab is hidden unless isSecondIning was true when this view was set up.
        if (isSecondIning){
            rootView.findViewById<TextView>(R.id.tvTeamB).visibility = View.VISIBLE;
        }else{
            rootView.findViewById<TextView>(R.id.tvTeamB).visibility = View.GONE;
        }
        // Mirrors the team A handler but reads the TeamB lists and teamBScore.
        rootView.findViewById<TextView>(R.id.tvTeamB).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvTeamB).background =( resources.getDrawable(R.drawable.bg_package_selected));
            rootView.findViewById<TextView>(R.id.tvTeamA).background =( resources.getDrawable(R.drawable.bg_package_unselected));
            rootView.findViewById<TextView>(R.id.tvScore).text = teamBScore;
            setBattingRv(battingArrayTeamB!!)
            setBowlingRv(bowlingArrayTeamB!!)
            setWicketRv(fallOfWicketArrayTeamB!!)
        }

        // The gradient is applied only when the app-wide default night mode is MODE_NIGHT_YES, not
        // when the system alone is dark.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            // Night mode is active, we're using dark theme

            val text = rootView.findViewById<TextView>(R.id.tvBatting)
            // The gradient runs from the top-left corner to (text width, text size), so it spans
            // the label's current text diagonally; CLAMP repeats the end colours beyond that
            // range.
            val textWidth: Float = text.paint.measureText(text.text.toString())
            val gradientStart = text.textSize

            text.paint.shader = LinearGradient(
                0f,
                0f,
                textWidth,
                gradientStart,
                intArrayOf(Color.parseColor("#8913FC"), Color.parseColor("#00BFFC")),
                null,
                Shader.TileMode.CLAMP
            )
        } else {
            // Clearing the shader drops any gradient left on this paint by an earlier night-mode
            // pass.
            rootView.findViewById<TextView>(R.id.tvBatting).paint.shader = null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(response: Response<ScoreBoardMatchReponseModel>) {
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return
        // A null body falls through to the generic error toast, while a body whose status is false
        // shows the server's msg.
        if (response.body() != null) {
            if (response.body()!!.status!!) {
                // Team A and its team object are dereferenced with !!, so they must be present
                // whenever status is true; team B is checked first because it may be absent.
                if (response.body()!!.data!!.scorecard!!.teamA!!.team!!.name != null) {
                    val tvTeamA = rootView.findViewById<TextView>(R.id.tvTeamA)
                    tvTeamA.text = response.body()!!.data!!.scorecard!!.teamA!!.team!!.name
                }
                if (response.body()!!.data!!.scorecard!!.teamB != null) {
                    if (response.body()!!.data!!.scorecard!!.teamB!!.team!!.name != null) {
                        val tvTeamB = rootView.findViewById<TextView>(R.id.tvTeamB)
                        tvTeamB.text = response.body()!!.data!!.scorecard!!.teamB!!.team!!.name
                    }
                }
                // The lists are appended to, not replaced, and each of the six is filled only when
                // its source list is non-null, so missing parts render as empty tables.
                if (response.body()!!.data!!.scorecard!!.teamA!!.fallwicket != null){
                    fallOfWicketArray!!.addAll(response.body()!!.data!!.scorecard!!.teamA!!.fallwicket!!)
                }
                if (response.body()!!.data!!.scorecard!!.teamA!!.batsman != null) {
                    battingArray!!.addAll(response.body()!!.data!!.scorecard!!.teamA!!.batsman!!)
                }
                if (response.body()!!.data!!.scorecard!!.teamA!!.bolwer != null) {
                    bowlingArray!!.addAll(response.body()!!.data!!.scorecard!!.teamA!!.bolwer!!)
                }
                if (response.body()!!.data!!.scorecard!!.teamB != null){
                    if (response.body()!!.data!!.scorecard!!.teamB!!.fallwicket != null) {
                        fallOfWicketArrayTeamB!!.addAll(response.body()!!.data!!.scorecard!!.teamB!!.fallwicket!!)
                    }
                }
                if (response.body()!!.data!!.scorecard!!.teamB != null) {
                    if (response.body()!!.data!!.scorecard!!.teamB!!.batsman != null) {
                        battingArrayTeamB!!.addAll(response.body()!!.data!!.scorecard!!.teamB!!.batsman!!)
                    }
                }
                if (response.body()!!.data!!.scorecard!!.teamB != null) {
                    if (response.body()!!.data!!.scorecard!!.teamB!!.bolwer != null) {
                        bowlingArrayTeamB!!.addAll(response.body()!!.data!!.scorecard!!.teamB!!.bolwer!!)

                        // Built only inside the bowler check, so a team B without a bowler list
                        // keeps an empty score string.
                        teamBScore = response.body()!!.data!!.scorecard!!.teamB!!.team!!.score!!.toString() + "/" +
                                response.body()!!.data!!.scorecard!!.teamB!!.team!!.wicket.toString()+ " (" +
                                response.body()!!.data!!.scorecard!!.teamB!!.team!!.over+ ")";
                    }
                }
                // Formats as score/wicket (over); for example score 145, wicket 6 and over 20.0
                // give "145/6 (20.0)".
                teamAScore = response.body()!!.data!!.scorecard!!.teamA!!.team!!.score!!.toString() + "/" +
                        response.body()!!.data!!.scorecard!!.teamA!!.team!!.wicket.toString()+ " (" +
                        response.body()!!.data!!.scorecard!!.teamA!!.team!!.over+ ")";

                // After loading, team A's score and tables are always the ones drawn.
                rootView.findViewById<TextView>(R.id.tvScore).text = teamAScore;
                setBattingRv(battingArray!!)
                setBowlingRv(bowlingArray!!)
                setWicketRv(fallOfWicketArray!!)
            } else {
                CommonUtil.showShortToast(
                    requireActivity(),
                    response.body()!!.msg!!,
                    true
                )
            }
        } else {
            CommonUtil.showShortToast(
                requireActivity(),
                resources.getString(R.string.something_wrong),
                true
            )
        }
    }

    /**
     * Passes the fragment's activity, which can be null once the fragment is detached.
     */
    override fun onFailure() {
        CommonUtil.setFailure(activity)
    }

    /**
     * Each call builds a new vertical layout manager and a new adapter over the given list; view!!
     * means it may run only while the view exists, which holds for the click handlers and for
     * onResponse after its view check.
     */
    fun setBattingRv(batsman: ArrayList<ScoreBoardMatchReponseModel.Batsman>) {
        view!!.findViewById<RecyclerView>(R.id.rvBatting).layoutManager =
            LinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL, false
            )
        val scoreBoardBattingAdapter =
            ScoreBoardBattingAdapter(
                requireActivity(),
                batsman
            )
        rootView.findViewById<RecyclerView>(R.id.rvBatting).adapter = scoreBoardBattingAdapter
        // Nested scrolling is turned off so this list does not take nested scroll events from its
        // parent.
        rootView.findViewById<RecyclerView>(R.id.rvBatting).isNestedScrollingEnabled = false
        scoreBoardBattingAdapter.notifyDataSetChanged()
    }

    /**
     * Same steps as setBattingRv, applied to rvBowling with the bowler list.
     */
    fun setBowlingRv(bowler: ArrayList<ScoreBoardMatchReponseModel.Bolwer>) {

        view!!.findViewById<RecyclerView>(R.id.rvBowling).layoutManager =
            LinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL, false
            )
        val scoreBoardBowllingAdapter =
            ScoreBoardBowllingAdapter(
                requireActivity(),
                bowler
            )
        rootView.findViewById<RecyclerView>(R.id.rvBowling).adapter = scoreBoardBowllingAdapter
        rootView.findViewById<RecyclerView>(R.id.rvBowling).isNestedScrollingEnabled = false
        scoreBoardBowllingAdapter.notifyDataSetChanged()

    }

    /**
     * Same steps as setBattingRv, applied to rvFallOfWicket with the fall-of-wicket list.
     */
    fun setWicketRv(fallOfWicket: ArrayList<ScoreBoardMatchReponseModel.Fallwicket>) {

        view!!.findViewById<RecyclerView>(R.id.rvFallOfWicket).layoutManager =
            LinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL, false
            )
        val scoreBoardFallOfWicketAdapter =
            ScoreBoardFallOfWicketAdapter(
                requireActivity(),
                fallOfWicket
            )
        rootView.findViewById<RecyclerView>(R.id.rvFallOfWicket).adapter =
            scoreBoardFallOfWicketAdapter
        rootView.findViewById<RecyclerView>(R.id.rvFallOfWicket).isNestedScrollingEnabled = false
        scoreBoardFallOfWicketAdapter.notifyDataSetChanged()
    }

}
