package app.ui.button2

import app.designSystem.typography.ShadowModel
import app.designSystem.typography.ThemeHolder
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.theme.ThemePresets
import app.theme2.Dimens
import app.theme2.Typography
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

/**
 * Immutable styling for a button in its default and disabled states,
 * with or without icons.
 *
 * @param borderWidth             Stroke width of the button border.
 * @param cornerRadius            Corner radius definition.
 * @param textDecoration          Optional text decoration applied to the label.
 * @param backgroundColor         Fill color in the default state.
 * @param borderColor             Stroke color in the default state.
 * @param spaceBetweenIconAndText Gap between the icon and the label text.
 * @param elevation               Shadow elevation.
 * @param iconsSize               Size of any leading or trailing icon.
 * @param startIconColor          Tint applied to the leading icon, or `null`.
 * @param endIconColor            Tint applied to the trailing icon, or `null`.
 * @param textColor               Label text color in the default state.
 * @param disabledStateAlpha      Opacity applied when the button is disabled.
 * @param disabledStateBackgroundColor Fill color when the button is disabled.
 * @param dangerColor             Color for danger actions; defaults to the theme's danger color.
 * @param height                  Fixed height, or `null`.
 * @param typography              Text style, or `null`.
 * @param contentPadding          Inner padding around icon and label, or `null`.
 * @param disabledStateTextColor  Label text color when disabled.
 * @param disabledStateBorderColor   Border color when disabled.
 * @param disabledStateStartIconColor Leading icon tint when disabled.
 * @param disabledStateEndIconColor  Trailing icon tint when disabled.
 * @param firstLayerShadow        Primary shadow layer.
 * @param secondLayerShadow       Secondary shadow layer.
 */
data class WuButtonStyle(
    /** Stroke width of the button border. Default: 0 dp. */
    val borderWidth: Dp = Dp(0f),

    /** Corner radius — see [CornerRadii]. */
    val cornerRadius: CornerRadii = CornerRadii(Dimens.instance.tinyGap),

    /** Optional text decoration applied to the label. */
    val textDecoration: TextDecoration? = null,

    /** Fill colour shown in the default state. */
    val backgroundColor: ColorValue,

    /** Stroke colour shown in the default state. */
    val borderColor: ColorValue,

    /** Gap between the icon and the label text. Default: 8 dp. */
    val spaceBetweenIconAndText: Dp = Dp(8f),

    /** Shadow elevation. Default: 0 dp. */
    val elevation: Dp = Dp(0f),

    /** Size of any icon adjacent to the label. Default: 24 dp. */
    val iconsSize: Dp = Dp(24f),

    /** Tint colour applied to the leading icon, or `null`. */
    val startIconColor: ColorValue?,

    /** Tint colour applied to the trailing icon, or `null`. */
    val endIconColor: ColorValue?,

    /** Label text colour shown in the default state. */
    val textColor: ColorValue,

    /** Opacity of the button when disabled. Default: 1f. */
    val disabledStateAlpha: Float = 1f,

    /** Fill colour applied when the button is disabled. */
    val disabledStateBackgroundColor: ColorValue,

    /** Colour used for danger buttons; defaults to the current theme's danger colour. */
    val dangerColor: ColorValue = ThemeHolder.theme.colors().danger(),

    /** Fixed button height, or `null`. */
    val height: Dp? = null,

    /** Text style for the button label, or `null`. */
    val typography: RaddTextStyle? = null,

    /** Padding around the icon + label row, or `null`. */
    val contentPadding: PaddingValues? = null,

    /** Label text colour applied when the button is disabled. */
    val disabledStateTextColor: ColorValue,

    /** Border colour applied when the button is disabled. */
    val disabledStateBorderColor: ColorValue,

    /** Tint colour applied to the leading icon when the button is disabled. */
    val disabledStateStartIconColor: ColorValue?,

    /** Tint colour applied to the trailing icon when the button is disabled. */
    val disabledStateEndIconColor: ColorValue?,

    /** Primary shadow layer applied beneath the button. */
    val firstLayerShadow: ShadowModel? = ShadowModel(),

    /** Secondary shadow layer. */
    val secondLayerShadow: ShadowModel? = ShadowModel(),
) {

    /**
     * Pre-built [WuButtonStyle] presets for common button variants.
     */
    companion object {

        /** **Filled** button style. */
        private val filledStyle: WuButtonStyle =
            WuButtonStyle(
                borderWidth = Dp(0f),
                cornerRadius = CornerRadii(Dimens.instance.tinyGap),
                textDecoration = null,

                // Default state
                backgroundColor = ThemePresets.lightPalette.primary(),
                borderColor = ThemePresets.lightPalette.primary(),
                textColor = ThemePresets.lightPalette.onPrimary(),
                startIconColor = ThemePresets.lightPalette.primaryIcon(),
                endIconColor = ThemePresets.lightPalette.primaryIcon(),

                // Disabled state
                disabledStateAlpha = 1f,
                disabledStateBackgroundColor = ThemePresets.lightPalette.disabled(),
                dangerColor = ThemeHolder.theme.colors().danger(),
                disabledStateTextColor = ThemePresets.lightPalette.onPrimaryDisabled(),
                disabledStateBorderColor = ThemePresets.lightPalette.disabled(),
                disabledStateStartIconColor = ThemePresets.lightPalette.primaryIcon(),
                disabledStateEndIconColor = ThemePresets.lightPalette.primaryIcon(),

                // Metrics
                spaceBetweenIconAndText = Dp(8f),
                elevation = Dp(0f),
                iconsSize = Dp(24f),
                height = null,
                typography = Typography.instance.caption,
                contentPadding = PaddingValues(Dimens.instance.fineInset),

                firstLayerShadow = ShadowModel(),
                secondLayerShadow = ShadowModel(),
            )

        /** **Tonal** button style. */
        private val tonalStyle: WuButtonStyle =
            WuButtonStyle(
                borderWidth = Dp(0f),
                cornerRadius = CornerRadii(Dimens.instance.tinyGap),
                textDecoration = null,

                // Default state
                backgroundColor = ThemePresets.lightPalette.secondary(),
                borderColor = ThemePresets.lightPalette.secondary(),
                textColor = ThemePresets.lightPalette.onSecondary(),
                startIconColor = ThemePresets.lightPalette.onSecondary(),
                endIconColor = ThemePresets.lightPalette.onSecondary(),

                // Disabled state
                disabledStateAlpha = 1f,
                disabledStateBackgroundColor = ThemePresets.lightPalette.muted(),
                dangerColor = ThemeHolder.theme.colors().danger(),
                disabledStateTextColor = ThemePresets.lightPalette.onMuted(),
                disabledStateBorderColor = ThemePresets.lightPalette.muted(),
                disabledStateStartIconColor = ThemePresets.lightPalette.iconDisabled(),
                disabledStateEndIconColor = ThemePresets.lightPalette.iconDisabled(),

                spaceBetweenIconAndText = Dp(8f),
                elevation = Dp(0f),
                iconsSize = Dp(24f),
                height = null,
                typography = Typography.instance.caption,
                contentPadding = PaddingValues(Dimens.instance.fineInset),

                firstLayerShadow = ShadowModel(),
                secondLayerShadow = ShadowModel(),
            )

        /** **Outlined** button style. */
        private val outlinedStyle: WuButtonStyle =
            WuButtonStyle(
                borderWidth = Dp(1f),
                cornerRadius = CornerRadii(Dimens.instance.tinyGap),
                textDecoration = null,

                // Default state
                backgroundColor = ThemePresets.lightPalette.secondary(),
                borderColor = ThemePresets.lightPalette.outline(),
                textColor = ThemePresets.lightPalette.onSecondary(),
                startIconColor = ThemePresets.lightPalette.onSecondary(),
                endIconColor = ThemePresets.lightPalette.onSecondary(),

                // Disabled state
                disabledStateAlpha = 1f,
                disabledStateBackgroundColor = ThemePresets.lightPalette.muted(),
                dangerColor = ThemeHolder.theme.colors().danger(),
                disabledStateTextColor = ThemePresets.lightPalette.onMuted(),
                disabledStateBorderColor = ThemePresets.lightPalette.outlineDisabled(),
                disabledStateStartIconColor = ThemePresets.lightPalette.iconDisabled(),
                disabledStateEndIconColor = ThemePresets.lightPalette.iconDisabled(),

                spaceBetweenIconAndText = Dimens.instance.fineGapWide,
                elevation = Dp(0f),
                iconsSize = Dp(24f),
                height = null,
                typography = Typography.instance.caption,
                contentPadding = PaddingValues(Dimens.instance.fineInset),

                firstLayerShadow = ShadowModel(),
                secondLayerShadow = ShadowModel(),
            )

        /** **Text** button style. */
        private val textStyle: WuButtonStyle =
            WuButtonStyle(
                borderWidth = Dp(0f),
                cornerRadius = CornerRadii(Dp(0f)),
                textDecoration = null,

                // Default state
                backgroundColor = ColorValue(0x00FFFFFF),
                borderColor = ColorValue(0x00FFFFFF),
                textColor = ThemePresets.lightPalette.accent(),
                startIconColor = ThemePresets.lightPalette.accent(),
                endIconColor = ThemePresets.lightPalette.accent(),

                // Disabled state
                disabledStateAlpha = 1f,
                disabledStateBackgroundColor = ThemeHolder.theme.colors().disabledSurface(),
                dangerColor = ThemeHolder.theme.colors().danger(),
                disabledStateTextColor = ThemePresets.lightPalette.disabled(),
                disabledStateBorderColor = ColorValue(0x00FFFFFF),
                disabledStateStartIconColor = ThemePresets.lightPalette.disabled(),
                disabledStateEndIconColor = ThemePresets.lightPalette.disabled(),

                spaceBetweenIconAndText = Dimens.instance.fineGapWide,
                elevation = Dp(0f),
                iconsSize = Dp(24f),
                height = null,
                typography = Typography.instance.caption,
                contentPadding = PaddingValues(Dimens.instance.fineInset),

                firstLayerShadow = ShadowModel(),
                secondLayerShadow = ShadowModel(),
            )

        /** **Danger** button style. */
        private val dangerStyle: WuButtonStyle =
            WuButtonStyle(
                borderWidth = Dp(0f),
                cornerRadius = CornerRadii(Dimens.instance.smallGap),
                textDecoration = null,

                // Default state
                backgroundColor = ThemePresets.lightPalette.muted(),
                borderColor = ColorValue(0x00FFFFFF),
                textColor = ThemePresets.lightPalette.accent(),
                startIconColor = ThemePresets.lightPalette.accent(),
                endIconColor = ThemePresets.lightPalette.accent(),

                // Disabled state
                disabledStateAlpha = 1f,
                disabledStateBackgroundColor = ColorValue(0x00FFFFFF),
                dangerColor = ThemeHolder.theme.colors().danger(),
                disabledStateTextColor = ThemePresets.lightPalette.disabled(),
                disabledStateBorderColor = ColorValue(0x00FFFFFF),
                disabledStateStartIconColor = ThemePresets.lightPalette.disabled(),
                disabledStateEndIconColor = ThemePresets.lightPalette.disabled(),

                spaceBetweenIconAndText = Dp(8f),
                elevation = Dp(0f),
                iconsSize = Dp(24f),
                height = null,
                typography = Typography.instance.caption,
                contentPadding = PaddingValues(Dimens.instance.fineInset),

                firstLayerShadow = ShadowModel(),
                secondLayerShadow = ShadowModel(),
            )

        /** **Ghost** button style. */
        private val ghostStyle: WuButtonStyle =
            WuButtonStyle(
                borderWidth = Dp(0f),
                cornerRadius = CornerRadii(Dimens.instance.mediumGap),
                textDecoration = null,

                // Default state
                backgroundColor = ColorValue(0xFF6200EA),
                borderColor = ColorValue(0x00FFFFFF),
                textColor = ThemePresets.lightPalette.onSecondary(),
                startIconColor = null,
                endIconColor = null,

                // Disabled state
                disabledStateAlpha = 1f,
                disabledStateBackgroundColor = ColorValue(0x406200EA),
                dangerColor = ThemeHolder.theme.colors().danger(),
                disabledStateTextColor = ThemePresets.lightPalette.disabled(),
                disabledStateBorderColor = ColorValue(0x00FFFFFF),
                disabledStateStartIconColor = ThemePresets.lightPalette.disabled(),
                disabledStateEndIconColor = ThemePresets.lightPalette.disabled(),

                spaceBetweenIconAndText = Dp(8f),
                elevation = Dp(0f),
                iconsSize = Dp(20f),
                height = null,
                typography = Typography.instance.caption,
                contentPadding = PaddingValues(Dimens.instance.fineInset),

                firstLayerShadow = ShadowModel(),
                secondLayerShadow = ShadowModel(),
            )

        // ── Accessor methods ─────────────────────────────────────────────────

        /** @return Pre-built ghost style — see [ghostStyle]. */
        fun getGhostStyle(): WuButtonStyle = ghostStyle

        /** @return Pre-built filled style — see [filledStyle]. */
        fun getFilledStyle(): WuButtonStyle = filledStyle

        /** @return Pre-built danger style — see [dangerStyle]. */
        fun getDangerStyle(): WuButtonStyle = dangerStyle

        /** @return Pre-built tonal style — see [tonalStyle]. */
        fun getTonalStyle(): WuButtonStyle = tonalStyle

        /** @return Pre-built outlined style — see [outlinedStyle]. */
        fun getOutlinedStyle(): WuButtonStyle = outlinedStyle

        /** @return Pre-built text-only style — see [textStyle]. */
        fun getTextStyle(): WuButtonStyle = textStyle
    }
}
