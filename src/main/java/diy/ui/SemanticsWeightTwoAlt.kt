/*
 * Semantics callback identical to SemanticsWeightTwo: it sets a traversal group at index 2.
 */
package diy.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

object SemanticsWeightTwoAlt {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        semantics.traversalIndex = 2f
    }
}
