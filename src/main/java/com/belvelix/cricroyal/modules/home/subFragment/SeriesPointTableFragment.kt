/*
 * Shows the points table of one series in a vertical list. onCreateView stores the layout in the
 * companion rootView and calls init. init resets pointTable, shows a progress indicator and
 * requests the table for SeriesDetailActivity.seriesId, with this fragment as the callback.
 * onResponse fills pointTable and binds it to rvPointTable through setRv. A false status swaps the
 * table for a no-table message, and a missing body shows a generic toast.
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
import com.belvelix.cricroyal.modules.home.adapter.PointTableSeriesAdapter
import com.belvelix.cricroyal.modules.home.model.PointTableSeriesReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil
import kotlinx.android.synthetic.main.fragment_series_point_table.view.*
import retrofit2.Response

class SeriesPointTableFragment :
    Fragment(),
    PostResultCallback<PointTableSeriesReponseModel> {
    private var mPostResultCallback: PostResultCallback<PointTableSeriesReponseModel>? = null
    var pointTable: ArrayList<PointTableSeriesReponseModel.Data>? = null

    companion object {
        /**
         * Shared by every instance through the companion, so the latest inflated layout wins. It
         * must be assigned before setRv or onResponse read it.
         */
        lateinit var rootView: View
        var seriesPointTableFragment: SeriesPointTableFragment? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        rootView =
            inflater.inflate(R.layout.fragment_series_point_table, container, false)

        init()
        return rootView
    }

    fun init() {
        mPostResultCallback = this
        pointTable = ArrayList()

        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.pointTableBySeries(mPostResultCallback!!, SeriesDetailActivity.seriesId)
    }

    override fun onResponse(response: Response<PointTableSeriesReponseModel>) {
        // Hidden before the view check, so the indicator closes even when the late answer is
        // ignored.
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return
        if (response.body() != null) {
            if (response.body()!!.status!!) {
                // pointTable starts empty from init, so afterwards it holds exactly this
                // response's entries: eight entries in data give eight.
                pointTable!!.addAll(response.body()!!.data!!)
                setRv()
            } else {
                // A false status is treated as meaning no table, with no toast. The message
                // becomes visible and mainLayout is removed from the layout entirely.
                rootView.tvNoPointTable.visibility = View.VISIBLE
                rootView.mainLayout.visibility = View.GONE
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
        CommonUtil.setFailure(activity)
    }

    fun setRv() {
        rootView.rvPointTable.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        val adapter = PointTableSeriesAdapter(requireActivity(), pointTable!!)
        rootView.rvPointTable.adapter = adapter
        adapter.notifyDataSetChanged()

    }
}
