/*
 * Describes one billing profile: its number, label, type and segment mapping, the billing address,
 * the assets under it, and hidden and residential flags. It is a plain holder. The no-argument
 * constructor leaves objects null and flags false, and getters return the stored references
 * without copying them. DorvovikIdIntroduceServicesModel keeps a list of these profiles.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class DorvovikIdBillingProfilesModel {

    /**
     * The setter stores the list as given, so a null list stays null and callers must check before
     * iterating.
     */
    private ArrayList<BillingProfilesAssetModel> assets;
    private BillingProfilesAddressModel billingAddress;
    private String billingProfileNumber;
    /**
     * hidden and residential start as false and change only through their setters; no method in
     * this class reads them.
     */
    private boolean hidden;
    private String label;
    private boolean residential;
    private String segmentMapping, type;


    public DorvovikIdBillingProfilesModel() {
    }

    public ArrayList<BillingProfilesAssetModel> getAssets() {
        return assets;
    }

    public BillingProfilesAddressModel getBillingAddress() {
        return billingAddress;
    }

    public String getBillingProfileNumber() {
        return billingProfileNumber;
    }

    public String getLabel() {
        return label;
    }

    public String getSegmentMapping() {
        return segmentMapping;
    }

    public String getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isResidential() {
        return residential;
    }

    public void setAssets(ArrayList<BillingProfilesAssetModel> assets) {
        this.assets = assets;
    }

    public void setBillingAddress(BillingProfilesAddressModel billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingProfileNumber(String billingProfileNumber) {
        this.billingProfileNumber = billingProfileNumber;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setResidential(boolean residential) {
        this.residential = residential;
    }

    public void setSegmentMapping(String segmentMapping) {
        this.segmentMapping = segmentMapping;
    }

    public void setType(String type) {
        this.type = type;
    }

}
