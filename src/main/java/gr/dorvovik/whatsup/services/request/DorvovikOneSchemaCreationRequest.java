/*
 * Builds the body for the schema creation process in one of two shapes. The list constructor asks
 * to CREATE a schema for an email and attaches two named sublists, one of serial numbers and one
 * of benefit ids, keyed by position. The two-string constructor asks to MODIFY an existing schema
 * by id with a single new benefit id. Both begin with the optional TOKEN and the PROCESS
 * attribute.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.DorvovikOneSerialNumberList;

import java.util.ArrayList;
import java.util.List;

public class DorvovikOneSchemaCreationRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "C1SCHEMACREATION";

    /**
     * serialNumberList must not be null, because it is iterated directly. Each entry's position,
     * not its index in the list, becomes the key suffix.
     */
    public DorvovikOneSchemaCreationRequest(String email, ArrayList<DorvovikOneSerialNumberList> serialNumberList) {
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getToken())) {
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(SessionManager.getInstance().getToken(),"TOKEN"));
        }
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(process,"PROCESS"));
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel("CREATE","schemaAction"));
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(email,"email"));

        ApiAttributeSublist sublist = new ApiAttributeSublist();
        ApiAttributeSublist sublist1 = new ApiAttributeSublist();
        sublist.setName("SerialNumberList");
        sublist1.setName("newBenefitIdList");


        List<ApiAttributeModel> attributes = new ArrayList<>();
        List<ApiAttributeModel> attributes1 = new ArrayList<>();
        // For example, an entry at position 2 with serial S and benefit B adds SerialNumber2=S to
        // the first sublist and newBenefitId2=B to the second. An entry with an empty benefit id
        // adds only its serial, so the numbering of the benefit sublist can have gaps.
        for (DorvovikOneSerialNumberList serialNumber: serialNumberList) {
            attributes.add(new ApiAttributeModel(serialNumber.getSerialNumber(),"SerialNumber" + serialNumber.getPosition()));
            if (StringUtils.isNotEmpty(serialNumber.getBenefitId()))
                attributes1.add(new ApiAttributeModel(serialNumber.getBenefitId(),"newBenefitId" + serialNumber.getPosition()));
        }
        sublist.getAttribute().addAll(attributes);
        sublist1.getAttribute().addAll(attributes1);

        // Both sublists are added even when they are empty, so an empty input still sends two
        // named sublists with no attributes.
        requestBody.getAttributes().getList().add(sublist);
        requestBody.getAttributes().getList().add(sublist1);

    }

    public DorvovikOneSchemaCreationRequest(String newBenefitId, String schemaId) {
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getToken())) {
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(SessionManager.getInstance().getToken(),"TOKEN"));
        }
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(process,"PROCESS"));
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel("MODIFY","schemaAction"));
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(newBenefitId,"newBenefitId"));
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(schemaId,"schemaId"));
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
