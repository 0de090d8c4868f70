package diy.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

/**
 * Index 0 maps to traversalIndex 1.0f, so traversal never starts at 0.
 */
class IndexedProgressSemantics(
    private val index: Int
) {

    /**
     * Marks the node as a traversal group and uses the 1-based index
     * as its traversal index.
     */
    fun applyIndexedSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true

        // Set the traversal index using the 1-based index
        semantics.traversalIndex = (index + 1).toFloat()
    }
}
