/*
 * Picks a palette from BoxColorPalettes, either by the current ThemeMode or directly as light or
 * dark.
 */
package box.theme

// Returns the palette opposite to the active theme.
fun getInvertedColors(): BOXColors {
    return when(BoxTheme.getTheme()) {
        ThemeMode.LIGHT -> BoxColorPalettes.dark
        ThemeMode.DARK -> BoxColorPalettes.light
    }
}

/**
 * The when has no else branch, so adding a ThemeMode constant stops this from compiling until it
 * is handled.
 */
fun getCurrentColors(): BOXColors {
    return when(BoxTheme.getTheme()) {
        ThemeMode.LIGHT -> BoxColorPalettes.light
        ThemeMode.DARK -> BoxColorPalettes.dark
    }
}

fun getLightColors(): BOXColors {
    return BoxColorPalettes.light
}

fun getDarkColors(): BOXColors {
    return BoxColorPalettes.dark
}
