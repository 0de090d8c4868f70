/*
 * Maps a multi-attribute API response into a top-up validation result: status first, then the
 * fault code, fault description and result copied by name from the flat attribute list.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.domainmodels.TopUpValidateResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class TopUpValidateMapper {

   public static TopUpValidateResponse toTopUpValidate(ApiMultipleAttributeResponse src){

       TopUpValidateResponse response = new TopUpValidateResponse();

       if (src.getData() != null){

           // Status is applied before the attributes check and survives its early return.
           BaseResponseMapper.applyMultipleStatus(response, src);

           if (src.getData().getAttributes() == null) return response;

           for (ApiAttributeModel attribute: src.getData().getAttributes().getAttribute()){
               switch (attribute.getName()){
                   case "faultCode" : response.setFaultCode(attribute.getValue());break;
                   // Keys match exactly and case-sensitively, so the description is filled only
                   // from an attribute with this exact spelling.
                   case "falutDescription" : response.setFaultDescription(attribute.getValue());break;
                   case "result" : response.setResult(attribute.getValue());break;
               }
           }

           return  response;
       }
        return  response;
   }
}
