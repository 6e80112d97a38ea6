package com.belvelix.cricroyal.modules.onboardingNew

import android.content.Intent
import android.os.Bundle

import com.belvelix.cricroyal.modules.base.activities.BaseActivity
import com.belvelix.cricroyal.modules.splash.activities.SplashScreenActivity

/**
 * Where CommonUtil.logout lands once the preferences are cleared: the app starts over from the
 * splash screen, and this screen closes.
 */
class OnBoardingActivityNew : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, SplashScreenActivity::class.java))
        finish()
    }
}
