/*
 * Shows the matches whose status is "Live" in a list and keeps it current by asking for the live
 * match list every 5 seconds on a background thread. init sends the first request and starts the
 * poll, and it runs again with each new view. Each answer reaches onResponse, which replaces the
 * held data and hands it to setRv to filter and rebuild the list while keeping the scroll
 * position. The poll is stopped in onDestroyView. A tap opens the match screen, and a bottom sheet
 * can send the user to the overlay permission settings.
 */
package com.belvelix.cricroyal.modules.home.subFragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.rest.HomeApiMethods
import com.belvelix.cricroyal.modules.home.adapter.LiveMatchAdapter
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.home.model.LiveMatchesListReponseModel
import com.belvelix.cricroyal.modules.match.activity.MatchMainActivity
import com.belvelix.cricroyal.modules.match.fragment.LiveScoreFragment
import com.belvelix.cricroyal.utilities.CommonUtil
import com.belvelix.cricroyal.utilities.VerticalMarginItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Response

class LiveMatchFragment : Fragment(), PostResultCallback<LiveMatchesListReponseModel>, LiveMatchClickListener {
    /**
     * After setRv this holds only the entries whose matchStatus is "Live", and it is the list
     * given to the adapter.
     */
    lateinit var liveEvents: ArrayList<LiveMatchesListReponseModel.Data>
    /**
     * After setRv this holds every entry of the last successful response, filtered or not.
     */
    lateinit var liveEventsOriginal: ArrayList<LiveMatchesListReponseModel.Data>
    private var mPostResultCallback: PostResultCallback<LiveMatchesListReponseModel>? = null
    // The poll started by init; onDestroyView ends it and the next init starts a new one.
    private var pollThread: Thread? = null


    companion object {
        var liveMatchFragment : LiveMatchFragment ?= null
        /**
         * Kept in the companion, so all instances share one view reference, and each onCreateView
         * overwrites it.
         */
        lateinit var rootView: View

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
       rootView=inflater.inflate(R.layout.fragment_live_match, container, false)

        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

    }

    fun init(){



        liveEvents= ArrayList()
        liveEventsOriginal= ArrayList()
        // Both the first request and the poll pass this fragment, so every answer comes back to
        // onResponse.
        mPostResultCallback=this
        // The spinner shown here is hidden by onResponse, which calls hideProgress on every
        // answer, polls included.
        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.liveMatchDetails(mPostResultCallback!!)

        rootView.findViewById<RecyclerView>(R.id.rvLiveMatch)!!
            .addItemDecoration(
                VerticalMarginItemDecoration(
                    0,
                    0,130
                )
            )

        // Polls the live match list every 5 seconds
        pollThread= object : Thread() {
            // The loop ends only when an exception escapes it, such as the interrupt from
            // onDestroyView during sleep, and the catch swallows it. The first pass repeats the
            // request made just above, then waits 5000 ms between requests.
            override fun run() {
                try {
                    while (true) {
                        HomeApiMethods.liveMatchDetails(mPostResultCallback!!)
                        sleep(5000)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }
        pollThread!!.start()


    }

    override fun onResponse(response: Response<LiveMatchesListReponseModel>) {
        CommonUtil.hideProgress()

        if (response.body() != null) {

            if (response.body()!!.status!!) {

                // Both lists are cleared so each answer replaces the previous data rather than
                // adding to it; setRv then refills liveEventsOriginal from liveEvents.
                liveEventsOriginal.clear()
                liveEvents.clear()

                liveEvents.addAll(response.body()!!.data!!)
                // An answer can arrive after the fragment is detached, and setRv calls
                // requireActivity, which throws in that state.
                if (isAdded) {
                    // The liveCount from the response body is passed unchanged to the adapter.
                    setRv(response.body()!!.liveCount!!)

                }
            }else if (isAdded) {
                CommonUtil.showShortToast(
                requireActivity(),
                response.body()!!.msg!!, true
            )
            }
        }

    }

    fun setRv(livecount:Int) {
        val rView=rootView.findViewById<RecyclerView>(R.id.rvLiveMatch)
        // The scroll position is carried over to the new layout manager and adapter.
        val scrolled = rView!!.layoutManager?.onSaveInstanceState()
        // A fresh layout manager is set on every answer, which is why the saved scroll state is
        // needed.
        rView!!.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // For example, an answer of three matches with statuses "Live", "Upcoming" and "Live"
        // leaves three entries here and two in liveEvents.
        liveEventsOriginal.addAll(liveEvents)
        liveEvents.clear()
         for (i in 0 until liveEventsOriginal.size){
             // The comparison is exact, so a status in any other letter case is left out.
             if (liveEventsOriginal[i].matchStatus == "Live"){
                 liveEvents.add(liveEventsOriginal[i])
             }
         }
        // With no live entries the empty-state layout is shown and the list is hidden instead.
        if (liveEvents.size>0){
            rootView.findViewById<LinearLayout>(R.id.llNoMatch)!!.visibility=View.GONE
            rootView.findViewById<RecyclerView>(R.id.rvLiveMatch)!!.visibility=View.VISIBLE
            val rvAdapter = LiveMatchAdapter(requireActivity(),liveEvents,livecount)
            rootView.findViewById<RecyclerView>(R.id.rvLiveMatch)!!.adapter = rvAdapter
            rvAdapter.notifyDataSetChanged()
            // The listener is attached to the new adapter each time, so taps reach
            // onLiveMatchClick.
            rvAdapter.liveMatchClickListener = this
            rView.layoutManager!!.onRestoreInstanceState(scrolled)
        }else{
            rootView.findViewById<LinearLayout>(R.id.llNoMatch)!!.visibility=View.VISIBLE
            rootView.findViewById<RecyclerView>(R.id.rvLiveMatch)!!.visibility=View.GONE
        }

    }

    /**
     * A failed request changes nothing here; the list keeps the last good answer and the poll goes
     * on.
     */
    override fun onFailure() {

    }

    override fun onDestroyView() {
        pollThread?.interrupt()
        super.onDestroyView()
    }

    /**
     * The tapped entry and its flag travel to MatchMainActivity as the extras "liveMatch" and
     * "isLive"; putExtra only accepts the entry because its type is Serializable or Parcelable.
     */
    override fun onLiveMatchClick(match: LiveMatchesListReponseModel.Data,isLive:Boolean) {

        startActivity(
            Intent(
                requireActivity(),
                MatchMainActivity::class.java
            ).putExtra(
                "liveMatch",
                match
            ).putExtra("isLive", isLive)
        )


    }


    private fun checkHasDrawOverlayPermissions(): Boolean {
        // Below API 23 there is no runtime overlay permission, so the answer is true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Settings.canDrawOverlays(requireActivity())
        } else true
    }
    @RequiresApi(Build.VERSION_CODES.M)
    private fun navigateDrawPermissionSetting() {
        showbotomSheet()

    }
    fun showbotomSheet(){
       val bottomSheetDialog= BottomSheetDialog(requireActivity())
        val layoutView=this.layoutInflater.inflate(R.layout.bottom_sheet_dialog,null)
        val dismissBtn=layoutView.findViewById<Button>(R.id.idBtnDismiss)
        dismissBtn!!.setOnClickListener {
            // The settings screen is opened for this app's package, and its result comes back with
            // REQUEST_CODE_DRAW_PREMISSION.
            startActivityForResult(Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                    "package:" + requireActivity().packageName
                )
            ), LiveScoreFragment.REQUEST_CODE_DRAW_PREMISSION
            )
            bottomSheetDialog.dismiss()
        }
        // Not cancelable, so the sheet closes only through the button, which opens the settings
        // screen first.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(layoutView)
        bottomSheetDialog.show()
    }

}
