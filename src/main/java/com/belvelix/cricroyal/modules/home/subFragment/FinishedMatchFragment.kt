/*
 * Loads finished matches through HomeApiMethods.finishedMatchDetails and shows them in a vertical
 * list whose rows open MatchMainActivity. init resets finishedMatches to a new empty list, shows
 * progress and sends the request. It runs from both onViewCreated and onResume, so the first
 * display sends two requests and every resume sends another. onResponse refills the list, then
 * setRv rebuilds the RecyclerView around it and registers this fragment as the adapter's click
 * listener.
 */
package com.belvelix.cricroyal.modules.home.subFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.fragments.BaseFragment
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods
import com.belvelix.cricroyal.modules.home.adapter.FinishedMatchAdapter
import com.belvelix.cricroyal.modules.home.listners.FinishedMatchClickListener
import com.belvelix.cricroyal.modules.home.model.FinishedMatchReponseModel
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity
import com.belvelix.cricroyal.utilities.CommonUtil
import com.belvelix.cricroyal.utilities.VerticalMarginItemDecoration
import retrofit2.Response

class FinishedMatchFragment : BaseFragment(), PostResultCallback<FinishedMatchReponseModel>,
    FinishedMatchClickListener {
    /**
     * init replaces this list on every load, and each new adapter is handed the list by reference.
     * It is null only before the first init.
     */
    var finishedMatches: ArrayList<FinishedMatchReponseModel.Data>? = null

    companion object {
        lateinit var rootView: View
        var finishedMatchFragment: FinishedMatchFragment? = null
    }

    private lateinit var mPostResultCallback: PostResultCallback<FinishedMatchReponseModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Stored in the companion, so a view created later by any instance replaces it for every
        // lookup in setRv.
        rootView = inflater.inflate(R.layout.fragment_finished_match, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // An adapter built earlier keeps its old list after this line. Only the next setRv shows
        // the new one.
        finishedMatches = ArrayList()
        mPostResultCallback = this
        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.finishedMatchDetails(mPostResultCallback)

    }

    override fun onResume() {
        super.onResume()
        // Runs init again on every resume, so the list reloads whenever the fragment comes back
        // into view, for example after MatchMainActivity closes.
        init()

    }


    override fun onResponse(response: Response<FinishedMatchReponseModel>) {
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return
        val responseBody = response.body()
        if (responseBody != null) {

            // status, msg and data are asserted non-null with !!. If status is false, the server's
            // msg is shown. If the body is missing, the generic something_wrong toast is shown.
            if (responseBody.status!!) {

                // Both loads (onViewCreated and onResume) answer into the list init last
                // installed, so it is refilled rather than appended to, then the RecyclerView is
                // rebuilt from it.
                this.finishedMatches!!.clear()
                this.finishedMatches!!.addAll(responseBody.data!!)
                setRv()


            } else
                CommonUtil.showShortToast(
                    requireActivity(), responseBody.msg!!, true
                )
        } else
            CommonUtil.showShortToast(
                requireActivity(), resources.getString(R.string.something_wrong), true
            )
    }

    override fun onFailure() {

        // Failures are reported through CommonUtil.setFailure with the host activity.
        CommonUtil.setFailure(activity)
    }


    /**
     * Builds a new layout manager and adapter on every call. The adapter is handed the shared
     * finishedMatches list itself.
     */
    fun setRv() {
        val rvFinishedMatches: RecyclerView = rootView.findViewById(R.id.rvFinishedMatch)

        rvFinishedMatches.layoutManager = LinearLayoutManager(
            requireActivity(), RecyclerView.VERTICAL, false
        )

        val widgetAdapter =
            FinishedMatchAdapter(requireActivity(), finishedMatches!!)

        rootView.findViewById<RecyclerView>(R.id.rvFinishedMatch).adapter = widgetAdapter
        // The list is rebuilt on every response; add the margin decoration only once
        if (rootView.findViewById<RecyclerView>(R.id.rvFinishedMatch).itemDecorationCount == 0) {
            rootView.findViewById<RecyclerView>(R.id.rvFinishedMatch).addItemDecoration(
                VerticalMarginItemDecoration(
                    0,
                    0,
                    120
                )
            )
        }
        widgetAdapter.notifyDataSetChanged()
        // Row taps come back to onFinishedMatchClick through this listener.
        widgetAdapter.finishedMatchClickListener = this
    }

    override fun onFinishedMatchClick(match: FinishedMatchReponseModel.Data, isLive: Boolean) {
        // The tapped match is stored under the extra "finishedMatch" and the flag under "isLive".
        // Passing an object to putExtra requires the Data class to be Serializable or Parcelable.
        startActivity(
            Intent(
                requireActivity(), MatchMainActivity::class.java
            ).putExtra("finishedMatch", match).putExtra("isLive", isLive)
        )
    }


}
