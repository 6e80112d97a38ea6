// Stand-in: replaces the bottom-bar view of an outside library that no registry serves.
// Written from its callers only (HomeActivity.initBottomMenu and the activity_home layout).
package com.dharmah.stupasports.bottommenu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of icon items. The shown item is tinted [SHOWN_COLOR] and marked selected; the others are
 * tinted [OTHER_COLOR]. Each item view carries its model id as its tag.
 */
class MeowBottomNavigation(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    class Model(val id: Int, val icon: Int)

    private val models = ArrayList<Model>()
    private var shownId = -1
    private var onShowListener: ((Model) -> Unit)? = null
    private var onClickMenuListener: ((Model) -> Unit)? = null
    private var onReselectListener: ((Model) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun add(model: Model) {
        models.add(model)
        val item = ImageView(context)
        item.setImageResource(model.icon)
        item.tag = model.id
        item.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        item.setOnClickListener {
            if (model.id == shownId) {
                onReselectListener?.invoke(model)
            } else {
                show(model.id)
                onClickMenuListener?.invoke(model)
            }
        }
        addView(item)
        tintItems()
    }

    /** Marks the item with this id as shown and tells the show listener; an unknown id is ignored. */
    fun show(id: Int) {
        val model = models.firstOrNull { it.id == id } ?: return
        shownId = id
        tintItems()
        onShowListener?.invoke(model)
    }

    fun setOnShowListener(listener: (Model) -> Unit) {
        onShowListener = listener
    }

    fun setOnClickMenuListener(listener: (Model) -> Unit) {
        onClickMenuListener = listener
    }

    fun setOnReselectListener(listener: (Model) -> Unit) {
        onReselectListener = listener
    }

    private fun tintItems() {
        for (i in 0 until childCount) {
            val item = getChildAt(i) as ImageView
            val shown = models[i].id == shownId
            item.isSelected = shown
            item.setColorFilter(if (shown) SHOWN_COLOR else OTHER_COLOR)
        }
    }

    companion object {
        private val SHOWN_COLOR = Color.parseColor("#1E88E5")
        private const val OTHER_COLOR = Color.GRAY
    }
}
