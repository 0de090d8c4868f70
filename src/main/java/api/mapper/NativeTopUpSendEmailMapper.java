/*
 * Maps an empty-attribute response into a NativeTopUpSendEmailResponse holding only the status
 * applied by BaseResponseMapper. When data is null, the object is returned unfilled.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.NativeTopUpSendEmailResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class NativeTopUpSendEmailMapper {
	
	
	
	
	public static NativeTopUpSendEmailResponse map(ApiEmptyAttributeResponse response) {

		NativeTopUpSendEmailResponse finalt=new NativeTopUpSendEmailResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applyEmptyStatus(finalt, response);
		  
		  
		  
		}
		return finalt;
	}
}
