package store.bolton

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import radd.atoms.ButtonIcon
import app.ui.button2.ButtonVariant
import app.dialog.HtmlText
import app.dialog.PrimitiveLoader
import dialog.expandableCard
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooterViewUtils
import elements.stickyFooter
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.collectScreenState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageFlow
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageState
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageViewModel
import h2.c_2
import headers.SimpleHeader
import headers.SimpleHeaderProps
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultContent
import ui.containers.RADDBox
import ui.containers.RADDColumn
import shadow.Background
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.storecard.RecurringStoreCard
import app.theme2.Dimens
import app.theme2.Typography
import app.util3.StorePackageHelper
import y3.j_2

@Composable
fun BoltonPackageScreen(viewModel: BoltonPackageViewModel, callbacks: (BoltonPackageFlow) -> Unit, linkClicked: (String) -> Unit) {
    // Used only until the view model emits its first state, so every read below stays null-safe
    // through the chained ?. calls.
    val initialState = BoltonPackageState()
    viewModel.watchEvents(callbacks = callbacks)
    val state by viewModel.collectScreenState(initialState)
    val backgrounds = arrayListOf(
        Background(DSQApplication.getAppTheme().backgroundColor)
    )

    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        backgrounds = backgrounds,
        padding = PaddingValues(top = Dimens.chipHeight)
    ) {
        SimpleHeader(
            props = SimpleHeaderProps(
                title = state?.storePackageModel?.title,
                closeIcon = ButtonIcon(iconDrawableId = R.drawable.sr_close_icon),
                tagText = state?.storePackageModel?.detailTagModel?.tagText,
                tagTextColor = state?.storePackageModel?.detailTagModel?.tagTextColor?.let { ColorValue(it) },
                tagBackgroundColor = state?.storePackageModel?.detailTagModel?.tagBackgroundColor?.let { ColorValue(it) }
            ),
            onBack = {},
            onClose = { viewModel.closeState() }
        )

        // weight(1f) lets this scrolling area take the height left between header and footer,
        // keeping the footer pinned.
        RADDColumn(
            modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
            padding = PaddingValues(start = Dimens.fineInsetMedium, end = Dimens.fineInsetMedium),
            horizontalAlignment = c_2.a.g()
        ) {
            // Once an activation result exists, it replaces the package details
            if (state?.activationResultModel == null) {
                SetMainContent(state, linkClicked)
            } else {
                RADDBox(padding = PaddingValues(all = Dimens.fineInsetSmall)) {
                    ActivationResultContent.ResultMessage(state?.activationResultModel)
                }
            }
        }

        // The footer follows the same switch as the scroll content, so details always pair with
        // the activate or deactivate footer and a result message with the result footer.
        if (state?.activationResultModel == null) {
            SetFooter(state, viewModel)
        } else {
            SetActivationResultFooter(state, viewModel)
        }
    }

    // The loader is drawn last, after the column, so it is placed over the whole screen; a null
    // state counts as not loading.
    PrimitiveLoader(state?.loading ?: false)
}

@Composable
private fun OffersSection(packages: ArrayList<KmmStorePackageModel>) {
    packages.forEach {
        // Every card gets the same fixed 126 dp height, and the resolved height is ignored.
        RecurringStoreCard(packageModel = it, height = 126.dp, onHeightResolved = {})
    }
}

@Composable
private fun SetActivationFooter(state: BoltonPackageState?, model: BoltonPackageViewModel) {
    val actionButtonElements = ButtonElements(
        buttonText = DSQApplication.getAppContext().getString(R.string.activation),
    )

    // An empty or null message yields no description section at all instead of an empty title.
    val descriptionSectionElements = if (state?.descriptionMessage.isNullOrEmpty()) null else BasicDescriptionSectionElements(
        title = state?.descriptionMessage
    )

    stickyFooter(
        footerState = StorePackageHelper.toFooterState(
            state?.packageState
        ),
        descriptionElements = descriptionSectionElements,
        buttonDefaultElements = actionButtonElements,
        onButtonClick = {
            model.onActionClicked(isDeactivating = state?.isActivated ?: false)
        },
        onSecondaryClick = {}
    )
}

@Composable
private fun SetActivationResultFooter(
    state: BoltonPackageState?,
    model: BoltonPackageViewModel
) {
    val activationResultModel = state?.activationResultModel
    val resultState = activationResultModel?.activationResultState

    // Any missing link in state, result model or result state collapses to ActivationResult.NONE
    // below rather than guessing success or error.
    val footerState = if (state == null || activationResultModel == null || resultState == null) {
        null
    } else ActivationResultContent.toActivationResult(resultState)

    StickyFooterViewUtils.showBasicActivationResultFooter(
        footerState = footerState ?: ActivationResult.NONE,
        successButtonText = DSQApplication.getAppContext()?.getString(R.string.activation_result_success_button_text),
        errorButtonText = DSQApplication.getAppContext()?.getString(R.string.activation_result_error_button_text),
        onNegativeButtonClick = {
            model.closeState()
        },
        onPositiveButtonClick = {
            model.closeState()
        }
    )
}

@Composable
private fun SetDeactivationFooter(state: BoltonPackageState?, model: BoltonPackageViewModel) {
    val actionButtonElements = ButtonElements(
        buttonText = DSQApplication.getAppContext().resources.getString(R.string.deactivation),
        variant = ButtonVariant.SecondaryOnBlack,
        fullWidth = true
    )

    val descriptionSectionElements = BasicDescriptionSectionElements(
        title = DSQApplication.getAppContext().getString(R.string.mobile_security_already_active_text),
        iconElements = ButtonIcon(
            iconDrawableId = R.drawable.sr_check_icon
        )
    )

    stickyFooter(footerState = StorePackageHelper.toFooterState(
        state?.packageState
    ),
                 descriptionElements = descriptionSectionElements,
                 buttonDefaultElements = actionButtonElements,
                 onButtonClick = {
                     model.onActionClicked(isDeactivating = state?.isActivated ?: false)
                 },
                 onSecondaryClick = {}
    )
}

@Composable
private fun SetFooter(state: BoltonPackageState?, model: BoltonPackageViewModel) {
    // Only an explicit true selects deactivation; false and null both show the activation footer.
    if (state?.isActivated == true) {
        SetDeactivationFooter(state, model)
    } else {
        SetActivationFooter(state, model)
    }
}

@Composable
private fun SetMainContent(state: BoltonPackageState?, onLinkClicked: (String) -> Unit) {
    RADDColumn(
        spacing = Dimens.fineInsetMedium
    ) {
            // Only a non-empty long description is rendered; the "" fallback below only satisfies
            // the nullable type.
            if(state?.storePackageModel?.longDescription?.isNotEmpty() == true)
            HtmlText(modifier = Modifier.fillMaxWidth(),
                     string = state.storePackageModel?.longDescription ?: "",
                     textStyle = Typography.headings.heading2,
                     color = DSQApplication.getAppTheme().colors.primary,
                     textAlign = j_2.b.f())

        // After the negated null-or-empty check the compiler smart-casts state and packageList to
        // non-null, so no ?. is needed in the call.
        if (!state?.packageList.isNullOrEmpty()) {
            OffersSection(state.packageList)
        }
    }

        // This spacer and the ones after it sit outside the inner column, so they are not spaced
        // by its fineInsetMedium gap.
        Spacer(
            modifier = Modifier.height(Dimens.chipHeight)
        )

        // The see-more card appears only when details is non-empty.
        if(state?.storePackageModel?.details?.isNotEmpty() == true)
        expandableCard(
            title = DSQApplication.getAppContext().getString(R.string.see_more), text = state.storePackageModel?.details ?: "", onLinkClicked = onLinkClicked)
        Spacer(
            modifier = Modifier.height(Dimens.chipHeight)
        )
}
