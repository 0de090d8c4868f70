package app.viewmodel

import eventflow.EventFlows
import gr.valdato.kmmsharedmodule.base.ViewEvent
import org.koin.core.component.KoinComponent

/**
 * Base class for ViewModels.
 */
abstract class BaseViewModel<Prefs, State, Flow> : KoinComponent {

  internal abstract val prefs: Prefs

  abstract fun loadInitialData()

  /**
   * One-off UI events such as close requests, kept apart from screen flows so each can be observed
   * separately.
   */
  private val eventChannel = EventFlows.mutableEvents<ViewEvent>()

  val events = EventFlows.asEvents(eventChannel)

  private val stateHolder = EventFlows.mutableState<State>()

  val uiState = EventFlows.asState(stateHolder)

  private val flowChannel = EventFlows.mutableEvents<Flow>()

  val flows = EventFlows.asEvents(flowChannel)

  /**
   * Triggers the ViewModel to request from the UI to close
   */
  fun requestClose() {
    // Close goes out as an event rather than state, so the UI reacts once instead of on every
    // recomposition.
    eventChannel.send(ViewEvent.CloseEvent)
  }

  /**
   * Initiates the flow for this ViewModel
   */
  open fun start() {
    // Utilize prefs by default.
    prefs
  }

  /**
   * Emits the new flow to the UI
   */
  protected fun emitFlow(newFlow: Flow) {
    flowChannel.send(newFlow)
  }

  /**
   * Modifies the state of the UI. Contrary to the events the update is immediate.
   */
  protected fun updateState(action: State.() -> State) {
    // Reads then writes the current value without locking, so concurrent updates can overwrite
    // each other.
    stateHolder.value = stateHolder.value.action()
  }
}
