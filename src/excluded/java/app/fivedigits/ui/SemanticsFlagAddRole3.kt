package app.fivedigits.ui

import l3.x0
import l3.x_2
import l3.y0

object SemanticsFlagAddRole3 : (x_2) -> Unit {
    fun applySemantics(semantics: x_2) {
        semantics.x0(true)
        // Same flags as the other variants, with the value 3f.
        semantics.y0(3f)
    }

    override fun invoke(semantics: x_2) = applySemantics(semantics)
}
