package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.listeners.DialogButtonListener;

/**
 * Close and cancel end the flow. Retry sends the original request again, which shows loading
 * again.
 */
class MerchantRefRetryListener implements DialogButtonListener {

    final MerchantRefCallback callback;

    MerchantRefRetryListener(MerchantRefCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        callback.activity.finish();
    }

    @Override
    public void rightButtonPressed() {
        callback.activity.fetchMerchantRef(callback.request);
    }

    @Override
    public void onCancel() {
        callback.activity.finish();
    }
}
