/*
 * Builds the body for checking pending orders on a single line. The constructor appends TOKEN when
 * the session has one, then PROCESS and TYPE, and finally the line identifier under a key that
 * depends on the type.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.enums.DorvovikOneCliTypeEnum;

public class DorvovikOneCheckPendingOrdersRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "C1CHECKPENDINGORDERS";

    /**
     * For example, when type matches the MOBILE enum value the identifier is sent as MSISDN. Any
     * other type, including one the enum does not define, sends it as CLI.
     */
    public DorvovikOneCheckPendingOrdersRequest(String identifier, String type) {
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getToken())) {
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(SessionManager.getInstance().getToken(), "TOKEN"));
        }
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(process, "PROCESS"));
        // The type is sent exactly as passed in, whichever key the identifier ends up under.
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(type, "TYPE"));

        // Mobile lines are identified by MSISDN, all others by CLI
        if (DorvovikOneCliTypeEnum.MOBILE.Compare(type))
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(identifier, "MSISDN"));
        else
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(identifier, "CLI"));
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
