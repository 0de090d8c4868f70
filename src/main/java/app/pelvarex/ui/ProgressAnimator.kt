package app.pelvarex.ui

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import gr.dorvovik.callingtunesv2.data.interfaces.CtProgressListener

/**
 * Shows and hides the calling-tunes overlays (the containers over the tabs and over the details),
 * and runs the banner's progress line.
 */
object ProgressAnimator {
    private const val FADE_MS = 200L

    fun show(view: View?) {
        view ?: return
        view.visibility = View.VISIBLE
        view.startAnimation(AlphaAnimation(0f, 1f).apply { duration = FADE_MS })
    }

    fun hide(view: View?) {
        view ?: return
        view.clearAnimation()
        view.visibility = View.GONE
    }

    fun showContainer(view: View?) = show(view)

    fun hideContainer(view: View?) = hide(view)

    /** Grows the line from nothing to its parent's width over timeoutMs, then tells the listener. */
    fun startProgress(view: View, timeoutMs: Long, listener: CtProgressListener) {
        val animation = WidthAnimation(view)
        animation.setWidthRange(0, (view.parent as? View)?.width ?: view.width)
        animation.duration = timeoutMs
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                listener.onProgressFinished()
            }
        })
        view.startAnimation(animation)
    }
}
