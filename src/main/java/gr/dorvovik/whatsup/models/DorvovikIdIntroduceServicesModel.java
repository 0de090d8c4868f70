/*
 * Gathers a list of DorvovikIdBillingProfilesModel entries and one DorvovikIdConsentModel together
 * with a label, a tax id, a ucmId and three flags. It is a plain holder: setters store references
 * as given and getters return them unchanged. label, hidden and residential also exist on each
 * billing profile as separate fields, so the values here and in the list can differ.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class DorvovikIdIntroduceServicesModel {

    /**
     * Stored as given; a null list stays null until setBillingProfiles is called.
     */
    private ArrayList<DorvovikIdBillingProfilesModel> billingProfiles;
    /**
     * Null until setConsent is called, so callers reading a consent flag must check it first.
     */
    private DorvovikIdConsentModel consent;
    /**
     * Starts as false; only setBlackListedBusinessMobile changes it.
     */
    private boolean blackListedBusinessMobile;
    private String label;
    private boolean hidden;
    private boolean residential;
    private String taxId;
    private String ucmId;

    public DorvovikIdIntroduceServicesModel() {
    }

    public ArrayList<DorvovikIdBillingProfilesModel> getBillingProfiles() {
        return billingProfiles;
    }

    public DorvovikIdConsentModel getConsent() {
        return consent;
    }

    public String getLabel() {
        return label;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getUcmId() {
        return ucmId;
    }

    public boolean isBlackListedBusinessMobile() {
        return blackListedBusinessMobile;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isResidential() {
        return residential;
    }

    public void setBillingProfiles(ArrayList<DorvovikIdBillingProfilesModel> billingProfiles) {
        this.billingProfiles = billingProfiles;
    }

    public void setBlackListedBusinessMobile(boolean blackListedBusinessMobile) {
        this.blackListedBusinessMobile = blackListedBusinessMobile;
    }

    public void setConsent(DorvovikIdConsentModel consent) {
        this.consent = consent;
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

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setUcmId(String ucmId) {
        this.ucmId = ucmId;
    }
}
