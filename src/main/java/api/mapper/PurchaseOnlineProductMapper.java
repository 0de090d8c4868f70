/*
 * Maps a multiple-attribute response into a PurchaseOnlineProductServiceResponse that carries only
 * the status copied by BaseResponseMapper. No attributes are read, and with no data the object is
 * returned unfilled.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.PurchaseOnlineProductServiceResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class PurchaseOnlineProductMapper {
	
	
	
	
	public static PurchaseOnlineProductServiceResponse map(ApiMultipleAttributeResponse response) {

		PurchaseOnlineProductServiceResponse finalt=new PurchaseOnlineProductServiceResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applyMultipleStatus(finalt, response);
		}
		return finalt;
	}
}
