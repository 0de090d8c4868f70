/*
 * Holds one fixed StepItemTokens value with the sizes, alignments, text styles and borders a step
 * item uses, with no colours. StepItemTokenSet.fromScheme reads it through tokens on each resolve.
 * It copies the container, outer, icon and text groups, then picks either the stepDefault or the
 * stepDone group depending on whether the step is active.
 */
package ui.stepitem

import androidx.compose.ui.Alignment
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import app.theme2.Dimens
import app.theme2.Typography
import androidx.compose.ui.unit.Dp

/**
 * Default theme tokens for step items.
 */
object StepItemTokenDefaults {

    /**
     * Built once, when the object is first accessed, and shared by every resolve; StepItemTokens
     * has only vals, so its fields can't be reassigned. The default and done groups carry
     * identical values here: Top/Start/Top placement, a 20dp corner radius, a 2dp border, a
     * fineInset gap and zero padding. An active step therefore differs from an inactive one only
     * in the colours fromScheme picks from the theme.
     */
    private val defaultTokens =
        StepItemTokens(

            stepContainerGap = Dimens.fineGapWide,
            stepContainerPadding = PaddingValues(
                Dimens.zeroMargin,
                Dimens.zeroMargin,
                Dimens.zeroMargin,
                Dimens.zeroMargin
            ),
            stepContainerVerticalAlignment = Alignment.CenterVertically,
            stepContainerHorizontalAlignment = Alignment.Start,
            stepContainerVerticalArrangement = Arrangement.Top,
            stepContainerWidth = Dp(88f),

            stepOuterGap = Dimens.fineInset,
            stepOuterPadding = PaddingValues(
                Dimens.zeroMargin,
                Dimens.zeroMargin,
                Dimens.zeroMargin,
                Dimens.zeroMargin
            ),
            stepOuterVerticalAlignment = Alignment.Top,
            stepOuterHorizontalAlignment = Alignment.Start,
            stepOuterVerticalArrangement = Arrangement.Top,
            stepOuterBorderRadius = CornerRadii(Dimens.zeroMargin),
            stepOuterWidth = Dp(40f),
            stepOuterHeight = Dp(40f),
            stepOuterBorder =  Dimens.zeroMargin,

            stepDefaultGap = Dimens.fineInset,
            stepDefaultPadding = PaddingValues(
                Dimens.zeroMargin,
                Dimens.zeroMargin,
                Dimens.zeroMargin,
                Dimens.zeroMargin
            ),
            stepDefaultVerticalAlignment = Alignment.Top,
            stepDefaultHorizontalAlignment = Alignment.Start,
            stepDefaultVerticalArrangement = Arrangement.Top,
            stepDefaultBorderRadius = CornerRadii(Dp(20f)),
            stepDefaultBorder = Dp(2f),

            stepDoneGap = Dimens.fineInset,
            stepDonePadding = PaddingValues(
                Dimens.zeroMargin,
                Dimens.zeroMargin,
                Dimens.zeroMargin,
                Dimens.zeroMargin
            ),
            stepDoneVerticalAlignment = Alignment.Top,
            stepDoneHorizontalAlignment = Alignment.Start,
            stepDoneVerticalArrangement = Arrangement.Top,
            stepDoneBorderRadius = CornerRadii(Dp(20f)),
            stepDoneBorder = Dp(2f),

            iconCheckmarkWidth = Dp(35f),
            iconCheckmarkHeight = Dp(35f),

            descriptionTextTextStyle =  Typography.heading2,
            descriptionTextTextAlign =  TextAlign.Start,
            textNumberTextStyle =  Typography.heading1,
            textNumberTextAlign =  TextAlign.End
        )

    /**
     * Public read-only view of defaultTokens; every StepItemTokenSet resolved afterwards takes its
     * non-colour values from whatever this points to.
     */
    val tokens: StepItemTokens = defaultTokens

}
