/*
 * Drives the retry dialog after a failed login start: close or cancel finishes the activity, and
 * the right button calls initiatePaypalLogin again with the flow the callback was built with.
 */
package gr.dorvovik.whatsup.activities;

import app.listeners.DialogListener2;

class LoginDialogListener implements DialogListener2 {

    final LoginCallback callback;

    LoginDialogListener(LoginCallback callback) {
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
        callback.activity.initiatePaypalLogin(callback.flow);
    }
}
