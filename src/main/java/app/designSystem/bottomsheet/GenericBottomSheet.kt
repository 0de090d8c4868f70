/*
 * Renders a modal bottom sheet that is shown only while the shared boolean
 * `state.showHideBottomSheet` is true. When shown, a full-screen column stacks a tappable scrim
 * above the sheet body. The body holds a header (custom or default), an optional divider, content
 * (custom or default text) and an optional footer. The dismiss actions set the shared value to
 * false and then call the caller's dismiss callback. Traversal groups and indexes order screen
 * reader navigation, and when TalkBack is on, focus moves to the sheet shortly after it opens.
 */
package app.designsystem.bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import radd.atoms.drawIcon
import radd.atoms.TextComponent
import app.theme2.Dimens
import app.modifiers.withButtonSemantics
import app.modifiers.noRippleClickable
import app.modifiers.rememberTalkBackState
import gr.dorvovik.whatsup.DSQApplication
import kotlinx.coroutines.delay
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.shadow.BadgeItem
import app.shadow.ColorValue

/**
 * Callers open the sheet by setting `state.showHideBottomSheet` to true; code here only ever sets
 * it back to false.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GenericBottomSheet(
    modifier: Modifier = Modifier,
    state: GenericBottomSheetProps = GenericBottomSheetProps(),
    style: GenericBottomSheetStyleProps = GenericBottomSheetStyleProps(),
    dismissConfig: DismissConfig = DismissConfig(),
) {
    val focusRequester = remember { FocusRequester() }
    val talkBackState by rememberTalkBackState()

    // Keyed on visibility, so the effect restarts on every open and close; closing within the 300
    // ms delay cancels the coroutine before any focus request.
    LaunchedEffect(state.showHideBottomSheet.value) {
        if (state.showHideBottomSheet.value) {
            // Give the sheet time to appear before moving accessibility focus to it.
            delay(300L)
            // Without TalkBack no focus is requested, so opening the sheet leaves focus where it
            // was.
            if (talkBackState) {
                focusRequester.requestFocus()
            }
        }
    }

    // While hidden nothing is emitted, so the scrim and body leave composition entirely.
    if (state.showHideBottomSheet.value) {
        RADDColumn(
            modifier = Modifier
                .fillMaxSize()
                .semantics { invisibleToUser() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weight 1f gives the scrim all height the body does not use, which pushes the body to
            // the bottom of the screen.
            DismissableArea(
                modifier = Modifier.weight(1f),
                state = state,
                dismissConfig = dismissConfig,
            )

            // The caller's `modifier` applies to the sheet body, not the full-screen column; the
            // attached `focusRequester` is the one the launched effect asks for focus.
            RADDColumn(
                modifier = modifier
                    .semantics {
                        popup()
                        isTraversalGroup = true
                        traversalIndex = 1f
                    }
                    .focusRequester(focusRequester),
                background = listOf(BadgeItem(style.contentBackgroundColor)),
                spacing = 16.dp,
                cornerRadii = style.defaultHeaderCorners,
            ) {
                // This callback hides the sheet before notifying `dismissConfig`, so the sheet is
                // already closed when the caller hears of it.
                BottomSheetHeader(
                    state = state, style = style,
                    onDismiss = {
                        state.showHideBottomSheet.value = false
                        dismissConfig.onDismiss()
                    },
                )
                // The divider is drawn with the theme outline color at `Dimens.dividerThickness`
                // height, and only between header and content.
                if (state.showDefaultHeaderSeparator) {
                    RADDBox(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics { invisibleToUser() },
                        background = listOf(BadgeItem(DSQApplication.colors().outline())),
                        height = Dimens.dividerThickness,
                        content = {},
                    )
                }
                BottomSheetContent(
                    state = state, style = style
                )
                // The footer comes last, below the content, and only when one is supplied.
                state.footer?.invoke()
            }
        }
    }
}

/**
 * When `isDismissible` is false, no click handler is attached and tapping the scrim does not close
 * the sheet; `canFocus = false` keeps the scrim out of focus navigation either way.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DismissableArea(
    modifier: Modifier = Modifier,
    state: GenericBottomSheetProps = GenericBottomSheetProps(),
    dismissConfig: DismissConfig = DismissConfig(),
) {
    RADDBox(
        modifier = (
            if (state.isDismissible) {
                modifier.noRippleClickable(Color.Transparent) {
                    state.showHideBottomSheet.value = false
                    dismissConfig.onDismiss()
                }
            } else {
                modifier
            }
        )
            .fillMaxWidth()
            .semantics { invisibleToUser() }
            .focusProperties { canFocus = false },
        background = listOf(BadgeItem(ColorValue("#000000", 0.4f))),
        content = {},
    )
}

/**
 * A custom `content` takes precedence; otherwise default text is shown. With `content` null and
 * `defaultContentText` null or "", nothing is rendered.
 */
@Composable
internal fun BottomSheetContent(
    state: GenericBottomSheetProps = GenericBottomSheetProps(),
    style: GenericBottomSheetStyleProps = GenericBottomSheetStyleProps(),
) {
    state.content?.invoke()
        ?: state.defaultContentText?.takeIf { it.isNotEmpty() }?.let {
            TextComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        isTraversalGroup = true
                        traversalIndex = 2f
                    },
                text = state.defaultContentText,
                style = style.defaultContentTextStyle.typography,
                color = style.defaultContentTextStyle.color
            )
        }
}

/**
 * A custom `header` replaces the whole default row, including the close control. The caller must
 * then provide its own way to dismiss the sheet.
 */
@Composable
internal fun BottomSheetHeader(
    state: GenericBottomSheetProps = GenericBottomSheetProps(),
    style: GenericBottomSheetStyleProps = GenericBottomSheetStyleProps(),
    onDismiss: () -> Unit = {},
) {
    state.header?.invoke()
        ?: RADDRow(
            modifier = Modifier
                .semantics(mergeDescendants = state.defaultAccessibilityProps?.defaultHeaderContainerMergeDescendants == true) {  }
                .defaultMinSize(minHeight = style.defaultHeaderMinimumHeight)
                .fillMaxWidth(),
            background = listOf(BadgeItem(style.headerBackgroundColor)),
            padding = style.defaultHeaderPadding,
            cornerRadii = style.defaultHeaderCorners,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no title text, the row holds only the close or text-button area.
            if (!state.defaultHeaderText.isNullOrEmpty()) {
                TextComponent(
                    modifier = Modifier
                        .weight(1f)
                        .semantics {
                            heading()
                            // The custom description is used only when one is provided; otherwise
                            // the header text itself is read.
                            state.defaultAccessibilityProps?.defaultHeaderTitleContentDescription?.let {
                                contentDescription = it
                            }
                            isTraversalGroup = true
                            traversalIndex = 1f
                        },
                    text = state.defaultHeaderText,
                    style = style.defaultHeaderTextStyle.typography,
                    color = style.defaultHeaderTextStyle.color,
                )
            }
            DefaultHeaderCtaArea(
                state = state,
                style = style,
                onDismiss = onDismiss,
            )
        }
}

/**
 * The whole row is one click target that closes the sheet. It shows `defaultHeaderTextButton` when
 * that is non-empty and the close icon otherwise. The same check picks both accessibility
 * descriptions. With no button text, they are `defaultStartIconActionDescription` and
 * `defaultEndIconActionDescription`. With button text, they are null and
 * `defaultEndIconContentDescription`.
 */
@Composable
internal fun DefaultHeaderCtaArea(
    modifier: Modifier = Modifier,
    state: GenericBottomSheetProps = GenericBottomSheetProps(),
    style: GenericBottomSheetStyleProps = GenericBottomSheetStyleProps(),
    onDismiss: () -> Unit = {},
) {
    val iconStyle = style.defaultHeaderIconStyle
    val dismissIconDescription = if (state.defaultHeaderTextButton.isNullOrEmpty()) {
        state.defaultAccessibilityProps?.defaultStartIconActionDescription
    } else {
        null
    }
    val contentDescription = if (state.defaultHeaderTextButton.isNullOrEmpty()) {
        state.defaultAccessibilityProps?.defaultEndIconActionDescription
    } else {
        state.defaultAccessibilityProps?.defaultEndIconContentDescription
    }
    RADDRow(
        modifier = modifier
            .defaultMinSize(iconStyle.iconSize, iconStyle.iconSize)
            .withButtonSemantics(true, dismissIconDescription, contentDescription)
            .semantics {
                isTraversalGroup = true
                traversalIndex = 2f
            }
            .noRippleClickable(Color.Transparent) {
                state.showHideBottomSheet.value = false
                onDismiss()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!state.defaultHeaderTextButton.isNullOrEmpty()) {
            RADDRow {
                Text(
                    text = state.defaultHeaderTextButton,
                    style = style.defaultHeaderButtonTextStyle.typography.textStyle.copy(
                        color = style.defaultHeaderButtonTextStyle.color.color
                    ),
                )
                // The 16 dp spacer follows the text, adding space on its trailing side.
                Spacer(modifier = Modifier.width(16.dp))
            }
        } else {
            drawIcon(state.defaultHeaderCloseIcon)
        }
    }
}
