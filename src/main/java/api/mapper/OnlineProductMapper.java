package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.domainmodels.OnlineProductServiceResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

/**
 * Reads reason and code from the online product reply.
 */
public class OnlineProductMapper {
	
	
	
	
	public static OnlineProductServiceResponse map(ApiMultipleAttributeResponse response) {

		OnlineProductServiceResponse finalt=new OnlineProductServiceResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applyMultipleStatus(finalt, response);
		  
		  
		//attributes obj mapping
	    	
	    	if(response.getData().getAttributes()==null)
			{
				//return because attributes is null
				return finalt;
			}
			
			
	    	
	    	// Requires the top-level attributes read below to exist.
	    	if(response.getData().getAttributes().getAttribute()==null)
			{
				//return because attribute list is null
				return finalt;
			}
			
	    	
			for(ApiAttributeModel model:response.getData().getAttributes().getAttribute())
			{
				
				// Unknown names are ignored; only lower case keys are matched.
				switch(model.getName())
				{
				case "reason":
					finalt.setReason(model.getValue());
				break;
				case "code":
					finalt.setCode(model.getValue());
				break;
				}
				
			}
			
			

		}
		return finalt;
	}
}
