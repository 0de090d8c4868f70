/*
 * Keeps the active ThemeMode in one private companion field, and lets apply replace it together
 * with the palettes, text styles and variables.
 */
package box.theme

class BoxTheme {
    companion object {
        /**
         * Stays LIGHT until apply is called.
         */
        private var theme: ThemeMode = ThemeMode.LIGHT

        fun getTheme(): ThemeMode = theme

        val isDark: Boolean
            get() = getTheme() == ThemeMode.DARK

        /**
         * Defaults are read at call time, so omitted arguments keep the current palettes, styles
         * and variables. Only theme has no default.
         */
        fun apply(
            lightMode: BOXColors = BoxColorPalettes.light,
            darkMode: BOXColors = BoxColorPalettes.dark,
            styles: BoxTextStyles = boxTextStyles,
            variables: BoxVariables = boxVariables,
            theme: ThemeMode
        ) {
            BoxColorPalettes.light = lightMode
            BoxColorPalettes.dark = darkMode
            boxTextStyles = styles
            boxVariables = variables
            BoxTheme.theme = theme
        }
    }
}
