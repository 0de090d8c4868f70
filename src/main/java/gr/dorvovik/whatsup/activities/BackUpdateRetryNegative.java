/*
 * Handles the retry dialog that BackUpdateCallback shows when onFailure is called. The left button
 * or a dismissal finishes the screen, and the right button resends the back image.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class BackUpdateRetryNegative implements DialogButtonListener {
    final BackUpdateCallback callback;

    BackUpdateRetryNegative(BackUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }

    @Override
    public void rightButtonPressed() {
        // Progress returns because the callback hid it before the dialog appeared.
        this.callback.activity.showProgress();
        this.callback.activity.sendBackUpdate(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
