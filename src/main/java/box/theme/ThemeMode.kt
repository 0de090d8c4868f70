/*
 * Lists the two modes that BoxTheme stores and that the palette lookups switch on.
 */
package box.theme

enum class ThemeMode {
    LIGHT,
    DARK
}
