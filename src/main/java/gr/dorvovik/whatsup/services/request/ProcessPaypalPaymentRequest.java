/*
 * Builds the PAYMENTS/PROCESSPAYPALPAYMENT body from the PayPal payment details. After the flat
 * token, process, action and flow attributes, it appends four sublists in a fixed order:
 * paypalData, custInfo, userData and targetCustInfo. The config store's status message decides
 * whether the flow is loggedin or guest, and when present it is also sent as guid and username.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class ProcessPaypalPaymentRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "PAYMENTS";

    /**
     * All nine arguments are strings, so swapping two at a call site still compiles and sends the
     * values under the wrong keys.
     */
    public ProcessPaypalPaymentRequest(String amount, String targetMSISDN, String deviceData, String paymentFlow, String paymentNonce, String transactionId, String vault, String adtNumber, String vatNumber) {


        // TOKEN is omitted when the stored token is empty, so the flat list may start at PROCESS.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(tokenParam);
        }

        ApiAttributeModel processParam = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        ApiAttributeModel actionParam = new ApiAttributeModel("PROCESSPAYPALPAYMENT", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionParam);

        // flow is derived from the status message, not from the token: a non-empty status message
        // gives loggedin and an empty one gives guest, whatever the token is.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())) {
            ApiAttributeModel flowParam = new ApiAttributeModel("loggedin", "flow");
            requestBody.getAttributes().getAttribute().add(flowParam);

        } else {
            ApiAttributeModel flowParam = new ApiAttributeModel("guest", "flow");
            requestBody.getAttributes().getAttribute().add(flowParam);

        }

        // The six PayPal fields are added in this order whether or not they are empty.
        ArrayList<ApiAttributeModel> arrList = new ArrayList<>();
        arrList.add(new ApiAttributeModel(amount, "amount"));
        arrList.add(new ApiAttributeModel(deviceData, "deviceData"));
        arrList.add(new ApiAttributeModel(paymentFlow, "paymentFlow"));
        arrList.add(new ApiAttributeModel(paymentNonce, "paymentNonce"));
        arrList.add(new ApiAttributeModel(transactionId, "transactionId"));
        arrList.add(new ApiAttributeModel(vault, "vault"));
        ApiAttributeSublist paypalData = new ApiAttributeSublist("paypalData", arrList);
        requestBody.getAttributes().getList().add(paypalData);

        // custInfo is added even when it ends up with no entries; with no status message it is an
        // empty sublist rather than absent.
        ArrayList<ApiAttributeModel> arrList1 = new ArrayList<>();
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage()))
            arrList1.add(new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "guid"));
        ApiAttributeSublist custInfo = new ApiAttributeSublist("custInfo", arrList1);
        requestBody.getAttributes().getList().add(custInfo);


        // userData is filtered field by field: for example, a VAT number with no ADT number and no
        // status message yields one entry, VATNumber.
        ArrayList<ApiAttributeModel> arrList2 = new ArrayList<>();
        if (StringUtils.isNotEmpty(adtNumber))
            arrList2.add(new ApiAttributeModel(adtNumber, "ADTNumber"));
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())) {
            arrList2.add(new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "username"));
        }
        if (StringUtils.isNotEmpty(vatNumber))
            arrList2.add(new ApiAttributeModel(vatNumber, "VATNumber"));
        ApiAttributeSublist userData = new ApiAttributeSublist("userData", arrList2);
        requestBody.getAttributes().getList().add(userData);

        // targetMSISDN is added unconditionally as the only entry of the last sublist.
        ArrayList<ApiAttributeModel> arrList3 = new ArrayList<>();
        arrList3.add(new ApiAttributeModel(targetMSISDN, "targetMSISDN"));
        ApiAttributeSublist targetCustInfo = new ApiAttributeSublist("targetCustInfo", arrList3);
        requestBody.getAttributes().getList().add(targetCustInfo);

    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
