/*
 * Builds the body for schema validation. After the optional TOKEN and the PROCESS attribute, each
 * customer in the input list becomes one sublist named customerId, which holds the customer's id
 * as its value and that customer's serial numbers as numbered attributes. The sublists keep the
 * order of the input list.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneValidateRequestModel;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class DorvovikOneSchemaValidationRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "C1SCHEMAVALIDATION";

    public DorvovikOneSchemaValidationRequest(ArrayList<DorvovikOneValidateRequestModel> customerIdList) {
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getToken())) {
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(SessionManager.getInstance().getToken(),"TOKEN"));
        }
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(process,"PROCESS"));

        for (DorvovikOneValidateRequestModel customerIdModel : customerIdList) {
            // A new attribute list and sublist are made for each customer, so serial numbers never
            // carry over from one customer to the next.
            List<ApiAttributeModel> attributes = new ArrayList<>();
            ApiAttributeSublist sublist = new ApiAttributeSublist();
            sublist.setName("customerId");
            sublist.setValue(customerIdModel.getCustomerId());

            // Serial numbers are numbered from 1 within each customer
            int index = 0;
            for (String serialNumberString : customerIdModel.getSerialNumbers()) {
                // The index is incremented before the key is built; for serial numbers A and B
                // this gives SerialNumber1=A and SerialNumber2=B.
                index++;
                String indexNumber = "SerialNumber" + index;
                attributes.add(new ApiAttributeModel(serialNumberString,indexNumber));
            }
            sublist.getAttribute().addAll(attributes);
            // A customer with no serial numbers still gets a sublist that holds only its id.
            requestBody.getAttributes().getList().add(sublist);
        }
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
