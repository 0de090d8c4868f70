/*
 * Builds the geolocation package screen in Jetpack Compose from one RalsatecStates snapshot that
 * GeolocationScreen observes on GeolocationViewModel; events go to the caller through watchEvents.
 * The snapshot feeds a header, an FAQ row, scrolling content, a sticky footer, a consent bottom
 * sheet, a dialog and a loader. Every user action is sent back to the view model, which is
 * expected to publish a new state that drives the next recomposition. The footer is assembled by
 * pure helper functions that map the pair (LocationConsentState nextAction, TagOfferState
 * offerStatus) to optional buttons and a banner, and a null result leaves that footer slot empty.
 * Accessibility order is fixed by traversalIndex values 1 to 4 on the header, FAQ, content and
 * footer groups.
 */
package ralsatec.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import ui.stepitem.StepItemAccessibilityProps
import ui.stepitem.StepItemProps
import app.choices.LocationConsentState
import app.choices.TagOfferState
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import radd.atoms.ButtonStyles.ButtonDefaults
import radd.atoms.ButtonIcon
import radd.atoms.IconSource
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.designSystem.typography.DialogType
import app.shadow.PaddingValues
import app.dialog.HtmlText
import app.dialog.PrimitiveLoader
import app.dialog.TextAndImageRow
import app.dialog.TextAndImageRowProps
import app.dialog.TextAndImageRowStyleProps
import app.dialog.WuDialog
import app.theme2.Dimens
import app.theme2.Typography
import app.modifiers.rippleClickable
import app.util3.AppUtils
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import ui.props.TextProps
import app.solrito.bundlesSection
import app.ui.button2.ButtonVariant
import app.ui.button2.ComposeButton
import geolocation.ConsentAction
import geolocation.DialogKind
import geolocation.DialogStates
import geolocation.RalsatecStates
import geolocation.GeolocationViewModel
import ralsatec.header.RalsatecHeader
import ralsatec.header.RalsatecHeaderProps
import ralsatec.header.RalsatecHeaderStyleProps
import obsavan.RalsatecBottomSheet
import obsavan.RalsatecBottomSheetProps
import wu.StepsList
import app.shadow.BadgeItem
import app.ui.elements.ButtonElements
import app.ui.elements.EligibilityState
import app.ui.elements.StickyFooter
import app.ui.elements.StickyFooterProperties
import app.ui.elements.BasicDescriptionSectionElements

/**
 * The three step templates resolve their strings through DSQApplication.getContext() once, when
 * these top-level values are first initialized; StepsSection only copies them with a new
 * isStepActive flag, so their text is fixed after that first use.
 */
private val stepOneCircle =
    StepItemProps(stepNumber = "1", stepDescription = DSQApplication.getContext()
        .getString(R.string.consent_circle_text), activeStepIcon = IconSource(
        drawableRes = R.drawable.wutsapia_active_icon,
    ), stepAccessibilityProps = StepItemAccessibilityProps(
        stepContentDescription = DSQApplication.getContext()
            .getString(R.string.ralsatec_step1_content_description),
        activeContainerText = ", " + DSQApplication.getContext()
            ?.getString(R.string.ralsatec_step_active),
        inactiveContainerText = ", " + DSQApplication.getContext()
            ?.getString(R.string.ralsatec_step_not_active)
    )
    )

private val stepTwoCircle =
    StepItemProps(stepNumber = "2", stepDescription = DSQApplication.getContext()
        .getString(R.string.location_circle_text), activeStepIcon = IconSource(
        drawableRes = R.drawable.wutsapia_active_icon,
    ), stepAccessibilityProps = StepItemAccessibilityProps(
        stepContentDescription = DSQApplication.getContext()
            .getString(R.string.ralsatec_step2_content_description),
        activeContainerText = ", " + DSQApplication.getContext()
            ?.getString(R.string.ralsatec_step_active),
        inactiveContainerText = ", " + DSQApplication.getContext()
            ?.getString(R.string.ralsatec_step_not_active)
    )
    )

private val stepThreeCircle =
    StepItemProps(stepNumber = "3", stepDescription = DSQApplication.getContext()
        .getString(R.string.gps_circle_text), activeStepIcon = IconSource(
        drawableRes = R.drawable.wutsapia_active_icon,
    ), stepAccessibilityProps = StepItemAccessibilityProps(
        stepContentDescription = DSQApplication.getContext()
            .getString(R.string.ralsatec_step3_content_description),
        activeContainerText = ", " + DSQApplication.getContext()
            ?.getString(R.string.ralsatec_step_active),
        inactiveContainerText = ", " + DSQApplication.getContext()
            ?.getString(R.string.ralsatec_step_not_active)
    )
    )

/**
 * Shows the consent bottom sheet and routes each of its callbacks to the view model: accept maps
 * to onConsentAccepted, close and toggle 1 map to dismissDialog, toggle 2 maps to
 * hideLocationServicesRequest, and toggle 3 maps to showLocationServicesRequest. isNothing and
 * isConsent preselect option 1 and option 2.
 */
@Composable
private fun ConsentBottomSheet(
    isWarning: Boolean,
    isNothing: Boolean = false,
    viewModel: GeolocationViewModel,
    isConsent: Boolean = false,
) {
    // The remembered MutableState is reassigned from isWarning on every recomposition, so the
    // sheet's visibility follows the view state, whatever value was stored in it since the
    // previous composition. The state object, not a plain Boolean, is what
    // RalsatecBottomSheetProps takes.
    val showBottomSheet = remember { mutableStateOf(false) }
    showBottomSheet.value = isWarning
    RalsatecBottomSheet(
        props = RalsatecBottomSheetProps(
            header = DSQApplication.getContext().getString(R.string.consent_bottomsheet_header),
            description = DSQApplication.getContext().getString(R.string.consent_bottomsheet_description),
            buttonText = DSQApplication.getContext().getString(R.string.consent_bottomsheet_button_text),
            option1 = DSQApplication.getContext().getString(R.string.consent_bottomsheet_option1),
            option2 = DSQApplication.getContext().getString(R.string.consent_bottomsheet_option2),
            visible = showBottomSheet,
            isOption1Checked = isNothing,
            isOption2Checked = isConsent,
        ),
        onAccept = {
            viewModel.onConsentAccepted()
        },
        onToggle1 = {
            viewModel.dismissDialog()
        },
        onToggle2 = {
            viewModel.hideLocationServicesRequest()
        },
        onToggle3 = {
            viewModel.showLocationServicesRequest()
        },
        onClose = {
            viewModel.dismissDialog()
        }
    )
}


/**
 * Shows WuDialog only when the dialog state has non-empty text; a null dialog or a null or empty
 * text renders nothing. Left button and dismiss both call resetDialogState.
 */
@Composable
private fun DialogView(
    dialog: DialogStates?,
    viewModel: GeolocationViewModel
) {
    dialog?.takeIf {
        it.text?.isNotEmpty() == true
    }?.let {
        WuDialog(
            type = DialogType.getDefault(),
            title = it.title ?: "",
            message = it.text ?: "",
            leftButtonText = it.leftButtonText.takeIf { _ -> it.rightButtonText != null },
            rightButtonText = it.rightButtonText ?: it.leftButtonText.orEmpty(),
            leftButtonClick = {
                viewModel.resetDialogState()
            },
            dismissRequest = {
                viewModel.resetDialogState()
            },
            rightButtonClick = {
                if (it.dialogKind == DialogKind.CONSENT_WARNING) viewModel.onConsentDeclined() else viewModel.resetDialogState()
            },
        )
    }
}

/**
 * Clickable FAQ row that opens the information list through the caller's onClick. The touch-target
 * minimum height keeps the row tappable even when its label is short.
 */
@Composable
private fun FAQSection(onClick: () -> Unit) {
    RADDRow(
        modifier = Modifier
            .defaultMinSize(minHeight = Dimens.touchTarget)
            .semantics {
                // Traversal index 2 places the FAQ row after the header (1) and before the main
                // content (3) and footer (4) for screen readers.
                isTraversalGroup = true
                traversalIndex = 2f
            },
        padding = PaddingValues(
            top = Dimens.screenPadding,
            horizontal = Dimens.screenPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A transparent ripple colour gives click handling without a visible tint over the row.
        TextAndImageRow(
            modifier = Modifier.rippleClickable(Color.Transparent, onClick = { onClick() }),
            props = TextAndImageRowProps(
                icon = IconSource(
                    drawableRes = R.drawable.faqs_latest_info_icon,
                    tint = DSQApplication.colors().basicText
                ),
                label = DSQApplication.getContext().getString(R.string.ralsatec_faq_button_text),
            ),
            styleProps = TextAndImageRowStyleProps(
                labelStyle = TextProps(
                    color = DSQApplication.colors().basicText,
                    typography = Typography.caption
                ),
                iconContainerPadding = PaddingValues(end = Dimens.iconPadding,
                start = Dimens.iconPadding),
            ),
        )
    }
}

/**
 * Screen entry point. It subscribes to events and state, then lays out the column and, after it,
 * the bottom sheet, dialog and loader, all driven by the same viewState.
 */
@Composable
@Suppress("LongMethod")
fun GeolocationScreen(
    viewModel: GeolocationViewModel,
    callbacks: (ConsentAction) -> Unit,
    onLocationMessage: (String) -> Unit = {},
) {

    // Events are forwarded to the caller's callbacks. Before the first emission the state starts
    // as a default RalsatecStates.
    viewModel.watchEvents(callbacks)
    // viewState is read through nullable access everywhere below, and each use supplies its own
    // fallback when a field is null.
    val viewState by viewModel.observeState(RalsatecStates())

    // While the consent sheet is open, the background column cannot take focus, so keyboard and
    // D-pad focus stay inside the sheet.
    val baseModifier =
        if (viewState?.showConsentBottomSheet == true) Modifier.focusProperties { canFocus = false } else Modifier

    val theme = arrayListOf(
        BadgeItem(DSQApplication.colors().basicBackground)
    )

    // With the sheet open, the column's descendants are merged and marked invisibleToUser, which
    // removes the whole background from the accessibility tree. With the sheet closed, semantics
    // are neither merged nor hidden.
    RADDColumn(
        modifier = baseModifier
            .fillMaxSize()
            .semantics(mergeDescendants = viewState?.showConsentBottomSheet == true) {
                if (viewState?.showConsentBottomSheet == true) {
                    invisibleToUser()
                }
            },
        background = theme,
        padding = PaddingValues(all = Dimens.contentSpacing),
    ) {
        RalsatecHeader(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 1f
            },
            props = RalsatecHeaderProps(
                title = viewState?.packageInfo?.title,
                icon = ButtonIcon(drawableRes = R.drawable.ralsatec_header_icon),
                isIconVisible = true,
                iconWidth = 44.dp,
                iconHeight = 44.dp,
                styleProps = RalsatecHeaderStyleProps(),
            ),
            onBackClick = {
                viewModel.onBackPressed()
            },
        )
        // The FAQ click asks the view model for the information list instead of navigating
        // directly.
        FAQSection(onClick = {
            viewModel.showInformationList()
        })
        // Only the middle content scrolls, and weight(1f) gives it the height left between the FAQ
        // row and the footer, so the header and footer stay in place.
        MainContent(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 3f
                },
            viewState = viewState,
            onMapButtonClick = {
                viewModel.onMapClick()
            },
            onLocationMessage = onLocationMessage,
        )
        SetFooter(viewState, viewModel)
    }
    // consentStatus is tri-state. A value of true checks option 2, false checks option 1, and null
    // checks neither, because isNothing uses == false and isConsent falls back to false.
    ConsentBottomSheet(
        isWarning = viewState?.showConsentBottomSheet ?: false,
        isNothing = viewState?.consentStatus == false,
        viewModel = viewModel,
        isConsent = viewState?.consentStatus ?: false,
    )
    DialogView(viewState?.dialogState, viewModel)
    // The loader shows only when loading is true; a null state counts as not loading.
    PrimitiveLoader(viewState?.loading ?: false)
}


/**
 * Scrollable body: optional HTML description, optional bundles, the map button and the consent
 * steps. Link taps in the HTML go to onLocationMessage with the tapped URI.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
private fun MainContent(
    modifier: Modifier = Modifier,
    viewState: RalsatecStates?,
    onMapButtonClick: () -> Unit = {},
    onLocationMessage: (String) -> Unit = {},
) {

    RADDColumn(
        modifier = modifier
            .fillMaxSize(),
        spacing = Dimens.contentSpacing,
        padding = PaddingValues(horizontal = Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The description is drawn only when it is non-empty and nextAction is not NOTHING. The
        // first condition being true proves viewState non-null, so the smart cast allows
        // viewState.nextAction without ?.
        if (viewState?.packageInfo?.longDescription
                ?.isNotEmpty() == true && viewState.nextAction != LocationConsentState.NOTHING
        ) {
            HtmlText(
                modifier = Modifier.fillMaxWidth(),
                html = viewState.packageInfo.longDescription ?: "",
                color = DSQApplication.colors().basicTextLink.color,
                textStyle = Typography.body.textStyle,
                onUrlClick = { uri -> onLocationMessage(uri) },
            )
        }
        // The bundles row is skipped when the list is null or empty. The list is copied into an
        // ArrayList for bundlesSection.
        if (!viewState?.packageInfo?.bundles.isNullOrEmpty()) {
            bundlesSection(
                bundles = ArrayList(viewState?.packageInfo?.bundles ?: emptyList()),
                countries = viewState?.packageInfo?.countriesList
                    ?.let { ArrayList(it) },
                isLarge = false
            )
        }
        // isVisible is true only when isEvent is exactly false, and RalsatecMapButton draws its
        // button only when isVisible is false. So isEvent false hides the button, and isEvent true
        // or null shows it.
        RalsatecMapButton(
            isVisible = viewState?.isEvent == false,
            onAction = onMapButtonClick,
        )
        // The steps are hidden once nextAction is NOTHING. With a null state, nextAction is null,
        // so the steps still show with every step inactive.
        if (viewState?.nextAction != LocationConsentState.NOTHING) {
            StepsSection(
                viewState?.step1Consent ?: false,
                viewState?.step2Location ?: false,
                viewState?.step3Gps ?: false
            )
        }
        Spacer(
            Modifier
                .weight(1f)
        )
    }
}


/**
 * Builds the sticky footer. Each helper gets nextAction and offerStatus with its own fallback, and
 * the main button's action is chosen by nextAction when it is clicked.
 */
@Composable
@Suppress("LongMethod")
private fun SetFooter(viewState: RalsatecStates?, viewModel: GeolocationViewModel) {
    // Only ACTIVE_NOT_CONSUMED shows the package-active label; every other offer status, including
    // a null state, gets Normal.
    val footerLabel = if (viewState?.offerStatus == TagOfferState.ACTIVE_NOT_CONSUMED) {
        EligibilityState.PackageActive
    } else {
        EligibilityState.Normal
    }
    // A null nextAction defaults to CONSENT here and for the banner but to NOTHING for the
    // deactivate and calibration buttons. With a null state, the footer therefore has the activate
    // button, no banner and no second or third button.
    val primaryButton =
        createPrimaryButton(viewState?.nextAction ?: LocationConsentState.CONSENT)

    val deactivateButton = createDeactivateButton(
        viewState?.nextAction ?: LocationConsentState.NOTHING,
        viewState?.offerStatus ?: TagOfferState.NOT_ACTIVE
    )


    val calibrateButton = createCalibrationButton(
        viewState?.nextAction ?: LocationConsentState.NOTHING,
        viewState?.offerStatus ?: TagOfferState.NOT_ACTIVE,
        viewState?.isRecalibrating ?: false
    )

    val banner = createStatusBanner(
        viewState?.nextAction ?: LocationConsentState.CONSENT,
        viewState?.offerStatus ?: TagOfferState.NOT_ACTIVE,
        viewState?.packageInfo,
        viewState?.uniModel
    )

    // Traversal index 4 makes the footer the last group read by screen readers.
    StickyFooter(
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 4f
        },
        eligibilityState = footerLabel,
        descriptionSectionElements = banner,
        buttonElements = primaryButton,
        secondButtonElements = deactivateButton,
        thirdButtonElements = calibrateButton,
        onMainButtonClicked = {
            when (viewState?.nextAction) {
                LocationConsentState.CONSENT -> {
                    viewModel.onActivateClick()
                }

                LocationConsentState.NOTHING -> {}
                LocationConsentState.LOCATION -> {
                    viewModel.navigateToSettings()
                }

                LocationConsentState.FULL_LOCATION -> {
                    viewModel.navigateToSettings()
                }

                LocationConsentState.GPS -> {
                    viewModel.openGpsSettings()
                }

                null -> {}
            }
        },
        buttonSecondaryOnClick = {
            viewModel.onDeactivateClick()
        },
        onButtonThirdOnClick = {
            viewModel.onActivateClick()
        },
        properties = StickyFooterProperties(
            descriptionStartIconAlignment = Alignment.Top
        ),
    )
}

/**
 * Maps the three step flags, in order, onto the step templates and renders them as a full-width
 * StepsList.
 */
@Composable
private fun StepsSection(
    newAccountHeld: Boolean,
    callbacks: Boolean,
    contentRes: Boolean
) {
    // copy keeps the shared templates unchanged; only isStepActive differs per composition.
    val stepListMapped = listOf(
        stepOneCircle.copy(isStepActive = newAccountHeld),
        stepTwoCircle.copy(isStepActive = callbacks),
        stepThreeCircle.copy(isStepActive = contentRes)
    )

    StepsList(
        modifier = Modifier
            .fillMaxWidth(),
        steps = ArrayList(stepListMapped)
    )
}

/**
 * Draws the map redirection button when isVisible is false and draws nothing when it is true.
 */
@Composable
@Suppress("MagicNumber")
private fun RalsatecMapButton(
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    onAction: () -> Unit = {}
) {
    if (!isVisible) {
        ComposeButton(
            modifier = modifier.semantics {
                // Gives the button an accessibility click label. The action is null, so activation
                // is left to the button's own onClick.
                onClick(
                    label = DSQApplication.getContext()
                        .getString(R.string.ralsatec_default_map_button_action_text),
                    action = null
                )
            },
            text = DSQApplication.getContext()
                .getString(R.string.ralsatec_map_button_text),
            variant = ButtonVariant.Redirection,
            buttonWidth = ButtonDefaults,
            leadingIcon = ButtonIcon(
                drawableRes = R.drawable.geo_map_button_icon
            ),
            onClick = onAction,
        )
    }
}

/**
 * Returns the on-location message for the ACTIVE_NOT_CONSUMED banner.
 */
private fun getOnLocationMessage(
    packageInfo: KmmStorePackageModel?,
    uniModel: UniversityUnlimitedDataModel?
): String {
    // Events-unlimited packages read their message from findGeoEventModel and all others from
    // uniModel, each with its own placeholder.
    return if (AppUtils.isGeolocationKmmPackage(packageInfo)) {
        // The placeholder is used when findGeoEventModel returns null or its message is null.
        AppUtils.findGeoEventModel()?.packageOnLocationMessage
            ?: DSQApplication.getContext()
                .getString(R.string.geolocation_package_on_placeholder)
    } else {
        uniModel?.packageOnLocationMessage
            ?: DSQApplication.getContext()
                .getString(R.string.geolocation_uni_package_on_placeholder)
    }
}

/**
 * Picks the consumed-package warning text. It uses only the placeholder strings, chosen by whether
 * the package is a geolocation package.
 */
private fun getWarningPackageMessage(packageInfo: KmmStorePackageModel?): String {
    return if (AppUtils.isGeolocationKmmPackage(packageInfo)) {
        DSQApplication.getContext()
            .getString(R.string.geolocation_package_warning_placeholder)
    } else {
        DSQApplication.getContext()
            .getString(R.string.geolocation_uni_package_warning_placeholder)
    }
}

/**
 * Chooses the footer banner from nextAction. CONSENT has no banner, NOTHING defers to the offer
 * status, and the three permission states each show their own instruction text. The when is
 * exhaustive over the enum, so a new LocationConsentState value must be handled here.
 */
private fun createStatusBanner(
    nextAction: LocationConsentState,
    offerStatus: TagOfferState,
    geoPackageModel: KmmStorePackageModel?,
    uniModel: UniversityUnlimitedDataModel?
): BasicDescriptionSectionElements? {
    return when (nextAction) {
        LocationConsentState.CONSENT -> null

        // For example, NOTHING with ACTIVE_NOT_CONSUMED yields the success-icon banner with the
        // on-location message, and NOTHING with NOT_ACTIVE yields null.
        LocationConsentState.NOTHING -> createOfferBanner(offerStatus, geoPackageModel, uniModel)

        LocationConsentState.LOCATION -> BasicDescriptionSectionElements(
            descriptionText = DSQApplication.getContext()
                .getString(R.string.geolocation_package_location_text)
        )

        LocationConsentState.FULL_LOCATION -> BasicDescriptionSectionElements(
            descriptionText = DSQApplication.getContext()
                .getString(R.string.geolocation_package_location_text_new)
        )

        LocationConsentState.GPS -> BasicDescriptionSectionElements(
            descriptionText = DSQApplication.getContext()
                .getString(R.string.geolocation_package_gps_text)
        )
    }
}

/**
 * Returns the deactivate button only when nextAction is NOTHING and the offer is anything but
 * NOT_ACTIVE. All four active-type branches build the same button. SetFooter passes no
 * triggerAnimation, so the end-icon animation is off there.
 */
private fun createDeactivateButton(
    nextAction: LocationConsentState = LocationConsentState.NOTHING,
    offerStatus: TagOfferState = TagOfferState.NOT_ACTIVE,
    triggerAnimation: Boolean = false
): ButtonElements? {
    return when (nextAction) {
        LocationConsentState.NOTHING -> when (offerStatus) {
            TagOfferState.NOT_ACTIVE -> null
            TagOfferState.ACTIVE, TagOfferState.ACTIVE_NOT_CONSUMED -> {
                ButtonElements(
                    buttonText = DSQApplication.getContext()
                        .getString(R.string.geolocation_deactivate_service),
                    buttonType = ButtonVariant.SecondaryOnBlack,
                    ignoreFooterState = true,
                    triggerEndIconAnimation = triggerAnimation
                )
            }

            TagOfferState.ACTIVE_CONSUMED -> {
                ButtonElements(
                    buttonText = DSQApplication.getContext()
                        .getString(R.string.geolocation_deactivate_service),
                    buttonType = ButtonVariant.SecondaryOnBlack,
                    ignoreFooterState = true,
                    triggerEndIconAnimation = triggerAnimation
                )
            }

            TagOfferState.NOT_IN_LOCATION -> {
                ButtonElements(
                    buttonText = DSQApplication.getContext()
                        .getString(R.string.geolocation_deactivate_service),
                    buttonType = ButtonVariant.SecondaryOnBlack,
                    ignoreFooterState = true,
                    triggerEndIconAnimation = triggerAnimation
                )
            }
        }

        else -> null
    }
}

/**
 * Calibration is offered only after setup (nextAction NOTHING) and only while the offer reports
 * NOT_IN_LOCATION.
 */
private fun createCalibrationButton(
    nextAction: LocationConsentState,
    offerStatus: TagOfferState,
    isRecalibrating: Boolean
): ButtonElements? {
    if (nextAction != LocationConsentState.NOTHING) return null

    return if (offerStatus == TagOfferState.NOT_IN_LOCATION) {
        // While recalibrating, the button is disabled and its end icon animates. For example,
        // isRecalibrating true gives buttonEnabled false and triggerEndIconAnimation true, and
        // false restores the tappable, static button.
        ButtonElements(
            buttonText = DSQApplication.getContext()
                .getString(R.string.calibration_button_text),
            buttonEndIcon = ButtonIcon(R.drawable.footer_delay_icon, tint = DSQApplication.colors().basicText),
            buttonType = ButtonVariant.Tertiary,
            buttonEnabled = !isRecalibrating,
            triggerEndIconAnimation = isRecalibrating
        )
    } else {
        null
    }
}

/**
 * Primary footer button: hidden once everything is granted (NOTHING), "activate" for CONSENT, and
 * a settings shortcut for any missing location or GPS permission.
 */
private fun createPrimaryButton(
    nextAction: LocationConsentState
): ButtonElements? {
    return when (nextAction) {
        LocationConsentState.NOTHING -> null

        LocationConsentState.CONSENT -> ButtonElements(
            buttonText = DSQApplication.getContext().getString(R.string.geolocation_activate_service)
        )

        LocationConsentState.LOCATION,
        LocationConsentState.FULL_LOCATION,
        LocationConsentState.GPS -> ButtonElements(
            buttonText = DSQApplication.getContext().getString(R.string.geolocation_go_to_settings)
        )
    }
}

/**
 * Banner for the NOTHING state. NOT_ACTIVE and ACTIVE show nothing, ACTIVE_NOT_CONSUMED shows the
 * on-location message with a success icon, ACTIVE_CONSUMED shows the warning text, and
 * NOT_IN_LOCATION shows the off-location message.
 */
private fun createOfferBanner(
    offerStatus: TagOfferState,
    geoPackageModel: KmmStorePackageModel?,
    uniModel: UniversityUnlimitedDataModel?
): BasicDescriptionSectionElements? {
    return when (offerStatus) {
        TagOfferState.NOT_ACTIVE, TagOfferState.ACTIVE -> null

        TagOfferState.ACTIVE_NOT_CONSUMED -> BasicDescriptionSectionElements(
            descriptionText = getOnLocationMessage(geoPackageModel, uniModel),
            descriptionStartIcon = ButtonIcon(
                drawableRes = R.drawable.activation_result_success_icon
            )
        )

        TagOfferState.ACTIVE_CONSUMED -> BasicDescriptionSectionElements(
            descriptionText = getWarningPackageMessage(geoPackageModel)
        )

        TagOfferState.NOT_IN_LOCATION -> BasicDescriptionSectionElements(
            descriptionText = getOffLocationMessage(geoPackageModel, uniModel)
        )
    }
}

/**
 * Off-location text follows a three-step fallback. For a geolocation package it uses the event
 * model's message, then the package's activationSuccessMessage, then the package placeholder. For
 * other packages it uses uniModel's message, then the same activationSuccessMessage, then the
 * other placeholder.
 */
private fun getOffLocationMessage(
    packageInfo: KmmStorePackageModel?,
    uniModel: UniversityUnlimitedDataModel?,
): String {
    return if (AppUtils.isGeolocationKmmPackage(packageInfo)) {
        AppUtils.findGeoEventModel()?.packageOffLocationMessage
            ?: packageInfo?.activationSuccessMessage
            ?: DSQApplication.getContext()
                .getString(R.string.geolocation_package_off_placeholder)
    } else {
        uniModel?.packageOffLocationMessage
            ?: packageInfo?.activationSuccessMessage
            ?: DSQApplication.getContext()
                .getString(R.string.geolocation_uni_package_off_placeholder)
    }
}
