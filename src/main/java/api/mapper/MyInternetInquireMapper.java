/*
 * Builds a MyInternetInquireOnlineProductServiceResponse in two passes over one multiple-attribute
 * response, after BaseResponseMapper copies the status. The first pass reads the top-level
 * attributes into account fields: text values are stored as they are, and timestamps are parsed
 * with one shared pattern. The second pass reads nested groups. Each PRODUCTS group yields
 * ProductModel entries and each BUNDLES group yields BundleModel entries, which are appended to
 * the products and bundles lists.
 */
package api.mapper;

import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.MyInternetInquireOnlineProductServiceResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.StringUtils;

public class MyInternetInquireMapper {
	
	
	
	
	public static MyInternetInquireOnlineProductServiceResponse map(ApiMultipleAttributeResponse response) {

		MyInternetInquireOnlineProductServiceResponse finalt=new MyInternetInquireOnlineProductServiceResponse();
		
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
			
			

	    	for(ApiAttributeModel model:response.getData().getAttributes().getAttribute())
	    	{
	    		
	    		switch(model.getName())
	    		{
	    		// A ParseException here prints the stack trace and leaves account expiration
	    		// unset. The loop then continues with the remaining attributes.
	    		case "ACCOUNT_EXPICARTION":
	    			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
	    		Date parsed;
					try {
						parsed = sdf.parse(model.getValue());
						finalt.setAccountExpiration(parsed);
	    		
					} catch (ParseException e) {
						 
						e.printStackTrace();
					}
	    		
	    		break;
	    		case "TARIFF":
	    			finalt.setTariff(model.getValue());
	    		break;
	    		case "LANGUAGE":
	    			finalt.setLanguage(model.getValue());
	    		break;
	    		case "BALANCE":
	    			finalt.setBalance(model.getValue());
	    		break;
	    		case "ANNIVERSARY":
	    			finalt.setAnniversary(model.getValue());
	    		break;
	    		
	    		// Balance expiration uses the same pattern and the same failure handling as
	    		// account expiration.
	    		case "BALANCE_EXPIRATION":
	    			DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
		    		Date parsed2;
						try {
							parsed2 = sdf2.parse(model.getValue());
							finalt.setBalanceExpiration(parsed2);
		    		
						} catch (ParseException e) {
							 
							e.printStackTrace();
						}
		    		
	    		break;
	    		
	    		case "LAST_RECHARGE_DATE":
	    			
	    			try {
		    			DateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
		    			
		    			
		    			// Parsing the text undefined with this pattern would throw ParseException
		    			// and leave the field unset. This branch stores the fixed date from the
		    			// code instead, so the field is filled in both cases.
		    			if(model.getValue().equals("undefined"))
		    			{
		    				Date parsed3 = sdf3.parse("2000-01-01 00:00:00");
		    				finalt.setLastRechargeDate(parsed3);
		    			}
		    			else
		    			{
		    				Date parsed3 = sdf3.parse(model.getValue());
		    				finalt.setLastRechargeDate(parsed3);
		    			}
			    		
							
			    		
			    		
							
			    		
		    		
					} catch (ParseException e) {
						 
						e.printStackTrace();
					}

	    			
	    		break;
	    		
	    		}
	    	}
			
			
	    	
	    	// The account fields are already set at this point, so returning here still keeps
	    	// them.
	    	if(response.getData().getAttributes().getList()==null)
			{
				//return because list is null
				return finalt;
			}
			
	    	
			for(ApiAttributeSublist sublist:response.getData().getAttributes().getList())
			{

				// A null inner list returns at once rather than skipping the group. Groups after
				// it, such as a later BUNDLES group, are not mapped, but earlier groups stay in
				// the response.
				if(sublist.getList()==null)
				{
					//return because list is null
					return finalt;
				}
				
				//REGULAR PRODUCTS
				
				if(sublist.getName().equals("PRODUCTS"))
				{
				
					for(ApiAttributeSublist subsublist:sublist.getList())
					{
					
						ProductModel productModel=new ProductModel();
						
						if(subsublist.getAttribute()==null)
						{
							//continue because attributes is null
							continue;
						}
						
						
						for(ApiAttributeModel model:subsublist.getAttribute())
						{
							// Products here match only upper-case names and have no reset date
							// case.
							switch(model.getName())
							{
								
								case "PUID":
									
								
									
									productModel.setPuid(model.getValue());
								break;
								
								case "NAME":
									
						
									
									productModel.setName(model.getValue());
								break;
								
								case "REASON":
									
									
									
									productModel.setReason(model.getValue());
								break;

								case "PRICE":
									
									
									
									productModel.setPrice(model.getValue());
								break;

								case "ELIGIBLE":
									
									// The result of parseBooleanString gives every entry that has
									// this attribute an explicit eligible value.
									if(StringUtils.parseBooleanString(model.getValue()))
						    			productModel.setEligible(true);
						    		else
						    			productModel.setEligible(false);
									
									
								break;
								
								
							}
						}
						
				    	finalt.getProducts().add(productModel);
					}
					
				}
				
				if(sublist.getName().equals("BUNDLES"))
				{
				
					for(ApiAttributeSublist subsublist:sublist.getList())
					{
					
						// One bundle is added for each entry that has an attribute list, even when
						// none of its names match.
						BundleModel bundleModel=new BundleModel();
						
						if(subsublist.getAttribute()==null)
						{
							//continue because attributes is null
							continue;
						}
						
						
						for(ApiAttributeModel model:subsublist.getAttribute())
						{
							switch(model.getName())
							{
								
								case "TYPE":
									
									 
					        		
									
									
									bundleModel.setType(model.getValue());
								break;
								
								case "VALUE":
									
									
						    		
									
									
									bundleModel.setValue(model.getValue());
								break;
								
								case "EXPIRATION":
									
									
					        	
									try {
										DateFormat sdf33 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
						    		
						    		
						    		
						    		
						    		// This handles undefined the same way as the last recharge
						    		// date, but the check goes through equalsNonNull instead of
						    		// calling equals on the value.
						    		if(StringUtils.equalsNonNull(model.getValue(),"undefined"))
					        		{
						    			Date parsed3 = sdf33.parse("2000-01-01 00:00:00");
							    		bundleModel.setExpiration(parsed3);
					        		}
					        		else
					        		{
					        			
							    		Date parsed3 = sdf33.parse(model.getValue());
							    		bundleModel.setExpiration(parsed3);
					        		}
									} catch (ParseException e) {
										 
										// A value that cannot be parsed prints its stack trace and
										// leaves the expiration unset. The bundle is still added
										// to the list.
										e.printStackTrace();
									}
									
									
									 
					        		
									
									
								break;
								
								case "CATEGORY":
									
							    	
					        		
									
									
									bundleModel.setCategory(model.getValue());
								break;

								
								
								
							}
						}
						
				    	finalt.getBundles().add(bundleModel);
					}
					
				}
				
				
				
				
			}
		}
		return finalt;
	}
}
