/*
 * Collects the design system's text styles in one object. The lateinit properties start unset, and
 * TextStyles.applyTextStyles fills them from the init block when the object is first used. Any
 * style that call leaves unassigned throws UninitializedPropertyAccessException when it is read.
 */
package app.theme2

import app.shadow.RaddTextStyle
import app.theme.TextStyles

/** The design system's text styles; TextStyles.applyTextStyles sets them, first when this loads. */
object Typography {
    val instance: Typography get() = this

    lateinit var heading1: RaddTextStyle
    lateinit var heading2: RaddTextStyle
    lateinit var heading3: RaddTextStyle
    lateinit var heading4: RaddTextStyle
    lateinit var heading5: RaddTextStyle
    lateinit var display: RaddTextStyle
    lateinit var subheading: RaddTextStyle
    lateinit var title: RaddTextStyle
    lateinit var titleSmall: RaddTextStyle
    lateinit var smallTitle: RaddTextStyle
    lateinit var subtitle: RaddTextStyle
    lateinit var bodyLarge: RaddTextStyle
    lateinit var bodyMedium: RaddTextStyle
    lateinit var body: RaddTextStyle
    lateinit var bodySmall: RaddTextStyle
    lateinit var caption: RaddTextStyle
    lateinit var captionSmall: RaddTextStyle
    lateinit var label: RaddTextStyle
    lateinit var footer: RaddTextStyle
    lateinit var overline: RaddTextStyle
    lateinit var button: RaddTextStyle

    init {
        // Runs once, on the first access to Typography, so reading a style such as Typography.body
        // is enough to set all of them up.
        TextStyles.applyTextStyles()
    }
}
