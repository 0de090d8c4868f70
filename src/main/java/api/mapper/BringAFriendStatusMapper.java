package api.mapper;

import gr.dorvovik.whatsup.models.BringAFriendModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GetBringAFriendStatusResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

/**
 * Maps the referred friends list from the bring-a-friend status reply.
 */
public class BringAFriendStatusMapper {
	
	
	
	
	/**
	 * Never returns null; without data the status is not applied.
	 */
	public static GetBringAFriendStatusResponse map(ApiMultipleAttributeResponse response) {

		GetBringAFriendStatusResponse finalt=new GetBringAFriendStatusResponse();
		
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

				// A group with a null inner list is skipped; later groups are still mapped.
				if(sublist.getList()==null)
				{
					//continue because list is null
					continue;
				}
				
				//FRIENDS
				
				if(sublist.getName().equals("BRINGAFRIENDDETAILS"))
				{
				
					for(ApiAttributeSublist subsublist:sublist.getList())
					{
					
						// One friend per entry; entries without attributes are skipped and not
						// added.
						BringAFriendModel bringAFriendModel=new BringAFriendModel();
						
						if(subsublist.getAttribute()==null)
						{
							//continue because attributes is null
							continue;
						}
						
						
						for(ApiAttributeModel model:subsublist.getAttribute())
						{
							// Values are copied as strings with no parsing; unknown names are
							// ignored.
							switch(model.getName())
							{
								
								case "MSISDN":
									bringAFriendModel.setMsisdn(model.getValue());
								break;
								
								case "FLAG":
					        		
									bringAFriendModel.setFlag(model.getValue());
								break;
								
								case "DAYS":
					        		
									bringAFriendModel.setDays(model.getValue());
								break;

								
								
							}
						}
						
				    	finalt.getFriends().add(bringAFriendModel);
					}
					
				}
				
				
				
			}
		}
		return finalt;
	}
}
