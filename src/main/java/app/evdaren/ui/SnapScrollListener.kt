package app.evdaren.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * A generic scroll listener for use with a [RecyclerView] and a [SnapHelper].
 *
 * @param snapHelper specified the [SnapHelper] to attach behaviour to.
 * @param behavior specifies the [SnapBehavior] to indicate when snap position changes should be reported.
 * @param onSnapPositionChangeListener accepts a listener that will be called when the snap position in the [RecyclerView] changes.
 *
 * Provides a mechanism to respond to scrolling by invoking [onSnapPositionChangeListener] when the snap position of the [SnapHelper] changes.
 *
 * By default, scroll position changes are reported continuously as the list is scrolling.
 * @see SnapBehavior
 * @see SnapHelper
 */
class SnapScrollListener (
    private val snapHelper: SnapHelper,
    private var behavior: SnapBehavior = SnapBehavior.NOTIFY_ON_SCROLL,
    private var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null,
) : RecyclerView.OnScrollListener() {

    /***
     * Specifies the preferred behaviour for reporting changes to the snap position.
     *
     * By default, scrolling position changes are reported continuously. Position changes can
     * be held off until the [RecyclerView] has finished its scrolling.
     */
    enum class SnapBehavior {
        /** Indicates that position change notifications will be invoked as the list scrolls. */
        NOTIFY_ON_SCROLL,
        /** Indicates that position change notifications will be invoked when scrolling has stopped. */
        NOTIFY_ON_SCROLL_STATE_IDLE,
    }

    /**
     * Starts at NO_POSITION so the first resolved position always counts as a change.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    /**
     * Idle mode reports only once scrolling has settled, not on each frame.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == SnapBehavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            notifySnapPosition(recyclerView)
        }
    }

    /**
     * Runs for every scroll delta; notifySnapPosition drops calls that do not change the position.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == SnapBehavior.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView)
        }
    }

    private fun notifySnapPosition(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.findSnapPosition(recyclerView)
        // NO_POSITION is reported as well when it differs from the last value.
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onPositionChanged(snapPosition)
            // Stored after the listener runs, so during that call this still holds the previous
            // position.
            this.snapPosition = snapPosition
        }
    }
}
