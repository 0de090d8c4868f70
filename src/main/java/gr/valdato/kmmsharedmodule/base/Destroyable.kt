/*
 * Contract for objects that release their resources when onDestroy is called.
 */
package gr.valdato.kmmsharedmodule.base

interface Destroyable {
    fun onDestroy()
}
