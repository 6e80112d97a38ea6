/*
 * Shows team ratings in a list, reloaded whenever the user picks one of three tabs: tvt20, tvOdi
 * or tvTest. init marks tvt20 as selected and loads with code 3. Each tab click restyles the tabs,
 * shows progress and calls HomeApiMethods.teamRating with that tab's code. onResponse hides
 * progress and, on a true status, puts a new TeamRatingAdapter over the returned data.
 */
package com.belvelix.cricroyal.modules.home.rating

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
import com.belvelix.cricroyal.modules.home.adapter.TeamRatingAdapter
import com.belvelix.cricroyal.modules.home.model.TeamRatingReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil
import retrofit2.Response

class TeamRatingFragment : Fragment(), PostResultCallback<TeamRatingReponseModel> {

    companion object {
        /**
         * Held in the companion, so it is static. Each new view created by any instance replaces
         * it, and every lookup in init and onResponse goes through the latest one.
         */
        lateinit var rootView: View
        var ratingFragment: RatingFragment? = null
    }

    /**
     * Set to this fragment in init and passed to every request, so each answer comes back to
     * onResponse.
     */
    private lateinit var mPostResultCallback: PostResultCallback<TeamRatingReponseModel>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_team_rating, container, false)
        // init must run after rootView is assigned, because it finds the tabs through it.
        init()
        return rootView
    }

    fun init() {
        mPostResultCallback = this
        rootView.findViewById<TextView>(R.id.tvt20)
            .setBackground(resources.getDrawable(R.drawable.bg_package_selected))
        CommonUtil.showProgress(requireActivity())
        // The first load matches the tab marked just above: code 3 is the same code the tvt20
        // click sends.
        HomeApiMethods.teamRating(mPostResultCallback, 3)
        // Each listener repeats three steps: select its own tab, deselect the other two, then
        // reload with its own code (tvt20 sends 3, tvOdi 2, tvTest 1).
        rootView.findViewById<TextView>(R.id.tvt20).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvt20)
                .setBackground(resources.getDrawable(R.drawable.bg_package_selected))
            rootView.findViewById<TextView>(R.id.tvTest)
                .setBackground(resources.getDrawable(R.drawable.bg_package_unselected))
            rootView.findViewById<TextView>(R.id.tvOdi)
                .setBackground(resources.getDrawable(R.drawable.bg_package_unselected))
            CommonUtil.showProgress(requireActivity())
            HomeApiMethods.teamRating(mPostResultCallback, 3)
        }
        rootView.findViewById<TextView>(R.id.tvOdi).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvOdi)
                .setBackground(resources.getDrawable(R.drawable.bg_package_selected))
            rootView.findViewById<TextView>(R.id.tvTest)
                .setBackground(resources.getDrawable(R.drawable.bg_package_unselected))
            rootView.findViewById<TextView>(R.id.tvt20)
                .setBackground(resources.getDrawable(R.drawable.bg_package_unselected))
            CommonUtil.showProgress(requireActivity())
            HomeApiMethods.teamRating(mPostResultCallback, 2)
        }
        rootView.findViewById<TextView>(R.id.tvTest).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvTest)
                .setBackground(resources.getDrawable(R.drawable.bg_package_selected))
            rootView.findViewById<TextView>(R.id.tvOdi)
                .setBackground(resources.getDrawable(R.drawable.bg_package_unselected))
            rootView.findViewById<TextView>(R.id.tvt20)
                .setBackground(resources.getDrawable(R.drawable.bg_package_unselected))
            CommonUtil.showProgress(requireActivity())
            HomeApiMethods.teamRating(mPostResultCallback, 1)

        }

    }

    override fun onResponse(response: Response<TeamRatingReponseModel>) {
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return
        // If the body is missing, the generic something_wrong toast is shown. If the body's status
        // is false, its own msg is shown instead.
        if (response.body() != null) {

            // status, msg and data are asserted non-null with !!, so each one this branch reads
            // must be present in the body.
            if (response.body()!!.status!!) {

                // A new layout manager and adapter replace the old ones on every answer, so
                // switching tabs swaps the whole list instead of merging into it.
                val rvTeamRating: RecyclerView = rootView.findViewById(R.id.rvTeamRating)

                rvTeamRating.layoutManager = LinearLayoutManager(
                    requireActivity(), RecyclerView.VERTICAL, false
                )

                val widgetAdapter =
                    TeamRatingAdapter(requireActivity(), response.body()!!.data!!)

                rootView.findViewById<RecyclerView>(R.id.rvTeamRating).adapter = widgetAdapter
                widgetAdapter.notifyDataSetChanged()

            } else
                CommonUtil.showShortToast(
                    requireActivity(), response.body()!!.msg!!, true
                )
        } else
            CommonUtil.showShortToast(
                requireActivity(), resources.getString(R.string.something_wrong), true
            )
    }

    override fun onFailure() {
    }
}
