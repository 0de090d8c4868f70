/*
 * Builds the request that answers a contextual offer, using the process name chosen by the caller.
 * The constructor adds token, process, session id and interaction point, then copies the offer's
 * codes and blacklist validity when they are non-empty. Only when the process is ACCEPT_P does it
 * also send price, discount and a listOfParameters sublist describing the product. Any other
 * process value produces just the flat attributes.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel;

import java.util.ArrayList;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

// PROCESS is given by the caller, e.g. "ACCEPT_P"
public class ContextualAcceptRejectRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    /**
     * This field has no default: it holds whatever the constructor received, so getProcess()
     * echoes the caller's value.
     */
    private transient String process;

    /**
     * offerModel must be non-null, because its getters are called without a check. sessionId and
     * interactionPointName are added as given.
     */
    public ContextualAcceptRejectRequest(String process, String sessionId, String interactionPointName, ContextualOfferModel offerModel) {
        this.process = process;
        requestBody = new ApiRequestMultipleData();
        ApiAttributeModel apiAttributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(apiAttributeToken);
        ApiAttributeModel apiAttributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeProcess);
        ApiAttributeModel apiAttributeSessionId = new ApiAttributeModel(sessionId, "SESSIONID");
        requestBody.getAttributes().getAttribute().add(apiAttributeSessionId);

        ApiAttributeModel apiInteractionPointName = new ApiAttributeModel(interactionPointName, "interactionPointName");
        requestBody.getAttributes().getAttribute().add(apiInteractionPointName);

        // Each optional offer field is sent only when non-empty, so an offer with no wave id or
        // blacklist validity simply omits those keys instead of sending blanks.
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

        if (StringUtils.isNotEmpty(offerModel.getBlacklistValidity())) {
            ApiAttributeModel apiBlacklistValidity = new ApiAttributeModel(offerModel.getBlacklistValidity(), "blacklist_validity");
            requestBody.getAttributes().getAttribute().add(apiBlacklistValidity);
        }

        // ONLY FOR ACCEPT_P

        if (StringUtils.equalsNonNull(process, "ACCEPT_P")) {

            // This block runs only when the process matched ACCEPT_P. For example, a price of "5"
            // with an empty discount adds price but not discount. Any other process skips price,
            // discount and the sublist entirely.
            if (StringUtils.isNotEmpty(offerModel.getPrice())) {
                ApiAttributeModel apiPrice = new ApiAttributeModel(offerModel.getPrice(), "price");
                requestBody.getAttributes().getAttribute().add(apiPrice);
            }

            if (StringUtils.isNotEmpty(offerModel.getDiscount())) {
                ApiAttributeModel apiDiscount = new ApiAttributeModel(offerModel.getDiscount(), "discount");
                requestBody.getAttributes().getAttribute().add(apiDiscount);
            }

            // attrParams collects the product parameters first. They are copied into the named
            // sublist only at the end, so the sublist is attached to the body once, complete.
            ArrayList<ApiAttributeModel> attrParams = new ArrayList<>();
            ApiAttributeSublist attrParams2 = new ApiAttributeSublist();
            attrParams2.setName("listOfParameters");

            // optional values
            if (StringUtils.isNotEmpty(offerModel.getProductType()))
                attrParams.add(new ApiAttributeModel(offerModel.getProductType(), "product_type"));

            // Only for Digital Lead
            if (offerModel.isDigitalLead())
                attrParams.add(new ApiAttributeModel("DigitalLead", "extraFeature"));

            // Each optional entry is added only when non-empty, so the order of entries is fixed
            // but the list's length varies with the offer. The DigitalLead entry above depends on
            // a boolean flag, not on a string check.
            if (StringUtils.isNotEmpty(offerModel.getProductName()))
                attrParams.add(new ApiAttributeModel(offerModel.getProductName(), "product_name"));

            if (StringUtils.isNotEmpty(offerModel.getProvisioningStepValueMinutes()))
                attrParams.add(new ApiAttributeModel(offerModel.getProvisioningStepValueMinutes(), "provisioning_step_value_mins"));

            if (StringUtils.isNotEmpty(offerModel.getVoiceCategory()))
                attrParams.add(new ApiAttributeModel(offerModel.getVoiceCategory(), "voice_category"));

            if (StringUtils.isNotEmpty(offerModel.getDataCategory()))
                attrParams.add(new ApiAttributeModel(offerModel.getDataCategory(), "data_category"));

            if (StringUtils.isNotEmpty(offerModel.getMinutesValue()))
                attrParams.add(new ApiAttributeModel(offerModel.getMinutesValue(), "mins_value"));

            if (StringUtils.isNotEmpty(offerModel.getDataValue()))
                attrParams.add(new ApiAttributeModel(offerModel.getDataValue(), "data_value"));

            if (StringUtils.isNotEmpty(offerModel.getProvDuration()))
                attrParams.add(new ApiAttributeModel(offerModel.getProvDuration(), "provduration"));

            if (StringUtils.isNotEmpty(offerModel.getNoOfRecurrence()))
                attrParams.add(new ApiAttributeModel(offerModel.getNoOfRecurrence(), "no_of_recurrance"));

            if (StringUtils.isNotEmpty(offerModel.getFupAmount()))
                attrParams.add(new ApiAttributeModel(offerModel.getFupAmount(), "fup_amount"));

            // required values
            attrParams.add(new ApiAttributeModel(String.valueOf(offerModel.getRolloverDataFlag()), "rollover_data_flag"));
            // The four rollover and unlimited flags are appended whatever their values, after the
            // optional entries, so every ACCEPT_P sublist ends with these four.
            attrParams.add(new ApiAttributeModel(String.valueOf(offerModel.getRolloverVoiceFlag()), "rollover_voice_flag"));
            attrParams.add(new ApiAttributeModel(String.valueOf(offerModel.getUnlimitedDataFlag()), "unlimited_data_flag"));
            attrParams.add(new ApiAttributeModel(String.valueOf(offerModel.getUnlimitedVoiceFlag()), "unlimited_voice_flag"));

            // combine and save
            attrParams2.getAttribute().addAll(attrParams);
            // addAll copies the gathered entries into the sublist before it is attached. If no
            // optional field is set, the sublist still holds the four flags.
            requestBody.getAttributes().getList().add(attrParams2);
        }
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
