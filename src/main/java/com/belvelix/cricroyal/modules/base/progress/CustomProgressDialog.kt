/*
 * Wraps one Dialog whose content is built in its onCreate: an indeterminate ProgressBar inside a
 * BackgroundLayout with a lightGray base, a corner radius of 10 and 16dp padding, on a transparent
 * window. Callers make it with create, chain the setters, then call show and dismiss. Both check
 * isShowing first, so repeated calls change nothing. The style is read only in onCreate, which
 * runs once on the first show, so setStyle after that no longer changes the indicator.
 */
package com.belvelix.cricroyal.modules.base.progress

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.belvelix.cricroyal.R

/**
 * A small dialog with a spinning indicator on a rounded BackgroundLayout. The setters return the
 * dialog so calls can be chained after create.
 */
class CustomProgressDialog(private val context: Context) {

    enum class Style {
        SPIN_INDETERMINATE
    }

    companion object {
        fun create(context: Context): CustomProgressDialog = CustomProgressDialog(context)
    }

    private var style = Style.SPIN_INDETERMINATE
    /**
     * One dialog per wrapper, built from the wrapper's context and reused across show and dismiss.
     */
    private val dialog = SpinDialog()

    fun setStyle(style: Style): CustomProgressDialog {
        this.style = style
        return this
    }

    fun setCancellable(isCancellable: Boolean): CustomProgressDialog {
        dialog.setCancelable(isCancellable)
        return this
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    /**
     * Showing an already visible dialog is skipped, so a double call adds no second window.
     */
    fun show(): CustomProgressDialog {
        if (!isShowing) {
            dialog.show()
        }
        return this
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * An inner class, so onCreate can read the wrapper's current style.
     */
    private inner class SpinDialog : Dialog(context) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Must precede setContentView below, because window features can't be requested after
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Without this, the default dialog frame would show around the rounded background.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The when covers every Style value, so it needs no else branch; a new Style value
            // must get a branch here.
            val indicator = when (style) {
                Style.SPIN_INDETERMINATE -> ProgressBar(context).apply { isIndeterminate = true }
            }
            // The corner radius goes first: setting it rebuilds the background from the stored
            // colour, which setBaseColor then sets.
            val background = BackgroundLayout(context)
            background.setCornerRadius(10f)
            background.setBaseColor(ContextCompat.getColor(context, R.color.lightGray))
            val padding = Helper.dpToPixel(16f, context)
            background.setPadding(padding, padding, padding, padding)
            background.addView(indicator)
            setContentView(background)
        }
    }
}
