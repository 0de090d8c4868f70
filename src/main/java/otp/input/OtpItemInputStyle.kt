package otp.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.theme2.RaddTheme
import androidx.compose.ui.text.style.TextAlign

/**
 * Resolved style data for the [OtpItemInput] atom component.
 *
 * Instances are produced by calling [resolve] with the active [RaddTheme]
 * and the current [OtpItemInputProps].
 *
 * ### Field groups
 * - **Size** - [trailingGap] (minimum width), [verticalGap] (minimum height)
 * - **Outer container** - [borderColors] (background), [textColors] (corner radii), [indicatorGap] / [errorBorderColors] (border)
 * - **Layout** - [verticalAlignment], [horizontalAlignment], [horizontalArrangement]
 * - **Placeholder text** - [leadingIcon] (style), [shape] (color), [fontStyle]
 * - **Value text** - [trailingIcon] (style), [textStyle] (color), [iconFontStyle]
 * - **Masked box** - [focusedBorderColors], [labelGap], [supportingGap]
 */
class OtpItemInputStyle {

    // Layout gaps
    var leadingGap: Dp? = null
    /** Minimum width of the item. */
    var trailingGap: Dp? = null
    /** Minimum height of the item. */
    var verticalGap: Dp? = null
    /** First gap of the masked value box. */
    var labelGap: Dp? = null
    /** Second gap of the masked value box. */
    var supportingGap: Dp? = null

    // Outer container
    var containerStyle: PaddingValues? = null
    /** Background colors of the outer container. */
    var borderColors: List<BadgeItem>? = null

    /** Corner radii of the outer container. */
    var textColors: CornerRadii? = null
    /** Border width of the outer container. */
    var indicatorGap: Dp? = null

    // Value area
    /** Color of the placeholder text. */
    var shape: ColorValue? = null
    /** Vertical alignment of the value row. */
    var verticalAlignment: Alignment.Vertical? = null
    /** Horizontal alignment of the value row. */
    var horizontalAlignment: Alignment.Horizontal? = null
    /** Horizontal arrangement of slot children. */
    var horizontalArrangement: Arrangement.Horizontal? = null

    // Typography
    /** Color of the value text. */
    var textStyle: ColorValue? = null
    /** Text option for the placeholder text. */
    var fontStyle: TextAlign? = null

    /** Text style of the placeholder text. */
    var leadingIcon: RaddTextStyle? = null

    /** Text style of the value text. */
    var trailingIcon: RaddTextStyle? = null
    /** Text option for the value text. */
    var iconFontStyle: TextAlign? = null

    // Focus / error / mode feedback

    /** Colors of the masked value box; not assigned by [resolve]. */
    var focusedBorderColors: List<BadgeItem>? = null

    /** Border colors of the outer container, set when focused or in ERROR mode. */
    var errorBorderColors: List<BadgeItem>? = null

    /**
     * Builds a fresh instance each call and never reads or changes the receiver's fields, so any
     * instance can serve as the entry point.
     */
    fun resolve(scheme: RaddTheme, props: OtpItemInputProps): OtpItemInputStyle {
        // Sizes, radii, alignment and text styles come from fixed tokens; only colors come from
        // the theme passed in as the scheme parameter.
        val tokens  = otpItemInputTokens
        val style   = OtpItemInputStyle()

        // leadingGap and containerStyle are resolved here but the item composable never reads
        // them.
        style.leadingGap          = tokens.leadingGap
        style.trailingGap         = tokens.trailingGap
        style.verticalGap         = tokens.verticalGap
        style.labelGap            = tokens.labelGap
        style.supportingGap       = tokens.supportingGap
        style.containerStyle      = tokens.containerStyle

        // The background is always a single subtle color regardless of props; only the border and
        // value color vary with state.
        style.borderColors = listOf(
            BadgeItem(
                colorValue = scheme.basicBackgroundSubtle,
            ),
        )

        style.textColors          = tokens.textColors
        style.indicatorGap        = tokens.indicatorGap
        style.shape               = scheme.basicTextDominant
        style.verticalAlignment   = tokens.verticalAlignment
        style.horizontalAlignment = tokens.horizontalAlignment
        style.horizontalArrangement = tokens.horizontalArrangement

        // Typography
        style.textStyle      = scheme.basicText
        style.fontStyle      = tokens.fontStyle
        style.trailingIcon   = tokens.trailingIcon
        style.iconFontStyle  = tokens.iconFontStyle

        // The placeholder style sits in leadingIcon and the value style in trailingIcon; this swap
        // of meaning is relied on by the composable.
        style.leadingIcon = tokens.leadingIcon

        // Border: uses interactionStatesDisabledStrokeSubtleDisabled when focused.
        if (props.isFocused)
            // When neither focused nor in ERROR mode, errorBorderColors stays null, so the border
            // is given a width but no colors.
            style.errorBorderColors = listOf(
                BadgeItem(
                    colorValue = scheme.interactionStatesDisabledStrokeSubtleDisabled,
                ),
            )

        // ERROR mode overrides.
        if (props.mode == OtpInputMode.ERROR) {
            // ERROR is checked after focus, so a focused item in ERROR mode still gets the
            // destructive border rather than the focus stroke.
            style.errorBorderColors = listOf(BadgeItem(colorValue = scheme.functionalDestructiveStandard))
            // Only the value text turns destructive; the placeholder keeps its dominant color from
            // the earlier assignment.
            style.textStyle    = scheme.functionalDestructiveStandard
        }

        return style
    }
}
