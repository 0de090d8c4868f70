/*
 * Handles the retry dialog that ThirdUploadCallback shows for a false status. The left button or a
 * dismissal finishes the screen, and the right button retries the back upload.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class ThirdRetryPositive implements DialogButtonListener {
    final ThirdUploadCallback callback;

    ThirdRetryPositive(ThirdUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }

    @Override
    public void rightButtonPressed() {
        this.callback.activity.showProgress();
        // uploadBackPart creates a fresh ThirdUploadCallback with the same participant id.
        this.callback.activity.uploadBackPart(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
