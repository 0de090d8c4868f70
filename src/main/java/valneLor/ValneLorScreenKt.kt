/*
 * Renders a multi-select screen from a view model's state: a title row with a close button, an
 * action button, an optional HTML description, a scrollable list of selectable options, a sticky
 * footer and an error dialog. Every tap is passed to a view-model method, and nothing here keeps
 * its own state, so the screen always reflects the latest state the view model publishes.
 * SetFooter reads the same state snapshot to build the footer buttons.
 */
package valneLor

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.button2.ButtonVariant
import ui.cid.EvvaVexButton
import ui.containers.RADDColumn
import app.dialog.HtmlText
import app.dialog.WuDialog
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView.CidMultiSelectFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView.CidMultiSelectState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView.CidMultiSelectViewModel
import app.ui.elements.StickyFooterViewUtils
import belnebex.BelneBex
import belnebex.BelneBexProps
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.tabs.TitleRow
import app.tabs.AlertDialogModel
import app.theme2.Dimens
import app.theme2.Typography

@Composable
fun ValneLorScreen(viewModel: CidMultiSelectViewModel, callbacks: (CidMultiSelectFlow) -> Unit) {
    watchEvents(viewModel, callbacks)
    // An empty CidMultiSelectState is the starting value, but state.value is still read with safe
    // calls throughout, so a null value yields blank text and no options rather than a crash.
    val state = observeState(viewModel, CidMultiSelectState())

    RADDColumn(
        modifier = Modifier
            .fillMaxWidth(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().backgroundColor())),
        padding = PaddingValues(all = Dimens.chipHeight)
    ) {
        TitleRow(
            model = AlertDialogModel(
                title = state.value?.pageTitle,
                showCloseButton = true
            ),
            onTrailingClick = { viewModel.onCloseClicked() }
        )

        EvvaVexButton(
            state.value?.evvaVexButtonText,
            state.value?.evvaVexButtonIcon,
            { viewModel.onEvvaVexClicked() })

        RADDColumn(
            modifier = Modifier.weight(1f),
            padding = PaddingValues(Dimens.fineInsetMedium),
            spacing = Dimens.fineGapWide
        ) {
            when {
                // The description is drawn only when it is neither null nor empty; the fallback to
                // an empty string below only satisfies the non-null parameter.
                !state.value?.pageDescription.isNullOrEmpty() -> {
                    HtmlText(
                        state.value?.pageDescription ?: "",
                        color = DSQApplication.colors().textColor().color,
                        textStyle = Typography.button.textStyle
                    )
                }
            }

            LazyColumn(
                modifier = Modifier.fillMaxHeight()
            ) {
                // The count is taken once per list build, and each row is fetched with getOrNull,
                // so an index outside the current list or a null entry draws nothing, not even its
                // spacer.
                val size = state.value?.listOfOptions?.size ?: 0
                items(size) {
                    val item = state.value?.listOfOptions?.getOrNull(it)
                    if (item != null) {
                        // Selection is reported by the option's text, not its index; a null text
                        // is sent as an empty string.
                        BelneBex(
                            props = BelneBexProps(
                                label = item.optionText,
                                selected = item.isSelected,
                                select = {
                                    viewModel.onListItemSelected(item.optionText ?: "")
                                }
                            )
                        )
                        Spacer(Modifier.height(Dimens.fineGap))
                    }
                }
                // Bottom space after the options
                item {
                    Spacer(Modifier.height(Dimens.chipHeight))
                }
            }
        }
        SetFooter(state.value, viewModel)
    }
    // The dialog sits outside the column and shows whenever errorMessage is set; both dismissing
    // it and pressing OK call onDialogDismiss, and the left button does nothing.
    if (state.value?.errorMessage != null) {
        WuDialog(
            dismissRequest = { viewModel.onDialogDismiss() },
            title = state.value?.errorMessage?.errorTitle.orEmpty(),
            message = state.value?.errorMessage?.errorMessage.orEmpty(),
            rightButtonText = DSQApplication.getAppContext().getString(R.string.ok),
            rightButtonClick = { viewModel.onDialogDismiss() },
            leftButtonClick = {},
        )
    }
}

@Composable
private fun SetFooter(state: CidMultiSelectState?, viewModel: CidMultiSelectViewModel) {
    // The main button is enabled only when isEligibleToContinue is true, so a null state leaves it
    // disabled; both buttons set ignoreFooterState.
    StickyFooter(
        eligibilityState = StickyFooterViewUtils.mapFooterState(state?.footerState),
        buttonElements = ButtonElements(
            buttonText = state?.mainButtonText,
            buttonEnabled = state?.isEligibleToContinue ?: false,
            ignoreFooterState = true
        ),
        secondButtonElements = if (!state?.secondaryButtonText.isNullOrEmpty()) {
            // A tertiary second button exists only when secondary text is non-empty; otherwise
            // null is passed, although its click handler is always supplied.
            ButtonElements(
                buttonType = ButtonVariant.Tertiary,
                buttonText = state?.secondaryButtonText,
                ignoreFooterState = true
            )
        } else {
            null
        },
        onMainButtonClicked = { viewModel.onContinueClicked() },
        buttonSecondaryOnClick = { viewModel.onCreateNewClicked() }
    )
}
