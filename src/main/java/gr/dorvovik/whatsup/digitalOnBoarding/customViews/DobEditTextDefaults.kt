package gr.dorvovik.whatsup.digitalOnBoarding.customViews

/**
 * Default text styles for the main text and the small hint.
 */
data class DobEditTextDefaults(
    val mainText: DobTextStyle = DobTextStyle(fontFamily = 0, fontSize = 18, lineHeight = 22),
    val hintSmall: DobTextStyle = DobTextStyle(fontFamily = 0, fontSize = 12, lineHeight = 16),
)
