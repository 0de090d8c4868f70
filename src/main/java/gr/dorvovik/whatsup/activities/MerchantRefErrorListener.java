package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.OkDialogListener;

/**
 * Both dismiss paths close the activity after a failed merchant reference response.
 */
class MerchantRefErrorListener implements OkDialogListener {

    final MerchantRefCallback callback;

    MerchantRefErrorListener(MerchantRefCallback callback) {
        this.callback = callback;
    }

    @Override
    public void okButtonPressed() {
        callback.activity.finish();
    }

    @Override
    public void onCancel() {
        callback.activity.finish();
    }
}
