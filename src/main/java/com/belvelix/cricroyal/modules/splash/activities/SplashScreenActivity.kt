/*
 * Shows the splash layout without an action bar and with dark status-bar icons, then opens
 * HomeActivity. On create it starts a worker thread that fetches a version string over HTTP into
 * the companion's mLatestVersionName. 800 ms later, on the main thread, it reads the installed
 * versionName into currentVersion and schedules startHomeRunnable on mHandler after SPLASH_DELAY.
 * Every branch of that step schedules the same launch, so the home screen opens about 1.8 s after
 * creation. onDestroy cancels the pending launch and clears the static splashScreenActivity, which
 * companion code dereferences.
 */
package com.belvelix.cricroyal.modules.splash.activities

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.activities.BaseActivity
import com.belvelix.cricroyal.modules.base.callbacks.PostResultCallback
import com.belvelix.cricroyal.modules.home.activity.HomeActivity
import com.belvelix.cricroyal.utilities.CommonUtil
import com.google.firebase.FirebaseApp
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import org.apache.http.HttpStatus
import org.apache.http.client.HttpClient
import org.apache.http.client.methods.HttpGet
import org.apache.http.conn.scheme.Scheme
import org.apache.http.conn.ssl.SSLSocketFactory
import org.apache.http.impl.client.DefaultHttpClient

class SplashScreenActivity : BaseActivity() {
    /**
     * Assigned only inside the 800 ms callback (or initView), so onDestroy must check
     * isInitialized before touching it.
     */
    lateinit var mHandler: Handler
    /**
     * Milliseconds added on top of the 800 ms check, giving about 1800 ms from onCreate to
     * HomeActivity.
     */
    private val SPLASH_DELAY: Long = 1000
    private var mPostResultCallback: PostResultCallback<String>? = null
    var simpleDateFormat: SimpleDateFormat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The action bar is null when the theme has none; the NullPointerException thrown by
            // !! is swallowed so the screen still loads.
            supportActionBar!!.hide()
        } catch (e: NullPointerException) {
        }
        setContentView(R.layout.activity_splash_screen)
        val decorView = window.decorView
        // Assigning replaces any other system UI flags rather than adding to them.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Publishes this instance so the companion's static code can reach a live activity.
        splashScreenActivity=this
        // Fetches the latest published version name in the background
        val upgradeCheck = Thread{
            try {
                val httpclient: HttpClient = DefaultHttpClient()
                // Registers the https scheme on port 443 with the default SSL socket factory
                // before the request runs.
                httpclient.connectionManager.schemeRegistry.register(
                        Scheme("https", SSLSocketFactory.getSocketFactory(), 443))
                // The URL is read from the system property cricroyal.version.url, falling back to
                // the built-in address.
                val response = httpclient.execute(HttpGet(System.getProperty("cricroyal.version.url", "https://app-config.example/version.json")))
                val statusLine = response.statusLine
                if (statusLine.statusCode == HttpStatus.SC_OK) {
                    val out = ByteArrayOutputStream()
                    // The whole body is buffered in memory and converted with the platform default
                    // charset.
                    response.entity.writeTo(out)
                    val responseString = out.toString()
                    out.close()
                    // All double quotes are stripped, so a body of "1.2.0" with quotes becomes
                    // 1.2.0 for the comparison with versionName.
                    mLatestVersionName = responseString.replace("\"","")
                } else {
                    // A non-200 reply closes the content stream to release the connection, then
                    // throws into the catch below, which only prints, so mLatestVersionName keeps
                    // its previous value ("" at first).
                    response.entity.content.close()
                    throw IOException(statusLine.reasonPhrase)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        upgradeCheck.start()

        // The no-argument Handler binds to the main looper here, so this block and the launch it
        // schedules run on the UI thread. It reads mLatestVersionName written by the worker, and
        // sees the old value if the fetch has not finished.
        Handler().postDelayed({
            if (CommonUtil.isConnectingToInternet(this)) {
                var pInfo:PackageInfo = packageManager.getPackageInfo(packageName, 0);
                currentVersion = pInfo.versionName
                try {
                    // Whether versions match, differ, or the comparison throws, the same delayed
                    // launch is scheduled.
                    if (mLatestVersionName == currentVersion) {
                        mHandler = Handler()
                        mHandler.postDelayed(startHomeRunnable, SPLASH_DELAY)
                    } else {
                        mHandler = Handler()
                        mHandler.postDelayed(startHomeRunnable, SPLASH_DELAY)
                    }
                }catch (e :Exception){
                    e.printStackTrace()
                    mHandler = Handler()
                    mHandler.postDelayed(startHomeRunnable, SPLASH_DELAY)
                }
            }else{
                // Offline, the version read is skipped and the launch is scheduled the same way.
                mHandler = Handler()
                mHandler.postDelayed(startHomeRunnable, SPLASH_DELAY)
            }
        }, 800)
        // Logs total balls for a decimal overs value: "17.5" splits into "17" and "5", logged as
        // 102 and 5.
        var overs:Double=17.5
        var oversText:String=overs.toString()
        var overAndBall=oversText.split(".")
        Log.d("aa", "onCreate=>" + (overAndBall[0].toInt()*6) + " ++++++" + overAndBall[1].toInt())
    }


    private fun initView() {
        FirebaseApp.initializeApp(this)
        mHandler = Handler()
        mHandler.postDelayed(startHomeRunnable, SPLASH_DELAY)


    }

    private val startHomeRunnable = Runnable {
        // A splash that is already closing or destroyed (as after a rotation, whose new instance
        // schedules its own launch) does not open HomeActivity. finishAffinity then removes this
        // activity, so Back does not return to the splash.
        if (!isFinishing && !isDestroyed) {
            startActivity(Intent(this@SplashScreenActivity, HomeActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * Removing startHomeRunnable stops a launch still pending after SPLASH_DELAY from firing on a
     * destroyed activity. Accessing an uninitialized lateinit would throw if destruction comes
     * before the 800 ms callback.
     */
    public override fun onDestroy() {
        if (::mHandler.isInitialized) {
            mHandler.removeCallbacks(startHomeRunnable)
        }
        // Clears the static reference so the companion does not keep a destroyed activity.
        splashScreenActivity = null
        super.onDestroy()
    }

    companion object{
        /**
         * Holds the last created instance until it is destroyed. mRunnable and showUpdateDialog
         * dereference it with !!, so it must be alive.
         */
        var splashScreenActivity:SplashScreenActivity?=null
        /**
         * Both stay "" until the delayed block and the worker thread fill them in.
         */
        var currentVersion: String = ""
        var mLatestVersionName: String = ""

        private val mRunnable = Runnable {
            if (!splashScreenActivity!!.isFinishing) {
                splashScreenActivity!!.startActivity(Intent(splashScreenActivity!!, HomeActivity::class.java))
            }
        }

        private fun showUpdateDialog() {
            val inflater = splashScreenActivity!!.layoutInflater
            val updateDialogView = inflater.inflate(R.layout.dialog_confirmation, null)
            var updateDialog = Dialog(splashScreenActivity!!)
            updateDialog.setContentView(updateDialogView)
            updateDialog.setCancelable(false)
            val window = updateDialog.getWindow()
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            var tvHeading = updateDialogView.findViewById<TextView>(R.id.tvHeading)
            var btnAccept = updateDialogView.findViewById<Button>(R.id.btnAccept)
            tvHeading.text = splashScreenActivity!!.resources.getString(R.string.new_version)
            btnAccept.text = splashScreenActivity!!.resources.getString(R.string.update_now)

            btnAccept.setOnClickListener {
                // Open playstore
                val appPackageName = splashScreenActivity!!.packageName
                splashScreenActivity!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
            updateDialog.show()
        }
    }
}
