/*
 * Shows a modal dialog on a full-screen dimmed overlay, built from a DialogParams value: a title,
 * an optional description, caller content and up to two buttons. One Animatable, shared by every
 * handler, drives the opacity of the whole overlay and fades it in once on entry. Back presses,
 * overlay taps and both buttons each launch a fade-out on the remembered scope. The matching
 * DialogParams callback runs only after that fade reaches zero.
 */
package alertdialog

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import atoms.AppButton
import box.ui.atoms.BOXText
import box.ui.atoms.ButtonVariant
import extensions.HorizontalSpace
import extensions.setOnClick
import extensions.setOnSingleClick
import kotlinx.coroutines.launch
import box.theme.getCurrentColors
import box.theme.getDefaultTextStyles
import box.theme.getDefaultVariables
import box.theme.getInvertedColors
import app.box.modifier.background

@Composable
fun AppDialog(
    data: DialogParams,
) {
    // Starts at 0 so the dialog is fully transparent on its first frame; every animation below
    // targets this one instance, so a new animateTo cancels any that is still running.
    val fade = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    val dialogColors = getCurrentColors()

    val invertedColors = getInvertedColors()

    val dimens = getDefaultVariables()

    // Keyed on Unit, so the fade-in runs once when the dialog enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        scope.launch { FadeInAction(fade).run() }
    }

    BackHandler(enabled = data.dismissible) {
        // play exit first, then call dismiss
        scope.launch { FadeOutThenDismiss(fade, data).run() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(10f)
            .graphicsLayer { alpha = fade.value }
            .background(dialogColors.basicModalOverlay)
            .setOnSingleClick(false) {
                // A non-dismissible dialog ignores overlay taps and back presses, so only its
                // buttons start a fade-out.
                if (data.dismissible) {
                    scope.launch { FadeOutThenDismiss(fade, data).run() }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = dimens.dialogBSMaxWidth)
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
                .setOnClick(false) {}
                .clip(RoundedCornerShape(dimens.radiusRegular))
                .background(dialogColors.basicBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BOXText(
                Modifier.padding(vertical = 24.dp).padding(horizontal = 16.dp),
                data.title,
                getDefaultTextStyles().titleM,
                dialogColors.basicText,
                TextAlign.Center,
            )
            data.description?.let {
                BOXText(
                    Modifier.padding(bottom = 24.dp).padding(horizontal = 16.dp),
                    it,
                    getDefaultTextStyles().bodyMRegular,
                    dialogColors.basicText,
                    TextAlign.Center,
                )
            }
            // Caller content is capped at 380.dp tall and scrolls beyond that, so long content
            // cannot push the buttons out of the card.
            Column(
                modifier = Modifier
                    .heightIn(max = 380.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                data.content()
            }

            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp, bottom = 16.dp)
            ) {
                // A null title hides its button; when both buttons show, equal weights split the
                // row width in half, and the 8.dp gap is added only after the first button.
                data.primaryCTATitle?.let {
                    AppButton(
                        modifier = Modifier.weight(1f),
                        text = it,
                        variant = ButtonVariant.Secondary,
                        onClick = { scope.launch { FadeOutThenPrimary(fade, data).run() } }
                    )
                    HorizontalSpace(8.dp)
                }
                data.secondaryCTATitle?.let {
                    AppButton(
                        modifier = Modifier.weight(1f),
                        text = it,
                        variant = ButtonVariant.Primary,
                        onClick = { scope.launch { FadeOutThenSecondary(fade, data).run() } }
                    )
                }
            }
        }
    }
}
