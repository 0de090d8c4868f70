package diy.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

/**
 * Index is 0-based; traversal order is 1-based, so index 0 gives traversalIndex 1.0f and index 2
 * gives 3.0f.
 */
class SelectedIndexSemantics(
    private val index: Int
) {

    /**
     * Marks the item as a traversal group and uses its 1-based position
     * as the traversal index.
     */
    fun applySelectedSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true

        // Use index + 1 mapping
        semantics.traversalIndex = (index + 1).toFloat()
    }
}
