/*
 * Carries a list of DealsForYouFlatModel entries on top of BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.DealsForYouFlatModel;

import java.util.ArrayList;

public class RetrieveDealsForYouCodesResponse extends BaseResponse {
    /**
     * Starts empty, so getFlatModels returns a list rather than null until setFlatModels replaces
     * it.
     */
    private ArrayList<DealsForYouFlatModel> flatModels = new ArrayList<>();

    public ArrayList<DealsForYouFlatModel> getFlatModels() {
        return flatModels;
    }

    public void setFlatModels(ArrayList<DealsForYouFlatModel> flatModels) {
        this.flatModels = flatModels;
    }
}
