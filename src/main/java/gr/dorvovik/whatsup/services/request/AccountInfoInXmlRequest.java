/*
 * Builds the body of a GETSUBSCRIBERACCOUNTINFOINXML call. The constructor fills a fresh
 * ApiRequestMultipleData with the stored auth token and the process name, and adds a tariff id
 * when one is configured, all read from the AppConfigStore singleton at construction time. Gson
 * writes getRequestBody() under the key TSO_DATA, and getProcess() tells callers which call this
 * is.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

// PROCESS="GETSUBSCRIBERACCOUNTINFOINXML"
public class AccountInfoInXmlRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    /**
     * Transient, so Gson leaves it out of the JSON; the value reaches the server only through the
     * PROCESS attribute added below.
     */
    private transient String process = "GETSUBSCRIBERACCOUNTINFOINXML";

    public AccountInfoInXmlRequest() {
        requestBody = new ApiRequestMultipleData();
        ApiAttributeModel apiAttributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(apiAttributeToken);
        ApiAttributeModel apiAttributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeProcess);

        // TARIFFID is added only when the second phone plan is non-null, so an empty string still
        // passes this check and is sent.
        if (AppConfigStore.getInstance().getPhonePlan2() != null) {
            ApiAttributeModel apiAttributePlan = new ApiAttributeModel(AppConfigStore.getInstance().getPhonePlan2(), "TARIFFID");
            requestBody.getAttributes().getAttribute().add(apiAttributePlan);
        }

        if (StringUtils.isEmpty(AppConfigStore.getInstance().getUserId())) {
            getRequestBody().getHeader().setOnFail("7" + AppConfigStore.getInstance().getUserId());
        }
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
