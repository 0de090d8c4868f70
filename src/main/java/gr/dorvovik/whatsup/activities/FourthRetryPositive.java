/*
 * Handles the retry dialog that FourthUploadCallback shows for a false status. The left button or
 * a dismissal finishes the screen, and the right button retries the upload.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class FourthRetryPositive implements DialogButtonListener {
    final FourthUploadCallback callback;

    FourthRetryPositive(FourthUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }


    @Override
    public void rightButtonPressed() {
        this.callback.activity.showProgress();
        // The retried call is uploadThirdPart, whose result FourthUploadCallback handles.
        this.callback.activity.uploadThirdPart(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
