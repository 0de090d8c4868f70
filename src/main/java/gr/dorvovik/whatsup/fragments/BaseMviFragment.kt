package gr.dorvovik.whatsup.fragments

import gr.valdato.kmmsharedmodule.base.Destroyable

abstract class BaseMviFragment<out T> : ToolbarFragment() {

    override fun onDestroy() {
        // Destroyable teardown runs before super.onDestroy; any other view model type is skipped.
        getMviView().let { if (it is Destroyable) it.onDestroy() }
        super.onDestroy()
    }

    abstract fun getMviView(): T
}
