/*
 * Single-method contract for objects that are told through onDestroy that they are being
 * destroyed.
 */
package lifecycle

interface Destroyable {
    fun onDestroy()
}
