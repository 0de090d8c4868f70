/*
 * Sets clearVisible to true on any key event. It returns false so the event is not consumed.
 */
package app.fivedigits.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent

class SearchFieldKeyHandler(private val clearVisible: MutableState<Boolean>) : (KeyEvent) -> Boolean {
    override operator fun invoke(event: KeyEvent): Boolean {
        clearVisible.value = true
        return false //return false to continue key event processing
    }
}
