package app.storecard

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import l3.SemanticsPropertyReceiver
import l3.y

/**
 * Reads the label from the application instance on each call, so that instance must exist before
 * semantics run.
 */
object ActionDescriptionSemantics:  (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The second argument is passed as null, so only the label string is supplied.
        semantics.y(
            DSQApplication.getInstance().getString(R.string.a11y_default_store_card_action_description),
            null
        )
    }
}
