package lifecycle

import java.lang.ref.WeakReference

/**
 * # WeakReferenceHolder
 * Base class for components that hold a weak reference to an object of type [T].
 * When the component is destroyed, [onDestroy] passes `null` to [clearReference].
 */
abstract class WeakReferenceHolder<out T> : Destroyable {

    override fun onDestroy() {
        // Subclasses must treat a null argument as a request to drop the held reference.
        clearReference(null)
    }

    /**
     * Called with `null` from [onDestroy] to release the held reference.
     */
    protected abstract fun clearReference(reference: WeakReference<@UnsafeVariance T>?)
}
