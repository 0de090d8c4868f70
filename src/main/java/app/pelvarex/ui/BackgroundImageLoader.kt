package app.pelvarex.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.squareup.picasso.Picasso
import gr.dorvovik.callingtunesv2.R

/**
 * Loads background images with Picasso and starts endless rotation animations.
 */
public object BackgroundImageLoader {
    /**
     * Rotates the supplied [view] around its center endlessly, one turn every [cycleTime] milliseconds.
     */
    public fun startRotation(
        view: View?,
        cycleTime: Long,
    ) {
        // The end angle is 359 rather than 360, so the first frame and the last frame are not the
        // same pose on each repeat.
        val animation =
            RotateAnimation(
                0f,
                359f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
            ).apply {
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
                // cycleTime is the length of one turn in milliseconds. For example, 2000 gives one
                // turn every 2 seconds, and the linear interpolator keeps the speed even.
                duration = cycleTime
            }
        // A null view is skipped silently. The animation then repeats until the view clears it.
        view?.startAnimation(animation)
    }

    /**
     * Loads the image at the relative [imageBackgroundUrl] onto [imageView],
     * or a placeholder resource when the path is empty or missing.
     */
    public fun loadBackgroundImage(
        imageView: ImageView,
        imageBackgroundUrl: String?,
    ) {
        // Null and "" both load the placeholder. Otherwise the value is appended to the fixed base
        // URL, so it must be a relative path without a leading slash.
        if (imageBackgroundUrl.isNullOrEmpty()) {
            Picasso.get().load(R.drawable.backgroundPlaceholder).centerCrop().fit().into(imageView)
        } else {
            Picasso
                .get()
                .load("https://images.example/" + imageBackgroundUrl)
                .centerCrop()
                .fit()
                .into(imageView)
        }
    }

    /**
     * Same as [loadBackgroundImage], but with a different placeholder resource.
     */
    public fun loadFallbackBackgroundImage(
        imageView: ImageView?,
        logoUrl: String?,
    ) {
        if (logoUrl.isNullOrEmpty()) {
            // Picasso's into() requires a non-null target, so a null imageView fails here even
            // though the parameter accepts it.
            Picasso.get().load(R.drawable.secondaryBackgroundPlaceholder).centerCrop().fit().into(imageView)
        } else {
            Picasso
                .get()
                .load("https://images.example/" + logoUrl)
                .centerCrop()
                .fit()
                .into(imageView)
        }
    }
}
