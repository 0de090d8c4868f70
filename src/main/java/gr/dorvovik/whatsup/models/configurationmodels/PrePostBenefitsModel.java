/*
 * Carries a title, a payment text and a list of store packages offered as benefits, on top of
 * whatever BaseResponse holds; every field is read and written directly.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import java.util.ArrayList;

public class PrePostBenefitsModel extends BaseResponse {

    private String paymentText;
    private String title;
    private ArrayList<StorePackageModel> benefits;

    public ArrayList<StorePackageModel> getBenefits() {
        return benefits;
    }

    public String getPaymentText() {
        return paymentText;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Keeps the caller's own list reference, so later changes to that list show through
     * getBenefits, and a null list is stored as is.
     */
    public void setBenefits(ArrayList<StorePackageModel> benefits) {
        this.benefits = benefits;
    }

    public void setPaymentText(String paymentText) {
        this.paymentText = paymentText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
