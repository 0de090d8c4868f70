/*
 * Holds the twelve text strings shown in the consent screens, such as header, titles, descriptions
 * and button labels, each with a plain getter and setter. No method checks, trims or defaults a
 * value, so what is stored is what the UI receives. An instance is reached through
 * ConfigurationGenericModel's consentWordings field, so when that model is mapped by Gson, these
 * fields are filled from the nested JSON object whose keys match the field names under default
 * naming.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class ConsentWordingsModel {

    /**
     * Every string stays null until set or mapped, and no getter substitutes a fallback, so code
     * building the consent UI must handle a missing wording itself.
     */
    private String consentHeader;
    private String acceptPreservationDescription;
    private String rejectPreservationDescription;
    private String acceptAddsDescription;
    private String profileCreationTitle;
    private String profilePreservationTitle;
    private String submitButtonTitle;
    private String acceptOffersDescription;
    private String acceptExternalDescription;
    /**
     * The getter and setter repeat this field name exactly, and under Gson's default naming it is
     * also the JSON key, so renaming it would change which key is read.
     */
    private String acceptAllAbuttonTitle;
    private String rejectCreationTitle;
    private String rejectCreationDescription;

    /**
     * Getters and setters below are listed alphabetically rather than in field order, which
     * matters only for finding them.
     */
    public String getAcceptAddsDescription() {
        return acceptAddsDescription;
    }

    public String getAcceptAllAbuttonTitle() {
        return acceptAllAbuttonTitle;
    }

    public String getAcceptExternalDescription() {
        return acceptExternalDescription;
    }

    public String getAcceptOffersDescription() {
        return acceptOffersDescription;
    }

    public String getAcceptPreservationDescription() {
        return acceptPreservationDescription;
    }

    public String getConsentHeader() {
        return consentHeader;
    }

    public String getProfileCreationTitle() {
        return profileCreationTitle;
    }

    public String getProfilePreservationTitle() {
        return profilePreservationTitle;
    }

    public String getRejectCreationDescription() {
        return rejectCreationDescription;
    }

    public String getRejectCreationTitle() {
        return rejectCreationTitle;
    }

    public String getRejectPreservationDescription() {
        return rejectPreservationDescription;
    }

    public String getSubmitButtonTitle() {
        return submitButtonTitle;
    }

    /**
     * Setters replace the value without any check, so null or empty strings are stored as given
     * and returned unchanged.
     */
    public void setAcceptAddsDescription(String acceptAddsDescription) {
        this.acceptAddsDescription = acceptAddsDescription;
    }

    public void setAcceptAllAbuttonTitle(String acceptAllAbuttonTitle) {
        this.acceptAllAbuttonTitle = acceptAllAbuttonTitle;
    }

    public void setAcceptExternalDescription(String acceptExternalDescription) {
        this.acceptExternalDescription = acceptExternalDescription;
    }

    public void setAcceptOffersDescription(String acceptOffersDescription) {
        this.acceptOffersDescription = acceptOffersDescription;
    }

    public void setAcceptPreservationDescription(String acceptPreservationDescription) {
        this.acceptPreservationDescription = acceptPreservationDescription;
    }

    public void setConsentHeader(String consentHeader) {
        this.consentHeader = consentHeader;
    }

    public void setProfileCreationTitle(String profileCreationTitle) {
        this.profileCreationTitle = profileCreationTitle;
    }

    public void setProfilePreservationTitle(String profilePreservationTitle) {
        this.profilePreservationTitle = profilePreservationTitle;
    }

    public void setRejectCreationDescription(String rejectCreationDescription) {
        this.rejectCreationDescription = rejectCreationDescription;
    }

    public void setRejectCreationTitle(String rejectCreationTitle) {
        this.rejectCreationTitle = rejectCreationTitle;
    }

    public void setRejectPreservationDescription(String rejectPreservationDescription) {
        this.rejectPreservationDescription = rejectPreservationDescription;
    }

    public void setSubmitButtonTitle(String submitButtonTitle) {
        this.submitButtonTitle = submitButtonTitle;
    }
}
