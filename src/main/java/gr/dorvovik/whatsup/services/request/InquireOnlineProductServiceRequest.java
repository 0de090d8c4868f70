/*
 * Builds Gson bodies for process ONLINEPRODUCTSERVICE through four constructors, each of which
 * adds TOKEN unconditionally from AppConfigStore. Two constructors send
 * CHECKELIGIBILITYSPECIFICBUNDLES with a numbered PRODUCTS sublist and differ only in a COMMUNITY
 * attribute. One sends ONLINEPRODUCTSINQUIRYEXTRAFLEXY with FEATURES, productNames and offerNames
 * sublists. The no-argument one sends INQUIRY with COMMUNITY fixed to SDPRoam and no sublists. The
 * process name is transient and readable through getProcess.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class InquireOnlineProductServiceRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process;

    /**
     * Product names are numbered in iteration order starting at 1: ["A","B"] becomes
     * SERVICENAME1=A and SERVICENAME2=B. An empty list yields an empty PRODUCTS sublist, and a
     * null list throws NullPointerException in the for-each.
     */
    public InquireOnlineProductServiceRequest(ArrayList<String> productNames){
        requestBody=new ApiRequestMultipleData();
        process="ONLINEPRODUCTSERVICE";
        ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeModelToken);
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel(process,"PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        ApiAttributeModel attributeModelAction=new ApiAttributeModel("CHECKELIGIBILITYSPECIFICBUNDLES","ACTION");
        requestBody.getAttributes().getAttribute().add(attributeModelAction);
        ArrayList<ApiAttributeModel> attributeModelList=new ArrayList<>();
        ApiAttributeSublist attributeSublist=new ApiAttributeSublist();
        attributeSublist.setName("PRODUCTS");
        int i = 0;
        for (String productName:productNames){
            // The counter is incremented before the key is built, which is why numbering starts at
            // SERVICENAME1 rather than SERVICENAME0.
            i++;
            ApiAttributeModel attributeModelItem=new ApiAttributeModel(productName,"SERVICENAME"+i);
            attributeModelList.add(attributeModelItem);
        }
        attributeSublist.getAttribute().addAll(attributeModelList);
        requestBody.getAttributes().getList().add(attributeSublist);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    /**
     * Same as the list-only constructor, except that COMMUNITY is added right after ACTION and is
     * passed as given, with no emptiness check.
     */
    public InquireOnlineProductServiceRequest(ArrayList<String> productNames, String community){
        requestBody=new ApiRequestMultipleData();
        process="ONLINEPRODUCTSERVICE";
        ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeModelToken);
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel(process,"PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        ApiAttributeModel attributeModelAction=new ApiAttributeModel("CHECKELIGIBILITYSPECIFICBUNDLES","ACTION");
        requestBody.getAttributes().getAttribute().add(attributeModelAction);
        ApiAttributeModel attributeModelCommunity=new ApiAttributeModel(community,"COMMUNITY");
        requestBody.getAttributes().getAttribute().add(attributeModelCommunity);
        ArrayList<ApiAttributeModel> attributeModelList=new ArrayList<>();
        ApiAttributeSublist attributeSublist=new ApiAttributeSublist();
        attributeSublist.setName("PRODUCTS");
        int i = 0;
        for (String productName:productNames){
            i++;
            ApiAttributeModel attributeModelItem=new ApiAttributeModel(productName,"SERVICENAME"+i);
            attributeModelList.add(attributeModelItem);
        }
        attributeSublist.getAttribute().addAll(attributeModelList);
        requestBody.getAttributes().getList().add(attributeSublist);
    }

    /**
     * Adds three sublists in this order: FEATURES (ITEM1=PRODUCTS, ITEM2=OFFERS), productNames and
     * offerNames. The last two each hold exactly one entry under ITEM1.
     */
    public InquireOnlineProductServiceRequest(String productName,String offerName){
        requestBody=new ApiRequestMultipleData();
        process="ONLINEPRODUCTSERVICE";
        ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeModelToken);
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel(process,"PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        ApiAttributeModel attributeModelAction=new ApiAttributeModel("ONLINEPRODUCTSINQUIRYEXTRAFLEXY","ACTION");
        requestBody.getAttributes().getAttribute().add(attributeModelAction);
        ArrayList<ApiAttributeModel> attributeModelList=new ArrayList<>();
        ApiAttributeSublist attributeSublist=new ApiAttributeSublist();
        attributeSublist.setName("FEATURES");
        ApiAttributeModel attributeModelItem=new ApiAttributeModel("PRODUCTS","ITEM1");
        attributeModelList.add(attributeModelItem);
        ApiAttributeModel attributeModelItem2=new ApiAttributeModel("OFFERS","ITEM2");
        attributeModelList.add(attributeModelItem2);
        attributeSublist.getAttribute().addAll(attributeModelList);
        requestBody.getAttributes().getList().add(attributeSublist);
        ArrayList<ApiAttributeModel> attributeModelListZero=new ArrayList<>();
        ApiAttributeSublist attributeSublistZero=new ApiAttributeSublist();
        attributeSublistZero.setName("productNames");
        ApiAttributeModel attributeModelItemZero=new ApiAttributeModel(productName,"ITEM1");
        attributeModelListZero.add(attributeModelItemZero);
        attributeSublistZero.getAttribute().addAll(attributeModelListZero);
        requestBody.getAttributes().getList().add(attributeSublistZero);
        ArrayList<ApiAttributeModel> attributeModelListOne=new ArrayList<>();
        ApiAttributeSublist attributeSublistOne=new ApiAttributeSublist();
        attributeSublistOne.setName("offerNames");
        ApiAttributeModel attributeModelItemOne=new ApiAttributeModel(offerName,"ITEM1");
        attributeModelListOne.add(attributeModelItemOne);
        attributeSublistOne.getAttribute().addAll(attributeModelListOne);
        requestBody.getAttributes().getList().add(attributeSublistOne);
    }

    /**
     * Sends only top-level attributes; no sublist is added.
     */
    public InquireOnlineProductServiceRequest(){
        requestBody=new ApiRequestMultipleData();
        process="ONLINEPRODUCTSERVICE";
        ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeModelToken);
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel(process,"PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        ApiAttributeModel attributeModelAction=new ApiAttributeModel("INQUIRY","ACTION");
        requestBody.getAttributes().getAttribute().add(attributeModelAction);
        ApiAttributeModel attributeModelCommunity=new ApiAttributeModel("SDPRoam","COMMUNITY");
        requestBody.getAttributes().getAttribute().add(attributeModelCommunity);
    }

}
