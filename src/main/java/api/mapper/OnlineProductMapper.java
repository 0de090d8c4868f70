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
			
			
	    	
	    	// Requires the sublist to exist even though only top-level attributes are read below,
	    	// so a reply without it maps nothing.
	    	if(response.getData().getAttributes().getList()==null)
			{
				//return because list is null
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
