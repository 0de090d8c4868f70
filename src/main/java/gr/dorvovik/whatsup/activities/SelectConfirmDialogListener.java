/*
 * Acts on the confirmation for paying with a stored vault.
 */
package gr.dorvovik.whatsup.activities;

import app.listeners.DialogListener2;

class SelectConfirmDialogListener implements DialogListener2 {

    final PaypalSelectClickListener listener;

    SelectConfirmDialogListener(PaypalSelectClickListener listener) {
        this.listener = listener;
    }

    /**
     * No action, so the vault options stay on screen.
     */
    @Override
    public void leftButtonPressed() {

    }

    @Override
    public void rightButtonPressed() {
        // The email is set before paying so the receipt built later shows this account.
        listener.activity.paypalEmail = listener.response.getPaypalEmail();
        // A vault payment sends no vault nonce or transaction id. Flow and vault token come from
        // the initiatePaypal reply, and amount and correlation id come from the activity.
        listener.activity.processPayment(listener.activity.amountText, listener.activity.correlationId, listener.response.getPaypalFlow(), null, null, listener.response.getVault());
    }

    /**
     * Cancelling also does nothing, so the user can choose again.
     */
    @Override
    public void onCancel() {

    }
}
