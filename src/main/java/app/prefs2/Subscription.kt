/*
 * Defines a handle whose deactivate call stops the callbacks it was created for.
 */
package app.prefs2

interface Subscription {

    fun deactivate()

}
