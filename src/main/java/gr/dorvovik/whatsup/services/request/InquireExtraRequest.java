/*
 * Builds a fixed request for the INQUIRYEXTRAJSON action under process ONLINEPRODUCTSERVICE. It
 * carries a single FEATURES sublist whose ITEM1 is FLEXY_PRODUCTS. It takes no inputs; only the
 * token varies, read from AppConfigStore when the object is created.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class InquireExtraRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process;

    public InquireExtraRequest(){
        requestBody=new ApiRequestMultipleData();
        process="ONLINEPRODUCTSERVICE";
        // Unlike the payment requests, TOKEN is added without an emptiness check, so whatever
        // getAuthToken returns is sent as is.
        ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeModelToken);
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel(process,"PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        ApiAttributeModel attributeModelAction=new ApiAttributeModel("INQUIRYEXTRAJSON","ACTION");
        requestBody.getAttributes().getAttribute().add(attributeModelAction);
        ArrayList<ApiAttributeModel> attributeModelList=new ArrayList<>();
        // Only one feature is requested, under the key ITEM1.
        ApiAttributeModel attributeModelItem=new ApiAttributeModel("FLEXY_PRODUCTS","ITEM1");
        attributeModelList.add(attributeModelItem);
        ApiAttributeSublist attributeSublist=new ApiAttributeSublist("FEATURES",attributeModelList);
        requestBody.getAttributes().getList().add(attributeSublist);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
