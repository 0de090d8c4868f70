package app.designSystem.typography

import android.content.res.Configuration
import android.content.res.Resources
import app.theme2.Typography
import theme.RADDTheme

/**
 * The design system's theme: the palette for the system's day or night mode, and the text styles.
 * The palette is looked up on each read, so it follows a change of night mode.
 */
class Theme {
    fun palette(): RADDTheme = RADDTheme.palette(
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    )

    fun colors(): RADDTheme = palette()

    val palette: RADDTheme get() = palette()

    val colors: RADDTheme get() = palette()

    val typography: Typography get() = Typography

    val textStyles: Typography get() = Typography
}
