package app.storecard

import l3.SemanticsPropertyReceiver
import l3.x0
import l3.y0

/**
 * Same as the heading setter, except for the numeric value of 3f.
 */
object TitleSemanticsSetter: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.x0(true)
        semantics.y0(3f)
    }
}
