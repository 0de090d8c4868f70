/*
 * Declares a single no-argument callback, onUpdate, for implementers to supply.
 */
package app.listeners

interface UpdateListener {
    fun onUpdate()
}
