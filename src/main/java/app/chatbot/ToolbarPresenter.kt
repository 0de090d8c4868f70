/*
 * Holds the toolbar's visibility state, which starts as Idle, and forwards each change to a weakly
 * held StateListener set in the constructor or through setDelegateRef.
 */
package app.chatbot

import java.lang.ref.WeakReference
import presenter.BasePresenter

class ToolbarPresenter(delegate: WeakReference<StateListener>?) : BasePresenter<StateListener>() {
    private var state: ViewState = ViewState.Idle
    private var delegateRef: WeakReference<StateListener>? = null

    init {
        delegateRef = delegate
    }

    protected fun getDelegateRef(): WeakReference<StateListener>? {
        return delegateRef
    }

    override fun setDelegateRef(ref: WeakReference<StateListener>?) {
        this.delegateRef = ref
    }

    /**
     * Setting the same state again still notifies the listener, and a missing or collected
     * listener only skips the callback.
     */
    fun setState(state: ViewState) {
        this.state = state
        getDelegateRef()?.get()?.onStateChanged(state)
    }

    fun showIdle() = setState(ViewState.Idle)

    fun showVisible() = setState(ViewState.Visible)

    fun showHidden() = setState(ViewState.Hidden)
}
