package app.box.draw

/**
 * Corner radii of a [BoxCorners] in pixels.
 */
data class PxCorners(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomLeft: Float = 0f,
    val bottomRight: Float = 0f,
)
