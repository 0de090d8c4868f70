package app.fivedigits.ui

import a3.d_2
import a3.e_2
import androidx.compose.runtime.MutableState

class SearchFieldClearEffect(private val clearVisible: MutableState<Boolean>) {
    suspend fun runEffect(scope: e_2) {
        // Resets the flag every time the awaited pointer call returns
        while (true) {
            // Each time the awaited pointer call returns, the clear control is hidden again.
            d_2.a(scope)
            clearVisible.value = false
        }
    }
}
