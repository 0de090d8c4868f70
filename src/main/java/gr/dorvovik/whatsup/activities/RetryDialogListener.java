/*
 * Handles the buttons of the failure dialog: the right button resends the stored request through
 * the activity, and the other actions do nothing.
 */
package gr.dorvovik.whatsup.activities;

import app.listeners.DialogListener2;

class RetryDialogListener implements DialogListener2 {
    final UnBarCallback unBarCallback;

    RetryDialogListener(UnBarCallback unBarCallback) {
        this.unBarCallback = unBarCallback;
    }

    @Override
    public void rightButtonPressed() {
        FiveDigitsConfirmationActivity.retryUnBar(unBarCallback.activity, unBarCallback.request);
    }

    @Override
    public void leftButtonPressed() {

    }

    @Override
    public void onCancel() {

    }

}
