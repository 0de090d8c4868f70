/*
 * Closes the contextual offer screen whichever way the error dialog is dismissed, OK or cancel.
 */
package gr.dorvovik.whatsup.activities

import gr.dorvovik.whatsup.listeners.OkDialogListener

internal class ErrorDialogListener(
    private val activity: ContextualOfferDetailsActivity
) : OkDialogListener {
    override fun okButtonPressed() { activity.finish() }
    override fun onCancel() { activity.finish() }
}
