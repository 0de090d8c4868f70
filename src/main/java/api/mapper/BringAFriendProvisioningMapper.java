/*
 * Maps a multiple-attribute response into a GetBringAFriendProvisioningResponse that carries only
 * the status copied by BaseResponseMapper. No attributes are read, and with no data an unfilled
 * object is returned.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.GetBringAFriendProvisioningResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class BringAFriendProvisioningMapper {
	
	
	
	
	public static GetBringAFriendProvisioningResponse map(ApiMultipleAttributeResponse response) {

		GetBringAFriendProvisioningResponse finalt=new GetBringAFriendProvisioningResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applyMultipleStatus(finalt, response);
		  
		  
		
		}
		return finalt;
	}
}
