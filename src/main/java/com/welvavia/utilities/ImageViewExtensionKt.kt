@file:JvmName("ImageViewExtensionKt")

package com.welvavia.utilities

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

/**
 * Displays drawable resource in the ImageView.
 * Show round image if [applyCircle] is set to true
 *
 * @param resource Drawable resource id
 */
fun ImageView.setDrawableImage(resource: Int, applyCircle: Boolean = false) {
    // Calling into(this) replaces any earlier pending Glide load on this view.
    val builder: RequestBuilder<Drawable> = Glide.with(this).load(resource)
    if (applyCircle) {
        // circleCropTransform crops to a centred circle, so the edges of non-square images are cut
        // off.
        builder.apply(RequestOptions.circleCropTransform()).into(this)
    } else {
        builder.into(this)
    }
}

/**
 * Displays image in the ImageView according to local storage uri.
 * Show round image if [applyCircle] is set to true
 *
 * @param uri Local Storage Image Uri
 * @param applyCircle shows round image
 */
fun ImageView.setLocalImage(uri: Uri, applyCircle: Boolean = false) {
    // Same as setDrawableImage, except the source is a local content or file Uri.
    val builder: RequestBuilder<Drawable> = Glide.with(this).load(uri)
    if (applyCircle) {
        builder.apply(RequestOptions.circleCropTransform()).into(this)
    } else {
        builder.into(this)
    }
}
