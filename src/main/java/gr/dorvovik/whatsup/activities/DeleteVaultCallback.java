/*
 * Handles the reply to deleting a saved PayPal vault. On a reply it hides both vault layouts and
 * starts a new login in the vault-creation flow, so the user links a fresh account. On failure it
 * offers a retry that deletes the same vault again.
 */
package gr.dorvovik.whatsup.activities;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.enums.PayPalFlowEnum;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.response.DeletePaypalVaultResponse;

import java.lang.ref.WeakReference;

import app.util3.DialogFactory;

class DeleteVaultCallback extends BaseResponseHandler<DeletePaypalVaultResponse> {

    final NativePaymentPaypalActivity activity;
    final String vaultNumber;

    DeleteVaultCallback(NativePaymentPaypalActivity activity, FragmentActivity fragmentActivity, String vaultNumber) {
        super(fragmentActivity);
        this.activity = activity;
        this.vaultNumber = vaultNumber;
    }

    @Override
    public void onResponse(DeletePaypalVaultResponse body) {
        // The body is not inspected: reaching onResponse is enough to drop the vault options and
        // begin vault creation.
        activity.availableVaultLayout.setVisibility(View.GONE);
        activity.vaultLayout.setVisibility(View.GONE);
        activity.initiatePaypalLogin(PayPalFlowEnum.VAULTCREATIONPAYPALPAYMENTALLOWED.getId());
    }

    @Override
    public void onFailure(String errorMessage) {
        activity.hideProgress();
        DialogFactory.showTwoButtonDialog(new WeakReference<>(activity), -1, activity.getString(R.string.Whats_up_caps),
                errorMessage, activity.getString(R.string.rate_dialog_close), activity.getString(R.string.payment_dialog_try_again),
                new DeleteVaultDialogListener(this));
    }
}
