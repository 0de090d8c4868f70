/*
 * A single no-argument callback for a button click.
 */
package gr.dorvovik.callingtunesv2.data.interfaces

interface CustomInfoAlertDialogListener {
    fun onButtonClicked()
}
