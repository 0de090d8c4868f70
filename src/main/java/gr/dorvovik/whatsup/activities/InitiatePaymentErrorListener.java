/*
 * Closes the payment activity when the user confirms or cancels the dialog shown after initiation
 * returns a non-OK result.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.OkDialogListener;

class InitiatePaymentErrorListener implements OkDialogListener {

    final InitiatePaymentCallback callback;

    InitiatePaymentErrorListener(InitiatePaymentCallback callback) {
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
