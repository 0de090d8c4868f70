/*
 * Shows a modal bottom sheet built from a BottomSheetConfig, with a header holding a close button
 * and a centred title, the caller's content, and an optional divider with a primary button. The
 * sheet state, coroutine scope and screen height are remembered once and shared by both click
 * handlers and the height cap. The close button and the bottom button first animate the sheet to
 * hidden and only then call back. A dismiss request raised by the sheet itself calls onClose
 * directly.
 */
package alertdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import box.containers.StyledBox
import box.icons.Icons
import atoms.AppButton
import box.theme.getCurrentColors
import box.theme.getDefaultTextStyles
import box.theme.getDefaultVariables
import box.ui.atoms.BOXText
import box.ui.atoms.StyledNavButton
import box.ui.atoms.ButtonVariant
import extensions.VerticalSpace
import app.box.modifier.background
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BOXBottomSheet(
    data: BottomSheetConfig
) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height, and hide() goes
    // directly to hidden with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, )
    // This scope is tied to the composition, so a hide() animation still running when the sheet
    // leaves the screen is cancelled with it.
    val scope = rememberCoroutineScope()
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    // Tapping the scrim or pressing back calls onClose right away with no hide animation of ours.
    // The empty dragHandle lambda draws no handle.
    ModalBottomSheet(
        onDismissRequest = { data.onClose() },
        sheetState = sheetState,
        sheetMaxWidth = getDefaultVariables().dialogBSMaxWidth,
        shape = RoundedCornerShape(topStart = getDefaultVariables().radiusMedium, topEnd = getDefaultVariables().radiusMedium),
        containerColor = getCurrentColors().basicBackground.color,
        contentColor = getCurrentColors().basicText.color,
        tonalElevation = 8.dp,
        scrimColor = getCurrentColors().basicModalOverlay.color,
        dragHandle = {},
    ) {
        // Caps the sheet's column at 85% of the screen height, so an 800dp screen allows at most
        // 680dp.
        Column(
            modifier = Modifier
                .heightIn(max = screenHeight * 0.85f)
        ) {
            StyledBox(
                modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                alignment = Alignment.Center
            ) {
                StyledNavButton(
                    modifier = Modifier.padding(start = 14.dp).align(Alignment.CenterStart),
                    drawableRes = Icons.Close,
                    onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also runs when hide() is cancelled, so this check
                            // makes onClose fire only once the sheet has really reached hidden.
                            if (!sheetState.isVisible) {
                                data.onClose()
                            }
                        }
                    }
                )
                // The 50dp side padding keeps the centred title clear of the close button aligned
                // at the start.
                BOXText(
                    modifier = Modifier
                        .padding(horizontal = 50.dp)
                        .fillMaxWidth(),
                    text = data.title,
                    style = getDefaultTextStyles().titleS,
                    color = getCurrentColors().basicText,
                    textAlign = TextAlign.Center
                )
            }
            // The caller's composable is placed below the header, inside the same height cap.
            data.content()

            VerticalSpace(24.dp)

            // Optional button at the bottom
            data.buttonTitle?.let { buttonText ->
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(getCurrentColors().basicStrokeSubtle)
                )
                // The button is aligned to the end of the column, below the 1dp divider drawn just
                // above it.
                AppButton(
                    modifier = Modifier
                        .padding(top = 14.dp, end = 16.dp, bottom = 14.dp)
                        .align(Alignment.End),
                    text = buttonText,
                    variant = ButtonVariant.Primary,
                    onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // onButtonClick is optional and runs before onClose. Neither runs if
                            // the hide animation was interrupted before the sheet was hidden.
                            if (!sheetState.isVisible) {
                                data.onButtonClick?.invoke()
                                data.onClose()
                            }
                        }
                    }
                )
            }
        }
    }
}
