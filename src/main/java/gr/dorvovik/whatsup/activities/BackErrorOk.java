/*
 * Closes the form screen through finishWithResult when the error dialog shown after an error on
 * the front-part upload is confirmed or dismissed.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.OkDialogListener;

class BackErrorOk implements OkDialogListener {
    final BackUploadCallback callback;

    BackErrorOk(BackUploadCallback callback) {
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
