/*
 * Drives the retry dialog after a failed login completion: the left button or cancelling finishes
 * the activity, and the right button calls completeLogin again with the values the callback
 * captured.
 */
package gr.dorvovik.whatsup.activities;

import app.listeners.DialogListener2;

class CompleteLoginDialogListener implements DialogListener2 {

    final CompleteLoginCallback callback;

    CompleteLoginDialogListener(CompleteLoginCallback callback) {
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
        callback.activity.completeLogin(callback.nonce, callback.vaultNonce, callback.transactionId, callback.paypalFlow);
    }
}
