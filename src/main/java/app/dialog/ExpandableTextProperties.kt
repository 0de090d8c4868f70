/*
 * Bundles the card colors, elevation, padding, title and content typography, decorations and icon
 * sizing for an expandable text block into one immutable value. Callers override only the fields
 * they need, by named arguments or copy().
 */
package app.dialog

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import app.designSystem.typography.ThemeHolder
import app.designSystem.typography.WuTextStyle
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.designSystem.typography.WuTextStyles
import app.theme2.Dimens
import gr.dorvovik.whatsup.DSQApplication

/**
 * Default arguments are evaluated each time an instance is built, so the colors come from whatever
 * DSQApplication.palette() returns at that moment. Both decorations default to null.
 * spaceBetweenTitleAndContent is a plain Int rather than a Dp.
 */
data class ExpandableTextProperties(
  val cardBackgroundColor: ColorValue = DSQApplication.palette().backgroundColor(),
  val cardContentColor: ColorValue = DSQApplication.palette().contentColor(),
  val cardElevation: Dp = Dimens.instance.zeroMargin,
  val contentPadding: PaddingValues = PaddingValues(
    Dimens.instance.zeroMargin,
  ),
  val titleLabelColor: ColorValue = DSQApplication.palette().contentColor(),
  val titleLabelTypography: WuTextStyle = WuTextStyles().bodyMedium,
  val titleLabelDecoration: TextDecoration? = null,
  val contentTextColor: ColorValue = DSQApplication.palette().contentColor(),
  val contentTextTypography: WuTextStyle = WuTextStyles().bodyMedium,
  val contentTextDecoration: TextDecoration? = null,
  val iconColor: ColorValue = DSQApplication.palette().contentColor(),
  val iconSize: Dp = Dimens.instance.chipHeight,
  val spaceBetweenIconAndText: Dp = Dimens.instance.fineGapWide,
  val spaceBetweenTitleAndContent: Int = 8,
)
