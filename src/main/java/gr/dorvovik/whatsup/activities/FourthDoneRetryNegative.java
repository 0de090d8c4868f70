/*
 * Handles the retry dialog that FourthRetryCallback shows when onFailure is called. The left
 * button or a dismissal finishes the screen, and the right button uploads the fourth image again.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class FourthDoneRetryNegative implements DialogButtonListener {
    final FourthRetryCallback callback;

    FourthDoneRetryNegative(FourthRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }

    @Override
    public void rightButtonPressed() {
        // Progress goes back on because the callback hid it before this dialog appeared.
        this.callback.activity.showProgress();
        this.callback.activity.uploadFourthPart(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
