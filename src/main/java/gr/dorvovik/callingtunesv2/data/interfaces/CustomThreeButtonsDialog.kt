/*
 * Callbacks for the left, middle and right buttons and for cancelling.
 */
package gr.dorvovik.callingtunesv2.data.interfaces

interface CustomThreeButtonsDialog {
    fun leftButtonPressed()

    fun middleButtonPressed()

    fun rightButtonPressed()

    fun onCancel()
}
