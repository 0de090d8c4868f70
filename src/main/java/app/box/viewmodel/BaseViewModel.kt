package app.box.viewmodel

import app.box.dialog.BoxDialogModel
import app.prefs.Clearable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Base of the BOX screens' view models: the screen state that the composables collect, one-off
 * events (navigation, close) that the activity handles, and the dialog shown over the screen.
 * A view model reads its input from the prefs that the screen before it saved ([getPrefs]).
 */
abstract class BaseViewModel<Prefs : Any, S : Any, E : Any> : CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Main

    private val mutableState = MutableStateFlow<S?>(null)
    val state: StateFlow<S?> = mutableState

    private val mutableEvents = MutableSharedFlow<E>(extraBufferCapacity = 10)
    val events: SharedFlow<E> = mutableEvents

    private val mutableBaseEvents = MutableStateFlow<State>(State.None)
    val baseEvents: StateFlow<State> = mutableBaseEvents

    abstract fun getPrefs(): Prefs?

    /** Called by the screen's activity once it is created. */
    open fun init() {}

    fun getState(): S? = mutableState.value

    /**
     * Replaces the state with what [action] makes of the current one; a null answer keeps it. The
     * first call, before any state exists, must build the state without reading its argument.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateState(action: (S) -> S?) {
        mutableState.value = action(mutableState.value as S) ?: return
    }

    fun sendEvent(event: E) {
        mutableEvents.tryEmit(event)
    }

    fun showDialog(model: BoxDialogModel) {
        mutableBaseEvents.value = State.Dialog(model)
    }

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

    /** The screen is gone: the prefs that were handed to it are cleared. */
    open fun onCleared() {
        (getPrefs() as? Clearable)?.clear()
    }
}

/** What the base screen shows over the content: nothing, or a dialog. */
sealed class State {
    data object None : State()
    data class Dialog(val model: BoxDialogModel) : State()
}
