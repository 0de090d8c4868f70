/*
 * Builds the ONLINEPRODUCTSERVICE body for the ONLINEPRODUCTPURCHASEEXTRAFLEXY action, with
 * SWAPACTION PROV and a PUID. Both constructors add the same five flat attributes, and the
 * two-argument one also appends an extraParams sublist that carries an offerMsisdns value. Unlike
 * its siblings, it keeps no process field, so the process name exists only inside the body.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class OnlineProductServiceRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();

    /**
     * The single-argument form adds token, process, action, swap action and PUID, with no
     * sublists.
     */
    public OnlineProductServiceRequest(String puid) {

        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel("ONLINEPRODUCTSERVICE", "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        ApiAttributeModel actionParam = new ApiAttributeModel("ONLINEPRODUCTPURCHASEEXTRAFLEXY", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionParam);

        ApiAttributeModel swapActionParam = new ApiAttributeModel("PROV", "SWAPACTION");
        requestBody.getAttributes().getAttribute().add(swapActionParam);

        ApiAttributeModel puidParam = new ApiAttributeModel(puid, "PUID");
        requestBody.getAttributes().getAttribute().add(puidParam);
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }


    /**
     * Repeats the one-argument constructor's steps rather than calling it, so a change to the
     * shared attributes must be made in both places.
     */
    public OnlineProductServiceRequest(String puid, String offerMsisdnsParam){

        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel("ONLINEPRODUCTSERVICE", "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        ApiAttributeModel actionParam = new ApiAttributeModel("ONLINEPRODUCTPURCHASEEXTRAFLEXY", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionParam);

        ApiAttributeModel swapActionParam = new ApiAttributeModel("PROV", "SWAPACTION");
        requestBody.getAttributes().getAttribute().add(swapActionParam);

        ApiAttributeModel puidParam = new ApiAttributeModel(puid, "PUID");
        requestBody.getAttributes().getAttribute().add(puidParam);

        // The sublist holds exactly one entry, offerMsisdns, which is added even when
        // offerMsisdnsParam is null or empty; the string is sent as a single value.
        ArrayList<ApiAttributeModel> arrList = new ArrayList<>();
        ApiAttributeSublist attributeSublist = new ApiAttributeSublist();
        attributeSublist.setName("extraParams");
        arrList.add(new ApiAttributeModel(offerMsisdnsParam,"offerMsisdns"));
        attributeSublist.getAttribute().addAll(arrList);
        requestBody.getAttributes().getList().add(attributeSublist);
    }

}
