/*
 * Wraps a list of gift configurations in a BaseResponse subclass; the list stays null until
 * setBenefits stores one.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

import java.util.ArrayList;

public class DorvovikOneBenefitsModel extends BaseResponse {
    private ArrayList<DorvovikOneGiftConfigurationModel> benefits;

    public ArrayList<DorvovikOneGiftConfigurationModel> getBenefits() { return benefits; }

    public void setBenefits(ArrayList<DorvovikOneGiftConfigurationModel> benefits) { this.benefits = benefits; }
}
