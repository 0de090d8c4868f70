package app.fivedigits.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState as q_2

class SearchFieldFocusChangeHandler(private val clearVisible: MutableState<Boolean>) : (q_2) -> Unit {
    override operator fun invoke(focusState: q_2) {
        // The clear control stays visible only while the field keeps the flag from the focus
        // state.
        clearVisible.value = focusState.isFocused
    }
}
