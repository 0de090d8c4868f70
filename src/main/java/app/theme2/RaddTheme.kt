package app.theme2

/** The palette under the name the app's screens use. */
typealias RaddTheme = theme.RADDTheme

/** The palette under the name the theme schemes in ThemeColors use. */
typealias AppTheme = theme.RADDTheme
