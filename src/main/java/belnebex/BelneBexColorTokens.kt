/*
 * Builds the styling values for the option-and-label row. Sizes, alignment and text style are
 * copied from the shared defaults, and the border, dot and label colours are taken from a theme
 * palette.
 */
package belnebex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.theme2.RaddTheme

/**
 * Every field starts null. Only withColorScheme fills them, and it fills a new instance, so
 * callers must use the object it returns.
 */
class BelneBexColorTokens {
    var gap: Dp? = null
    var containerPadding: PaddingValues? = null
    var containerHorizontalAlignment: Alignment.Horizontal? = null
    var containerVerticalAlignment: Alignment.Vertical? = null
    var containerHorizontalArrangement: Arrangement.Horizontal? = null
    var defaultOptionWidth: Dp? = null
    var defaultOptionHeight: Dp? = null
    var labelTextStyle: RaddTextStyle? = null
    var enabledOptionColors: List<BadgeItem>? = null
    var disabledOptionColors: List<BadgeItem>? = null
    var labelColors: ColorValue? = null
    var optionContainerWidth: Dp? = null
    var optionContainerHeight: Dp? = null

    /**
     * The receiver's own fields are never read or changed; the result is always a new instance
     * built from BelneBexDefaults.tokens plus the given scheme.
     */
    fun withColorScheme(scheme: RaddTheme): BelneBexColorTokens {
        val tokens = BelneBexDefaults.tokens
        return BelneBexColorTokens().apply {
            gap = tokens.gap
            containerPadding = tokens.containerPadding
            containerHorizontalAlignment = tokens.containerHorizontalAlignment
            containerVerticalAlignment = tokens.containerVerticalAlignment
            containerHorizontalArrangement = tokens.containerHorizontalArrangement
            defaultOptionWidth = tokens.defaultOptionWidth
            defaultOptionHeight = tokens.defaultOptionHeight
            labelTextStyle = tokens.labelTextStyle

            // This single-entry list is passed to DefaultOption as the colour of the ring border.
            enabledOptionColors = listOf(
                BadgeItem(
                    colorValue = scheme.basicText,
                )
            )

            // DefaultOption paints this basicAccent list as the background of the inner dot when
            // the option is selected.
            disabledOptionColors = listOf(
                BadgeItem(
                    colorValue = scheme.basicAccent,
                )
            )

            // The label uses the same basicText colour as the ring border.
            labelColors = scheme.basicText

            optionContainerWidth = tokens.optionContainerWidth
            optionContainerHeight = tokens.optionContainerHeight
        }
    }
}
