/*
 * Handles the reply to a PayPal payment. On reason code "0" it builds the receipt rows and email
 * receipt data, logs top-up events, posts both receipt objects as sticky EventBus events and opens
 * the receipt screen with request code 1. A non-zero code shows the server's additional info or a
 * generic message. A failed call offers a retry with the same values kept in this callback's
 * fields, and a failure with a result code shows its description.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.EmailReceiptDataModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ReceiptItemListModel;
import gr.dorvovik.whatsup.models.ReceiptItemModel;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.ProcessPaypalPaymentResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import app.util3.ConfigEventLogger;
import app.util3.DateUtils;
import app.util3.DialogFactory;
import util.StringUtils;

import org.greenrobot.eventbus.EventBus;

class ProcessPaymentCallback extends BaseResponseHandler<ProcessPaypalPaymentResponse> {

    final NativePaymentPaypalActivity activity;
    /**
     * Amount text as sent, reused for the email receipt, the analytics value and retries.
     */
    final String paymentAmount;
    final String correlationId;
    final String paypalFlow;
    final String vaultNonce;
    final String transactionId;
    final String vaultToken;

    ProcessPaymentCallback(NativePaymentPaypalActivity activity, FragmentActivity fragmentActivity,
                           String paymentAmount, String correlationId, String paypalFlow, String vaultNonce,
                           String transactionId, String vaultToken) {
        super(fragmentActivity);
        this.activity = activity;
        this.paymentAmount = paymentAmount;
        this.correlationId = correlationId;
        this.paypalFlow = paypalFlow;
        this.vaultNonce = vaultNonce;
        this.transactionId = transactionId;
        this.vaultToken = vaultToken;
    }

    @Override
    public void onResponse(ProcessPaypalPaymentResponse body) {
        // An empty reason code shows the generic message.
        if (StringUtils.isNotEmpty(body.getReasonCode())) {
            if (StringUtils.equalsNonNull(body.getReasonCode(), "0")) {
                ArrayList<ReceiptItemModel> additionalReceiptItems = new ArrayList<>();
                // The empty list is replaced at once by buildReceiptItems, which puts the four
                // fixed rows before the server's items.
                additionalReceiptItems = activity.buildReceiptItems(body.getReceiptItemModels());
                ReceiptItemListModel receiptItemList = new ReceiptItemListModel(additionalReceiptItems);

                // This time is formatted for the email data, separately from the receipt row's own
                // timestamp.
                String date = DateUtils.formatDateTimeMinutes(new Date().getTime());

                // Holds method "PayPal", phone, amount, date, the account email set earlier, and
                // the PayPal order id and transaction id from the reply; the last two fields are
                // empty strings.
                EmailReceiptDataModel mailData = new EmailReceiptDataModel("PayPal",
                        activity.phoneNumber, paymentAmount, date, activity.paypalEmail, body.getPaypalOrderId(),
                        body.getTransactionID(), "", "");

                // The amount text goes in as the event value, e.g. "25".
                ConfigEventLogger.logEvent("top_up",
                        new Pair<>("top_up_type", "paypal"),
                        new Pair<>("value", paymentAmount));

                // A second event is logged only when the screen was opened with the isFromEvdaRen
                // flag.
                if (activity.fromEvdaRen)
                    ConfigEventLogger.logEvent("top_up_by_reload_it");

                Intent intent = new Intent(activity, NativePaymentReceiptActivity.class);
                // The receipt data goes through EventBus instead of intent extras; it is posted before
                // the activity starts so it is available when the receipt opens.
                EventBus.getDefault().postSticky(receiptItemList);
                EventBus.getDefault().postSticky(mailData);
                // The int amount travels as an extra alongside the sticky events.
                intent.putExtra("amount", activity.amount);
                // Request code 1 is what onActivityResult checks to close this flow on success.
                activity.startActivityForResult(intent, 1);
                activity.hideProgress();
            } else {
                // Prefers the server's additional info; when it is empty the try-again-later text
                // is used.
                String message = (StringUtils.isNotEmpty(body.getAdditionalInfo())) ?
                        body.getAdditionalInfo() : activity.getString(R.string.try_again_later);
                activity.showErrorDialog(message);
            }
        } else {
            activity.showErrorDialog(activity.getString(R.string.try_again_later));
        }
    }

    @Override
    public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitle) {
        // The retry dialog's right button resends processPayment with this callback's stored
        // values.
        activity.hideProgress();
        DialogFactory.showTwoButtonDialog(new WeakReference<>(activity), -1, activity.getString(R.string.Whats_up_caps),
                errorMessageAndTitle.getMessage(), activity.getString(R.string.rate_dialog_close), activity.getString(R.string.payment_dialog_try_again),
                new ProcessPaymentDialogListener(this));
    }

    @Override
    public void onFailure(String resultCode, String resultDesc) {
        activity.showErrorDialog(resultDesc);
    }
}
