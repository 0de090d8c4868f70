/*
 * Renders the onboarding language picker: two side-by-side choices, a confirm button in a sticky
 * footer, a loader and an error dialog, all driven by the state observed from the view model.
 * Every user action is forwarded to the view model, and the screen keeps no state of its own. It
 * only reflects the flags of the observed state. A null state is read as nothing selected, button
 * disabled, not loading and no error.
 */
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

import radd.atoms.ButtonIcon
import radd.atoms.drawImage

import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow

import app.designSystem.typography.DialogType
import app.designSystem.typography.ThemeHolder

import app.shadow.BadgeItem
import app.shadow.PaddingValues

import app.dialog.PrimitiveLoader
import app.dialog.WuDialog

import app.ui.a11y.SelectorBox
import app.ui.a11y.SelectorState

import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter

@Composable
fun OnBoardingSetLanguageScreen(
    viewModel: SetLanguageViewModel,
    callbacks: (SetLanguageFlow) -> Unit,
) {
    // Called in the composable body, so it runs on every recomposition with the current callbacks.
    viewModel.watchEvents(callbacks)
    // SetLanguageState() is the value given before any state arrives, yet the result is still read
    // as nullable below.
    val state by viewModel.observeState(SetLanguageState())

    RADDBox(
        Modifier.fillMaxSize(),
        listOf(BadgeItem(ThemeHolder.theme.colors.background)),
    ) {
        // The logo is pinned to the top centre, while the column below is aligned to the bottom
        // centre of the same box.
        drawImage(
            ButtonIcon(R.drawable.wu_language_logo),
            Modifier.align(Alignment.TopCenter),
        )
        RADDColumn(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        ) {
            // Language selectors side by side, each taking half of the row
            RADDRow(
                spacing = 16.dp,
                padding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                SelectorBox(
                    Modifier.height(60.dp).weight(1f),
                    if (state?.isGreekSelected == true) SelectorState.Selected else SelectorState.Idle,
                    onSelect = { viewModel.onGreekClicked() },
                ) {
                    // The labels are literal strings, unlike the button texts, which come from
                    // string resources.
                    Text("Ελληνικά")
                }
                SelectorBox(
                    Modifier.height(60.dp).weight(1f),
                    if (state?.isEnglishSelected == true) SelectorState.Selected else SelectorState.Idle,
                    onSelect = { viewModel.onEnglishClicked() },
                ) {
                    Text("English")
                }
            }
            StickyFooter(
                buttonElements = ButtonElements(
                    buttonText = stringResource(R.string.ok_short_button),
                    buttonEnabled = state?.isButtonEnabled ?: false,
                ),
                onMainButtonClicked = { viewModel.onSelectionConfirmed() },
                buttonSecondaryOnClick = {},
                onButtonThirdOnClick = {},
            )
        }
    }

    // The loader shows only while state.loading is true, and a null state counts as not loading.
    PrimitiveLoader(state?.loading ?: false)

    if (state?.showError == true) {
        // Both the dismiss request and the OK button call onErrorDismissed, and the dialog stays
        // composed for as long as showError remains true.
        WuDialog(
            DialogType.getDefault(),
            dismissRequest = { viewModel.onErrorDismissed() },
            rightButtonText = stringResource(R.string.ok),
            rightButtonClick = { viewModel.onErrorDismissed() },
            leftButtonClick = {},
        )
    }
}
