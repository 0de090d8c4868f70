/*
 * Builds nine fixed RaddTheme presets as private file-level values, then exposes the light and
 * dark ones through two internal accessor functions, which the ThemePresets object wraps again as
 * getter properties. Each RaddTheme call passes its arguments only by position, so what a given
 * ColorValue or ShadowStyle controls depends entirely on RaddTheme's parameter order. Swapping two
 * lines swaps two roles without any error whenever both parameters share a type. No val here is
 * reassigned, and each accessor returns the single instance created for its palette, so every
 * caller shares it. On the JVM all nine values live in one file class, so the first read of either
 * accessor constructs every palette together.
 */
package app.theme

import app.theme2.RaddTheme

// Preset theme palettes: pre-configured color palettes built once when the file is loaded.
// Each palette takes 90 colors followed by six shadow styles.

private val lightPalette: RaddTheme =
    RaddTheme(
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0x991E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFFF9597),
        app.shadow.ColorValue(0xFFA82F31),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFFFCACB),
        app.shadow.ColorValue(0xFF8ECDFB),
        app.shadow.ColorValue(0xFF297EBD),
        app.shadow.ColorValue(0xFF42ACF9),
        app.shadow.ColorValue(0xFFC6E6FD),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFAAE49F),
        app.shadow.ColorValue(0xFF46813A),
        app.shadow.ColorValue(0xFF72D25F),
        app.shadow.ColorValue(0xFFD5F2CF),
        app.shadow.ColorValue(0xFFFFAF7B),
        app.shadow.ColorValue(0xFF994915),
        app.shadow.ColorValue(0xFFFF7A23),
        app.shadow.ColorValue(0xFFFFD7BD),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFD5C844),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFFD5C844),
        app.shadow.ColorValue(0xFFFFFEEE),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFF141414),
        // Shadow Styles
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(2, 2, 10, 0, app.shadow.ColorValue(0xFF757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, -4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW),
                app.shadow.BorderConfig(4, 4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, 4, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(3, -3, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 8, 8, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 4, 8, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, -1, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.INNER_SHADOW)
            )
        )
    )

/**
 * Uses the same 90-color, six-style layout as lightPalette, but many slots hold different values.
 * Slot 3 is 0xFFF9F9F9 here against 0xFF1E1E1E in light. Slots 77 to 85 hold light's nine values
 * from those slots in reverse order, from 0xFFD1D1D1 down to 0xFF0A0A0A. Slots 14 to 31 match
 * light's. The shadows differ from light's in four ways: style 1 uses 0xFF000000 instead of
 * 0xFF757575, the second border of styles 3 to 6 is DROP_SHADOW instead of INNER_SHADOW, style 5's
 * second border repeats (0, 2, 4), and style 6 lists its borders in the opposite order.
 */
private val darkPalette: RaddTheme =
    RaddTheme(
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0x991E1E1E),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFFFF9597),
        app.shadow.ColorValue(0xFFA82F31),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFFFCACB),
        app.shadow.ColorValue(0xFF8ECDFB),
        app.shadow.ColorValue(0xFF297EBD),
        app.shadow.ColorValue(0xFF42ACF9),
        app.shadow.ColorValue(0xFFC6E6FD),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFAAE49F),
        app.shadow.ColorValue(0xFF46813A),
        app.shadow.ColorValue(0xFF72D25F),
        app.shadow.ColorValue(0xFFD5F2CF),
        app.shadow.ColorValue(0xFFFFAF7B),
        app.shadow.ColorValue(0xFF994915),
        app.shadow.ColorValue(0xFFFF7A23),
        app.shadow.ColorValue(0xFFFFD7BD),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFFD5C844),
        app.shadow.ColorValue(0xFFFFFEEE),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFD1D1D1),
        // Shadow Styles
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(2, 2, 10, 0, app.shadow.ColorValue(0xFF000000), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, -4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW),
                app.shadow.BorderConfig(4, 4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, 4, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(3, -3, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 8, 8, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, -1, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW)
            )
        )
    )

/**
 * Matches lightPalette argument for argument, across all 90 colors and all six shadow styles,
 * including the 0xFF757575 border in style 1 and the INNER_SHADOW second borders in styles 3 to 6.
 * It is still a separate RaddTheme call that does not refer to light in any way. Editing one list
 * therefore leaves the other unchanged, and a change meant for both has to be made in both places.
 * Comparing the two by identity finds two distinct instances.
 */
private val coolPalette: RaddTheme =
    RaddTheme(
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0x991E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFFF9597),
        app.shadow.ColorValue(0xFFA82F31),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFFFCACB),
        app.shadow.ColorValue(0xFF8ECDFB),
        app.shadow.ColorValue(0xFF297EBD),
        app.shadow.ColorValue(0xFF42ACF9),
        app.shadow.ColorValue(0xFFC6E6FD),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFAAE49F),
        app.shadow.ColorValue(0xFF46813A),
        app.shadow.ColorValue(0xFF72D25F),
        app.shadow.ColorValue(0xFFD5F2CF),
        app.shadow.ColorValue(0xFFFFAF7B),
        app.shadow.ColorValue(0xFF994915),
        app.shadow.ColorValue(0xFFFF7A23),
        app.shadow.ColorValue(0xFFFFD7BD),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFD5C844),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFFD5C844),
        app.shadow.ColorValue(0xFFFFFEEE),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFF141414),
        // Shadow Styles
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(2, 2, 10, 0, app.shadow.ColorValue(0xFF757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, -4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW),
                app.shadow.BorderConfig(4, 4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, 4, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(3, -3, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 8, 8, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 4, 8, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, -1, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.INNER_SHADOW)
            )
        )
    )

/**
 * Passes the same literal, 0x4DFF0000, in all 90 color slots. Every role that RaddTheme takes from
 * a color parameter therefore gets an identical value under this palette, and no slot can be told
 * apart from another by its color. Unlike the color list, the six shadow styles are not uniform.
 * They match darkPalette's one for one: style 1 has a single 0xFF000000 drop shadow, style 2 has
 * two inner shadows with mirrored first two numbers, and styles 3 to 6 use only DROP_SHADOW
 * borders.
 */
private val warmPalette: RaddTheme =
    RaddTheme(
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        app.shadow.ColorValue(0x4DFF0000),
        // Shadow Styles
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(2, 2, 10, 0, app.shadow.ColorValue(0xFF000000), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, -4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW),
                app.shadow.BorderConfig(4, 4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, 4, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(3, -3, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 8, 8, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, -1, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW)
            )
        )
    )

/**
 * Repeats darkPalette exactly, with the same 90 colors in the same slots and the same six shadow
 * styles, including the DROP_SHADOW second borders and style 6's (0, 2, 2) border listed before
 * (0, -1, 2). It relates to darkPalette the way coolPalette relates to lightPalette: a separate
 * RaddTheme instance built from its own literal list. Editing one of the pair therefore does not
 * carry over to the other.
 */
private val neutralPalette: RaddTheme =
    RaddTheme(
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0x991E1E1E),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFFFF055),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFFFF9597),
        app.shadow.ColorValue(0xFFA82F31),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFFFCACB),
        app.shadow.ColorValue(0xFF8ECDFB),
        app.shadow.ColorValue(0xFF297EBD),
        app.shadow.ColorValue(0xFF42ACF9),
        app.shadow.ColorValue(0xFFC6E6FD),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFAAE49F),
        app.shadow.ColorValue(0xFF46813A),
        app.shadow.ColorValue(0xFF72D25F),
        app.shadow.ColorValue(0xFFD5F2CF),
        app.shadow.ColorValue(0xFFFFAF7B),
        app.shadow.ColorValue(0xFF994915),
        app.shadow.ColorValue(0xFFFF7A23),
        app.shadow.ColorValue(0xFFFFD7BD),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFF377),
        app.shadow.ColorValue(0xFFFFF699),
        app.shadow.ColorValue(0xFFABA033),
        app.shadow.ColorValue(0xFFD5C844),
        app.shadow.ColorValue(0xFFFFFEEE),
        app.shadow.ColorValue(0xFFD1D1D1),
        app.shadow.ColorValue(0xFFA9A9A9),
        app.shadow.ColorValue(0xFF828282),
        app.shadow.ColorValue(0xFF5A5A5A),
        app.shadow.ColorValue(0xFF323232),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFF141414),
        app.shadow.ColorValue(0xFF0A0A0A),
        app.shadow.ColorValue(0xFF282828),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFD1D1D1),
        // Shadow Styles
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(2, 2, 10, 0, app.shadow.ColorValue(0xFF000000), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, -4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW),
                app.shadow.BorderConfig(4, 4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, 4, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(3, -3, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 8, 8, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, -1, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW)
            )
        )
    )

/**
 * Opens a group of four palettes, together with vivid, muted and contrast. These put 0xFF1E1E1E in
 * slot 1, where light and dark have 0xFFFFF055. They also keep 0xFF1E1E1E in slots 8, 9, 10 and
 * 12, 0xFFF9F9F9 in slot 11, and slot 14 to 31's shared values. Most remaining slots draw from a
 * nine-step ramp placed in slots 77 to 85, from 0xFFE1FFDC at step 1 to 0xFF1A5110 at step 9. Slot
 * 76 repeats step 1. Shadow styles match darkPalette's, so style 3 keeps 0x80FFF055 whatever this
 * palette's colors are.
 */
private val accentPalette: RaddTheme =
    RaddTheme(
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFA5FF95),
        app.shadow.ColorValue(0xFF69FF4E),
        app.shadow.ColorValue(0xFF87FF71),
        app.shadow.ColorValue(0x991E1E1E),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF55D33E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF2E7C1F),
        app.shadow.ColorValue(0xFFFF9597),
        app.shadow.ColorValue(0xFFA82F31),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFFFCACB),
        app.shadow.ColorValue(0xFF8ECDFB),
        app.shadow.ColorValue(0xFF297EBD),
        app.shadow.ColorValue(0xFF42ACF9),
        app.shadow.ColorValue(0xFFC6E6FD),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFAAE49F),
        app.shadow.ColorValue(0xFF46813A),
        app.shadow.ColorValue(0xFF72D25F),
        app.shadow.ColorValue(0xFFD5F2CF),
        app.shadow.ColorValue(0xFFFFAF7B),
        app.shadow.ColorValue(0xFF994915),
        app.shadow.ColorValue(0xFFFF7A23),
        app.shadow.ColorValue(0xFFFFD7BD),
        app.shadow.ColorValue(0xFF87FF71),
        app.shadow.ColorValue(0xFF87FF71),
        app.shadow.ColorValue(0xFF55D33E),
        app.shadow.ColorValue(0xFF55D33E),
        app.shadow.ColorValue(0xFFA5FF95),
        app.shadow.ColorValue(0xFF87FF71),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF1A5110),
        app.shadow.ColorValue(0xFFC3FFB8),
        app.shadow.ColorValue(0xFF87FF71),
        app.shadow.ColorValue(0xFFA5FF95),
        app.shadow.ColorValue(0xFF2E7C1F),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF1A5110),
        app.shadow.ColorValue(0xFF1A5110),
        app.shadow.ColorValue(0xFF1A5110),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1A5110),
        app.shadow.ColorValue(0xFF2E7C1F),
        app.shadow.ColorValue(0xFFE1FFDC),
        app.shadow.ColorValue(0xFFA5FF95),
        app.shadow.ColorValue(0xFFC3FFB8),
        app.shadow.ColorValue(0xFF1A5110),
        app.shadow.ColorValue(0xFF2E7C1F),
        app.shadow.ColorValue(0xFF2E7C1F),
        app.shadow.ColorValue(0xFF2E7C1F),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF2E7C1F),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFA5FF95),
        app.shadow.ColorValue(0xFFC3FFB8),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF55D33E),
        app.shadow.ColorValue(0xFFE1FFDC),
        app.shadow.ColorValue(0xFFE1FFDC),
        app.shadow.ColorValue(0xFFC3FFB8),
        app.shadow.ColorValue(0xFFA5FF95),
        app.shadow.ColorValue(0xFF87FF71),
        app.shadow.ColorValue(0xFF69FF4E),
        app.shadow.ColorValue(0xFF55D33E),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFF2E7C1F),
        app.shadow.ColorValue(0xFF1A5110),
        app.shadow.ColorValue(0xFF2E7C1F),
        app.shadow.ColorValue(0xFF1A5110),
        app.shadow.ColorValue(0xFF55D33E),
        app.shadow.ColorValue(0xFF41A82F),
        app.shadow.ColorValue(0xFFE1FFDC),
        // Shadow Styles
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(2, 2, 10, 0, app.shadow.ColorValue(0xFF000000), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, -4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW),
                app.shadow.BorderConfig(4, 4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, 4, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(3, -3, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 8, 8, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, -1, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW)
            )
        )
    )

/**
 * Follows accentPalette's slot pattern, using its own ramp in slots 77 to 85, from 0xFFFEF0DF at
 * step 1 to 0xFF583813 at step 9. Wherever accent holds its k-th ramp value, this list holds its
 * own k-th value. For example, accent's slot 2 is 0xFFA5FF95, its step 3, and here slot 2 is
 * 0xFFFDD19E, this ramp's step 3. Likewise slot 46 holds step 9 in both lists. The fixed slots (1,
 * 5, 8 to 12, 14 to 31) and the six shadow styles are the same as accent's.
 */
private val vividPalette: RaddTheme =
    RaddTheme(
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFDD19E),
        app.shadow.ColorValue(0xFFFBB25D),
        app.shadow.ColorValue(0xFFFCC17D),
        app.shadow.ColorValue(0x991E1E1E),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFFD2944B),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF815726),
        app.shadow.ColorValue(0xFFFF9597),
        app.shadow.ColorValue(0xFFA82F31),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFFFCACB),
        app.shadow.ColorValue(0xFF8ECDFB),
        app.shadow.ColorValue(0xFF297EBD),
        app.shadow.ColorValue(0xFF42ACF9),
        app.shadow.ColorValue(0xFFC6E6FD),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFAAE49F),
        app.shadow.ColorValue(0xFF46813A),
        app.shadow.ColorValue(0xFF72D25F),
        app.shadow.ColorValue(0xFFD5F2CF),
        app.shadow.ColorValue(0xFFFFAF7B),
        app.shadow.ColorValue(0xFF994915),
        app.shadow.ColorValue(0xFFFF7A23),
        app.shadow.ColorValue(0xFFFFD7BD),
        app.shadow.ColorValue(0xFFFCC17D),
        app.shadow.ColorValue(0xFFFCC17D),
        app.shadow.ColorValue(0xFFD2944B),
        app.shadow.ColorValue(0xFFD2944B),
        app.shadow.ColorValue(0xFFFDD19E),
        app.shadow.ColorValue(0xFFFCC17D),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFF583813),
        app.shadow.ColorValue(0xFFFDE0BE),
        app.shadow.ColorValue(0xFFFCC17D),
        app.shadow.ColorValue(0xFFFDD19E),
        app.shadow.ColorValue(0xFF815726),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFF583813),
        app.shadow.ColorValue(0xFF583813),
        app.shadow.ColorValue(0xFF583813),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF583813),
        app.shadow.ColorValue(0xFF815726),
        app.shadow.ColorValue(0xFFFEF0DF),
        app.shadow.ColorValue(0xFFFDD19E),
        app.shadow.ColorValue(0xFFFDE0BE),
        app.shadow.ColorValue(0xFF583813),
        app.shadow.ColorValue(0xFF815726),
        app.shadow.ColorValue(0xFF815726),
        app.shadow.ColorValue(0xFF815726),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF815726),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFDD19E),
        app.shadow.ColorValue(0xFFFDE0BE),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFFD2944B),
        app.shadow.ColorValue(0xFFFEF0DF),
        app.shadow.ColorValue(0xFFFEF0DF),
        app.shadow.ColorValue(0xFFFDE0BE),
        app.shadow.ColorValue(0xFFFDD19E),
        app.shadow.ColorValue(0xFFFCC17D),
        app.shadow.ColorValue(0xFFFBB25D),
        app.shadow.ColorValue(0xFFD2944B),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFF815726),
        app.shadow.ColorValue(0xFF583813),
        app.shadow.ColorValue(0xFF815726),
        app.shadow.ColorValue(0xFF583813),
        app.shadow.ColorValue(0xFFD2944B),
        app.shadow.ColorValue(0xFFA97538),
        app.shadow.ColorValue(0xFFFEF0DF),
        // Shadow Styles
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(2, 2, 10, 0, app.shadow.ColorValue(0xFF000000), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, -4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW),
                app.shadow.BorderConfig(4, 4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, 4, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(3, -3, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 8, 8, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, -1, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW)
            )
        )
    )

/**
 * Uses the same slot-to-step mapping as accentPalette and vividPalette, with a ramp running from
 * 0xFFFFF2FC at slot 77 to 0xFF A92690 at slot 85. As a worked case, slot 3 holds step 5 in each
 * of these lists: accent has 0xFF69FF4E there, and this palette has 0xFFFFBDF2, the value at its
 * own slot 81. Slot 5 is 0x991E1E1E, as in every palette except warmPalette. The shadow styles are
 * the same as darkPalette's.
 */
private val mutedPalette: RaddTheme =
    RaddTheme(
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFD7F7),
        app.shadow.ColorValue(0xFFFFBDF2),
        app.shadow.ColorValue(0xFFFFCAF5),
        app.shadow.ColorValue(0x991E1E1E),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFEA97D9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFBF4CA8),
        app.shadow.ColorValue(0xFFFF9597),
        app.shadow.ColorValue(0xFFA82F31),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFFFCACB),
        app.shadow.ColorValue(0xFF8ECDFB),
        app.shadow.ColorValue(0xFF297EBD),
        app.shadow.ColorValue(0xFF42ACF9),
        app.shadow.ColorValue(0xFFC6E6FD),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFAAE49F),
        app.shadow.ColorValue(0xFF46813A),
        app.shadow.ColorValue(0xFF72D25F),
        app.shadow.ColorValue(0xFFD5F2CF),
        app.shadow.ColorValue(0xFFFFAF7B),
        app.shadow.ColorValue(0xFF994915),
        app.shadow.ColorValue(0xFFFF7A23),
        app.shadow.ColorValue(0xFFFFD7BD),
        app.shadow.ColorValue(0xFFFFCAF5),
        app.shadow.ColorValue(0xFFFFCAF5),
        app.shadow.ColorValue(0xFFEA97D9),
        app.shadow.ColorValue(0xFFEA97D9),
        app.shadow.ColorValue(0xFFFFD7F7),
        app.shadow.ColorValue(0xFFFFCAF5),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFA92690),
        app.shadow.ColorValue(0xFFFFE5FA),
        app.shadow.ColorValue(0xFFFFCAF5),
        app.shadow.ColorValue(0xFFFFD7F7),
        app.shadow.ColorValue(0xFFBF4CA8),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFA92690),
        app.shadow.ColorValue(0xFFA92690),
        app.shadow.ColorValue(0xFFA92690),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFA92690),
        app.shadow.ColorValue(0xFFBF4CA8),
        app.shadow.ColorValue(0xFFFFF2FC),
        app.shadow.ColorValue(0xFFFFD7F7),
        app.shadow.ColorValue(0xFFFFE5FA),
        app.shadow.ColorValue(0xFFA92690),
        app.shadow.ColorValue(0xFFBF4CA8),
        app.shadow.ColorValue(0xFFBF4CA8),
        app.shadow.ColorValue(0xFFBF4CA8),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFBF4CA8),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFFFD7F7),
        app.shadow.ColorValue(0xFFFFE5FA),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFEA97D9),
        app.shadow.ColorValue(0xFFFFF2FC),
        app.shadow.ColorValue(0xFFFFF2FC),
        app.shadow.ColorValue(0xFFFFE5FA),
        app.shadow.ColorValue(0xFFFFD7F7),
        app.shadow.ColorValue(0xFFFFCAF5),
        app.shadow.ColorValue(0xFFFFBDF2),
        app.shadow.ColorValue(0xFFEA97D9),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFBF4CA8),
        app.shadow.ColorValue(0xFFA92690),
        app.shadow.ColorValue(0xFFBF4CA8),
        app.shadow.ColorValue(0xFFA92690),
        app.shadow.ColorValue(0xFFEA97D9),
        app.shadow.ColorValue(0xFFD471C1),
        app.shadow.ColorValue(0xFFFFF2FC),
        // Shadow Styles
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(2, 2, 10, 0, app.shadow.ColorValue(0xFF000000), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, -4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW),
                app.shadow.BorderConfig(4, 4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, 4, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(3, -3, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 8, 8, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, -1, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW)
            )
        )
    )

/**
 * Completes the four-palette group with a ramp from 0xFFCCFFFF at slot 77 to 0xFF003333 at slot
 * 85, placed by the same mapping. For instance, slot 13 holds step 8 in each of the four lists,
 * which is 0xFF006666 here and 0xFF2E7C1F in accent. The group shares the same fixed slots, so
 * changing one of those values, such as slot 11's 0xFFF9F9F9, in only one of the four makes it
 * differ from the other three. Shadow styles again match darkPalette's.
 */
private val contrastPalette: RaddTheme =
    RaddTheme(
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF66FFFF),
        app.shadow.ColorValue(0xFF00FFFF),
        app.shadow.ColorValue(0xFF33FFFF),
        app.shadow.ColorValue(0x991E1E1E),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF00CCCC),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF006666),
        app.shadow.ColorValue(0xFFFF9597),
        app.shadow.ColorValue(0xFFA82F31),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFFFCACB),
        app.shadow.ColorValue(0xFF8ECDFB),
        app.shadow.ColorValue(0xFF297EBD),
        app.shadow.ColorValue(0xFF42ACF9),
        app.shadow.ColorValue(0xFFC6E6FD),
        app.shadow.ColorValue(0xFFFF4F51),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFFAAE49F),
        app.shadow.ColorValue(0xFF46813A),
        app.shadow.ColorValue(0xFF72D25F),
        app.shadow.ColorValue(0xFFD5F2CF),
        app.shadow.ColorValue(0xFFFFAF7B),
        app.shadow.ColorValue(0xFF994915),
        app.shadow.ColorValue(0xFFFF7A23),
        app.shadow.ColorValue(0xFFFFD7BD),
        app.shadow.ColorValue(0xFF33FFFF),
        app.shadow.ColorValue(0xFF33FFFF),
        app.shadow.ColorValue(0xFF00CCCC),
        app.shadow.ColorValue(0xFF00CCCC),
        app.shadow.ColorValue(0xFF66FFFF),
        app.shadow.ColorValue(0xFF33FFFF),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF003333),
        app.shadow.ColorValue(0xFF99FFFF),
        app.shadow.ColorValue(0xFF33FFFF),
        app.shadow.ColorValue(0xFF66FFFF),
        app.shadow.ColorValue(0xFF006666),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF003333),
        app.shadow.ColorValue(0xFF003333),
        app.shadow.ColorValue(0xFF003333),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF003333),
        app.shadow.ColorValue(0xFF006666),
        app.shadow.ColorValue(0xFFCCFFFF),
        app.shadow.ColorValue(0xFF66FFFF),
        app.shadow.ColorValue(0xFF99FFFF),
        app.shadow.ColorValue(0xFF003333),
        app.shadow.ColorValue(0xFF006666),
        app.shadow.ColorValue(0xFF006666),
        app.shadow.ColorValue(0xFF006666),
        app.shadow.ColorValue(0xFFF9F9F9),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF006666),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF1E1E1E),
        app.shadow.ColorValue(0xFF66FFFF),
        app.shadow.ColorValue(0xFF99FFFF),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF00CCCC),
        app.shadow.ColorValue(0xFFCCFFFF),
        app.shadow.ColorValue(0xFFCCFFFF),
        app.shadow.ColorValue(0xFF99FFFF),
        app.shadow.ColorValue(0xFF66FFFF),
        app.shadow.ColorValue(0xFF33FFFF),
        app.shadow.ColorValue(0xFF00FFFF),
        app.shadow.ColorValue(0xFF00CCCC),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFF006666),
        app.shadow.ColorValue(0xFF003333),
        app.shadow.ColorValue(0xFF006666),
        app.shadow.ColorValue(0xFF003333),
        app.shadow.ColorValue(0xFF00CCCC),
        app.shadow.ColorValue(0xFF009999),
        app.shadow.ColorValue(0xFFCCFFFF),
        // Shadow Styles
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(2, 2, 10, 0, app.shadow.ColorValue(0xFF000000), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, -4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW),
                app.shadow.BorderConfig(4, 4, 6, 0, app.shadow.ColorValue(0x66FFFFFF), app.shadow.ShadowType.INNER_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(-4, 4, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(3, -3, 8, 0, app.shadow.ColorValue(0x80FFF055), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 8, 8, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x99757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, 2, 4, 0, app.shadow.ColorValue(0x40757575), app.shadow.ShadowType.DROP_SHADOW)
            )
        ),
        app.shadow.ShadowStyle(
            borders = listOf(
                app.shadow.BorderConfig(0, 2, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW),
                app.shadow.BorderConfig(0, -1, 2, 0, app.shadow.ColorValue(0x401E1E1E), app.shadow.ShadowType.DROP_SHADOW)
            )
        )
    )

/**
 * Returns the private lightPalette value directly, so every call yields the same instance and
 * nothing is copied. The bare name on the right refers to the private property, while the name
 * with parentheses refers to this function. Kotlin keeps top-level properties and functions apart,
 * which is why the shared name compiles. Renaming only one of them changes which declaration other
 * references in this file reach. Being internal, the function is visible across the module, while
 * the property is visible only inside this file.
 */
internal fun lightPalette(): RaddTheme = lightPalette

/**
 * Follows the same pattern for darkPalette, returning the one instance created when the file class
 * initializes. Calling this function or lightPalette() is what first triggers that initialization,
 * and it also builds the seven palettes these two functions do not return. Every caller receives
 * the same reference, so anything that compares themes by identity sees a match between two calls.
 */
internal fun darkPalette(): RaddTheme = darkPalette

/** The preset palettes by name. */
object ThemePresets {
    /**
     * A getter with no backing field: each read calls the top-level lightPalette() function
     * instead of storing its own reference. The object therefore holds no state of its own, yet it
     * always returns the single file-level instance. That instance belongs to the file class
     * rather than to this object, so loading ThemePresets by itself builds no palette. The first
     * read of this property or its sibling triggers the build of all nine at once.
     */
    val lightPalette: RaddTheme get() = lightPalette()
    /**
     * Reads through darkPalette() on every access in the same way, so both properties of this
     * object return shared instances that cannot be replaced from here. These two are the only
     * palettes the object exposes. Changing which preset a caller gets through ThemePresets means
     * changing the function that the getter calls.
     */
    val darkPalette: RaddTheme get() = darkPalette()
}
