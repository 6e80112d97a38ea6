/*
 * Loads match records from one home API call and lists them in a vertical RecyclerView with four
 * filter tabs. When the view is created, init resets four match lists, shows a progress indicator
 * and sends the request, with this fragment as the result callback. onResponse hides the progress,
 * fills the full list, copies each entry into the T20, ODI or Test list by its lowercased match
 * type, then shows the full list. Each tab tap rebuilds the list from its subset and swaps the tab
 * backgrounds so only the tapped tab looks selected. The static rootView is reassigned on every
 * onCreateView, and all view lookups read it.
 */
package com.belvelix.cricroyal.modules.home.subFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.fragments.BaseFragment
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods
import com.belvelix.cricroyal.modules.home.adapter.UpcomingMatchAdapter
import com.belvelix.cricroyal.modules.home.model.UpcomingMatchReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil
import com.belvelix.cricroyal.utilities.VerticalMarginItemDecoration
import retrofit2.Response

class UpcomingMatchFragment : BaseFragment(), PostResultCallback<UpcomingMatchReponseModel> {

    /**
     * Holds every entry from the response. The next three lists are subsets of the same objects
     * and are filled only in onResponse. All four stay null until init runs.
     */
    var allMatch : ArrayList<UpcomingMatchReponseModel.Data>? = null
    var t20Match : ArrayList<UpcomingMatchReponseModel.Data>? = null
    var odiMatch : ArrayList<UpcomingMatchReponseModel.Data>? = null
    var testMatch : ArrayList<UpcomingMatchReponseModel.Data>? = null
    private var mPostResultCallback: PostResultCallback<UpcomingMatchReponseModel>? = null
    companion object {
        /**
         * Shared by all instances of this fragment. Because it is lateinit, reading it before the
         * first onCreateView throws.
         */
        lateinit var rootView: View
        var upcomingMatchFragment: UpcomingMatchFragment? = null
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_upcoming_match, container, false)
        return rootView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // Each onViewCreated creates new lists, so a recreated view drops earlier results instead
        // of appending to them.
        allMatch = ArrayList()
        t20Match = ArrayList()
        odiMatch = ArrayList()
        testMatch= ArrayList()
        mPostResultCallback = this
        CommonUtil.showProgress(requireActivity())
        // The result arrives later through onResponse or onFailure. A tab tapped before then shows
        // an empty list.
        HomeApiMethods.upcomingMatchDetails(mPostResultCallback!!)
        // All starts selected to match the list that onResponse shows first.
        rootView.findViewById<TextView>(R.id.tvAll).background = resources.getDrawable(R.drawable.bg_package_selected)
        rootView.findViewById<TextView>(R.id.tvAll).setOnClickListener {
            setRv(allMatch!!)
            rootView.findViewById<TextView>(R.id.tvAll).background = resources.getDrawable(R.drawable.bg_package_selected)
            rootView.findViewById<TextView>(R.id.tvt20).background = resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvTest).background = resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvOdi).background = resources.getDrawable(R.drawable.bg_package_unselected)
        }
        rootView.findViewById<TextView>(R.id.tvt20).setOnClickListener {
            setRv(t20Match!!)
            rootView.findViewById<TextView>(R.id.tvt20).background = resources.getDrawable(R.drawable.bg_package_selected)
            rootView.findViewById<TextView>(R.id.tvAll).background = resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvTest).background = resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvOdi).background = resources.getDrawable(R.drawable.bg_package_unselected)
        }
        rootView.findViewById<TextView>(R.id.tvOdi).setOnClickListener {
            setRv(odiMatch!!)
            rootView.findViewById<TextView>(R.id.tvOdi).background = resources.getDrawable(R.drawable.bg_package_selected)
            rootView.findViewById<TextView>(R.id.tvAll).background = resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvTest).background = resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvt20).background = resources.getDrawable(R.drawable.bg_package_unselected)
        }
        rootView.findViewById<TextView>(R.id.tvTest).setOnClickListener {
            setRv(testMatch!!)
            rootView.findViewById<TextView>(R.id.tvTest).background = resources.getDrawable(R.drawable.bg_package_selected)
            rootView.findViewById<TextView>(R.id.tvAll).background = resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvOdi).background = resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvt20).background = resources.getDrawable(R.drawable.bg_package_unselected)
        }
    }


    override fun onResponse(response: Response<UpcomingMatchReponseModel>) {
        CommonUtil.hideProgress()
        if (response.body() != null) {
            // A null body only hides the progress indicator. A false status shows the server
            // message instead of the list.
            if (response.body()!!.status!!) {
                // Example: types "T20", "odi", "Test" and "T10" go to the T20, ODI and Test lists
                // in turn, while "T10" stays only in allMatch. A null matchType throws.
                allMatch!!.addAll(response.body()!!.data!!)
                allMatch!!.forEach {
                    if (it.matchType!!.toLowerCase() == "t20") {
                        t20Match!!.add(it)

                    } else if (it.matchType!!.toLowerCase() == "odi") {
                        odiMatch!!.add(it)

                    } else if (it.matchType!!.toLowerCase() == "test") {
                        testMatch!!.add(it)
                    }

                }
                // The response can arrive after the fragment is detached, when requireActivity
                // would throw, so the list is shown only while the fragment is added.
                if(isAdded) setRv(allMatch!!)
            } else if (isAdded) {
                CommonUtil.showShortToast(requireActivity(),response.body()!!.msg!!,true)
            }
        }
    }

    override fun onFailure() {
       // Guarded by isAdded for the same detached-callback reason as onResponse.
       if (isAdded) CommonUtil.setFailure(requireActivity())
    }

    /**
     * Called once after loading and again on every tab tap. Each call replaces both the layout
     * manager and the adapter, binding the adapter to the given list by reference.
     */
    fun setRv(matches: ArrayList<UpcomingMatchReponseModel.Data>) {
        rootView.findViewById<RecyclerView>(R.id.rvUpcomingMatch).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val adapter = UpcomingMatchAdapter(requireActivity(), matches)
        rootView.findViewById<RecyclerView>(R.id.rvUpcomingMatch).adapter = adapter
        // The list is rebuilt on every tab tap; add the margin decoration only once
        if (rootView.findViewById<RecyclerView>(R.id.rvUpcomingMatch).itemDecorationCount == 0)
            rootView.findViewById<RecyclerView>(R.id.rvUpcomingMatch).addItemDecoration(
                VerticalMarginItemDecoration(0,0,120)
            )
        adapter.notifyDataSetChanged()

    }
    override fun onResume() {
        super.onResume()
        if(!isAdded) return
    }
}
