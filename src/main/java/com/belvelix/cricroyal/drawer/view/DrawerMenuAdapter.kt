/*
 * Feeds a ListView with menu rows built in code: an icon and a title side by side in a horizontal
 * LinearLayout. getView reuses a recycled row when given one and builds a new one otherwise, then
 * fills in the icon, title and background for its position. setViewSelected moves the single
 * selected position and calls notifyDataSetChanged so visible rows repaint. The row count comes
 * from titles alone, and getOrNull leaves a row without an image when icons is shorter.
 */
package com.belvelix.cricroyal.drawer.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.progress.Helper

/**
 * One row per title, with the icon at the same position when there is one. At most one row is
 * selected; it gets the lightGray background, the others none.
 */
class DrawerMenuAdapter(val titles: ArrayList<String>, val icons: ArrayList<Drawable>) :
    BaseAdapter() {

    /**
     * -1 means no row is selected, since no position can equal it.
     */
    private var selectedPosition = -1

    /**
     * Selecting replaces any earlier choice. Deselecting clears only the current selection, so
     * setViewSelected(2, false) while 5 is selected leaves 5 selected.
     */
    fun setViewSelected(position: Int, selected: Boolean) {
        if (selected) {
            selectedPosition = position
        } else if (selectedPosition == position) {
            selectedPosition = -1
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Any = titles[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        // A recycled row must be one built here, with the ImageView at child 0 and the TextView at
        // child 1, because the casts below depend on that order.
        val row = convertView as LinearLayout? ?: LinearLayout(context).apply {
            val padding = Helper.dpToPixel(16f, context)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Vertical padding is half the horizontal: 16dp at the sides, 8dp at top and bottom.
            setPadding(padding, padding / 2, padding, padding / 2)
            val size = Helper.dpToPixel(24f, context)
            addView(ImageView(context), LinearLayout.LayoutParams(size, size))
            addView(TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(padding, 0, 0, 0)
            })
        }
        (row.getChildAt(0) as ImageView).setImageDrawable(icons.getOrNull(position))
        (row.getChildAt(1) as TextView).text = titles[position]
        // Both branches set a colour, so a recycled row never keeps another position's highlight.
        row.setBackgroundColor(
            if (position == selectedPosition) ContextCompat.getColor(context, R.color.lightGray)
            else Color.TRANSPARENT
        )
        return row
    }
}
