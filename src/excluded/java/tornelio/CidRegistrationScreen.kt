package tornelio

import activationresult.ActivationResultUi
import activationresult.ResultFooterState

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ui.cid.EvvaVexButton

import ui.containers.RADDBox
import ui.containers.RADDColumn

import edittext.EditTextField
import edittext.EditTextState
import edittext.TextFieldState

import footer.EnrollmentFooter
import footer.FooterButtonModel
import footer.FooterUi

import gr.dorvovik.whatsup.CollectFlow
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.collectState
import gr.valdato.kmmsharedmodule.logic.FieldValidity
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum

import header.Header
import header.HeaderModel

import message.IconModel
import message.InfoMessage

import style.BackgroundColor
import style.Paddings

import app.theme2.Dimens
import app.theme2.Typography

import widgets.AppText
import widgets.LoadingIndicator

@Composable
internal fun CidRegistrationScreen(
    viewModel: CidRegistrationViewModel,
    callbacks: (CidRegistrationFlowImpl: CidRegistrationFlow) -> Unit,
) {
    // Flow events are handed to callbacks while the state below is collected separately, starting
    // from a default CidRegistrationState.
    viewModel.CollectFlow(callbacks)
    val state by viewModel.collectState(CidRegistrationState())

    RADDColumn(
        modifier = Modifier.fillMaxWidth(),
        backgroundColors = arrayListOf(BackgroundColor(DSQApplication.colors().background())),
        padding = Paddings(
            top = Dimens.sectionSpacing
        ),
    ) {
        // The back button is always shown, while the close button depends on hasBackButton,
        // defaulting to hidden when state is null.
        Header(
            model = HeaderModel(
                title = state?.pageTitle,
                hasCloseButton = state?.hasBackButton ?: false,
                hasBackButton = true,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ),
            padding = Paddings(
                horizontal = Dimens.contentPadding()
            ),
            onCancelClick = {
                viewModel.onBackClicked()
            },
            onCloseClick = {
                viewModel.onCloseClicked()
            },
        )
        // Once an activation result is available it replaces the registration form
        if (state?.resultModel == null) {
            SetMainContent(
                modifier = Modifier.weight(1f),
                state = state,
                viewModel = viewModel
            )
        } else {
            RADDBox(
                padding = Paddings(
                    top = Dimens.sectionSpacing,
                    horizontal = Dimens.contentPadding()
                ),
                content = {
                    ActivationResultUi.ResultContent(
                        state?.resultModel
                    )
                }
            )
            // Takes up the remaining height so the result footer stays at the bottom.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }

        // Footer follows the same switch as the body: the registration footer while no result
        // exists, the result footer afterwards.
        if (state?.resultModel == null) SetFooter(
            state,
            viewModel
        )
        else {
            SetActivationResultFooter(
                state,
                viewModel
            )
        }
    }

    // Declared after the column so it draws over the whole screen; hidden while state is null.
    LoadingIndicator(
        visibility = state?.isLoading ?: false,
    )
}

@Composable
private fun RegisterForm(
    modifier: Modifier = Modifier,
    state: CidRegistrationState?,
    viewModel: CidRegistrationViewModel
) {
    // The form scrolls on its own, so long field lists do not push the footer off screen.
    RADDColumn(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalSpacing = Dimens.formSpacing,
        content = {
            RADDColumn(
                verticalSpacing = Dimens.contentPadding(),
                content = {
                    state?.listOfFields?.forEachIndexed { _, field ->
                        SetEditText(
                            fieldData = field,
                            onUpdate = {
                                viewModel.onFieldUpdated(it)
                            },
                            onFocus = { itLocal, focused ->
                                viewModel.onEditTextFocus(itLocal, focused)
                            })
                    }
                }
            )
            if (!(state?.passwordRules.isNullOrEmpty())) {
                // Shown only when the password rules text is non-empty.
                InfoMessage(
                    message = state?.passwordRules,
                    textColor = DSQApplication.colors().textColor(),
                    textStyle = Typography.caption
                )

            }
            Spacer(
                modifier = Modifier.height(
                    Dimens.contentPadding()
                )
            )
        })
}

@Composable
private fun SetMainContent(
    modifier: Modifier,
    state: CidRegistrationState?,
    viewModel: CidRegistrationViewModel
) {
    EvvaVexButton(
        resLabel = state?.evvaVexButtonText,
        resIcon = state?.evvaVexButtonIcon,
        onClick = {
            viewModel.onEvvaVexClicked()
        })
    RADDColumn(
        modifier = modifier,
        padding = Paddings(
            horizontal = Dimens.contentPadding()
        ),
        verticalSpacing = Dimens.sectionSpacing,
    ) {
        // The description is skipped when null or empty, so no blank text takes up spacing.
        if (!(state?.pageDescription.isNullOrEmpty())) AppText(
            text = state?.pageDescription ?: "",
            color = DSQApplication.colors().textColor().color(),
            style = Typography.body.regular(),
        )

        RegisterForm(state = state, viewModel = viewModel)

        // Fills leftover space below the form inside the weighted main content.
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
private fun SetFooter(state: CidRegistrationState?, viewModel: CidRegistrationViewModel) {
    // No footer is drawn at all until mainButtonText is set; the primary button is enabled only
    // when isEligibleToContinue holds.
    state?.mainButtonText?.let {
        state?.run {
            FooterButtonModel(
                buttonText = it,
                primaryEnabled = state.isEligibleToContinue,
                isFullWidth = true
            )
        }
    }?.let {
        EnrollmentFooter(
            onPrimaryButtonClicked = {
                viewModel.onRegistrationClicked()
            },
            enrollmentFooterViewState = FooterUi.viewStateOf(
                state?.footerState
            ),
            onSecondaryButtonClicked = {},
            enrollmentMainButtonLayout = it,
        )
    }
}

@Composable
private fun SetActivationResultFooter(
    state: CidRegistrationState?,
    viewModel: CidRegistrationViewModel
) {
    FooterUi.ActivationResultFooter(
        footerState = state?.resultModel?.activationResultState?.let {
            ActivationResultUi.footerStateOf(it)
        } ?: ResultFooterState.NONE,
        primaryButtonText = state?.resultModel?.successButtonText,
        secondaryButtonText = state?.resultModel?.errorButtonText,
        closePlusButtonClick = {
            viewModel.onBackClicked()
        },
        ctaButtonTextClick = {
            viewModel.onInitMMClicked()
        }
    )
}

@Composable
private fun SetEditText(
    fieldData: FormFieldProperties,
    onUpdate: (FormFieldProperties) -> Unit,
    onFocus: (FormFieldProperties, Boolean) -> Unit
) {

    // The typed text lives here, keyed only by composition, so later changes to fieldInitialText
    // for the same field are not picked up; only the first value seeds it.
    var text by remember {
        mutableStateOf(
            fieldData.fieldInitialText ?: ""
        )
    }

    // Kept across recompositions so EditTextField observes one state object; every recomposition
    // below overwrites it with a copy built from the current field data.
    val editState = remember {
        mutableStateOf(
            EditTextState(isSingleLine = true)
        )
    }
    val iconResource = fieldData.fieldIcon?.let { imgRes ->
        IconModel(iconRes = imgRes.drawableResId)
    }

    // The label shows only once the field has text; while empty, the placeholder hint stands in
    // for it.
    editState.value =
        editState.value.copy(
            fieldLabel = if (text.isNotEmpty()) fieldData.fieldLabel else null,
            text = text,
            fieldHint = fieldData.fieldPlaceholder,
            textFieldState = fieldData.fieldState.toTextFieldState(),
            trailingIcon = iconResource,
            fieldMessage = fieldData.fieldMessage(),
            isFocusable = fieldData.isReadOnly,
            isDisabled = fieldData.isDisabled,
            isValidPassword = fieldData.fieldValidity == FieldValidity.PASSWORD,
        )

    // Each keystroke updates local text, writes the new value back into the shared field object
    // and then hands that same object to the view model.
    EditTextField(
        state = editState,
        onUpdateListener = { newValue ->
            text = newValue
            fieldData.fieldInputText = newValue
            onUpdate.invoke(fieldData)
        },
        onFocusChange = { hasFocus ->
            onFocus(fieldData, hasFocus)
        }
    )
}


/**
 * The message follows the field state: error text on ERROR, success text on SUCCESS, info text for
 * anything else including null.
 */
private fun FormFieldProperties.fieldMessage(
) = when (this.fieldState) {
    KmmTextFieldStateEnum.ERROR -> fieldErrorText
    KmmTextFieldStateEnum.SUCCESS -> fieldSuccessText
    else -> fieldInfoText
}

/**
 * A null or unrecognised state falls back to the standard look.
 */
private fun KmmTextFieldStateEnum?.toTextFieldState(
) = when (this) {
    KmmTextFieldStateEnum.ERROR -> TextFieldState.ERROR
    KmmTextFieldStateEnum.SUCCESS -> TextFieldState.SUCCESS
    else -> TextFieldState.STANDARD
}
