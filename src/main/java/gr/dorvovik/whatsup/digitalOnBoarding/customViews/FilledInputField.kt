/*
 * Draws a Material3 TextField inside a white, rounded border whose colour and width follow the
 * error flag. Its value, focus and password visibility live in MutableState parameters that a
 * caller may pass in to hold that state itself. Each edit goes through three string checks at the
 * end of the file: allowed characters, maximum length and an optional validator. The edit is kept
 * only if all of them pass, and then the text is forwarded to onValueChange. Focus changes write
 * isFocused, which switches the label style, and each press release reaches onInteraction through
 * a coroutine that collects the interaction source.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.modifiers.noRippleClickable
import kotlinx.coroutines.delay

@Composable
fun FilledInputField(
    onValueChange: ((String) -> Unit)?,
    onFocusChanged: ((Boolean) -> Unit)?,
    theme: DobTextFieldStyle,
    widthType: DobWidth,
    label: String,
    placeholder: String?,
    leadingIcon: DobImageSource?,
    trailingIcon: DobImageSource?,
    isPassword: Boolean,
    isReadOnly: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLines: Int,
    maxLength: Int?,
    allowedChars: String?,
    validator: ((String) -> Boolean)?,
    onClear: (() -> Unit)?,
    onIconClick: (() -> Unit)?,
    onInteraction: (() -> Unit)?,
    isEnabled: Boolean,
    isError: Boolean,
    showErrorIcon: Boolean,
    textColor: Color,
    textFieldValue: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue()) },
    focusRequesterRef: FocusRequester = FocusRequester(),
    isFocused: MutableState<Boolean> = remember { mutableStateOf(false) },
    isPasswordVisible: MutableState<Boolean> = remember { mutableStateOf(false) },
    passwordIcon: DobImageSource,
    iconSize: Dp? = null,
    forceReadOnly: Boolean
) {
    var backgroundModifier = Modifier.background(Color.White)
    // When iconSize is given it fixes the height of the whole field, not just its icons, and it is
    // placed before the border so the border wraps that height.
    iconSize?.let { backgroundModifier = backgroundModifier.height(it) }

    val textFieldColor = if (isError)
        theme.errorColor
    else
        theme.outlineColor
    // Only isError thickens the border from 1dp to 2dp and swaps in the error colour;
    // showErrorIcon alone leaves the border as it is.
    val borderWidth = if (isError) 2.dp else 1.dp

    val widthModifier = when (widthType) {
        DobWidth.Fill -> Modifier.fillMaxWidth()
        DobWidth.Wrap -> Modifier
        is DobWidth.Fixed -> Modifier.width(widthType.width)
    }
    // Width comes first, then background and height, then the border, so the border is drawn over
    // the white fill at the same size.
    val borderedModifier = widthModifier.then(backgroundModifier).border(
        BorderStroke(borderWidth, textFieldColor),
        DobCorners(4.dp).getRoundedCornerShape()
    )

    // An unfocused, empty field shows its label in the placeholder style
    val labelStyle = if (!isFocused.value && textFieldValue.value.text.isEmpty())
        theme.placeholderStyle.createTextStyle()
    else
        theme.labelStyle.createTextStyle()

    // The caller's onFocusChanged runs before isFocused is written, so a read of isFocused inside
    // that callback still gives the previous value.
    val sizedModifier = borderedModifier
        .onFocusChanged { focusState ->
            onFocusChanged?.let { it(focusState.isFocused) }
            isFocused.value = focusState.isFocused
        }
        .focusRequester(focusRequesterRef)

    // Remembered, so the LaunchedEffect keyed on it starts its collector once and keeps it while
    // the field stays composed.
    val interactionSource = remember { MutableInteractionSource() }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            interaction ->
            if (interaction is PressInteraction.Release) {
                // collect handles one interaction at a time, so two quick taps give two
                // onInteraction calls at least 200 ms apart, each one 200 ms after its release.
                delay(200)
                onInteraction?.invoke()
            }
        }
    }

    // When label is empty, null is passed instead of an empty Text, so the TextField lays out
    // without a label area.
    val labelContent: (@Composable () -> Unit)? = if (label.isNotEmpty()) {
        {
            Text(
                text = label,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = labelStyle
            )
        }
    } else null

    // A placeholder that is null or empty leaves the slot out; otherwise it keeps the placeholder
    // style even when the label is shown.
    val placeholderContent: (@Composable () -> Unit)? = if (placeholder?.isNotEmpty() == true) {
        {
            Text(
                text = placeholder,
                color = theme.placeholderColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = theme.placeholderStyle.createTextStyle()
            )
        }
    } else null

    val colors = TextFieldDefaults.colors(
        focusedTextColor = theme.textColor,
        unfocusedTextColor = theme.textColor,
        disabledTextColor = theme.textColor,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = theme.textColor,
        errorCursorColor = theme.textColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        focusedLeadingIconColor = theme.textColor,
        unfocusedLeadingIconColor = theme.textColor,
        disabledLeadingIconColor = theme.textColor,
        errorLeadingIconColor = theme.errorIconColor,
        focusedTrailingIconColor = theme.errorIconColor,
        unfocusedTrailingIconColor = theme.textColor,
        disabledTrailingIconColor = theme.textColor,
        errorTrailingIconColor = theme.errorIconColor,
        errorLabelColor = textColor,
        focusedPlaceholderColor = theme.placeholderColor,
        unfocusedPlaceholderColor = theme.placeholderColor
    )
    val textStyle = theme.textInputStyle.createTextStyle()

    // In password mode the visibility toggle takes the place of any leadingIcon, and onIconClick
    // is not attached to it; flipping isPasswordVisible recomposes the field and switches the
    // transformation below.
    val leadingIconContent: (@Composable () -> Unit)? = if(isPassword) {
        {
            IconButton(
                onClick = {
                    isPasswordVisible.value = !isPasswordVisible.value
                }
            ) {
                // Reading the state subscribes this icon to visibility changes
                isPasswordVisible.value
                DobImage(source = passwordIcon, defaultTint = theme.normalIconColor)
            }
        }
    }
    else if (leadingIcon != null) {
        {
            DobImage(
                modifier = Modifier.noRippleClickable { onIconClick?.let { it() } },
                source = leadingIcon,
                defaultTint = theme.normalIconColor
            )
        }
    }
    else null

    // The trailing icon appears only when an icon is supplied and showErrorIcon is true, and it is
    // tinted in the error icon colour.
    val trailingIconContent: (@Composable () -> Unit)? = if (trailingIcon != null && showErrorIcon) {
        {
            DobImage(
                modifier = Modifier.noRippleClickable { onIconClick?.let { it() } },
                source = trailingIcon,
                defaultTint = theme.errorIconColor
            )
        }
    } else null

    // A password's text stays masked until the visibility state is switched on
    val visualTransformation = if (!isPassword || isPasswordVisible.value)
        VisualTransformation.None
    else
        PasswordVisualTransformation()

    // The TextField's own error state is also switched on by showErrorIcon, so the error icon and
    // label colours apply even while the border stays normal; the field is read-only when either
    // read-only flag is set.
    TextField(
        value = textFieldValue.value,
        onValueChange = {
            if(it.text.onlyContainsChars(allowedChars) &&
                it.text.withinMaxLength(maxLength) &&
                it.text.passesClientValidations(validator)){
                // An edit that fails any check is dropped as a whole and the old value stays. For
                // example, with maxLength 4 and text "1234", typing 5 gives "12345", whose length
                // of 5 is rejected. With allowedChars "0123456789", pasting "12a" is not trimmed
                // to "12" but refused.
                textFieldValue.value = it
                // The callback receives only the text and runs after the state update, so reading
                // textFieldValue inside it already shows the new value.
                onValueChange?.let { onValueChange ->
                    onValueChange(it.text)
                }
            }
        },
        modifier = sizedModifier,
        enabled = isEnabled,
        readOnly = forceReadOnly || isReadOnly,
        textStyle = textStyle,
        label = labelContent,
        placeholder = placeholderContent,
        leadingIcon = leadingIconContent,
        trailingIcon = trailingIconContent,
        isError = isError || showErrorIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = maxLines,
        interactionSource = interactionSource,
        colors = colors
    )
}

/** True when every character is among [chars]; null or empty [chars] allow any text. */
private fun String.onlyContainsChars(chars: String?): Boolean = chars.isNullOrEmpty() || all { it in chars }

/**
 * A null maxLength means no limit, and the bound is inclusive, so maxLength 0 accepts only empty
 * text. Empty text passes this check and the character check, so only the validator can stop the
 * field from being cleared.
 */
private fun String.withinMaxLength(maxLength: Int?): Boolean = maxLength == null || length <= maxLength

/**
 * Without a validator every text passes; with one, its result alone decides.
 */
private fun String.passesClientValidations(validator: ((String) -> Boolean)?): Boolean = validator?.invoke(this) ?: true
