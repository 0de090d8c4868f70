/*
 * Copies only the status of an empty-attribute response into a new
 * GetContextualGetInterestResponse through BaseResponseMapper. When data is null, the object is
 * returned unfilled.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.GetContextualGetInterestResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class ContextualGetInterestMapper {
	
	
	
	
	public static GetContextualGetInterestResponse map(ApiEmptyAttributeResponse response) {

		GetContextualGetInterestResponse finalt=new GetContextualGetInterestResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applyEmptyStatus(finalt, response);
		}
		return finalt;
	}
}
