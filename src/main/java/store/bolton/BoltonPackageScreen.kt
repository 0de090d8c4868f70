/*
 * Renders the detail screen for one store package from the state that BoltonPackageViewModel
 * emits, and hands the view model's flow events to the caller through the callbacks parameter. The
 * top-level screen builds a fixed header, a scrollable body and a sticky footer, then draws a
 * loader from the state's loading flag. A non-null activationResultModel switches both the body
 * and the footer from package details to an activation-result view. The private helpers pick which
 * footer to show and lay out the body. They only read state and call back into the view model,
 * whose onActionClicked and onBackPressed drive every state change.
 */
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
import app.dialog.ExpandableCard
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooterViewUtils
import app.ui.elements.StickyFooter
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageFlow
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageState
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import app.designSystem.typography.ThemeHolder
import app.shadow.BadgeItem
import headers.SimpleHeader
import headers.SimpleHeaderProps
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils
import ui.containers.RADDBox
import ui.containers.RADDColumn
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.storecard.RecurringStoreCard
import app.theme2.Dimens
import app.theme2.Typography
import app.util3.StorePackageHelper

/**
 * Builds the whole screen; state is nullable until observed, so every field read goes through safe
 * calls and falls back to defaults.
 */
@Composable
fun BoltonPackageScreen(viewModel: BoltonPackageViewModel, callbacks: (BoltonPackageFlow) -> Unit, linkClicked: (String) -> Unit) {
    val initialState = BoltonPackageState()
    // Forwards each BoltonPackageFlow event from the view model to callbacks, so navigation is
    // left to the caller.
    viewModel.watchEvents(screenResult = callbacks)
    val state by viewModel.observeState(initialState)
    val backgrounds = listOf(
        BadgeItem(ThemeHolder.theme.colors.background)
    )

    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        background = backgrounds,
        padding = PaddingValues(top = Dimens.chipHeight)
    ) {
        // Title and tag come from storePackageModel; a tag colour is wrapped in ColorValue only
        // when present, otherwise null is passed. The back action is a no-op, so only the close
        // icon leaves the screen.
        SimpleHeader(
            props = SimpleHeaderProps(
                titleText = state?.storePackageModel?.title,
                endIcon = ButtonIcon(R.drawable.sr_close_icon),
                tagText = state?.storePackageModel?.detailTagModel?.tagText,
                tagTextColor = state?.storePackageModel?.detailTagModel?.tagTextColor?.let { ColorValue(it) },
                tagBackgroundColor = state?.storePackageModel?.detailTagModel?.tagBackgroundColor?.let { ColorValue(it) }
            ),
            onBackClick = {},
            onCloseClick = { viewModel.onBackPressed() }
        )

        // weight(1f) gives the scrollable body all height left between the header and the footer,
        // which keeps the footer pinned at the bottom while the content scrolls.
        RADDColumn(
            modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
            padding = PaddingValues(start = Dimens.fineInsetMedium, end = Dimens.fineInsetMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Once an activation result exists, it replaces the package details
            if (state?.activationResultModel == null) {
                SetMainContent(state, linkClicked)
            } else {
                RADDBox(padding = PaddingValues(all = Dimens.fineInsetSmall)) {
                    ActivationResultUtils.SetActivationResult(state?.activationResultModel)
                }
            }
        }

        // Uses the same null test on activationResultModel as the body, so the footer always
        // matches the body: package actions before a result, result actions after.
        if (state?.activationResultModel == null) {
            SetFooter(state, viewModel)
        } else {
            SetActivationResultFooter(state, viewModel)
        }
    }

    // A null state or null loading flag counts as not loading.
    PrimitiveLoader(state?.loading ?: false)
}

/**
 * One card per package in list order, each at a fixed 126 dp height; an empty list draws nothing.
 */
@Composable
private fun OffersSection(packages: ArrayList<KmmStorePackageModel>) {
    packages.forEach {
        RecurringStoreCard(modifier = Modifier.height(126.dp), packageOffer = it)
    }
}

@Composable
private fun SetActivationFooter(state: BoltonPackageState?, model: BoltonPackageViewModel) {
    val actionButtonElements = ButtonElements(
        buttonText = DSQApplication.getAppContext().getString(R.string.activation),
    )

    // With a null or empty message no description section is passed at all, rather than an empty
    // one.
    val descriptionSectionElements = if (state?.descriptionMessage.isNullOrEmpty()) null else BasicDescriptionSectionElements(
        descriptionText = state?.descriptionMessage
    )

    // Footer eligibility is mapped from packageState. The main button reports the current
    // isActivated value, null read as false, so the view model decides between activating and
    // deactivating.
    StickyFooter(
        eligibilityState = StorePackageHelper.toFooterState(
            state?.packageState
        ),
        descriptionSectionElements = descriptionSectionElements,
        buttonElements = actionButtonElements,
        onMainButtonClicked = {
            model.onActionClicked(status = state?.isActivated ?: false)
        },
        buttonSecondaryOnClick = {}
    )
}

@Composable
private fun SetActivationResultFooter(
    state: BoltonPackageState?,
    model: BoltonPackageViewModel
) {
    val activationResultModel = state?.activationResultModel
    val resultState = activationResultModel?.activationResultState

    // Any missing link in the chain state → activationResultModel → activationResultState yields
    // null, which falls back to ActivationResult.NONE below.
    val footerState = if (state == null || activationResultModel == null || resultState == null) {
        null
    } else ActivationResultUtils.toState(resultState)

    // Both the success and the failure buttons call onBackPressed, so whatever the result, the
    // only way forward is leaving the screen.
    StickyFooterViewUtils.GetBasicActivationResultFooter(
        activationResultState = footerState ?: ActivationResult.NONE,
        successText = DSQApplication.getAppContext()?.getString(R.string.activation_result_success_button_text),
        failureText = DSQApplication.getAppContext()?.getString(R.string.activation_result_error_button_text),
        primaryAction = {
            model.onBackPressed()
        },
        secondaryAction = {
            model.onBackPressed()
        }
    )
}

@Composable
private fun SetDeactivationFooter(state: BoltonPackageState?, model: BoltonPackageViewModel) {
    val actionButtonElements = ButtonElements(
        buttonText = DSQApplication.getAppContext().resources.getString(R.string.deactivation),
        buttonType = ButtonVariant.SecondaryOnBlack,
    )

    // Unlike the activation footer, the description here is fixed text with a check icon and does
    // not depend on state.
    val descriptionSectionElements = BasicDescriptionSectionElements(
        descriptionText = DSQApplication.getAppContext().getString(R.string.mobile_security_already_active_text),
        descriptionStartIcon = ButtonIcon(
            R.drawable.sr_check_icon
        )
    )

    StickyFooter(eligibilityState = StorePackageHelper.toFooterState(
        state?.packageState
    ),
                 descriptionSectionElements = descriptionSectionElements,
                 buttonElements = actionButtonElements,
                 onMainButtonClicked = {
                     model.onActionClicked(status = state?.isActivated ?: false)
                 },
                 buttonSecondaryOnClick = {}
    )
}

@Composable
private fun SetFooter(state: BoltonPackageState?, model: BoltonPackageViewModel) {
    // Only an explicit true shows the deactivation footer; false or a null state falls through to
    // activation.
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
            // The HTML long description is drawn only when it is non-empty, and the empty-string
            // fallback is never reached.
            if(state?.storePackageModel?.longDescription?.isNotEmpty() == true)
            HtmlText(modifier = Modifier.fillMaxWidth(),
                     html = state.storePackageModel?.longDescription ?: "",
                     textStyle = Typography.heading2.textStyle,
                     color = ThemeHolder.theme.colors.basicText.value,
                     textAlign = TextAlign.Start)

        // isNullOrEmpty allows the smart cast, so packageList is passed without a null check here.
        if (!state?.packageList.isNullOrEmpty()) {
            OffersSection(state.packageList)
        }
    }

        // This spacer, the details card and the final spacer sit outside the inner column. They
        // are emitted into the caller's scrollable column, so the inner column's spacing does not
        // apply to them.
        Spacer(
            modifier = Modifier.height(Dimens.chipHeight)
        )

        // Shows the details behind a "see more" expandable card only when details is non-empty;
        // links tapped inside it go to onLinkClicked.
        if(state?.storePackageModel?.details?.isNotEmpty() == true)
        ExpandableCard(
            titleLabel = DSQApplication.getAppContext().getString(R.string.see_more), content = state.storePackageModel?.details ?: "", onUriClick = onLinkClicked)
        Spacer(
            modifier = Modifier.height(Dimens.chipHeight)
        )
}
