/*
 * Restores the saved light or dark choice when the screen is created. After that, either a radio
 * group or a switch can change the app-wide night mode, update a label and store the new choice in
 * preferenceManager.isDark. A separate path opens the system overlay-permission screen with
 * REQUEST_CODE_DRAW_PREMISSION. When that screen returns with the same code, the permission is
 * read again and FloatingControlService is started only if overlays are allowed.
 */
package com.belvelix.cricroyal

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate

import com.belvelix.cricroyal.modules.base.activities.BaseActivity
import com.belvelix.cricroyal.utilities.FloatingControlService

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The switch is inverted relative to the flag: checked means light, so a stored dark
        // preference leaves it unchecked. Its state is set here, before its listener is attached
        // below, so this first sync does not fire the listener or rewrite the preference.
        if(preferenceManager!!.isDark){
            findViewById<Switch>(R.id.switchtheme).isChecked = false
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }else{
            findViewById<Switch>(R.id.switchtheme).isChecked = true
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        val radioGroup: RadioGroup = findViewById(R.id.idRGgroup)
        // Each option sets the label text, the default night mode and the stored flag together, so
        // the next onCreate restores the same theme.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.idRBLight -> {
                    val textView = findViewById<TextView>(R.id.idtvTheme)
                    textView.setText("Light Theme")
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    preferenceManager!!.isDark = false
                }

                R.id.idRBDark -> {
                    val textView = findViewById<TextView>(R.id.idtvTheme)
                    textView.setText("Dark Theme")
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    preferenceManager!!.isDark = true
                }

            }
        }

        val switchtheme: Switch = findViewById(R.id.switchtheme)
        // isOn true selects light and false selects dark, which matches the inverted mapping used
        // at startup.
        switchtheme.setOnCheckedChangeListener{compoundButton : CompoundButton, isOn:Boolean ->
            if(isOn){
                val textView = findViewById<TextView>(R.id.idtvTheme)
                textView.setText("Light Theme")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                preferenceManager!!.isDark = false
            }else{
                val textView = findViewById<TextView>(R.id.idtvTheme)
                textView.setText("Dark Theme")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                preferenceManager!!.isDark = true
            }
        }
    }

    private fun navigateDrawPermissionSetting() {
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${packageName}")
            ),
            REQUEST_CODE_DRAW_PREMISSION
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored, and the permission itself is checked directly instead.
        if (requestCode == REQUEST_CODE_DRAW_PREMISSION) {
            checkAndStartService()
        }
    }

    private fun checkAndStartService() {
        if (checkHasDrawOverlayPermissions()) {
            startService(Intent(this, FloatingControlService::class.java))
        }
    }

    private fun checkHasDrawOverlayPermissions(): Boolean {
        // Settings.canDrawOverlays exists only from API 23. On older versions the overlay
        // permission is granted at install time, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(this)
        }
        return true
    }

    companion object {
        const val REQUEST_CODE_DRAW_PREMISSION = 2
        const val ACTION_STOP_FOREGROUND = "com.belvelix.cricroyal.stopfloating.service"
        var mainActivity: MainActivity? = null
        var C_ID = 0
    }
}
