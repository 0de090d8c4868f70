package app.designSystem.typography

/**
 * A single Theme instance is created once for this file and shared by every caller of getTheme.
 */
private val theme = Theme()

fun getTheme(): Theme { return theme }

/** The shared theme under the name the screens read it by. */
object ThemeHolder {
    val theme: Theme get() = getTheme()
}
