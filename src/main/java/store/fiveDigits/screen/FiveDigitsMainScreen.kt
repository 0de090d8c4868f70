/*
 * Draws a Compose screen where the user picks one of two options, "AllMt" or list, and then acts
 * through a sticky footer. All data comes from FiveDigitsMainViewModel, and every user action goes
 * back to it as a call. Once the state carries an activation result, the screen swaps both the
 * scrollable body and the footer to show that result instead. A confirmation dialog and a loader
 * are laid over the screen whenever the state asks for them. The traversal indices 1, 2 and 3 make
 * accessibility services read the title, then the body, then the footer.
 */
package store.fiveDigits.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main.FiveDigitsMainFlow
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main.FiveDigitsMainState
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main.FiveDigitsMainViewModel
import app.tabs.TitleRow
import app.tabs.AlertDialogModel
import app.dialog.WuDialog
import app.dialog.PrimitiveLoader
import app.dialog.HtmlText
import app.dialog.ExpandableCard
import app.theme2.Typography
import app.designSystem.typography.ThemeHolder
import app.shadow.PaddingValues
import app.util3.StorePackageHelper
import app.theme2.Dimens
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils
import app.ui.a11y.SelectorBox
import app.ui.a11y.SelectorState
import app.ui.button2.ButtonVariant
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.ui.elements.StickyFooterViewUtils
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
fun FiveDigitsMainScreen(
    viewModel: FiveDigitsMainViewModel,
    callbacks: (FiveDigitsMainFlow) -> Unit,
) {

    // Events of type FiveDigitsMainFlow from the view model are passed to callbacks instead of
    // being kept in state.
    viewModel.watchEvents(callbacks)

    // The observed state is read with safe calls everywhere below, so a null state falls back to
    // empty text, Idle selectors and no dialog.
    val state by viewModel.observeState(FiveDigitsMainState())

    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        padding = PaddingValues(Dimens.fineGapWide),
    ) {
        // The back arrow and the end action both call closeAction, so they behave the same.
        TitleRow(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 1f
            },
            model = AlertDialogModel(
                title = state?.packageModel?.title,
                showBackButton = true
            ),
            onNavigationClick = { viewModel.closeAction() },
            onEndClick = { viewModel.closeAction() }
        )

        // weight(1f) gives the scrollable body all the height the title and footer leave free,
        // which keeps the footer pinned below it. The body shows the selection content until
        // activationResultModel is set, and the result view after that.
        RADDColumn(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 2f
                },
            spacing = Dimens.sectionGap,
            padding = PaddingValues(Dimens.fineInsetMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                if (state?.activationResultModel == null) {
                    MainContent(state, viewModel)
                } else {
                    RADDBox {
                        ActivationResultUtils.SetActivationResult(state?.activationResultModel)
                    }
                }
            }
        )

        // This uses the same null check as the body, so the footer and the body always switch
        // together.
        if (state?.activationResultModel == null) {
            SetFooter(state, viewModel)
        } else {
            SetActivationResultFooter(state, viewModel)
        }

        // The dialog exists only while dialogModel is non-null; hiding it depends on the view
        // model clearing that field.
        if (state?.dialogModel != null) {
            CreateActionDialog(state, viewModel)
        }

    }

    // When the state is null, loading counts as false, so no loader is shown.
    PrimitiveLoader(state?.loading ?: false)

}

@Composable
fun CreateActionDialog(state: FiveDigitsMainState?, viewModel: FiveDigitsMainViewModel) {
    // Missing dialog fields become empty strings rather than hiding the title, message or buttons.
    WuDialog(
        dismissRequest = { viewModel.onDialogCancellation() },
        title = state?.dialogModel?.title ?: "",
        message = state?.dialogModel?.message ?: "",
        rightButtonText = state?.dialogModel?.acceptButtonText ?: "",
        rightButtonClick = {
            viewModel.onDialogConfirmation(state?.isAllBarred != true)
        },
        leftButtonText = state?.dialogModel?.dismissButtonText ?: "",
        leftButtonClick = { viewModel.onDialogCancellation() }
    )
}

@Composable
private fun MainContent(state: FiveDigitsMainState?, viewModel: FiveDigitsMainViewModel) {
    // Both selector boxes take the height of the taller one
    var maxHeight by remember { mutableStateOf(0) }
    val density = LocalDensity.current  // Get the Density here

    if (!state?.packageModel?.longDescription.isNullOrEmpty()) {
        // Header (IF EXISTS)
        HtmlText(
            state?.packageModel?.longDescription ?: "",
            Modifier.fillMaxWidth(),
            Typography.heading2.textStyle,
            color = ThemeHolder.theme.colors.basicText.value,
            textAlign = TextAlign.Start,
        )
    }

    // The two boxes are kept the same height. Each one reports its pixel height after layout, and
    // maxHeight only ever grows. Once maxHeight is above zero, both boxes get that fixed height,
    // converted to dp with the density. For example, boxes measured at 300 px and 360 px both end
    // up at 360 px. The first frame is drawn without a fixed height. Because the value never
    // shrinks, a box whose content later gets shorter keeps the larger height.
    RADDRow(
        spacing = Dimens.fineInsetMedium,
        padding = PaddingValues(horizontal = Dimens.fineInsetSmall, vertical = Dimens.chipHeight),
        horizontalArrangement = Arrangement.Center,
        content = {
            // Selector Boxes

            // AllMt Option
            SelectorBox(
                modifier = Modifier.defaultMinSize(minHeight = 114.dp)
                    .onGloballyPositioned { coordinates ->
                        val h = coordinates.size.height
                        if (h > maxHeight) maxHeight = h // Update maxHeight only if larger
                    }
                    .then(if (maxHeight > 0) Modifier.height(with(density) { maxHeight.toDp() }) else Modifier)
                    .weight(1f),
                state = when {
                    // Only an explicit true selects the box; false or null leaves it Idle.
                    state?.isAllMtSelected == true -> SelectorState.Selected
                    else -> SelectorState.Idle
                },
                padding = PaddingValues(Dimens.fineGapWide),
                onSelect = { viewModel.onAllMtSelected() },
                content = {
                    Text(
                        text = state?.allMtButtonText ?: "",
                        color = ThemeHolder.theme.colors.basicText.value,
                        textAlign = TextAlign.Center,
                        style = Typography.button.textStyle,
                    )
                }
            )

            // List Option
            SelectorBox(
                modifier = Modifier.defaultMinSize(minHeight = 114.dp)
                    .onGloballyPositioned { coordinates ->
                        val h = coordinates.size.height
                        if (h > maxHeight) maxHeight = h // Update maxHeight only if larger
                    }
                    .then(if (maxHeight > 0) Modifier.height(with(density) { maxHeight.toDp() }) else Modifier)
                    .weight(1f),
                state = when {
                    // This flag is read separately from isAllMtSelected, so the state alone
                    // decides whether one box, both or neither looks selected.
                    state?.isListSelected == true -> SelectorState.Selected
                    else -> SelectorState.Idle
                },
                padding = PaddingValues(Dimens.fineGapWide),
                onSelect = { viewModel.onListSelected() },
                content = {
                    Text(
                        text = state?.listButtonText ?: "",
                        color = ThemeHolder.theme.colors.basicText.value,
                        textAlign = TextAlign.Center,
                        style = Typography.button.textStyle,
                    )
                }

            )
        }
    )

    //Full detail description (IF EXISTS)
    if (state?.packageModel?.details.isNullOrEmpty().not()) {
        // The card title comes from a string resource through the application context. The card
        // appears only when details is non-empty.
        ExpandableCard(
            titleLabel = DSQApplication.getAppContext().getString(R.string.see_more),
            content = state?.packageModel?.details ?: "",
        )
    }
}

@Composable
private fun SetActivationResultFooter(state: FiveDigitsMainState?, viewModel: FiveDigitsMainViewModel){
    // A missing activation result state maps to ActivationResult.NONE. Both the success action and
    // the failure action simply close the screen.
    StickyFooterViewUtils.GetBasicActivationResultFooter(
        activationResultState = state?.activationResultModel?.activationResultState?.let {
            ActivationResultUtils.toState(it)
        } ?: ActivationResult.NONE,
        successText = state?.activationResultModel?.successButtonText,
        failureText = state?.activationResultModel?.errorButtonText,
        primaryAction = { viewModel.closeAction() },
        secondaryAction = { viewModel.closeAction() }
    )
}

@Composable
private fun SetFooter(state: FiveDigitsMainState?, viewModel: FiveDigitsMainViewModel) {

    val buttonElements = ButtonElements(
        buttonText = state?.footerButtonText ?: "",
        buttonType = when {
            // The secondary button style is used only when AllMt is selected and everything is
            // barred; the safe call above lets state be used directly here. Every other case,
            // including a null state, gets Primary.
            state?.isAllMtSelected == true && state.isAllBarred -> ButtonVariant.SecondaryOnBlack
            else -> ButtonVariant.Primary
        },
    )

    val descriptionElements = BasicDescriptionSectionElements(
        descriptionText = state?.footerDescription,
    )

    StickyFooter(
        modifier =  Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        eligibilityState = StorePackageHelper.toFooterState(state?.footerState),
        descriptionSectionElements = descriptionElements,
        buttonElements = buttonElements,
        onMainButtonClicked = { onFooterButtonClicked(state, viewModel) }
    )
}

/**
 * The list selection is checked first, so if both flags are true the list action wins. If neither
 * option is selected, the click does nothing.
 */
private fun onFooterButtonClicked(state: FiveDigitsMainState?, viewModel: FiveDigitsMainViewModel) {
    when {
        state?.isListSelected == true -> viewModel.onGoToListButtonClicked()
        state?.isAllMtSelected == true -> when {
           // With AllMt selected, a barred state leads to the disable action and anything else
           // leads to enable. This mirrors the button style chosen in SetFooter.
           state.isAllBarred -> viewModel.onDisableAllMtClicked()
            else -> viewModel.onEnableAllMtClicked()
        }
    }
}
