/*
 * Semantics block that sets no properties, usable wherever a semantics lambda is required.
 */
package app.fivedigits.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsFlagEmpty : (SemanticsPropertyReceiver) -> Unit {
    fun applySemantics(semantics: SemanticsPropertyReceiver) = Unit

    override fun invoke(semantics: SemanticsPropertyReceiver) = applySemantics(semantics)
}
