/*
 * Drives the retry dialog after a failed payment call: close or cancel finishes the activity, and
 * the right button resends processPayment with the amount, ids, flow, nonce and token the callback
 * holds.
 */
package gr.dorvovik.whatsup.activities;

import app.listeners.DialogListener2;

class ProcessPaymentDialogListener implements DialogListener2 {

    final ProcessPaymentCallback callback;

    ProcessPaymentDialogListener(ProcessPaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        callback.activity.finish();
    }

    @Override
    public void onCancel() {
        callback.activity.finish();
    }

    @Override
    public void rightButtonPressed() {
        callback.activity.processPayment(callback.paymentAmount, callback.correlationId, callback.paypalFlow, callback.vaultNonce,
                callback.transactionId, callback.vaultToken);
    }
}
