/*
 * Dialog listener for a failed unbar request. Only the right button acts, resending the callback's
 * stored request through FiveDigitsConfirmationActivity.retryUnBar; the left button and cancel do
 * nothing.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class UnBarRetryListener implements DialogButtonListener {

    final UnBarResponseCallback responseCallback;

    UnBarRetryListener(UnBarResponseCallback callback) {
        responseCallback = callback;
    }

    @Override
    public void leftButtonPressed() {
    }

    @Override
    public void rightButtonPressed() {
        FiveDigitsConfirmationActivity.retryUnBar(responseCallback.activity, responseCallback.request);
    }

    @Override
    public void onCancel() {
    }
}
