/*
 * Declares a single no-argument callback, onReload, for implementers to supply.
 */
package app.listeners

interface ReloadListener {
    fun onReload()

}
