/*
 * Draws a language-choice onboarding screen whose look comes entirely from the view model's state.
 * That state decides which of two selector boxes is highlighted, whether the confirm button is
 * enabled, and whether a loader or error dialog is shown. Every user action (back, either
 * language, confirm, error dismissal) calls a view-model method instead of changing local state,
 * so the screen changes only when new state arrives. One-off SetLanguageFlow events from the view
 * model go to the caller through callbacks.
 */
package app.onboarding.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.designSystem.typography.ThemeHolder
import app.dialog.WuDialog
import app.designSystem.typography.DialogType
import app.dialog.PrimitiveLoader
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.watchEvents
import gr.dorvovik.whatsup.observeState
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageFlow
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageState
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageViewModel
import app.ui.a11y.SelectorBox
import app.ui.a11y.SelectorState
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.tabs.TitleRow
import app.tabs.TitleRowState

@Composable
fun SetLanguageScreen(
    viewModel: SetLanguageViewModel,
    callbacks: (SetLanguageFlow) -> Unit,
) {
    // Hands the view model's SetLanguageFlow events to callbacks, so the caller reacts to them and
    // this composable never navigates itself.
    watchEvents(viewModel, callbacks)
    // A new SetLanguageState() is passed as the starting value. Because uiState is read through
    // by, each change recomposes the code that reads it. All reads below use ?., so a null state
    // means nothing selected, button disabled, no loading and no error.
    val uiState by viewModel.observeState(SetLanguageState())

    // Accessibility traversal order: title bar (1), language selection (2), footer (3).
    RADDBox(
        modifier = Modifier.fillMaxSize(),
        background = listOf(BadgeItem(ThemeHolder.theme.colors.background)),
        padding = PaddingValues(8.dp),
    ) {
        RADDColumn {
            TitleRow(
                modifier = Modifier.semantics {
                    isTraversalGroup = true
                    // Accessibility services read lower traversalIndex values first.
                    // isTraversalGroup keeps each area's children together in that order.
                    traversalIndex = 1f
                },
                model = TitleRowState(
                    title = stringResource(R.string.set_language_title),
                    showBackButton = true,
                ),
                onNavigationClick = { viewModel.onBackPressed() },
            )

            RADDColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        isTraversalGroup = true
                        traversalIndex = 2f
                    },
            ) {
                Text(
                    text = stringResource(R.string.set_language_subtitle),
                    modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 8.dp),
                    style = ThemeHolder.theme.typography.body.textStyle.copy(
                        color = ThemeHolder.theme.colors.textPrimary.color,
                    ),
                )
                RADDRow(
                    spacing = 16.dp,
                    padding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                ) {
                    // Both boxes take weight 1f, so they split the row width equally after the
                    // 16.dp spacing and padding. A box is Selected only when its flag is exactly
                    // true; false or null shows Idle. The two flags come separately from state, so
                    // this code does not stop both or neither from being selected.
                    SelectorBox(
                        modifier = Modifier.height(60.dp).weight(1f),
                        state = if (uiState?.isGreekSelected == true) SelectorState.Selected else SelectorState.Idle,
                        onSelect = { viewModel.onGreekClicked() },
                        content = SetLanguageComposables.greekFlagSelector,
                    )

                    SelectorBox(
                        modifier = Modifier.height(60.dp).weight(1f),
                        state = if (uiState?.isEnglishSelected == true) SelectorState.Selected else SelectorState.Idle,
                        onSelect = { viewModel.onEnglishClicked() },
                        content = SetLanguageComposables.englishFlagSelector,
                    )
                }
            }
        }

        // Declared after the column inside the same box and aligned to BottomCenter, so it stays
        // at the bottom of the box instead of following the content. Only the main button has an
        // action; the secondary and third handlers are empty.
        StickyFooter(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 3f
                },
            buttonElements = ButtonElements(
                buttonText = stringResource(R.string.ok_short_button),
                buttonEnabled = uiState?.isButtonEnabled ?: false,
            ),
            onMainButtonClicked = { viewModel.onSelectionConfirmed() },
            buttonSecondaryOnClick = {},
            onButtonThirdOnClick = {},
        )
    }

    // Called after the RADDBox rather than inside it. A missing loading value counts as not
    // loading.
    PrimitiveLoader(isRutelyLoading = uiState?.loading ?: false)
    if (uiState?.showError == true) {
        // Both the outside dismiss request and the OK button call onErrorDismissed, so the dialog
        // stays until the view model sets showError to something other than true. The left button
        // does nothing.
        WuDialog(
            type = DialogType.getDefault(),
            dismissRequest = { viewModel.onErrorDismissed() },
            rightButtonText = stringResource(R.string.ok),
            rightButtonClick = { viewModel.onErrorDismissed() },
            leftButtonClick = {},
        )
    }
}
