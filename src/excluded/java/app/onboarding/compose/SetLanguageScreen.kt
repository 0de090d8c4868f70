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
import design.ErrorContent
import app.designSystem.typography.ThemeHolder
import dialog.ErrorDialog
import app.dialog.PrimitiveLoader
import elements.FooterButton
import app.ui.elements.StickyFooter
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.WatchEvents
import gr.dorvovik.whatsup.observeState
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageFlow
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageState
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageViewModel
import app.ui.a11y.SelectorBox
import app.ui.a11y.SelectorState
import styles.BackgroundLayer
import styles.Spacing
import tabs.BackIcon
import tabs.TitleRowState

@Composable
fun SetLanguageScreen(
    viewModel: SetLanguageViewModel,
    callbacks: (SetLanguageFlow) -> Unit,
) {
    // Events from the view model are forwarded to callbacks, which lets the caller handle
    // navigation out of this screen.
    WatchEvents(viewModel, callbacks)
    // uiState is read with ?. throughout, so until the first emission every flag falls back to
    // false: nothing selected, button disabled, no loader, no dialog.
    val uiState by viewModel.observeState(SetLanguageState())

    // Accessibility traversal order: title bar (1), language selection (2), footer (3).
    RADDBox(
        modifier = Modifier.fillMaxSize(),
        tags = listOf(BackgroundLayer(ThemeHolder.theme.color.bg2)),
        padding = Spacing(8.dp),
    ) {
        RADDColumn {
            BackIcon(
                modifier = Modifier.semantics {
                    isTraversalGroup = true
                    traversalIndex = 1f
                },
                state = TitleRowState(
                    title = stringResource(R.string.set_language_title),
                    showBackButton = true,
                ),
                onBackClick = { viewModel.onBackPressed() },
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
                    style = ThemeHolder.theme.typography.body.regular.copy(
                        color = ThemeHolder.theme.color.text.primary,
                    ),
                )
                RADDRow(
                    spacing = 16.dp,
                    padding = Spacing(16.dp, 24.dp, 16.dp, 16.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                ) {
                    SelectorBox(
                        modifier = Modifier.height(60.dp).weight(1f),
                        state = if (uiState?.isGreekSelected == true) SelectorState.Selected else SelectorState.Idle,
                        onSelect = { viewModel.onGreekClicked() },
                        icon = LanguageIcons.greek(),
                    )

                    SelectorBox(
                        modifier = Modifier.height(60.dp).weight(1f),
                        state = if (uiState?.isEnglishSelected == true) SelectorState.Selected else SelectorState.Idle,
                        onSelect = { viewModel.onEnglishClicked() },
                        icon = LanguageIcons.english(),
                    )
                }
            }
        }

        // Bottom-aligned inside the RADDBox and outside the column, so the footer stays fixed
        // while the column content sits beneath it; traversalIndex 3f keeps it last for screen
        // readers even though it is declared after the column.
        StickyFooter(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 3f
                },
            button = FooterButton(
                text = stringResource(R.string.ok_short_button),
                enabled = uiState?.isButtonEnabled ?: false,
            ),
            onPrimaryClick = { viewModel.onSelectionConfirmed() },
            onSecondaryClick = {},
            onTertiaryClick = {},
        )
    }

    // The loader and error dialog sit outside the RADDBox so they draw over the whole screen,
    // footer included; the dialog shows only while showError is true, and both dismiss paths just
    // call onErrorDismissed.
    PrimitiveLoader(isLoading = uiState?.loading ?: false)
    if (uiState?.showError == true) {
        ErrorDialog(
            content = ErrorContent.generic(),
            onDismiss = { viewModel.onErrorDismissed() },
            confirmText = stringResource(R.string.ok),
            onConfirm = { viewModel.onErrorDismissed() },
            onCancel = {},
        )
    }
}
