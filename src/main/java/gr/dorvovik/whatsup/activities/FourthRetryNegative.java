/*
 * Handles the retry dialog that FourthUploadCallback shows when onFailure is called. The left
 * button or a dismissal finishes the screen, and the right button repeats uploadThirdPart.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class FourthRetryNegative implements DialogButtonListener {
    final FourthUploadCallback callback;

    FourthRetryNegative(FourthUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }

    @Override
    public void rightButtonPressed() {
        // Progress is shown again because the callback hid it before the dialog.
        this.callback.activity.showProgress();
        this.callback.activity.uploadThirdPart(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
