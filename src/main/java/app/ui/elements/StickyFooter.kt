/*
 * Builds a bottom footer as one shadowed column whose optional parts stack in a fixed order: an
 * animated description row, a tertiary button, plain description text, the main button, a centred
 * gift line and a second button. Each part appears only when its argument is non-null. The
 * eligibility state drives both the description tint and the enabled flag of the main and second
 * buttons, unless a button sets ignoreFooterState. Every styling value read from
 * StickyFooterProperties falls back to theme colours or Typography defaults when null, and
 * triggerRotationAnimation on the description elements switches the spinning end icon on and off.
 */
package app.ui.elements

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.designSystem.typography.ShadowModel
import app.modifiers.dpToPx
import app.theme2.Typography
import app.modifiers.shadow
import app.ui.button2.ButtonVariant
import app.ui.button2.ComposeButton
import radd.atoms.ButtonIcon
import radd.atoms.ButtonStyles
import radd.atoms.RaddBorder
import radd.atoms.drawImage
import ui.containers.RADDColumn
import ui.containers.RADDRow

/**
 * Draws the description row: a start icon, the text and an end icon, tinted by footer state and
 * shown through a vertical slide animation.
 */
@Composable
private fun SetDescriptionText(
    elements:BasicDescriptionSectionElements? = null,
    properties: StickyFooterProperties?,
    footerState: EligibilityState
){
    // Custom typography wins; without it the text uses the theme body style.
    val typo: RaddTextStyle? = properties?.descriptionTextProps?.typography

    val startFontFamily = typo?.textStyle ?: Typography.instance.body.textStyle

    // NotEnoughBalance and every other unlisted state share the plain description colour. Any null
    // result here makes the text fall back to primaryText, while the start icon receives the null
    // tint.
    val footerDescriptionColor = when(footerState){
        EligibilityState.PackageActive -> properties?.descriptionTextProps?.activationColor?.color
        EligibilityState.UserNotEligible -> properties?.descriptionTextProps?.informationColor?.color
        EligibilityState.Error -> properties?.descriptionTextProps?.errorColor?.color
        EligibilityState.NotEnoughBalance -> properties?.descriptionTextProps?.color?.color
        else -> properties?.descriptionTextProps?.color?.color
    }

    // startAnimation mirrors the caller's flag, and rotateAnimation holds the current angle in
    // degrees applied to the end icon.
    var startAnimation by remember{mutableStateOf(false)}
    var rotateAnimation by remember{mutableFloatStateOf(0f)}

    // Keeps rotating the end icon while the animation is triggered, otherwise resets it
    LaunchedEffect(key1 = startAnimation) {
        if(startAnimation){
            // The loop ends only when the effect is cancelled, which happens when startAnimation
            // changes and relaunches the effect. Each pass animates from 0 to -360 over 4000 ms
            // and then starts again at 0. Because -360 and 0 look the same, the icon turns
            // counterclockwise without a visible jump, and it slows toward the end of each turn.
            while(true){


                animate(
                    initialValue = 0f,
                    targetValue = -360f,
                    animationSpec = tween(durationMillis = 4000, easing = LinearOutSlowInEasing)
                ) { value, _ -> rotateAnimation = value }

            }
        }else{
            // Snaps the icon back upright when the spin stops.
            rotateAnimation = 0f
        }
    }

    // Copies the flag into state on every composition, so a change from false to true, or back,
    // relaunches the effect keyed on it. A missing elements object counts as false.
    startAnimation = elements?.triggerRotationAnimation ?: false

   // Visibility depends only on non-empty text; icons alone never show the row. Entry slides in
   // from an offset of dpToPx(40f) with a soft spring, and exit uses the default slide offset.
   AnimatedVisibility(
       visible = elements?.descriptionText?.isNotEmpty() == true,
       enter = slideInVertically(animationSpec = spring(stiffness = 200f)) { dpToPx(40f) },
       exit = slideOutVertically(animationSpec = spring(stiffness = 200f))
   ){
       // Repeats the visibility test so nothing is composed while the text is empty, including
       // while the exit animation runs. Inside the block, elements is known to be non-null.
       if (elements?.descriptionText?.isNotEmpty() == true) {
           // mergeDescendants lets accessibility services read the icon and the text as one item.
           RADDRow(modifier = Modifier
               .padding(vertical = animateDpAsState(targetValue = 0.dp, label = "").value)
               .semantics(
                   mergeDescendants = true,
                   properties = { }),
               padding = PaddingValues(8.dp),
               verticalAlignment = Alignment.Top) {
               // The start icon uses the state colour, and its vertical alignment can be
               // overridden through properties.
               elements.descriptionStartIcon?.let {
                   drawImage(
                       it,
                       modifier = Modifier
                           .size(20.dp)
                           .align(properties?.descriptionStartIconAlignment ?: Alignment.CenterVertically),
                       tint = footerDescriptionColor
                   )
               }
               if (elements.descriptionText != null){
                   Text(text = elements.descriptionText,
                       modifier = Modifier.padding(vertical = animateDpAsState(targetValue = 0.dp, label = "").value),
                       color = footerDescriptionColor ?: DSQApplication.colors().primaryText().color,
                       textDecoration = properties?.descriptionTextProps?.decoration,
                       style = startFontFamily)
               }
               // The end icon always uses primaryText, whatever the footer state, and it is the
               // only part that rotates.
               elements.descriptionEndIcon?.let {
                   drawImage(
                       it,
                       modifier = Modifier
                           .size(20.dp)
                           .align(Alignment.CenterVertically)
                           .rotate(rotateAnimation),
                       tint = DSQApplication.colors().primaryText().color
                   )
               }
           }
       }
   }
}

/**
 * Draws a single row with an 18 dp gift icon and caption-styled text, read by accessibility as one
 * merged item.
 */
@Composable
private fun SetGiftLayout(modifier: Modifier,text:String,properties: StickyFooterProperties?){
    RADDRow(modifier = modifier.semantics(
        mergeDescendants = true,
        properties = {

        }), padding = PaddingValues(8.dp)) {

            // The icon's content description comes from an app string resource, and its tint is
            // null when no giftIconColor is set.
            drawImage(
                ButtonIcon(
                    drawableRes = R.drawable.sr_gift_icon,
                    tint = properties?.giftIconColor,
                    contentDescription = DSQApplication.appContext.getString(R.string.a11y_default_gift_image_content_description)
                ),
                modifier = Modifier.size(18.dp).align(Alignment.CenterVertically)
            )

            Text(
                text = text,
                color = properties?.giftDescriptionTextProps?.color?.color
                    ?: DSQApplication.colors().primaryText().color,
                textDecoration = properties?.giftDescriptionTextProps?.decoration,
                style = properties?.giftDescriptionTextProps?.typography?.textStyle
                ?: Typography.instance.caption.textStyle)

    }

}

/**
 * Draws a tertiary-style button whose enabled flag comes only from its own elements. Eligibility
 * state never affects it.
 */
@Composable
private fun SetTertiaryButton(
    elements: ButtonElements,
    onClick:()->Unit
){
    Row(
        modifier = if(elements.tertiarySeparator) {Modifier.drawBehind {
            //Separator Line
            val strokeWidth = 1.dp.toPx()
            // Placing the line's centre half a stroke above the bottom keeps the whole 1 dp line
            // inside the row's bounds.
            val y = size.height - strokeWidth / 2
            drawLine(DSQApplication.colors().borderDefault().color, Offset(0f, y), Offset(size.width, y), strokeWidth)
        }} else {Modifier}) {

        ComposeButton(enabled = elements.buttonEnabled,
            text = elements.buttonText,
            variant = ButtonVariant.Tertiary,
            buttonWidth = ButtonStyles.ButtonDefaults,
            leadingIcon = elements.buttonStartIcon,
            trailingIcon = elements.buttonEndIcon,
            onClick = onClick
        )

    }


}



/**
 * Entry point that assembles the footer, and the only public function here. onMainButtonClicked is
 * the one required callback.
 */
@Composable
fun StickyFooter(modifier: Modifier = Modifier,
                 eligibilityState: EligibilityState = EligibilityState.Normal,
                 descriptionSectionElements: BasicDescriptionSectionElements? = null,
                 buttonElements: ButtonElements? = null,
                 secondButtonElements: ButtonElements? = null,
                  thirdButtonElements: ButtonElements? = null,
                 descriptionText: String? = null,
                 secondaryDescriptionText: String? = null,
                 onMainButtonClicked: () -> Unit,
                 buttonSecondaryOnClick: () -> Unit = {},
                 onButtonThirdOnClick: () -> Unit = {},
                 properties: StickyFooterProperties? = StickyFooterProperties()){

    val shadow = properties?.footerShadow ?: ShadowModel()

    // Applies the shadow to the caller's modifier, so caller modifiers come before the shadow in
    // the chain. Only the first-layer blur radius of the shadow model is used.
    val shadowMod = modifier
        .shadow(shadow.shadowColor.color,
            shadow.offsetX,
            shadow.offsetY,
            shadow.blurRadiusFirstLayer)

    // The same 16 dp value serves as the spacing between children and as the default padding on
    // every side.
    val dimensions = 16.dp

    val allAroundColor = arrayListOf(BadgeItem(DSQApplication.colors().backgroundColor()))

    val footerPadding = properties?.contentPadding ?: PaddingValues(dimensions)

   // The zero-width border uses the background colour, so no visible edge is drawn. Bottom
   // arrangement pins the children to the lower edge.
   RADDColumn(modifier = shadowMod, background = allAroundColor, spacing = dimensions,
       padding = footerPadding,
       border =  RaddBorder(0.dp, arrayListOf(BadgeItem(DSQApplication.colors().backgroundColor()))),
       verticalArrangement = Arrangement.Bottom,
       horizontalAlignment = Alignment.Start) {

       descriptionSectionElements?.let{ SetDescriptionText(
           elements = descriptionSectionElements,
           properties = properties,
           footerState = eligibilityState
       ) }

       // The tertiary button sits above the plain description and the main button.
       thirdButtonElements?.let { SetTertiaryButton(elements = it, onClick = onButtonThirdOnClick) }

       // This text's colour falls back to primaryText, and its style falls back to body.
       descriptionText?.let {
           Text(text = it,
               color = (properties?.secondDescriptionText?.color ?: DSQApplication.colors().primaryText()).color,
               textDecoration = properties?.secondDescriptionText?.decoration,
               style = properties?.secondDescriptionText?.typography?.textStyle
                   ?: Typography.instance.body.textStyle)
       }

       buttonElements?.let {
           // Example: Eligible gives true and Error gives false. The default Normal, or any other
           // unlisted state, keeps the button's own buttonEnabled.
           val stateEnabled = when (eligibilityState) {
               EligibilityState.Eligible -> true
               EligibilityState.UserNotEligible,
               EligibilityState.Error,
               EligibilityState.PackageActive,
               EligibilityState.NotEnoughBalance -> false
               else -> it.buttonEnabled
           }
           // ignoreFooterState skips the state mapping entirely. For example, with Error,
           // ignoreFooterState true and buttonEnabled true, the button stays enabled.
           ComposeButton(enabled = if (it.ignoreFooterState) it.buttonEnabled else stateEnabled,
               text = it.buttonText,
               annotatedText = it.annotatedButtonText,
               variant = it.buttonType,
               leadingIcon = it.buttonStartIcon,
               onClick = onMainButtonClicked
           )
       }

       // The gift line is the only child centred horizontally; every other child is start-aligned.
       secondaryDescriptionText?.let { SetGiftLayout(text = it, modifier = Modifier.align(Alignment.CenterHorizontally), properties = properties) }

       secondButtonElements?.let {
           // Uses the same state-to-enabled mapping as the main button, but clicks go to
           // buttonSecondaryOnClick.
           val stateEnabled = when (eligibilityState) {
               EligibilityState.Eligible -> true
               EligibilityState.UserNotEligible,
               EligibilityState.Error,
               EligibilityState.PackageActive,
               EligibilityState.NotEnoughBalance -> false
               else -> it.buttonEnabled
           }
           ComposeButton(enabled = if (it.ignoreFooterState) it.buttonEnabled else stateEnabled,
               text = it.buttonText,
               annotatedText = it.annotatedButtonText,
               variant = it.buttonType,
               leadingIcon = it.buttonStartIcon,
               onClick = buttonSecondaryOnClick
           )
       }
   }
}
