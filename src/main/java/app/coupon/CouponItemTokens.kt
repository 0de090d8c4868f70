/*
 * Holds one immutable set of layout and text settings for a coupon item: the outer container, the
 * content column, the title row, the logo box, the expiration row and three text labels. Every
 * value is nullable. As a data class, it compares by value and can be varied with copy, so one
 * full set can act as a base for altered sets.
 */
package app.coupon

import app.shadow.RaddTextStyle
import app.shadow.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/**
 * The first 23 parameters have no default and must be passed; the last 11 default to null. Some
 * neighbouring parameters share a type, such as containerGap and containerHeight, or
 * logoContainerHeight and logoContainerWidth (height first here, unlike the icon pairs), so a
 * positional call that swaps them still compiles.
 */
data class CouponItemTokens(
    val containerGap: Dp?,
    val containerHeight: Dp?,
    val clipContent: Boolean?,
    val containerVerticalAlignment: Alignment.Vertical?,
    val containerHorizontalAlignment: Alignment.Horizontal?,
    val containerHorizontalArrangement: Arrangement.Horizontal?,
    val containerPadding: PaddingValues?,
    val contentGap: Dp?,
    val contentPadding: PaddingValues?,
    val contentVerticalAlignment: Alignment.Vertical?,
    val contentHorizontalAlignment: Alignment.Horizontal?,
    val contentVerticalArrangement: Arrangement.Vertical?,
    val contentTitleRowPadding: PaddingValues?,
    val contentTitleRowGap: Dp?,
    val contentTitleRowVerticalAlignment: Alignment.Vertical?,
    val contentTitleRowHorizontalAlignment: Alignment.Horizontal?,
    val contentTitleRowHorizontalArrangement: Arrangement.Horizontal?,
    val contentTitleRowIconWidth: Dp?,
    val contentTitleRowIconHeight: Dp?,
    val logoContainerHeight: Dp?,
    val logoContainerWidth: Dp?,
    val expirationRowGap: Dp?,
    val expirationRowPadding: PaddingValues?,
    val expirationRowVerticalAlignment: Alignment.Vertical? = null,
    val expirationRowHorizontalAlignment: Alignment.Horizontal? = null,
    val expirationRowHorizontalArrangement: Arrangement.Horizontal? = null,
    val expirationIconWidth: Dp? = null,
    val expirationIconHeight: Dp? = null,
    val titleLabelTextStyle: RaddTextStyle? = null,
    val titleTextAlignment: TextAlign? = null,
    val descriptionLabelTextStyle: RaddTextStyle? = null,
    val descriptionTextAlignment: TextAlign? = null,
    val expirationLabelTextStyle: RaddTextStyle? = null,
    val expirationLabelTextAlignment: TextAlign? = null
)
