package gr.dorvovik.whatsup.fragments

import gr.valdato.kmmsharedmodule.base.Destroyable as MVIBaseView

abstract class BaseMviFragment<out T> : ToolbarFragment() {

    override fun onDestroy() {
        // MVIBaseView teardown runs before super.onDestroy; any other view model type is skipped.
        getMviView().let { if (it is MVIBaseView) it.onDestroy() }
        super.onDestroy()
    }

    abstract fun getMviView(): T
}
