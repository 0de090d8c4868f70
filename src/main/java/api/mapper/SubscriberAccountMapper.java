/*
 * Converts a subscriber account API response into a GetSubscriberAccountInfoInXmlResponse, and in
 * a second call turns that response into a UserInfo with grouped data packages.
 * mapSubscriberAccountInfo reads flat attributes into scalar fields, parsing dates and booleans,
 * and turns each sublist that has attributes into one BundleModel. mapUserInfo consumes those
 * bundles and merges the ones that share type and category. It then hands the grouped list to
 * BundleFilter.applySurchargeCategory, so it expects the output of mapSubscriberAccountInfo as its
 * input.
 */
package api.mapper;

import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.DataModel;
import gr.dorvovik.whatsup.models.UserInfo;
import gr.dorvovik.whatsup.models.UserPackagesModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util3.BundleFilter;
import util.StringUtils;

/**
 * Maps the subscriber account multi-attribute response to domain models.
 * Handles field naming differences between API and domain response.
 */
public class SubscriberAccountMapper {

	public static UserInfo mapUserInfo(GetSubscriberAccountInfoInXmlResponse domainResponse) {
		UserInfo model = new UserInfo();
		// The renew date is the moment of mapping, not a value from the API.
		model.setLastRenewDate(new java.util.Date());
		model.setAccountExpiration(domainResponse.getAccount_Expiration());
		// Last recharge and recharge-only dates are copied only when present, so a null leaves
		// whatever default UserInfo holds.
		if (domainResponse.getLast_Recharge() != null) {
			model.setLastRecharge(domainResponse.getLast_Recharge());
		}
		model.setBalance(domainResponse.getBalance());
		model.setBalanceExpiration(domainResponse.getBalance_Expiration());
		if (domainResponse.getRecharge_Only_Date() != null) {
			model.setRechargeOnlyDate(domainResponse.getRecharge_Only_Date());
		}
		for (BundleModel bundle : domainResponse.getBundles()) {
			DataModel data = new DataModel();
			if (bundle.getRoamingCategory() != null) data.setRoamingCategory(bundle.getRoamingCategory());
			long valueBytes;
			try {
				// Long.decode accepts decimal, hex with 0x or # and octal with a leading 0, so
				// "0x10" gives 16 and "010" gives 8. Null or text such as "abc" throws and is
				// caught below, which counts the bundle as 0.
				valueBytes = Long.decode(bundle.getValue());
			} catch (Exception e) {
				e.printStackTrace();
				valueBytes = 0;
			}
			data.setAvailableData(valueBytes);
			if (bundle.getExpiration() != null) data.setDataExpiration(bundle.getExpiration());
			boolean exists = false;
			// Linear search for a package group with the same type and category. On a match the
			// bundle's DataModel is appended and its value is added to the group total; for
			// example, a second DATA/NAT bundle of value 250 appends its entry and raises that
			// group's total by 250.
			for (int i = 0; i < model.getUserPackages().size(); i++) {
				if (StringUtils.equalsNonNull(model.getUserPackages().get(i).getType(), bundle.getType())) {
					if (StringUtils.equalsNonNull(model.getUserPackages().get(i).getCategory(), bundle.getCategory())) {
						exists = true;
						model.getUserPackages().get(i).getPackages().add(data);
						model.getUserPackages().get(i).setTotalAmount(model.getUserPackages().get(i).getTotalAmount() + valueBytes);
						break;
					}
				}
			}
			if (!exists) {
				// With no matching group, a new one is built from this bundle's type, category,
				// value and visibility flags, and gets the bundle as its first entry; bundle order
				// therefore fixes group order.
				UserPackagesModel packages = new UserPackagesModel(null, null, null, null, null, bundle.getType(),
						bundle.getCategory(), 0, valueBytes, bundle.isUnlimited(), null, null, bundle.isAlwaysVisible(),
						bundle.isRoamingVisible(), bundle.getZone(), bundle.isHideInHome(), false);
				packages.getPackages().add(data);
				model.getUserPackages().add(packages);
			}
		}
		// Runs once, after every bundle has been grouped.
		BundleFilter.applySurchargeCategory(model.getUserPackages());
		return model;
	}

	public static GetSubscriberAccountInfoInXmlResponse mapSubscriberAccountInfo(ApiMultipleAttributeResponse apiResponse,
																				  String userSubInList, String gdprId, String gdprIdNew, String cmsDate) {
		GetSubscriberAccountInfoInXmlResponse response = new GetSubscriberAccountInfoInXmlResponse();
		// Null data yields a fresh response with no status and no fields.
		if(apiResponse.getData() != null) {
			BaseResponseMapper.applyMultipleStatus(response,apiResponse);
			if (apiResponse.getData().getAttributes() == null) return response;
			if (apiResponse.getData().getAttributes().getAttribute() == null) return response;
			// The four caller-supplied values are copied only after data and the flat attribute
			// list are known to exist, so an early return above drops them too; null arguments are
			// simply not copied.
			if(userSubInList!=null) {
				response.setUserSubInList(userSubInList);
			}
			if(gdprId!=null) {
				response.setGdprId(gdprId);
			}
			if(gdprIdNew!=null) {
				response.setGdprIdNew(gdprIdNew);
			}
			if(cmsDate!=null) {
				response.setCmsDate(cmsDate);
			}
			for (ApiAttributeModel list: apiResponse.getData().getAttributes().getAttribute()) {
				switch (list.getName()) {
					case "IMSI":
						response.setImsi(list.getValue());
						break;
					case "MSISDN":
						response.setMsisdn(list.getValue());
						break;
					case "ACCOUNT_EXPIRATION":
						try {
							// Dates use the pattern yyyy-MM-dd HH:mm:ss in English locale. A fresh
							// formatter per parse means none is shared between calls. A
							// ParseException only prints a stack trace and leaves the field unset.
							response.setAccount_Expiration(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(list.getValue()));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						break;
					case "BALANCE":
						response.setBalance(list.getValue());
						break;
					case "ZONE":
						response.setZone(list.getValue());
						break;
					case "BALANCE_EXPIRATION":
						try {
							response.setBalance_Expiration(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(list.getValue()));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						break;
					case "LAST_RECHARGE_DATE":
						try {
							SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
							// The literal "undefined" becomes null instead of going to the parser,
							// where it would fail and leave the field unset.
							response.setLast_Recharge(list.getValue().equals("undefined") ? null : format.parse(list.getValue()));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						break;
					case "PERMANENTROAMER":
						response.setPermanentRoamer(StringUtils.parseBooleanString(list.getValue()));
						break;
					case "LOCATION":
						response.setLocation(list.getValue());
						break;
					case "ANNIVERSARY_DATE":
						try {
							response.setAnniversaryDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(list.getValue()));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						break;
					case "RECHARGEONLY_DATE":
						try {
							SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
							response.setRecharge_Only_Date(list.getValue().equals("undefined") ? null : format.parse(list.getValue()));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						break;
					case "BAF_INVITATION":
						response.setBafInvitation(StringUtils.parseBooleanString(list.getValue()));
						break;
					case "BAF_ENDDATE":
						try {
							// Unlike the other dates, the invitation end date comes day first, as
							// dd-MM-yyyy HH:mm:ss.
							SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
							response.setBafEndDate(list.getValue().equals("undefined") ? null : format.parse(list.getValue()));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						break;
				}
			}
			// Without sublists no bundles are added, and mapUserInfo then has none to group.
			if(apiResponse.getData().getAttributes().getList() == null) return response;
			for (ApiAttributeSublist list: apiResponse.getData().getAttributes().getList())  {
				// Every sublist is treated as a bundle whatever its name. One with a null
				// attribute list is skipped, but one whose attributes all have unknown names still
				// adds an empty bundle.
				BundleModel bundle = new BundleModel();
				if (list.getAttribute() == null) continue;
				for (ApiAttributeModel attr: list.getAttribute()) {
					switch (attr.getName()) {
						case "ROAMINGCATEGORY": bundle.setRoamingCategory(attr.getValue()); break;
						case "EXPIRATION":
							try {
								SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
								bundle.setExpiration(StringUtils.equalsNonNull(attr.getValue(), "undefined") ? null : format.parse(attr.getValue()));
							} catch (ParseException e) {
								e.printStackTrace();
							}
							break;
						case "SURCHARGE": bundle.setSurcharge(StringUtils.parseBooleanString(attr.getValue())); break;
						case "TYPE": bundle.setType(attr.getValue()); break;
						case "VALUE": bundle.setValue(attr.getValue()); break;
						case "UNLIMITED": bundle.setUnlimited(StringUtils.parseBooleanString(attr.getValue())); break;
						case "CATEGORY": bundle.setCategory(attr.getValue()); break;
						case "AVAILABLE": bundle.setAvailable(StringUtils.parseBooleanString(attr.getValue())); break;
					}
				}
				response.getBundles().add(bundle);
			}
		}
		return response;
	}

}
