/*
 * Makes a node its own accessibility traversal group with index 3, so screen readers visit it
 * before sibling groups with higher indices.
 */
package app.storecard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

object TitleSemanticsSetter: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        semantics.traversalIndex = 3f
    }
}
