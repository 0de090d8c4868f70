/*
 * Handles the retry dialog that FrontUploadCallback shows for a false status. The left button or a
 * dismissal finishes the screen, and the right button repeats sendFrontUpdate.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

class FrontRetryPositive implements DialogButtonListener {
    final FrontUploadCallback callback;
    FrontRetryPositive(FrontUploadCallback callback){
        this.callback = callback;
    }
    @Override
    public void leftButtonPressed() {
        this.callback.activity.finishWithResult();

    }

    @Override
    public void rightButtonPressed() {
        // The participant id is reused, so the form details are not posted again; only the front
        // image is.
        this.callback.activity.showProgress();
        this.callback.activity.sendFrontUpdate(this.callback.participantId);
    }

    @Override
    public void onCancel() {
        this.callback.activity.finishWithResult();
    }
}
