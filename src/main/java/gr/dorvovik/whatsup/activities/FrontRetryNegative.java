/*
 * Handles the retry dialog that FrontUploadCallback shows when onFailure is called. The left
 * button or a dismissal finishes the screen, and the right button resends the front image.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class FrontRetryNegative implements DialogButtonListener {
    final FrontUploadCallback callback;

    FrontRetryNegative(FrontUploadCallback callback) {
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
        this.callback.activity.sendFrontUpdate(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
