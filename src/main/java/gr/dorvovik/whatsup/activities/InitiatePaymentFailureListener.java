/*
 * Finishes the payment activity whether the user presses OK or cancels the dialog shown when
 * payment initiation fails with an error code.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.OkDialogListener;

class InitiatePaymentFailureListener implements OkDialogListener {

    final InitiatePaymentCallback callback;

    InitiatePaymentFailureListener(InitiatePaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void okButtonPressed() {
        callback.activity.finish();
    }

    @Override
    public void onCancel() {
        callback.activity.finish();
    }
}
