/*
 * Builds the TSO_DATA body for the BAR process: TOKEN, PROCESS and BARACTION attributes, in that
 * order. A WHITELIST sublist of numbered records follows when the action is ALLWITHWHITELIST.
 * Everything is assembled in the constructor. getRequestBody returns the same object the
 * constructor filled, so any later change a caller makes to it changes what is sent.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class FiveDigitsBarRequest {


    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "BAR";

    public FiveDigitsBarRequest(String barAction, ArrayList<String> includedUsers) {
        //add token attribute
        ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        // Unlike the requests that check the token first, this one adds TOKEN with whatever value
        // AppConfigStore holds, without an emptiness check.
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);

        //add process
        ApiAttributeModel processModel = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processModel);

        //add barAction
        ApiAttributeModel barActionModel = new ApiAttributeModel(barAction, "BARACTION");
        requestBody.getAttributes().getAttribute().add(barActionModel);

        //add whitelist if enabled
        if (StringUtils.equalsNonNull(barAction, "ALLWITHWHITELIST")) {
            // A null list skips the sublist entirely, while an empty list still adds a WHITELIST
            // sublist with no records.
            if(includedUsers != null) {
                ArrayList<ApiAttributeModel> listItems = new ArrayList<>();
                ApiAttributeSublist apiAttributeSublist = new ApiAttributeSublist();
                apiAttributeSublist.setName("WHITELIST");
                // Records are keyed from 1: users ["a", "b"] become RECORD1=a and RECORD2=b.
                int i = 0;
                for (String item : includedUsers) {
                    i++;
                    String record = "RECORD" + i;
                    listItems.add(new ApiAttributeModel(item, record));
                }
                apiAttributeSublist.getAttribute().addAll(listItems);
                requestBody.getAttributes().getList().add(apiAttributeSublist);
            }
        }
    }

    public String getProcess() {
        return process;
    }


    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
