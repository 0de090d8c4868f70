/*
 * Handles the retry dialog that BackUpdateCallback shows for a response with a false status. The
 * left button or a dismissal finishes the screen, and the right button retries.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class BackUpdateRetryPositive implements DialogButtonListener {
    final BackUpdateCallback callback;

    BackUpdateRetryPositive(BackUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();
    }

    @Override
    public void rightButtonPressed() {
        // Only the back image is resent, through sendBackUpdate; the front part is not sent again.
        this.callback.activity.showProgress();
        this.callback.activity.sendBackUpdate(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
