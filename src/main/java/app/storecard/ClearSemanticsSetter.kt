package app.storecard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Use this to replace semantics without adding any properties.
 */
object ClearSemanticsSetter: (SemanticsPropertyReceiver) -> Unit {
    // Sets nothing, so the cleared semantics stay empty.
    override fun invoke(semantics: SemanticsPropertyReceiver) {
    }
}
