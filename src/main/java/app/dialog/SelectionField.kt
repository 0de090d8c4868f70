/*
 * Shows a form field as a read-only-capable input text field with an overlay on top, so a tap on
 * the field reports that the field was selected.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import app.modifiers.noRippleClickable
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import app.ui.messages.InputTextField
import app.ui.messages.InputTextFieldProps
import app.ui.messages.MessageStyle
import radd.atoms.IconSource
import ui.containers.RADDBox

@Composable
fun SelectionFieldWithInputField(
    inputField: FormFieldProperties,
    icon: IconSource? = null,
    onChange: (selected: Boolean, selectedInputField: FormFieldProperties) -> Unit = { _, _ -> }

) {
   RADDBox {
        val inputFieldState = remember {
            mutableStateOf(InputTextFieldProps())
        }
        inputField.apply {
            // The state is rebuilt from inputField on every recomposition. The label shows only
            // when the input text is non-empty: null or zero-length text gives no label.
            inputFieldState.value = InputTextFieldProps(
                inputText = fieldInputText,
                labelText = if((fieldInputText?.length?:0) > 0) fieldLabel else null,
                mode = MessageStyle.STANDARD,
                placeholderText = fieldPlaceholder,
                readOnly = isReadOnly,
                rightIconValue = icon
            )


        }
        InputTextField(state =  inputFieldState)
        // Transparent overlay on top of the field that reports taps as a selection
        RADDBox(modifier = Modifier.matchParentSize().zIndex(100F).noRippleClickable {
            // The only call to onChange here passes true, with the same inputField object it was
            // given.
            onChange(true, inputField)
        }) {}
    }
}
