/*
 * Builds an INTEREST_P request for a contextual offer. Token, process, session id and interaction
 * point are always added; the offer's code, treatment code and wave id follow only when non-empty.
 * It matches the opening part of the accept/reject request but never sends price, discount or
 * product parameters.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

// PROCESS="INTEREST_P"
public class ContextualGetInterestRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process = "INTEREST_P";

    /**
     * offerModel must be non-null, because its getters are called unchecked. With all three offer
     * fields empty, the body carries just the four fixed attributes.
     */
    public ContextualGetInterestRequest(String sessionId, String interactionPointName, ContextualOfferModel offerModel) {
        requestBody = new ApiRequestMultipleData();
        ApiAttributeModel apiAttributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(apiAttributeToken);
        // Calling getProcess() here works because the field initializer has already set process to
        // INTEREST_P before the constructor body runs.
        ApiAttributeModel apiAttributeProcess = new ApiAttributeModel(getProcess(), "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeProcess);
        ApiAttributeModel apiAttributeSessionId = new ApiAttributeModel(sessionId, "SESSIONID");
        requestBody.getAttributes().getAttribute().add(apiAttributeSessionId);

        ApiAttributeModel apiInteractionPointName = new ApiAttributeModel(interactionPointName, "interactionPointName");
        requestBody.getAttributes().getAttribute().add(apiInteractionPointName);

        if (StringUtils.isNotEmpty(offerModel.getOfferCode())) {
            ApiAttributeModel apiOfferCode = new ApiAttributeModel(offerModel.getOfferCode(), "offerCode");
            requestBody.getAttributes().getAttribute().add(apiOfferCode);
        }

        if (StringUtils.isNotEmpty(offerModel.getTreatmentCode())) {
            ApiAttributeModel apiTreatmentCode = new ApiAttributeModel(offerModel.getTreatmentCode(), "treatmentCode");
            requestBody.getAttributes().getAttribute().add(apiTreatmentCode);
        }

        if (StringUtils.isNotEmpty(offerModel.getWaveId())) {
            ApiAttributeModel apiWaveId = new ApiAttributeModel(offerModel.getWaveId(), "waveid");
            requestBody.getAttributes().getAttribute().add(apiWaveId);
        }
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
