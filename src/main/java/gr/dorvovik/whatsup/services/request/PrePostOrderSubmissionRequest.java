/*
 * Builds the order submission request: the constructor fills the serialized attribute list with an
 * optional session token, the process code, then the email, coupon offer id and tax number, in
 * that order.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;

public class PrePostOrderSubmissionRequest{

    /**
     * Gson writes only this field, keyed TSO_DATA, since the process field is transient.
     */
    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    /**
     * Not serialized; it is sent only as the PROCESS attribute.
     */
    private transient String process;

    public PrePostOrderSubmissionRequest(String email, String couponOfferId, String taxNo) {
        this.process = "P2PWEBORDERSUBMISSION";


        this.requestBody = new ApiRequestMultipleData();

        ApiAttributeModel apiAttributeModel;

        // With an empty session token, no TOKEN attribute is added and PROCESS comes first.
        if(StringUtils.isNotEmpty(SessionManager.getInstance().getToken())){
            apiAttributeModel = new ApiAttributeModel(SessionManager.getInstance().getToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }

        apiAttributeModel = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);

        // The three constructor arguments are added as given, without checks, so each one always
        // yields its own attribute.
        apiAttributeModel = new ApiAttributeModel(email, "APPP2PEMAIL");
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);

        apiAttributeModel = new ApiAttributeModel(couponOfferId, "EPOSCOUPONOFFERID");
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);

        apiAttributeModel = new ApiAttributeModel(taxNo, "TAXNO");
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
