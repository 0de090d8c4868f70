/*
 * Copies only the status of an empty-attribute response into a new PushEventResponse. When data is
 * null, nothing is applied.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.PushEventResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class PushEventMapper {
	
	
public static PushEventResponse map(ApiEmptyAttributeResponse response) {

	PushEventResponse finalt=new PushEventResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applyEmptyStatus(finalt, response);
		}
		return finalt;
	}
}
