/*
 * Supplies the constraint block for the closed overlay. Its edges are tied to the parent's edges
 * with a zero margin, and its size is set to the parent's size, so it covers the whole tile.
 */
package app.discover

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Pins the overlay to all four parent edges and stretches it over the whole tile.
internal object ShopTileFillConstraints {

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = 0.dp,
        )
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = 0.dp,
        )
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
            margin = 0.dp,
        )
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
            margin = 0.dp,
        )
        // Without these percent dimensions, the overlay would keep its default wrap-content size
        // and would only be centred between the linked edges.
        constrainAs.width = Dimension.percent(1f)
        constrainAs.height = Dimension.percent(1f)
    }

}
