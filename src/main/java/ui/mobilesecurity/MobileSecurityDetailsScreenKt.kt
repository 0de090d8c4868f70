/*
 * Renders the details screen for a mobile security package from the state a view model publishes,
 * and routes button presses back to that view model. MobileSecurityDetailsScreen registers for
 * events, observes state, then shows one of two layouts. The first is the package content with an
 * activation or deactivation footer chosen by a status string. The second is an activation result
 * with its own footer, used once activationResultModel is non-null. Accessibility traversal
 * indices change with that same condition so screen readers reach the result first. The loading
 * overlay is emitted last.
 */
package ui.mobilesecurity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import headers.SimpleHeader
import headers.SimpleHeaderProps
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.store.mobileSecurity.MobileSecurityDetailsFlow
import gr.valdato.kmmsharedmodule.logic.store.mobileSecurity.MobileSecurityDetailsState
import gr.valdato.kmmsharedmodule.logic.store.mobileSecurity.MobileSecurityDetailsViewModel
import radd.atoms.ButtonIcon
import ui.containers.RADDBox
import ui.containers.RADDColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.message.ActivationResultUtils
import app.designSystem.typography.ThemeHolder
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.dialog.HtmlText
import app.dialog.PrimitiveLoader
import app.dialog.ExpandableCard
import app.theme2.Dimens
import app.theme2.Typography
import app.util3.StorePackageHelper
import app.ui.message.ActivationResult
import app.solrito.bundlesSection
import app.ui.button2.ButtonVariant
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.ui.elements.StickyFooterViewUtils
import java.util.Locale

/**
 * Entry composable; callbacks receives MobileSecurityDetailsFlow values and linkClicked receives
 * the URI strings from links in the content section.
 */
@Composable
fun MobileSecurityDetailsScreen(
    viewModel: MobileSecurityDetailsViewModel,
    callbacks: (MobileSecurityDetailsFlow) -> Unit,
    linkClicked: (String) -> Unit
) {
    // uiState.value is read as nullable everywhere below, so each branch treats a null state as
    // having no data.
    val state = MobileSecurityDetailsState()
    // Events are registered before the state is read, and both use the same viewModel instance.
    watchEvents(viewModel, callbacks)
    val uiState = observeState(viewModel, state)

    // Single-entry background list holding the theme background colour.
    val elements = arrayListOf(
        BadgeItem(
            ThemeHolder.theme.colors.background
        )
    )
    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        background = elements,
        padding = PaddingValues(top = Dimens.chipHeight)
    ) {

        SimpleHeader(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                // With a result showing, the order is result box 1, footer 3, header 4, so the
                // result is announced first; otherwise it is header 1, content 2, footer 3.
                traversalIndex = if (uiState.value?.activationResultModel != null) 4f else 1f
            },
            props = SimpleHeaderProps(
                titleText = uiState.value?.packageInfo?.title,
                tagText = uiState.value?.packageInfo?.detailTagModel?.tagText,
                tagTextColor = uiState.value?.packageInfo?.detailTagModel?.tagTextColor?.let {
                    // Tag colours are wrapped only when present; a null colour stays null rather
                    // than defaulting.
                    ColorValue(
                        it
                    )
                },
                tagBackgroundColor = uiState.value?.packageInfo?.detailTagModel?.tagBackgroundColor?.let {
                    ColorValue(
                        it
                    )
                },
                endIcon = ButtonIcon(R.drawable.sr_close_icon)
            ),

            onCloseClick = { viewModel.closeAction() },
            onBackClick = { viewModel.closeAction() }
        )

        // weight(1f) gives the scrolling area all the height left between the header and the
        // footer, so the footer stays at the bottom however long the content is.
        RADDColumn(
            spacing = Dimens.chipHeight,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = if (uiState.value?.activationResultModel != null) 1f else 2f
                },
            padding = PaddingValues(start = Dimens.tinyGap, end = Dimens.tinyGap),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The same null check is repeated at the footer below, so the content and the footer
            // always belong to the same mode.
            if (uiState.value?.activationResultModel == null) {
                MainContentSection(state = uiState.value, linkClicked = linkClicked)
            } else {
                RADDBox(
                    modifier = Modifier.semantics {
                        isTraversalGroup = true
                        traversalIndex = 1f
                    },
                    padding = PaddingValues(Dimens.resultPadding)
                ) {
                    // Shows the outcome of an activation or deactivation request in place of the
                    // package description.
                    ActivationResultUtils.SetActivationResult(uiState.value?.activationResultModel)
                }
            }

        }

        // A non-null activationResultModel swaps the status-driven footer for the result footer,
        // whose buttons both close the screen.
        if (uiState.value?.activationResultModel == null) {

            Footer(uiState.value, viewModel)

        } else {

            ActivationResultFooter(uiState.value, viewModel)

        }

    }

    // Emitted after the column so it draws over it; a null state or a null loading flag counts as
    // not loading.
    PrimitiveLoader(isRutelyLoading = uiState.value?.loading ?: false)
}


/**
 * Each of the three sections appears only when its data is non-empty; the trailing spacer is
 * always added, so an empty state still leaves the gap.
 */
@Composable
private fun MainContentSection(
    state: MobileSecurityDetailsState?,
    linkClicked: (String) -> Unit
) {
    // Comparing with true makes a null state, a null packageInfo or a null description all skip
    // the HTML block.
    if (state?.packageInfo?.longDescription?.isNotEmpty() == true) {

        HtmlText(
            html = state.packageInfo?.longDescription
                ?: "", // Long Description, Html
            modifier = Modifier.fillMaxWidth(),
            textStyle = Typography.heading2.toTextStyle(),
            linkStyle = TextStyle(color = ThemeHolder.theme.colors.basicTextLink.value),
            textAlign = TextAlign.Start
        )
    }


    if (state?.packageInfo?.bundles?.isNotEmpty() == true) {
        // Bundles are copied into a new ArrayList; countries is passed as null when packageInfo or
        // countriesList is null.
        bundlesSection(
            bundles = state.packageInfo?.let { pckInfo ->
                pckInfo.bundles?.let {
                    ArrayList(it)
                }
            } ?: arrayListOf(),
            countries = state.packageInfo?.let { pckInfo ->
                pckInfo.countriesList?.let { countriesList ->
                    ArrayList(countriesList)
                }
            }
        )

    }

    // A null details string counts as length 0, so only non-empty text produces the expandable
    // card.
    if ((state?.packageInfo?.details?.length ?: 0) > 0) {
        ExpandableCard(
            titleLabel = DSQApplication.getAppContext().getString(R.string.see_more),
            content = state?.packageInfo?.details ?: "",
            onUriClick = linkClicked
        )
    }

    Spacer(modifier = Modifier.height(Dimens.chipHeight))
}


@Composable
private fun ActivationResultFooter(
    state: MobileSecurityDetailsState?,
    viewModel: MobileSecurityDetailsViewModel
) {

    // Stays null if the state, the result model or its result state is null, and then falls back
    // to NONE below.
    val footerState = state?.activationResultModel?.activationResultState?.let {
        ActivationResultUtils.toState(it)
    }

    StickyFooterViewUtils.GetBasicActivationResultFooter(
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        activationResultState = footerState ?: ActivationResult.NONE,

        successText = DSQApplication.getAppContext()?.getString(R.string.activation_result_success_button_text),
        failureText = DSQApplication.getAppContext()?.getString(R.string.activation_result_error_button_text),
        primaryAction = { viewModel.closeAction() },
        secondaryAction = { viewModel.closeAction() }
    )

}

@Composable
private fun ActivationFooter(
    state: MobileSecurityDetailsState?,
    viewModel: MobileSecurityDetailsViewModel
) {
    // Result is the button label alone, or the label plus a space and an accent-coloured recurring
    // price when price is non-null.
    val buttonText = buildAnnotatedString {
        append(
            DSQApplication.getAppContext().resources.getString(
                R.string.webservice_package_details_button
            )
        )

        state?.packageInfo?.price?.let {
            // Price uses two decimals with Italian formatting, so 4.5 becomes "4,50" before being
            // placed into the recurring-price string resource.
            val recurring = DSQApplication.getAppContext().resources.getString(
                R.string.webservice_package_details_button_price_recurring,
                String.format(Locale.ITALIAN, "%.2f", it)
            )

            withStyle(
                style = SpanStyle(color = ThemeHolder.theme.colors.basicAccent.value)
            ) {
                append(" $recurring")
            }
        }
    }

    StickyFooter(
        buttonElements = ButtonElements(annotatedButtonText = buttonText, buttonEnabled = state?.buttonEnabled == true),
        descriptionSectionElements = BasicDescriptionSectionElements(descriptionText = state?.footerDescriptionText),
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        eligibilityState = StorePackageHelper.toFooterState(state?.packageState),
        secondaryDescriptionText = state?.packageInfo?.activationMethod?.custom?.giftText,

        onMainButtonClicked = { viewModel.onActivationButtonClicked() },
        buttonSecondaryOnClick = {}

    )
}


@Composable
private fun DeactivationFooter(
    state: MobileSecurityDetailsState?,
    viewModel: MobileSecurityDetailsViewModel
) {

    // Fixed label; unlike the activation footer, no price is appended.
    val buttonText = DSQApplication.getAppContext().resources.getString(
        R.string.deactivation
    )

    StickyFooter(
        buttonElements = ButtonElements(
            buttonText = buttonText,
            buttonType = ButtonVariant.SecondaryOnBlack
        ),
        descriptionSectionElements = BasicDescriptionSectionElements(
            descriptionText = if (state?.footerDescriptionText.isNullOrEmpty())
                DSQApplication.getAppContext().getString(R.string.mobile_security_already_active_text) else state?.footerDescriptionText
        ),
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        eligibilityState = StorePackageHelper.toFooterState(state?.packageState),
        onMainButtonClicked = { viewModel.onDeactivationButtonClicked() },
        buttonSecondaryOnClick = {}
    )
}

@Composable
private fun Footer(
    state: MobileSecurityDetailsState?,
    viewModel: MobileSecurityDetailsViewModel
) {
    // Status is matched as a plain string: "INACTIVE" gives activation, "ACTIVE" gives
    // deactivation, and any other value, including null, renders no footer.
    when (state?.status) {
        "INACTIVE" -> {
            ActivationFooter(state, viewModel)
        }

        "ACTIVE" -> {
            DeactivationFooter(state = state, viewModel = viewModel)
        }


        else ->     {

        }
    }
}
