/*
 * Shows a match's info screen: series, match, date, venue, toss, team names and logos, plus a
 * player list for each team. init starts two requests keyed by MatchMainActivity.matchId, with
 * this fragment as the callback for both: match details come back through onResponse, and team
 * data comes back through onGetResponse. The two answers are independent and may arrive in either
 * order. onGetResponse fills teamAPlayer and teamBPlayer, copies the team names into
 * HistoryMatchFragment's static fields, and then calls setRv to bind two RecyclerViews.
 */
package com.belvelix.cricroyal.modules.match.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.callbacks.GetResultCallback
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity
import com.belvelix.cricroyal.modules.match.adapter.TeamAPlayerAdapter
import com.belvelix.cricroyal.modules.match.adapter.TeamBPlayerAdapter
import com.belvelix.cricroyal.modules.match.model.InfoMatchReponseModel
import com.belvelix.cricroyal.modules.match.model.InfoTeamReponseModel
import com.belvelix.cricroyal.utilities.CircleImageView
import com.belvelix.cricroyal.utilities.CommonUtil
import retrofit2.Response

class InfoFragment : Fragment(), PostResultCallback<InfoMatchReponseModel>,
    GetResultCallback<InfoTeamReponseModel> {

    /**
     * This instance's own layout; all view lookups in this class read from it.
     */
    lateinit var rootView: View

    companion object {
        var infoFragment: InfoFragment? = null
    }

    /**
     * Both callback fields hold this fragment itself; init assigns them before it makes any
     * request, so the !! at each call site finds a value.
     */
    private var mGetResultCallback: GetResultCallback<InfoTeamReponseModel>? = null
    private var mPostResultCallback: PostResultCallback<InfoMatchReponseModel>? = null

    /**
     * init replaces both lists with fresh empty ones, and only onGetResponse fills them.
     */
    var teamAPlayer: ArrayList<InfoTeamReponseModel.Player>? = null
    var teamBPlayer: ArrayList<InfoTeamReponseModel.Player>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_info, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here, after rootView is assigned, so a response that arrives quickly can
        // already look views up.
        init()
    }

    fun init() {
        mPostResultCallback = this
        mGetResultCallback = this

        // The lists must exist before onGetResponse calls addAll on them.
        teamAPlayer = ArrayList()
        teamBPlayer = ArrayList()

        // Only onResponse hides this indicator; the team request's outcome never touches it.
        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.infoMatch(
            mPostResultCallback!!,
            MatchMainActivity.matchId
        )

        // Live matches load the squad, other matches load the team info
        if (MatchMainActivity.isLive) {
            HomeApiMethods.squardTeamMatch(
                mGetResultCallback!!,
                MatchMainActivity.matchId
            )
        } else {
            HomeApiMethods.teamInfoByMatch(
                mGetResultCallback!!,
                MatchMainActivity.matchId
            )
        }
    }

    override fun onResponse(response: Response<InfoMatchReponseModel>) {
        // The indicator is hidden before the view check, so it is dismissed even when the view no
        // longer exists.
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return
        if (null != response.body()) {
            // Requires status to be non-null, and on true requires data to be non-null, because
            // both are force-unwrapped.
            if (response.body()!!.status!!) {
                rootView.findViewById<TextView>(R.id.tvSeries).text = response.body()!!.data!!.series
                rootView.findViewById<TextView>(R.id.tvMatch).text = response.body()!!.data!!.matchs
                rootView.findViewById<TextView>(R.id.tvDate).text = response.body()!!.data!!.matchDate
                rootView.findViewById<TextView>(R.id.tvVenue).text = response.body()!!.data!!.venue
                rootView.findViewById<TextView>(R.id.tvToss).text = response.body()!!.data!!.toss

                // A single default RequestOptions is shared by both logo loads, so neither load
                // adds custom options.
                val requestOptions = RequestOptions()

                // The thumbnail request loads the same URL as the main request.
                Glide.with(requireActivity())
                    .load(response.body()!!.data!!.teamAImg)
                    .apply(requestOptions)
                    .thumbnail(Glide.with(requireActivity()).load(response.body()!!.data!!.teamAImg))
                    .into(rootView.findViewById<CircleImageView>(R.id.ivTeamA))

                Glide.with(requireActivity())
                    .load(response.body()!!.data!!.teamBImg)
                    .apply(requestOptions)
                    .thumbnail(Glide.with(requireActivity()).load(response.body()!!.data!!.teamBImg))
                    .into(rootView.findViewById<CircleImageView>(R.id.ivTeamB))

                rootView.findViewById<TextView>(R.id.tvTeamA).text = response.body()!!.data!!.teamA
                rootView.findViewById<TextView>(R.id.tvTeamB).text = response.body()!!.data!!.teamB
            } else {
                // When status is false, the server's msg is shown, and msg must be non-null.
                CommonUtil.showShortToast(
                    requireActivity(),
                    response.body()!!.msg!!,
                    true
                )
            }
        } else {
            // Retrofit gives a null body for unsuccessful HTTP responses, so a generic error
            // string is shown instead.
            CommonUtil.showShortToast(
                requireActivity(),
                resources.getString(R.string.something_wrong),
                true
            )
        }
    }

    override fun onFailure() {
        // Passes activity, which may be null, rather than requireActivity as used elsewhere.
        CommonUtil.setFailure(activity)
    }

    override fun onGetResponse(response: Response<InfoTeamReponseModel>) {
        if (view == null) return
        if (null != response.body()) {
            if (response.body()!!.status!!) {

                // These static fields let HistoryMatchFragment read the team names; they change
                // only when this response succeeds with a status of true.
                HistoryMatchFragment.HistoryTeamA = response.body()!!.data!!.teamA!!.name.toString()
                HistoryMatchFragment.HistoryTeamB = response.body()!!.data!!.teamB!!.name.toString()

                // addAll appends to the lists, and because init creates them fresh, each view
                // creation holds one copy of each squad.
                teamAPlayer!!.addAll(response.body()!!.data!!.teamA!!.player!!)
                teamBPlayer!!.addAll(response.body()!!.data!!.teamB!!.player!!)
                // setRv is called only after both lists are filled, because the team A adapter
                // receives both squads.
                setRv()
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

    override fun onGetFailure() {
        CommonUtil.setFailure(activity)
    }

    fun setRv() {

        // Each list gets a vertical, non-reversed linear layout that is rebuilt on every call.
        rootView.findViewById<RecyclerView>(R.id.rvTeamA)!!.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // The team A adapter receives both squads, while the team B adapter below receives only
        // its own squad.
        val teamAPlayerAdapter =
            TeamAPlayerAdapter(requireActivity(), teamAPlayer!!, teamBPlayer!!)
        rootView.findViewById<RecyclerView>(R.id.rvTeamA)!!.adapter = teamAPlayerAdapter
        teamAPlayerAdapter.notifyDataSetChanged()

        rootView.findViewById<RecyclerView>(R.id.rvTeamB)!!.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val teamBPlayerAdapter =
            TeamBPlayerAdapter(requireActivity(), teamBPlayer!!)
        rootView.findViewById<RecyclerView>(R.id.rvTeamB)!!.adapter = teamBPlayerAdapter
        teamBPlayerAdapter.notifyDataSetChanged()

    }
}
