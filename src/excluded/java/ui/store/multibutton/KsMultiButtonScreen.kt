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
import h2.Alignment
import radd.atoms.ButtonIcon
import ui.containers.RADDBox
import ui.containers.RADDColumn
import app.designSystem.typography.DialogType
import app.chat.util.hasValue
import l3.isTraversalGroup
import l3.semantics
import l3.traversalIndex
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.RaddPadding
import app.dialog.HtmlText
import app.dialog.PrimitiveLoader
import app.dialog.WuDialog
import app.dialog.expandableCard
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultContent
import app.solrito.SolriToSection
import app.ui.button2.ButtonVariant
import s1.ButtonText
import y0.Spacer
import y3.TextAlignment
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooterViewUtils
import app.ui.elements.stickyFooter

@Composable
fun KsMultiButtonScreen(
    viewModel: KsMultiButtonPackageViewModel,
    callbacks: (KsMultiButtonPackagesFlow) -> Unit,
) {
    // A fresh default state is built on each recomposition and handed to observeState.
    val state = KsMultiButtonPackagesState()
    viewModel.watchEvents(callbacks)
    val currentState by viewModel.observeState(state)

    RADDColumn(
        Modifier.fillMaxSize(),
        arrayListOf(BadgeItem(DSQApplication.getThemeColors().backgroundColor())),
        padding = RaddPadding(bottom = Dimens.chipHeight),
    ) {

        // traversal group and index define the accessibility reading order of the sections
        SimpleHeader(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 1f
            },
            props = SimpleHeaderProps(
                headerTitle = currentState?.packageInfo?.title ?: "",
                headerDescription = currentState?.packageInfo?.durationText ?: "",
                descriptionIcon = ButtonIcon(R.drawable.details_page_clock_icon),
                endIcon = ButtonIcon(R.drawable.sr_close_icon),
                tagLabel = currentState?.packageInfo?.detailTagModel?.tagText,
                tagBackground = currentState?.packageInfo?.detailTagModel?.tagBackgroundColor?.let {
                    ColorValue(it)
                },
                tagTextColor = currentState?.packageInfo?.detailTagModel?.tagTextColor?.let {
                    ColorValue(it)
                }
            ),
            onDescriptionIconClicked = {
                viewModel.closeState()
            },
            onEndIconClicked = {
                viewModel.closeState()
            },
        )



        // The body takes the remaining height via weight, so the footer below stays pinned while
        // only this column scrolls.
        RADDColumn(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .semantics {
                    isTraversalGroup = true
                    // The header uses index 1 and the body and footer both use 3.
                    traversalIndex = 3f
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {


            // Main content and activation result are exclusive: once an activation result model
            // exists it replaces the whole scrollable body.
            if (currentState?.activationResultModel == null) {
                SetMainContent(
                    state = currentState,
                    viewModel = viewModel,
                )
            } else {
                RADDBox(

                        padding = RaddPadding(Dimens.fineInsetMedium),
                ) {
                    // show activationResult
                    ActivationResultContent.Show(currentState?.activationResultModel)
                }
            }
        }

        // The footer follows the same test as the body above, so body and footer always switch
        // together.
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

    // The loader sits outside the column so it draws over the whole screen; a null state counts as
    // not loading.
    PrimitiveLoader(isLoading = currentState?.loading ?: false)

    val dialogBoxMessage = currentState?.dialogBoxMessage
    // The dialog appears only for a non-empty message; null and empty both keep it hidden.
    if ((dialogBoxMessage?.length ?: 0) > 0) {
        WuDialog(
            dialogType = DialogType.default,
            dialogTitle = DSQApplication.getAppContext().getString(R.string.app_name),
            dialogDescription = currentState?.dialogBoxMessage
                ?: "",
            positiveButtonText = DSQApplication.getAppContext()
                .getString(R.string.accept_button),
            negativeButtonText = DSQApplication.getAppContext()
                .getString(R.string.cancel_button),
            onDismissRequest = {
                viewModel.onDialogCancellation()
            },
            onPositiveButtonClicked = {
                viewModel.onDialogConfirmation()
            },
            onNegativeButtonClicked = {
                viewModel.onDialogCancellation()
            }
        )
    }
}

@Composable
private fun DecideMainContent(
    state: KsMultiButtonPackagesState?,
    viewModel: KsMultiButtonPackageViewModel,
) {
    when {
        // A non-empty options list selects the multi-button layout; null or empty falls back to
        // the ks layout.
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

@Composable
private fun KsContent(
    state: KsMultiButtonPackagesState?
) {
    RADDColumn(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Dimens.chipHeight,
        padding = RaddPadding(Dimens.fineInsetMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (state?.packageInfo?.longDescription?.hasValue() == true) {
            HtmlText(
                html = state?.packageInfo?.longDescription
                    ?: "",
                style = Typography.heading2.get(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlignment.Start,
                linkColor = DSQApplication.getThemeColors().textColor().toColor()
            )
        }
        if (!state?.packageInfo?.bundles.isNullOrEmpty()) {
            // The bundles are copied into a new ArrayList; the empty fallback is never reached
            // because of the check above.
            SetBundlesContents(state?.packageInfo?.bundles?.let { ArrayList(it) } ?: ArrayList())
        }
    }
    Spacer(modifier = Modifier.height(Dimens.chipHeight))
}

@Composable
fun MultiButtonContent(
    state: KsMultiButtonPackagesState?,
    viewModel: KsMultiButtonPackageViewModel,
) {
    RADDColumn {
        val subtitle = state?.packageInfo?.activationMethod?.multiButtonListTitle ?: ""

        RADDColumn(
            verticalArrangement = Dimens.fineGapWide,
            padding = RaddPadding(Dimens.fineInsetMedium)
        ) {
            if (state?.packageInfo?.longDescription?.hasValue() == true) {

                HtmlText(
                    html = state?.packageInfo?.longDescription
                        ?: "",
                    style = Typography.heading2.get(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlignment.Start,
                    linkColor = DSQApplication.getThemeColors().textColor().toColor()
                )
            }
            if (subtitle.isNotEmpty()) {
                ButtonText(
                    text = subtitle,
                    style = Typography.heading2.get(),
                    color = DSQApplication.getThemeColors().textColor().toColor()
                )
            }
        }
        // Options are shown disabled once the package is active.
        val enabled = state?.packageState == KmmFooterState.PackageActive

        SolriToSection(
            options = state?.options,
            selectedIndex = state?.selectedPackageIndex ?: -1,
            onOptionClick = { index ->
                if (state?.packageState != KmmFooterState.PackageActive) {
                    viewModel.onOptionClicked(index)
                }
            },
            enabled = enabled,
            padding = RaddPadding(
                Dimens.fineInsetMedium,
                Dimens.chipHeight
            )
        )
    }
}

@Composable
private fun SetActivationResultFooter(
    state: KsMultiButtonPackagesState?,
    viewModel: KsMultiButtonPackageViewModel,
) {
    StickyFooterViewUtils.showBasicActivationResultFooter(
        modifier = Modifier
            .semantics {
                isTraversalGroup = true
                traversalIndex = 3f
            },
        activationResult = state?.activationResultModel?.activationResultState?.let {
            ActivationResultContent.toActivationResult(it)
        } ?: ActivationResult.NONE,
        buttonText = DSQApplication.getAppContext()
            ?.getString(R.string.activation_result_success_button_text),
        retryButtonText = DSQApplication.getAppContext()
            ?.getString(R.string.activation_result_error_button_text),
        onPrimaryButtonClick = {
            viewModel.closeState()
        },
        onSecondaryButtonClick = {
            viewModel.closeState()
        },
    )
}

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
        verticalArrangement = Dimens.chipHeight,
        padding = RaddPadding(Dimens.fineInsetMedium)
    ) {
        // Empty and null descriptions are both skipped.
        if ((state?.packageInfo?.explanatoryDescription?.length
                ?: 0) > 0
        ) {
            HtmlText(
                html = state?.packageInfo?.explanatoryDescription
                    ?: "",
                style = Typography.body.get(),
                linkColor = DSQApplication.getThemeColors().textColor().toColor()
            )
        }
        // The expandable card is added only when details has at least one character.
        if ((state?.packageInfo?.details?.length
                ?: 0) > 0
        ) {

            val title = DSQApplication.getAppContext()
                .getString(R.string.see_more)
            val description = state?.packageInfo?.details ?: ""

            expandableCard(
                title,
                description
            )
        }

        Spacer(
            modifier = Modifier.height(Dimens.chipHeight),
        )
    }
}

@Composable
private fun SetMainFooter(
    state: KsMultiButtonPackagesState?,
    viewModel: KsMultiButtonPackageViewModel,
) {
    val primaryButton: ButtonElements?
    val secondaryButton: ButtonElements?

    // Determine buttons based on state
    when {
        // Both this choice and the click handler below test the same options list, so the button
        // label and the view-model call it triggers always come from the same branch.
        !state?.options.isNullOrEmpty() -> {
            primaryButton = ButtonElements(
                buttonText = state?.packageInfo?.activationMethod?.multiButtonText ?: ""
            )
            secondaryButton = null
        }

        else -> {
            // Without options, the first ks entry feeds the primary button and the second the
            // secondary one; with fewer entries the missing buttons stay null and are not shown to
            // the footer.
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

    stickyFooter(
        modifier = Modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 3f
        },
        stickyFooterState = StickyFooterViewUtils.mapFooterState(state?.packageState),
        descriptionElements = BasicDescriptionSectionElements(
            descriptionText = text
        ),
        primaryButton = primaryButton,
        onPrimaryButtonClick = {
            when {
                !state?.options.isNullOrEmpty() -> {
                    viewModel.onActivationButtonClicked()
                }

                else -> {
                    viewModel.onKsPrimaryButtonClicked()
                }
            }
        },
        onInfoButtonClick = {
        },
        secondaryButton = secondaryButton,
        onSecondaryButtonClick = {
            viewModel.onKsSecondaryButtonClicked()
        }
    )
}

@Composable
private fun getTextBasedOnStateStatuses(
    state: KsMultiButtonPackagesState?,
): String? {

    var text: String? = null

    // An active package overrides the state's own footer text with the fixed activated message; a
    // null state yields null text.
    if (state?.packageState == KmmFooterState.PackageActive) {
        text = DSQApplication.getAppContext()
            .getString(R.string.webservice_package_details_package_activated)
    } else if (state != null) {
        text = state.footerDescriptionText
    }

    return text
}
