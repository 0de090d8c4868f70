package presenter

import java.lang.ref.WeakReference

/**
 * Base of the presenters that hold their view weakly; the screen hands the reference over.
 */
abstract class BasePresenter<V> {
    abstract fun setDelegateRef(ref: WeakReference<V>?)
}
