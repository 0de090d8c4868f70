/*
 * Receives the result of the unbar call for FiveDigitsConfirmationActivity. Both outcomes hide its
 * progress. Success switches to the success layout, while failure shows a two-button dialog whose
 * retry resends the same request.
 */
package gr.dorvovik.whatsup.activities;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.FiveDigitsUnBarResponse;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.request.FiveDigitsUnBarRequest;

import java.lang.ref.WeakReference;

import app.util3.DialogFactory;

class UnBarCallback extends BaseResponseHandler<FiveDigitsUnBarResponse> {
    /**
     * The activity is passed twice: here to reach its methods, and to the superclass as a
     * FragmentActivity.
     */
    final FiveDigitsConfirmationActivity activity;
    /**
     * Kept so RetryDialogListener can resend the identical request without rebuilding it from the
     * current selection.
     */
    final FiveDigitsUnBarRequest request;

    UnBarCallback(FiveDigitsConfirmationActivity activity, FragmentActivity fragmentActivity1, FiveDigitsUnBarRequest request1) {
        super(fragmentActivity1);
        this.activity = activity;
        this.request = request1;
    }

    @Override
    public void onResponse(final FiveDigitsUnBarResponse callResponse) {
        activity.hideProgress();
        FiveDigitsConfirmationActivity.onUnBarSucceeded(activity);
    }

    @Override
    public void onFailure(final ErrorMessageAndTitleModel errorMessageAndTitleModel) {
        activity.hideProgress();
        // The dialog gets a weak reference to the activity. Its right, try-again button is wired
        // to RetryDialogListener, and the left button is labelled close.
        DialogFactory.showTwoButtonDialog(new WeakReference<>(activity), -1,
                activity.getString(R.string.Whats_up_caps), activity.getString(R.string.try_again_later),
                activity.getString(R.string.rate_dialog_close), activity.getString(R.string.payment_dialog_try_again),
                new RetryDialogListener(this));
    }

}
