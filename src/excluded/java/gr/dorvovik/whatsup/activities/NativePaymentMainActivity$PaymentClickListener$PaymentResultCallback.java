package gr.dorvovik.whatsup.activities;

import app.listeners.IndexListener;

/**
 * Receives the index picked in the number picker and applies it to the owning payment screen.
 */
class NativePaymentMainActivity$PaymentClickListener$PaymentResultCallback implements IndexListener {
    final NativePaymentMainActivity$PaymentClickListener clickListener;

    NativePaymentMainActivity$PaymentClickListener$PaymentResultCallback(NativePaymentMainActivity$PaymentClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onIndexSelected(int index) {
        // The stored index is set before selectRecurringDate runs, so the selection and the saved
        // index match when the continue state is refreshed.
        NativePaymentMainActivity.setSelectedDateIndex(clickListener.activity, index);
        NativePaymentMainActivity$PaymentClickListener listener = clickListener;
        listener.activity.selectRecurringDate(listener.options, index);
        NativePaymentMainActivity.refreshContinueState(clickListener.activity);
    }
}
