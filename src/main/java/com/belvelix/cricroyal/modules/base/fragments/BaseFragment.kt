package com.belvelix.cricroyal.modules.base.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.belvelix.cricroyal.modules.base.activities.MyApplication
import com.belvelix.cricroyal.modules.base.preference.PreferenceManager
import javax.inject.Inject

open class BaseFragment : Fragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment is injected only after super.onCreate. preferenceManager is unset before
        // this point, and stays unset if appComponent is null, so reading it then throws.
        super.onCreate(savedInstanceState)
        (requireActivity().application as MyApplication).getAppComponent()?.inject(this)

    }

    fun hideKeyboard(fragment: Fragment) {
        val imm = fragment.requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = fragment.requireActivity().currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // An unattached view has no window of its own. It only gives the call something to
            // pass when nothing has focus.
            view = View(fragment.requireActivity())
        }
        // Flag 0 requests no extra hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
