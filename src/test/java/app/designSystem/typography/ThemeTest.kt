/*
 * Checks under Robolectric that ThemeHolder.theme gives the light preset palette by default and
 * the dark one under the night qualifier, and that its typography is the shared
 * Typography.instance. Every check on the palettes uses assertSame, so the theme must return the
 * preset objects themselves rather than equal copies.
 */
package app.designSystem.typography

import app.theme.ThemePresets
import app.theme2.Typography
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @Test
    fun dayModeHandsOutTheLightPalette() {
        val palette = ThemeHolder.theme.palette()
        assertSame(ThemePresets.lightPalette, palette)
        // background() must hand back the very basicBackground object of the same palette.
        assertSame(palette.basicBackground, palette.background())
        assertNotEquals(ThemePresets.darkPalette.basicText, palette.basicText)
        assertNotEquals(palette.basicAccent, palette.interactionStatesDisabledAccentDisabled)
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeHandsOutTheDarkPalette() {
        // Here colors() is the accessor checked, where the day test reads palette().
        assertSame(ThemePresets.darkPalette, ThemeHolder.theme.colors())
    }

    @Test
    fun typographyCarriesTheAppFonts() {
        // Body and heading1 must resolve to different font families once turned into a TextStyle.
        assertNotEquals(Typography.body.toTextStyle().fontFamily, Typography.heading1.toTextStyle().fontFamily)
        assertSame(Typography.instance, ThemeHolder.theme.typography)
    }
}
