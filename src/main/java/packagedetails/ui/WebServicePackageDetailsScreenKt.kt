/*
 * Builds the package-details screen as Compose UI driven by a WebServicePackageViewModel: a
 * header, a scrolling body and a sticky footer stacked in one column, with a loading overlay added
 * after it. State is read from the holder returned by observeState, and one remembered switchOn
 * flag is shared between the body's recurring switch and the footer. The switch writes the flag,
 * and the footer reads it to choose its button and description text. Whether activationResultModel
 * is null decides both the body and the footer, so the body's content and the activation-result
 * view never show together. User actions are forwarded to view-model methods, and links in the
 * expandable card go to linkClicked.
 */
package packagedetails.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.watchEvents
import gr.dorvovik.whatsup.observeState
import gr.valdato.kmmsharedmodule.db.models.store.KmmAwardModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmCountryModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageBundleModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmSwitchStateEnum
import gr.valdato.kmmsharedmodule.logic.store.webService.WebServicePackageFlow
import gr.valdato.kmmsharedmodule.logic.store.webService.WebServicePackageState
import gr.valdato.kmmsharedmodule.logic.store.webService.WebServicePackageViewModel
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils
import app.designSystem.typography.ThemeHolder
import app.dialog.ExpandableCard
import app.dialog.HtmlText
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.theme2.Typography
import app.switchlayout.SwitchState
import app.solrito.bundlesLayout
import radd.atoms.ButtonIcon
import radd.atoms.drawImage
import app.solrito.BundlesProperties
import bundles.bundleRow
import app.ui.button2.ButtonVariant
import app.dialog.PrimitiveLoader
import app.config.AppConfigStore
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.ui.elements.StickyFooterViewUtils
import headers.SimpleHeader
import headers.SimpleHeaderProps
import redirection.RedirectionBanner
import redirection.RedirectionBannerProps
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.switchlayout.SwitchLayout
import ui.textlist.TextListContainer
import ui.textlist.TextListProps
import app.theme2.Dimens
import app.util3.ImageLoader
import app.util3.StorePackageHelper
import java.util.Locale

@Composable
fun BasicPackageDetailsScreen(
    viewModel: WebServicePackageViewModel,
    callbacks: (WebServicePackageFlow) -> Unit,
    linkClicked: (String) -> Unit,
) {
    val state = WebServicePackageState()
    viewModel.watchEvents(callbacks)

    // Every read below goes through stateHolder.value, which may be null, so each access is
    // null-safe and falls back to null, false or an empty string.
    val stateHolder = viewModel.observeState(state)

    // Remembered across recompositions so the recurring choice survives redraws. MainContent
    // writes it from the switch and FooterContent reads it as its isRecurring argument.
    val switchOn = remember { mutableStateOf(false) }

    var background = arrayListOf(BadgeItem(ThemeHolder.theme.colors.background))
    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        background = background,
        padding = PaddingValues(top = 24.dp),
        cornerRadii = CornerRadii(0.dp),
    ) {

        // Back and close both call onBackPressed. Traversal indexes 1, 2 and 3 on the header, body
        // and footer make screen readers visit them in that order.
        SimpleHeader(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 1f
            },
            props = SimpleHeaderProps(
                titleText = stateHolder.value?.storePackageModel?.title,
                descriptionText = stateHolder.value?.storePackageModel?.durationText,
                descriptionIcon = ButtonIcon(R.drawable.details_page_clock_icon),
                endIcon = ButtonIcon(R.drawable.sr_close_icon),
                tagText = stateHolder.value?.storePackageModel?.detailTagModel?.tagText,
                tagTextColor = stateHolder.value?.storePackageModel?.detailTagModel?.tagTextColor?.let {
                    ColorValue(
                        it
                    )
                },
                tagBackgroundColor = stateHolder.value?.storePackageModel?.detailTagModel?.tagBackgroundColor?.let {
                    ColorValue(
                        it
                    )
                },
            ),
            onBackClick = {
                viewModel.onBackPressed()
            },
            onCloseClick = {
                viewModel.onBackPressed()
            }
        )

        // weight(1f) gives the scrolling body the height left between the header and footer, so
        // the footer stays at the bottom while the body scrolls.
        RADDColumn(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 2f
                },
            padding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no activation result the normal details are shown. Once a result exists, the
            // body shows only that result.
            if (stateHolder.value?.activationResultModel == null) {
                MainContent(stateHolder.value, viewModel, switchOn, linkClicked)
            } else {
                RADDBox(
                    padding = PaddingValues(Dimens.mediumPadding)
                ) {
                    ActivationResultUtils.SetActivationResult(stateHolder.value?.activationResultModel)
                }
            }
        }

        // Uses the same test as the body so the footer always matches it: the normal action footer
        // or the result footer.
        if (stateHolder.value?.activationResultModel == null) {
            FooterContent(switchOn.value, stateHolder.value, viewModel)
        } else {
            ActivationResultFooter(stateHolder.value, viewModel)
        }
    }

    // A null state or a null loading flag counts as not loading. The loader is emitted after the
    // column, outside it.
    val isLoading = stateHolder.value?.loading ?: false
    PrimitiveLoader(isLoading)
}

/**
 * Footer shown after an activation attempt. Both its actions go back through onBackPressed.
 */
@Composable
private fun ActivationResultFooter(
    state: WebServicePackageState?,
    viewModel: WebServicePackageViewModel,
) {
    // Null when there is no result model or no result state; the call below then falls back to
    // ActivationResult.NONE.
    val activationResult =
        state?.activationResultModel?.activationResultState?.let { ActivationResultUtils.toState(it) }
    StickyFooterViewUtils.GetBasicActivationResultFooter(
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        activationResultState = activationResult ?: ActivationResult.NONE,
        successText = DSQApplication.getAppContext()?.getString(R.string.activation_result_success_button_text),
        failureText = DSQApplication.getAppContext()?.getString(R.string.activation_result_error_button_text),
        primaryAction = {
            viewModel.onBackPressed()
        }, secondaryAction = {
            viewModel.onBackPressed()
        }
    )
}

/**
 * One award row: the image is drawn only when awardImagePath is present, at 32 by 60 dp, and the
 * text only when awardDescription is present. Merged semantics let a screen reader read the row as
 * one item.
 */
@Composable
private fun SetAwardModel(
    it: KmmAwardModel
) {
    RADDRow(
        modifier = Modifier
            .wrapContentHeight()
            .semantics(mergeDescendants = true) {},
        spacing = 16.dp,
        verticalAlignment = Alignment.CenterVertically
    ) {
        it.awardImagePath?.let { path ->
            drawImage(
                ButtonIcon(ImageLoader.getImageUrl(path)),
                modifier = Modifier
                    .width(32.dp)
                    .height(60.dp)
            )
        }

        it.awardDescription?.let { text ->
            Text(
                text = text,
                color = ThemeHolder.theme.colors.basicText.value,
                style = Typography.body.textStyle
            )
        }
    }
}

/**
 * Maps the shared switch state to the switch widget's state. CANNOTREGISTER and OTHERACTIVATED
 * both become SWITCHCANNOTBECHECKED, and null or any value not listed falls back to SWITCHNORMAL.
 */
private fun switchUiState(recurringState: KmmSwitchStateEnum?): SwitchState = when (recurringState) {
    KmmSwitchStateEnum.ALREADYACTIVATED -> SwitchState.SWITCHCANNOTUNCHECK
    KmmSwitchStateEnum.DISABLED -> SwitchState.SWITCHDISABLED
    KmmSwitchStateEnum.CANACTIVATE -> SwitchState.SWITCHNORMAL
    KmmSwitchStateEnum.CANNOTREGISTER -> SwitchState.SWITCHCANNOTBECHECKED
    KmmSwitchStateEnum.OTHERACTIVATED -> SwitchState.SWITCHCANNOTBECHECKED
    KmmSwitchStateEnum.ACTIVATED -> SwitchState.SWITCHALREADYCHECKED
    else -> SwitchState.SWITCHNORMAL
}

/**
 * Builds the main button label: the button text, then a space and a free or price label in the
 * label span style. Example: price 4.5, not free, not recurring gives the paid button text
 * followed by the price string filled with "4,50".
 */
@Composable
private fun buildPackageDetailsButtonText(
    isFree: Boolean = false,
    price: Double?,
    isRecurring: Boolean,
): AnnotatedString {
    return buildAnnotatedString {

        // Main button text and the free/paid label that follows it
        var freeOrPaidLabel: String = ""
        // A price of exactly 0.0 or no price at all is treated as free even when isFree is false.
        if (isFree || price == 0.0 || price == null) {
            append(DSQApplication.getAppContext().getString(R.string.webservice_package_details_button_free))
            freeOrPaidLabel = DSQApplication.getAppContext().getString(R.string.free_text_caps)
        } else {
            append(DSQApplication.getAppContext().getString(R.string.webservice_package_details_button))
            // isRecurring here is the switch value passed down through FooterContent and
            // getMainButton, so turning the switch on picks the recurring price string.
            if (!isRecurring) {
                freeOrPaidLabel = DSQApplication.getAppContext().getString(
                    R.string.webservice_package_details_button_price,
                    "%.2f".format(Locale.ITALIAN, price)
                )
            } else {
                freeOrPaidLabel = DSQApplication.getAppContext().getString(
                    R.string.webservice_package_details_button_price_recurring,
                    "%.2f".format(Locale.ITALIAN, price)
                )
            }
        }

        // Separate style for the free/paid label
        withStyle(Typography.label.textStyle.toSpanStyle()) {
            // The leading space separates the label from the button text appended before it.
            append(" $freeOrPaidLabel")
        }
    }
}

/**
 * Only the first bundle is inspected. If it has more than one value, the whole list goes to
 * bundlesLayout; otherwise its first value becomes a single bundleRow. An empty list or an empty
 * valuesList draws nothing. Its only caller here passes lists of at most one bundle.
 */
@Composable
private fun SetOneTypeOfBundles(
    it: ArrayList<KmmPackageBundleModel>,
    countriesList: ArrayList<KmmCountryModel>?
) {

    if (it.isNotEmpty()) {

        it.firstOrNull()?.let { bundle ->

            if (bundle.valuesList.size > 1) {

                bundlesLayout(
                    bundles = it,
                    countries = countriesList,
                    style = BundlesProperties()
                )

            } else {

                bundle.valuesList.firstOrNull()?.let { valueListModel ->
                    bundleRow(
                        icon = ImageLoader.getImageUrl(bundle.icon.orEmpty()),
                        title = valueListModel.value,
                        subtitle = valueListModel.detailsValueDescription,
                        description = valueListModel.detailsSecondDescription,
                        isUnlimited = valueListModel.isUnlimited,
                        countryList = countriesList,
                    )
                }
            }
        }
    }
}

/**
 * Sticky footer for the normal, no-result case. The button text and description depend on the
 * switch value passed as isRecurring. The second button exists only for the two balance-extension
 * kinds.
 */
@Composable
private fun FooterContent(
    isRecurring: Boolean = false,
    state: WebServicePackageState?,
    viewModel: WebServicePackageViewModel,
) {

    // A custom webservice button title wins over the built free or price text.
    var mainButton = getMainButton(state, isRecurring)

    val description = getTextBasedOnStateStatuses(state, isRecurring)

    val tertiaryButton: ButtonElements? = getTertiaryButton(state)

    // StorePackageHelper converts the package state into the footer's eligibility state.
    val uiState = StorePackageHelper.toFooterState(state?.packageState)

    StickyFooter(
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        eligibilityState = uiState,
        descriptionSectionElements = BasicDescriptionSectionElements(
            descriptionText = description
        ),
        buttonElements = mainButton,
        secondButtonElements = tertiaryButton,
        onMainButtonClicked = {
            viewModel.onPackageActivationClicked()
        }, buttonSecondaryOnClick = {
            when (state?.balanceExtension) {
                // Only BalanceBoost goes to the boost handler. Every other value, including null,
                // calls onBalanceExtensionClicked.
                KmmBalanceExtensionEnum.BalanceBoost -> {
                    viewModel.onBalanceBoostClicked()
                }

                else ->
                    viewModel.onBalanceExtensionClicked()
            }
        }
    )
}

/**
 * Body of the details page, laid out top to bottom in this order: the HTML long description, then
 * bundles or detail lists, the redirection banner, the recurring switch, the "see more" card, the
 * award row, and a 24 dp bottom spacer.
 */
@Composable
private fun MainContent(
    state: WebServicePackageState?,
    viewModel: WebServicePackageViewModel,
    switchOn: MutableState<Boolean>,
    linkClicked: (String) -> Unit = {},

    ) {
    RADDColumn(
        spacing = Dimens.contentSpacing,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The HTML description is drawn only when it is non-empty.
        if (state?.storePackageModel?.longDescription.isNullOrEmpty().not()) {
            HtmlText(
                html = state?.storePackageModel?.longDescription ?: "",
                modifier = Modifier.fillMaxWidth(),
                textStyle = Typography.body.textStyle,
                color = ThemeHolder.theme.colors.basicText.value,
                textAlign = TextAlign.Start
            )
        }

        // Bundles take priority: detail lists are shown only when there are no bundles.
        if (!state?.storePackageModel?.bundles.isNullOrEmpty()) {

            // Copies into ArrayList because SetBundlesContents and the bundle layouts take
            // ArrayList parameters. The countries list is copied the same way when present.
            ArrayList(state?.storePackageModel?.bundles ?: emptyList()).let { bundles ->

                val countriesList =
                    state?.storePackageModel?.countriesList?.let { ArrayList(it) }

                SetBundlesContents(bundles, countriesList)
            }

        } else {
            // Each detail list becomes its own titled text list, in the order given.
            if (!state?.storePackageModel?.detailsLists.isNullOrEmpty()) {
                state?.storePackageModel?.detailsLists?.forEach { detail ->

                    TextListContainer(
                        text = detail.listDescription, listProps = TextListProps(
                            items = ArrayList(detail.listDetails)
                        )
                    )
                }
            }
        }

        // Shown only when a redirection package exists. A click passes its id, or an empty string
        // when the id is null.
        if (state?.storePackageModel?.redirectionPackage != null) {
            RedirectionBanner(
                RedirectionBannerProps(
                    arrayListOf(BadgeItem(ColorValue(4281794502L))),
                    arrayListOf(BadgeItem(ThemeHolder.theme.colors.basicStroke)),
                    state.storePackageModel?.redirectionPackage?.iconUrl,
                    state.storePackageModel?.redirectionPackage?.description
                ),
                onClick = {
                    viewModel.onRedirectionPackageBannerClicked(state.storePackageModel?.redirectionPackage?.redirectionPackageId.orEmpty())
                }
            )
        }

        // The recurring switch appears only for recurring packages, so switchOn can change only
        // while it is shown.
        if (state?.isRecurring == true) {
            val switchClicked: (Boolean) -> Unit = {
                // The switch keeps its position when another or the same package is already active
                if (state?.switchState != KmmSwitchStateEnum.OTHERACTIVATED && state?.switchState != KmmSwitchStateEnum.ALREADYACTIVATED) {
                    // The view model is told about every toggle even when the local value is left
                    // unchanged.
                    switchOn.value = it
                }
                viewModel.onUpdateRecurringSelection(it)
            }

            SwitchLayout(
                modifier = Modifier
                    .fillMaxWidth(),
                title = DSQApplication.getAppContext().getString(R.string.webservice_package_details_recurring_title),
                subtitle = state?.switchLayoutGift,
                icon = ButtonIcon(R.drawable.sr_gift_icon),
                switchState = switchUiState(state.switchState),
                onSwitchState = switchClicked
            )
        }

        // The expandable card is always shown; with no details its content is an empty string.
        val title = DSQApplication.getAppContext().getString(R.string.see_more)
        val description = state?.storePackageModel?.details ?: ""
        ExpandableCard(
            titleLabel = title,
            content = description,
            onUriClick = linkClicked,
        )

        state?.storePackageModel?.awardModel?.let {
            SetAwardModel(it)
        }

        Spacer(
            modifier = Modifier
                .height(24.dp)
        )
    }
}

/**
 * Returns plain text when activationMethod.webservice.buttonTitle is non-null and non-empty.
 * Otherwise it returns annotated free or price text built from isFree, price and the switch value.
 */
@Composable
private fun getMainButton(
    state: WebServicePackageState?,
    isRecurring: Boolean = false
): ButtonElements {
    val customActivationButtonTitle = state?.storePackageModel?.activationMethod?.webservice?.buttonTitle

    val mainButton = if (customActivationButtonTitle != null && customActivationButtonTitle.isNotEmpty()) {
        ButtonElements(
            buttonText = customActivationButtonTitle
        )
    } else {
        // isFree counts only when it is explicitly true; null is treated as not free.
        val freeJS = state?.storePackageModel?.isFree == true
        val price = state?.storePackageModel?.price

        ButtonElements(
            annotatedButtonText = buildPackageDetailsButtonText(
                isFree = freeJS,
                price = price,
                isRecurring = isRecurring
            )
        )
    }
    return mainButton
}

/**
 * A tertiary button with a plus icon is built only for BalanceRenew or BalanceBoost. Any other
 * value, including null, returns null, so no second button elements reach the footer.
 */
@Composable
private fun getTertiaryButton(state: WebServicePackageState?) =
    when (state?.balanceExtension) {

        KmmBalanceExtensionEnum.BalanceRenew -> {
            val buttonText = DSQApplication.getAppContext().getString(R.string.webservice_package_details_balance_renew)

            ButtonElements(
                buttonText = buttonText,
                buttonStartIcon = ButtonIcon(R.drawable.lucide_plus),
                buttonType = ButtonVariant.Tertiary,
            )
        }

        KmmBalanceExtensionEnum.BalanceBoost -> {
            // The BalanceBoost label comes from the service add-on config, and is empty when the
            // config or its text is missing.
            val configuration = AppConfigStore.getInstance().getServiceAddonConfig()
            val buttonText = configuration?.containerButtonText ?: ""

            ButtonElements(
                buttonText = buttonText, buttonStartIcon = ButtonIcon(R.drawable.lucide_plus), buttonType = ButtonVariant.Tertiary
            )
        }

        else -> {
            null
        }
    }

/**
 * Chooses the footer description, falling back to the state's descriptionMessage. BalanceBoost
 * text comes from the add-on config, and BalanceRenew uses a fixed string.
 */
@Composable
private fun getTextBasedOnStateStatuses(
    state: WebServicePackageState?,
    isRecurring: Boolean = false
): String? =

    when (state?.balanceExtension) {
        KmmBalanceExtensionEnum.BalanceRenew -> {
            DSQApplication.getAppContext().getString(R.string.in_package_balance_renew_default_description)
        }

        KmmBalanceExtensionEnum.BalanceBoost -> {
            AppConfigStore.getInstance().getServiceAddonConfig()?.containerDescription ?: ""
        }

        KmmBalanceExtensionEnum.None -> {
            // Checks run in this order for an active package. If the package is recurring and the
            // switch is on, the recurring-activated text is used. If the switch is off and there
            // is no message, the plain activated text is used. Otherwise descriptionMessage, which
            // may be null, is used.
            if(state?.packageState == KmmFooterState.PackageActive && state.isRecurring && isRecurring) DSQApplication.getAppContext().getString(R.string.webservice_package_details_recurring_package_activated)
            else if(state?.packageState == KmmFooterState.PackageActive && state.descriptionMessage == null) DSQApplication.getAppContext().getString(R.string.webservice_package_details_package_activated)
            else state?.descriptionMessage
        }

        else -> {
            // A null balanceExtension, or any value not handled above, also ends here.
            state?.descriptionMessage
        }
    }
/**
 * Two or more bundles go straight to bundlesLayout. Zero or one bundle goes to
 * SetOneTypeOfBundles, which draws nothing for an empty list.
 */
@Composable
fun SetBundlesContents(
    bundles: ArrayList<KmmPackageBundleModel>,
    countries: ArrayList<KmmCountryModel>? = null
) {
    if (bundles.size > 1) {
        bundlesLayout(
            bundles = bundles,
            countries = countries,
            style = BundlesProperties()
        )
    } else {
        SetOneTypeOfBundles(
            it = bundles, countries
        )
    }
}
