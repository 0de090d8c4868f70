/*
 * Handles the retry dialog that BackUploadCallback shows when the server answers with a false
 * status. The left button or a dismissal finishes the screen, and the right button retries.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class BackRetryPositive implements DialogButtonListener {
    final BackUploadCallback callback;

    BackRetryPositive(BackUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }


    @Override
    public void rightButtonPressed() {
        // Retrying repeats uploadFrontPart with the same participant id, which creates a fresh
        // BackUploadCallback.
        this.callback.activity.showProgress();
        this.callback.activity.uploadFrontPart(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
