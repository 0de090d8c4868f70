package ui.containers

import androidx.compose.foundation.layout.Arrangement
import app.shadow.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.ShadowStyle
import app.shadow.applyRADDEffect
import radd.atoms.RaddBorder
import radd.atoms.applyRADDBorder

@Composable
fun RADDRow(
    modifier: Modifier? = Modifier,
    background: List<BadgeItem>? = null,
    shadowStyle: ShadowStyle? = null,
    spacing: Dp? = null,
    padding: PaddingValues? = null,
    cornerRadii: CornerRadii? = null,
    border: RaddBorder? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    width: Dp? = null,
    height: Dp? = null,
    useShadow: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // Define shape using CornerRadii
    val shape = cornerRadii?.toShape() ?: RoundedCornerShape(
        0.dp
    )

    // Default values for arrangement and alignment
    val spaceBetweenInDp = spacing?.value ?: 0f
    val selectedHorizontalArrangement =
        horizontalArrangement ?: Arrangement.Start
    val selectedVerticalAlignment =
        verticalAlignment ?: Alignment.Top
    val selectedHorizontalAlignment =
        horizontalAlignment ?: Alignment.Start

    // Apply modifiers
    var finalModifier = modifier ?: Modifier

    // Apply shadow effect if specified
    shadowStyle?.let {
        // The shadow goes first, so it wraps the sized, filled and bordered box. It also receives
        // the border width.
        finalModifier = finalModifier.applyRADDEffect(
            effect = it,
            corners = cornerRadii,
            borderWidth = border?.width
        )
    }

    // Apply width and height constraints if provided
    width?.let { finalModifier = finalModifier.then(Modifier.width(it)) }
    height?.let { finalModifier = finalModifier.then(Modifier.height(it)) }

    // Apply background with shape
    finalModifier = finalModifier.then(
        Modifier.applyBackground(
            background,
            shape
        )
    )

    // Apply border, zero width when none is defined
    val borderWidth = border?.width ?: 0.dp
    // The border is chained after the background, so it draws over the fill in the same shape.
    // With no border, the width is 0.dp.
    finalModifier = finalModifier.then(
        Modifier.applyRADDBorder(
            borderWidth,
            border?.colorList,
            shape
        )
    )

    // Clip to the shape if requested
    if (useShadow) {
        // Clipping here limits only what comes later in the chain, meaning the padded content. The
        // background and border already use the shape.
        finalModifier = finalModifier.then(Modifier.clip(shape))
    }

    // Apply padding based on the PaddingValues or default to zero padding
    val paddingValue = padding ?: PaddingValues()

    // Padding comes after the background and border, so it insets the children inside the drawn
    // box, not outside it.
    finalModifier = finalModifier.then(
        Modifier.padding(
            paddingValue
        )
    )

    // Use a spaced-by arrangement when a positive spacing is specified
    val rowArrangement = if (spaceBetweenInDp > 0) {
        // A positive spacing replaces horizontalArrangement completely. For example, spacing =
        // 8.dp puts 8dp between children, and horizontalAlignment places the group in the row.
        Arrangement.spacedBy(
            spaceBetweenInDp.dp,
            selectedHorizontalAlignment
        )
    } else {
        // A zero or missing spacing falls back to horizontalArrangement, or Start if that is null.
        selectedHorizontalArrangement
    }

    // Render the Row with the final modifier

    Row(
        modifier = finalModifier,
        horizontalArrangement = rowArrangement,
        verticalAlignment = selectedVerticalAlignment,
    ) {
        content()
    }

}
