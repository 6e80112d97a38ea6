/*
 * Shared UI and input helpers called from screens, holding a single piece of shared state:
 * progressDialog, which showProgress replaces and hideProgress and setFailure dismiss. Toasts are
 * built from a custom layout whose colours depend on an error flag. The EditText checks read
 * trimmed text, and the length checks return true for the failing case. logout clears preferences
 * and restarts the task at onboarding.
 */
package com.belvelix.cricroyal.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.edittext.textfield.CustomTextInputLayout
import com.belvelix.cricroyal.modules.base.preference.PreferenceManager
import com.belvelix.cricroyal.modules.base.progress.CustomProgressDialog
import com.belvelix.cricroyal.modules.onboardingNew.OnBoardingActivityNew
import java.util.Locale
import java.util.logging.Logger

class CommonUtil {
    companion object {
        /**
         * Holds at most one dialog at a time across all screens; showProgress dismisses the old
         * one before replacing it.
         */
        var progressDialog: CustomProgressDialog? = null

        fun showShortToast(context: Context, message: String, isError: Boolean) {
            val toast = toastFor(context, message, Toast.LENGTH_SHORT, isError)
            toast.show()
        }

        fun toastFor(context: Context, text: CharSequence, duration: Int, isError: Boolean): Toast {
            return makeToast(context, text, duration, isError)
        }

        /**
         * Inflates layout_toast and sets it as the toast's view. Errors get white text on a red
         * background, and anything else black text on green. SRC_IN keeps the background
         * drawable's shape and alpha and paints its pixels with the chosen colour.
         */
        private fun makeToast(context: Context, message: CharSequence, duration: Int, isError: Boolean): Toast {

            val t = Toast(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val toastview = inflater.inflate(R.layout.layout_toast, null)
            val toasttext = toastview.findViewById<TextView>(R.id.toasts_text)
            toasttext.text = message

            if (isError) {
                toasttext.setTextColor(context.resources.getColor(R.color.white))
                toastview.background.setColorFilter(context.resources.getColor(R.color.red), PorterDuff.Mode.SRC_IN)
            } else {
                toasttext.setTextColor(context.resources.getColor(R.color.black))
                toastview.background.setColorFilter(context.resources.getColor(R.color.green), PorterDuff.Mode.SRC_IN)
            }

            t.view = toastview
            t.duration = duration
            return t
        }

        /**
         * Uses java.util.logging at WARNING level under the given tag, not android.util.Log.
         */
        fun showLog(tag: String, message: String) {
            val LOGGER = Logger.getLogger(tag)
            LOGGER.warning(message)
        }

        fun isConnectingToInternet(context: Context): Boolean {
            return ConnectionDetector(context).isConnectingToInternet
        }

        fun checkValidEmail(value: EditText): Boolean {
            return Constants.EMAIL_ADDRESS_PATTERN.matcher(value.text.toString().trim()).matches()
        }

        fun checkEmptyString(value: EditText): Boolean {
            return value.text.toString().trim() == ""
        }

        /**
         * Returns true when the trimmed text is shorter than 6 characters, i.e. when the password
         * is too short.
         */
        fun checkPasswordLength(value: EditText): Boolean {
            return value.text.toString().trim().length < 6
        }

        /**
         * Returns true when the trimmed text has fewer than 10 characters.
         */
        fun checkPhoneNumberLength(value: EditText): Boolean {
            return value.text.toString().trim().length < 10
        }

        fun fieldValue(field: EditText): String {
            return field.text.trim().toString()
        }

        fun showProgress(context: Context) {

            if (progressDialog != null) {
                progressDialog!!.dismiss()
            }
            // A fresh dialog is created on each call with the given context and made
            // non-cancellable, so the user cannot dismiss it with Back.
            progressDialog = CustomProgressDialog.create(context).setStyle(CustomProgressDialog.Style.SPIN_INDETERMINATE)
            progressDialog!!.setCancellable(false)
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        }

        fun hideProgress() {
            // Requires showProgress to have run first, because the field is dereferenced with !!.
            progressDialog!!.dismiss()
        }

        /**
         * Turns an over limit and the current overs (in over.ball form) into balls left. Example:
         * over 20.0 and current "16.2" give 19.6 - 16.2 = 3.4, so 3 * 6 + 4 = 22. Subtracting 0.4
         * turns 20.0 into 19.6, so the ball digit never borrows past 6.
         */
        fun ballremain(current: String, over: Double): Int {

            var ball = (over - 0.4).toFloat()
            var runover = ball.minus(current.toFloat())
            // Rounded to one decimal: Float subtraction leaves 3.3999996 for 19.6 - 16.2.
            var remainingOvers: String = "%.1f".format(Locale.US, runover)
            var overAndBall = remainingOvers.split(".")
            var overs = overAndBall[0].toInt()
            // Takes only the first digit after the point as the ball count.
            var balls: String = overAndBall[1].get(0).toString().trim()
            var remainball = (overs * 6) + balls.toInt()
            Log.d("aa", "onCreate=>" + (overs * 6) + " ++++++" + balls.toString())
            return remainball
        }

        fun setFailure(context: Context?) {
            // A failure that arrives after the screen has gone has nothing left to show.
            if (context == null) return
            // Dismisses the shared dialog, so the same precondition as hideProgress applies, then
            // shows a red error toast.
            hideProgress()
            CommonUtil.showShortToast(context, context.resources.getString(R.string.something_wrong), true)

        }

        fun setError(field: CustomTextInputLayout, error: String) {
            field.error = error
        }

        fun showImageWithUrl(context: Context, imageView: ImageView, imageUrl: String) {
        }
        fun logout(preferenceManager: PreferenceManager, activity: Activity) {
            preferenceManager.clearPreference()
            activity.startActivity(Intent(activity, OnBoardingActivityNew::class.java))
            // finishAffinity removes every activity in the task so Back cannot return to signed-in
            // screens.
            activity.finishAffinity()
        }
    }
}
