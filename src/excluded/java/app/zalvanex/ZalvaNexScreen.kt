package app.zalvanex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.dialog.HtmlText
import app.dialog.PrimitiveLoader
import app.dialog.WuDialog
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.button2.ButtonVariant
import app.ui.button2.ComposeButton
import app.ui.button2.WuButtonStyle
import app.ui.containers.Box
import app.ui.containers.Column
import app.ui.elements.ButtonElements
import app.ui.elements.stickyFooter
import radd.atoms.ButtonStyles
import radd.atoms.IconSource
import app.ui.messages.InputTextFieldProps
import app.ui.messages.MessageStyle
import app.ui.messages.inputTextField
import app.util3.StorePackageHelper
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import ui.cid.showEvvaVexButton

@Composable
fun ZalvaNexScreen(
    viewModel: ZalvaNexViewModel,
    callbacks: (ZalvaNexFlow) -> Unit
){
    // A fresh default state is built on every recomposition and passed as the starting value for
    // observing the view model.
    val zalvaNexState = ZalvaNexState()
    viewModel.watchEvents(callbacks)
    // The state may be null, so every read below falls back to a default or is skipped.
    val cidState by viewModel.observeState(zalvaNexState)

    Column(
        modifier = Modifier
            .fillMaxSize(),
        background = arrayListOf(BadgeItem(DSQApplication.getAppTheme().getScreenBackground())),
        padding = PaddingValues(all = Dimens.instance.chipHeight)
    ){
        TitleRow(
            data = AlertDialogModel(
                title = cidState?.pageTitle,
                hasBackButton = cidState?.hasBackButton ?: true,
                hasCloseButton = true,
                verticalArrangement = Arrangement.f(),
                horizontalAlignment = Alignment.Companion.k()
            ),
            actionButtonClicked = { viewModel.onBackClicked() },
            closeButtonClicked = { viewModel.onCloseClicked() }
        )
        showEvvaVexButton(
            evvaVexButtonText = cidState?.evvaVexButtonText,
            evvaVexButtonIcon = cidState?.evvaVexButtonIcon,
            evvaVexButtonClicked = {viewModel.onEvvaVexClicked()}
        )
        Column(
            padding = PaddingValues(Dimens.instance.thinGap)
        ){
            // A null or empty description renders nothing, so no blank HTML block takes up space.
            cidState?.pageDescription?.let { pageDescription ->
                val htmlDescription = pageDescription
                if (htmlDescription.isNotEmpty()) {
                    HtmlText(
                        html = htmlDescription,
                        style = Typography.instance.button.regular,
                        linkColor = DSQApplication.getAppTheme().getLinkColors().getColor()
                    )
                }
            }
            SetLoginForm(
                state = cidState,
                viewModel = viewModel
            )
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Companion.h()
            ){
                ComposeButton(
                    text =  cidState?.forgotPasswordText,
                    variant = ButtonVariant.Tertiary,
                    mStyle = ButtonStyles.Default,
                    textStyle = WuButtonStyle.textStyle.copy(
                        padding = PaddingValues(
                            top = Dimens.instance.fineInset,
                            bottom = Dimens.instance.mediumInset,
                            end = Dimens.instance.fineInset
                        )
                    ),
                    onClick = { viewModel.onForgotPasswordClicked() }
                )
            }
        }
        // Pushes the footer to the bottom of the screen
        Spacer(Modifier.weight(1f))
        SetFooter(
            state = cidState,
            viewModel = viewModel
        )
    }
    // The dialog is shown only while the state carries a dialog model; each missing title, message
    // or dismiss text falls back to a generic string resource.
    val dialog = cidState?.dialogModel
    if (dialog != null) {
        WuDialog(
            title = dialog.title ?: DSQApplication.getAppContext().getString(R.string.sth_gone_wrong_title_lower_case),
            message = dialog.message ?: DSQApplication.getAppContext().getString(R.string.try_again_later),
            dismissButtonText = dialog.dismissButtonText ?: DSQApplication.getAppContext().getString(R.string.ok),
            actionButtonText = dialog.actionButtonText,
            onDismiss = { viewModel.onDialogDismiss() },
            onDismissButtonClicked = { viewModel.onDialogDismiss() },
            onActionButtonClicked = { viewModel.onDialogActionButtonClicked() },
        )
    }
    // Drawn last so the loader sits above the form and the dialog; with no state it stays hidden.
    PrimitiveLoader(cidState?.isLoading ?: false)
}

/* ------------------- Private section -------------------- */
@Composable
private fun SetLoginForm(
    state: ZalvaNexState?,
    viewModel: ZalvaNexViewModel
){
    Column(
        padding = PaddingValues(all = Dimens.instance.chipHeight),
        spacing = Dimens.instance.thinGap
    ){
        // The username field is shown read-only only when a username is already known
        if (state != null && !state.usernameFieldText.isNullOrEmpty()) {
            SetEditText(
                properties = FormFieldProperties(
                    fieldInitialText = state.usernameFieldText,
                    fieldLabel = state.placeholderUsernameText,
                    fieldPlaceholder = state.placeholderUsernameText,
                    isReadOnly = true,
                    isLocked = true
                )
            )
        }
        SetEditText(
            properties = FormFieldProperties(
                fieldLabel = state?.placeholderPasswordText,
                fieldPlaceholder = state?.placeholderPasswordText
            ),
            isPassword = true,
            onValueChanged = { viewModel.onPasswordUpdated(it ?: "") }
        )
    }
}

@Composable
private fun SetEditText(
    properties: FormFieldProperties,
    isPassword: Boolean = false,
    onValueChanged: (String) -> Unit = {}
){
    // Remembered without a key, so the field keeps its first initial text; a later change to
    // fieldInitialText is not shown until this composable leaves composition.
    var text by remember { mutableStateOf(properties.fieldInitialText ?: "") }
    // Remembered once so the password flag is fixed at first composition; the refresh below still
    // sets autoCorrect and the toggle from the current isPassword.
    val inputState = remember { mutableStateOf(InputTextFieldProps(isPassword = isPassword)) }
    val currentProps = inputState.value
    val placeholder = properties.fieldPlaceholder
    // The label is only shown once the field holds text, so an empty field displays just the
    // placeholder.
    val label = if (text.isNotEmpty()) properties.fieldLabel else null
    val readOnly = properties.isReadOnly
    // An ERROR state shows the error text and every other state shows the info text; a missing
    // text becomes an empty string rather than null.
    val helperText = if (properties.fieldState == KmmTextFieldStateEnum.ERROR) {
        properties.fieldErrorText ?: ""
    } else {
        properties.fieldInfoText ?: ""
    }
    val icon = properties.fieldIcon?.let { IconSource(it.drawableResId) }
    // Refresh the displayed field properties from the form field on every recomposition
    inputState.value = currentProps.copy(
        autoCorrect = !isPassword,
        value = text,
        label = label,
        style = getEditTextStyle(properties.fieldState),
        placeholder = placeholder,
        readOnly = readOnly,
        icon = icon,
        helperText = helperText,
        showPasswordToggle = isPassword
    )
    // Each edit updates the local text, writes back into the shared FormFieldProperties, and then
    // notifies the caller, in that order, so the caller sees the field already updated.
    inputTextField(
        state = inputState,
        onValueChange = { newValue ->
            text = newValue
            properties.fieldInputText = newValue
            onValueChanged(newValue)
        }
    )
}

@Composable
private fun SetFooter(
    state: ZalvaNexState?,
    viewModel: ZalvaNexViewModel
){
    val mainButton = ButtonElements(
        text = state?.mainButtonText,
        isEnabled = state?.isEligibleToContinue ?: false,
        fullWidth = true
    )
    // No secondary button is passed when the extra text is null or empty, so the footer shows only
    // the main button.
    val extraButton = if (state != null && !state.extraButtonText.isNullOrEmpty()) {
        ButtonElements(
            text = state.extraButtonText,
            variant = ButtonVariant.Tertiary,
            fullWidth = true
        )
    } else {
        null
    }
    stickyFooter(
        footerState = StorePackageHelper.toFooterState(state?.footerState),
        primaryButton = mainButton,
        secondaryButton = extraButton,
        onPrimaryClick = { viewModel.onContinueClicked() },
        onSecondaryClick = { viewModel.onCreateNewClicked() }
    )
}

/**
 * SUCCESS and any other or null state share the standard style; only ERROR changes the look.
 */
private fun getEditTextStyle(editTextState: KmmTextFieldStateEnum?): MessageStyle {
    return when (editTextState) {
        KmmTextFieldStateEnum.ERROR -> MessageStyle.ERROR
        KmmTextFieldStateEnum.SUCCESS -> MessageStyle.STANDARD
        else -> MessageStyle.STANDARD
    }
}
