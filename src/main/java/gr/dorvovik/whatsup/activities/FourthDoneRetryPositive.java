/*
 * Handles the retry dialog that FourthRetryCallback shows for a false status. The left button or a
 * dismissal finishes the screen, and the right button repeats uploadFourthPart.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class FourthDoneRetryPositive implements DialogButtonListener {
    final FourthRetryCallback callback;

    FourthDoneRetryPositive(FourthRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }


    @Override
    public void rightButtonPressed() {
        // Only the fourth image is resent; the earlier parts are not sent again.
        this.callback.activity.showProgress();
        this.callback.activity.uploadFourthPart(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
