/*
 * Handles the retry dialog that ThirdUploadCallback shows when onFailure is called. The left
 * button or a dismissal finishes the screen, and the right button repeats uploadBackPart.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class ThirdRetryNegative implements DialogButtonListener {
    final ThirdUploadCallback callback;

    ThirdRetryNegative(ThirdUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }


    @Override
    public void rightButtonPressed() {
        // Progress returns because the callback hid it before the dialog.
        this.callback.activity.showProgress();
        this.callback.activity.uploadBackPart(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
