/*
 * Declares a single no-argument callback, onClick2, for implementers to supply.
 */
package app.listeners

interface ClickListener {
    fun onClick2()
}
