package diy.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Writes widths into a shared list indexed by item position.
 */
class ItemWidthMeasure(
    private val selectedIndex: SnapshotStateList<Int>,
    private val index: Int
) {

    /**
     * Called on layout positioning. Stores the item's width measurement.
     */
    fun measureWidth(coordinates: LayoutCoordinates) {
        // Get the width of the measured item
        val width = coordinates.size.width

        // If items are positioned out of order, an append lands at the list end rather than at
        // this index.
        val currentSize = selectedIndex.size

        // Check if the list is long enough to update the index directly
        if (currentSize > index) {
            // Overwriting in place keeps one slot per item instead of growing the list on each
            // layout pass.
            selectedIndex[index] = width
        } else {
            // Otherwise, add the new width to the list
            selectedIndex.add(width)
        }
    }
}
