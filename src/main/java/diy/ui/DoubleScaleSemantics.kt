package diy.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

/**
 * Fixed index 2.0f orders this group after ones using 1.0f.
 */
object DoubleScaleSemantics {

    /**
     * Marks the node as a traversal group with a traversal index of 2.0f.
     */
    fun applyDoubleSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true

        semantics.traversalIndex = 2.0f
    }
}
