/*
 * Supplies the single default token set for SupportMessage: start and top alignment with a fine
 * gap, the same medium inset for every icon's width and height, and the body text style aligned to
 * the start. The tokens getter returns that same instance on each access; it is built once, when
 * the object is first used.
 */
package supportmessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import app.theme2.Dimens
import app.theme2.Typography

/**
 * Provides access to the default style tokens of [SupportMessage].
 */
object SupportMessageTokenHolder {
    /**
     * The Dimens and Typography values are read once, during object initialisation, and stored in
     * this instance.
     */
    private val dialogMessageDefaultTokens = SupportMessageTokens(
        gap = Dimens.instance.fineGap,
        verticalAlignment = Alignment.Top,
        horizontalAlignment =  Alignment.Start,
        horizontalArrangement = Arrangement.Start,
        informationWidthTypeInformative = Dimens.instance.insetMedium,
        informationHeightTypeInformative = Dimens.instance.insetMedium,
        errorWidthTypeError = Dimens.instance.insetMedium,
        errorHeightTypeError = Dimens.instance.insetMedium,
        successWidthTypeSuccess = Dimens.instance.insetMedium,
        successHeightTypeSuccess = Dimens.instance.insetMedium,
        labelTextStyle = Typography.instance.body,
        labelTextAlign = TextAlign.Start
    )
    val tokens get() = dialogMessageDefaultTokens
}
