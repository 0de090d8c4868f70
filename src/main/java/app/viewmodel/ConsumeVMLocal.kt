package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

/**
 * Invokes the event consumer on a composable function.
 *
 * @param consumer is called invoked on each event
 */
@Composable
fun <F> BaseViewModel<*, *, F>.WatchEvents(
  consumer: F.() -> Unit
) {
  // Keyed on Unit, so subscription happens once per composition entry and is not restarted on
  // recomposition.
  DisposableEffect(Unit) {
    val handle = flows.subscribe { flow ->
      flow.consumer()
    }
    // Closing the handle stops delivery after the composable leaves, so no flow reaches a disposed
    // screen.
    onDispose {
      handle.close()
    }
  }
}

@Composable
internal inline fun <reified S> BaseViewModel<*, S, *>.observeState(
  initial: S
): State<S> = stateObserver(this, initial)

@Composable
private fun <S> stateObserver(
  viewModel: BaseViewModel<*, S, *>,
  initial: S
): State<S> {
  return viewModel.uiState.collectAsState(initial)
}
