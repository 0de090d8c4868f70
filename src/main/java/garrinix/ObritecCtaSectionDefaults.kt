/*
 * Holds the default layout and text tokens for the Obritec CTA section and exposes them through
 * obritecCtaSectionTokens, which the tokens builder reads each time a section is composed.
 */
package garrinix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography

/**
 * Centres content on both axes with the same horizontal and vertical inset, and styles the info
 * text with button typography.
 */
private var defaultTokens: ObritecCtaSectionTokens =
    ObritecCtaSectionTokens(
        sectionGap = Dimens.fineGapWide,
        sectionPadding = PaddingValues(
            horizontal = Dimens.fineInsetMedium,
            vertical = Dimens.fineInsetMedium
        ),
        sectionVerticalAlignment = Alignment.CenterVertically,
        sectionHorizontalAlignment = Alignment.CenterHorizontally,
        sectionVerticalArrangement = Arrangement.Center,
        infoTextTypography = Typography.button,
        infoTextAlignment = TextAlign.Center
    )

/**
 * Starts as the defaults, and the private setter means only code in this file can reassign it.
 */
var obritecCtaSectionTokens: ObritecCtaSectionTokens = defaultTokens
    private set
