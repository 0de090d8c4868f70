/*
 * Describes one customer: identifiers, tax id, segment, type and names. It reaches assets two
 * ways, through a direct asset list and through a list of billing accounts that each carry their
 * own assets. Nothing here links the two lists or removes duplicates, so callers choose which list
 * to read.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class DorvovikOneCustomerModel {
    /**
     * Getters return the stored lists themselves, not copies, so edits by callers change this
     * customer; both lists stay null until their setters run.
     */
    private ArrayList<DorvovikOneAssetModel> assets;
    private ArrayList<DorvovikOneBillingAccountModel> billingAccountList;
    private String customerId;
    /**
     * customerIdentificationNumber and taxId are separate String fields with no format or length
     * checks.
     */
    private String customerIdentificationNumber;
    private String customerSegment;
    private String firstName;
    private String lastName;
    private String taxId;
    private String Type;

    public ArrayList<DorvovikOneAssetModel> getAssets() {
        return assets;
    }

    public ArrayList<DorvovikOneBillingAccountModel> getBillingAccountList() {
        return billingAccountList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerIdentificationNumber() {
        return customerIdentificationNumber;
    }

    public String getCustomerSegment() {
        return customerSegment;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getType() {
        return Type;
    }

    public void setAssets(ArrayList<DorvovikOneAssetModel> assets) {
        this.assets = assets;
    }

    public void setBillingAccountList(ArrayList<DorvovikOneBillingAccountModel> billingAccountList) {
        this.billingAccountList = billingAccountList;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerIdentificationNumber(String customerIdentificationNumber) {
        this.customerIdentificationNumber = customerIdentificationNumber;
    }

    public void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setType(String type) {
        Type = type;
    }
}
