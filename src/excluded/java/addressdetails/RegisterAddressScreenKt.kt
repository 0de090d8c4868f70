package addressdetails

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

import ui.atoms.AppText
import box.ui.atoms.Checkbox
import ui.atoms.CtaButton
import box.ui.atoms.InputText

import boxui.base.BaseScreen
import ui.base.consumeState

import extensions.HorizontalSpace
import extensions.VerticalSpace
import extensions.rememberImeState
import ui.common.withBackground

import ui.containers.BOXBoxWithShadow
import box.containers.BOXColumn

import app.address.KmmRegisterAddressState as RegisterAddressState
import app.address.KmmRegisterAddressViewModel as RegisterAddressViewModel

import ui.dialog.AlertDialogConfig
import ui.draw.ShadowStyle
import ui.resources.Strings

import ui.theme.appColors
import ui.theme.appTypography

import y0.z0_2

/**
 * Address registration screen. All content comes from RegisterAddressState, and every user action
 * is sent to the view model.
 */
@Composable
fun RegisterAddressScreen(viewModel: RegisterAddressViewModel) {
    val containerScrollState = rememberScrollState()
    val isImeVisible by rememberImeState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Drop the focus once the keyboard has been closed
    LaunchedEffect(isImeVisible) {
        // The effect restarts only when IME visibility changes. It also runs on first composition,
        // so focus is cleared at start whenever the keyboard is hidden.
        if (!isImeVisible) {
            focusManager.clearFocus()
        }
    }
    // The empty RegisterAddressState is the value shown until the view model emits, so the title,
    // loader and form come from its defaults on the first frame.
    val registerState by consumeState(viewModel, RegisterAddressState())
    val shouldShowLoader = registerState.showLoader
    val errorMessage = registerState.errorMessage

    // The popup is built on every recomposition from the current errorMessage, and dismissing it
    // goes through the view model so the state stays the single source of what is shown.
    BaseScreen(
        viewModel,
        errorPopup = AlertDialogConfig(
            buttonTitle = Strings.errorButtonTitle,
            title = errorMessage,
            onDismissed = { viewModel.onDismissError() },
        ),
        shouldShowLoader = shouldShowLoader,
    ) {
        // The outer box and the inner column share one scroll state, so both react to the same
        // scroll position.
        BOXBoxWithShadow(
            scrollState = containerScrollState,
            modifier = z0_2.a(Modifier),
        ) {
            BOXColumn(
                modifier = s_2.f(Modifier).verticalScroll(containerScrollState),
                elevation = ShadowStyle(16.dp),
            ) {
                VerticalSpace(20.dp)
                AppText(
                    text = registerState.title,
                    style = appTypography().heading,
                    color = appColors().primaryText,
                )
                VerticalSpace(12.dp)
                // While the state holds no form, only the title is drawn, with no fields, checkbox
                // or save button.
                registerState.form?.let { form ->
                    BOXColumn(
                        modifier = withBackground(
                            Modifier.fillMaxWidth().clip(e1.g_2.c(8.dp)),
                            appColors().surface,
                        ),
                        elevation = ShadowStyle(14.dp, 16.dp),
                    ) {
                        FormFields(
                            form,
                            viewModel,
                            keyboardController,
                        )
                    }
                }
                VerticalSpace(12.dp)
            }
        }
    }
}

/**
 * Each field shows text, error flag and label straight from the form state, and edits go to
 * updateField tagged with their AddressField. The UI never keeps its own copy of the text.
 */
@Composable
private fun ColumnScope.FormFields(
    form: RegisterAddressState.Form,
    viewModel: RegisterAddressViewModel,
    keyboardController: SoftwareKeyboardController?,
) {
    // Both inputs take weight 0.5f, so they split the row width equally after the 4.dp gap.
    Row(modifier = Modifier.fillMaxWidth()) {
        InputText(
            Modifier.weight(0.5f),
            text = form.address.text,
            isError = form.address.isError,
            label = form.address.label,
            singleLine = false,
            keyboardType = t3.s_2.b.d(),
            onValueChange = {
                viewModel.updateField(RegisterAddressState.AddressField.STREET_NAME, it)
            },
        )
        HorizontalSpace(4.dp)
        InputText(
            Modifier.weight(0.5f),
            text = form.number.text,
            isError = form.number.isError,
            label = form.number.label,
            singleLine = false,
            keyboardType = t3.s_2.b.d(),
            onValueChange = {
                viewModel.updateField(RegisterAddressState.AddressField.STREET_NUMBER, it)
            },
        )
    }
    VerticalSpace(16.dp)
    Row(modifier = Modifier.fillMaxWidth()) {
        // Town and postal code are shown without a change handler
        InputText(
            Modifier.weight(0.5f),
            text = form.town.text,
            isError = form.town.isError,
            label = form.town.label,
            singleLine = false,
        )
        VerticalSpace(8.dp)
        InputText(
            modifier = Modifier.weight(0.5f),
            text = form.postalCode.text,
            isError = form.postalCode.isError,
            label = form.postalCode.label,
            singleLine = false,
        )
    }
    VerticalSpace(16.dp)
    InputText(
        Modifier.fillMaxWidth(),
        text = form.name.text,
        isError = form.name.isError,
        label = form.name.label,
        singleLine = false,
        keyboardType = t3.s_2.b.d(),
        onValueChange = {
            viewModel.updateField(RegisterAddressState.AddressField.NAME, it)
        },
    )
    VerticalSpace(16.dp)
    InputText(
        Modifier.fillMaxWidth(),
        text = form.lastName.text,
        isError = form.lastName.isError,
        label = form.lastName.label,
        singleLine = false,
        keyboardType = t3.s_2.b.d(),
        onValueChange = {
            viewModel.updateField(RegisterAddressState.AddressField.LAST_NAME, it)
        },
    )
    VerticalSpace(16.dp)
    Row(modifier = Modifier.fillMaxWidth()) {
        InputText(
            modifier = Modifier.weight(0.5f),
            text = form.nameAtBell.text,
            isError = form.nameAtBell.isError,
            label = form.nameAtBell.label,
            singleLine = false,
            keyboardType = t3.s_2.b.d(),
            onValueChange = {
                viewModel.updateField(RegisterAddressState.AddressField.NAME_AT_BELL, it)
            },
        )
        VerticalSpace(8.dp)
        InputText(
            modifier = Modifier.weight(0.5f),
            text = form.floor.text,
            isError = form.floor.isError,
            label = form.floor.label,
            singleLine = false,
            keyboardType = t3.s_2.b.d(),
            onValueChange = {
                viewModel.updateField(RegisterAddressState.AddressField.FLOOR, it)
            },
        )
    }
    VerticalSpace(16.dp)
    InputText(
        Modifier.fillMaxWidth(),
        text = form.comment.text,
        isError = form.comment.isError,
        label = form.comment.label,
        singleLine = false,
        keyboardType = t3.s_2.b.d(),
        onValueChange = {
            viewModel.updateField(RegisterAddressState.AddressField.COMMENT, it)
        },
    )
    VerticalSpace(16.dp)
    InputText(
        Modifier.fillMaxWidth(),
        text = form.friendlyName.text,
        isError = form.friendlyName.isError,
        label = form.friendlyName.label,
        singleLine = false,
        keyboardType = t3.s_2.b.b(),
        onValueChange = {
            viewModel.updateField(RegisterAddressState.AddressField.FRIENDLY_NAME, it)
        },
    )
    VerticalSpace(18.dp)
    // The checkbox reports every toggle to onIsMainUpdate. It is given no checked value here.
    Checkbox(
        Modifier.padding(start = 4.dp),
        form.checkBoxTitle,
        onCheckedChange = {
            viewModel.onIsMainUpdate(it)
        },
    )
    VerticalSpace(18.dp)
    // Hiding the keyboard before saving flips the IME state, so the effect above also clears focus
    // and no field stays focused behind the loader or error popup. A null controller skips the
    // hide and still saves.
    CtaButton(
        modifier = Modifier.padding(end = 4.dp).align(h2.c_2.a.j()),
        title = form.ctaTitle,
        enabled = form.ctaIsEnabled,
        onClick = {
            keyboardController?.hide()
            viewModel.onAddressSave()
        },
    )
}
