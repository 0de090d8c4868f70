/*
 * Closes the screen through finishWithResult when the error dialog that ThirdUploadCallback shows
 * after the back-image upload is confirmed or dismissed.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.OkDialogListener;

class ThirdErrorOk implements OkDialogListener {
    final ThirdUploadCallback callback;

    ThirdErrorOk(ThirdUploadCallback callback) {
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
