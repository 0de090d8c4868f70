/*
 * Shows a step-by-step tutorial overlay in a popup that cannot be dismissed, with one bubble per
 * item and only the current page's bubble faded in. Tutorial records the popup content's vertical
 * position in root coordinates, then composes every item as a Bubble. Each Bubble's top padding is
 * its item's positionY minus that offset. The page counter lives in Tutorial; a click on a
 * bubble's call-to-action row calls onNext, which advances the page and calls onEnd after the last
 * item.
 */
package ui.atoms

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.box.draw.BoxPadding
import app.box.modifier.background
import box.containers.BOXColumn
import box.containers.BOXRow
import box.theme.getCurrentColors
import box.theme.getDefaultTextStyles
import box.ui.atoms.BOXText
import box.ui.atoms.BOXTutorialItem
import box.ui.atoms.ImageConfig
import box.ui.atoms.StyledImage
import extensions.VerticalSpace
import extensions.HorizontalSpace
import extensions.pxToDp
import extensions.setOnClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import box.icons.Icons

/**
 * Draws a filled triangle with its apex at the top center and its base along the bottom edge; with
 * the defaults the apex sits at (6dp, 0) and the base spans 0 to 12dp at y = 6dp. It uses
 * basicBackground, the same color as the bubble body.
 */
@Composable
fun TriangleShape(modifier: Modifier = Modifier, width: Dp = 12.dp, height: Dp = 6.dp) {
    Canvas(
        modifier = modifier.size(width, height),
        onDraw = {
            val path = Path()
            path.moveTo(x = size.width / 2, y = 0f)
            path.lineTo(x = 0f, y = size.height)
            path.lineTo(x = size.width, y = size.height)
            path.close()
            drawPath(path = path, color = getCurrentColors().basicBackground.color, style = Fill)
        }
    )
}

@Composable
fun Tutorial(items: List<BOXTutorialItem>, onEnd: () -> Unit) {
    // Stays null until the popup content is first laid out, and no bubble is composed before then.
    var bounds by remember { mutableStateOf<Dp?>(value = null) }

    // With no items nothing is shown, and onEnd is called from composition itself on each
    // composition that sees an empty list.
    if (items.isEmpty()) {
        onEnd()
    }

    if (items.isNotEmpty()) {
        // Back press, outside clicks and onDismissRequest are all disabled, so stepping through
        // every page is the only way to close it.
        Popup(
            onDismissRequest = {},
            properties = PopupProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            var page by remember { mutableIntStateOf(value = 0) }
            Box(
                modifier = Modifier.fillMaxWidth().onGloballyPositioned { cords ->
                        // Vertical offset of the popup content, subtracted from each item's position
                        bounds = cords.positionInRoot().y.pxToDp()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                bounds?.let { currentBounds ->
                    items.forEachIndexed { index, tutorialItem ->
                        Bubble(
                            item = tutorialItem,
                            isVisible = index == page,
                            delayEntry = index != 0,
                            topOffset = currentBounds.value,
                            onNext = {
                                page++
                                if (page == items.size) {
                                    // With 3 items, the clicks move page 0→1→2→3; on the third
                                    // click page equals items.size and onEnd runs. No bubble has
                                    // index 3, so every bubble then fades out.
                                    onEnd()
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Bubble(
    item: BOXTutorialItem,
    isVisible: Boolean,
    delayEntry: Boolean,
    topOffset: Float,
    onNext: () -> Unit
) {
    // Alpha starts at 0, so a bubble stays invisible until its page comes up; while hidden and fully
    // faded its content is not composed at all.
    val animatedAlpha = remember { Animatable(initialValue = 0f) }
    val scope = rememberCoroutineScope()
    // Keyed on isVisible, so the effect restarts each time the bubble becomes current or stops
    // being current.
    LaunchedEffect(key1 = isVisible) {
        if (isVisible) {
            launch {
                if (delayEntry) {
                    // Every item except the first waits 250 ms, the length of the fade-out, so the
                    // previous bubble finishes fading before this one starts its own 250 ms
                    // fade-in.
                    delay(timeMillis = 250)
                }

                animatedAlpha.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(durationMillis = 250, easing = LinearOutSlowInEasing)
                )
            }
        } else {
            // If the bubble becomes visible again mid-fade, the new animateTo on the same
            // Animatable takes over from this one.
            scope.launch {
                animatedAlpha.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(durationMillis = 250, easing = LinearOutSlowInEasing)
                )
            }
        }
    }

    // During its entry delay, a visible bubble is still composed but fully transparent.
    if (!isVisible && animatedAlpha.value == 0f) return

    // Example: positionY 200dp with the popup content at 24dp in root gives 176dp of top padding.
    // All bubbles share the Box's top-start corner, so a fading bubble overlaps the incoming one
    // instead of stacking with it.
    Column(
        modifier = Modifier.padding(top = (item.positionY.value - topOffset).dp).padding(horizontal = 16.dp).graphicsLayer {
                alpha = animatedAlpha.value
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Together with the column's 16dp horizontal padding, this puts the arrow's apex 16 + 12 +
        // 6 = 34dp from the popup's start edge.
        TriangleShape(modifier = Modifier.padding(start = 12.dp), width = 12.dp, height = 6.dp)
        BOXColumn(
            modifier = Modifier.clip(shape = RoundedCornerShape(size = 4.dp)).background(getCurrentColors().basicBackground).heightIn(max = 336.dp),
            padding = BoxPadding(12.dp)
        ) {
            BOXText(
                text = item.title,
                style = getDefaultTextStyles().titleS,
                color = getCurrentColors().basicText
            )
            BOXText(
                text = item.description,
                style = getDefaultTextStyles().bodyMRegular,
                color = getCurrentColors().basicText
            )
            // The counter and its 8dp spacer appear only when counter is non-null.
            item.counter?.let { counter ->
                VerticalSpace(height = 8.dp)
                BOXText(
                    text = counter,
                    style = getDefaultTextStyles().bodyMRegular,
                    color = getCurrentColors().basicText
                )
            }
            VerticalSpace(height = 24.dp)
            // The isVisible check stops a bubble that is still fading out from advancing the page
            // a second time.
            BOXRow(
                modifier = Modifier.setOnClick(clickAction = { if (isVisible) onNext() }),
                padding = BoxPadding(16.dp),
                spacing = 12.dp
            ) {
                BOXText(
                    text = item.cta,
                    style = getDefaultTextStyles().bodyMRegular,
                    color = getCurrentColors().basicText
                )
                HorizontalSpace(width = 8.dp)
                // The 8dp spacer above is added even when no icon follows it.
                if (item.showCTAIcon) {
                    StyledImage(
                        config = ImageConfig(drawableRes = Icons.expandArrow),
                        modifier = Modifier.rotate(degrees = 180f),
                        height = 16.dp,
                        width = 16.dp,
                        tint = getCurrentColors().basicText.color
                    )
                }
            }
        }
    }
}
