/*
 * Holds the result of a PayPal payment step: order id, transaction id, reason code and
 * description, and extra info, all as strings. It also turns the two ids into receipt rows, whose
 * labels come from the application's string resources through DSQApplication.getInstance().
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ReceiptItemModel;

import java.util.ArrayList;

import util.StringUtils;

public class ProcessPaypalPaymentResponse extends BaseResponse {
    private String additionalInfo,
            paypalOrderId,
            reasonCode,
            reasonDesc,
            transactionID;
    private ArrayList<ReceiptItemModel> receiptItemModels;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getPaypalOrderId() {
        return paypalOrderId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    /**
     * Builds a new list on each call, so changes to the returned list are not kept. For example,
     * with paypalOrderId "A1" and transactionID null or empty, the result has one row, labelled
     * with the order-number string.
     */
    public ArrayList<ReceiptItemModel> getReceiptItemModels() {
        ArrayList<ReceiptItemModel> items = new ArrayList<>();

        // Each id gets a row only when StringUtils.isNotEmpty accepts it, and the order-number row
        // always comes before the exchange-code row.
        if (StringUtils.isNotEmpty(paypalOrderId))
            items.add(new ReceiptItemModel(DSQApplication.getInstance().getString(R.string.paypal_info_order_number), paypalOrderId));
        if (StringUtils.isNotEmpty(transactionID))
            items.add(new ReceiptItemModel(DSQApplication.getInstance().getString(R.string.paypal_info_exchange_code), transactionID));

        return items;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setPaypalOrderId(String paypalOrderId) {
        this.paypalOrderId = paypalOrderId;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }
}
