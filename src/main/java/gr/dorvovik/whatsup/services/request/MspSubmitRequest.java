/*
 * Builds the Gson body for the MSPSUBMIT process: a flat attribute list holding the stored auth
 * token and the process name, then one RECIPIENTS sublist with up to three recipients. Callers
 * read the body through getRequestBody and the process name through getProcess.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class MspSubmitRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Transient, so Gson leaves it out of the JSON; it reaches the server only as the PROCESS
     * attribute added in the constructor.
     */
    private transient String process = "MSPSUBMIT";

    public MspSubmitRequest(String recipient1,String recipient2,String recipient3) {

        // The token is read once here, so the request carries whatever token the config store held
        // when it was built.
        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        ApiAttributeSublist sublist = new ApiAttributeSublist();
        ArrayList<ApiAttributeModel> arrList = new ArrayList<>();
        sublist.setName("RECIPIENTS");
        // Null or empty recipients are skipped, and the rest keep their own slot names: with ("a",
        // null, "") only RECIPIENT1 is sent. With all three empty, the RECIPIENTS sublist is still
        // added, with no entries.
        if (recipient1!=null && !recipient1.isEmpty()) {
            arrList.add(new ApiAttributeModel(recipient1,"RECIPIENT1"));
        }
        if (recipient2!=null && !recipient2.isEmpty()) {
            arrList.add(new ApiAttributeModel(recipient2,"RECIPIENT2"));
        }
        if (recipient3!=null && !recipient3.isEmpty()) {
            arrList.add(new ApiAttributeModel(recipient3,"RECIPIENT3"));
        }
        sublist.setAttribute(arrList);
        requestBody.getAttributes().getList().add(sublist);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
