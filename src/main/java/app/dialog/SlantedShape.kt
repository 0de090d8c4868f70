/*
 * Provides a Compose Shape whose outline is the slanted path built for the given size, independent
 * of layout direction and density.
 */
package app.dialog

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class SlantedShape : Shape {
  override fun createOutline(
    size: Size,
    layoutDirection: LayoutDirection,
    density: Density,
  ): Outline = Outline.Generic(SlantedShapePath.createPath(size))
}
