package com.belvelix.cricroyal.modules.base.progress

import android.content.Context

object Helper {
    private var scale = 0f
    fun dpToPixel(dp: Float, context: Context): Int {
        // Screen density is read once and cached
        if (scale == 0f) {
            scale = context.getResources().getDisplayMetrics().density
        }
        // The fraction is dropped: 8dp at density 2.75 gives 22.0, so 22; 3dp at 1.5 gives 4.5, so
        // 4.
        return (dp * scale).toInt()
    }
}
