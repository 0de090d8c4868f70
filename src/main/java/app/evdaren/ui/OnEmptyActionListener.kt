/*
 * Callback with no arguments; TokenAdapter calls it when its trailing cell is tapped.
 */
package app.evdaren.ui

interface OnEmptyActionListener {
    fun onAction()
}
