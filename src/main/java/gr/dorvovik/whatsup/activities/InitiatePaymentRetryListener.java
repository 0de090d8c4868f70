/*
 * Drives the close-or-retry dialog shown after a payment initiation error. The left button or
 * cancel finishes the activity, and the right button re-sends the initiation with the card choices
 * kept in the callback.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class InitiatePaymentRetryListener implements DialogButtonListener {

    final InitiatePaymentCallback callback;

    InitiatePaymentRetryListener(InitiatePaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        callback.activity.finish();
    }

    @Override
    public void rightButtonPressed() {
        callback.activity.initiatePayment(callback.saveCard, callback.isSavedCard, callback.cardToken);
    }

    @Override
    public void onCancel() {
        callback.activity.finish();
    }
}
