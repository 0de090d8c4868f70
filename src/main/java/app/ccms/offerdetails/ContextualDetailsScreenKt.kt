/*
 * Renders a contextual offer detail page in Compose from the state held by a shared details view
 * model. The main screen listens for the view model's events and reads its state, then lays out a
 * header, a scrolling body and a sticky footer. The body and the footer switch together between
 * the offer content and an activation result, depending on whether activationResultModel is set.
 * Footer buttons carry an action string, which handleButtonClick turns into a view model call, and
 * footerDescription picks the footer text by balance extension type. A loader and an error dialog
 * are drawn on top from the same state.
 */
package app.ccms.offerdetails

import app.chat.util.hasValue
import app.config.AppConfigStore
import app.designSystem.typography.DialogType
import app.dialog.PrimitiveLoader
import app.dialog.WuDialog
import app.dialog.ExpandableCard
import app.dialog.HtmlText
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.button2.ButtonVariant
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooterViewUtils
import app.ui.elements.StickyFooter
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.ccms.details.ContextualDetailsFlow
import gr.valdato.kmmsharedmodule.logic.ccms.details.ContextualDetailsState
import gr.valdato.kmmsharedmodule.logic.ccms.details.ContextualDetailsViewModel
import gr.valdato.kmmsharedmodule.logic.ccms.details.KmmContextualOfferButtonModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import headers.SimpleHeaderProps
import headers.SimpleHeader
import packagedetails.ui.SetBundlesContents
import radd.atoms.ButtonIcon
import ui.containers.RADDBox
import ui.containers.RADDColumn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ContextualDetailsScreen(
    viewModel: ContextualDetailsViewModel,
    callbacks: (ContextualDetailsFlow) -> Unit,
    onUriClick: (String) -> Unit = {}
) {
    // Flow events from the view model go to callbacks. Every read below goes through state.value
    // with safe calls, so a null value gives an empty description, no body sections and no loader.
    viewModel.watchEvents(callbacks)
    val state = viewModel.observeState(ContextualDetailsState())

    val badges = arrayListOf(BadgeItem(DSQApplication.colors().background))
    RADDColumn(
        Modifier.fillMaxWidth(),
        badges,
        padding = PaddingValues(Dimens.chipHeight)
    ) {
        // The close and back actions both call closeState, so the two icons behave the same. A
        // null durationText shows as an empty description.
        SimpleHeader(
            props = SimpleHeaderProps(
                titleText = state.value?.offerModel?.wuDetailPageTitle,
                descriptionText = state.value?.durationText ?: "",
                endIcon = ButtonIcon(R.drawable.sr_close_icon),
                descriptionIcon = ButtonIcon(R.drawable.details_page_clock_icon)
            ),
            onCloseClick = viewModel::closeState,
            onBackClick = viewModel::closeState,
        )

        // weight(1f) gives the scrolling body whatever height the header and footer leave, so the
        // footer below it stays in view however long the content is.
        RADDColumn(
            Modifier.verticalScroll(rememberScrollState()).weight(1f),
            padding = PaddingValues(
                vertical = Dimens.fineInsetMedium,
                end = Dimens.fineInsetMedium
            ),
            spacing = Dimens.chipHeight,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This uses the same null check as the footer choice below, which keeps body and
            // footer in step. Once activationResultModel is set, the offer content and its buttons
            // are both replaced by the result view and its own footer.
            if (state.value?.activationResultModel == null) {
                MainContent(state.value, onUriClick = onUriClick)
            } else RADDBox(padding = PaddingValues(horizontal = Dimens.zeroMargin)) {
                ActivationResultUtils.SetActivationResult(state.value?.activationResultModel)
            }
        }
        if (state.value?.activationResultModel == null) {
            SetFooter(state = state.value, viewModel = viewModel)
        } else SetActivationResultFooter(state = state.value, viewModel = viewModel)
    }

    // A null loading flag counts as false, so the loader is hidden.
    PrimitiveLoader(state.value?.loading ?: false)

    // The dialog shows only while errorMessageTitle is non-null. A missing title or message falls
    // back to generic resource strings. Dismissing and OK both call onDialogDismiss, and the left
    // button does nothing.
    if (state.value?.errorMessageTitle != null) {
        WuDialog(
            type = DialogType.getDefault(),
            dismissRequest = { viewModel.onDialogDismiss()},
            title = state.value?.errorMessageTitle?.errorTitle ?: DSQApplication.getContext()
                .getString(R.string.sth_gone_wrong_title_lower_case),
            message = state.value?.errorMessageTitle?.errorMessage
                ?: DSQApplication.getContext().getString(R.string.try_again_later),
            rightButtonText = DSQApplication.getContext().getString(R.string.ok),
            rightButtonClick = { viewModel.onDialogDismiss() },
            leftButtonClick = { }
        )
    }
}

/**
 * Draws the offer body: an HTML description, an expiration line, bundles and a terms card. Each
 * part appears only when its source has a value, so a null state leaves only the bottom spacer.
 */
@Composable
private fun MainContent(
    state: ContextualDetailsState?,
    onUriClick: (String) -> Unit = {}
) {
    RADDColumn(
        Modifier.fillMaxHeight(),
        spacing = Dimens.fineGapWide
    ) {
        (state?.offerModel?.wuDetailPageDescription)?.let {
            // The description passed in is read again from state with a "" fallback. Inside this
            // let block it is already known to be non-null.
            if (it.hasValue()) {
                HtmlText(
                    state?.offerModel?.wuDetailPageDescription ?: "",
                    color = DSQApplication.colors().textPrimary.value,
                    textStyle = Typography.heading2.toTextStyle(),
                    onUrlClick = onUriClick
                )
            }
        }
        // The end date is put into a resource format string. It is skipped when null or empty.
        if (state?.endDateText.isNullOrEmpty().not()) {
            Text(
                DSQApplication.getContext().getString(
                    R.string.contextual_expiration_with_date,
                    state?.endDateText ?: ""
                ),
                color = DSQApplication.colors().textPrimary.value,
                style = Typography.heading2.toTextStyle()
            )
        }
    }

    // A null or empty bundle list draws nothing. The arrayListOf fallback only satisfies the
    // non-null parameter.
    if (state?.bundles.isNullOrEmpty().not()) {
        SetBundlesContents(state?.bundles ?: arrayListOf())
    }

    // Comparing to true treats null terms the same as empty terms, so no card is drawn.
    if (state?.offerModel?.termsAndConditions?.hasValue() == true) {
        ExpandableCard(
            titleLabel = DSQApplication.getContext().getString(R.string.see_more),
            content = state?.offerModel?.termsAndConditions ?: "",
            onUriClick = onUriClick
        )
    }

    Spacer(modifier = Modifier.height(Dimens.chipHeight))
}

/**
 * Maps activationResultState through ActivationResultUtils.toState. It falls back to
 * ActivationResult.NONE when the model or its state is null. Both footer actions close the screen
 * whatever the result was.
 */
@Composable
private fun SetActivationResultFooter(
    state: ContextualDetailsState?,
    viewModel: ContextualDetailsViewModel
) {
    val activationResult =
        state?.activationResultModel?.activationResultState?.let {
            ActivationResultUtils.toState(it)
        } ?: ActivationResult.NONE
    StickyFooterViewUtils.GetBasicActivationResultFooter(
        activationResultState = activationResult,
        successText = DSQApplication.getContext()?.getString(R.string.activation_result_success_button_text),
        failureText = DSQApplication.getContext()
            ?.getString(R.string.activation_result_error_button_text),
        secondaryAction = viewModel::closeState,
        primaryAction = viewModel::closeState
    )
}

/**
 * Main and secondary clicks both go through handleButtonClick with the button models captured at
 * this composition. The third button depends on balanceExtension: BalanceBoost routes to
 * onAddonServiceClicked, and any other value, null included, routes to onBalanceRenewClicked.
 */
@Composable
private fun SetFooter(
    state: ContextualDetailsState?,
    viewModel: ContextualDetailsViewModel
) {
    // Only the exact designType "PRIMARY" gets the primary style, and anything else, including
    // null or other casing, is drawn as SecondaryOnBlack. A null firstButton or secondButton
    // passes null to StickyFooter.
    val firstButtons = state?.firstButton?.let {
        ButtonElements(
            buttonText = it.text,
            buttonType = if (it.designType == "PRIMARY") ButtonVariant.Primary
            else ButtonVariant.SecondaryOnBlack,
            buttonEnabled = !it.isDisabled
        )
    }
    val secondButtons = state?.secondButton?.let {
        ButtonElements(
            buttonText = it.text,
            buttonType = if (it.designType == "PRIMARY") ButtonVariant.Primary
            else ButtonVariant.SecondaryOnBlack,
            buttonEnabled = !it.isDisabled
        )
    }

    // footerDescription may return null, and it is passed on as is.
    footerDescription(state).let {
        StickyFooter(
            buttonElements = firstButtons,
            secondButtonElements = secondButtons,
            descriptionSectionElements = BasicDescriptionSectionElements(it),
            thirdButtonElements = StickyFooterViewUtils.balanceExtensionButton(state = state?.balanceExtension),
            eligibilityState = StickyFooterViewUtils.mapFooterState(state?.successState),
            onMainButtonClicked = { handleButtonClick(state?.firstButton, viewModel) },
            onButtonThirdOnClick = {
                if (state?.balanceExtension == KmmBalanceExtensionEnum.BalanceBoost) viewModel.onAddonServiceClicked()
                else viewModel.onBalanceRenewClicked()
            },
            buttonSecondaryOnClick = { handleButtonClick(state?.secondButton, viewModel) }
        )
    }
}

/**
 * Dispatches on the exact action string. A null button, a null action or an unlisted value such as
 * lower-case "accept" does nothing. URL actions pass "" when url is null, so for example action
 * "EXTERNAL_URL" with no url calls onExternalRedirectionButtonClicked("").
 */
private fun handleButtonClick(
    button: KmmContextualOfferButtonModel?,
    viewModel: ContextualDetailsViewModel
) {
    val action = button?.action
    when (action) {
        "DEEPLINK" -> viewModel.onDeepLinkRedirectionButtonClicked(button?.url ?: "")
        "EXTERNAL_URL" -> viewModel.onExternalRedirectionButtonClicked(button?.url ?: "")
        "INTERNAL_URL" -> viewModel.onInternalRedirectionButtonClicked(button?.url ?: "")
        "ACCEPT" -> viewModel.onAcceptButtonClicked()
        "REJECT" -> viewModel.onRejectButtonClicked()
        "INFORM" -> viewModel.onInformButtonClicked()
    }
}

/**
 * BalanceRenew uses a fixed resource string. BalanceBoost uses the addon config's
 * containerDescription, or "" when the config or its description is null. Any other value, or a
 * null state, falls to footerDescriptionText, which may be null.
 */
private fun footerDescription(state: ContextualDetailsState?): String? {
    return when (state?.balanceExtension) {
        KmmBalanceExtensionEnum.BalanceRenew -> DSQApplication.getContext()
            .getString(R.string.in_package_balance_renew_default_description)

        KmmBalanceExtensionEnum.BalanceBoost -> AppConfigStore.getInstance().serviceAddonConfig?.containerDescription
            ?: ""

        else -> state?.footerDescriptionText
    }
}
