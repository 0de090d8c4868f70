/*
 * Supplies a semantics block that labels a node's click action for accessibility with a localized
 * description, read from the application's string resources on every invocation.
 */
package app.storecard

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

object ActionDescriptionSemantics:  (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.onClick(
            DSQApplication.getInstance().getString(R.string.a11y_default_store_card_action_description),
            null
        )
    }
}
