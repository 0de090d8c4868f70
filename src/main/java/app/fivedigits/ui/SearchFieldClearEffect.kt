package app.fivedigits.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.runtime.MutableState

class SearchFieldClearEffect(private val clearVisible: MutableState<Boolean>) {
    suspend fun AwaitPointerEventScope.runEffect() {
        // Resets the flag every time the awaited pointer call returns
        while (true) {
            // Each time the awaited pointer call returns, the clear control is hidden again.
            awaitPointerEvent()
            clearVisible.value = false
        }
    }
}
