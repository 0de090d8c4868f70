/*
 * Holds payment result fields as strings on top of BaseResponse and turns some of them into
 * labelled receipt rows. getReceiptItems reads the Android app context through DSQApplication to
 * load label and euro-formatting resources, so that context must be available when it is called.
 * The other members only store and return their fields.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ReceiptItemModel;

import java.util.ArrayList;

import util.StringUtils;

public class GetPaymentInfoSecureResponse extends BaseResponse{

    private String amount;
    private String authCode;
    private String cardBrand;
    private String datacashRef;
    private String dateTime;
    private String guid;
    private String maskedPan;
    private String merchantRef;
    private String result;
    private String status;
    private String stepId;
    private ArrayList<ReceiptItemModel> receiptItems;

    public String getAmount() {
        return amount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    /**
     * Boxed Boolean, so it stays null until setCpCard runs; unboxing it in a condition before then
     * throws NullPointerException.
     */
    private Boolean isCpCard;

    public Boolean isCpCard() {
        return isCpCard;
    }

    public String getDatacashRef() {
        return datacashRef;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getGuid() {
        return guid;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getMerchantRef() {
        return merchantRef;
    }

    /**
     * Returns a new list on every call. Rows come in a fixed order: amount, card brand, masked
     * card number, date and time, datacashRef, authCode, each added only if its field passes
     * StringUtils.isNotEmpty. Example: with amount "20" and maskedPan set and the rest null, it
     * yields two rows: first the amount formatted through value_with_euro_sign, then the card
     * number.
     */
    public ArrayList<ReceiptItemModel> getReceiptItems() {
        ArrayList<ReceiptItemModel> receiptItems = new ArrayList<>();
        if (StringUtils.isNotEmpty(amount))
            receiptItems.add(new ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.amount_label),DSQApplication.getAppContext().getString(R.string.value_with_euro_sign,amount)));
        if (StringUtils.isNotEmpty(cardBrand))
            receiptItems.add(new ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.payment_info_credit_or_debit_card),cardBrand));
        if (StringUtils.isNotEmpty(maskedPan))
            receiptItems.add(new ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.payment_info_card_number),maskedPan));
        if (StringUtils.isNotEmpty(dateTime))
            receiptItems.add(new ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.payment_info_date_and_time),dateTime));
        if (StringUtils.isNotEmpty(datacashRef))
            receiptItems.add(new ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.payment_info_payment_code),datacashRef));
        // This row reuses the payment_info_payment_code label, so when datacashRef and authCode
        // are both present the list shows two rows under the same label.
        if (StringUtils.isNotEmpty(authCode))
            receiptItems.add(new ReceiptItemModel(DSQApplication.getAppContext().getString(R.string.payment_info_payment_code),authCode));
        return receiptItems;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getStepId() {
        return stepId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCpCard(Boolean cpCard) {
        isCpCard = cpCard;
    }

    public void setDatacashRef(String datacashRef) {
        this.datacashRef = datacashRef;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setMerchantRef(String merchantRef) {
        this.merchantRef = merchantRef;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

}
