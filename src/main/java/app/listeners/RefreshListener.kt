/*
 * Declares a single no-argument callback, onRefresh, for implementers to supply.
 */
package app.listeners

interface RefreshListener {
    fun onRefresh()
}
