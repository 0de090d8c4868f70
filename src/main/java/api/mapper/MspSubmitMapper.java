/*
 * Maps a multi-attribute API response into a submit result. It copies the status, reads two
 * counters by position from the flat attribute list, then reads recipient values and recipient
 * errors from named sublists. Index 0 holds the number of remaining recipients and index 1 the
 * failed attempts. A value that fails to parse is printed, and its field keeps the default.
 * Sublists named EXISTINGRECIPIENTS fill the recipient fields, and those named NOTELIGIBLE fill
 * the matching error fields, keyed RECIPIENT1 to RECIPIENT3.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GetMspSubmitResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class MspSubmitMapper {

    public static GetMspSubmitResponse toMspSubmit(ApiMultipleAttributeResponse src)
    {
        GetMspSubmitResponse response = new GetMspSubmitResponse();
        // A null src or null data returns an empty response.
        if(src == null) return response;

        if (src.getData() != null){
            // Status is copied only when data exists; the next check then returns early for the
            // same null data.
            BaseResponseMapper.applyMultipleStatus(response, src);
        }

        if (src.getData() == null || src.getData().getAttributes() == null) return response;
        if (src.getData().getAttributes().getAttribute() == null) return response;

        // Counters are positional, not named: with attribute values ["2", "1"], remaining
        // recipients becomes 2 and failed attempts 1, while a one-item list sets only the
        // remaining count.
        if (src.getData().getAttributes().getAttribute().size() > 1){
            String value = src.getData().getAttributes().getAttribute().get(1).getValue();
            if (value != null){
                try{
                    // Integer.parseInt throws NumberFormatException on text such as "" or "2.5";
                    // the catch prints the message and leaves failedAttempts unchanged.
                    response.setFailedAttempts(Integer.parseInt(value));
                }catch (Exception ex){
                    System.out.println(ex.getMessage());
                }
            }
        }


        if (src.getData().getAttributes().getAttribute().size() > 0){
            String value = src.getData().getAttributes().getAttribute().get(0).getValue();
            if (value != null){
                try{
                    response.setNumberOfRemainingRecipients(Integer.parseInt(value));
                }catch (Exception ex){
                    System.out.println(ex.getMessage());
                }
            }
        }


        if (src.getData().getAttributes().getList() == null) return response;

        for (ApiAttributeSublist sublist : src.getData().getAttributes().getList()){

            // Sublist names are compared exactly, and sublists with any other name are skipped.
            if (sublist.getName().equals("EXISTINGRECIPIENTS")){
                if (sublist.getAttribute() != null)
                    for (ApiAttributeModel att : sublist.getAttribute()){
                        if (att == null) continue;

                        switch (att.getName()){
                            case "RECIPIENT1": response.setFirstRecipient(att.getValue());break;
                            case "RECIPIENT2": response.setSecondRecipient(att.getValue());break;
                            case "RECIPIENT3": response.setThirdRecipient(att.getValue());break;
                        }
                    }
            }
            else if (sublist.getName().equals("NOTELIGIBLE")){
                if (sublist.getAttribute() != null)
                    for (ApiAttributeModel att : sublist.getAttribute()){
                        if (att == null) continue;

                        switch (att.getName()){
                            case "RECIPIENT1": response.setFirstRecipientError(att.getValue());break;
                            case "RECIPIENT2": response.setSecondRecipientError(att.getValue());break;
                            case "RECIPIENT3": response.setThirdRecipientError(att.getValue());break;
                        }
                    }
            }
        }

        return response;
    }
}
