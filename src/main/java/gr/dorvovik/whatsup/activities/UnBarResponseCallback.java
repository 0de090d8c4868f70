/*
 * Handles the reply to an unbar request made from FiveDigitsConfirmationActivity. Success hides
 * progress and hands the activity to onUnBarSucceeded. Failure hides progress and shows a
 * two-button dialog whose right button retries through UnBarRetryListener, which reads this
 * callback's activity and request.
 */
package gr.dorvovik.whatsup.activities;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.request.FiveDigitsUnBarRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.FiveDigitsUnBarResponse;

import java.lang.ref.WeakReference;

class UnBarResponseCallback extends ServiceCallback<FiveDigitsUnBarResponse> {

    /**
     * Kept so a retry can resend this exact request.
     */
    final FiveDigitsUnBarRequest request;
    final FiveDigitsConfirmationActivity activity;

    UnBarResponseCallback(FiveDigitsConfirmationActivity activityRef, FragmentActivity lifecycleOwner, FiveDigitsUnBarRequest request) {
        // The lifecycle owner goes to ServiceCallback, separate from the activity used for the UI.
        super(lifecycleOwner);

        this.activity = activityRef;
        this.request = request;
    }

    @Override
    public void onSuccess(FiveDigitsUnBarResponse response) {
        activity.hideProgress();
        FiveDigitsConfirmationActivity.onUnBarSucceeded(activity);
    }

    @Override
    public void onError(ErrorMessageAndTitleModel error) {
        activity.hideProgress();
        // The dialog takes a weak reference. This callback itself keeps a strong reference to the
        // activity.
        WeakReference<Activity> activityReference = new WeakReference<>(activity);
        DialogUtils.showTwoButtonDialog(activityReference,
                -1,
                activity.getString(R.string.Whats_up_caps),
                activity.getString(R.string.try_again_later),
                activity.getString(R.string.rate_dialog_close),
                activity.getString(R.string.payment_dialog_try_again),
                new UnBarRetryListener(this));
    }

}
