/*
 * Maps an empty-attribute response into a GetContextualAcceptRejectResponse holding only the
 * status copied by BaseResponseMapper. When data is null, nothing is applied and an unfilled
 * object is returned.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.GetContextualAcceptRejectResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class ContextualAcceptRejectMapper {
	
	
	
	
	public static GetContextualAcceptRejectResponse map(ApiEmptyAttributeResponse response) {

		GetContextualAcceptRejectResponse finalt=new GetContextualAcceptRejectResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applyEmptyStatus(finalt, response);
		}
		return finalt;
	}
}
