/*
 * Maps a single-attribute response to a GetCheckDataAllowanceResponse. The status is copied when
 * data exists, and then the value of the one inner attribute decides the data allowance flag.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.GetCheckDataAllowanceResponse;
import gr.dorvovik.whatsup.services.response.ApiSingleAttributeResponse;

import util.StringUtils;

public class DataAllowanceMapper {
	
	
	
	
	public static GetCheckDataAllowanceResponse map(ApiSingleAttributeResponse response) {

		GetCheckDataAllowanceResponse finalt=new GetCheckDataAllowanceResponse();
		
		if(response.getData()!=null)
		{
		

			   
		//status obj mapping 
		  BaseResponseMapper.applySingleStatus(finalt, response);
		  
		  
		  
		}
		
		
    	// Data is checked again here because the status step above does not return. Missing data
    	// or attributes leave the flag unset.
    	if(response.getData()==null||response.getData().getAttributes()==null)
		{
			//return because data or attributes is null
			return finalt;
		}
		
    	
    	if(response.getData().getAttributes().getAttributes()==null)
		{
			//return because attributes is null
			return finalt;
		}
		
    	
    	
    	// Once the inner attribute exists, the flag is always set. It is TRUE when equalsNonNull
    	// matches the value against "TRUE" and FALSE in every other case.
    	if(StringUtils.equalsNonNull(response.getData().getAttributes().getAttributes().getValue(),"TRUE"))
    	{
    		finalt.setDataAllownance(Boolean.TRUE);
    	}
    	else
    	{
    		finalt.setDataAllownance(Boolean.FALSE);
    	}
		
		
		
		
    	
		return finalt;
	}
}
