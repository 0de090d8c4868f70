package app.designSystem.typography

import app.modifiers.dpToPx

/**
 * Pixel-perfect conversion of a dp value to pixels
 */
fun Float.snapToPixel(): Float = dpToPx(this).toFloat()

/**
 * Rounds to pixel-perfect integer for precise positioning
 */
fun Float.roundToPixel(): Int = dpToPx(this)
