/*
 * Closes the screen through finishWithResult when the error dialog from BackUpdateCallback is
 * confirmed or dismissed, ending the logged-in submission.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.OkDialogListener;

class BackUpdateErrorOk implements OkDialogListener {
    final BackUpdateCallback callback;

    BackUpdateErrorOk(BackUpdateCallback callback) {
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
