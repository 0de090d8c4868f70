/*
 * Declares five no-argument callbacks, from onLeave to onReset, for implementers to supply.
 */
package app.listeners

interface NavigationListener {
    fun onLeave()
    fun onValidate()
    fun onWarn()
    fun onLoad()
    fun onReset()

}
