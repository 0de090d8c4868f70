/*
 * Closes the screen through finishWithResult when the error dialog that FrontUploadCallback shows
 * after the logged-in front upload is confirmed or dismissed.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.OkDialogListener;

class FrontErrorOk implements OkDialogListener {
    final FrontUploadCallback callback;

    FrontErrorOk(FrontUploadCallback callback) {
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
