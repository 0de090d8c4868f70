/*
 * Semantics callback that makes a node a traversal group at the lowest fixed index used here, 1.
 */
package diy.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

object SemanticsWeightOne {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        semantics.traversalIndex = 1f
    }
}
