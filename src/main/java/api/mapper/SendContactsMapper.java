/*
 * Turns a send-contacts API response into a list of contact models. After status and id are
 * copied, it walks data.attributes.attributes.list; each sublist becomes one SendContactsModel
 * whose MSISDN and TARIFF entries set its fields. A null at either attributes level or at the list
 * ends mapping with what has been set so far.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GetSendContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.SendContactsModel;
import gr.dorvovik.whatsup.services.response.ApiSendContactsResponse;

public class SendContactsMapper {
    public static GetSendContactsResponse toSendContactsResponse(ApiSendContactsResponse apiSendContactsResponse) {
        GetSendContactsResponse sendContactsResponse = new GetSendContactsResponse();

        if (apiSendContactsResponse.getData() == null)
            return sendContactsResponse;

        BaseResponseMapper.applySendContactsStatus(sendContactsResponse,apiSendContactsResponse);

        if(apiSendContactsResponse.getData().getAttributes()==null)
            return sendContactsResponse;

        if(apiSendContactsResponse.getData().getAttributes().getAttributes()==null)
            return sendContactsResponse;

        if(apiSendContactsResponse.getData().getAttributes().getAttributes().getList()!=null)
            for(ApiAttributeSublist item:apiSendContactsResponse.getData().getAttributes().getAttributes().getList()) {
                // A model is added for every sublist, even one whose attribute list is null or
                // holds neither name, so the contact count equals the sublist count.
                SendContactsModel contactPartOfList = new SendContactsModel();
                if(item.getAttribute()!=null)
                for(ApiAttributeModel innerItem:item.getAttribute())
                    switch (innerItem.getName()) {
                        case "MSISDN":
                            contactPartOfList.setMsisdn(innerItem.getValue());
                            break;
                        case "TARIFF":
                            contactPartOfList.setTariff(innerItem.getValue());
                            break;
                    }
                // Appends to the list held by the response, which getContacts() must return
                // non-null on a new response.
                sendContactsResponse.getContacts().add(contactPartOfList);
            }

        return sendContactsResponse;
    }
}
