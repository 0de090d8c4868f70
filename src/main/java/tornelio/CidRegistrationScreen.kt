/*
 * Renders a registration screen from a view model: it forwards the view model's events to
 * callbacks, observes a nullable CidRegistrationState, and draws a title row, then either the
 * field form or an activation result, a matching sticky footer, and a loading overlay. State flows
 * down as snapshots, and user actions flow back as view model calls such as field updates, focus
 * changes, back, close, register and onInitMMClicked. Each form field is drawn by SetEditText,
 * which keeps its own typed text and writes edits into the field object before notifying the view
 * model. Which body and footer appear depends only on whether resultModel is null.
 */
package tornelio

import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils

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

import app.ui.messages.InputTextField
import app.ui.messages.InputTextFieldProps
import app.ui.messages.MessageStyle

import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.ui.elements.StickyFooterViewUtils

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.FieldValidity
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum

import app.tabs.AlertDialogModel
import app.tabs.TitleRow

import radd.atoms.IconSource
import radd.atoms.TextComponent

import app.shadow.BadgeItem
import app.shadow.PaddingValues

import app.theme2.Dimens
import app.theme2.Typography

import app.dialog.PrimitiveLoader

/**
 * Events from the view model go to callbacks as CidRegistrationFlow values, and state starts from
 * an empty CidRegistrationState; every read uses ?., so a null state gives an empty title, no
 * close button, the form branch, no footer and no loader.
 */
@Composable
internal fun CidRegistrationScreen(
    viewModel: CidRegistrationViewModel,
    callbacks: (CidRegistrationFlowImpl: CidRegistrationFlow) -> Unit,
) {
    viewModel.watchEvents(callbacks)
    val state by viewModel.observeState(CidRegistrationState())

    RADDColumn(
        modifier = Modifier.fillMaxWidth(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().background())),
        padding = PaddingValues(
            top = Dimens.sectionSpacing
        ),
    ) {
        // showCloseButton follows hasBackButton while showBackButton is fixed to true; the
        // navigation click goes to onBackClicked and the trailing click to onCloseClicked.
        TitleRow(
            model = AlertDialogModel(
                title = state?.pageTitle,
                showCloseButton = state?.hasBackButton ?: false,
                showBackButton = true,
            ),
            layout = PaddingValues(
                horizontal = Dimens.fineInsetMedium
            ),
            onNavigationClick = {
                viewModel.onBackClicked()
            },
            onTrailingClick = {
                viewModel.onCloseClicked()
            },
        )
        // Once an activation result is available it replaces the registration form
        if (state?.resultModel == null) {
            // weight(1f) lets the form take the remaining column height, so the footer below stays
            // at the bottom.
            SetMainContent(
                modifier = Modifier.weight(1f),
                state = state,
                viewModel = viewModel
            )
        } else {
            RADDBox(
                padding = PaddingValues(
                    top = Dimens.sectionSpacing,
                    horizontal = Dimens.fineInsetMedium
                ),
                content = {
                    ActivationResultUtils.SetActivationResult(
                        state?.resultModel
                    )
                }
            )
            // The weighted Spacer fills the space under the result, so the footer sits at the
            // bottom in this branch as well.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }

        // This repeats the null test above, so the footer type always matches the body: the form
        // gets the register footer and a result gets the result footer.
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

    // The loader is composed after the column, so it draws on top; a null isLoading counts as
    // false.
    PrimitiveLoader(
        isRutelyLoading = state?.isLoading ?: false,
    )
}

/**
 * Scrollable list with one SetEditText per entry in listOfFields, followed by the password rules
 * caption; field updates and focus changes go to the view model unchanged.
 */
@Composable
private fun RegisterForm(
    modifier: Modifier = Modifier,
    state: CidRegistrationState?,
    viewModel: CidRegistrationViewModel
) {
    RADDColumn(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        spacing = Dimens.formSpacing,
        content = {
            RADDColumn(
                spacing = Dimens.fineInsetMedium,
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
                // The caption appears only when passwordRules is neither null nor empty.
                TextComponent(
                    text = state?.passwordRules,
                    color = DSQApplication.colors().textColor(),
                    style = Typography.caption
                )

            }
            Spacer(
                modifier = Modifier.height(
                    Dimens.fineInsetMedium
                )
            )
        })
}

/**
 * The EvvaVexButton sits above the padded column; inside it come the optional description, the
 * form, and a weighted Spacer that pushes the form upward.
 */
@Composable
private fun SetMainContent(
    modifier: Modifier,
    state: CidRegistrationState?,
    viewModel: CidRegistrationViewModel
) {
    EvvaVexButton(
        recommendation = state?.evvaVexButtonText,
        infoIcon = state?.evvaVexButtonIcon,
        infoButtonClicked = {
            viewModel.onEvvaVexClicked()
        })
    RADDColumn(
        modifier = modifier,
        padding = PaddingValues(
            horizontal = Dimens.fineInsetMedium
        ),
        spacing = Dimens.sectionSpacing,
    ) {
        // A null or empty pageDescription adds no text element at all.
        if (!(state?.pageDescription.isNullOrEmpty())) TextComponent(
            text = state?.pageDescription ?: "",
            color = DSQApplication.colors().textColor(),
            style = Typography.body,
        )

        RegisterForm(state = state, viewModel = viewModel)

        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * The footer appears only when both state and mainButtonText are non-null. The first let builds
 * ButtonElements, enabled by isEligibleToContinue, and the second hands it to StickyFooter; the
 * secondary button click does nothing.
 */
@Composable
private fun SetFooter(state: CidRegistrationState?, viewModel: CidRegistrationViewModel) {
    state?.mainButtonText?.let {
        state?.run {
            ButtonElements(
                buttonText = it,
                buttonEnabled = state.isEligibleToContinue,
                ignoreFooterState = true
            )
        }
    }?.let {
        // The main button goes to onRegistrationClicked, and footerState is converted through
        // mapFooterState.
        StickyFooter(
            onMainButtonClicked = {
                viewModel.onRegistrationClicked()
            },
            eligibilityState = StickyFooterViewUtils.mapFooterState(
                state?.footerState
            ),
            buttonSecondaryOnClick = {},
            buttonElements = it,
        )
    }
}

/**
 * Converts the result's activationResultState with ActivationResultUtils.toState and falls back to
 * ActivationResult.NONE when it is absent; the primary action goes back and the secondary one
 * calls onInitMMClicked.
 */
@Composable
private fun SetActivationResultFooter(
    state: CidRegistrationState?,
    viewModel: CidRegistrationViewModel
) {
    StickyFooterViewUtils.GetBasicActivationResultFooter(
        activationResultState = state?.resultModel?.activationResultState?.let {
            ActivationResultUtils.toState(it)
        } ?: ActivationResult.NONE,
        successText = state?.resultModel?.successButtonText,
        failureText = state?.resultModel?.errorButtonText,
        primaryAction = {
            viewModel.onBackClicked()
        },
        secondaryAction = {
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

    // remember has no key, so fieldInitialText is read only the first time this slot is composed;
    // inside forEachIndexed the slot follows the field's position in listOfFields.
    var text by remember {
        mutableStateOf(
            fieldData.fieldInitialText ?: ""
        )
    }

    // Holds the input props across recompositions; InputTextField receives the MutableState
    // itself, and the assignment below rebuilds it on every composition.
    val editState = remember {
        mutableStateOf(
            InputTextFieldProps()
        )
    }
    val iconResource = fieldData.fieldIcon?.let { imgRes ->
        IconSource(imgRes.drawableResId)
    }

    // The label appears only once text is non-empty; for example, with "" labelText is null and
    // only the placeholder shows. Password mode follows fieldValidity == PASSWORD.
    editState.value =
        editState.value.copy(
            labelText = if (text.isNotEmpty()) fieldData.fieldLabel else null,
            inputText = text,
            placeholderText = fieldData.fieldPlaceholder,
            mode = fieldData.fieldState.toTextFieldState(),
            rightIconValue = iconResource,
            supportTextMessage = fieldData.fieldMessage(),
            readOnly = fieldData.isReadOnly,
            disabled = fieldData.isDisabled,
            isPasswordField = fieldData.fieldValidity == FieldValidity.PASSWORD,
        )

    // Each edit first updates the local text, then writes fieldInputText on the same fieldData
    // object, and only then passes that object to onUpdate, so the view model receives the new
    // value.
    InputTextField(
        state = editState,
        onValueChange = { newValue ->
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
 * ERROR selects the error text and SUCCESS the success text; any other state, including null,
 * selects the info text.
 */
private fun FormFieldProperties.fieldMessage(
) = when (this.fieldState) {
    KmmTextFieldStateEnum.ERROR -> fieldErrorText
    KmmTextFieldStateEnum.SUCCESS -> fieldSuccessText
    else -> fieldInfoText
}

/**
 * Defined on the nullable enum, so a null fieldState maps to MessageStyle.STANDARD.
 */
private fun KmmTextFieldStateEnum?.toTextFieldState(
) = when (this) {
    KmmTextFieldStateEnum.ERROR -> MessageStyle.ERROR
    KmmTextFieldStateEnum.SUCCESS -> MessageStyle.SUCCESS
    else -> MessageStyle.STANDARD
}
