/*
 * Renders a single-line text input with a floating label, optional leading icon, prefix and
 * suffix, a trailing or password-toggle icon, and a support row with a message and character
 * counter. InputTextField owns all state in one MutableState<InputTextFieldProps>. Each
 * composition it normalises that state (truncation, filled flag), picks a visual state and builds
 * a ButtonStyle from it. It then hands read-only props and write-back callbacks down through
 * nested containers: the outer column holds the bordered input row and the support row, and the
 * input row holds the content (label plus field) and the icon. Child composables only read props;
 * every change goes back through the callbacks, which store modified copies in the shared state.
 */
package app.ui.messages

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import radd.atoms.IconSource
import radd.atoms.RaddBorder
import radd.atoms.drawIcon
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.designSystem.primitives.customClickable
import supportmessage.SupportMessage
import supportmessage.SupportMessageProps
import app.theme2.Typography
import app.dialog.VisualState

/**
 * Declarative InputTextField composable that supports basic UI variants, labels,
 * support text, and optional password visibility toggle.
 *
 * @param modifier Compose modifier chain for the container.
 * @param state Mutable state of the input field props.
 * @param onValueChange Callback invoked with the truncated text when it changes.
 * @param onFocusChange Callback invoked when focus changes.
 * @param keyboardOptions Keyboard config (type, ime actions, etc.).
 * @param keyboardActions IME action handlers.
 */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    state: MutableState<InputTextFieldProps> = remember { mutableStateOf(InputTextFieldProps()) },
    onValueChange: ((String) -> Unit) = {},
    onFocusChange: ((Boolean) -> Unit) = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Shared with the clickable row and the decoration box; focus read from it picks the HOVERED
    // style below.
    val interactionSource = remember { MutableInteractionSource() }
    val focusedState = interactionSource.collectIsFocusedAsState()
    // Runs on every recomposition, so text written into the state from outside is cut to
    // counterText too and a null inputText becomes an empty string. After this line inputText is
    // never null on this path.
    state.value = state.value.copy(
        inputText = truncateInput(state.value, state.value.inputText.orEmpty())
    )

    // Non-empty text raises the label. Nothing here lowers it again; only losing focus with empty
    // text resets filled.
    if (!state.value.inputText.isNullOrEmpty()) {
        state.value = state.value.copy(filled = true)
    }

    // HOVERED is chosen only when the field is focused, enabled and not read-only; every other
    // case, including a focused read-only field, uses DEFAULT.
    val style = ButtonStyle().build(
        props = state.value,
        state = if (isFocused(focusedState) && state.value.disabled == false && !state.value.readOnly) {
            // Styling for the focused and editable case.
            VisualState.HOVERED
        } else {
            // Styling for unfocused, disabled or read-only fields.
            VisualState.DEFAULT
        }
    )

    // focused comes from props.isFocused, not from the interaction source. It drives the focus
    // requester in inputContainer, while the interaction-source value above only affects styling.
    inputTextFieldContainer(
        modifier = modifier,
        style = style,
        props = state.value,
        focused = state.value.isFocused,
        onValueChange = { newValue ->
            state.value =
                state.value.copy(inputText = truncateInput(state.value, newValue))
            onValueChange.invoke(state.value.inputText ?: "")
        },
        onFocusChange = { isFocused ->
            if (isFocused) {
                // Gaining focus raises the label but leaves isFocused unchanged; isFocused becomes
                // true only through onClick.
                state.value = state.value.copy(filled = true)
            } else {
                // Clearing isFocused makes the LaunchedEffect in inputContainer release focus on
                // its next run.
                state.value = state.value.copy(isFocused = false)
                // Lower the label only if nothing was typed; with text present, filled stays true.
                if (state.value.inputText.isNullOrEmpty()) {
                    // Drops the label back over the empty field.
                    state.value = state.value.copy(filled = false)
                }
            }
            onFocusChange.invoke(isFocused)
        },
        onClick = {
            state.value = state.value.copy(isFocused = true)
            if (!state.value.filled) {
                // Tapping the row raises the label at once, before the text field reports focus.
                state.value = state.value.copy(filled = true)
            }
        },
        onClear = {
            state.value = state.value.copy(hidePassword = !state.value.hidePassword)
        },
        interactionSource = interactionSource,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Stacks the bordered input row above the support text row, stretched to full width.
 */
@Composable
private fun inputTextFieldContainer(
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    props: InputTextFieldProps,
    focused: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    onClear: () -> Unit,
    interactionSource: MutableInteractionSource,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    // Layout values are taken from the built style, so changing the visual state can change
    // spacing and alignment.
    RADDColumn(
        modifier = modifier.fillMaxWidth(),
        spacing = style.hoverIcon,
        verticalArrangement = style.cornerShape,
        verticalAlignment = style.borderColor,
        horizontalAlignment = style.backgroundColor,
    ) {
        // The caller's modifier is applied here as well as on the surrounding column.
        inputFieldContainer(
            modifier = modifier,
            style = style,
            props = props,
            focused = focused,
            onValueChange = onValueChange,
            onFocusChange = onFocusChange,
            onClick = onClick,
            onClear = onClear,
            interactionSource = interactionSource,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
        // Support message and counter sit below the bordered row.
        supportTextContainer(style = style, props = props)
    }
}

/**
 * Builds the bordered, tappable row that carries the accessibility description for the whole
 * field. Its children are hidden from semantics, so that description is what screen readers read.
 */
@Composable
private fun inputFieldContainer(
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    props: InputTextFieldProps,
    focused: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    onClear: () -> Unit,
    interactionSource: MutableInteractionSource,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    context: Context = LocalContext.current,
) {
    // Minimum width is 150dp; minimum height comes from style.trailingIcon and falls back to 150dp
    // when that is null. A tap runs onClick, which sets isFocused in the state.
    RADDRow(
        modifier = modifier
            .fillMaxWidth()
            .inputSemantics(props, context)
            .defaultMinSize(150.dp, style.trailingIcon ?: 150.dp)
            .customClickable(
                interactionSource = interactionSource,
                isPressed = {},
                onClick = onClick,
                isDisabled = props.disabled,
                touchable = props.readOnly
            ),
        background = style.leadingIcons,
        padding = style.margin,
        cornerRadii = style.badge,
        border = RaddBorder(style.leadingIcon, style.trailingIcons),
        horizontalArrangement = style.textStyle,
        horizontalAlignment = style.disabledBackgroundColor,
        verticalAlignment = style.textColor,
    ) {
        // Weight 1f gives the label and field all width the trailing icon does not take.
        contentContainer(
            modifier = Modifier.weight(1f),
            style = style,
            props = props,
            focused = focused,
            onValueChange = onValueChange,
            onFocusChange = onFocusChange,
            interactionSource = interactionSource,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
        // The icon's tap is wired to onClear, which in InputTextField toggles hidePassword.
        iconContainer(style = style, props = props, onClick = onClear)
    }
}

/**
 * Stacks the animated label above the input row; the label is also drawn over the
 * input while the field is empty and has no placeholder.
 */
@Composable
private fun contentContainer(
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    props: InputTextFieldProps,
    focused: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    interactionSource: MutableInteractionSource,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    // A box rather than a column lets the second label copy below overlay the input row.
    RADDBox(modifier = modifier) {
        // Same duration, in milliseconds, for the fade and the slide of the label.
        val animationDuration = 200
        RADDColumn(
            modifier = modifier,
            spacing = style.startIcon,
            padding = style.contentPadding,
            verticalArrangement = style.shapeOverride,
            verticalAlignment = style.iconColor,
            horizontalAlignment = style.rippleColor,
        ) {
            // The label above the input shows once the field is filled or whenever a placeholder
            // exists. The enter slide starts at height minus half the height, for example 40px
            // gives 20 and 41 gives 21. With no exit transition it vanishes at once when filled
            // resets.
            AnimatedVisibility(
                visible = props.filled || !props.placeholderText.isNullOrEmpty(),
                enter = fadeIn(tween(animationDuration)) +
                    slideInVertically(tween(animationDuration)) { it - it / 2 },
                exit = ExitTransition.None,
            ) {
                // Visible label above the field.
                labelContainer(style = style, props = props)
            }
            // Input row sits under the label inside the same column.
            inputContainer(
                style = style,
                props = props,
                focused = focused,
                onValueChange = onValueChange,
                onFocusChange = onFocusChange,
                interactionSource = interactionSource,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions
            )
        }
        // This second copy sits in the box over the column. It is drawn only when the field is not
        // filled and has no placeholder.
        if (!props.filled) {
            if (props.placeholderText.isNullOrEmpty()) {
                labelContainer(style = style, props = props)
            }
        }
    }
}

/**
 * Draws the input row: leading icon, prefix, the text field itself and suffix.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun inputContainer(
    style: ButtonStyle,
    props: InputTextFieldProps,
    focused: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    interactionSource: MutableInteractionSource,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    // With no style entry the field uses a default TextStyle and a transparent text and cursor
    // colour, so the style must supply these for typed text to show.
    val textStyle: TextStyle = style.warningInsets?.textStyle ?: TextStyle()
    val textColor: Color = style.warningShadow?.color ?: Color.Transparent
    val cursorColor: Color = style.fallbackShadow?.color ?: Color.Transparent
    // The brush wraps the cursor colour chosen above.
    val cursorBrush: SolidColor = SolidColor(cursorColor)

    RADDRow(
        spacing = style.focusIcon,
        horizontalArrangement = style.hoverTextStyle,
        horizontalAlignment = style.hoverBackgroundColor,
        verticalAlignment = style.focusTextColor,
    ) {
        // Remembered so the same requester stays attached to the text field across recompositions.
        val focusRequester = remember { FocusRequester() }
        // Keyed on focused, so it runs on first composition and again on each change. A false
        // value calls freeFocus even on that first run.
        LaunchedEffect(focused) {
            // Requesting focus here is what makes a tap on the row open the keyboard via onClick
            // setting isFocused.
            if (focused) focusRequester.requestFocus() else focusRequester.freeFocus()
        }
        // Leading icon, prefix and suffix follow the same visibility rule as the raised label:
        // shown only when filled or a placeholder exists. Their semantics are cleared because
        // inputSemantics describes them.
        if (props.leftIconValue != null && (props.filled || !props.placeholderText.isNullOrEmpty())) {
            drawIcon(
                source = props.leftIconValue,
                modifier = Modifier.clearAndSetSemantics {},
                width = style.errorIcon,
                height = style.successIcon,
                tint = style.selectedShadow?.color
            )
        }
        // Prefix text uses the style colour or the palette's default text colour.
        if (!props.prefixText.isNullOrEmpty() && (props.filled || !props.placeholderText.isNullOrEmpty())) {
            Text(
                text = props.prefixText ?: "",
                modifier = Modifier.clearAndSetSemantics {},
                color = style.errorShadow?.color ?: DSQApplication.palette().defaultTextColor().color,
                textAlign = style.errorShape,
                style = style.loadingInsets?.textStyle ?: Typography.instance.body.textStyle
            )
        }
        // Because InputTextField never leaves inputText null, a null counterText never equals the
        // length. For example, with counterText 10 and 10 typed characters the message is set.
        val shouldShowMaxMessage = props.counterText == props.inputText?.length
        // Empty when under the limit, so no extra announcement is made.
        val maxCharText = if (shouldShowMaxMessage) "Max character reached" else ""
        // The field shows props.inputText and only reports edits. The visible text changes once
        // the callback has stored the truncated value.
        BasicTextField(
            value = props.inputText ?: "",
            onValueChange = { onValueChange.invoke(it) },
            modifier = Modifier
                .weight(1f)
                .semantics {
                    // Polite live region makes accessibility services announce the description
                    // when it changes to the max message.
                    liveRegion = LiveRegionMode.Polite
                    // Holds only the max-length message; the field's full description is on the
                    // row.
                    contentDescription = maxCharText
                }
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChange.invoke(it.isFocused) },
            enabled = props.disabled == false,
            readOnly = props.readOnly,
            textStyle = textStyle.copy(color = textColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation(props),
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = props.inputText ?: "",
                    innerTextField = innerTextField,
                    enabled = props.disabled == false,
                    singleLine = true,
                    visualTransformation = visualTransformation(props),
                    interactionSource = interactionSource,
                    placeholder = {
                        if (!props.placeholderText.isNullOrEmpty()) {
                            // The explicit colour here overrides the transparent placeholderColor
                            // set below, so the placeholder stays visible while all other
                            // decoration colours are transparent.
                            Text(
                                text = props.placeholderText ?: "",
                                color = style.infoShadow?.color
                                    ?: DSQApplication.palette().defaultTextColor().color,
                                textAlign = style.infoShape,
                                overflow = style.infoSize ?: TextOverflow.Clip,
                                style = style.infoInsets?.textStyle
                                    ?: Typography.instance.body.textStyle
                            )
                        }
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color.Transparent,
                        disabledTextColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                        errorCursorColor = Color.Transparent,
                        errorLabelColor = Color.Transparent,
                        errorLeadingIconColor = Color.Transparent,
                        errorTrailingIconColor = Color.Transparent,
                        focusedLabelColor = Color.Transparent,
                        unfocusedLabelColor = Color.Transparent,
                        disabledLabelColor = Color.Transparent,
                        leadingIconColor = Color.Transparent,
                        trailingIconColor = Color.Transparent,
                        backgroundColor = Color.Transparent,
                        cursorColor = Color.Transparent,
                        placeholderColor = Color.Transparent,
                        disabledPlaceholderColor = Color.Transparent,
                    ),
                    contentPadding = PaddingValues(0.dp)
                )
            },
        )
        // Suffix follows the same visibility rule as prefix and leading icon.
        if (!props.suffixText.isNullOrEmpty() && (props.filled || !props.placeholderText.isNullOrEmpty())) {
            // Semantics cleared; the suffix is read through inputSemantics.
            Text(
                text = props.suffixText ?: "",
                modifier = Modifier.clearAndSetSemantics {},
                color = style.successShadow?.color ?: DSQApplication.palette().defaultTextColor().color,
                textAlign = style.successShape,
                style = style.successInsets?.textStyle ?: Typography.instance.body.textStyle
            )
        }
    }
}

/**
 * Draws the label row, or nothing when labelText is null or empty. It is used both above the field
 * and as the overlay copy.
 */
@Composable
private fun labelContainer(style: ButtonStyle, props: InputTextFieldProps) {
    // Empty label means neither copy draws anything.
    if (props.labelText.isNullOrEmpty()) {
        return
    }
    // Semantics cleared because inputSemantics already reads the label and required state.
    RADDRow(
        modifier = Modifier.clearAndSetSemantics {},
        spacing = style.loadingIcon,
        horizontalArrangement = style.focusTextStyle,
        horizontalAlignment = style.focusBackgroundColor,
        verticalAlignment = style.outlineColor,
    ) {
        // Label text in the style colour or the palette's default.
        Text(
            text = props.labelText ?: "",
            color = style.disabledShadow?.color ?: DSQApplication.palette().defaultTextColor().color,
            textAlign = style.disabledShape,
            style = style.tertiaryInsets?.textStyle ?: Typography.instance.body.textStyle
        )
        // Required fields get a separate REQUIRED tag next to the label.
        if (props.required) {
            Text(
                text = "REQUIRED",
                color = style.loadingShadow?.color ?: DSQApplication.palette().defaultTextColor().color,
                textAlign = style.loadingShape,
                style = style.iconInsets?.textStyle ?: Typography.instance.body.textStyle
            )
        }
    }
}

/**
 * Draws the support row: a message for non-standard modes and a counter at the end when a positive
 * limit is set.
 */
@Composable
private fun supportTextContainer(style: ButtonStyle, props: InputTextFieldProps) {
    RADDRow(
        padding = style.padding,
        horizontalArrangement = style.pressedTextStyle,
        horizontalAlignment = style.pressedBackgroundColor,
        verticalAlignment = style.pressedBorderColor,
    ) {
        // In STANDARD mode a spacer takes the weight instead, so the counter stays at the end
        // either way.
        if (props.mode != MessageStyle.STANDARD)
            // The message is hidden from semantics; error and informative text are read through
            // inputSemantics instead.
            SupportMessage(
                modifier = Modifier.weight(1f).clearAndSetSemantics {},
                props = SupportMessageProps(
                    props.mode,
                    props.supportTextMessage,
                    props.disabled
                )
            )
        else Spacer(modifier = Modifier.weight(1f))
        // A null, zero or negative counterText hides the counter. For example, limit 10 with 3
        // characters shows "3/10".
        if ((props.counterText ?: 0) > 0) {
            Text(
                text = "${props.inputText?.length ?: 0}/${props.counterText}",
                color = style.secondaryShadow?.color ?: DSQApplication.palette().defaultTextColor().color,
                textAlign = style.emphasisShape,
                style = style.emphasisInsets?.textStyle ?: Typography.instance.body.textStyle
            )
        }
    }
}

/**
 * Draws the trailing icon only when a right icon is set or the field is a password field.
 */
@Composable
private fun iconContainer(style: ButtonStyle, props: InputTextFieldProps, onClick: () -> Unit) {
    // With neither a right icon nor the password flag, nothing is composed.
    if (props.rightIconValue != null || props.isPasswordField) {
        // Only the password variant is clickable, exposed as a Button; a plain right icon is
        // decorative.
        val modifier = if (props.isPasswordField) {
            Modifier.customClickable(
                isPressed = {},
                onClick = { onClick() },
                role = Role.Button,
                isDisabled = false
            )
        } else {
            Modifier
        }
        // Icon box size and padding come from the style.
        RADDRow(
            modifier = modifier,
            padding = style.iconPadding,
            horizontalArrangement = style.disabledTextStyle,
            horizontalAlignment = style.focusBorderColor,
            verticalAlignment = style.disabledIconColor,
            width = style.endIcon,
            height = style.disabledIcon,
        ) {
            // On password fields the eye icon replaces rightIconValue entirely.
            val icon = if (props.isPasswordField) passwordIcon(props, LocalContext.current) else props.rightIconValue
            // The icon is tinted with the style's activeShadow colour when present.
            drawIcon(
                source = icon,
                width = style.pressedIcon,
                height = style.pressedIconSize,
                tint = style.activeShadow?.color
            )
        }
    }
}

/**
 * Reading .value during composition subscribes the caller, so focus changes recompose
 * InputTextField.
 */
private fun isFocused(focusedState: State<Boolean>): Boolean {
    return focusedState.value
}

/**
 * Joins label, icons, texts and state of the field into one accessibility description.
 */
private fun Modifier.inputSemantics(props: InputTextFieldProps, context: Context): Modifier =
    semantics {
        // A hidden password is announced as a single "*" whatever its length.
        val inputValue = if (props.hidePassword && props.isPasswordField) {
            "*"
        } else {
            // The placeholder is read only when inputText is null.
            props.inputText ?: props.placeholderText ?: ""
        }
        // Prefix, suffix and leading icon are announced only when filled. Unlike their visibility,
        // an existing placeholder alone does not include them.
        val prefix = if (props.filled) props.prefixText ?: "" else ""
        val suffix = if (props.filled) props.suffixText ?: "" else ""
        val leftIcon = if (props.filled) props.leftIconValue?.contentDescription ?: "" else ""
        // Error text is dropped for disabled fields; informative text is not.
        val isError = props.mode == MessageStyle.ERROR && !props.disabled
        val isInformative = props.mode == MessageStyle.INFORMATIVE
        // The same support message fills either the error slot or the informative slot, depending
        // on mode.
        val errorText = if (isError) props.supportTextMessage else ""
        val informativeText = if (isInformative) props.supportTextMessage else ""
        // Read-only fields add a spoken note.
        val readOnlyText = if (props.readOnly) "read only" else ""
        // Only a trailing "*" is removed, so "Name*" is read as "Name". A null label stays null
        // here and becomes the text "null" in the template below.
        val label = if (props.required) {
            props.labelText?.removeSuffix("*")
        } else {
            props.labelText ?: ""
        }
        // The required word is spoken separately from the label.
        val requiredText = if (props.required) "required" else ""
        // Unlike the visible counter, any non-null counterText is announced, including zero. For
        // example, 3 characters with limit 0 gives "3/0".
        val counter = if (props.counterText != null) {
            "${props.inputText?.length ?: 0}/${props.counterText}"
        } else {
            ""
        }
        // The right icon's description is included even on password fields, where the eye icon is
        // drawn instead.
        val rightIcon = props.rightIconValue?.contentDescription ?: ""
        // Empty parts still leave their newline separators, so the order of the parts stays fixed.
        contentDescription =
            "$label \n $leftIcon \n $prefix \n $inputValue \n $suffix \n $rightIcon \n$requiredText \n $readOnlyText \n $errorText \n $informativeText \n $counter"
    }

/**
 * Cuts text to counterText characters when a positive limit is set; a null, zero or negative limit
 * means no limit.
 */
private fun truncateInput(props: InputTextFieldProps, inputText: String): String {
    // For example, limit 5 and "abcdefg" returns "abcde"; "abc" is returned unchanged.
    if ((props.counterText ?: 0) > 0 && inputText.length > (props.counterText ?: 0)) {
        // substring end is exclusive, so exactly counterText characters are kept.
        return inputText.substring(0, props.counterText ?: 0)
    }
    // Text within the limit, or with no limit, passes through.
    return inputText
}

/**
 * Returns the trailing icon for the password variant depending on visibility toggle.
 */
private fun passwordIcon(props: InputTextFieldProps, context: Context): IconSource {
    // The icon shows the action the tap will perform: while hidden it offers "Show password".
    return if (props.hidePassword) {
        IconSource(drawableRes = R.drawable.eye_icon_password, contentDescription = "Show password")
    } else {
        IconSource(drawableRes = R.drawable.eye_icon_password_on, contentDescription = "Hide Password")
    }
}

/**
 * Chooses a [VisualTransformation] for the text field: password fields are masked with
 * [PasswordVisualTransformation] while the password is hidden, everything else is shown as typed.
 */
private fun visualTransformation(props: InputTextFieldProps): VisualTransformation {
    // Called for both the field and its decoration box, so both use the same masking state.
    return if (props.isPasswordField) {
        if (props.hidePassword) PasswordVisualTransformation() else VisualTransformation.None
    } else {
        VisualTransformation.None
    }
}
