package com.belvelix.cricroyal.drawer.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.GravityCompat

/**
 * The androidx DrawerLayout, plus a handle on the menu list inside its drawer panel and a
 * one-call close of the start drawer.
 */
class DrawerLayout : androidx.drawerlayout.widget.DrawerLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The first DrawerMenuView among the layout's descendants, or null when there is none.
     */
    val menuView: DrawerMenuView?
        get() = findMenuView(this)

    fun closeDrawer() {
        closeDrawer(GravityCompat.START)
    }

    private fun findMenuView(group: ViewGroup): DrawerMenuView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is DrawerMenuView) {
                return child
            }
            if (child is ViewGroup) {
                val found = findMenuView(child)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }
}
