/*
 * Turns a send-contacts API response into a GetContactsResponse. The status is copied first. Then
 * each group in the doubly nested attributes list yields one SendContactsModel holding its MSISDN
 * and TARIFF values. A missing level of nesting ends the mapping with only the status set.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GetContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.SendContactsModel;
import gr.dorvovik.whatsup.services.response.ApiSendContactsResponse;

public class ContactsMapper {
	
	
	
	
	public static GetContactsResponse map(ApiSendContactsResponse response) {

		GetContactsResponse finalt=new GetContactsResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applySendContactsStatus(finalt, response);
		  
		  
		//attributes obj mapping
	    	
	    	if(response.getData().getAttributes()==null)
			{
				//return because attributes is null
				return finalt;
			}
			
			
	    	
	    	if(response.getData().getAttributes().getAttributes()==null)
			{
				//return because inner attributes is null
				return finalt;
			}
			
	    	if(response.getData().getAttributes().getAttributes().getList()!=null)
	    	{
	    	
	    		for(ApiAttributeSublist sublist:response.getData().getAttributes().getAttributes().getList())
			{

				
				
				
				// Each group adds exactly one model, even when none of its names match. A name
				// that appears twice in a group keeps its last value.
				SendContactsModel sendContactsModel=new SendContactsModel();
				for(ApiAttributeModel model:sublist.getAttribute())
		    	{
					
					switch(model.getName())
					{
					
					
					case "MSISDN":
						sendContactsModel.setMsisdn(model.getValue());
					break;
					case "TARIFF":
						sendContactsModel.setTariff(model.getValue());
					break;
					
					}
					
					
		    	}
				
				finalt.getContacts().add(sendContactsModel);
				
			}
	    	}
		}
		return finalt;
	}
}
