/*
 * Closes the screen through finishWithResult when the error dialog that FourthRetryCallback shows
 * after the fourth-image upload is confirmed or dismissed.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.OkDialogListener;

class FourthDoneOk implements OkDialogListener {
    final FourthRetryCallback callback;

    FourthDoneOk(FourthRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void okButtonPressed() {
        this.callback.activity.finishWithResult();
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
