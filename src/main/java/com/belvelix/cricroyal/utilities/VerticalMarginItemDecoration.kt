package com.belvelix.cricroyal.utilities

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item top and bottom offsets in pixels; the last item gets lastBottom instead of
 * bottom, so the end of a list can clear the bottom navigation.
 */
class VerticalMarginItemDecoration(
    private val top: Int,
    private val bottom: Int,
    private val lastBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = top
        outRect.bottom = if (position == state.itemCount - 1) lastBottom else bottom
    }
}
