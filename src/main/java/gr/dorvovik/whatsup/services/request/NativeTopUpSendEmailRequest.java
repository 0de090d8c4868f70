/*
 * Builds the PAYMENTS/SENDEMAIL body that asks the server to email a top-up receipt. The
 * constructor copies the recipient and the fields of an EmailReceiptDataModel into one flat
 * attribute list under TSO_DATA. Most receipt fields are added only when they are non-empty, so
 * the number of attributes varies with the data. The email subject comes from an Android string
 * resource read through the application context.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.EmailReceiptDataModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class NativeTopUpSendEmailRequest {
    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Transient, so Gson omits it; its value is sent as the PROCESS attribute.
     */
    private transient String process = "PAYMENTS";

    /**
     * emailReceiptModel must not be null, because its getters are called without a check;
     * recipient is added as given, even when null or empty.
     */
    public NativeTopUpSendEmailRequest(String recipient, EmailReceiptDataModel emailReceiptModel) {


        // Unlike most requests in this package, TOKEN is left out entirely when the stored token
        // is empty, so the body then starts with PROCESS.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(tokenParam);
        }

        ApiAttributeModel processParam = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        ApiAttributeModel actionParam = new ApiAttributeModel("SENDEMAIL", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionParam);

        // channel is sent only when set; it is also compared below against "NBG".
        if (StringUtils.isNotEmpty(emailReceiptModel.getChannel())) {
            ApiAttributeModel channelParam = new ApiAttributeModel(emailReceiptModel.getChannel(), "channel");
            requestBody.getAttributes().getAttribute().add(channelParam);
        }
        // When the receipt is flagged as coming from an addon, a fixed applicationNameType of
        // ADDON5 is added; otherwise the attribute is absent rather than empty.
        if (emailReceiptModel.isEmailFromAddon()) {
            ApiAttributeModel applicationNameParam = new ApiAttributeModel("ADDON5", "applicationNameType");
            requestBody.getAttributes().getAttribute().add(applicationNameParam);
        }
        ApiAttributeModel recipientParam = new ApiAttributeModel(recipient, "recipient");
        requestBody.getAttributes().getAttribute().add(recipientParam);

        // The subject is the top_up_request_subject string resolved through the application
        // context, so it follows the app's current resource configuration; this holds for the NBG
        // channel and for every other channel.
        if (StringUtils.equalsNonNull("NBG", emailReceiptModel.getChannel())) {
            ApiAttributeModel subjectParam = new ApiAttributeModel(DSQApplication.getContext().getString(R.string.top_up_request_subject), "subject");
            requestBody.getAttributes().getAttribute().add(subjectParam);
        } else {
            ApiAttributeModel subjectParam = new ApiAttributeModel(DSQApplication.getContext().getString(R.string.top_up_request_subject), "subject");
            requestBody.getAttributes().getAttribute().add(subjectParam);
        }

        // Each remaining receipt field follows one rule: it is added under its camelCase name when
        // non-empty and skipped otherwise. For example, a card payment with amount, cardBrand and
        // authCode but no paypalOrderId sends the first three and has no paypalOrderId key at all.
        if (StringUtils.isNotEmpty(emailReceiptModel.getTargetmsisdn())) {
            ApiAttributeModel targetmsisdnParam = new ApiAttributeModel(emailReceiptModel.getTargetmsisdn(), "targetmsisdn");
            requestBody.getAttributes().getAttribute().add(targetmsisdnParam);
        }
        if (StringUtils.isNotEmpty(emailReceiptModel.getAmount())) {
            ApiAttributeModel amountParam = new ApiAttributeModel(emailReceiptModel.getAmount(), "amount");
            requestBody.getAttributes().getAttribute().add(amountParam);
        }
        if (StringUtils.isNotEmpty(emailReceiptModel.getTimestamp())) {
            ApiAttributeModel timestampParam = new ApiAttributeModel(emailReceiptModel.getTimestamp(), "timestamp");
            requestBody.getAttributes().getAttribute().add(timestampParam);
        }
        if (StringUtils.isNotEmpty(emailReceiptModel.getCardBrand())) {
            ApiAttributeModel cardBrandParam = new ApiAttributeModel(emailReceiptModel.getCardBrand(), "cardBrand");
            requestBody.getAttributes().getAttribute().add(cardBrandParam);
        }
        if (StringUtils.isNotEmpty(emailReceiptModel.getCardNumber())) {
            ApiAttributeModel cardNumberParam = new ApiAttributeModel(emailReceiptModel.getCardNumber(), "cardNumber");
            requestBody.getAttributes().getAttribute().add(cardNumberParam);
        }
        if (StringUtils.isNotEmpty(emailReceiptModel.getDatacashRef())) {
            ApiAttributeModel datacashRefParam = new ApiAttributeModel(emailReceiptModel.getDatacashRef(), "datacashRef");
            requestBody.getAttributes().getAttribute().add(datacashRefParam);
        }
        if (StringUtils.isNotEmpty(emailReceiptModel.getAuthCode())) {
            ApiAttributeModel authCodeParam = new ApiAttributeModel(emailReceiptModel.getAuthCode(), "authCode");
            requestBody.getAttributes().getAttribute().add(authCodeParam);
        }
        if (StringUtils.isNotEmpty(emailReceiptModel.getPayerEmail())) {
            ApiAttributeModel payerEmailParam = new ApiAttributeModel(emailReceiptModel.getPayerEmail(), "payerEmail");
            requestBody.getAttributes().getAttribute().add(payerEmailParam);
        }
        if (StringUtils.isNotEmpty(emailReceiptModel.getPaypalOrderId())) {
            ApiAttributeModel paypalOrderIdParam = new ApiAttributeModel(emailReceiptModel.getPaypalOrderId(), "paypalOrderId");
            requestBody.getAttributes().getAttribute().add(paypalOrderIdParam);
        }
        if (StringUtils.isNotEmpty(emailReceiptModel.getTransactionID())) {
            ApiAttributeModel transactionIDParam = new ApiAttributeModel(emailReceiptModel.getTransactionID(), "transactionID");
            requestBody.getAttributes().getAttribute().add(transactionIDParam);
        }


    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
