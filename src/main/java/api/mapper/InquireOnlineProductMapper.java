/*
 * Builds an InquireOnlineProductServiceResponse from a multiple-attribute response. After the
 * status is copied, each top-level group named PRODUCTS or products, and each group named offers,
 * is read. Every nested entry in those groups becomes a ProductModel filled from its named
 * attributes and is added to the products or offers list. Attribute names are accepted both in
 * upper case and in the lower or camel-case spelling listed in each case label.
 */
package api.mapper;

import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.InquireOnlineProductServiceResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.StringUtils;

public class InquireOnlineProductMapper {
	
	
	
	
	public static InquireOnlineProductServiceResponse map(ApiMultipleAttributeResponse response) {

		InquireOnlineProductServiceResponse finalt=new InquireOnlineProductServiceResponse();
		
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
			
			
	    	
	    	// Without a list, only the status is filled, and products and offers are not touched.
	    	if(response.getData().getAttributes().getList()==null)
			{
				//return because list is null
				return finalt;
			}
			
	    	
			for(ApiAttributeSublist sublist:response.getData().getAttributes().getList())
			{

				// A null inner list skips only this group, so later groups such as offers are
				// still mapped.
				if(sublist.getList()==null)
				{
					//continue because list is null
					continue;
				}
				
				//REGULAR PRODUCTS
				
				if(sublist.getName().equals("PRODUCTS") || sublist.getName().equals("products") )
				{
				
					for(ApiAttributeSublist subsublist:sublist.getList())
					{
					
						// The model is built before the null check, but it is added only when the
						// entry has an attribute list. It is added even if no attribute name
						// matches.
						ProductModel productModel=new ProductModel();
						
						if(subsublist.getAttribute()==null)
						{
							//continue because attributes is null
							continue;
						}
						
						
						for(ApiAttributeModel model:subsublist.getAttribute())
						{
							// When a name repeats within one entry, the later value overwrites the
							// earlier one.
							switch(model.getName())
							{
								
								case "PUID":
								case "puid":

									productModel.setPuid(model.getValue());
								break;
								
								case "NAME":
								case "name":

									productModel.setName(model.getValue());
								break;
								
								case "REASON":
								case "reason":

									productModel.setReason(model.getValue());
								break;
								
								case "RESETDATE":
								case "resetDate":

									// A new formatter is made for each value, so no
									// SimpleDateFormat instance is shared. The pattern is a
									// four-digit year, two-digit month and day, then 24-hour time
									// with seconds, in the English locale.
									DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
						    		Date parsed;
									try {
										parsed = sdf.parse(model.getValue());
										 productModel.setResetDate(parsed);
						    		
									} catch (ParseException e) {
										 
										// On a ParseException the stack trace is printed and the
										// reset date stays unset. The product is still added to
										// the list.
										e.printStackTrace();
									}
						    		
								break;

								case "PRICE":
								case "price":

									productModel.setPrice(model.getValue());
								break;

								case "ELIGIBLE":
								case "eligible":

									// The value goes through parseBooleanString, so every entry
									// that has this attribute gets an explicit true or false.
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
				
				//OFFERS
				
				if(sublist.getName().equals("offers"))
				{
					// Offers match only the lower-case group name, unlike products. Each entry is
					// mapped the same way as in the products loop but is added to offers.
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
							switch(model.getName())
							{
								
								case "PUID":
								case "puid":

									productModel.setPuid(model.getValue());
								break;
								
								case "NAME":
								case "name":

									productModel.setName(model.getValue());
								break;
								
								case "REASON":
								case "reason":

									productModel.setReason(model.getValue());
								break;
								
								case "RESETDATE":
								case "resetDate":

									DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
						    		Date parsed;
									try {
										parsed = sdf.parse(model.getValue());
										productModel.setResetDate(parsed);
						    		
									} catch (ParseException e) {
										 
										e.printStackTrace();
									}
						    		
								break;

								case "PRICE":
								case "price":

									productModel.setPrice(model.getValue());
								break;

								case "ELIGIBLE":
								case "eligible":

									if(StringUtils.parseBooleanString(model.getValue()))
						    			productModel.setEligible(true);
						    		else
						    			productModel.setEligible(false);
								break;
								
								
							}
						}
						
				    	finalt.getOffers().add(productModel);
						
					}
					
				}
			}
		}
		return finalt;
	}
}
