package app.fivedigits.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as x_2
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

object SemanticsFlagAddRole1 : (x_2) -> Unit {
    fun applySemantics(semantics: x_2) {
        semantics.isTraversalGroup = true
        // Same flags as the other variants, with the value 1f.
        semantics.traversalIndex = 1f
    }

    override fun invoke(semantics: x_2) = applySemantics(semantics)
}
