package diy.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block that sets no properties
object SemanticsNoOpBlock {

    /**
     * Passed where a semantics lambda is required but nothing should be set, so the node keeps
     * default semantics.
     */
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
    }
}
