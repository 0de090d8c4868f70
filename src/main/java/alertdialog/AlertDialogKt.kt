/*
 * Shows a full-screen modal alert described by MessageSheetData. It fades in when first composed,
 * and it fades out before any closing callback runs. One Animatable alpha drives the whole overlay
 * through graphicsLayer. The back handler, the background tap and both buttons each animate it to
 * zero in a coroutine and only then invoke their callback, so the dialog is already invisible when
 * the caller reacts. An extension maps a BoxDialogModel to MessageSheetData and puts the host's
 * dismiss action in front of each model callback.
 */
package alertdialog

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.constraintlayout.compose.ConstraintLayout
import atoms.AppButton
import box.ui.atoms.BOXText
import box.ui.atoms.StyledImage
import box.ui.atoms.ButtonVariant
import box.ui.atoms.ImageConfig
import app.box.dialog.BoxDialogModel
import extensions.HorizontalSpace
import extensions.VerticalSpace
import app.box.modifier.background
import extensions.setOnSingleClick
import box.icons.Icons
import kotlinx.coroutines.launch
import box.theme.getCurrentColors
import box.theme.getDefaultTextStyles
import box.theme.getDefaultVariables

@Composable
fun AlertDialog(data: MessageSheetData) {
    val scope = rememberCoroutineScope()
    // Starts at 0 so the first frame is fully transparent; the effect below then raises it to 1
    // over 140 ms.
    val alpha = remember { Animatable(0f) }

    // Active only for cancelable dialogs, so otherwise back presses go to other handlers; the
    // dismiss callback waits until the 140 ms fade-out finishes.
    BackHandler(enabled = data.isCancelable) {
        scope.launch {
            alpha.animateTo(0f, tween(140, easing = FastOutSlowInEasing))
            data.onDismissRequest?.invoke()
        }
    }

    // Keyed on Unit, so the fade-in runs once when the dialog enters composition and not again on
    // recomposition with new data.
    LaunchedEffect(Unit) {
        scope.launch {
            alpha.animateTo(1f, tween(140, easing = FastOutSlowInEasing))
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(10f)
            .graphicsLayer { this.alpha = alpha.value }
            .background(getCurrentColors().basicModalOverlay)
            .setOnSingleClick(false) {
                // Non-cancelable dialogs ignore outside taps entirely and can only be closed
                // through a button.
                if (data.isCancelable) {
                    scope.launch {
                        alpha.animateTo(
                            0f,
                            tween(140, easing = FastOutSlowInEasing)
                        )
                        data.onDismissRequest?.invoke()
                    }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                // swallows taps so they don't reach the dismissing background
                .setOnSingleClick(false) {},
        ) {
            // The card is centered by linking all four sides to the parent, and the image is then
            // placed relative to the card's top.
            val (cardRef, imageRef) = createRefs()
            Column(
                modifier = Modifier
                    .widthIn(max = getDefaultVariables().dialogBSMaxWidth)
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(getDefaultVariables().radiusRegular))
                    .background(getCurrentColors().basicBackground)
                    .constrainAs(cardRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Leaves room for the illustration: the 124 dp image ends 62 dp below the card's
                // top, so 62 dp of it lies inside the card and 70 dp leaves an 8 dp gap above the
                // title.
                VerticalSpace(70.dp)
                BOXText(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = data.title,
                    style = getDefaultTextStyles().titleM,
                    color = getCurrentColors().basicText,
                    textAlign = TextAlign.Center,
                )
                BOXText(
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .padding(horizontal = 16.dp),
                    text = data.message,
                    style = getDefaultTextStyles().bodyMRegular,
                    color = getCurrentColors().basicText,
                    textAlign = TextAlign.Center,
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                ) {
                    // The secondary button and its 8 dp spacer appear only when a title is set;
                    // with weight 1f on both buttons, two buttons split the row equally and a lone
                    // one fills it.
                    data.secondaryButtonTitle?.let { title ->
                        AppButton(
                            modifier = Modifier.weight(1f),
                            text = title,
                            variant = ButtonVariant.Secondary,
                            onClick = {
                                scope.launch {
                                    alpha.animateTo(
                                        0f,
                                        tween(140, easing = FastOutSlowInEasing)
                                    )
                                    data.onSecondaryButtonClick?.invoke()
                                }
                            },
                        )
                        HorizontalSpace(8.dp)
                    }
                    // Without a primary title the row has no primary button, even though
                    // onPrimaryButtonClick is non-null.
                    data.primaryButtonTitle?.let { title ->
                        AppButton(
                            modifier = Modifier.weight(1f),
                            text = title,
                            variant = ButtonVariant.Primary,
                            onClick = {
                                scope.launch {
                                    alpha.animateTo(
                                        0f,
                                        tween(140, easing = FastOutSlowInEasing)
                                    )
                                    data.onPrimaryButtonClick.invoke()
                                }
                            },
                        )
                    }
                }
            }
            // the illustration is centered on the card's top edge
            StyledImage(
                ImageConfig(Icons.DialogIllustration),
                Modifier.constrainAs(imageRef) {
                    // The negative margin moves the image's bottom below the card's top edge; 62
                    // dp is half of the 124 dp height.
                    bottom.linkTo(cardRef.top, margin = (-62).dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                124.dp,
                124.dp,
            )
        }
    }
}

/**
 * Each wrapped callback first calls the host's onDismissRequest and then the model's own handler.
 * A null host callback skips only the first step, and a null onDismiss or onSecondary skips only
 * the second. onPrimary is always invoked.
 */
fun BoxDialogModel.toDialogModel(onDismissRequest: (() -> Unit)?) = MessageSheetData(
    title = title,
    message = message,
    primaryButtonTitle = primaryButtonTitle,
    secondaryButtonTitle = secondaryButtonTitle,
    onDismissRequest = {
        onDismissRequest?.invoke()
        onDismiss?.invoke()
    },
    onPrimaryButtonClick = {
        onDismissRequest?.invoke()
        onPrimary.invoke()
    },
    onSecondaryButtonClick = {
        onDismissRequest?.invoke()
        onSecondary?.invoke()
    },
    isCancelable = isCancelable,
)
