/*
 * Shows the matches of one series in a vertical list. onCreateView stores the inflated layout in
 * the companion rootView and then calls init. init empties the list, shows a progress indicator
 * and asks HomeApiMethods for the matches of SeriesDetailActivity.seriesId, with this fragment as
 * the callback. The answer comes back through onResponse or onFailure. A body with a true status
 * is appended to matchBySeries and bound to rvMatchBySeries by setRv, while a false status or a
 * missing body ends in a toast.
 */
package com.belvelix.cricroyal.modules.home.subFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods
import com.belvelix.cricroyal.modules.home.activity.SeriesDetailActivity
import com.belvelix.cricroyal.modules.home.adapter.MatchBySeriesAdapter
import com.belvelix.cricroyal.modules.home.model.MatchBySeriesReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil
import kotlinx.android.synthetic.main.fragment_series_match.view.*
import retrofit2.Response

class SeriesMatchFragment : Fragment(), PostResultCallback<MatchBySeriesReponseModel> {
    private var mPostResultCallback: PostResultCallback<MatchBySeriesReponseModel>? = null
    var matchBySeries: ArrayList<MatchBySeriesReponseModel.Data>? = null

    companion object {
        /**
         * Kept in the companion, so every instance shares one value and the most recently inflated
         * layout replaces it. Reading it before any onCreateView has run throws.
         */
        lateinit var rootView: View
        var seriesMatchFragment: SeriesMatchFragment? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_series_match, container, false)

        // init runs only after rootView is assigned, because setRv reads rootView when the
        // response arrives.
        init()
        return rootView
    }


    fun init() {
        mPostResultCallback = this
        // A new empty list for each view creation, so after addAll it holds only this request's
        // matches: five entries in data give a list of five.
        matchBySeries = ArrayList()

        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.matchBySeries(mPostResultCallback!!, SeriesDetailActivity.seriesId)
    }

    override fun onResponse(response: Response<MatchBySeriesReponseModel>) {
        // Called before the view check, so the indicator is closed even when the answer is
        // dropped.
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return
        if (response.body() != null) {
            if (response.body()!!.status!!) {
                matchBySeries!!.addAll(response.body()!!.data!!)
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

    override fun onFailure() {
        // Passes the nullable activity rather than requireActivity, so this line itself does not
        // throw once the fragment is detached.
        CommonUtil.setFailure(activity)
    }

    fun setRv() {
        rootView.rvMatchBySeries.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        val adapter = MatchBySeriesAdapter(requireActivity(), matchBySeries!!)
        rootView.rvMatchBySeries.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
