/*
 * Builds the TSO_DATA body for the PAYMENTS process with ACTION set to DELETEUSERVAULT, so the
 * ACTION attribute picks this operation within that process. The list depends on stored session
 * state: TOKEN only when a token is present, then either a guid plus flow=loggedin or flow=guest
 * alone, and finally the caller's paypalEmail.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class DeletePaypalVaultRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "PAYMENTS";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public DeletePaypalVaultRequest(String paypalEmail) {

        // When StringUtils.isNotEmpty rejects the stored token, PROCESS becomes the first
        // attribute in the list.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken()))
        {
            ApiAttributeModel attributeToken =  new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeToken);
        }

        ApiAttributeModel attributeProcess =  new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

        ApiAttributeModel action =  new ApiAttributeModel("DELETEUSERVAULT", "ACTION");
        requestBody.getAttributes().getAttribute().add(action);

        // Example: with a stored status message g1 the list gains guid=g1 then flow=loggedin; with
        // none it gains only flow=guest and no guid key at all.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage()))
        {
            ApiAttributeModel guidAttribute =  new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "guid");
            requestBody.getAttributes().getAttribute().add(guidAttribute);

            ApiAttributeModel flow =   new ApiAttributeModel("loggedin", "flow");
            requestBody.getAttributes().getAttribute().add(flow);
        }
        else
        {
            ApiAttributeModel flow =  new ApiAttributeModel("guest", "flow");
            requestBody.getAttributes().getAttribute().add(flow);
        }

        // Added unconditionally as the last attribute, so an empty or null email is still sent
        // under paypalEmail.
        ApiAttributeModel attribute =  new ApiAttributeModel(paypalEmail, "paypalEmail");
        requestBody.getAttributes().getAttribute().add(attribute);

    }
}
