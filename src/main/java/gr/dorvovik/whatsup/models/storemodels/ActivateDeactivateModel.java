/*
 * Holds six strings for switching an offer on and off: activation and deactivation service names,
 * the two button titles, a deactivation warning text and an offer package id. They are set
 * together by the only constructor and can be replaced one by one through setters.
 */
package gr.dorvovik.whatsup.models.storemodels;

public class ActivateDeactivateModel {

    private String activationButtonTitle;
    private String activationServiceName;
    private String deactivationButtonTitle;
    private String deactivationServiceName;
    private String deactivationWarningText;
    private String offerPackageId;

    /**
     * The parameters come in a different order from the fields: both service names first, then
     * both button titles, then offerPackageId, and deactivationWarningText last. Because all six
     * are strings, swapping two arguments compiles without error. None is checked, so nulls are
     * stored as given.
     */
    public ActivateDeactivateModel ( String activationServiceName, String deactivationServiceName, String activationButtonTitle, String deactivationButtonTitle, String offerPackageId, String deactivationWarningText ) {
        this.activationServiceName = activationServiceName;
        this.deactivationServiceName = deactivationServiceName;
        this.activationButtonTitle = activationButtonTitle;
        this.deactivationButtonTitle = deactivationButtonTitle;
        this.offerPackageId = offerPackageId;
        this.deactivationWarningText = deactivationWarningText;
    }

    /**
     * Each getter returns exactly what the constructor or the latest setter stored, with no
     * default for missing text.
     */
    public String getActivationButtonTitle () {
        return activationButtonTitle;
    }

    public String getActivationServiceName () {
        return activationServiceName;
    }

    public String getDeactivationButtonTitle () {
        return deactivationButtonTitle;
    }

    public String getDeactivationServiceName () {
        return deactivationServiceName;
    }

    public String getDeactivationWarningText () {
        return deactivationWarningText;
    }

    public String getOfferPackageId () {
        return offerPackageId;
    }

    public void setActivationButtonTitle ( String activationButtonTitle ) {
        this.activationButtonTitle = activationButtonTitle;
    }

    public void setActivationServiceName ( String activationServiceName ) {
        this.activationServiceName = activationServiceName;
    }

    public void setDeactivationButtonTitle ( String deactivationButtonTitle ) {
        this.deactivationButtonTitle = deactivationButtonTitle;
    }

    public void setDeactivationServiceName ( String deactivationServiceName ) {
        this.deactivationServiceName = deactivationServiceName;
    }

    public void setDeactivationWarningText ( String deactivationWarningText ) {
        this.deactivationWarningText = deactivationWarningText;
    }

    public void setOfferPackageId ( String offerPackageId ) {
        this.offerPackageId = offerPackageId;
    }
}
