/*
 * Builds the request that fetches contextual offers, with two constructors choosing between two
 * process names. The no-argument form sends GETOFFERSFORMULTIPLEIP with just the token. The form
 * taking a guid sends GETCUSTOMEROFFERFORMULTIPLEIP plus a GUID attribute.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

// PROCESS="GETOFFERSFORMULTIPLEIP"
public class ContextualGetOffersRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process = "GETOFFERSFORMULTIPLEIP";

    // alternative process, sent together with a GUID
    private transient String processAlt = "GETCUSTOMEROFFERFORMULTIPLEIP";

    public ContextualGetOffersRequest() {
        requestBody = new ApiRequestMultipleData();
        ApiAttributeModel apiAttributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(apiAttributeToken);
        ApiAttributeModel apiAttributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeProcess);
    }

    /**
     * Returns the process field, which no constructor changes. For the guid form, the PROCESS
     * attribute carries processAlt instead.
     */
    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public ContextualGetOffersRequest(String guid) {
        requestBody = new ApiRequestMultipleData();
        ApiAttributeModel apiAttributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(apiAttributeToken);
        ApiAttributeModel apiAttributeProcess = new ApiAttributeModel(processAlt, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeProcess);

        // The guid is added as given, so a null or empty guid still yields a GUID entry.
        ApiAttributeModel apiAttributeGuid = new ApiAttributeModel(guid, "GUID");
        requestBody.getAttributes().getAttribute().add(apiAttributeGuid);

    }

}
