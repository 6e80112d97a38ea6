/*
 * A fragment that shows a notification list or an empty-state message, and opens a complaint
 * dialog when a notification is clicked. It is also its own callback: one response decides which
 * of the two views is visible, and the other handles a complaint post. onCreateView must run
 * before onResponse, because that method reads rootView. onNotificationClicked must have created
 * complaintDialog before either complaint callback runs, because both dismiss it through !!.
 */
package com.belvelix.cricroyal.fcm

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.database.AutoWipesDatabase
import com.belvelix.cricroyal.edittext.textfield.CustomTextInputEditText
import com.belvelix.cricroyal.fcm.listners.ComplaintPostResultCallback
import com.belvelix.cricroyal.fcm.listners.NotificationClicked
import com.belvelix.cricroyal.fcm.model.NotificationModelFCM
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.base.fragments.BaseFragment
import com.belvelix.cricroyal.modules.base.models.CommonResponseModel
import com.belvelix.cricroyal.utilities.CommonUtil
import retrofit2.Response

class NotificationFragment : BaseFragment(),
    PostResultCallback<NotificationModelFCM>,
    NotificationClicked,
    ComplaintPostResultCallback<CommonResponseModel> {

    /**
     * This instance's own view; reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    /**
     * Created by onNotificationClicked and dismissed by the complaint callbacks, so it is shared
     * across those calls.
     */
    var complaintDialog: AlertDialog? = null
    /**
     * Holds this fragment itself once onCreateView has run.
     */
    private var mPostResultCallback: PostResultCallback<NotificationModelFCM>? = null
    private var mComplaintPostResultCallback: ComplaintPostResultCallback<CommonResponseModel>? = null
    /**
     * Database handle obtained in onCreateView from the hosting activity.
     */
    var autoWipesDatabase: AutoWipesDatabase? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_notification, container, false)
        mPostResultCallback = this
        mComplaintPostResultCallback = this
        autoWipesDatabase = AutoWipesDatabase.getInstance(requireActivity())
        return rootView
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(response: Response<NotificationModelFCM>) {
        // The progress indicator is hidden before any branch, so it goes away even when a toast is
        // shown instead.
        CommonUtil.hideProgress()
        if (response.body() != null) {
            // When a body is present, isSuccess and notificationData must be non-null, since !!
            // throws on null.
            if (response.body()!!.isSuccess!!) {
                // For example, 3 notifications make the RecyclerView visible and hide
                // tvNoNotification, while 0 does the reverse.
                if (response.body()!!.notificationData!!.size > 0) {
                    rootView.findViewById<RecyclerView>(R.id.rvNotification).visibility = View.VISIBLE
                    rootView.findViewById<TextView>(R.id.tvNoNotification).visibility = View.GONE
                } else {
                    rootView.findViewById<RecyclerView>(R.id.rvNotification).visibility = View.GONE
                    rootView.findViewById<TextView>(R.id.tvNoNotification).visibility = View.VISIBLE
                }
            } else {
                // An unsuccessful body and a missing body both show the same something_wrong
                // toast.
                CommonUtil.showShortToast(
                    requireActivity(),
                    resources.getString(R.string.something_wrong),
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
        CommonUtil.setFailure(requireActivity())
    }

    override fun onNotificationClicked(notification: NotificationModelFCM.Notification) {
        val alertDialog = AlertDialog.Builder(requireActivity())
        val layoutInflater = layoutInflater
        // The view is inflated with a null parent because the AlertDialog hosts it through
        // setView.
        val dialogView = layoutInflater.inflate(R.layout.dialog_complaint, null)
        alertDialog.setCancelable(true)
        alertDialog.setView(dialogView)

        val etPhone = dialogView.findViewById<CustomTextInputEditText>(R.id.etPhone)

        // The created dialog is kept in complaintDialog so the complaint callbacks can dismiss it
        // later.
        complaintDialog = alertDialog.create()
        complaintDialog!!.setCanceledOnTouchOutside(true)
        complaintDialog!!.show()
    }

    override fun onComplaintResponse(response: Response<CommonResponseModel>) {
        CommonUtil.hideProgress()
        if (response.body() != null) {
            // The dialog is dismissed only on a successful body; otherwise the progress is hidden
            // but the dialog stays open.
            if (response.body()!!.isSuccess) {
                CommonUtil.showShortToast(requireActivity(), response.body()!!.message, false)
                complaintDialog!!.dismiss()
            }
        }
    }

    override fun onComplaintFailure() {
        CommonUtil.setFailure(requireActivity())
        // On a failed complaint request, the failure handling runs first and then the dialog is
        // closed.
        complaintDialog!!.dismiss()
    }
}
