/*
 * Response that carries a list of customer models alongside whatever BaseResponse holds.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.DorvovikOneCustomerModel;

import java.util.ArrayList;

public class DorvovikOneCheckGiftsResponse extends BaseResponse {

    /**
     * Unlike the other responses' lists, this one starts as null until setCustomers runs.
     */
    private ArrayList<DorvovikOneCustomerModel> customers;

    public ArrayList<DorvovikOneCustomerModel> getCustomers() {
        return customers;
    }

    public void setCustomers(ArrayList<DorvovikOneCustomerModel> customers) {
        this.customers = customers;
    }
}
