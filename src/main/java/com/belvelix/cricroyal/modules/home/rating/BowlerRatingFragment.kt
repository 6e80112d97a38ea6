/*
 * Shows a list of ratings for one of three match formats, chosen by tapping one of three tab-like
 * text views. onCreateView inflates the layout into the shared rootView, then init highlights the
 * T20 view, shows a progress indicator and requests the T20 list at once. Each tap moves the
 * highlight to the tapped view, shows progress and requests again with that format's code. This
 * fragment receives every answer itself through onResponse, which binds the list or shows a toast,
 * or through onFailure.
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

class BowlerRatingFragment : Fragment(), PostResultCallback<BatsManRatingReponseModel> {
  /**
   * Holds this fragment as the request callback and is only set in init, so any request made
   * before init would fail on the !! assertion.
   */
  private var mPostResultCallback: PostResultCallback<BatsManRatingReponseModel>? = null

  companion object {
    /**
     * Kept in the companion object, so one value is shared by every instance of this class and the
     * most recent inflation replaces it.
     */
    lateinit var rootView: View
    var ratingFragment: RatingFragment? = null
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    rootView = inflater.inflate(R.layout.fragment_bowler_rating, container, false)
    init()
    return rootView
  }

  fun init() {
    mPostResultCallback = this
    // Highlights T20 before the first request so that the selected view matches the initial code
    // 8.
    rootView.findViewById<TextView>(R.id.tvt20).background = resources.getDrawable(R.drawable.bg_package_selected)
    CommonUtil.showProgress(requireActivity())
    // Format codes passed to the rating request: 8 for T20, 5 for ODI, 2 for Test
    HomeApiMethods.batsManRating(mPostResultCallback!!, 8)
    // Each of the three listeners follows the same order: highlight the tapped view, clear the
    // other two, show progress, then request with its own code.
    rootView.findViewById<TextView>(R.id.tvt20).setOnClickListener {
      rootView.findViewById<TextView>(R.id.tvt20)
          .background = resources.getDrawable(R.drawable.bg_package_selected)
      rootView.findViewById<TextView>(R.id.tvTest)
          .background = resources.getDrawable(R.drawable.bg_package_unselected)
      rootView.findViewById<TextView>(R.id.tvOdi)
          .background = resources.getDrawable(R.drawable.bg_package_unselected)
      CommonUtil.showProgress(requireActivity())
      HomeApiMethods.batsManRating(mPostResultCallback!!, 8)
    }
    rootView.findViewById<TextView>(R.id.tvOdi).setOnClickListener {
      rootView.findViewById<TextView>(R.id.tvOdi)
          .background = resources.getDrawable(R.drawable.bg_package_selected)
      rootView.findViewById<TextView>(R.id.tvTest)
          .background = resources.getDrawable(R.drawable.bg_package_unselected)
      rootView.findViewById<TextView>(R.id.tvt20)
          .background = resources.getDrawable(R.drawable.bg_package_unselected)
      CommonUtil.showProgress(requireActivity())
      HomeApiMethods.batsManRating(mPostResultCallback!!, 5)
    }
    rootView.findViewById<TextView>(R.id.tvTest).setOnClickListener {
      rootView.findViewById<TextView>(R.id.tvTest)
          .background = resources.getDrawable(R.drawable.bg_package_selected)
      rootView.findViewById<TextView>(R.id.tvOdi)
          .background = resources.getDrawable(R.drawable.bg_package_unselected)
      rootView.findViewById<TextView>(R.id.tvt20)
          .background = resources.getDrawable(R.drawable.bg_package_unselected)
      CommonUtil.showProgress(requireActivity())
      HomeApiMethods.batsManRating(mPostResultCallback!!, 2)
    }
  }

  override fun onResponse(response: Response<BatsManRatingReponseModel>) {
    // Progress is hidden before the view check, so the indicator is removed even when the early
    // return below is taken.
    CommonUtil.hideProgress()
    // An answer that arrives after the view is gone has nothing left to fill.
    if (view == null) return
    if (response.body() != null) {
      // The status decides the branch: true shows the data list and false shows the server
      // message. Both are asserted with !!, so status, and then data or msg, must be present.
      if (response.body()!!.status!!) {
        rootView.findViewById<RecyclerView>(R.id.rvBowlerRating)
            .layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        val ratingList = response.body()!!.data
        // A new adapter is built for each answer, so the previous format's list is fully replaced
        // rather than merged.
        val batsMenRatingAdapter = BatsManRatingAdapter(requireActivity(), ratingList!!)
        rootView.findViewById<RecyclerView>(R.id.rvBowlerRating).adapter = batsMenRatingAdapter
        batsMenRatingAdapter.notifyDataSetChanged()
      } else {
        CommonUtil.showShortToast(requireActivity(), response.body()!!.msg!!, true)
      }
    } else {
      // Retrofit gives a null body for an unsuccessful HTTP reply, which lands here with the
      // generic error text.
      CommonUtil.showShortToast(requireActivity(), resources.getString(R.string.something_wrong), true)
    }
  }

  override fun onFailure() {
    // Passes activity, not requireActivity, so a detached fragment hands over null instead of
    // throwing.
    CommonUtil.setFailure(activity)
  }
}
