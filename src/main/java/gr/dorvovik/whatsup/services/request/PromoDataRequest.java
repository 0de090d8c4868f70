/*
 * Builds the GETPROMODATA body for one promotion: token, process, the caller's PROMOID and the
 * app's current LANGUAGE, in one flat attribute list under TSO_DATA.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.util3.AppConfig;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class PromoDataRequest {
    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Transient, so it is not serialized; getProcess returns it, while the constructor writes the
     * same name as a literal.
     */
    private transient String process = "GETPROMODATA";

    public PromoDataRequest(String promoId) {


        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel("GETPROMODATA", "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        ApiAttributeModel promoIdParam = new ApiAttributeModel(promoId, "PROMOID");
        requestBody.getAttributes().getAttribute().add(promoIdParam);

        // The language is read from the shared provider when the request is built, so a request
        // built before a language switch carries the old value.
        ApiAttributeModel languageParam = new ApiAttributeModel(AppConfig.languageProvider.getLanguage(), "LANGUAGE");
        requestBody.getAttributes().getAttribute().add(languageParam);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
