/*
 * Fetches a list of news items over the network and shows it in a vertical list. onCreateView
 * calls init, which empties the list, shows a progress indicator and starts the request with the
 * fragment itself as the callback. onResponse hides the indicator, appends the returned items and
 * builds the list through setRv, or shows a toast on a bad answer. onFailure hands the error
 * display to CommonUtil.
 */
package com.belvelix.cricroyal.modules.home.fragments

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
import com.belvelix.cricroyal.modules.home.adapter.NewsAdapter
import com.belvelix.cricroyal.modules.home.model.NewsReponseModel
import com.belvelix.cricroyal.utilities.CommonUtil

import kotlinx.android.synthetic.main.fragment_news.view.*

import retrofit2.Response

class NewsFragment : BaseFragment(), PostResultCallback<NewsReponseModel> {

    /**
     * Holds this fragment as the request callback; it is set in init before the request starts.
     */
    private var mPostResultCallback: PostResultCallback<NewsReponseModel>? = null
    var news: ArrayList<NewsReponseModel.Data>? = null
    lateinit var rootView: View


    companion object {
        var newsFragment: NewsFragment? = null

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_news, container, false)
        init()

        return rootView
    }


    fun init() {
        mPostResultCallback = this
        // A new empty list on each init means a re-created view does not keep the items from an
        // earlier response.
        news = arrayListOf()
        CommonUtil.showProgress(requireActivity())
        HomeApiMethods.news(mPostResultCallback!!)


    }

    override fun onResponse(response: Response<NewsReponseModel>) {
        CommonUtil.hideProgress()
        // An answer that arrives after the view is gone has nothing left to fill.
        if (view == null) return
        // Retrofit gives a null body for unsuccessful HTTP responses, which leads to the generic
        // error toast below.
        val res = response.body()
        if (res != null) {
            // A missing status throws here; false shows the server's message instead of the list.
            if (res.status!!) {
                news!!.addAll(res.data!!)
                setRv()

            } else {
                CommonUtil.showShortToast(requireActivity(), res.msg!!, true)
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
        // Passes activity, which is null once the fragment is detached.
        CommonUtil.setFailure(activity)

    }


    /**
     * Each call creates a fresh layout manager and adapter over the same news list.
     */
    fun setRv() {

        rootView.rvNews!!.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        val adap = NewsAdapter(requireActivity(), news!!)
        rootView.rvNews!!.adapter = adap
        adap.notifyDataSetChanged()

    }


}
