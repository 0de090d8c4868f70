/*
 * Builds the TSO_DATA body for the BAR process from an explicit barAction and up to two user
 * sublists. The constructor adds TOKEN, PROCESS and BARACTION. It then adds a BLACKLIST sublist if
 * blackList is non-null and a WHITELIST sublist if whiteList is non-null, in that order. Unlike
 * FiveDigitsBarRequest, the whitelist here does not depend on the barAction value.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class FiveDigitsUnBarRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Same BAR text as FiveDigitsBarRequest. Because it is transient it is left out of the JSON,
     * and it reaches the server only as the PROCESS attribute.
     */
    private transient String process = "BAR";

    public FiveDigitsUnBarRequest(ArrayList<String> blackList, ArrayList<String> whiteList, String barAction) {
        //add token attribute
        ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);

        //add process
        ApiAttributeModel processModel = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processModel);

        //add barAction
        ApiAttributeModel barActionModel = new ApiAttributeModel(barAction, "BARACTION");
        requestBody.getAttributes().getAttribute().add(barActionModel);

        //add blacklist array if exists
        if(blackList != null) {
            // A null blackList means no BLACKLIST sublist, while an empty list still yields an
            // empty BLACKLIST sublist.
            ArrayList<ApiAttributeModel> listItems = new ArrayList<>();
            ApiAttributeSublist apiAttributeSublist = new ApiAttributeSublist();
            apiAttributeSublist.setName("BLACKLIST");
            // Numbering restarts for each sublist: blackList ["x"] and whiteList ["y", "z"] give
            // BLACKLIST RECORD1=x and WHITELIST RECORD1=y, RECORD2=z.
            int i = 0;
            for(String item : blackList) {
                i++;
                String record = "RECORD" + i;
                listItems.add(new ApiAttributeModel(item, record));
            }
            apiAttributeSublist.getAttribute().addAll(listItems);
            requestBody.getAttributes().getList().add(apiAttributeSublist);
        }

        //add whitelist array if exists
        if(whiteList != null) {
            // Handled independently of the blacklist, so both, one or neither sublist may end up
            // in the body.
            ArrayList<ApiAttributeModel> listItems = new ArrayList<>();
            ApiAttributeSublist apiAttributeSublist = new ApiAttributeSublist();
            apiAttributeSublist.setName("WHITELIST");
            int i = 0;
            for(String item : whiteList) {
                i++;
                String record = "RECORD" + i;
                listItems.add(new ApiAttributeModel(item, record));
            }
            apiAttributeSublist.getAttribute().addAll(listItems);
            requestBody.getAttributes().getList().add(apiAttributeSublist);
        }
    }

    public String getProcess() {
        return process;
    }


    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
