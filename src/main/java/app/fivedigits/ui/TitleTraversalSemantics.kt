/*
 * Makes a node a traversal group with traversal index 1f, so screen readers reach it before
 * siblings of higher index, such as the footer's 3f. As a function object, it can be passed
 * straight to Modifier.semantics.
 */
package app.fivedigits.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

object TitleTraversalSemantics : (SemanticsPropertyReceiver) -> Unit {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        // Same flags as the other variants, with the value 1f.
        semantics.traversalIndex = 1f
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) = applySemantics(semantics)
}
