/*
 * Processes the merchant reference reply that opens the card payment flow and decides which screen
 * the activity shows next. It copies the returned token, reference and gateway URLs into
 * package-visible fields of NativePaymentCardActivity, which the later initiation, web page and
 * result calls read. A failed reply shows a dialog that finishes the activity, and a transport
 * error offers a retry that resends the same request. Otherwise it either starts an unsaved
 * new-card payment at once or reveals the card form, listing saved cards when there are any.
 */
package gr.dorvovik.whatsup.activities;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.GetMerchantRefResponse;
import gr.dorvovik.whatsup.services.request.GetMerchantRefRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

import java.lang.ref.WeakReference;

class MerchantRefCallback extends ServiceCallback<GetMerchantRefResponse> {

    final NativePaymentCardActivity activity;
    /**
     * Kept so MerchantRefRetryListener can resend the identical request.
     */
    final GetMerchantRefRequest request;

    MerchantRefCallback(NativePaymentCardActivity activity, FragmentActivity fragment, GetMerchantRefRequest request) {
        super(fragment);
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onError(ErrorMessageAndTitleModel error) {
        activity.hideLoading();
        DialogUtils.showTwoButtonDialog(
                new WeakReference<>(activity),
                -1,
                activity.getString(R.string.Whats_up_caps),
                error.getMessage(),
                activity.getString(R.string.rate_dialog_close),
                activity.getString(R.string.payment_dialog_try_again),
                new MerchantRefRetryListener(this)
        );
    }

    @Override
    public void onSuccess(GetMerchantRefResponse data) {
        String result = StringUtils.isNotEmpty(data.getResult()) ? data.getResult() : "";

        // Each field is copied only when it is non-empty; otherwise any earlier value on the
        // activity is left in place.
        if (StringUtils.isNotEmpty(data.getSecToken())) activity.secToken = data.getSecToken();
        if (StringUtils.isNotEmpty(data.getMerchantRef())) activity.merchantRef = data.getMerchantRef();
        if (StringUtils.isNotEmpty(data.getNbgGatewayUrl())) activity.gatewayUrl = data.getNbgGatewayUrl();
        if (StringUtils.isNotEmpty(data.getNbgOKUrl())) activity.okUrl = data.getNbgOKUrl();
        if (StringUtils.isNotEmpty(data.getNbgNOKUrl())) activity.nokUrl = data.getNbgNOKUrl();

        // Stored even when the reply is a failure; the web client reads it later to decide whether
        // the card form should reappear.
        activity.merchantRefResponse = data;

        // Both checks must fail for the reply to count as an error: either isSuccess true or a
        // result of "OK" on its own is enough to continue.
        if (!data.isSuccess() && !StringUtils.areEqual(result, "OK")) {
            activity.hideLoading();
            DialogUtils.showOkDialog(
                    new WeakReference<>(activity),
                    R.layout.item_custom_error_dialog,
                    -1,
                    activity.getString(R.string.sth_gone_wrong_title),
                    activity.getString(R.string.try_again_later),
                    null,
                    new MerchantRefErrorListener(this)
            );
            return;
        }

        if (data.getCards() != null) {
            activity.cards = data.getCards();
        }

        // Skipping the form means initiating without saving the card and without a stored card
        // token.
        if (activity.canSkipCardForm(data)) {
            activity.initiatePayment(false, false, null);
        } else {
            activity.cardsFullLayout.setVisibility(View.VISIBLE);

            // A null list and an empty list both hide the saved-cards section; only a non-empty
            // list builds the adapter.
            if (data.getCards() != null) {
                if (data.getCards().size() == 0) {
                    activity.availableCardsLayout.setVisibility(View.GONE);
                } else {
                    activity.availableCardsLayout.setVisibility(View.VISIBLE);
                    activity.setupCardList();
                }
            } else {
                activity.availableCardsLayout.setVisibility(View.GONE);
            }

            activity.hideLoading();
            activity.setupButtons();
        }
    }
}
