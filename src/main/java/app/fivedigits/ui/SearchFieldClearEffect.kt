package app.fivedigits.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as e_2
import androidx.compose.runtime.MutableState

class SearchFieldClearEffect(private val clearVisible: MutableState<Boolean>) {
    suspend fun e_2.runEffect() {
        // Resets the flag every time the awaited pointer call returns
        while (true) {
            // Each time the awaited pointer call returns, the clear control is hidden again.
            awaitPointerEvent()
            clearVisible.value = false
        }
    }
}
