package app.evdaren.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Attaches a [SnapHelper] to the [RecyclerView] and will invoke the listener whenever
 * the position of the focused item changes.
 * @param snapHelper specifies the [SnapHelper] to attach to the [RecyclerView].
 * @param behavior determines whether to report the position only when scrolling
 * has settled.
 * @param onSnapPositionChangeListener a listener to be called when the snapped
 * position has changed.
 *
 * @see [SnapScrollListener]
 * @see [SnapHelper]
 */
public fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behavior: SnapScrollListener.SnapBehavior = SnapScrollListener.SnapBehavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener,
) {
    snapHelper.attachToRecyclerView(this)
    // Each call adds another scroll listener, so attaching twice reports every change twice.
    addOnScrollListener(SnapScrollListener(snapHelper, behavior, onSnapPositionChangeListener))
}

/**
 * Calculates the position of the child that's closest to the snap position.
 * @param recyclerView the RecyclerView to query for the currently focused item.
 */

public fun SnapHelper.findSnapPosition(
    recyclerView: RecyclerView
): Int {
    // NO_POSITION when there is no layout manager or no snap view, e.g. an empty list.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
