/*
 * Response object that carries a list of EvdaRenCodesModel entries alongside the fields inherited
 * from BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.ArrayList;

public class GetEvdaRenCodesResponse extends BaseResponse {

	private ArrayList<EvdaRenCodesModel> codes;

	public ArrayList<EvdaRenCodesModel> getCodes() {
		return codes;
	}

	/**
	 * Stores the caller's list reference itself, not a copy, so later changes to that list show
	 * through getCodes.
	 */
	public void setCodes(ArrayList<EvdaRenCodesModel> codes) {
		this.codes = codes;
	}
}
