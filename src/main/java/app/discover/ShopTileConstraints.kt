/*
 * Supplies the constraint block for the tile's content, which is passed to constrainAs as a
 * function reference. All four links use a zero margin, so the content sits at the parent's edges
 * with no offset.
 */
package app.discover

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Pins the tile content to all four edges of the parent.
internal object ShopTileConstraints {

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
    }

}
