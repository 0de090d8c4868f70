package app.storecard

import l3.SemanticsPropertyReceiver
import l3.i_2
import l3.j0

/**
 * Applies the same role value on every call; the block holds no state.
 */
object RoleSemanticsSetter:  (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.j0(i_2.b.a())
    }
}
