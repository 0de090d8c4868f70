package app.box.draw

import app.shadow.ShadowType

/**
 * The shadows drawn around (or inside) a BOX container, in order; sizes in dp.
 */
data class ShadowEffect(val shadows: List<BoxShadow>)

data class BoxShadow(
    val type: ShadowType,
    val color: BoxColor,
    val blur: Int,
    val offsetX: Int,
    val offsetY: Int,
    val spread: Int,
)
