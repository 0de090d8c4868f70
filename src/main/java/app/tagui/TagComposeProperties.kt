package app.tagui

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.theme.ThemePresets
import app.theme2.Dimens
import app.theme2.Typography

/**
 * Properties for customizing the appearance and behavior of a Tag composable.
 *
 * @property borderWidth Width of the tag's border
 * @property borderColor Color of the tag's border
 * @property cornerRadius Corner radii for the tag's shape
 * @property backgroundColor Background color of the tag
 * @property startIconColor Color for the leading icon (optional)
 * @property endIconColor Color for the trailing icon (optional)
 * @property iconSize Size of the icons
 * @property typography Text style for the tag's text content
 * @property contentPadding Padding around the tag's content
 * @property textColor Color of the text content
 * @property textDecoration Decoration for the text (e.g. underline)
 * @property height Fixed height of the tag (optional)
 * @property imageAndTextGap Gap between the image and the text
 */
data class TagComposeProperties(
    val borderWidth: Dp = 0.dp,
    val borderColor: ColorValue,
    val cornerRadius: CornerRadii = CornerRadii(0.dp),
    val backgroundColor: ColorValue,
    val startIconColor: ColorValue? = null,
    val endIconColor: ColorValue? = null,
    val iconSize:Dp = 20.dp,
    val typography: RaddTextStyle? = null,
    val contentPadding: PaddingValues? = null,
    val textColor: ColorValue,
    val textDecoration: TextDecoration? = null,
    val height: Dp? = null,
    val imageAndTextGap: Dp? = 0.dp
) {
    /**
     * Each preset below is built once, on first access of the companion object, so any theme,
     * palette or dimension value it reads is fixed from then on.
     */
    companion object {
        /**
         * The background comes from the current ThemeHolder theme, unlike the other presets, which
         * use the light palette. Both readings happen only once, when this object is first built.
         */
        val defaultTagProperties = TagComposeProperties(
            borderWidth = 0.dp,
            borderColor = ColorValue(0x00FFFFFFL),
            cornerRadius = CornerRadii(
                Dimens.instance.tinyGap,
                bottomLeft = Dimens.instance.tinyGap

            ),
            backgroundColor = ThemeHolder.theme.palette().background(),
            typography = Typography.instance.footer,
            contentPadding = PaddingValues(
                0.dp,
                0.dp,
                Dimens.instance.fineGapWide,
                Dimens.instance.fineGapWide
            ),
            textColor = ThemePresets.lightPalette.onSurface()

        )

        /**
         * This preset sets no typography, so typography stays null. Its vertical padding is
         * fineGap where the other presets use 0.dp.
         */
        val textTagProperties = TagComposeProperties(
            borderWidth = 0.dp,
            borderColor = ThemePresets.lightPalette.surface(),
            cornerRadius = CornerRadii(
                Dimens.instance.tinyGap,
                bottomLeft = Dimens.instance.tinyGap

            ),
            backgroundColor = ThemePresets.lightPalette.surface(),
            contentPadding = PaddingValues(
                Dimens.instance.fineGap,
                Dimens.instance.fineGap,
                Dimens.instance.fineGapWide,
                Dimens.instance.fineGapWide
            ),
            textColor = ThemePresets.lightPalette.onSurface()

        )


        /**
         * Same as defaultTagProperties except for the surface background and border, plus an 8.dp
         * gap between image and text in place of the 0.dp default.
         */
        val imageTagProperties = TagComposeProperties(
            borderWidth = 0.dp,
            borderColor = ThemePresets.lightPalette.surface(),
            cornerRadius = CornerRadii(
                Dimens.instance.tinyGap,
                bottomLeft = Dimens.instance.tinyGap

            ),
            backgroundColor = ThemePresets.lightPalette.surface(),
            typography = Typography.instance.footer,
            contentPadding = PaddingValues(
                0.dp,
                0.dp,
                Dimens.instance.fineGapWide,
                Dimens.instance.fineGapWide
            ),
            textColor = ThemePresets.lightPalette.onSurface(),
            imageAndTextGap = 8.dp


        )

    }
}
