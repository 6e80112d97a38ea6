/*
 * Shows batsman ratings for one of three match formats, chosen by tab. onCreateView inflates the
 * layout into the shared rootView and calls init, which marks tvt20 as selected and starts a
 * request with 7. Each later tab click updates the highlights, shows progress and requests again
 * with its own number. HomeApiMethods answers through this fragment as its PostResultCallback:
 * onResponse binds the rows to rvBatsManRating, while onFailure passes error display to
 * CommonUtil.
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
import com.belvelix.cricroyal.modules.home.adapter.BatsManRatingAdapter
import com.belvelix.cricroyal.modules.home.model.BatsManRatingReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil

import retrofit2.Response

class BatsManRatingFragment : Fragment(),
    PostResultCallback<BatsManRatingReponseModel> {
    /**
     * rootView sits in the companion object, so all instances share it, and it holds the view of
     * whichever instance was inflated last.
     */
    companion object{
        var ratingFragment: RatingFragment? =null
        lateinit var rootView : View
    }

    /**
     * Assigned to this in init before any request is made, so the non-null assertions in the click
     * handlers hold.
     */
    private var mPostResultCallback: PostResultCallback<BatsManRatingReponseModel>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bats_man_rating, container, false)
        init()
        return rootView
    }

    fun init(){
         mPostResultCallback=this;
        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.batsManRating(mPostResultCallback!!, 7)
        // The first screen matches the first request by showing tvt20 as selected. The other tabs
        // keep their layout backgrounds until a click changes them.
        rootView.findViewById<TextView>(R.id.tvt20).background=resources.getDrawable(R.drawable.bg_package_selected)
        // Each handler marks its own tab selected and the other two unselected, then shows
        // progress and requests. tvt20 sends 7, tvOdi sends 4 and tvTest sends 1.
        rootView.findViewById<TextView>(R.id.tvt20).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvt20).background=resources.getDrawable(R.drawable.bg_package_selected)
            rootView.findViewById<TextView>(R.id.tvTest).background=resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvOdi).background=resources.getDrawable(R.drawable.bg_package_unselected)
            CommonUtil.showProgress(requireActivity())
            HomeApiMethods.batsManRating(mPostResultCallback!!,7)
        }
        rootView.findViewById<TextView>(R.id.tvOdi).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvOdi).background=resources.getDrawable(R.drawable.bg_package_selected)
            rootView.findViewById<TextView>(R.id.tvTest).background=resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvt20).background=resources.getDrawable(R.drawable.bg_package_unselected)
            CommonUtil.showProgress(requireActivity())
            HomeApiMethods.batsManRating(mPostResultCallback!!,4)
        }
        rootView.findViewById<TextView>(R.id.tvTest).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvTest).background=resources.getDrawable(R.drawable.bg_package_selected)
            rootView.findViewById<TextView>(R.id.tvOdi).background=resources.getDrawable(R.drawable.bg_package_unselected)
            rootView.findViewById<TextView>(R.id.tvt20).background=resources.getDrawable(R.drawable.bg_package_unselected)
            CommonUtil.showProgress(requireActivity())
            HomeApiMethods.batsManRating(mPostResultCallback!!,1)
        }
    }


    override fun onResponse(response: Response<BatsManRatingReponseModel>) {
        // Progress is hidden before the view check, so it closes on every reply, including those
        // that arrive for a view that is already gone.
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return
        if (response.body() != null) {
            // A true status fills the list. A false status shows the server's msg as a toast
            // instead.
            if (response.body()!!.status!!) {
                // The layout manager and a new adapter are set on every reply, so switching tabs
                // replaces the earlier rows rather than adding to them.
                rootView.findViewById<RecyclerView>(R.id.rvBatsManRating)
                    .layoutManager = LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL,
                    false)
                val adapter = BatsManRatingAdapter(requireActivity(),response.body()!!.data!!)

                rootView.findViewById<RecyclerView>(R.id.rvBatsManRating)
                    .adapter = adapter
                adapter.notifyDataSetChanged()

            } else {
                CommonUtil.showShortToast(requireActivity(), response.body()!!.msg!!, true)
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

    fun setRv(){

    }
}
