/*
 * Groups the assets billed under one billing account with the account number, a segment and a
 * single billing address object. getFamilyAssets filters the asset list down to those whose
 * isFamily check passes, so which assets count depends on the fixed family plan names in
 * DorvovikOneAssetModel.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class DorvovikOneBillingAccountModel {
    private ArrayList<DorvovikOneAssetModel> assets;
    private String billingAccountNumber;
    private String billingAccountSegment;
    private DorvovikOneBillingAddressModel billingAddresses;

    public ArrayList<DorvovikOneAssetModel> getAssets() {
        return assets;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getBillingAccountSegment() {
        return billingAccountSegment;
    }

    public DorvovikOneBillingAddressModel getBillingAddresses() {
        return billingAddresses;
    }

    public void setAssets(ArrayList<DorvovikOneAssetModel> assets) {
        this.assets = assets;
    }

    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    public void setBillingAccountSegment(String billingAccountSegment) {
        this.billingAccountSegment = billingAccountSegment;
    }

    public void setBillingAddresses(DorvovikOneBillingAddressModel billingAddresses) {
        this.billingAddresses = billingAddresses;
    }

    /* Helpers */

    public ArrayList<DorvovikOneAssetModel> getFamilyAssets() {
        // Builds a new list on each call, keeping asset order and the same asset references.
        // Removing items from the result leaves the account's own list unchanged, and an empty
        // asset list gives an empty result.
        final ArrayList<DorvovikOneAssetModel> list = new ArrayList<>();
        for (DorvovikOneAssetModel model : assets) {
            if (model.isFamily()) {
                list.add(model);
            }
        }
        return list;
    }
}
