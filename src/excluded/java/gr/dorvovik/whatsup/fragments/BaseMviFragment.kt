package gr.dorvovik.whatsup.fragments

import gr.valdato.kmmsharedmodule.base.Destroyable as MVIBaseView

abstract class BaseMviFragment<out T> : ToolbarFragment() {

    override fun onDestroy() {
        // MVIBaseView teardown runs before super.onDestroy; any other mviView type is skipped.
        if (mviView is MVIBaseView) (mviView as MVIBaseView).onDestroy()
        super.onDestroy()
    }

    protected abstract val mviView: T
}
