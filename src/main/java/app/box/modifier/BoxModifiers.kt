package app.box.modifier

import androidx.compose.foundation.background as colorBackground
import androidx.compose.ui.Modifier
import app.box.draw.BoxColor

/** Fills the background with a BOX colour. */
fun Modifier.background(color: BoxColor): Modifier = this.colorBackground(color.color)

/** Applies [block] only when [condition] holds. */
fun Modifier.thenIf(condition: Boolean, block: (Modifier) -> Modifier): Modifier =
    if (condition) block(this) else this
