package gr.dorvovik.whatsup.activities;

import android.view.View;

import java.lang.ref.WeakReference;

import app.util3.AppHelper;

/**
 * Opens a picker over the given option labels; the chosen index is passed back through
 * PaymentResultCallback.
 */
class NativePaymentMainActivity$PaymentClickListener implements View.OnClickListener {
    final NativePaymentMainActivity activity;
    final String[] options;

    NativePaymentMainActivity$PaymentClickListener(NativePaymentMainActivity activity, String[] ss) {
        this.activity = activity;
        options = ss;
    }

    @Override
    public void onClick(View view) {
        // The picker opens on the currently stored index and gets the activity only through a weak
        // reference, so the picker does not keep the activity alive.
        AppHelper.showNumberPicker(new WeakReference<>(activity), NativePaymentMainActivity.getSelectedDateIndex(activity), options, new NativePaymentMainActivity$PaymentClickListener$PaymentResultCallback(this));
    }
}
