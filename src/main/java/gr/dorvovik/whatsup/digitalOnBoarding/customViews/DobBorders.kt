package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The Dob Borders is used in the [DobColumn] to have a border for the whole item for the specific values
 * @param width is used to specify the border width
 * @param color is used to specify the border color
 */
data class DobBorders(
    val width: Dp,
    val color: Color
)
