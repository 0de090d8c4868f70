/*
 * Draws a package details screen driven by KsMultiButtonPackageViewModel: it subscribes to the
 * view model's events and state, then stacks a header, a scrollable body and a sticky footer, with
 * a loader and an optional confirmation dialog on top. The body and footer both switch on
 * activationResultModel: while it is null they show the package content, and once it is set they
 * show the activation result instead. The package content branches again on whether the state
 * holds a non-empty options list. With options, it shows a selectable option list and one
 * activation button. Without options, it shows the long description, the bundles and up to two
 * buttons built from the first two ks entries. Every user action is forwarded to a view model
 * method, and apart from the scroll position the composables keep no state of their own.
 */
package ui.store.multibutton

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import headers.SimpleHeader
import headers.SimpleHeaderProps
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton.KsMultiButtonPackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton.KsMultiButtonPackagesFlow
import gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton.KsMultiButtonPackagesState
import packagedetails.ui.SetBundlesContents
import androidx.compose.ui.Alignment
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import app.designSystem.typography.ThemeHolder
import radd.atoms.ButtonIcon
import ui.containers.RADDBox
import ui.containers.RADDColumn
import app.designSystem.typography.DialogType
import app.chat.util.hasValue
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.dialog.HtmlText
import app.dialog.PrimitiveLoader
import app.dialog.WuDialog
import app.dialog.ExpandableCard
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils
import app.solrito.SolriToSection
import app.ui.button2.ButtonVariant
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.style.TextAlign
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooterViewUtils
import app.ui.elements.StickyFooter

/**
 * Entry composable for the screen; flow events raised by the view model are handed to callbacks,
 * while rendering reads only the observed state.
 */
@Composable
fun KsMultiButtonScreen(
    viewModel: KsMultiButtonPackageViewModel,
    callbacks: (KsMultiButtonPackagesFlow) -> Unit,
) {
    // A fresh state object is passed to observeState as the starting value; currentState is still
    // read as nullable below, so every field falls back to "", null, false or -1.
    val state = KsMultiButtonPackagesState()
    viewModel.watchEvents(callbacks)
    val currentState by viewModel.observeState(state)

    // Outer column stacking header, body and footer; the body's weight(1f) below gives it the
    // height left over, which keeps the footer under the scrolling area.
    RADDColumn(
        Modifier.fillMaxSize(),
        arrayListOf(BadgeItem(ThemeHolder.theme.colors.background)),
        padding = PaddingValues(bottom = Dimens.chipHeight),
    ) {

        // traversal group and index define the accessibility reading order of the sections
        SimpleHeader(
            modifier = Modifier.semantics {
                // Header is read first (index 1); the body and footer groups both use index 3.
                isTraversalGroup = true
                traversalIndex = 1f
            },
            props = SimpleHeaderProps(
                titleText = currentState?.packageInfo?.title ?: "",
                descriptionText = currentState?.packageInfo?.durationText ?: "",
                descriptionIcon = ButtonIcon(R.drawable.details_page_clock_icon),
                endIcon = ButtonIcon(R.drawable.sr_close_icon),
                tagText = currentState?.packageInfo?.detailTagModel?.tagText,
                tagBackgroundColor = currentState?.packageInfo?.detailTagModel?.tagBackgroundColor?.let {
                    // Tag colours are wrapped only when present; otherwise null is passed and the
                    // header gets no colour for that tag part.
                    ColorValue(it)
                },
                tagTextColor = currentState?.packageInfo?.detailTagModel?.tagTextColor?.let {
                    ColorValue(it)
                }
            ),
            onBackClick = {
                viewModel.closeAction()
            },
            onCloseClick = {
                viewModel.closeAction()
            },
        )



        // Scrollable body taking the remaining height between header and footer; its content is
        // centred horizontally.
        RADDColumn(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 3f
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {


            // The same null check as the footer switch below, so body and footer always change
            // between package view and result view together.
            if (currentState?.activationResultModel == null) {
                SetMainContent(
                    state = currentState,
                    viewModel = viewModel,
                )
            } else {
                RADDBox(

                        padding = PaddingValues(Dimens.fineInsetMedium),
                ) {
                    // show activationResult
                    ActivationResultUtils.SetActivationResult(currentState?.activationResultModel)
                }
            }
        }

        // Footer mirrors the body switch: main action buttons before an activation result exists,
        // result buttons afterwards.
        if (currentState?.activationResultModel == null) {
            SetMainFooter(
                state = currentState,
                viewModel = viewModel,
            )
        } else {
            SetActivationResultFooter(
                state = currentState,
                viewModel = viewModel
            )
        }
    }

    // Loader shows only while loading is true; a null state counts as not loading.
    PrimitiveLoader(isRutelyLoading = currentState?.loading ?: false)

    val dialogBoxMessage = currentState?.dialogBoxMessage
    // Dialog is composed only for a non-empty message, so null and "" both hide it; dismissing and
    // the left button both report cancellation, and the right button reports confirmation.
    if ((dialogBoxMessage?.length ?: 0) > 0) {
        WuDialog(
            title = DSQApplication.getAppContext().getString(R.string.app_name),
            message = currentState?.dialogBoxMessage
                ?: "",
            rightButtonText = DSQApplication.getAppContext()
                .getString(R.string.accept_button),
            leftButtonText = DSQApplication.getAppContext()
                .getString(R.string.cancel_button),
            dismissRequest = {
                viewModel.onDialogCancellation()
            },
            rightButtonClick = {
                viewModel.onDialogConfirmation()
            },
            leftButtonClick = {
                viewModel.onDialogCancellation()
            }
        )
    }
}

/**
 * Picks the upper body content: a non-empty options list selects the multi-button layout, while a
 * null state, null options or empty options all fall through to KsContent.
 */
@Composable
private fun DecideMainContent(
    state: KsMultiButtonPackagesState?,
    viewModel: KsMultiButtonPackageViewModel,
) {
    when {
        !state?.options.isNullOrEmpty() -> {
            MultiButtonContent(
                state = state,
                viewModel = viewModel
            )
        }

        else -> {
            KsContent(state)
        }
    }
}

/**
 * Body for packages without options: the HTML long description followed by the bundle contents,
 * each shown only when it has data.
 */
@Composable
private fun KsContent(
    state: KsMultiButtonPackagesState?
) {
    RADDColumn(
        modifier = Modifier
            .fillMaxWidth(),
        spacing = Dimens.chipHeight,
        padding = PaddingValues(Dimens.fineInsetMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Comparing with true makes a null state or null description skip the text, because the
        // safe call yields null rather than false.
        if (state?.packageInfo?.longDescription?.hasValue() == true) {
            HtmlText(
                html = state?.packageInfo?.longDescription
                    ?: "",
                textStyle = Typography.heading2.textStyle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                linkStyle = TextStyle(color = ThemeHolder.theme.colors.basicText.value)
            )
        }
        // The bundles are copied into a new ArrayList because SetBundlesContents takes that type.
        if (!state?.packageInfo?.bundles.isNullOrEmpty()) {
            SetBundlesContents(state?.packageInfo?.bundles?.let { ArrayList(it) } ?: ArrayList())
        }
    }
    // Extra gap below the column, outside its padding.
    Spacer(modifier = Modifier.height(Dimens.chipHeight))
}

/**
 * Body for packages with options: description and list title in a padded column, then the
 * selectable option list.
 */
@Composable
fun MultiButtonContent(
    state: KsMultiButtonPackagesState?,
    viewModel: KsMultiButtonPackageViewModel,
) {
    RADDColumn {
        // List title comes from the activation method; an empty string hides the Text below.
        val subtitle = state?.packageInfo?.activationMethod?.multiButtonListTitle ?: ""

        RADDColumn(
            spacing = Dimens.fineGapWide,
            padding = PaddingValues(Dimens.fineInsetMedium)
        ) {
            if (state?.packageInfo?.longDescription?.hasValue() == true) {

                HtmlText(
                    html = state?.packageInfo?.longDescription
                        ?: "",
                    textStyle = Typography.heading2.textStyle,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    linkStyle = TextStyle(color = ThemeHolder.theme.colors.basicText.value)
                )
            }
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    style = Typography.heading2.textStyle,
                    color = ThemeHolder.theme.colors.basicText.value
                )
            }
        }
        // Selection is locked only when the package is already active; any other footer state,
        // including a null state, leaves the options enabled.
        val enabled = state?.packageState != KmmFooterState.PackageActive

        SolriToSection(
            list = state?.options,
            selectedIndex = state?.selectedPackageIndex ?: -1,
            onOptionSelectedIndex = { index ->
                if (state?.packageState != KmmFooterState.PackageActive) {
                    // The click guard repeats the disabled flag, so an active package never
                    // reaches onOptionClicked even if the list still reports a tap.
                    viewModel.onOptionClicked(index)
                }
            },
            disabled = !enabled,
            paddingValues = PaddingValues(
                Dimens.fineInsetMedium,
                Dimens.chipHeight
            )
        )
    }
}

/**
 * Footer shown after activation: the result state is mapped through ActivationResultUtils.toState,
 * and NONE is used when the model or its state is missing; both buttons just close the screen.
 */
@Composable
private fun SetActivationResultFooter(
    state: KsMultiButtonPackagesState?,
    viewModel: KsMultiButtonPackageViewModel,
) {
    StickyFooterViewUtils.GetBasicActivationResultFooter(
        modifier = Modifier
            .semantics {
                isTraversalGroup = true
                traversalIndex = 3f
            },
        activationResultState = state?.activationResultModel?.activationResultState?.let {
            ActivationResultUtils.toState(it)
        } ?: ActivationResult.NONE,
        successText = DSQApplication.getAppContext()
            ?.getString(R.string.activation_result_success_button_text),
        failureText = DSQApplication.getAppContext()
            ?.getString(R.string.activation_result_error_button_text),
        primaryAction = {
            viewModel.closeAction()
        },
        secondaryAction = {
            viewModel.closeAction()
        },
    )
}

/**
 * Main body: the option or non-option content first, then the content shared by both, namely the
 * explanatory HTML and a "see more" card.
 */
@Composable
private fun SetMainContent(
    state: KsMultiButtonPackagesState?,
    viewModel: KsMultiButtonPackageViewModel,
) {
    DecideMainContent(
        state = state,
        viewModel = viewModel,
    )

    RADDColumn(
        spacing = Dimens.chipHeight,
        padding = PaddingValues(Dimens.fineInsetMedium)
    ) {
        // Each section is shown only for a non-empty string; a null state gives length 0, so the
        // section is skipped.
        if ((state?.packageInfo?.explanatoryDescription?.length
                ?: 0) > 0
        ) {
            HtmlText(
                html = state?.packageInfo?.explanatoryDescription
                    ?: "",
                textStyle = Typography.body.textStyle,
                linkStyle = TextStyle(color = ThemeHolder.theme.colors.basicText.value)
            )
        }
        if ((state?.packageInfo?.details?.length
                ?: 0) > 0
        ) {

            val title = DSQApplication.getAppContext()
                .getString(R.string.see_more)
            val description = state?.packageInfo?.details ?: ""

            // The card takes the localized "see more" title and the raw details text.
            ExpandableCard(
                title,
                description
            )
        }

        Spacer(
            modifier = Modifier.height(Dimens.chipHeight),
        )
    }
}

/**
 * Builds the pre-activation footer; its buttons and the main click target depend on whether
 * options exist.
 */
@Composable
private fun SetMainFooter(
    state: KsMultiButtonPackagesState?,
    viewModel: KsMultiButtonPackageViewModel,
) {
    val primaryButton: ButtonElements?
    val secondaryButton: ButtonElements?

    // Determine buttons based on state
    when {
        // With options there is one button labelled multiButtonText and no secondary button.
        !state?.options.isNullOrEmpty() -> {
            primaryButton = ButtonElements(
                buttonText = state?.packageInfo?.activationMethod?.multiButtonText ?: ""
            )
            secondaryButton = null
        }

        else -> {
            // Without options, the buttons come from ks by position: entry 0 gives the primary and
            // entry 1 the secondary. For example, a one-entry ks list yields a primary button and
            // a null secondary, and an empty list yields no buttons.
            primaryButton =
                state?.packageInfo?.activationMethod?.ks?.firstOrNull()?.let { service ->
                    ButtonElements(
                        buttonText = service.buttonTitle ?: ""
                    )
                }

            secondaryButton =
                state?.packageInfo?.activationMethod?.ks?.getOrNull(1)?.let { service ->
                    ButtonElements(
                        buttonText = service.buttonTitle ?: "",
                        buttonType = ButtonVariant.SecondaryOnBlack
                    )
                }
        }

    }


    // Basic footer
    val text = getTextBasedOnStateStatuses(state)

    // The eligibility state is derived from packageState, and the description comes from
    // getTextBasedOnStateStatuses.
    StickyFooter(
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        eligibilityState = StickyFooterViewUtils.mapFooterState(state?.packageState),
        descriptionSectionElements = BasicDescriptionSectionElements(
            descriptionText = text
        ),
        buttonElements = primaryButton,
        onMainButtonClicked = {
            when {
                // The options check is repeated at click time against the state captured for this
                // composition, so the click goes to the same branch that built the button.
                !state?.options.isNullOrEmpty() -> {
                    viewModel.onActivationButtonClicked()
                }

                else -> {
                    viewModel.onKsPrimaryButtonClicked()
                }
            }
        },
        secondButtonElements = secondaryButton,
        buttonSecondaryOnClick = {
            viewModel.onKsSecondaryButtonClicked()
        }
    )
}

/**
 * Footer text: a fixed "package activated" string when packageState is PackageActive, otherwise
 * the state's own footerDescriptionText; a null state returns null.
 */
@Composable
private fun getTextBasedOnStateStatuses(
    state: KsMultiButtonPackagesState?,
): String? {

    var text: String? = null

    if (state?.packageState == KmmFooterState.PackageActive) {
        text = DSQApplication.getAppContext()
            .getString(R.string.webservice_package_details_package_activated)
    } else if (state != null) {
        text = state.footerDescriptionText
    }

    return text
}
