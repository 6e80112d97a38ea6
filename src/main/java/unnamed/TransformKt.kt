@file:JvmName("TransformKt")

package unnamed

import android.view.View
import android.widget.ImageView
import com.belvelix.cricroyal.R

fun setParallaxTransformation(page: View, position: Float) {
    val image: ImageView = page.findViewById(R.id.img)
    when {
        position < -1 -> { // page is off screen to the left
            page.alpha = 1f
        }

        position <= 1 -> { // page is visible
            // The width is halved with integer division. For example, a 1080-pixel page at
            // position 0.5 shifts the image by -270 pixels, which is half the page's own movement.
            image.translationX = -position * (page.width / 2)
        }
        else -> { // Page is off screen to the right
            page.alpha = 1f
        }
    }

}
