/*
 * Lays out the top of the discover screen: an optional promo, read-only asset and address inputs,
 * a not-found message and an overlay tutorial. When tutorial data exists, each input writes a
 * horizontal offset into shared state, either measured when placed or 0.dp when that input has no
 * tutorial. Once both offsets are set, the launched effect turns the tutorial data into items
 * anchored at those offsets and sets expanded. That shows the Tutorial until its end callback
 * hides it and forwards an address click.
 */
package app.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import box.theme.getCurrentColors
import box.theme.boxTextStyles
import box.theme.getInvertedColors
import box.ui.atoms.StyledImage
import box.ui.atoms.InputText
import box.ui.atoms.BOXText
import box.ui.atoms.ImageConfig
import ui.atoms.Tutorial
import box.ui.atoms.BOXTutorialItem
import discover.DiscoverListener
import discover.KmmDiscoverState
import discover.KmmDiscoverState.TutorialData.TutorialDataType
import box.icons.Icons
import extensions.VerticalSpace
import extensions.applyIf
import extensions.pxToDp

@Composable
fun TopSection(state: KmmDiscoverState, intents: DiscoverListener) {
    // Null until measured or forced to 0.dp. The effect waits for a non-null value, so if
    // assetInput or tutorialData is null this stays null and the tutorial never opens.
    var offsetX: Dp? by remember { mutableStateOf(null) }
    var offsetY: Dp? by remember { mutableStateOf(null) }
    var expanded by remember { mutableStateOf(false) }
    val tutorialItems = remember { mutableStateListOf<BOXTutorialItem>() }
    // Builds the tutorial items once both input offsets have been measured
    LaunchedEffect(offsetX, offsetY) {
        // The expanded check keeps a later offset change, which restarts this keyed effect, from
        // appending items while the tutorial is already showing.
        if (offsetX != null && offsetY != null && !expanded) {
            state.tutorialData?.forEach {
                tutorialItems += BOXTutorialItem(
                    it.title,
                    it.description,
                    it.counter,
                    it.cta,
                    it.showCTAIcon,
                    when (it.type) {
                        // The elvis fallback only satisfies the nullable type, since the guard
                        // above has already ruled out null for both offsets.
                        TutorialDataType.ASSET -> offsetX ?: 0.dp
                        TutorialDataType.ADDRESS -> offsetY ?: 0.dp
                    }
                )
            }
            expanded = true
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        state.promo?.let {
            // The value passed back through onDismiss goes to the redirect intent.
            BOXPromo(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = it,
                onDismiss = { value -> intents.onRedirectToBoxClicked(value) }
            )
            VerticalSpace(4.dp)
        }
        state.assetInput?.let {
            Column(
                modifier = Modifier
                    .applyIf(state.tutorialData != null) {
                        if (state.hasAssetTutorial) {
                            onPlaced { coordinates ->
                                val offsetPosition = coordinates.positionInRoot()
                                // Right edge of the input relative to the root, in dp. For
                                // example, an input placed at x = 20.dp with a width of 300.dp
                                // gives 320.dp. onPlaced runs on each placement, so a move changes
                                // the effect's key.
                                offsetX = offsetPosition.x.pxToDp() +
                                        coordinates.size.width.pxToDp()
                            }
                        } else {
                            // Assigned during composition so that the effect's null check can
                            // still pass when this input has no tutorial. Returning this leaves
                            // the modifier unchanged.
                            offsetX = 0.dp
                            this
                        }
                    }
            ) {
                // On this non-editable field, the clear action triggers the sort intent and does
                // not edit the text.
                InputText(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    label = it.label,
                    isEditable = false,
                    value = it.textValue,
                    onClearClick = { intents.onSortClicked() }
                )
            }
        }
        state.addressInput?.let {
            Column(
                modifier = Modifier
                    .applyIf(state.tutorialData != null) {
                        if (state.hasAddressTutorial) {
                            onPlaced { coordinates ->
                                val offsetPosition = coordinates.positionInRoot()
                                // Uses the same right-edge x computation as the asset input, and
                                // the result becomes the ADDRESS items' offset.
                                offsetY = offsetPosition.x.pxToDp() +
                                        coordinates.size.width.pxToDp()
                            }
                        } else {
                            offsetY = 0.dp
                            this
                        }
                    }
            ) {
                // Here the clear action triggers the filter intent.
                InputText(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    label = it.label,
                    isEditable = false,
                    value = it.textValue,
                    onClearClick = { intents.onFilterClicked() }
                )
            }
        }
        state.notFoundText?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpace(96.dp)
                // The icon is tinted from the inverted palette, while the text below uses the
                // current palette.
                StyledImage(
                    config = ImageConfig(Icons.NOT_FOUND),
                    tint = getInvertedColors().basicText.color
                )
                VerticalSpace(8.dp)
                BOXText(
                    text = it,
                    color = getCurrentColors().basicText,
                    style = boxTextStyles.bodyMRegular,
                    textAlign = TextAlign.Center
                )
            }
        }
        if (expanded) {
            // Rendered last in the column. onEnd clears expanded before forwarding the address
            // click, and tutorialItems keeps the items already built.
            Tutorial(
                items = tutorialItems,
                onEnd = {
                    expanded = false
                    intents.onAddressClicked()
                }
            )
        }
    }
}
