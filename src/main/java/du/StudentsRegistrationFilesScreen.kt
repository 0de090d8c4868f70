/*
 * Renders the file-upload step of a student registration form as a Compose screen driven by
 * StudentFormFilesViewModel. The screen reads the observed state on every recomposition and
 * branches on activationResultModel. When it is null, the screen shows an HTML description, one
 * row per upload file and a registration footer. Otherwise it shows the activation result and a
 * result footer instead. Info and terms dialogs appear whenever their state fields are set, and
 * every user action is forwarded to a view model method rather than changing local state.
 */
package du

import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import radd.atoms.ButtonIcon
import radd.atoms.RaddBorder
import radd.atoms.drawImage
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.ui.elements.StickyFooterViewUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.store.studentForm.files.StudentFormFilesFlow
import gr.valdato.kmmsharedmodule.logic.store.studentForm.files.StudentFormFilesState
import gr.valdato.kmmsharedmodule.logic.store.studentForm.files.StudentFormFilesViewModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFileProperties
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.theme2.Typography
import app.theme2.Dimens
import app.dialog.CustomWuDialog
import app.dialog.HtmlText
import app.dialog.PrimitiveLoader

@Composable
fun StudentsRegistrationFilesScreen(
    viewModel: StudentFormFilesViewModel,
    callbacks: (StudentFormFilesFlow) -> Unit
) {
    // Hooks the caller's callbacks to the view model's StudentFormFilesFlow events, so outcomes of
    // this screen are handled by whoever composes it.
    viewModel.watchEvents(callbacks)

    // The observed value is read only through safe calls below. Each missing field therefore falls
    // back to empty text, false or null instead of failing.
    val state by viewModel.observeState(StudentFormFilesState())
    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().background)),
        padding = PaddingValues(bottom = Dimens.instance.chipHeight)
    ) {
        // takeIf drops the header title while an activation result is shown, so the title is null
        // then. Otherwise it is headerTitle or an empty string. Back and close go to separate view
        // model handlers.
        TitleRow(
            model = AlertDialogModel(
                title = state?.headerTitle.orEmpty().takeIf { state?.activationResultModel == null },
                showBackButton = true,
                showCloseButton = true
            ),
            onNavigationClick = { viewModel.onBackClicked() },
            onTrailingClick = { viewModel.onCloseClicked() }
        )
        // weight(1f) gives the scrolling area all height left over after the title and footer,
        // keeping the footer pinned below it.
        RADDColumn(
            modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This check and the one before the footer use the same condition, so the form body
            // always pairs with the registration footer and the result body with the result
            // footer.
            if (state?.activationResultModel == null) {
                MainContent(state, model = viewModel)
            } else {
                RADDBox(padding = PaddingValues(start = Dimens.instance.fineInsetMedium)) {
                    ActivationResultUtils.SetActivationResult(state?.activationResultModel)
                }
            }
        }

        if (state?.activationResultModel == null) {
            SetFooter(state, viewModel)
        } else {
            SetActivationResultFooter(
                state = state,
                model = viewModel
            )
        }

        // The info and terms dialogs are checked independently. If both fields are set at once,
        // both dialogs are composed.
        if (state?.selectedInfoProps != null) {
            InfoDialog(state = state, viewModel = viewModel)
        }

        if (state?.termsDialogModel != null) {
            TermsDialog(state = state, viewModel = viewModel)
        }
    }

    // Placed after the column so it draws over the whole screen. A null state counts as not
    // loading.
    PrimitiveLoader(
        isRutelyLoading = state?.loading ?: false
    )
}

@Composable
private fun MainContent(state: StudentFormFilesState?, model: StudentFormFilesViewModel) {
        RADDColumn(
            padding = PaddingValues(
                start = Dimens.instance.fineInsetMedium,
                end = Dimens.instance.chipHeight
            ),
            spacing = Dimens.instance.chipHeight
        ) {
            HtmlText(
                html = state?.longDescription.orEmpty(),
                textStyle = Typography.instance.heading2.textStyle,
                color = DSQApplication.colors().textColor.color
            )

            // The file list is composed only when uploadFiles is non-null and non-empty. In both
            // other cases only the description appears.
            if (state?.uploadFiles?.isNotEmpty() == true) {
               RADDColumn(
                   modifier = Modifier.fillMaxWidth(),
                   horizontalAlignment = Alignment.CenterHorizontally,
                   spacing = Dimens.instance.chipRadius
               ) {
                    state?.uploadFiles?.forEach {
                        FileSelectionRow(it, model)
                    }
                }
            }
        }
}

@Composable
private fun FileSelectionRow(properties: StudentFormFileProperties, model: StudentFormFilesViewModel) {
    RADDRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        spacing = Dimens.instance.fineGapWide
    ) {
        // A fixed 44 by 44 dp tap area around the info icon reports which file's info was
        // requested.
        RADDRow(
            modifier = Modifier.width(44.dp).height(44.dp).clickable { model.onInfoButtonClicked(properties) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            drawImage(ButtonIcon(R.drawable.sr_info_icon))
        }

        Text(
            properties.description.orEmpty(),
            Modifier.weight(1f),
            style = Typography.instance.heading2.textStyle.copy(color = DSQApplication.colors().textColor.color)
        )

        // A file counts as selected when its base64 image is non-empty. For example, null or ""
        // gives a plus icon that responds to taps, while any non-empty string gives a check icon
        // that ignores taps.
        SelectionButton(checked = !properties.imageBase64String.isNullOrEmpty()) {
            model.onImageSelectionClicked(properties)
        }
    }
}

/**
 * Shows a square toggle-like button. The unchecked form has a hairline border and a plus icon; the
 * checked form has no border and a check icon.
 */
@Composable
fun SelectionButton(checked: Boolean = false, onClick: () -> Unit) {
    val border = if (checked) null else RaddBorder(
        Dimens.instance.hairlineWidth,
        listOf(BadgeItem(DSQApplication.colors().borderColor))
    )
    // Only the unchecked button reacts to clicks
    val clickModifier = if (!checked) Modifier.clickable { onClick() } else Modifier
    val icon = if (checked) ButtonIcon(R.drawable.sr_check_icon) else ButtonIcon(R.drawable.sr_plus_icon)
    RADDRow(
        modifier = Modifier.width(44.dp).height(44.dp).then(clickModifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        cornerRadii = CornerRadii(Dimens.instance.borderWidth),
        border = border
    ) {
        drawImage(icon)
    }
}

@Composable
fun InfoDialog(state: StudentFormFilesState?, viewModel: StudentFormFilesViewModel) {
    // Every button and an outside dismiss all call onInfoDialogDismiss, so this dialog can only be
    // closed. The icon resource falls back to 0 when the selected file has no info image.
    CustomWuDialog(
        title = state?.selectedInfoProps?.infoTitle.orEmpty(),
        message = state?.selectedInfoProps?.infoSubtitle.orEmpty(),
        iconRes = state?.selectedInfoProps?.infoImage?.drawableResId ?: 0,
        rightButtonText = state?.selectedInfoProps?.infoButtonText.orEmpty(),
        dismissRequest = { viewModel.onInfoDialogDismiss() },
        rightButtonClick = { viewModel.onInfoDialogDismiss() },
        middleButtonClick = { viewModel.onInfoDialogDismiss() },
        leftButtonClick = { viewModel.onInfoDialogDismiss() }
    )
}

@Composable
fun TermsDialog(state: StudentFormFilesState?, viewModel: StudentFormFilesViewModel) {
    // The buttons map to different actions. Right accepts the terms, middle opens them, and left
    // or an outside dismiss closes the dialog. Text for each comes from termsDialogModel, with
    // empty text when a field is missing.
    CustomWuDialog(
        title = state?.termsDialogModel?.title.orEmpty(),
        message = state?.termsDialogModel?.message.orEmpty(),
        rightButtonText = state?.termsDialogModel?.acceptButtonText.orEmpty(),
        dismissRequest = { viewModel.onTermsDialogDismiss() },
        rightButtonClick = { viewModel.onAcceptTermsClicked() },
        middleButtonText = state?.termsDialogModel?.alternateActionButtonText.orEmpty(),
        middleButtonClick = { viewModel.onOpenTermsClicked() },
        middleButtonStyle = DSQApplication.colors().textColor,
        leftButtonText = state?.termsDialogModel?.dismissButtonText.orEmpty(),
        leftButtonStyle = DSQApplication.colors().textColor,
        leftButtonClick = { viewModel.onTermsDialogDismiss() }
    )
}

@Composable
private fun SetActivationResultFooter(
    state: StudentFormFilesState?,
    model: StudentFormFilesViewModel
) {
    // The model's result state is converted through ActivationResultUtils.toState, and
    // ActivationResult.NONE is used when there is no model or no state. Both footer buttons call
    // the same result handler.
    StickyFooterViewUtils.GetBasicActivationResultFooter(
        activationResultState = state?.activationResultModel?.activationResultState?.let {
            ActivationResultUtils.toState(it)
        } ?: ActivationResult.NONE,
        successText = state?.activationResultModel?.successButtonText,
        failureText = state?.activationResultModel?.errorButtonText,
        primaryAction = { model.onRegistrationResultButtonClicked() },
        secondaryAction = { model.onRegistrationResultButtonClicked() }
    )
}

@Composable
private fun SetFooter(state: StudentFormFilesState?, model: StudentFormFilesViewModel) {
    // The primary button exists only for non-empty registrationButtonText. Smart casting after
    // this check lets state.registrationButtonText be read without a safe call. Null or empty text
    // passes null to the footer.
    val primaryButton = if (state?.registrationButtonText?.isNotEmpty() == true) {
        ButtonElements(
            buttonText = state.registrationButtonText
        )
    } else {
        null
    }
    // The footer's eligibility comes from mapping footerState, which may be null. The secondary
    // click is an empty lambda, so only the main button triggers registration.
    StickyFooter(
        eligibilityState = StickyFooterViewUtils.mapFooterState(state?.footerState),
        buttonElements = primaryButton,
        onMainButtonClicked = { model.onRegisterClicked() },
        buttonSecondaryOnClick = {}
    )
}
