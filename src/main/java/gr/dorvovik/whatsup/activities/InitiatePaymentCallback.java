/*
 * Handles the server reply to a payment initiation started by
 * NativePaymentCardActivity.initiatePayment. A result of "OK" moves the activity on to the gateway
 * web page through loadPaymentPage. Any other outcome hides the loading overlay and shows a dialog
 * whose listener holds this callback. From that callback the retry listener re-sends the same
 * saveCard, isSavedCard and cardToken values, while the other listeners finish the activity.
 */
package gr.dorvovik.whatsup.activities;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaymentNativeResponse;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

import java.lang.ref.WeakReference;

class InitiatePaymentCallback extends ServiceCallback<InitiatePaymentNativeResponse> {

    /**
     * Package-visible so the dialog listeners can reach the activity and the original card choices
     * through this callback.
     */
    final NativePaymentCardActivity activity;
    final boolean saveCard, isSavedCard;
    final String cardToken;

    InitiatePaymentCallback(NativePaymentCardActivity activity, FragmentActivity fragment, boolean saveCard, boolean isSavedCard, String cardToken) {
        super(fragment);
        this.activity = activity;
        this.saveCard = saveCard;
        this.isSavedCard = isSavedCard;
        this.cardToken = cardToken;
    }

    @Override
    public void onError(ErrorMessageAndTitleModel error) {
        // The overlay is hidden before the two-button dialog, so the user can either close, which
        // finishes the activity, or retry the same initiation.
        activity.hideLoading();
        DialogUtils.showTwoButtonDialog(
                new WeakReference<>(activity),
                -1,
                activity.getString(R.string.Whats_up_caps),
                error.getMessage(),
                activity.getString(R.string.rate_dialog_close),
                activity.getString(R.string.payment_dialog_try_again),
                new InitiatePaymentRetryListener(this)
        );
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        activity.hideLoading();
        // This dialog has only an OK path, and both confirming and dismissing finish the activity.
        DialogUtils.showOkDialog(
                new WeakReference<>(activity),
                R.layout.item_custom_error_dialog,
                -1,
                activity.getString(R.string.sth_gone_wrong_title),
                errorMessage,
                null,
                new InitiatePaymentFailureListener(this)
        );
    }

    @Override
    public void onSuccess(InitiatePaymentNativeResponse data) {
        // A null or empty result becomes "", which never equals "OK", so it takes the error
        // branch.
        String result = StringUtils.isNotEmpty(data.getResult()) ? data.getResult() : "";

        if (StringUtils.areEqual(result, "OK")) {
            // The loading overlay stays visible here; the web client's onPageFinished hides it
            // once the gateway page has loaded.
            activity.loadPaymentPage();
        } else {
            activity.hideLoading();
            DialogUtils.showOkDialog(
                    new WeakReference<>(activity),
                    R.layout.item_custom_error_dialog,
                    -1,
                    activity.getString(R.string.sth_gone_wrong_title),
                    activity.getString(R.string.try_again_later),
                    null,
                    new InitiatePaymentErrorListener(this)
            );
        }
    }
}
