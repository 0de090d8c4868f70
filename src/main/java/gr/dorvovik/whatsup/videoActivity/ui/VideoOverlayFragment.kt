/*
 * Base fragment for an overlay shown over a video: subclasses assign the four view fields, after
 * which this class drives their alpha and visibility through updateTransition, showControlsOnly
 * and showVideoOnly. The video view's height is reported to the listener once, via
 * measureVideoHeightWhenLaid, which needs videoView to be set before it is called.
 */
package gr.dorvovik.whatsup.videoActivity.ui

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import gr.dorvovik.whatsup.fragments.ToolbarFragment
import redirection.RedirectionFlow

abstract class VideoOverlayFragment: ToolbarFragment() {

    protected var loadingView: View? = null
    protected var videoView: View? = null
    protected var controlsView: View? = null
    protected var hostView: View? = null
    /**
     * Last height measured for videoView; it stays 0 until the first layout pass, and is also 0 if
     * videoView was null when that pass ran.
     */
    private var videoHeight = 0

    interface RedirectionCallback {
        fun onRedirectionButtonClicked(
            redirectionFlow: RedirectionFlow,
            intent: Intent? = null
        )

        fun onVideoHeightMeasured(height: Int)
    }

    protected var listener : RedirectionCallback? = null

    // Reports the video view's height once, after its first layout pass
    protected fun measureVideoHeightWhenLaid() {
        videoView?.let { v ->
            v.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // Removing the listener first keeps this to a single report; otherwise every
                    // later layout pass would call it again.
                    videoView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    videoHeight = videoView?.height ?: 0
                    listener?.onVideoHeightMeasured(videoHeight)
                }
            })
        }

    }

    // Cross-fades between the video and the controls as the sheet offset grows
    fun updateTransition(offset: Float) {
        controlsView?.apply { visibility = View.VISIBLE }
        loadingView?.apply { visibility = View.VISIBLE }

        controlsView?.apply { alpha = 0F }

        // Below 0.6 the video alpha is left as it was; for example, offset 0.9 gives video alpha
        // 0.55 and controls alpha 0.45, while 0.7 gives video 0.65 and leaves the controls at 0.
        if (offset < 1.0f) {
            if (offset > 0.6)
                videoView?.apply { alpha = 1 - (offset / 2) }
            if (offset > 0.8)
                controlsView?.apply { alpha = offset / 2 }
        } else {
            showControlsOnly()
        }
    }

    fun showControlsOnly() {
        videoView?.apply { alpha = 0f }
        loadingView?.apply { visibility = View.GONE }

        controlsView?.apply {
            alpha = 1f
            visibility = View.VISIBLE
        }
    }

    fun showVideoOnly() {
        videoView?.apply { alpha = 1f }
        loadingView?.apply { visibility = View.VISIBLE }

        controlsView?.apply { alpha = 0f }
        controlsView?.apply { visibility = View.GONE }
    }
}
