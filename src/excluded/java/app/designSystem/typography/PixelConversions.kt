package app.designSystem.typography

import app.modifiers.dpToPx
import app.modifiers.dpToPxRounded

/**
 * Pixel-perfect conversion of a dp value to pixels
 */
fun Float.snapToPixel(): Float = this.dpToPx()

/**
 * Rounds to pixel-perfect integer for precise positioning
 */
fun Float.roundToPixel(): Int = this.dpToPxRounded()
