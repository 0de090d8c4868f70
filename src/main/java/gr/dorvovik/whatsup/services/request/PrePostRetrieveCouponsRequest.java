/*
 * Builds the coupon retrieval request, whose serialized attribute list holds only an optional
 * session token and the process code; the constructor takes no arguments.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;

public class PrePostRetrieveCouponsRequest{

    /**
     * Gson serializes this list under the key TSO_DATA; the transient process field is left out.
     */
    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process;

    public PrePostRetrieveCouponsRequest() {
        this.process = "P2PRETRIEVECOUPONS";


        this.requestBody = new ApiRequestMultipleData();

        ApiAttributeModel apiAttributeModel;

        // TOKEN is added only when the session token is non-empty, so the list may hold just
        // PROCESS.
        if(StringUtils.isNotEmpty(SessionManager.getInstance().getToken())){
            apiAttributeModel = new ApiAttributeModel(SessionManager.getInstance().getToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }

        apiAttributeModel = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
