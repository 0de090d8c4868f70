/*
 * Renders the address registration form from the view model's state and sends every edit, the
 * checkbox change and the save tap back to that view model. The screen keeps no form data of its
 * own: each field shows the text the view model last emitted, so typing only shows up after
 * updateField produces a new state. The outer screen owns the scroll, keyboard and focus handling
 * and then hands the non-null form, the view model and the keyboard controller to FormFields.
 * FormFields lays out the fields, and each editable field reports its changes under its own
 * AddressField key.
 */
package addressdetails

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.KeyboardType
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

import box.ui.atoms.BOXText
import box.ui.atoms.Checkbox
import box.ui.atoms.BoxButton
import box.ui.atoms.InputText

import boxui.base.BaseScreen
import boxui.base.consumeState

import extensions.HorizontalSpace
import extensions.VerticalSpace
import extensions.rememberImeState
import app.box.modifier.background

import box.containers.BoxWithShadow
import box.containers.BOXColumn

import app.address.KmmRegisterAddressState
import app.address.KmmRegisterAddressViewModel

import app.box.draw.BoxPadding

import box.theme.boxTextStyles
import box.theme.getCurrentColors


/**
 * Address registration screen. All content comes from KmmRegisterAddressState, and every user action
 * is sent to the view model.
 */
@Composable
fun RegisterAddressScreen(viewModel: KmmRegisterAddressViewModel) {
    // One scroll state is shared by BoxWithShadow and the column's verticalScroll, so the shadow
    // container reads the same scroll position that the content moves.
    val containerScrollState = rememberScrollState()
    // Delegated state from rememberImeState, so every keyboard show or hide recomposes the screen
    // and restarts the effect below.
    val isImeVisible by rememberImeState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Drop the focus once the keyboard has been closed
    LaunchedEffect(isImeVisible) {
        // The effect is keyed on isImeVisible, so it runs on first composition and again on each
        // change. If the keyboard is already hidden at start, clearFocus is called then as well.
        if (!isImeVisible) {
            focusManager.clearFocus()
        }
    }
    // The empty KmmRegisterAddressState is the value shown until the view model emits, so the title,
    // loader and form come from its defaults on the first frame.
    val registerState by viewModel.consumeState(KmmRegisterAddressState())
    // Read once per recomposition and handed to BaseScreen, which draws the loading indicator over
    // this content.
    val shouldShowLoader = registerState.showLoader

    BaseScreen(
        viewModel,
        showLoading = shouldShowLoader,
    ) {
        // fillMaxSize on the shadow container while the inner column only fills the width: the
        // column grows with its content and scrolls inside the fixed-size container.
        BoxWithShadow(
            state = containerScrollState,
            modifier = Modifier.fillMaxSize(),
        ) {
            BOXColumn(
                modifier = Modifier.fillMaxWidth().verticalScroll(containerScrollState),
                padding = BoxPadding(16.dp),
            ) {
                VerticalSpace(20.dp)
                BOXText(
                    text = registerState.title,
                    style = boxTextStyles.titleS,
                    color = getCurrentColors().basicText,
                )
                VerticalSpace(12.dp)
                // While form is null only the title and spacing are drawn. The card with the
                // fields appears once the view model emits a form.
                registerState.form?.let { form ->
                    BOXColumn(
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                            .background(getCurrentColors().basicBackgroundCard),
                        padding = BoxPadding(14.dp),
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
 * Lays out the address fields in a fixed order inside the card's column scope, which align on the
 * button needs. For every field, the text, error flag and label come from the matching form entry,
 * and isError is taken directly from isRequired.
 */
@Composable
private fun ColumnScope.FormFields(
    form: KmmRegisterAddressState.Form,
    viewModel: KmmRegisterAddressViewModel,
    keyboardController: SoftwareKeyboardController?,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Both fields in this row have weight 0.5, so they split whatever width is left after the
        // 4.dp spacer. On a 300.dp row each gets 148.dp.
        InputText(
            Modifier.weight(0.5f),
            value = form.address.textValue,
            isError = form.address.isRequired,
            label = form.address.displayLabel,
            singleLine = false,
            keyboardType = KeyboardType.Text,
            onValueChange = {
                viewModel.updateField(KmmRegisterAddressState.AddressField.STREET_NAME, it)
            },
        )
        HorizontalSpace(4.dp)
        // Edits here are keyed as STREET_NUMBER. Street name and number each use their own
        // AddressField key, so the view model can tell which entry to replace.
        InputText(
            Modifier.weight(0.5f),
            value = form.number.textValue,
            isError = form.number.isRequired,
            label = form.number.displayLabel,
            singleLine = false,
            keyboardType = KeyboardType.Text,
            onValueChange = {
                viewModel.updateField(KmmRegisterAddressState.AddressField.STREET_NUMBER, it)
            },
        )
    }
    VerticalSpace(16.dp)
    Row(modifier = Modifier.fillMaxWidth()) {
        // Town and postal code are shown without a change handler
        InputText(
            Modifier.weight(0.5f),
            value = form.town.textValue,
            isError = form.town.isRequired,
            label = form.town.displayLabel,
            singleLine = false,
        )
        VerticalSpace(8.dp)
        InputText(
            modifier = Modifier.weight(0.5f),
            value = form.postalCode.textValue,
            isError = form.postalCode.isRequired,
            label = form.postalCode.displayLabel,
            singleLine = false,
        )
    }
    VerticalSpace(16.dp)
    // Full-width field. A change sends the whole new text under NAME, not only the typed
    // character.
    InputText(
        Modifier.fillMaxWidth(),
        value = form.name.textValue,
        isError = form.name.isRequired,
        label = form.name.displayLabel,
        singleLine = false,
        keyboardType = KeyboardType.Text,
        onValueChange = {
            viewModel.updateField(KmmRegisterAddressState.AddressField.NAME, it)
        },
    )
    VerticalSpace(16.dp)
    InputText(
        Modifier.fillMaxWidth(),
        value = form.lastName.textValue,
        isError = form.lastName.isRequired,
        label = form.lastName.displayLabel,
        singleLine = false,
        keyboardType = KeyboardType.Text,
        onValueChange = {
            viewModel.updateField(KmmRegisterAddressState.AddressField.LAST_NAME, it)
        },
    )
    VerticalSpace(16.dp)
    Row(modifier = Modifier.fillMaxWidth()) {
        // Shares its row evenly with the floor field through the two 0.5 weights.
        InputText(
            modifier = Modifier.weight(0.5f),
            value = form.nameAtBell.textValue,
            isError = form.nameAtBell.isRequired,
            label = form.nameAtBell.displayLabel,
            singleLine = false,
            keyboardType = KeyboardType.Text,
            onValueChange = {
                viewModel.updateField(KmmRegisterAddressState.AddressField.NAME_AT_BELL, it)
            },
        )
        VerticalSpace(8.dp)
        InputText(
            modifier = Modifier.weight(0.5f),
            value = form.floor.textValue,
            isError = form.floor.isRequired,
            label = form.floor.displayLabel,
            singleLine = false,
            keyboardType = KeyboardType.Text,
            onValueChange = {
                viewModel.updateField(KmmRegisterAddressState.AddressField.FLOOR, it)
            },
        )
    }
    VerticalSpace(16.dp)
    InputText(
        Modifier.fillMaxWidth(),
        value = form.comment.textValue,
        isError = form.comment.isRequired,
        label = form.comment.displayLabel,
        singleLine = false,
        keyboardType = KeyboardType.Text,
        onValueChange = {
            viewModel.updateField(KmmRegisterAddressState.AddressField.COMMENT, it)
        },
    )
    VerticalSpace(16.dp)
    // The last text field. Its key, FRIENDLY_NAME, is separate from NAME, so the two values are
    // stored apart in the state.
    InputText(
        Modifier.fillMaxWidth(),
        value = form.friendlyName.textValue,
        isError = form.friendlyName.isRequired,
        label = form.friendlyName.displayLabel,
        singleLine = false,
        keyboardType = KeyboardType.Text,
        onValueChange = {
            viewModel.updateField(KmmRegisterAddressState.AddressField.FRIENDLY_NAME, it)
        },
    )
    VerticalSpace(18.dp)
    // Only the title comes from the form. The new checked value from the callback is forwarded
    // unchanged to onIsMainUpdate.
    Checkbox(
        Modifier.padding(start = 4.dp),
        form.checkBoxTitle,
        onCheckedChange = {
            viewModel.onIsMainUpdate(it)
        },
    )
    VerticalSpace(18.dp)
    // Aligned to the column's end edge. Whether it can be tapped depends only on ctaIsEnabled,
    // which the view model computes.
    BoxButton(
        modifier = Modifier.padding(end = 4.dp).align(Alignment.End),
        text = form.ctaTitle,
        enabled = form.ctaIsEnabled,
        onClick = {
            keyboardController?.hide()
            viewModel.onAddressSave()
        },
    )
}
