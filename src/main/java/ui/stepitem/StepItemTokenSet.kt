/*
 * Resolves the tokens for one step item into a mutable holder of nullable fields. fromScheme fills
 * a new holder from the fixed StepItemTokenDefaults values and the colours of a RADDTheme. When
 * the props mark the step active, it then overwrites the stepDefault group, the number colour and
 * the layers with the done values and the success colour. The receiver is never read, so the call
 * works on any instance, and only the returned holder carries the resolved values.
 */
package ui.stepitem

import androidx.compose.ui.Alignment
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import theme.RADDTheme
import androidx.compose.ui.unit.Dp
import java.util.Collections

/**
 * Every field starts null and stays null until fromScheme assigns it, so an instance made with the
 * constructor alone carries no tokens, and readers must cope with null for each one.
 */
class StepItemTokenSet {
    var descriptionTextTextStyle: RaddTextStyle? = null
    var descriptionTextColor: ColorValue? = null
    var descriptionTextTextAlign: TextAlign? = null
    var textNumberTextStyle: RaddTextStyle? = null
    var textNumberColor: ColorValue? = null
    var textNumberTextAlign: TextAlign? = null
    var stepContainerGap: Dp? = null
    var stepContainerPadding: PaddingValues? = null
    var stepContainerWidth: Dp? = null
    var stepContainerVerticalAlignment: Alignment.Vertical? = null
    var stepContainerHorizontalAlignment: Alignment.Horizontal? = null
    var stepContainerVerticalArrangement: Arrangement.Vertical? = null
    var iconCheckmarkWidth: Dp? = null
    var iconCheckmarkHeight: Dp? = null
    /**
     * Outer box tokens; with the defaults this box is 40x40dp with zero corner radius and zero
     * border, and the 35dp checkmark fits inside it with 2.5dp to spare on each side.
     */
    var stepOuterGap: Dp? = null
    var stepOuterPadding: PaddingValues? = null
    var stepOuterWidth: Dp? = null
    var stepOuterHeight: Dp? = null
    var stepOuterVerticalAlignment: Alignment.Vertical? = null
    var stepOuterHorizontalAlignment: Alignment.Horizontal? = null
    var stepOuterVerticalArrangement: Arrangement.Vertical? = null
    var stepOuterBorderRadius: CornerRadii? = null
    var stepOuterBorder: Dp? = null
    /**
     * These stepDefault fields are read for both states: for an active step fromScheme writes the
     * done values into them rather than into separate fields.
     */
    var stepDefaultGap: Dp? = null
    var stepDefaultPadding: PaddingValues? = null
    var stepDefaultBorderRadius: CornerRadii? = null
    var stepDefaultBorder: Dp? = null
    /**
     * defaultLayers holds the background badge and layers the foreground one; each becomes a
     * one-element list, and only layers changes for an active step.
     */
    var defaultLayers: List<BadgeItem>? = null
    var layers: List<BadgeItem>? = null
    var stepDefaultVerticalAlignment: Alignment.Vertical? = null
    var stepDefaultHorizontalAlignment: Alignment.Horizontal? = null
    var stepDefaultVerticalArrangement: Arrangement.Vertical? = null

    /**
     * Assigns every field from the defaults and the scheme first, then applies the active
     * overrides; reversing that order would let the base assignments overwrite the done values.
     * The container, outer and checkmark tokens and defaultLayers come out the same in both
     * states.
     */
    fun fromScheme(scheme: RADDTheme, props: StepItemProps): StepItemTokenSet {
        val result = StepItemTokenSet()
        result.descriptionTextTextStyle = StepItemTokenDefaults.tokens.descriptionTextTextStyle
        result.descriptionTextColor = scheme.basicText
        result.descriptionTextTextAlign = StepItemTokenDefaults.tokens.descriptionTextTextAlign
        result.textNumberTextStyle = StepItemTokenDefaults.tokens.textNumberTextStyle
        result.textNumberColor = scheme.basicText
        result.textNumberTextAlign = StepItemTokenDefaults.tokens.textNumberTextAlign
        result.stepContainerGap = StepItemTokenDefaults.tokens.stepContainerGap
        result.stepContainerPadding = StepItemTokenDefaults.tokens.stepContainerPadding
        result.stepContainerWidth = StepItemTokenDefaults.tokens.stepContainerWidth
        result.stepContainerVerticalAlignment = StepItemTokenDefaults.tokens.stepContainerVerticalAlignment
        result.stepContainerHorizontalAlignment = StepItemTokenDefaults.tokens.stepContainerHorizontalAlignment
        result.stepContainerVerticalArrangement = StepItemTokenDefaults.tokens.stepContainerVerticalArrangement
        result.iconCheckmarkWidth = StepItemTokenDefaults.tokens.iconCheckmarkWidth
        result.iconCheckmarkHeight = StepItemTokenDefaults.tokens.iconCheckmarkHeight
        result.stepOuterGap = StepItemTokenDefaults.tokens.stepOuterGap
        result.stepOuterPadding = StepItemTokenDefaults.tokens.stepOuterPadding
        result.stepOuterWidth = StepItemTokenDefaults.tokens.stepOuterWidth
        result.stepOuterHeight = StepItemTokenDefaults.tokens.stepOuterHeight
        result.stepOuterVerticalAlignment = StepItemTokenDefaults.tokens.stepOuterVerticalAlignment
        result.stepOuterHorizontalAlignment = StepItemTokenDefaults.tokens.stepOuterHorizontalAlignment
        result.stepOuterVerticalArrangement = StepItemTokenDefaults.tokens.stepOuterVerticalArrangement
        result.stepOuterBorderRadius = StepItemTokenDefaults.tokens.stepOuterBorderRadius
        result.stepOuterBorder = StepItemTokenDefaults.tokens.stepOuterBorder
        result.stepDefaultGap = StepItemTokenDefaults.tokens.stepDefaultGap
        result.stepDefaultPadding = StepItemTokenDefaults.tokens.stepDefaultPadding
        result.stepDefaultVerticalAlignment = StepItemTokenDefaults.tokens.stepDefaultVerticalAlignment
        result.stepDefaultHorizontalAlignment = StepItemTokenDefaults.tokens.stepDefaultHorizontalAlignment
        result.stepDefaultVerticalArrangement = StepItemTokenDefaults.tokens.stepDefaultVerticalArrangement
        result.stepDefaultBorderRadius = StepItemTokenDefaults.tokens.stepDefaultBorderRadius
        result.stepDefaultBorder = StepItemTokenDefaults.tokens.stepDefaultBorder
        // singletonList gives an unmodifiable one-item list, so callers can't add badges to it; a
        // different layer set needs a new list.
        result.defaultLayers = Collections.singletonList(BadgeItem(scheme.basicBackground))
        result.layers = Collections.singletonList(BadgeItem(scheme.basicText))

        // An active step takes the "done" styling in place of the default one.
        if (props.isStepActive == true){
            // Example: with isStepActive = true the number is drawn in
            // scheme.functionalSuccessStandard and layers holds one success badge, while the
            // description stays scheme.basicText; with null or false this block is skipped.
            result.stepDefaultVerticalAlignment = StepItemTokenDefaults.tokens.stepDoneVerticalAlignment
            result.stepDefaultHorizontalAlignment = StepItemTokenDefaults.tokens.stepDoneHorizontalAlignment
            result.stepDefaultVerticalArrangement = StepItemTokenDefaults.tokens.stepDoneVerticalArrangement
            result.stepDefaultBorderRadius = StepItemTokenDefaults.tokens.stepDoneBorderRadius
            result.stepDefaultBorder = StepItemTokenDefaults.tokens.stepDoneBorder
            result.layers = Collections.singletonList(BadgeItem(scheme.functionalSuccessStandard))
            result.stepDefaultGap = StepItemTokenDefaults.tokens.stepDoneGap
            result.stepDefaultPadding = StepItemTokenDefaults.tokens.stepDonePadding
            result.textNumberColor = scheme.functionalSuccessStandard
        }


        // A new holder is returned each call; the defaults object is only read.
        return result
    }
}
