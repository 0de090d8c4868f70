/*
 * Renders one-time-code entry as a single text field whose text is split across one box per input
 * item, with an error message below when the input is in error mode. OtpInput holds the
 * OtpInputProps state, and OtpInputContainer draws it, reporting focus and edits back through
 * callbacks. OtpInput writes those into the state and then forwards them to the caller. Focus runs
 * both ways: field focus events update isFocused, and a change in isFocused requests or frees
 * focus through a FocusRequester. getDigitAt spreads the typed text back over the items by
 * position.
 */
package otp.input

import android.content.Context
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import supportmessage.SupportMessage
import supportmessage.SupportMessageProps
import supportmessage.SupportMessageType
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
fun OtpInput(
	modifier: Modifier = Modifier,
	state: MutableState<OtpInputProps> = mutableStateOf(OtpInputProps()),
	onComplete: (String) -> Unit = {},
	onFocusChange: (Boolean) -> Unit = {},
	onValueChange: (String) -> Unit = {},
	keyboardOptions: KeyboardOptions = KeyboardOptions(
		keyboardType = KeyboardType.Number,
		imeAction = ImeAction.Next
	),
	keyboardActions: KeyboardActions = KeyboardActions.Default

) {
	val containerConfig = otpInputTokens
	val context = LocalContext.current
	RADDColumn(
		spacing = containerConfig.gap,
		modifier = modifier,
		verticalAlignment = containerConfig.verticalAlignment,
		horizontalAlignment = containerConfig.horizontalAlignment
	) {
        OtpInputContainer(
            config = containerConfig,
            props = state.value,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onFocusChange = {
                state.value = state.value.copy(isFocused =  it)

                if(state.value.isFocused) {
                    // Regaining focus while in error mode switches back to standard and clears
                    // every item, so the user starts the code over; a rejected "1234" becomes four
                    // empty boxes when tapped.
                    if (state.value.mode == OtpInputStyle.ERROR) {
                        state.value = state.value.copy(mode =  OtpInputStyle.STANDARD)
                        state.value = state.value.copy(
                            inputItems = state.value.inputItems.map { item->
                                item.copy(
                                    inputValue = ""
                                )
                            }
                        )

                    }
                }
                onFocusChange.invoke(it)
            },
            onValueChange = {
                state.value = state.value.copy(
                    inputItems = state.value.inputItems.mapIndexed { index, value ->
                        value.copy(
                            inputValue = getDigitAt(index, it)
                        )
                    }
                )
                onValueChange.invoke(it.text)
                if (it.text.length == state.value.inputItems.size) {
                    // Completion fires when the text length equals the item count; with six items,
                    // typing the sixth digit calls onComplete with the whole code, after
                    // onValueChange has run.
                    onComplete.invoke(it.text)
                }
            },
            context = context
        )

		// The error message shows only in error mode on an input that is enabled and editable.
		if (state.value.mode == OtpInputStyle.ERROR && !state.value.disabled && !state.value.readOnly) {
			SupportMessage(
				props = SupportMessageProps(
					errorMessage = state.value.errorMessage,
					type = SupportMessageType.ERROR
				)
			)
		}
	}
}

@Composable
private fun OtpInputContainer(
	config: OtpInputTokens,
	props: OtpInputProps,
	keyboardOptions: KeyboardOptions,
	keyboardActions: KeyboardActions,
	onFocusChange: (Boolean) -> Unit = {},
	onValueChange: (TextFieldValue) -> Unit = {},
	context: Context
) {
	// The field text is rebuilt from the item values on each recomposition, so the items, not the
	// field, hold the entered code; a null item value counts as empty.
	val transformedText = props.inputItems.joinToString("", transform = {
		it.inputValue.orEmpty()
	})

	val focusRequester = remember { FocusRequester() }

	// Keyed on isFocused, so the effect reruns only when the flag flips, keeping real focus in
	// step with the state.
	LaunchedEffect(props.isFocused) {
		if (props.isFocused) {
			focusRequester.requestFocus()
		} else {
			focusRequester.freeFocus()
		}
	}
	// The selection is pinned to the end of the text, so the cursor always sits after the last
	// digit and edits happen at the end.
	BasicTextField(
		modifier = Modifier
			.onFocusChanged {
				onFocusChange.invoke(it.isFocused)
			}
			.focusRequester(focusRequester),
		value = TextFieldValue(
			text = transformedText,
			selection = TextRange(transformedText.length)
		),
		onValueChange = {
			if (it.text.length <= props.inputItems.size) {
				// Edits longer than the item count are dropped whole; with four items, pasting
				// "12345" is ignored and the field keeps its previous text.
				onValueChange(it)
			}
		},
		enabled = !props.disabled && !props.readOnly,
		decorationBox = {
			//this is the decoration box for the otp input container that allow the
			//items content to be displayed as sections
			RADDRow(
				spacing = config.inputContainerGap,
				horizontalArrangement = config.inputContainerHorizontalArrangement,
				verticalAlignment = config.inputContainerVerticalAlignment,
				horizontalAlignment = config.inputContainerHorizontalAlignment
			) {
				props.inputItems.forEachIndexed { index, item ->
					// once every digit is filled, the focus highlight stays on the last item
					val isLastItemPosition = transformedText.length == props.inputItems.size
					val shouldDisplayLastItemFocused = isLastItemPosition && props.isFocused
					// The box whose index equals the current text length is the next to fill; with
					// six items and "12" typed, box 2 is highlighted, and once all six are filled
					// only box 5 is.
					val shouldDisplayItemFocused = transformedText.length == index && props.isFocused
					OtpItemInput(
						props = item.toUiModel(props).copy(
							isFocused = if (isLastItemPosition) {
                                shouldDisplayLastItemFocused && (index == props.inputItems.size - 1)
                            } else {
                                shouldDisplayItemFocused
                            }
						)
					)
				}
			}
		},
		keyboardOptions = keyboardOptions,
		keyboardActions = keyboardActions,
		singleLine = true
	)
}

/**
 * Returns the character at index as a string, or an empty string past the end; for "12", indexes
 * 0, 1 and 2 give "1", "2" and "".
 */
private fun getDigitAt(index: Int, inputText: TextFieldValue): String {
	return if (index < inputText.text.length) inputText.text.getOrNull(index)
		?.toString() ?: "" else ""
}
