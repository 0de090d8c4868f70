/*
 * Builds the body of a SENDCONTACTS call that reports phone numbers to add and to delete. The
 * constructor first appends TOKEN, a DEVICEID and PROCESS to the flat attribute list. It then
 * builds two sublists, both named CONTACTS: the add sublist is appended to the body's list, while
 * the delete sublist is passed to setSublist.
 */
package gr.dorvovik.whatsup.services.request;

import com.huawei.hms.aaid.HmsInstanceId;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class SendContactsRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	private transient String       process;

	public SendContactsRequest(ArrayList<String> msisdnsAdd, ArrayList<String> msisdnsDelete)
	{
		requestBody = new ApiRequestMultipleData();
		process = "SENDCONTACTS";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		// DEVICEID is "7" followed by the stored user id when that id is non-null, otherwise "7"
		// followed by the HmsInstanceId token for the application context.
		ApiAttributeModel attrModel4 = (AppConfigStore.getInstance().getUserId() != null) ? new ApiAttributeModel("7" + AppConfigStore.getInstance().getUserId(), "DEVICEID") : new ApiAttributeModel("7" + HmsInstanceId.getInstance(DSQApplication.getAppContext()).getToken(), "DEVICEID");
		requestBody.getAttributes().getAttribute().add(attrModel4);

		ApiAttributeModel attrModel2 = new ApiAttributeModel("SENDCONTACTS", "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		ApiAttributeSublist sublist = new ApiAttributeSublist();
		ArrayList<ApiAttributeModel> list = new ArrayList<>();
		sublist.setName("CONTACTS");
		ApiAttributeModel item0 = new ApiAttributeModel("add", "TYPE");
		list.add(item0);

		// Numbering starts at 1 in each sublist: adding "a" and "b" yields MSISDN1=a and MSISDN2=b
		// after the TYPE=add entry. An empty list leaves only TYPE, and a null list throws
		// NullPointerException at size().
		int i = 0;
		if (msisdnsAdd.size() > 0)
		{
			for (String msisdn : msisdnsAdd)
			{
				i = i + 1;
				list.add(new ApiAttributeModel(msisdn, "MSISDN" + Integer.toString(i)));
			}
		}

		sublist.setAttribute(list);
		requestBody.getAttributes().getList().add(sublist);

		ApiAttributeSublist sublist1 = new ApiAttributeSublist();
		ArrayList<ApiAttributeModel> list1 = new ArrayList<>();
		sublist1.setName("CONTACTS");
		ApiAttributeModel item1 = new ApiAttributeModel("delete", "TYPE");
		list1.add(item1);

		// The counter restarts here, so delete numbers are also labelled from MSISDN1.
		int j = 0;
		if (msisdnsDelete.size() > 0)
		{
			for (String msisdn : msisdnsDelete)
			{
				j = j + 1;
				list1.add(new ApiAttributeModel(msisdn, "MSISDN" + Integer.toString(j)));
			}
		}

		sublist1.setAttribute(list1);
		requestBody.setSublist(sublist1);
	}


	public String getProcess()
	{
		return process;
	}


	public ApiRequestMultipleData getRequestBody()
	{
		return requestBody;
	}
}
