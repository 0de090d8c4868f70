/*
 * Handles the select button on the stored-vault screen. It asks for confirmation in a No/Yes
 * dialog and hands the initiatePaypal reply to SelectConfirmDialogListener, which pays with the
 * stored vault on Yes.
 */
package gr.dorvovik.whatsup.activities;

import android.view.View;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaypalResponse;

import java.lang.ref.WeakReference;

import app.util3.DialogFactory;

class PaypalSelectClickListener implements View.OnClickListener {

    final NativePaymentPaypalActivity activity;
    final InitiatePaypalResponse response;

    PaypalSelectClickListener(NativePaymentPaypalActivity activity, InitiatePaypalResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        // Nothing is paid on click; payment waits for the right (yes) button.
        DialogFactory.showTwoButtonDialog(new WeakReference<>(activity), -1, activity.getString(R.string.Whats_up_caps),
                activity.getString(R.string.payment_alert_message), activity.getString(R.string.diy_no_option_text),
                activity.getString(R.string.yes_button), new SelectConfirmDialogListener(this));
    }
}
