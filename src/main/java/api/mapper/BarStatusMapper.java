/*
 * Builds a GetBarStatusResponse from a multiple-attribute API response. BaseResponseMapper copies
 * the status first. The top-level BARSTATUS attribute then becomes the bar status. Values found
 * under WHITELIST and BLACKLIST groups, nested one level inside the attribute lists, are gathered
 * into two string lists. With no data, a new, unfilled response object is returned.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GetBarStatusResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.util.ArrayList;

import app.util3.CollectionUtils;
import util.StringUtils;

public class BarStatusMapper {
	
	
	
	
	public static GetBarStatusResponse map(ApiMultipleAttributeResponse response) {
	
		GetBarStatusResponse finalt=new GetBarStatusResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applyMultipleStatus(finalt, response);
		  
		  
		//attributes obj mapping
	    	
	    	if(response.getData().getAttributes().getAttribute()==null)
			{
				//return because attributes is null
				return finalt;
			}
			
			
	    for(ApiAttributeModel model:response.getData().getAttributes().getAttribute())
	    {

	    	
	    	
	    	// A switch on a null String throws NullPointerException, so attributes without a name
	    	// are skipped before the switch.
	    	if(model.getName()==null)
	    	{
	    		continue;
	    	}
	    	
	    	switch(model.getName())
	    	{
	    	
			case "BARSTATUS":
				
				finalt.setBarStatus(model.getValue());

			break;
	    	}
	    }
	    
	    
	    if(response.getData().getAttributes().getList()!=null)
	    {
	    	
	    	// Both lists are created once and shared by every outer group, so values from several
	    	// groups accumulate in the same two lists.
	    	ArrayList<String> whitelist=new ArrayList<String>();
	    	ArrayList<String> blacklist=new ArrayList<String>();
	    	
	    	
	    for(ApiAttributeSublist sublist1:response.getData().getAttributes().getList())
	    {

	    	// This return ends the whole mapping, not just this group: groups after it are not
	    	// read, and lists not yet handed to the response stay unset.
	    	if(sublist1.getList()==null)
			{
				//return because list is null
				return finalt;
			}
			
	    	
	    	for(ApiAttributeSublist sublist2:sublist1.getList())
	    	{
	    		
	    		
	    		//barstatus whitelist
	    		//barstatus blacklist
	    		
	    		
	    		//white
	    		if(StringUtils.equalsNonNull(sublist2.getName(), "WHITELIST"))
	    		{
	    			
	    			if(sublist2.getAttribute()==null||CollectionUtils.isEmpty(sublist2.getAttribute()))
	    			{
	    				//nothing
	    			}
	    			else
	    			{
	    				for(ApiAttributeModel model:sublist2.getAttribute())
	    				{
	    					
	    					// Null entries are skipped, but an entry whose value is null is still
	    					// added to the list.
	    					if(model==null)
	    					{
	    						continue;
	    					}
	    					
	    					
	    					whitelist.add(model.getValue());
	    					
			    	    	
	    				}
	    			}
	    			
	    			
	    		}
	    		else if(StringUtils.equalsNonNull(sublist2.getName(), "BLACKLIST"))
	    		{
	    			//black
	    			
	    			
	    			if(sublist2.getAttribute()==null||CollectionUtils.isEmpty(sublist2.getAttribute()))
	    			{
	    				//nothing
	    			}
	    			else
	    			{
	    				for(ApiAttributeModel model:sublist2.getAttribute())
	    				{
	    					
	    					if(model==null)
	    					{
	    						continue;
	    					}
	    					
	    					
	    					blacklist.add(model.getValue());
	    					
			    	    	
	    				}
	    			}
	    			
	    			
	    		}
	    	}
	    	
	    	
	    	// A setter is called only for a non-empty list. This runs after each outer group, so
	    	// the same list object may be set again as it grows.
	    	if(CollectionUtils.isNotEmpty(whitelist))
	    	{
	    		finalt.setWhitelist(whitelist);
	    	}
	    	
	    	if(CollectionUtils.isNotEmpty(blacklist))
	    	{
	    		finalt.setBlacklist(blacklist);
	    	}
	    	
	    }
	    	
	    }
		
		}
		
		
		return finalt;
	}
}
