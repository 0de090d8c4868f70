package cyvanor

/**
 * Handle of a running collection; closing it stops the collection.
 */
fun interface Cancellable {
    fun close()
}
