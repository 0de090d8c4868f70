/*
 * Holds the light and dark color palettes that the theme code reads from. Both start with the
 * values built here, but BoxTheme.apply can replace either one. getCurrentColors,
 * getInvertedColors, getLightColors and getDarkColors read whichever palette is assigned at the
 * moment they are called, so a caller that stored a palette earlier keeps the old one.
 */
package box.theme

import app.box.draw.BoxColor

/**
 * As an object, it holds one shared pair of palettes for the whole process, so replacing one
 * through apply changes what every later lookup returns.
 */
object BoxColorPalettes {
    /**
     * basicText and basicBackground here are swapped relative to the dark palette.
     * basicModalOverlay is the only entry built with a second argument, 0.4f. basicBackgroundInfo
     * reuses the basicAccent value here, while the dark palette sets it to its basicBackground
     * value.
     */
    var light = BOXColors(
        basicAccent = BoxColor("#E20074"),
        basicText = BoxColor("#000000"),
        basicTextRecessive = BoxColor("#626262"),
        basicTextOnAccent = BoxColor("#FFFFFF"),
        basicTextOnAccentSecondary = BoxColor("#FFFFFF"),
        basicTextLink = BoxColor("#E20074"),
        functionalDestructiveStandard = BoxColor("#EB2010"),
        functionalSuccessStandard = BoxColor("#00B367"),
        functionalInformationalStandard = BoxColor("#2238DF"),
        functionalWarningStandard = BoxColor("#D05500"),
        basicAccentSecondary = BoxColor("#000000"),
        basicBackground = BoxColor("#FFFFFF"),
        basicBackgroundCard = BoxColor("#F1F1F1"),
        basicStroke = BoxColor("#000000"),
        basicStrokeSubtle = BoxColor("#B6B6B6"),
        interactionStatesHoverStrokeSubtleHover = BoxColor("#D8DDE9"),
        basicModalOverlay = BoxColor("#000000", 0.4f),
        basicBackgroundSubtle = BoxColor("#F1F1F1"),
        functionalDestructiveSubtle = BoxColor("#FAD2CF"),
        functionalSuccessSubtle = BoxColor("#CCF0E1"),
        functionalInformationalSubtle = BoxColor("#D3D7F9"),
        functionalWarningSubtle = BoxColor("#FEE2D0"),
        shadesNeutralShades800 = BoxColor("#414141"),
        shadesNeutralShades500 = BoxColor("#A3A3A3"),
        shadesNeutralShades300 = BoxColor("#CACACA"),
        shadesNeutralShades200 = BoxColor("#DDDDDD"),
        shadesNeutralShades100 = BoxColor("#F1F1F1"),
        interactionStatesDisabledAccentDisabled = BoxColor("#B6B6B6"),
        interactionStatesDisabledTextOnAccentDisabled = BoxColor("#626262"),
        shadesAccentShadesAccentExtraRecessive = BoxColor("#880046"),
        shadesAccentShadesAccentSubtle = BoxColor("#F9CCE3"),
        trackColor = BoxColor("#efeff0"),
        basicBackgroundInfo = BoxColor("#E20074")
    )

    /**
     * Built with the same named arguments as light. Several entries keep exactly the light values:
     * basicTextOnAccent, the hover stroke, both disabled colors, both accent shades,
     * shadesNeutralShades500 and trackColor. Editing one of these in only one palette makes the
     * two modes differ there. The overlay color is swapped to the opposite value.
     */
    var dark = BOXColors(
        basicAccent = BoxColor("#F61488"),
        basicText = BoxColor("#FFFFFF"),
        basicTextRecessive = BoxColor("#CACACA"),
        basicTextOnAccent = BoxColor("#FFFFFF"),
        basicTextOnAccentSecondary = BoxColor("#000000"),
        basicTextLink = BoxColor("#F61488"),
        functionalDestructiveStandard = BoxColor("#F2321E"),
        functionalSuccessStandard = BoxColor("#00C26D"),
        functionalInformationalStandard = BoxColor("#3950EA"),
        functionalWarningStandard = BoxColor("#FD9038"),
        basicAccentSecondary = BoxColor("#FFFFFF"),
        basicBackground = BoxColor("#000000"),
        basicBackgroundCard = BoxColor("#202020"),
        basicStroke = BoxColor("#FFFFFF"),
        basicStrokeSubtle = BoxColor("#828282"),
        interactionStatesHoverStrokeSubtleHover = BoxColor("#D8DDE9"),
        basicModalOverlay = BoxColor("#FFFFFF", 0.4f),
        basicBackgroundSubtle = BoxColor("#202020"),
        functionalDestructiveSubtle = BoxColor("#5D0D06"),
        functionalSuccessSubtle = BoxColor("#004829"),
        functionalInformationalSubtle = BoxColor("#131F7B"),
        functionalWarningSubtle = BoxColor("#642D07"),
        shadesNeutralShades800 = BoxColor("#DDDDDD"),
        shadesNeutralShades500 = BoxColor("#A3A3A3"),
        shadesNeutralShades300 = BoxColor("#626262"),
        shadesNeutralShades200 = BoxColor("#414141"),
        shadesNeutralShades100 = BoxColor("#202020"),
        interactionStatesDisabledAccentDisabled = BoxColor("#B6B6B6"),
        interactionStatesDisabledTextOnAccentDisabled = BoxColor("#626262"),
        shadesAccentShadesAccentExtraRecessive = BoxColor("#880046"),
        shadesAccentShadesAccentSubtle = BoxColor("#F9CCE3"),
        trackColor = BoxColor("#efeff0"),
        basicBackgroundInfo = BoxColor("#000000")
    )
}
