package app.dialog

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import app.designSystem.typography.snapToPixel

/**
 * Builds the slanted outline; the slant width is snapped to whole pixels.
 */
object SlantedShapePath {
  fun createPath(size: Size): Path = buildPath(size)

  // Rectangle whose right edge slants inwards by 8dp towards the bottom.
  private fun buildPath(size: Size): Path = Path().apply {
    // Starts bottom-left and runs clockwise; a width under 8dp would push the bottom-right corner
    // past the left edge.
    moveTo(0f, size.height)
    lineTo(0f, 0f)
    lineTo(size.width, 0f)
    lineTo(size.width - 8.dp.value.snapToPixel(), size.height)
    close()
  }
}
