/*
 * Maps a multi-attribute API response into a validate result. It copies the status, reads two
 * counters by position from the flat attribute list, then fills up to three recipients from the
 * EXISTINGRECIPIENTS sublist. Index 0 gives the remaining recipient count and index 1 the failed
 * attempts, both parsed with Integer.parseInt. A parse error is printed as a stack trace and
 * leaves its field unchanged.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GetMspValidateResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class MspValidateMapper {

    public static GetMspValidateResponse toMspValidate(ApiMultipleAttributeResponse src)
    {
        GetMspValidateResponse response = new GetMspValidateResponse();

        if(src.getData() != null){
            BaseResponseMapper.applyMultipleStatus(response, src);
        }

        // Null data returns the default response, since the block above only skips the status.
        if (src.getData() == null) return response;
        if (src.getData().getAttributes() == null) return response;
        if (src.getData().getAttributes().getAttribute() == null) return response;


        // With attribute values ["3", "0"], this block sets failed attempts to 0 and the next sets
        // remaining recipients to 3; a single attribute sets only the remaining count.
        if (src.getData().getAttributes().getAttribute().size() > 1) {

            String value = src.getData().getAttributes().getAttribute().get(1).getValue();
            if (value != null){
                try{
                    response.setFailedAttempts(Integer.parseInt(value));
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }

        if (src.getData().getAttributes().getAttribute().size() > 0){
            String value = src.getData().getAttributes().getAttribute().get(0).getValue();
            if (value != null)
                try{
                    response.setNumberOfRemainingRecipeints(Integer.parseInt(value));
                } catch (Exception ex){
                    ex.printStackTrace();
                }
        }

        if (src.getData().getAttributes().getList() == null) return response;

        // Only the EXISTINGRECIPIENTS sublist is read; any other sublist, such as NOTELIGIBLE, is
        // skipped, so this result carries no recipient errors.
        for (ApiAttributeSublist list : src.getData().getAttributes().getList()){

            if (list.getName().equals("EXISTINGRECIPIENTS")){
                if(list.getAttribute() != null)
                    for (ApiAttributeModel attribute : list.getAttribute()){
                        // RECIPIENT1 to RECIPIENT3 fill the first to third recipient, and a
                        // repeated name keeps the later value.
                        switch (attribute.getName()){
                            case "RECIPIENT1": response.setFirstRecepient(attribute.getValue());break;
                            case "RECIPIENT2": response.setSecondRecepient(attribute.getValue());break;
                            case "RECIPIENT3": response.setThirdRecepient(attribute.getValue());break;
                        }
                    }
            }
        }

        return  response;
    }
}
