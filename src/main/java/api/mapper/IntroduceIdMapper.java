/*
 * Copies the status of a multiple-attribute response into an IntroduceIdServiceResponse and then
 * extracts its JSONRESPONSE attribute value. Other attribute names are ignored. A missing
 * attributes object or attribute list leaves only the status set.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.domainmodels.IntroduceIdServiceResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class IntroduceIdMapper {
	
	
	
	
	public static IntroduceIdServiceResponse map(ApiMultipleAttributeResponse response) {

		IntroduceIdServiceResponse finalt=new IntroduceIdServiceResponse();
		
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
			
			
	    	
	    	
	    	if(response.getData().getAttributes().getAttribute()==null)
			{
				//return because atribute is null
				return finalt;
			}
			
	    	
	    // If JSONRESPONSE appears more than once, the last occurrence is the one kept.
	    for(ApiAttributeModel apiModel:response.getData().getAttributes().getAttribute())
	    {
	    	switch(apiModel.getName())
	    	{
	    	case "JSONRESPONSE":
	    		finalt.setJsonResponse(apiModel.getValue());
	    	break;
	    	}
	    }

		
		}
		
		return finalt;
	}
}
