package gr.dorvovik.whatsup.base

import gr.dorvovik.whatsup.activities.DebugActivity
import gr.valdato.kmmsharedmodule.base.Destroyable

abstract class MVIBaseActivity<T> : DebugActivity() {
    protected abstract fun getView(): T
    override fun onDestroy() {
        // The view's own teardown runs before the base activity's, while the activity still
        // exists; views that are not Destroyable get nothing.
        if (getView() is Destroyable) {
            (getView() as Destroyable).onDestroy()
        }
        super.onDestroy()
    }
}
