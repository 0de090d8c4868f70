package app.shadow

/** The kinds of shadow a design-system elevation draws. */
enum class ShadowType { DROP_SHADOW, INNER_SHADOW }

/** One shadow layer: offsets, blur radius and spread in dp, its colour and kind. */
data class BorderConfig(
    val offsetX: Int,
    val offsetY: Int,
    val blurRadius: Int,
    val spread: Int = 0,
    val color: ColorValue,
    val type: ShadowType,
)

/** An elevation of the design system: its shadow layers, drawn in list order. */
data class ShadowStyle(val borders: List<BorderConfig>)
