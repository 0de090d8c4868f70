/*
 * Renders a package details screen from ShortDataRedesignPackageViewModel: events go to callbacks,
 * and the observed state feeds a header, a scrollable body and a sticky footer. The body and the
 * footer both switch on activationResultModel. While it is null they show the description, the
 * selectable options, a details card, the award and a price footer; otherwise an activation result
 * and its footer replace them. User actions go straight to view model methods. The footer's label,
 * price, description and secondary button are derived from balanceExtension, packageState,
 * selectedPackageIndex and the prices.
 */
package valnora

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.watchEvents
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.valdato.kmmsharedmodule.db.models.store.KmmAwardModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.shortDataPackages.ShortDataRedesignPackageFlow
import gr.valdato.kmmsharedmodule.logic.store.shortDataPackages.ShortDataRedesignPackageState
import gr.valdato.kmmsharedmodule.logic.store.shortDataPackages.ShortDataRedesignPackageViewModel
import java.util.Locale
import radd.atoms.drawImage
import radd.atoms.ButtonIcon
import app.designSystem.typography.ThemeHolder
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import app.dialog.ExpandableCard
import app.dialog.HtmlText
import app.util3.ImageLoader
import app.util3.StorePackageHelper
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils
import app.ui.elements.StickyFooterViewUtils
import app.config.AppConfigStore
import app.solrito.SolriToSection
import app.ui.button2.ButtonVariant
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.theme2.Dimens
import app.theme2.Typography
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import androidx.compose.ui.Alignment
import headers.SimpleHeader
import headers.SimpleHeaderProps
import app.dialog.PrimitiveLoader
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.PaddingValues
import androidx.compose.ui.text.style.TextAlign

/**
 * Callbacks receive the view model's flow events, and onExpandableTextClicked receives URIs tapped
 * inside the details card.
 */
@Composable
fun ShortDataPackageDetailsScreen(
    viewModel: ShortDataRedesignPackageViewModel,
    callbacks: (ShortDataRedesignPackageFlow) -> Unit,
    onExpandableTextClicked: (String) -> Unit = {}

) {
    // A default state built on each composition and handed to observeState with the view model;
    // every read below goes through state.value with null checks.
    val initialState = ShortDataRedesignPackageState()
    watchEvents(viewModel, callbacks)
    val state = observeState(viewModel, initialState)

    // A single BadgeItem carrying the theme background colour, passed as the outer column's
    // background despite its name.
    val detailTagModel = arrayListOf(
        BadgeItem(
            ThemeHolder.theme.colors.background
        )
    )

    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        background = detailTagModel,
        padding = PaddingValues(all = Dimens.contentSpacing)
    ) {
        // Traversal order: header, scrollable content, footer
        SimpleHeader(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 1f
            },
            props = SimpleHeaderProps(
                titleText = state.value?.packageInfo?.title,
                descriptionText = state.value?.packageInfo?.durationText,
                descriptionIcon = ButtonIcon(R.drawable.details_page_clock_icon),
                endIcon = ButtonIcon(R.drawable.sr_close_icon),
                tagText = state.value?.packageInfo?.detailTagModel?.tagText,
                tagTextColor = state.value?.packageInfo?.detailTagModel?.tagTextColor?.let {
                    // Tag colours are wrapped only when present, so a missing tag colour stays
                    // null instead of becoming a default ColorValue.
                    ColorValue(
                        it
                    )
                },
                tagBackgroundColor = state.value?.packageInfo?.detailTagModel?.tagBackgroundColor?.let {
                    ColorValue(
                        it
                    )
                },
            ),
            onCloseClick = { viewModel.closeAction() },
            onBackClick = { viewModel.closeAction() }
        )

        // weight(1f) lets the scrolling body take the height left between the header and the
        // footer, so the footer stays visible while the content scrolls.
        RADDColumn(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 2f
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            padding = PaddingValues(horizontal = Dimens.screenPadding),
            spacing = Dimens.sectionSpacing
        ) {
            if (state.value?.activationResultModel == null) {
                showMainContent(
                    state = state.value,
                    model = viewModel,
                    onExpandableTextClicked
                )
            } else {
                RADDBox(
                    padding = PaddingValues(horizontal = Dimens.sectionSpacing)
                ) {
                    ActivationResultUtils.SetActivationResult(state.value?.activationResultModel)
                }
            }
        }

        if(state.value?.activationResultModel == null) {
            showFooter(state.value, viewModel)
        }else{
            showActivationResultFooter(
                state = state.value,
                model = viewModel
            )
        }
    }

    // Emitted after the column; a null state or null loading flag counts as not loading.
    PrimitiveLoader(isRutelyLoading = state.value?.loading ?: false)

}

@Composable
private fun showMainContent(
    state: ShortDataRedesignPackageState?,
    model: ShortDataRedesignPackageViewModel,
    onExpandableTextClicked: (String) -> Unit = {}
) {
    RADDColumn(
        spacing = Dimens.contentSpacing
    ) {
        // The HTML description is skipped when it is null or empty; the empty-string fallback
        // below only satisfies the non-null parameter.
        if(!state?.packageInfo?.longDescription.isNullOrEmpty()) {
            HtmlText(
                html = state?.packageInfo?.longDescription ?: "",
                modifier = Modifier.fillMaxWidth(),
                textStyle = Typography.body.textStyle,
                color = ThemeHolder.theme.colors.basicText.value,
                textAlign = TextAlign.Left
            )
        }

        RADDColumn {
            showOptionsListTitle(
                optionsListTitle = state
                    ?.packageInfo
                    ?.activationMethod
                    ?.shortPackageMethod
                    ?.optionsListTitle
            )
            // Computed once per composition and used to disable the option list while the package
            // is active.
            val isPackageActive = state?.packageState == KmmFooterState.PackageActive

            // With no state the selected index falls back to -1, meaning no option is selected.
            SolriToSection(
                list = state?.packagesOptions,
                selectedIndex = state?.selectedPackageIndex ?: -1,
                onOptionSelectedIndex = { idx ->
                    if (state?.packageState != KmmFooterState.PackageActive) {
                        model.onOptionClicked(idx)
                    }
                },
                disabled = isPackageActive,
                paddingValues = PaddingValues(vertical = Dimens.contentSpacing)
            )
        }
    }

    RADDColumn(
        spacing = Dimens.contentSpacing
    ) {
        // Index -1 means nothing is chosen, so the main package's details are shown; otherwise the
        // selected option's details are used. In this branch state is known to be non-null,
        // because a null state fails the comparison with -1.
        val details = if (state?.selectedPackageIndex == -1) {
            state.packageInfo?.details
        } else {
            // getOrNull returns null for an index outside the list, so an out-of-range selection
            // simply hides the card.
            state?.packagesOptions?.getOrNull(state?.selectedPackageIndex ?: -1)?.details
        }

        if (!details.isNullOrEmpty()) {
            ExpandableCard(
                titleLabel = DSQApplication.context().getString(R.string.see_more),
                content = details,
                onUriClick = onExpandableTextClicked
            )
        }

        // The award row appears only when the package has an award model.
        state?.packageInfo?.awardModel?.let {
            showAwardModel(
                model = it
            )
        }

        // A fixed 24dp gap at the end of the scrolling content.
        Spacer(
            modifier = Modifier.height(24.dp)
        )
    }
}

@Composable
private fun showOptionsListTitle(optionsListTitle: String? = null) {
    // A null or empty title draws nothing.
    optionsListTitle?.let {
        if (it.isNotEmpty()) {
            RADDBox(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = it,
                    color = ThemeHolder.theme.colors.basicText.value,
                    style = Typography.body.textStyle,
                )
            }
        }
    }
}

@Composable
private fun showAwardModel(
    model: KmmAwardModel
) {

    // mergeDescendants merges the image and the text into one accessibility node, so they are
    // announced together.
    RADDRow(
        modifier = Modifier.wrapContentHeight().semantics(mergeDescendants = true) {
        },
        spacing = 16.dp,
        verticalAlignment = Alignment.CenterVertically
    ) {

        val awardImagePath = model.awardImagePath
        // The image and the text are each optional; with both null the row is empty.
        if (awardImagePath != null) {
            // The stored path is turned into a URL by ImageLoader and drawn at a fixed 32dp by
            // 60dp.
            drawImage(
                source = ButtonIcon(ImageLoader.getImageUrl(awardImagePath)),
                modifier = Modifier.width(32.dp).height(60.dp)
            )
        }

        val awardDescription = model.awardDescription
        if (awardDescription != null) {
            Text(
                text = awardDescription,
                color = ThemeHolder.theme.colors.basicTextRecessive.value,
                textDecoration = null,
                style = Typography.body.textStyle
            )
        }

    }

}

@Composable
private fun showFooter(
    state: ShortDataRedesignPackageState?,
    model: ShortDataRedesignPackageViewModel
) {
    // The same index is used by getButtonText; a null state gives -1.
    val index = state?.selectedPackageIndex ?: -1
    val mainPrice = if(state?.packageInfo != null){
        state.packageInfo?.price
    }else{
        null
    }
    // A missing option list or an out-of-range index gives 0.0. For example, index 3 in a two-item
    // list gives 0.0, so getButtonText picks the free label.
    val packageOptionPrice = if(state?.packagesOptions != null) {
        state.packagesOptions?.getOrNull(state.selectedPackageIndex)?.price ?: 0.0
    }else{
        0.0
    }


    val detailsText = getButtonText(
        index = index,
        mainPackagePrice = mainPrice,
        packageOptionPrice = packageOptionPrice
    )

    // The price shown follows the same choice as the details card: the main price at index -1,
    // otherwise the selected option's price.
    val priceText = if(state != null && state.selectedPackageIndex == -1){
        state.packageInfo?.price
    }else{
        state?.packagesOptions?.getOrNull(
            state.selectedPackageIndex
        )?.price
    }
    // A null or zero price shows the free text. Otherwise the price is formatted with the Italian
    // locale, so 3.5 becomes "3,50" before it is inserted into the price string resource. The
    // leading space separates it from detailsText.
    val priceTextInFooter = if(priceText == 0.0 || priceText == null){
        " "+ DSQApplication.context().getString(gr.dorvovik.whatsup.R.string.free_text_caps)
    }else{
        " " + DSQApplication.context().getString(
            gr.dorvovik.whatsup.R.string.shortdata_package_details_button_price,
            String.format(Locale.ITALIAN, "%.2f", priceText)
        )
    }
    // The label text is appended unstyled, and only the price part gets the body span style.
    val footerTitle = buildAnnotatedString {
        append(detailsText)

        withStyle(Typography.body.textStyle.toSpanStyle()) {
            append(priceTextInFooter)
        }

    }

    val primaryButtonModel = ButtonElements(
        annotatedButtonText = footerTitle
    )
    StickyFooter(
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        eligibilityState = StorePackageHelper.toFooterState(state?.packageState),
        descriptionSectionElements = BasicDescriptionSectionElements(
            descriptionText = getTextBasedOnStateStatuses(state)
        ),
        buttonElements = primaryButtonModel,
        secondButtonElements = getTertiaryButton(
            state = state,
        ),
        onMainButtonClicked = { model.onActivationButtonClicked() },
        buttonSecondaryOnClick = {
            if (state?.balanceExtension == KmmBalanceExtensionEnum.BalanceBoost) {
                model.onAddonServiceClicked()
            } else {
                model.onBalanceRenewClicked()
            }
        },
    )
}

private fun getButtonText(
    index: Int,
    mainPackagePrice: Double?,
    packageOptionPrice: Double?
): String {

    // Branches are tested in order. A null main price at index -1 is not equal to 0.0, so it falls
    // through to the "none selected" label rather than the free one.
    return when {

        index == -1 && mainPackagePrice == 0.0 ->
            DSQApplication.context().getString(R.string.webservice_package_details_button_free)

        index == -1 && mainPackagePrice != 0.0 -> {
            DSQApplication.context()
                .getString(R.string.shortdata_package_details_button_none_selected)
        }

        // A selected option priced at 0.0 gets the same free label as a free main package.
        index != -1 && packageOptionPrice == 0.0 ->
            DSQApplication.context().getString(R.string.webservice_package_details_button_free)

        else -> DSQApplication.context()
            .getString(R.string.shortdata_package_details_button_selected)
    }
}

@Composable
private fun getTertiaryButton(
    state: ShortDataRedesignPackageState?,
): ButtonElements? {
    // Only the two balance-extension cases produce a secondary button; None or a null state
    // returns null.
    when(state?.balanceExtension){

        KmmBalanceExtensionEnum.BalanceRenew -> {
            return ButtonElements(
                buttonText = DSQApplication.context().getString(
                    R.string.webservice_package_details_balance_renew
                ),
                buttonType = ButtonVariant.Tertiary,
                buttonStartIcon = ButtonIcon(
                    R.drawable.lucide_plus
                )
            )
        }

        KmmBalanceExtensionEnum.BalanceBoost -> {
            // The BalanceBoost label comes from the service addon config and is empty when that
            // config is null.
            val services = AppConfigStore.getInstance().getServiceAddonConfig()
            return ButtonElements(
                buttonText = services?.containerButtonText ?: "",
                buttonType = ButtonVariant.Tertiary,
                buttonStartIcon = ButtonIcon(
                    R.drawable.lucide_plus
                )
            )
        }
        else -> return null
    }
}

@Composable
private fun getTextBasedOnStateStatuses(
    state: ShortDataRedesignPackageState?,
): String? {

    // The footer description depends on balanceExtension; a null state reaches the else branch and
    // yields null.
    return when (state?.balanceExtension) {

        KmmBalanceExtensionEnum.None -> {
            // Inside this branch state is non-null because the subject matched a non-null enum
            // value. An active package with no footer text falls back to the "package activated"
            // string.
            if(state.packageState == KmmFooterState.PackageActive && state.footerDescriptionText == null){
                DSQApplication.context().getString(
                    R.string.webservice_package_details_package_activated
                )
            }else {
                state.footerDescriptionText
            }
        }
        // BalanceRenew always shows a fixed default description and ignores footerDescriptionText.
        KmmBalanceExtensionEnum.BalanceRenew -> DSQApplication.context().getString(
            R.string.in_package_balance_renew_default_description
        )
        KmmBalanceExtensionEnum.BalanceBoost -> {
            val services = AppConfigStore.getInstance().getServiceAddonConfig()
            // An empty string is shown when the addon config is null.
            services?.containerDescription ?: ""
        }
        else -> state?.footerDescriptionText
    }
}

@Composable
private fun showActivationResultFooter(
    state: ShortDataRedesignPackageState?,
    model: ShortDataRedesignPackageViewModel
) {
    // Maps the result model's state through ActivationResultUtils.toState, and falls back to
    // ActivationResult.NONE when any part is null.
    val footerButton = state?.activationResultModel?.activationResultState?.let {
        ActivationResultUtils.toState(it)
    }

    StickyFooterViewUtils.GetBasicActivationResultFooter(
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        activationResultState = footerButton ?: ActivationResult.NONE,
        successText = DSQApplication.context()
            ?.getString(R.string.activation_result_success_button_text),
        failureText = DSQApplication.context()
            ?.getString(R.string.activation_result_error_button_text),
        primaryAction = { model.closeAction() },
        secondaryAction = { model.closeAction() },
    )
}
