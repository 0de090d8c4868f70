/*
 * Handles the server's answer to one card-deletion request from UserProfileEditInfoActivity,
 * holding that activity and the card being deleted. On success it reloads the activity's card
 * list. On a plain failure it hides progress and shows an error dialog. On a retryable error it
 * schedules RetryDeleteRunnable to resend the same deletion until the activity's retry budget is
 * spent.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Helpers.AccountHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.DeletePaymentInfoResponse;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.NetworkUtils;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

import java.lang.ref.WeakReference;

class DeleteCardCallback extends ServiceCallback<DeletePaymentInfoResponse> {

    /**
     * Package-visible so RetryDeleteRunnable can reach the activity and card when it resends the
     * request.
     */
    final UserProfileEditInfoActivity activity;
    final CardListModel cardModel;

    DeleteCardCallback(UserProfileEditInfoActivity activity, FragmentActivity hostActivity, CardListModel cardModel) {
        super(hostActivity);
        this.activity = activity;
        this.cardModel = cardModel;
    }

    @Override
    public void onFailure(ErrorMessageAndTitleModel errorMessage) {
        activity.showProgress(false);
        DialogUtils.showErrorDialog(new WeakReference<>(activity),R.layout.item_custom_error_dialog,-1,activity.getResources().getString(R.string.Whats_up_caps),activity.getResources().getString(R.string.try_again_later),"Εντάξει",null);
    }

    @Override
    public void onRetryableError(String error, String errorType) {
        // The counter lives on the activity, so every deletion attempt shares it. With
        // maxDeleteRetries at 2, counts 1 and 2 reschedule, and count 3 shows the error dialog.
        activity.deleteRetryCount++;
        if (activity.deleteRetryCount <= activity.maxDeleteRetries) {
            // Refresh the session, then retry the deletion after a short delay
            String lastConnectionUserOrPhone = DialogUtils.getLastConnectionUserOrPhone(activity);
            activity.tokenRefreshTask = new AccountHelper(new WeakReference<>(activity), lastConnectionUserOrPhone, false,
                    String.valueOf(NetworkUtils.isCellularConnected(DSQApplication.getInstance())), false);
            // The no-argument Handler posts to the calling thread's looper, and the resend runs
            // 3000 ms later.
            new Handler().postDelayed(new RetryDeleteRunnable(this), 3000L);
        } else {
            activity.showProgress(false);
            DialogUtils.showErrorDialog(new WeakReference<>(activity), R.layout.item_custom_error_dialog, -1, activity.getResources().getString(R.string.Whats_up_caps), activity.getResources().getString(R.string.try_again_later), "OK", null);
        }
    }

    @Override
    public void onSuccess(DeletePaymentInfoResponse response) {
        // Progress shown by deleteCard stays up. loadCards shows it again and hides it once a
        // non-empty list arrives.
        activity.loadCards();
    }
}
