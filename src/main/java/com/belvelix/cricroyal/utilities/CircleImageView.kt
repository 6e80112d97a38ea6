package com.belvelix.cricroyal.utilities

import android.content.Context
import android.util.AttributeSet

/**
 * The library's round image view under the app's own name, which the layouts and bindings use.
 */
open class CircleImageView : de.hdodenhof.circleimageview.CircleImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
