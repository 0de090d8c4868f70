package diy.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

/**
 * Fixed traversal index 1.0f places this group before groups with higher indices.
 */
object WeightFullSemantics {

    /**
     * Marks the node as a traversal group with a traversal index of 1.0f.
     */
    fun applyWeightSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true

        semantics.traversalIndex = 1.0f
    }
}
