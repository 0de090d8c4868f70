package app.fivedigits.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as x_2

object SemanticsFlagEmpty : (x_2) -> Unit {
    /**
     * Leaves the semantics unchanged, for items that need no extra flags.
     */
    fun applySemantics(semantics: x_2) = Unit

    override fun invoke(semantics: x_2) = applySemantics(semantics)
}
