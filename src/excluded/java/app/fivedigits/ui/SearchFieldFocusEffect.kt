/*
 * Runs in a coroutine and, based on the shared clearVisible flag, calls either g() or e() on the
 * injected focusManager.
 */
package app.fivedigits.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.n_2

class SearchFieldFocusEffect(
    private val focusManager: n_2,
    private val clearVisible: MutableState<Boolean>
) {
    suspend fun runEffect() {
        when (clearVisible.value) {
            true -> focusManager.g()
            false -> focusManager.e()
        }
    }
}
