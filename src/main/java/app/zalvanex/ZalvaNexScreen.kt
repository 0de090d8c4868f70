/*
 * Renders a password login step: a known username is shown read-only, the user types a password,
 * and a sticky footer button continues. ZalvaNexScreen observes a ZalvaNexState from the view
 * model and reads screen text, flags, the dialog and the loading flag from it. Every click or edit
 * is passed to a view-model method. The form is built by SetLoginForm and SetEditText, and the
 * buttons by SetFooter. An error dialog and a loader are drawn over the column.
 */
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
import androidx.compose.ui.text.TextStyle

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
import ui.containers.RADDBox
import ui.containers.RADDColumn
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import radd.atoms.ButtonStyles
import radd.atoms.IconSource
import app.ui.messages.InputTextFieldProps
import app.ui.messages.MessageStyle
import app.ui.messages.InputTextField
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
import ui.cid.EvvaVexButton

@Composable
fun ZalvaNexScreen(
    viewModel: ZalvaNexViewModel,
    callbacks: (ZalvaNexFlow) -> Unit
){
    // A new default state is built on each composition and passed to observeState, and cidState
    // stays nullable, so every read below uses ?. with a fallback.
    val zalvaNexState = ZalvaNexState()
    // Hands the callbacks lambda, which takes a ZalvaNexFlow, to the view model's event watching;
    // this call runs on every composition of the screen.
    viewModel.watchEvents(callbacks)
    val cidState by viewModel.observeState(zalvaNexState)

    RADDColumn(
        modifier = Modifier
            .fillMaxSize(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().background)),
        padding = PaddingValues(all = Dimens.instance.chipHeight)
    ){
        // The back arrow shows when hasBackButton is true or missing, including before any state
        // exists, while the close button is always shown.
        TitleRow(
            model = AlertDialogModel(
                title = cidState?.pageTitle,
                showBackButton = cidState?.hasBackButton ?: true,
                showCloseButton = true,
                backIconHorizontalArrangement = Arrangement.SpaceEvenly,
                backIconHorizontalAlignment = Alignment.Start
            ),
            onNavigationClick = { viewModel.onBackClicked() },
            onTrailingClick = { viewModel.onCloseClicked() }
        )
        // Its text and icon both come from state; a click is passed to onEvvaVexClicked.
        EvvaVexButton(
            recommendation = cidState?.evvaVexButtonText,
            infoIcon = cidState?.evvaVexButtonIcon,
            infoButtonClicked = {viewModel.onEvvaVexClicked()}
        )
        RADDColumn(
            padding = PaddingValues(Dimens.instance.thinGap)
        ){
            // The description is drawn as HTML only when it is non-null and non-empty; links
            // inside it use the basicTextLink colour.
            cidState?.pageDescription?.let { pageDescription ->
                val htmlDescription = pageDescription
                if (htmlDescription.isNotEmpty()) {
                    HtmlText(
                        html = htmlDescription,
                        textStyle = Typography.instance.button.toTextStyle(),
                        linkStyle = TextStyle(color = DSQApplication.colors().basicTextLink.value)
                    )
                }
            }
            // Receives the possibly null state, so the password field appears even before the
            // first state arrives.
            SetLoginForm(
                state = cidState,
                viewModel = viewModel
            )
            RADDBox(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ){
                // Tertiary text button pinned to the start edge; its padding sets top, bottom and
                // end but leaves start at the default so the text lines up with the fields.
                ComposeButton(
                    text =  cidState?.forgotPasswordText,
                    variant = ButtonVariant.Tertiary,
                    buttonWidth = ButtonStyles.ButtonDefaults,
                    style = WuButtonStyle.getTextStyle().copy(
                        contentPadding = PaddingValues(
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
        // Placed after the weighted spacer, so it sits at the bottom of the column whatever the
        // form height.
        SetFooter(
            state = cidState,
            viewModel = viewModel
        )
    }
    // Read once into a local so the null check and the uses below see the same dialog model.
    val dialog = cidState?.dialogModel
    if (dialog != null) {
        // Missing title, message or dismiss text fall back to string resources; both the outside
        // dismiss and the right button call onDialogDismiss, and the left button calls
        // onDialogActionButtonClicked.
        WuDialog(
            title = dialog.title ?: DSQApplication.getAppContext().getString(R.string.sth_gone_wrong_title_lower_case),
            message = dialog.message ?: DSQApplication.getAppContext().getString(R.string.try_again_later),
            rightButtonText = dialog.dismissButtonText ?: DSQApplication.getAppContext().getString(R.string.ok),
            leftButtonText = dialog.actionButtonText,
            dismissRequest = { viewModel.onDialogDismiss() },
            rightButtonClick = { viewModel.onDialogDismiss() },
            leftButtonClick = { viewModel.onDialogActionButtonClicked() },
        )
    }
    // The loader stays hidden until a state with isLoading true arrives.
    PrimitiveLoader(cidState?.isLoading ?: false)
}

/* ------------------- Private section -------------------- */
@Composable
private fun SetLoginForm(
    state: ZalvaNexState?,
    viewModel: ZalvaNexViewModel
){
    // Lays out the optional username field above the password field, with thinGap spacing between
    // them.
    RADDColumn(
        padding = PaddingValues(all = Dimens.instance.chipHeight),
        spacing = Dimens.instance.thinGap
    ){
        // The username field is shown read-only only when a username is already known
        if (state != null && !state.usernameFieldText.isNullOrEmpty()) {
            // The label and placeholder both use placeholderUsernameText, and no change callback
            // is passed, so the default no-op is used.
            SetEditText(
                properties = FormFieldProperties(
                    fieldInitialText = state.usernameFieldText,
                    fieldLabel = state.placeholderUsernameText,
                    fieldPlaceholder = state.placeholderUsernameText,
                    isReadOnly = true,
                    isDisabled = true
                )
            )
        }
        // The change callback forwards each new password to onPasswordUpdated; SetEditText also
        // writes it into this FormFieldProperties instance.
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

/**
 * Keeps the typed text in local state and rebuilds the InputTextField props from the form-field
 * properties on each composition.
 */
@Composable
private fun SetEditText(
    properties: FormFieldProperties,
    isPassword: Boolean = false,
    onValueChanged: (String) -> Unit = {}
){
    // Seeded from fieldInitialText only on first composition, since remember has no keys; later
    // changes to the initial text do not reset what is typed.
    var text by remember { mutableStateOf(properties.fieldInitialText ?: "") }
    // Remembered once so the password flag is fixed at first composition; the refresh below keeps
    // the current toggle, which starts hidden for a password field.
    val inputState = remember { mutableStateOf(InputTextFieldProps(isPasswordField = isPassword, hidePassword = isPassword)) }
    val currentProps = inputState.value
    val placeholder = properties.fieldPlaceholder
    // The floating label appears only once text is typed; for example, with an empty field the
    // label is null and only the placeholder shows.
    val label = if (text.isNotEmpty()) properties.fieldLabel else null
    val readOnly = properties.isReadOnly
    // An ERROR state shows fieldErrorText and any other state shows fieldInfoText; a missing text
    // becomes an empty string.
    val helperText = if (properties.fieldState == KmmTextFieldStateEnum.ERROR) {
        properties.fieldErrorText ?: ""
    } else {
        properties.fieldInfoText ?: ""
    }
    // An icon source is built only when the field has an icon.
    val icon = properties.fieldIcon?.let { IconSource(it.drawableResId) }
    // Refresh the displayed field properties from the form field on every recomposition
    inputState.value = currentProps.copy(
        inputText = text,
        labelText = label,
        mode = getEditTextStyle(properties.fieldState),
        placeholderText = placeholder,
        readOnly = readOnly,
        rightIconValue = icon,
        supportTextMessage = helperText,
        hidePassword = currentProps.hidePassword
    )
    // The local text is updated first, so the next recomposition copies the new value into
    // inputText before the field is drawn again.
    InputTextField(
        state = inputState,
        onValueChange = { newValue ->
            text = newValue
            properties.fieldInputText = newValue
            onValueChanged(newValue)
        }
    )
}

/**
 * Builds the main and optional secondary footer buttons and maps the state's footerState through
 * StorePackageHelper.
 */
@Composable
private fun SetFooter(
    state: ZalvaNexState?,
    viewModel: ZalvaNexViewModel
){
    // The main button is enabled only when isEligibleToContinue is true, so a null state leaves it
    // disabled.
    val mainButton = ButtonElements(
        buttonText = state?.mainButtonText,
        buttonEnabled = state?.isEligibleToContinue ?: false
    )
    // A secondary tertiary button is added only when extraButtonText is non-empty; otherwise the
    // footer gets null.
    val extraButton = if (state != null && !state.extraButtonText.isNullOrEmpty()) {
        ButtonElements(
            buttonText = state.extraButtonText,
            buttonType = ButtonVariant.Tertiary
        )
    } else {
        null
    }
    // The main button calls onContinueClicked and the secondary one calls onCreateNewClicked.
    StickyFooter(
        eligibilityState = StorePackageHelper.toFooterState(state?.footerState),
        buttonElements = mainButton,
        secondButtonElements = extraButton,
        onMainButtonClicked = { viewModel.onContinueClicked() },
        buttonSecondaryOnClick = { viewModel.onCreateNewClicked() }
    )
}

/**
 * Only ERROR maps to the error style; SUCCESS, null and any other value all give STANDARD.
 */
private fun getEditTextStyle(editTextState: KmmTextFieldStateEnum?): MessageStyle {
    return when (editTextState) {
        KmmTextFieldStateEnum.ERROR -> MessageStyle.ERROR
        KmmTextFieldStateEnum.SUCCESS -> MessageStyle.STANDARD
        else -> MessageStyle.STANDARD
    }
}
