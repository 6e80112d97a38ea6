/*
 * Fetches the series list each time the view is created, shows it in a RecyclerView and opens the
 * series detail screen when an item is tapped. init, called from onCreateView before the view is
 * returned, sends the request with this fragment as the callback. onResponse adds the entries and
 * calls setRv, which builds the layout manager, adapter and spacing.
 */
package com.belvelix.cricroyal.modules.home.subFragment

import android.content.Intent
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
import com.belvelix.cricroyal.modules.home.adapter.SeriesAdapter
import com.belvelix.cricroyal.modules.home.listners.SeriesClickListener
import com.belvelix.cricroyal.modules.home.model.SeriesReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil
import com.belvelix.cricroyal.utilities.VerticalMarginItemDecoration
import retrofit2.Response

class SeriesFragment : Fragment(), PostResultCallback<SeriesReponseModel>, SeriesClickListener {
    private var mPostResultCallback: PostResultCallback<SeriesReponseModel>? = null

    lateinit var series: ArrayList<SeriesReponseModel.Data>

    companion object {
        var seriesFragment : SeriesFragment ?= null
        // Kept in the companion, so all instances share it, and each onCreateView replaces it.
        lateinit var rootView: View

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView=inflater.inflate(R.layout.fragment_series, container, false)

        init()
        return rootView
    }

    fun init(){

        // A new empty list each time the view is created, so entries from an earlier view are not
        // shown twice.
        series= ArrayList()
        mPostResultCallback=this
        CommonUtil.showProgress(requireActivity())

        HomeApiMethods.seriesDetails(mPostResultCallback!!)

    }

    override fun onResponse(response: Response<SeriesReponseModel>) {
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return

        if (response.body() != null) {

            if (response.body()!!.status!!) {

                // Entries are appended to the list created in init, and there is one request per
                // view.
                series.addAll(response.body()!!.data!!)
                setRv()

            }else{
                // When status is false, the server's msg is shown as a toast.
                CommonUtil.showShortToast(
                    requireActivity(),
                    response.body()!!.msg!!, true
                )
            }
        }
    }

    override fun onFailure() {
        // activity is passed as is and may be null here, whereas requireActivity would throw.
        CommonUtil.setFailure(activity)
    }

    fun setRv() {
        rootView.findViewById<RecyclerView>(R.id.rvSeries)!!.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )

        val rvAdapter = SeriesAdapter(requireActivity(), series)
        rootView.findViewById<RecyclerView>(R.id.rvSeries)!!.adapter = rvAdapter
        rvAdapter.notifyDataSetChanged()
        // A margin decoration is added each time setRv runs.
        rootView.findViewById<RecyclerView>(R.id.rvSeries)!!
            .addItemDecoration(
                VerticalMarginItemDecoration(
                    0,
                    0,120
                )
            )

        // Taps on the new adapter's items reach onSeriesClick.
        rvAdapter.seriesClickListener = this
    }

    /**
     * The tapped entry goes to SeriesDetailActivity under the extra name "series".
     */
    override fun onSeriesClick(series: SeriesReponseModel.Data) {
        startActivity(
            Intent(
                requireActivity(),
                SeriesDetailActivity::class.java
            ).putExtra(
                "series",
                series
            )
        )
    }

    }
