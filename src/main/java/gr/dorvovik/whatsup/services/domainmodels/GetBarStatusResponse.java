/*
 * Adds a bar status string with a blacklist and a whitelist of strings. Both lists start null, and
 * the setters keep the reference passed in, so a caller's later edits show through the getters.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.ArrayList;

public class GetBarStatusResponse extends BaseResponse {
	
	private String barStatus;
	private ArrayList<String> blacklist;
    private ArrayList<String> whitelist;

	public String getBarStatus() {
		return barStatus;
	}
	
	public ArrayList<String> getBlacklist() {
		return blacklist;
	}
	
	public ArrayList<String> getWhitelist() {
		return whitelist;
	}
	
	public void setBarStatus(String barStatus) {
		this.barStatus = barStatus;
	}
	
	public void setBlacklist(ArrayList<String> blacklist) {
		this.blacklist = blacklist;
	}
	
	public void setWhitelist(ArrayList<String> whitelist) {
		this.whitelist = whitelist;
	}
}
