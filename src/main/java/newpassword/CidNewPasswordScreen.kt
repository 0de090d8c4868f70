/*
 * Shows a new-password screen whose content comes from the state observed on a
 * CidNewPasswordViewModel. The screen always shows a title row with a close button. If the state
 * has no resultModel, it shows a description, the form fields and the password rules, with a
 * continue footer. Otherwise it shows an activation result with its own footer. Each field edit
 * changes its FormFieldProperties in place and passes it to viewModel.onFieldUpdated, and focus
 * changes go to onEditTextFocus.
 */
package newpassword

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.tabs.TitleRow
import app.tabs.AlertDialogModel
import app.theme2.Dimens
import app.theme2.Typography
import app.dialog.HtmlText
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils
import app.ui.messages.InputTextField
import app.ui.messages.InputTextFieldProps
import app.ui.messages.MessageStyle
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooterViewUtils
import app.ui.elements.StickyFooter
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.FieldValidity
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword.CidNewPasswordFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword.CidNewPasswordState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword.CidNewPasswordViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import radd.atoms.IconSource
import radd.atoms.TextComponent
import ui.containers.RADDBox
import ui.containers.RADDColumn

@Composable
fun CidNewPasswordScreen(
    viewModel: CidNewPasswordViewModel,
    callbacks: (CidNewPasswordFlow) -> Unit
) {
    // A new default CidNewPasswordState is built on every recomposition and handed to observeState
    // as the model it reads from.
    val model: CidNewPasswordState = CidNewPasswordState()

    // Passes the caller's CidNewPasswordFlow callback to the view model's event watcher, so flow
    // events reach the hosting navigation.
    viewModel.watchEvents(callbacks)
    val state by viewModel.observeState(model)

    val list = arrayListOf(BadgeItem(DSQApplication.colors().screenBackground()))

    // The Spacer with weight(1f) fills the remaining height of this column, which pushes whichever
    // footer is chosen to the bottom.
    RADDColumn(
        modifier = Modifier.fillMaxWidth(1.0f),
        background = list,
        padding = PaddingValues(top = Dimens.instance.chipHeight),
        content = {
            TitleRow(
                model = AlertDialogModel(
                    title = state?.pageTitle,
                    showCloseButton = true
                ),
                layout = PaddingValues(horizontal = Dimens.instance.fineInsetMedium),
                onTrailingClick = { viewModel.onCloseClicked() }
            )

            if (state?.resultModel == null) {
                // The same null check on resultModel decides both the body here and the footer
                // below, so the form and the continue footer always appear together.
                buildMainContent(state, viewModel)
            } else {
                RADDBox(
                    padding = PaddingValues(horizontal = Dimens.instance.fineInsetMedium),
                    content = {
                        ActivationResultUtils.SetActivationResult(state?.resultModel)
                    }
                )
            }
            Spacer(modifier = Modifier.weight(1f))

            if (state?.resultModel == null) {
                buildFooter(state, viewModel)
            } else {
                // Used once resultModel is set, so the buttons act on the result instead of on the
                // form.
                buildActivationResultFooter(state, viewModel)
            }
        }
    )
}

@Composable
private fun buildLoginForm(model: CidNewPasswordState?, viewModel: CidNewPasswordViewModel) {
    RADDColumn(
        spacing = Dimens.instance.formSpacing,
        content = {
            RADDColumn(
                spacing = Dimens.instance.fineInsetMedium,
                content = {
                    model?.listOfFields?.forEach { formField ->
                        buildEditText(
                            properties = formField,
                            onChange = { viewModel.onFieldUpdated(it) },
                            onFocus = { field, hasFocus -> viewModel.onEditTextFocus(field, hasFocus) }
                        )
                    }
                }
            )
            if(!model?.passwordRules.isNullOrEmpty()) {
                // The !! cannot fail here: a null model or null rules makes isNullOrEmpty true,
                // which skips this branch.
                TextComponent(
                    text = model!!.passwordRules,
                    style = Typography.instance.body,
                    color = DSQApplication.colors().textColor()
                )
            }
        }
    )
}

@Composable
private fun buildActivationResultFooter(
    model: CidNewPasswordState?,
    viewModel: CidNewPasswordViewModel
) {
    // If resultModel or its activationResultState is null, the footer gets ActivationResult.NONE.
    // Otherwise the state is converted with ActivationResultUtils.toState. The primary button
    // retries and the secondary button calls onWuEntry.
    StickyFooterViewUtils.GetBasicActivationResultFooter(
        activationResultState = model?.resultModel?.activationResultState?.let { ActivationResultUtils.toState(it) }
            ?: ActivationResult.NONE,
        successText = model?.resultModel?.successButtonText,
        failureText = model?.resultModel?.errorButtonText,
        primaryAction = { viewModel.onTryAgainClicked() },
        secondaryAction = { viewModel.onWuEntry() }
    )
}

@Composable
private fun buildEditText(
    properties: FormFieldProperties,
    onChange: (FormFieldProperties) -> Unit,
    onFocus: (FormFieldProperties, Boolean) -> Unit
) {
    // The remember has no key, so fieldInitialText is read only on first composition. Later
    // changes to it do not reset the typed text while this call stays in composition.
    val textState = remember { mutableStateOf(properties.fieldInitialText ?: "") }
    // The field starts with the password masked. The copy below never sets hidePassword, so
    // whatever value the field holds is kept across recompositions.
    val textFieldState = remember {
        mutableStateOf(InputTextFieldProps(hidePassword = true))
    }

    val currentProps = textFieldState.value
    val placeholder = properties.fieldPlaceholder
    // The label is shown only once the field has text
    val label = if (textState.value.isNotEmpty()) {
        properties.fieldLabel
    } else null
    val icon = properties.fieldIcon?.let { IconSource(it.drawableResId) }
    // Rebuilt from properties on every composition. For example, fieldValidity CONFIRM_PASSWORD
    // gives isPasswordField true, and a null fieldState gives MessageStyle.STANDARD.
    textFieldState.value = currentProps.copy(
        placeholderText = placeholder,
        labelText = label,
        inputText = textState.value,
        mode = properties.fieldState?.toTextFieldState() ?: MessageStyle.STANDARD,
        readOnly = properties.isReadOnly,
        rightIconValue = icon,
        isPasswordField = (properties.fieldValidity == FieldValidity.PASSWORD || properties.fieldValidity == FieldValidity.CONFIRM_PASSWORD),
        supportTextMessage = properties.fieldMessage(),
    )

    // On input, the local text is updated first, then fieldInputText is written on the same
    // properties object, and that object goes to onChange. The view model therefore receives the
    // shared instance, not a copy.
    InputTextField(
        state = textFieldState,
        onValueChange = {
            textState.value = it
            properties.fieldInputText = it
            onChange(properties)
        },
        onFocusChange = { onFocus(properties, it) }
    )
}

@Composable
private fun buildFooter(model: CidNewPasswordState?, viewModel: CidNewPasswordViewModel) {
    // No footer is drawn while mainButtonText is null. The button's enabled state comes only from
    // isEligibleToContinue, because ignoreFooterState is true, and the secondary click does
    // nothing.
    model?.mainButtonText?.let { text ->
        StickyFooter(
            eligibilityState = StickyFooterViewUtils.mapFooterState(model.footerState),
            buttonElements = ButtonElements(
                buttonText = text,
                buttonEnabled = model.isEligibleToContinue,
                ignoreFooterState = true
            ),
            onMainButtonClicked = { viewModel.onContinueClicked() },
            buttonSecondaryOnClick = {}
        )
    }
}

@Composable
private fun buildMainContent(model: CidNewPasswordState?, viewModel: CidNewPasswordViewModel) {

    RADDColumn(
        spacing = Dimens.instance.chipHeight,
        padding = PaddingValues(
            horizontal = Dimens.instance.fineInsetMedium,
            top = Dimens.instance.chipHeight
        ),
        content = {
            if (model?.pageDescription?.isNotEmpty() == true) {
                // Runs only for a non-empty description, so the empty-string fallback is never
                // what gets rendered.
                HtmlText(
                    html = model.pageDescription ?: "",
                    textStyle = Typography.instance.button.textStyle,
                    color = DSQApplication.colors().textColor().value,
                )
            }

            buildLoginForm(model, viewModel)
        }
    )
}

/**
 * Picks the support text from the field state: ERROR gives fieldErrorText, SUCCESS gives
 * fieldSuccessText, and any other value, including null, gives fieldInfoText.
 */
private fun FormFieldProperties.fieldMessage(): String? {
    return when (fieldState) {
        KmmTextFieldStateEnum.ERROR -> fieldErrorText
        KmmTextFieldStateEnum.SUCCESS -> fieldSuccessText
        else -> fieldInfoText
    }
}

/**
 * Only ERROR and SUCCESS have their own styles. Every other enum value maps to STANDARD, and a
 * null fieldState also ends as STANDARD through the elvis operator at the call site.
 */
private fun KmmTextFieldStateEnum.toTextFieldState(): MessageStyle {
    return when (this) {
        KmmTextFieldStateEnum.ERROR -> MessageStyle.ERROR
        KmmTextFieldStateEnum.SUCCESS -> MessageStyle.SUCCESS
        else -> MessageStyle.STANDARD
    }
}
