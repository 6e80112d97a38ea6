// Stand-in: replaces the bottom-bar view of an outside library that no registry serves.
// Written from its callers only (HomeActivity.initBottomMenu and the activity_home layout).
package com.etebarian.meowbottomnavigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of icon items, each in its own colours. The shown item is marked selected and stands on a
 * [SHOWN_COLOR] background; the others have none. Each item view carries its model id as its tag.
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
        val pad = (6 * resources.displayMetrics.density).toInt()
        item.setPadding(pad, pad, pad, pad)
        item.setOnClickListener {
            if (model.id == shownId) {
                onReselectListener?.invoke(model)
            } else {
                show(model.id)
                onClickMenuListener?.invoke(model)
            }
        }
        addView(item)
        markShown()
    }

    /** Marks the item with this id as shown and tells the show listener; an unknown id is ignored. */
    fun show(id: Int) {
        val model = models.firstOrNull { it.id == id } ?: return
        shownId = id
        markShown()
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

    private fun markShown() {
        for (i in 0 until childCount) {
            val shown = models[i].id == shownId
            getChildAt(i).isSelected = shown
            getChildAt(i).setBackgroundColor(if (shown) SHOWN_COLOR else Color.TRANSPARENT)
        }
    }

    companion object {
        private val SHOWN_COLOR = Color.parseColor("#BDBDBD")
    }
}
