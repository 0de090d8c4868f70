/*
 * Holds one complete set of colour tokens and elevation shadows as an immutable value, then
 * exposes many role names, as properties and as functions, that each return one of those tokens
 * directly. Nothing is computed or blended: every alias is a getter that reads a constructor field
 * on each access. The companion keeps one optional light and one optional dark override and picks
 * between them by a night flag. When no override has been set, it falls back to the imported
 * preset builders.
 */
package theme

import app.shadow.ColorValue
import app.shadow.ShadowStyle
import app.theme.darkPalette
import app.theme.lightPalette

/**
 * Being a data class, equals, hashCode, copy and the componentN functions cover only the
 * constructor tokens, never the body aliases. Because the aliases are getters and not stored
 * fields, copy(basicText = x) also changes text, textColor(), onSurface() and every other alias
 * that reads basicText.
 */
data class RADDTheme(
    val basicAccent: ColorValue,
    val basicAccentSecondary: ColorValue,
    val basicBackground: ColorValue,
    val basicBackgroundSubtle: ColorValue,
    val basicModalOverlay: ColorValue,
    val basicStroke: ColorValue,
    val basicStrokeSubtle: ColorValue,
    val basicText: ColorValue,
    val basicTextDominant: ColorValue,
    val basicTextLink: ColorValue,
    val basicTextOnAccent: ColorValue,
    val basicTextOnSecondaryAccent: ColorValue,
    val basicTextRecessive: ColorValue,
    val functionalDestructiveHover: ColorValue,
    val functionalDestructivePressed: ColorValue,
    val functionalDestructiveStandard: ColorValue,
    val functionalDestructiveSubtle: ColorValue,
    val functionalInformationalHover: ColorValue,
    val functionalInformationalPressed: ColorValue,
    val functionalInformationalStandard: ColorValue,
    val functionalInformationalSubtle: ColorValue,
    val functionalNotificationNotification: ColorValue,
    val functionalNotificationTextOnNotification: ColorValue,
    val functionalSuccessHover: ColorValue,
    val functionalSuccessPressed: ColorValue,
    val functionalSuccessStandard: ColorValue,
    val functionalSuccessSubtle: ColorValue,
    val functionalWarningHover: ColorValue,
    val functionalWarningPressed: ColorValue,
    val functionalWarningStandard: ColorValue,
    val functionalWarningSubtle: ColorValue,
    val interactionStatesDisabledAccentDisabled: ColorValue,
    val interactionStatesDisabledAccentSecondaryDisabled: ColorValue,
    val interactionStatesDisabledBackgroundDisabled: ColorValue,
    val interactionStatesDisabledBackgroundSubtleDisabled: ColorValue,
    val interactionStatesDisabledStrokeDisabled: ColorValue,
    val interactionStatesDisabledStrokeSubtleDisabled: ColorValue,
    val interactionStatesDisabledTextDisabled: ColorValue,
    val interactionStatesDisabledTextDominantDisabled: ColorValue,
    val interactionStatesDisabledTextLinkDisabled: ColorValue,
    val interactionStatesDisabledTextOnAccentDisabled: ColorValue,
    val interactionStatesDisabledTextOnAccentSecondaryDisabled: ColorValue,
    val interactionStatesDisabledTextRecessiveDisabled: ColorValue,
    val interactionStatesFocusFocus: ColorValue,
    val interactionStatesFocusStrokeActive: ColorValue,
    val interactionStatesHoverAccentHover: ColorValue,
    val interactionStatesHoverAccentSecondaryHover: ColorValue,
    val interactionStatesHoverBackgroundHover: ColorValue,
    val interactionStatesHoverBackgroundSubtleHover: ColorValue,
    val interactionStatesHoverStrokeHover: ColorValue,
    val interactionStatesHoverStrokeSubtleHover: ColorValue,
    val interactionStatesHoverTextDominantHover: ColorValue,
    val interactionStatesHoverTextHover: ColorValue,
    val interactionStatesHoverTextLinkHover: ColorValue,
    val interactionStatesHoverTextOnAccentHover: ColorValue,
    val interactionStatesHoverTextOnAccentSecondaryHover: ColorValue,
    val interactionStatesHoverTextRecessiveHover: ColorValue,
    val interactionStatesPressedAccentPressed: ColorValue,
    val interactionStatesPressedAccentSecondaryPressed: ColorValue,
    val interactionStatesPressedBackgroundPressed: ColorValue,
    val interactionStatesPressedBackgroundSubtlePressed: ColorValue,
    val interactionStatesPressedStrokePressed: ColorValue,
    val interactionStatesPressedStrokeSubtlePressed: ColorValue,
    val interactionStatesPressedTextDominantPressed: ColorValue,
    val interactionStatesPressedTextLinkPressed: ColorValue,
    val interactionStatesPressedTextOnAccentPressed: ColorValue,
    val interactionStatesPressedTextOnAccentSecondaryPressed: ColorValue,
    val interactionStatesPressedTextPressed: ColorValue,
    val interactionStatesPressedTextRecessivePressed: ColorValue,
    val interactionStatesVisitedTextLinkVisited: ColorValue,
    val interactionStatesVisitedTextVisited: ColorValue,
    val shadesAccentShadesAccentDominant: ColorValue,
    val shadesAccentShadesAccentExtraDominant: ColorValue,
    val shadesAccentShadesAccentExtraRecessive: ColorValue,
    val shadesAccentShadesAccentRecessive: ColorValue,
    val shadesAccentShadesAccentSubtle: ColorValue,
    val shadesNeutralShades100: ColorValue,
    val shadesNeutralShades200: ColorValue,
    val shadesNeutralShades300: ColorValue,
    val shadesNeutralShades400: ColorValue,
    val shadesNeutralShades500: ColorValue,
    val shadesNeutralShades600: ColorValue,
    val shadesNeutralShades700: ColorValue,
    val shadesNeutralShades800: ColorValue,
    val shadesNeutralShades900: ColorValue,
    val shadesSecondaryAccentShadesSecondaryAccentDominant: ColorValue,
    val shadesSecondaryAccentShadesSecondaryAccentExtraDominant: ColorValue,
    val shadesSecondaryAccentShadesSecondaryAccentExtraRecessive: ColorValue,
    val shadesSecondaryAccentShadesSecondaryAccentRecessive: ColorValue,
    val shadesSecondaryAccentShadesSecondaryAccentSubtle: ColorValue,
    val elevationLevel1: ShadowStyle,
    val elevationLevel2: ShadowStyle,
    val elevationLevel3: ShadowStyle,
    val elevationLevel4: ShadowStyle,
    val elevationLevel5: ShadowStyle,
    val elevationLevel6: ShadowStyle,
) {
    // The roles that screens ask a palette for, each one of the tokens above.
    val background: ColorValue get() = basicBackground
    // foreground, and the four text names below it, all resolve to basicText, so changing that one
    // token recolours all five.
    val foreground: ColorValue get() = basicText
    // Kotlin lets text, textColor, textPrimary and primaryText exist both as properties here and
    // as functions further down; both forms return the same token.
    val text: ColorValue get() = basicText
    val textColor: ColorValue get() = basicText
    val textPrimary: ColorValue get() = basicText
    val primaryText: ColorValue get() = basicText
    // textSecondary and unselectedText share basicTextRecessive, while selectedText and activeIcon
    // share basicTextDominant, so the selected and unselected pair differ only by these two
    // tokens.
    val textSecondary: ColorValue get() = basicTextRecessive
    val primary: ColorValue get() = basicAccent
    val secondaryColor: ColorValue get() = basicAccentSecondary
    val borderColor: ColorValue get() = basicStroke
    val divider: ColorValue get() = basicStrokeSubtle
    val selectedText: ColorValue get() = basicTextDominant
    val unselectedText: ColorValue get() = basicTextRecessive
    val activeIcon: ColorValue get() = basicTextDominant
    // inactiveIcon reads the disabled text token, not the recessive one that unselectedText uses,
    // so an inactive icon and an unselected label may differ in colour.
    val inactiveIcon: ColorValue get() = interactionStatesDisabledTextDisabled
    val tagBackground: ColorValue get() = shadesAccentShadesAccentSubtle
    // headerBackground and headerDivider are plain copies of basicBackground and
    // basicStrokeSubtle, so a header blends with the screen unless those base tokens change.
    val headerBackground: ColorValue get() = basicBackground
    val headerDivider: ColorValue get() = basicStrokeSubtle
    // Reads the first entry of elevationLevel1.borders on every access; if that theme's level-one
    // shadow has no borders, first() throws rather than returning a default.
    val shadow: ColorValue get() = elevationLevel1.borders.first().color

    // The function forms below mirror the properties for callers that use call syntax;
    // background() and the property background return the same basicBackground.
    fun background(): ColorValue = basicBackground
    fun backgroundColor(): ColorValue = basicBackground
    fun screenBackground(): ColorValue = basicBackground
    // surface, surfaceColor, cardBackground and muted all give basicBackgroundSubtle; muted() is a
    // background role here, whereas textMuted() below is a text role.
    fun surface(): ColorValue = basicBackgroundSubtle
    fun surfaceColor(): ColorValue = basicBackgroundSubtle
    fun cardBackground(): ColorValue = basicBackgroundSubtle
    fun muted(): ColorValue = basicBackgroundSubtle
    // The disabled surface uses the disabled background token rather than a dimmed
    // basicBackgroundSubtle, so it is set independently of surface().
    fun disabledSurface(): ColorValue = interactionStatesDisabledBackgroundDisabled
    fun textDefault(): ColorValue = basicText
    fun textColor(): ColorValue = basicText
    fun textPrimary(): ColorValue = basicText
    fun primaryText(): ColorValue = basicText
    fun defaultTextColor(): ColorValue = basicText
    fun textValue(): ColorValue = basicText
    fun headerText(): ColorValue = basicText
    fun contentColor(): ColorValue = basicText
    fun getContentColor(): ColorValue = basicText
    fun onSurface(): ColorValue = basicText
    // textMuted and onMuted return the same recessive text token, which is used as text on top of
    // muted().
    fun textMuted(): ColorValue = basicTextRecessive
    fun onMuted(): ColorValue = basicTextRecessive
    fun textDisabled(): ColorValue = interactionStatesDisabledTextDisabled
    fun textDisabledReadOnly(): ColorValue = interactionStatesDisabledTextDisabled
    // Icons use the dominant text token, so primaryIcon matches selectedText and activeIcon.
    fun primaryIcon(): ColorValue = basicTextDominant
    fun iconColor(): ColorValue = basicTextDominant
    fun iconDisabled(): ColorValue = interactionStatesDisabledTextDisabled
    fun disabledIconColor(): ColorValue = interactionStatesDisabledTextDisabled
    fun primary(): ColorValue = basicAccent
    fun accent(): ColorValue = basicAccent
    // onPrimary and onAccent give the text token paired with basicAccent, and onPrimaryDisabled
    // gives the matching disabled token.
    fun onPrimary(): ColorValue = basicTextOnAccent
    fun onAccent(): ColorValue = basicTextOnAccent
    fun onPrimaryDisabled(): ColorValue = interactionStatesDisabledTextOnAccentDisabled
    fun secondary(): ColorValue = basicAccentSecondary
    fun onSecondary(): ColorValue = basicTextOnSecondaryAccent
    // disabled() returns the disabled accent fill, not a text colour, unlike textDisabled().
    fun disabled(): ColorValue = interactionStatesDisabledAccentDisabled
    fun borderDefault(): ColorValue = basicStroke
    fun borderColor(): ColorValue = basicStroke
    fun outline(): ColorValue = basicStroke
    // Only a hover variant is exposed for borders; the pressed and focus stroke tokens have no
    // alias here.
    fun borderHovered(): ColorValue = interactionStatesHoverStrokeHover
    fun borderDisabled(): ColorValue = interactionStatesDisabledStrokeDisabled
    fun outlineDisabled(): ColorValue = interactionStatesDisabledStrokeDisabled
    // danger() and borderError() return the same destructive token, while borderErrorHovered uses
    // its hover variant.
    fun danger(): ColorValue = functionalDestructiveStandard
    fun borderError(): ColorValue = functionalDestructiveStandard
    fun borderErrorHovered(): ColorValue = functionalDestructiveHover
    fun info(): ColorValue = functionalInformationalStandard

    /** The palettes the app draws with: light by day, dark when the system is in night mode. */
    companion object {
        // Read on first use: the presets themselves build RADDThemes when they load.
        private var light: RADDTheme? = null
        /**
         * Both overrides start null, and palette() falls back to the imported presets for as long
         * as they stay null.
         */
        private var dark: RADDTheme? = null

        /**
         * A later call replaces the earlier scheme, and only later palette calls see it; a
         * RADDTheme a caller already holds is unchanged, since the class is immutable.
         */
        fun setLightScheme(scheme: RADDTheme) { light = scheme }

        fun setDarkScheme(scheme: RADDTheme) { dark = scheme }

        @JvmStatic
        fun palette(night: Boolean): RADDTheme = if (night) dark ?: darkPalette() else light ?: lightPalette()
    }
}
