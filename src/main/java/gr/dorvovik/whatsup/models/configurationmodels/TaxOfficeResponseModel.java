/*
 * Wraps a list of TaxOfficeModel entries in a BaseResponse, so the list travels with that base's
 * state.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.models.TaxOfficeModel;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

import java.util.ArrayList;

public class TaxOfficeResponseModel extends BaseResponse {
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private ArrayList<TaxOfficeModel> taxOfficeModels;

    public ArrayList<TaxOfficeModel> getTaxOfficeModels() {
        return taxOfficeModels;
    }

    public void setTaxOfficeModels(ArrayList<TaxOfficeModel> taxOfficeModels) {
        this.taxOfficeModels = taxOfficeModels;
    }
}
