/*
 * Handles the reply to initiating a PayPal login for a given flow. A "0" reason code with a
 * transaction id starts PayPal vault tokenization and keeps the id on the activity for the later
 * login completion. Other replies show an error, and a failed call offers a retry of the same
 * flow.
 */
package gr.dorvovik.whatsup.activities;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaypalLoginResponse;

import java.lang.ref.WeakReference;

import app.util3.DialogFactory;
import util.StringUtils;

class LoginCallback extends BaseResponseHandler<InitiatePaypalLoginResponse> {

    final NativePaymentPaypalActivity activity;
    final String flow;

    LoginCallback(NativePaymentPaypalActivity activity, FragmentActivity fragmentActivity, String flow) {
        super(fragmentActivity);
        this.activity = activity;
        this.flow = flow;
    }

    @Override
    public void onResponse(InitiatePaypalLoginResponse body) {
        if (StringUtils.isNotEmpty(body.getReasonCode())) {
            if (StringUtils.equalsNonNull(body.getReasonCode(), "0")) {
                // With code "0" but an empty transaction id, nothing further is called.
                if (StringUtils.isNotEmpty(body.getTransactionID())) {
                    // Tokenization reports back through onPayPalSuccess or onPayPalFailure on the
                    // activity; onPayPalSuccess passes the activity's transactionId on to
                    // completeLogin.
                    activity.requestVaultCreation();
                    activity.transactionId = body.getTransactionID();
                }
            } else {
                // A non-zero code shows the try-again-later message, and dismissing it closes the
                // screen.
                activity.showErrorDialog(activity.getString(R.string.try_again_later));
            }
        } else {
            activity.showErrorDialog(activity.getString(R.string.try_again_later));
        }
    }

    @Override
    public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitle) {
        activity.hideProgress();
        DialogFactory.showTwoButtonDialog(new WeakReference<>(activity), -1, activity.getString(R.string.Whats_up_caps),
                errorMessageAndTitle.getMessage(), activity.getString(R.string.rate_dialog_close),
                activity.getString(R.string.payment_dialog_try_again), new LoginDialogListener(this));
    }
}
