/*
 * Keeps clearVisible equal to the search field's focus: true while focused, false otherwise.
 */
package app.fivedigits.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class SearchFieldFocusChangeHandler(private val clearVisible: MutableState<Boolean>) : (FocusState) -> Unit {
    override operator fun invoke(focusState: FocusState) {
        clearVisible.value = focusState.isFocused
    }
}
