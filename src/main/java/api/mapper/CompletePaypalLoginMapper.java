/*
 * Builds a login completion response from a multiple-attribute API response. Status and id are
 * copied first; then the attribute list is scanned for sublists named "result", whose reasonCode
 * and reasonDesc entries become the response's reason fields. Each missing level of the payload
 * returns what has been filled so far.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.CompletePaypalLoginResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class CompletePaypalLoginMapper {
    public static CompletePaypalLoginResponse toCompletePaypalLoginResponse(ApiMultipleAttributeResponse apiPaypalLogin) {
        CompletePaypalLoginResponse completePaypalLoginResponse = new CompletePaypalLoginResponse();

        if (apiPaypalLogin.getData() == null)
            return completePaypalLoginResponse;
        else
            BaseResponseMapper.applyMultipleStatus(completePaypalLoginResponse,apiPaypalLogin);

        if(apiPaypalLogin.getData().getAttributes()==null)
            return completePaypalLoginResponse;

        if(apiPaypalLogin.getData().getAttributes().getList()==null)
            return completePaypalLoginResponse;

        for (ApiAttributeSublist attribute : apiPaypalLogin.getData().getAttributes().getList()) {
            // Only sublists named exactly "result" are read; if several match, a later one's
            // values overwrite earlier ones.
            if(attribute.getName().equals("result"))
                for(ApiAttributeModel inner:attribute.getAttribute()){
                    // Skipping null values keeps a reason already set from being overwritten with
                    // null, and skipping null names matters because switching on a null String
                    // throws.
                    if(inner.getValue()==null)
                        continue;
                    if(inner.getName()==null)
                        continue;

                    // Names other than the two reason keys fall through without effect.
                    switch (inner.getName()) {
                        case "reasonCode":
                            completePaypalLoginResponse.setReasonCode(inner.getValue());
                            break;

                        case "reasonDesc":
                            completePaypalLoginResponse.setReasonDesc(inner.getValue());
                            break;
                    }

                }
        }

        return completePaypalLoginResponse;

    }
}
