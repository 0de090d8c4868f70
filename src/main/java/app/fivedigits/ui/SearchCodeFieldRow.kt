/*
 * Renders a search icon followed by a single-line numeric text field that keeps only digits and
 * passes each filtered value to the list view model. The text, the focus state and a key-input
 * flag are remembered Compose state created in renderContent. DigitsOnlyFilter writes the text,
 * and SearchTextFieldDecorator reads it to show a hint. Key, pointer and focus events update the
 * flags that pick the border colour.
 */
package app.fivedigits.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.modifiers.rememberTalkBackState
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel
import radd.atoms.ButtonIcon
import radd.atoms.drawImage

class SearchCodeFieldRow(
    private val model: FiveDigitsListViewModel,
) {

    @Composable
    fun RowScope.renderContent() {
        drawImage(
            source = ButtonIcon(
                drawableRes = R.drawable.search_icon_redesign,
            )
        )

        val searchText = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val isFocused = remember { mutableStateOf(false) }
        // Set to true by any key event and to false by any pointer event, so the cyan border shows
        // after keyboard input and disappears after touch.
        val isClearIconVisible = remember { mutableStateOf(false) }
        val talkBackStateData = rememberTalkBackState()

        // Keyed on the focus value, so the effect restarts whenever focus flips. Focus is
        // requested only when the value is true, so the first composition, where it is false,
        // requests nothing.
        LaunchedEffect(isFocused(isFocused)) {
            if (isFocused(isFocused)) {
                focusRequester.requestFocus()
            }
        }

        // The border is cyan only when the field is focused, the key flag is true and TalkBack is
        // off; any other combination gives green.
        BasicTextField(
            value = getSearchText(searchText),
            onValueChange = DigitsOnlyFilter(model, searchText)::filterDigits,
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    updateFocused(isFocused, focusState.isFocused)
                }
                .onKeyEvent {
                    // Returns false so the event is not consumed and the field still handles it.
                    updateClearVisible(isClearIconVisible, true)
                    false
                }
                .pointerInput(Unit) {
                    // Keyed on Unit, the loop starts once and runs until the modifier leaves
                    // composition. Events are read but not consumed, so taps still reach the
                    // field.
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent()
                            updateClearVisible(isClearIconVisible, false)
                        }
                    }
                }
                .border(
                    2.dp,
                    if (isFocused(isFocused) &&
                        isClearVisible(isClearIconVisible) &&
                        !isTalkBackEnabled(talkBackStateData)
                    )
                        Color.Cyan
                    else
                        Color.Green,
                    RoundedCornerShape(8.dp),
                ),
            textStyle = Typography.instance.heading2.textStyle.let {
                // Only font size, font family and line height come from heading2, and the colour
                // is the theme text colour; other heading2 attributes are not carried over.
                TextStyle(
                    color = DSQApplication.getColors().textColor.color,
                    fontSize = it.fontSize,
                    fontFamily = it.fontFamily,
                    lineHeight = it.lineHeight,
                )
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
            cursorBrush = SolidColor(DSQApplication.getColors().basicAccent.color),
            decorationBox = { innerTextField ->
                SearchTextFieldDecorator(searchText).decorateInnerTextField(innerTextField)
            },
        )
    }

    private class DigitsOnlyFilter(
        private val model: FiveDigitsListViewModel,
        private val searchText: MutableState<String>
    ) {
        /**
         * Keeps each character for which isDigit is true, which includes Unicode decimal digits
         * outside 0-9. For example, "12a-3" becomes "123", and input with no digits yields an
         * empty string that is still sent.
         */
        fun filterDigits(str: String) {
            val filterResult = buildString {
                for (ch in str) {
                    if (ch.isDigit())
                        append(ch)
                }
            }
            // Both writes use the same filtered value, so the field shows exactly what the model
            // received.
            setSearchText(searchText, filterResult)
            model.onSearchTextChange(filterResult)
        }
    }

    private class SearchTextFieldDecorator(
        private val searchText: MutableState<String>
    ) {
        @Composable
        fun decorateInnerTextField(
            innerTextField: @Composable () -> Unit
        ) {
            // The hint is composed only while the text is empty, so the first kept digit removes
            // it.
            if (searchText.value.isEmpty()) {
                val hintText = DSQApplication.getContext().getString(R.string.five_digits_redesign_search_hint)
                Text(
                    text = hintText,
                    color = DSQApplication.getColors().textSecondary.color,
                    style = Typography.instance
                        .heading2.textStyle
                )
            }
            // Always called, so the editable text and cursor render whether or not the hint shows.
            innerTextField()
        }
    }

    /**
     * Each helper reads or writes the value of one state. Reads made during composition subscribe
     * to changes, which lets the border, the hint and the focus effect update.
     */
    companion object {

        private fun getSearchText(
            mutableState: MutableState<String>
        ): String {
            return mutableState.value
        }

        private fun isTalkBackEnabled(
            state: State<Boolean>
        ): Boolean {
            return state.value
        }

        private fun setSearchText(
            mutableState: MutableState<String>,
            value: String
        ): Unit {
            mutableState.value = value
        }

        private fun isFocused(
            mutableState: MutableState<Boolean>
        ): Boolean {
            return mutableState.value
        }

        private fun updateFocused(
            mutableState: MutableState<Boolean>,
            value: Boolean,
        ): Unit {
            mutableState.value = value
        }

        private fun isClearVisible(
            mutableState: MutableState<Boolean>
        ): Boolean {
            return mutableState.value
        }

        private fun updateClearVisible(
            mutableState: MutableState<Boolean>,
            value: Boolean,
        ) {
            mutableState.value = value
        }
    }
}
