/*
 * Keeps the state FilledInputField needs across recompositions: the editable text with its cursor,
 * a focus requester, and focused and password-visible flags. All of these are created once by
 * remember and passed down for the inner field to read and change. On each recomposition the
 * remembered text may be overwritten from the text parameter. Focus is requested when setFocus
 * becomes true. At most one message and its colour is chosen for display under the field.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The onboarding text field that [CustomEditTextImplementation] renders: a [FilledInputField] with
 * the message of its state below it (error, success, warning or info, in that order). An [error] text shows, and
 * marks the field, whether or not [isError] is set: callers set the one or the other.
 * With [shouldUpdate] the field takes [text] from the view; otherwise it keeps what the user typed.
 */
@Composable
internal fun DobInputField(
    text: String,
    placeholder: String,
    label: String,
    keyboardOptions: KeyboardOptions,
    maxLines: Int,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
    valueValidations: ((String) -> Boolean)?,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    maxLength: Int?,
    info: String?,
    warning: String?,
    success: String?,
    isError: Boolean,
    isSuccess: Boolean,
    error: String?,
    startDrawable: DobImageSource?,
    endDrawable: DobImageSource?,
    styles: DobTextFieldStyle,
    shouldUpdate: Boolean,
    onEndIconClicked: (() -> Unit)?,
    onStartIconClicked: (() -> Unit)?,
    availableCharacters: String?,
    setFocus: Boolean?,
    fixedHeight: Dp?,
    onFocusChangeListener: (Boolean) -> Unit,
) {
    // Created once with the cursor collapsed at the end: for "abc" the selection is TextRange(3),
    // so typing continues after the last character. Later text values reach it only through the
    // check below.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    // Comparing the texts first avoids replacing the value, and jumping the cursor to the end, on
    // every recomposition; the value is reset only when the caller's text differs from the one
    // held.
    if (shouldUpdate && textFieldValue.value.text != text) {
        textFieldValue.value = TextFieldValue(text, TextRange(text.length))
    }
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    val isPasswordVisible = remember { mutableStateOf(false) }
    // Keyed on setFocus, so the effect runs again only when that value changes. null and false
    // request nothing, and a value that stays true does not request focus again.
    LaunchedEffect(setFocus) {
        if (setFocus == true) focusRequester.requestFocus()
    }
    // isError alone marks the field even without a message, and a non-empty error marks it even
    // when isError is false.
    val showsError = isError || !error.isNullOrEmpty()
    // For example, error "", isSuccess false, success "Done" and warning "Check" show "Check" in
    // warningColor. The empty error is skipped, and success needs isSuccess.
    val (message, messageColor) = when {
        !error.isNullOrEmpty() -> error to styles.errorColor
        isSuccess && !success.isNullOrEmpty() -> success to styles.successColor
        !warning.isNullOrEmpty() -> warning to styles.warningColor
        !info.isNullOrEmpty() -> info to styles.infoColor
        else -> null to styles.textColor
    }
    Column {
        // Password mode follows the keyboard type alone. The icon click goes to onEndIconClicked
        // or, when that is null, to onStartIconClicked. A disabled field is also forced read-only.
        FilledInputField(
            onValueChange = onValueChange,
            onFocusChanged = onFocusChangeListener,
            theme = styles,
            widthType = DobWidth.Fill,
            label = label,
            placeholder = placeholder,
            leadingIcon = startDrawable,
            trailingIcon = styles.errorIcon ?: endDrawable,
            isPassword = keyboardOptions.keyboardType == KeyboardType.Password,
            isReadOnly = isReadOnly,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            maxLength = maxLength,
            allowedChars = availableCharacters,
            validator = valueValidations,
            onClear = null,
            onIconClick = onEndIconClicked ?: onStartIconClicked,
            onInteraction = null,
            isEnabled = isEnabled,
            isError = showsError,
            showErrorIcon = showsError,
            textColor = styles.textColor,
            textFieldValue = textFieldValue,
            focusRequesterRef = focusRequester,
            isFocused = isFocused,
            isPasswordVisible = isPasswordVisible,
            passwordIcon = if (isPasswordVisible.value) styles.passwordOnIcon else styles.passwordOffIcon,
            iconSize = fixedHeight,
            forceReadOnly = !isEnabled
        )
        // When no message was chosen, nothing is added and the column holds just the field.
        if (message != null) {
            Text(
                text = message,
                color = messageColor,
                style = styles.messageStyle.createTextStyle(),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
