/*
 * Handles the retry dialog that BackUploadCallback shows when onFailure is called. The left button
 * or a dismissal finishes the screen, and the right button retries.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class BackRetryNegative implements DialogButtonListener {
    final BackUploadCallback callback;

    BackRetryNegative(BackUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }

    @Override
    public void rightButtonPressed() {
        // Progress goes back on because the callback hid it before showing this dialog.
        this.callback.activity.showProgress();
        this.callback.activity.uploadFrontPart(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
