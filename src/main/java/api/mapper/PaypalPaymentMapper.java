/*
 * Copies the status of a multiple-attribute payment response into a ProcessPaypalPaymentResponse.
 * It then reads the attributes of each top-level group named result into the response's info,
 * reason, transaction and order fields. Groups with any other name are ignored, and without an
 * attributes object or list only the status is set.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.ProcessPaypalPaymentResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class PaypalPaymentMapper {
	
	
	
	
	public static ProcessPaypalPaymentResponse map(ApiMultipleAttributeResponse response) {

		ProcessPaypalPaymentResponse finalt=new ProcessPaypalPaymentResponse();
		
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
			
			
	    	
	    	if(response.getData().getAttributes().getList()==null)
			{
				//return because list is null
				return finalt;
			}
			
	    	
			for(ApiAttributeSublist sublist:response.getData().getAttributes().getList())
			{
				
				// More than one result group may be present. They are read in order, so a later
				// group overwrites fields set by an earlier one.
				if(sublist.getName().equals("result"))
				{
					for(ApiAttributeModel model:sublist.getAttribute())
					{

			    		// Both checks are needed. A null name would make the switch throw
			    		// NullPointerException, and skipping null values stops a field that is
			    		// already filled from being overwritten with null.
			    		if(model.getValue()!=null&&model.getName()!=null)
			    		{
			    			
			    			switch(model.getName())
			    			{
			    			case "additionalInfo":
			    				finalt.setAdditionalInfo(model.getValue());
			    			break;
			    			case "reasonDesc":
			    				finalt.setReasonDesc(model.getValue());
			    			break;
			    			case "transactionID":
			    				finalt.setTransactionID(model.getValue());
			    			break;
			    			case "paypalOrderId":
			    				finalt.setPaypalOrderId(model.getValue());
			    			break;
			    			case "reasonCode":
			    				finalt.setReasonCode(model.getValue());
			    			break;
			    			}
			    			
			    			
			    			
			    		}
			    		

			    	
					
					}
					
				}
				
	    	
			
			
			
		}
	}
		return finalt;
	}
}
