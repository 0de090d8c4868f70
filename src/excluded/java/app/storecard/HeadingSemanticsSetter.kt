package app.storecard

import l3.SemanticsPropertyReceiver
import l3.x0
import l3.y0

/**
 * Shared singleton semantics block; it sets only the two properties below and nothing else.
 */
object HeadingSemanticsSetter: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.x0(true)
        semantics.y0(4f)
    }
}
