package app.onboarding.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageFlow
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageState
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageViewModel

import radd.atoms.ImageSource
import radd.atoms.RADDImage

import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow

import app.designSystem.typography.DialogType
import app.designSystem.typography.ThemeHolder

import app.shadow.BackgroundFill
import app.shadow.Paddings

import app.dialog.PrimitiveLoader
import app.dialog.WuDialog

import app.ui.a11y.SelectorBox
import app.ui.a11y.SelectorState

import app.ui.elements.ButtonElements
import app.ui.elements.stickyFooter

@Composable
fun OnBoardingSetLanguageScreen(
    viewModel: SetLanguageViewModel,
    callbacks: (SetLanguageFlow) -> Unit,
) {
    // Forwards one-off SetLanguageFlow events from the view model to the caller.
    viewModel.watchEvents(callbacks)
    // state is nullable, so every read below falls back to a default (false or Idle) until a value
    // arrives.
    val state by viewModel.observeState(SetLanguageState())

    RADDBox(
        Modifier.fillMaxSize(),
        listOf(BackgroundFill(ThemeHolder.theme.colors.background)),
    ) {
        RADDImage(
            ImageSource(R.drawable.wu_language_logo),
            Modifier.align(Alignment.TopCenter),
        )
        RADDColumn(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            isScrollable = false,
        ) {
            // Language selectors side by side, each taking half of the row
            RADDRow(
                spacing = 16.dp,
                padding = Paddings(16.dp, 24.dp, 16.dp, 16.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Each selector is Selected only when its flag is exactly true, so a null state
                // shows both as Idle.
                SelectorBox(
                    Modifier.height(60.dp).weight(1f),
                    if (state?.isGreekSelected == true) SelectorState.Selected else SelectorState.Idle,
                    onClick = { viewModel.onGreekClicked() },
                ) {
                    // Language names are literal rather than string resources, so each shows in
                    // its own language whatever the current locale.
                    Text("Ελληνικά")
                }
                SelectorBox(
                    Modifier.height(60.dp).weight(1f),
                    if (state?.isEnglishSelected == true) SelectorState.Selected else SelectorState.Idle,
                    onClick = { viewModel.onEnglishClicked() },
                ) {
                    Text("English")
                }
            }
            // The OK button stays disabled until the state says otherwise; null state means
            // disabled. Only the primary click is wired; secondary and tertiary are no-ops.
            stickyFooter(
                buttonElements = ButtonElements(
                    text = stringResource(R.string.ok_short_button),
                    isEnabled = state?.isButtonEnabled ?: false,
                ),
                onPrimaryClick = { viewModel.onSelectionConfirmed() },
                onSecondaryClick = {},
                onTertiaryClick = {},
            )
        }
    }

    // Drawn after the RADDBox so the loader layers over the screen content; a null state counts as
    // not loading.
    PrimitiveLoader(state?.loading ?: false)

    if (state?.showError == true) {
        // Dismissing and the positive button both call onErrorDismissed, which is expected to
        // clear showError so the dialog leaves composition.
        WuDialog(
            DialogType.error(),
            onDismiss = { viewModel.onErrorDismissed() },
            positiveButtonText = stringResource(R.string.ok),
            onPositiveClick = { viewModel.onErrorDismissed() },
            onNegativeClick = {},
        )
    }
}
