/*
 * Pairs a package id and a list of rate-plan strings with a list of StorePackageModel offers. The
 * no-argument constructor leaves all three fields null.
 */
package gr.dorvovik.whatsup.models.storemodels;

import java.util.ArrayList;

public class BundlePackageModel {

    private String packageId;
    private ArrayList<String> hotOfferForRatePlan;
    private ArrayList<StorePackageModel> offersList;

    public BundlePackageModel() {

    }

    /**
     * offersList starts empty here, so items can be added through getOffersList at once.
     * hotOfferForRatePlan is kept by reference, not copied.
     */
    public BundlePackageModel( String packageId, ArrayList<String> hotOfferForRatePlan ) {
        this.packageId = packageId;
        this.hotOfferForRatePlan = hotOfferForRatePlan;
        this.offersList = new ArrayList<>();
    }

    public ArrayList<String> getHotOfferForRatePlan() {
        return hotOfferForRatePlan;
    }

    public ArrayList<StorePackageModel> getOffersList() {
        return offersList;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setHotOfferForRatePlan( ArrayList<String> hotOfferForRatePlan ) {
        this.hotOfferForRatePlan = hotOfferForRatePlan;
    }

    public void setOffersList( ArrayList<StorePackageModel> offersList ) {
        this.offersList = offersList;
    }

    public void setPackageId( String packageId ) {
        this.packageId = packageId;
    }
}
