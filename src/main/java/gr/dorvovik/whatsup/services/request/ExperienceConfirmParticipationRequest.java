/*
 * Builds the TSO_DATA body for the EXPERIENCES_CONFIRMS call, which carries a contest id and a yes
 * or no answer. The token is optional, so the list is TOKEN, PROCESS, CONTESTID, CONFIRM, or the
 * last three alone when no token is stored. Both parameters are turned into text before they are
 * added.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class ExperienceConfirmParticipationRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "EXPERIENCES_CONFIRMS";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public ExperienceConfirmParticipationRequest(int contestId, boolean confirm) {

        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel attributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeToken);
        }

        ApiAttributeModel attributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

        // The int is written as decimal text, so contest 42 is sent as "42" and a negative id
        // keeps its minus sign.
        ApiAttributeModel attributeContestId = new ApiAttributeModel(String.valueOf(contestId), "CONTESTID");
        requestBody.getAttributes().getAttribute().add(attributeContestId);

        // Boolean.toString gives "true" or "false"; the outer String.valueOf leaves that text
        // unchanged.
        ApiAttributeModel attributeConfirm = new ApiAttributeModel(String.valueOf(Boolean.toString(confirm)), "CONFIRM");
        requestBody.getAttributes().getAttribute().add(attributeConfirm);

    }

}
