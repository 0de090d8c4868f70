package gr.dorvovik.whatsup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import kotlinx.coroutines.flow.map

/**
 * The screen's state from its shared view model, starting from [initial] until the view model
 * sets one.
 */
@Composable
fun <S : Any> BaseViewModel<*, S, *>.observeState(initial: S): State<S> =
    @Suppress("USELESS_ELVIS") viewState.map { it ?: initial }.collectAsState(initial)

@Composable
@JvmName("observeStateOf")
fun <S : Any> observeState(model: BaseViewModel<*, S, *>, initialState: S): State<S> = model.observeState(initialState)

/** Hands each one-off flow event of the view model to [screenResult] while the screen is shown. */
@Composable
fun <F : Any> BaseViewModel<*, *, F>.watchEvents(screenResult: (F) -> Unit) {
    DisposableEffect(this) {
        val subscription = flow.watchScope { screenResult(it) }
        onDispose { subscription.close() }
    }
}

@Composable
@JvmName("watchEventsOf")
fun <F : Any> watchEvents(model: BaseViewModel<*, *, F>, screenResult: (F) -> Unit) = model.watchEvents(screenResult)
