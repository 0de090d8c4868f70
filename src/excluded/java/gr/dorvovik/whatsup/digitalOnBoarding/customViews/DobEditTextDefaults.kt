package gr.dorvovik.whatsup.digitalOnBoarding.customViews

/**
 * Default text styles for the main text and the small hint.
 */
data class DobEditTextDefaults(
    val mainText: DobTextStyle = DobTextStyle(hintColorId = 0, size = 18, lineHeight = 22),
    val hintSmall: DobTextStyle = DobTextStyle(hintColorId = 0, size = 12, lineHeight = 16),
)
