/*
 * Handles the server's reply to completing a PayPal login. On success it records the account email
 * and moves on to charging the payment; otherwise it shows an error or a retry dialog. It keeps
 * the nonce, flow, vault nonce and transaction id it was created with, so
 * CompleteLoginDialogListener can repeat completeLogin with the same values.
 */
package gr.dorvovik.whatsup.activities;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.PayPalAccountNonce;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.CompletePaypalLoginResponse;

import java.lang.ref.WeakReference;

import app.util3.DialogFactory;
import util.StringUtils;

class CompleteLoginCallback extends BaseResponseHandler<CompletePaypalLoginResponse> {

    final NativePaymentPaypalActivity activity;
    /**
     * The tokenized PayPal account; its email becomes the account shown on the receipt.
     */
    final PayPalAccountNonce nonce;
    final String paypalFlow;
    final String vaultNonce;
    final String transactionId;

    CompleteLoginCallback(NativePaymentPaypalActivity activity, FragmentActivity fragmentActivity,
                          PayPalAccountNonce nonce, String paypalFlow, String vaultNonce, String transactionId) {
        super(fragmentActivity);
        this.activity = activity;
        this.nonce = nonce;
        this.paypalFlow = paypalFlow;
        this.vaultNonce = vaultNonce;
        this.transactionId = transactionId;
    }

    @Override
    public void onResponse(CompletePaypalLoginResponse body) {
        // Reason code "0" is the only success. An empty code and any other code both show the
        // PayPal alert, which closes the screen when dismissed.
        if (StringUtils.isNotEmpty(body.getReasonCode())) {
            if (StringUtils.equalsNonNull(body.getReasonCode(), "0")) {
                activity.paypalEmail = nonce.getEmail();
                // Amount, correlation id and vault token come from the activity's current state,
                // while flow, vault nonce and transaction id come from this callback.
                activity.processPayment(activity.amountText, activity.correlationId, paypalFlow, vaultNonce, transactionId, activity.vaultToken);
            } else {
                activity.showErrorDialog(activity.getString(R.string.payment_paypal_alert_message));
            }
        } else {
            activity.showErrorDialog(activity.getString(R.string.payment_paypal_alert_message));
        }
    }

    @Override
    public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitle) {
        // Progress is hidden before the retry dialog. Its right button rebuilds the completeLogin
        // request, and close or cancel finishes the activity.
        activity.hideProgress();
        DialogFactory.showTwoButtonDialog(new WeakReference<>(activity), -1,
                activity.getString(R.string.Whats_up_caps), errorMessageAndTitle.getMessage(),
                activity.getString(R.string.rate_dialog_close), activity.getString(R.string.payment_dialog_try_again),
                new CompleteLoginDialogListener(this));
    }
}
