package com.belvelix.cricroyal.drawer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * The drawer's list of options. A tap on a row reports its position and the adapter's item for
 * it (the title) to the menu click listener.
 */
class DrawerMenuView : ListView {

    private var onMenuClickListener: OnMenuClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        setOnItemClickListener { _, _, position, _ ->
            onMenuClickListener?.onOptionClicked(position, adapter.getItem(position))
        }
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener?) {
        onMenuClickListener = listener
    }

    interface OnMenuClickListener {
        fun onOptionClicked(position: Int, objectClicked: Any?)
        fun onHeaderClicked()
        fun onFooterClicked()
    }
}
