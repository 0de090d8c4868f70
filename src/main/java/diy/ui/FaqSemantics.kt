/*
 * Marks the FAQ row as a traversal group at index 2, between the activation groups' indexes 1 and
 * 3.
 */
package diy.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

object FaqSemantics {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        semantics.traversalIndex = 2f
    }
}
