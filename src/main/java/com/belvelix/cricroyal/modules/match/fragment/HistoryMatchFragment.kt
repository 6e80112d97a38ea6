/*
 * Shows the ball-by-ball history of one match, grouped into overs, for whichever of the two
 * innings is selected. init fetches the history for MatchMainActivity.matchId and wires two inning
 * tabs that set isFirstInning and fetch again. onResponse splits the balls by their inning field,
 * builds one list per over for the chosen inning and passes them to setRv. setRv fills a
 * horizontal list of overs and opens one over in the vertical detail list, and tapping an over
 * comes back through onOverClick into setOverDetailRv.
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
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods
import com.belvelix.cricroyal.modules.home.listners.OverClickListener
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity
import com.belvelix.cricroyal.modules.match.adapter.OversAdapter
import com.belvelix.cricroyal.modules.match.adapter.OversDetailAdapter
import com.belvelix.cricroyal.modules.match.model.HistoryMatchReponseModel
import com.belvelix.cricroyal.modules.match.model.HistoryMatchReponseModel.Data
import com.belvelix.cricroyal.utilities.CommonUtil
import retrofit2.Response
import kotlin.math.ceil

class HistoryMatchFragment : Fragment(), PostResultCallback<HistoryMatchReponseModel>, OverClickListener {

    /**
     * Set to this fragment in init and passed to every historyMatch call, so each answer comes
     * back to onResponse here.
     */
    private lateinit var mPostResultCallback: PostResultCallback<HistoryMatchReponseModel>
    /**
     * Created in init and refilled from each response, so onResponse depends on init having run
     * first.
     */
    var firstInningOver: ArrayList<Data>? = null
    var secondInningOver: ArrayList<Data>? = null
    /**
     * Index i-1 holds the balls of over i, from over 1 up to the over of the last ball. An over
     * with no matching balls stays as an empty list, and the whole list is cleared on each
     * response.
     */
    var overlist: ArrayList<ArrayList<Data>> = ArrayList()
    var ArrayBallIningA: ArrayList<Data>? = null
    /**
     * Read by onResponse to pick which inning to build; it starts true, so the first load shows
     * inning 1.
     */
    var isFirstInning=true
    lateinit var rootView : View
    companion object {
        var historyMatchFragment: HistoryMatchFragment? = null
        var HistoryTeamA = ""
        var HistoryTeamB = ""
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setRv and setOverDetailRv look up their lists through rootView.
        rootView = inflater.inflate(R.layout.fragment_history_match, container, false)


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init looks up the tabs through rootView, so it has to run after onCreateView has
        // inflated it.
        init()
    }

    fun init() {
        mPostResultCallback = this
        firstInningOver = ArrayList()
        secondInningOver = ArrayList()
        // The spinner is hidden again at the start of onResponse.
        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.historyMatch(mPostResultCallback, MatchMainActivity.matchId)
        if(HistoryTeamA!=null) {
            rootView.findViewById<TextView>(R.id.tvTeamA).text = "1'st Inning"

        }
        if(HistoryTeamA!=null) {
            rootView.findViewById<TextView>(R.id.tvTeamB).text = "2'st Inning"
        }
        // The second-inning tab is shown or hidden once, from ScoreBoardFragment.isSecondIning as
        // it stands when init runs.
        if(ScoreBoardFragment.isSecondIning){
            rootView.findViewById<TextView>(R.id.tvTeamB).visibility =View.VISIBLE
        }else{
            rootView.findViewById<TextView>(R.id.tvTeamB).visibility =View.GONE
        }
        // Each tab fetches the whole history again instead of reusing the last lists, and the
        // answer is built for the inning this flag now names.
        rootView.findViewById<TextView>(R.id.tvTeamA).setOnClickListener {
            isFirstInning = true
            HomeApiMethods.historyMatch(mPostResultCallback, MatchMainActivity.matchId)
            rootView.findViewById<TextView>(R.id.tvTeamA).background =
                resources.getDrawable(R.drawable.bg_package_selected)
            rootView.findViewById<TextView>(R.id.tvTeamB).background =
                resources.getDrawable(R.drawable.bg_package_unselected)
        }
        rootView.findViewById<TextView>(R.id.tvTeamB).setOnClickListener {
            isFirstInning = false
            HomeApiMethods.historyMatch(mPostResultCallback, MatchMainActivity.matchId)
            rootView.findViewById<TextView>(R.id.tvTeamB).background =
                resources.getDrawable(R.drawable.bg_package_selected)
            rootView.findViewById<TextView>(R.id.tvTeamA).background =
                resources.getDrawable(R.drawable.bg_package_unselected)
        }
    }

    override fun onResponse(response: Response<HistoryMatchReponseModel>) {
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return
        if (response.body() != null) {
            if (response.body()!!.status!!) {
                // The lists are reused across fetches, so without clearing them balls would pile
                // up with every tab switch.
                firstInningOver!!.clear()
                secondInningOver!!.clear()
                overlist.clear()
                for (i in response.body()!!.data!!.indices) {
                    val data = response.body()!!.data!![i]!!
                    // Balls whose inning is null or anything other than 1 or 2 go into neither
                    // list.
                    if (data.inning != null && data.inning == 1) {
                        firstInningOver!!.add(data)
                    } else {
                        if (data.inning == 2) {
                            secondInningOver!!.add(data)
                        }
                    }
                }
                // Balls are grouped by over number, the rounded-up value of their overs field
                if (isFirstInning && !firstInningOver!!.isEmpty()) {
                    for (ball in firstInningOver!!) {
                        // The over number is the overs value rounded up: for example 2.3 becomes
                        // over 3, while 3.0 stays at 3.
                        ball.newover = ceil(ball.overs!!.toDouble()).toInt()
                    }
                    // The last ball in server order decides how many overs are built: if the list
                    // ends on 4.2, totalOvers is 5.
                    val totalOvers = firstInningOver!![firstInningOver!!.size - 1].newover

                    // Every over number scans all balls of the inning, so a number with no balls
                    // still adds an empty list rather than leaving a gap in the indices.
                    for (i in 1..totalOvers!!) {
                        val overBalls: ArrayList<Data> =
                            ArrayList<Data>()
                        for (ball in firstInningOver!!) {
                            if (i == ball.newover) {
                                overBalls.add(ball)
                            }
                        }
                        overlist.add(overBalls)
                    }
                    CommonUtil.showLog("AA==>", overlist.size.toString())
                    setRv(overlist)
                } else if (!secondInningOver!!.isEmpty()) {
                    for (ball in secondInningOver!!) {
                        ball.newover = ceil(ball.overs!!.toDouble()).toInt()
                    }
                    // Same rule as for the first inning: the last ball's rounded-up overs value
                    // gives the count.
                    val totalOvers = secondInningOver!![secondInningOver!!.size - 1].newover

                    for (i in 1..totalOvers!!){
                        val overBalls: ArrayList<Data> =
                            ArrayList<Data>()
                        for (ball in secondInningOver!!) {
                            if (i == ball.newover) {
                                overBalls.add(ball)
                            }
                        }
                        overlist.add(overBalls)
                    }
                    CommonUtil.showLog("AA==>", overlist.size.toString())
                    setRv(overlist)
                } else {
                    // No balls in the chosen inning: the lists of the other one are taken away.
                    rootView.findViewById<RecyclerView>(R.id.rvOvers).adapter = null
                    rootView.findViewById<RecyclerView>(R.id.rvOverDetails).adapter = null
                }
            } else {
                // A body whose status is false shows the server's own message.
                CommonUtil.showShortToast(requireActivity(), response.body()!!.msg!!, true)
            }
        } else {
            // With no body at all, only a generic message is shown and the lists stay as they
            // were.
            CommonUtil.showShortToast(
                requireActivity(),
                resources.getString(R.string.something_wrong),
                true
            )
        }
    }

    override fun onFailure() {
        CommonUtil.setFailure(activity)
    }

    fun setRv(overs: ArrayList<ArrayList<Data>>){
        // A fresh layout manager is set on every call, so each refresh replaces the previous one.
        rootView.findViewById<RecyclerView>(R.id.rvOvers).layoutManager =
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // overs must hold at least one over. When over 1 has more than one ball the detail list
        // opens on the latest over, otherwise on over 1.
        if (overs[0].size > 1) {
            setOverDetailRv((overs[overs.size-1]))
        } else {
            setOverDetailRv((overs[0]))
        }
        // The copy is reversed so the newest over comes first while overlist keeps its order:
        // overs 1 to 5 show as 5, 4, 3, 2, 1.
        var oversReverse = ArrayList<ArrayList<Data>>(overs)
        oversReverse.reverse()
        val oversAdapter = OversAdapter(
            requireActivity(),
            oversReverse
        )
        rootView.findViewById<RecyclerView>(R.id.rvOvers).adapter = oversAdapter
        oversAdapter.notifyDataSetChanged()
        // Taps on an over in this adapter are delivered to onOverClick below.
        oversAdapter.overClickListener = this
    }

    override fun onOverClick(overBalls: ArrayList<Data>) {
        // Overs built with no balls reach here as empty lists, so there is nothing to show for
        // them.
        if(overBalls.size==0){
            CommonUtil.showShortToast(requireActivity(),"Sorry We dont have detail For this Over",false)
            return
        }
        // The toast shows the overs value of the first ball in the tapped over.
        CommonUtil.showShortToast(requireActivity(),overBalls[0].overs.toString(),false)
        setOverDetailRv(overBalls)
    }

    fun setOverDetailRv(overBalls: ArrayList<Data>) {
        rootView.findViewById<RecyclerView>(R.id.rvOverDetails).layoutManager =
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
        // Reversed on a copy so the latest ball of the over is listed at the top and the caller's
        // list is left untouched.
        var overreverse = ArrayList<Data>(overBalls)
        overreverse.reverse()
        val oversDetailAdapter = OversDetailAdapter(
            requireActivity(),
            overreverse
        )

        rootView.findViewById<RecyclerView>(R.id.rvOverDetails).adapter = oversDetailAdapter
        oversDetailAdapter.notifyDataSetChanged()
    }
}
