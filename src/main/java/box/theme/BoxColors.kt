/*
 * Defines the set of named colors that every palette must supply. BoxColorPalettes builds the
 * light and dark instances, BoxTheme.apply accepts replacements, and the lookup functions in
 * box.theme return them.
 */
package box.theme

import app.box.draw.BoxColor

/**
 * Every property is a required val with no default, so a new palette must set all of them. As a
 * data class it gets copy(), which lets a caller change a few entries of an existing palette and
 * pass the result to apply.
 */
data class BOXColors(
    val basicAccent: BoxColor,
    val basicText: BoxColor,
    val basicTextRecessive: BoxColor,
    val basicTextOnAccent: BoxColor,
    val basicTextOnAccentSecondary: BoxColor,
    val basicTextLink: BoxColor,
    val functionalDestructiveStandard: BoxColor,
    val functionalSuccessStandard: BoxColor,
    val functionalInformationalStandard: BoxColor,
    val functionalWarningStandard: BoxColor,
    val basicAccentSecondary: BoxColor,
    val basicBackground: BoxColor,
    val basicBackgroundCard: BoxColor,
    val basicStroke: BoxColor,
    val basicStrokeSubtle: BoxColor,
    val interactionStatesHoverStrokeSubtleHover: BoxColor,
    val basicModalOverlay: BoxColor,
    val basicBackgroundSubtle: BoxColor,
    val functionalDestructiveSubtle: BoxColor,
    val functionalSuccessSubtle: BoxColor,
    val functionalInformationalSubtle: BoxColor,
    val functionalWarningSubtle: BoxColor,
    val shadesNeutralShades800: BoxColor,
    val shadesNeutralShades500: BoxColor,
    val shadesNeutralShades300: BoxColor,
    val shadesNeutralShades200: BoxColor,
    val shadesNeutralShades100: BoxColor,
    val interactionStatesDisabledAccentDisabled: BoxColor,
    val interactionStatesDisabledTextOnAccentDisabled: BoxColor,
    val shadesAccentShadesAccentExtraRecessive: BoxColor,
    val shadesAccentShadesAccentSubtle: BoxColor,
    val trackColor: BoxColor,
    val basicBackgroundInfo: BoxColor
)
