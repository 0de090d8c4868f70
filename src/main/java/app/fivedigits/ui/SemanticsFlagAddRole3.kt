package app.fivedigits.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as x_2
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

object SemanticsFlagAddRole3 : (x_2) -> Unit {
    fun applySemantics(semantics: x_2) {
        semantics.isTraversalGroup = true
        // Same flags as the other variants, with the value 3f.
        semantics.traversalIndex = 3f
    }

    override fun invoke(semantics: x_2) = applySemantics(semantics)
}
