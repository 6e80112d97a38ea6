/*
 * Gives a LinearLayout a flat rectangular background whose color and corner radius can be changed
 * after creation. Every constructor runs init, which loads the light gray color resource with a
 * zero radius. Each setter stores its value and rebuilds the whole drawable from both stored
 * fields, so the two setters can be called in any order.
 */
package com.belvelix.cricroyal.modules.base.progress

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import com.belvelix.cricroyal.R

class BackgroundLayout : LinearLayout {
    private var mBackgroundColor = 0
    private var mCornerRadius = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        mBackgroundColor = context.getResources().getColor(R.color.lightGray)
        initBackground(mBackgroundColor, mCornerRadius)
    }

    private fun initBackground(color: Int, cornerRadius: Float) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        drawable.cornerRadius = cornerRadius
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            background = drawable
        } else {
            setBackgroundDrawable(drawable)
        }
    }

    fun setCornerRadius(radius: Float) {
        // The radius arrives in dp and is stored in pixels, truncated toward zero; at density 2.0,
        // 7.3 dp gives 14.6 and becomes 14 px.
        mCornerRadius = Helper.dpToPixel(radius, context).toFloat()
        initBackground(mBackgroundColor, mCornerRadius)
    }

    fun setBaseColor(color: Int) {
        mBackgroundColor = color
        initBackground(mBackgroundColor, mCornerRadius)
    }
}
