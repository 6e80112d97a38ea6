@file:JvmName("DrawableExtensionKt")

package com.skydoves.powerspinner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Resizes drawable to size given in SpinnerSizeSpec
 *
 * @param size Drawable height and width specifications
 * @see SpinnerSizeSpec
 */
fun Drawable.resize(context: Context, size: SpinnerSizeSpec): Drawable {
    // A width or height of zero makes createBitmap throw.
    val b = Bitmap.createBitmap(
        size.width,
        size.height,
        Bitmap.Config.ARGB_8888
    )
    val c = Canvas(b)
    // This changes the receiver's own bounds. They must be set before drawing.
    setBounds(0, 0, size.width, size.height)
    draw(c)
    return BitmapDrawable(context.resources, b)
}
