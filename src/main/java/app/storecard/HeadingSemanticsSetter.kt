/*
 * Makes a node its own accessibility traversal group with index 4, so screen readers visit it
 * after sibling groups with lower indices.
 */
package app.storecard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

object HeadingSemanticsSetter: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        semantics.traversalIndex = 4f
    }
}
