/*
 * Callbacks for the left and right buttons and for cancelling.
 */
package gr.dorvovik.callingtunesv2.data.interfaces

interface CustomTwoOptionDialogListener {
    fun leftButtonPressed()

    fun rightButtonPressed()

    fun onCancel()
}
