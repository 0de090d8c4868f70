package boxui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.map
import app.box.viewmodel.BaseViewModel
import app.box.viewmodel.State as BaseEvent

@Composable
fun <F : Any> WatchEvents(vm: BaseViewModel<*,*,F>, callback: (F) -> Unit) {
    // Keyed on Unit, so the subscription is made once per composition entry and keeps the first vm
    // and callback even if later recompositions pass new ones.
    // Collecting in the effect's scope stops when this leaves composition, so no callback reaches a
    // disposed UI.
    LaunchedEffect(Unit) {
        vm.events.collect { callback(it) }
    }
}

@Composable
private fun BaseViewModel<*, *, *>.baseEventObserver(): State<BaseEvent?> {
    // Starts as null until baseEvents first emits.
    return baseEvents.collectAsState(null)
}

@Composable
fun <VM : BaseViewModel<*, *, *>> VM.consumeBaseEvent( ): State<BaseEvent?> {
    return baseEventObserver()
}

@Composable
fun <S : Any, VM : BaseViewModel<*, S, *>> VM.consumeState(
    initial: S,
): State<S> = stateObserver(initial)

// Null state values fall back to the initial value.
@Composable
private fun <S : Any> BaseViewModel<*, S, *>.stateObserver(
    initial: S,
): State<S> = state
    .map { it ?: initial }
    .collectAsState(initial)
