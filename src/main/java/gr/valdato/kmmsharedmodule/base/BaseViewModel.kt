/*
 * Base for shared view models: a subclass supplies prefs and init(), sets its state through
 * initState or updateState, and sends one-off events through updateFlow, while loader, error and
 * close events go out on baseFlow. Views observe viewState, flow and baseFlow through the common
 * flow wrappers, and onDestroy clears prefs and stops the re-init listener.
 */
package gr.valdato.kmmsharedmodule.base

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import org.koin.core.component.KoinComponent
import app.prefs3.PrefsClearable
import app.prefs3.PrefsListener
import app.prefs3.ReInitVmPrefs
import app.prefs3.activate
import app.prefs3.deactivate

abstract class BaseViewModel<Prefs: PrefsClearable, State: Any, Flow: Any>: KoinComponent {

    private val baseFlowEvent = createSharedFlow<ViewEvent>()
    val baseFlow = baseFlowEvent.toCommonSharedFlow()

    abstract val prefs: Prefs?

    protected val internalState = createStateFlow<State>()
    val viewState = internalState.toCommonStateFlow()

    private val flowEvent = createSharedFlow<Flow>()
    val flow = flowEvent.toCommonSharedFlow()

    // When the re-init flag is raised, reset it and run init() again.
    protected val reInitVMListener = PrefsListener(
        prefKey = ReInitVmPrefs.reInitVmKey,
        action = {
            deactivate()
            ReInitVmPrefs.save(false)
            activate()
            init()
        }
    )

    abstract fun init()

    protected fun initState(
        state: State
    ) {
        internalState.value = state
    }

    fun updateState(action: (State?) -> State?) {
        // If action returns null, the assignment is skipped and the state stays as it was, so
        // collectors are not notified.
        internalState.value = action(internalState.value) ?: return
    }

    protected fun updateFlow(newFlow: Flow) {
        // Replay is 0, so an event sent while nothing collects is lost. When collectors exist,
        // tryEmit drops the event once the 10 extra buffer slots are full.
        flowEvent.tryEmit(newFlow)
    }

    fun showLoader(value: Boolean) {
        baseFlowEvent.tryEmit(ViewEvent.LoadingEvent(value))
    }

    fun showError(error: KmmErrorWrapperModel?) {
        baseFlowEvent.tryEmit(ViewEvent.ErrorEvent(error ?: KmmErrorWrapperModel()))
    }

    fun closeState() {
        baseFlowEvent.tryEmit(ViewEvent.CloseEvent)
    }

    open fun onDestroy() {
        prefs?.clear()
        reInitVMListener.deactivate()
    }
}
