/*
 * Holds six consent flags: eligibility, post consent, personal data processing, personalized
 * advertisement, personalized service and profile preservation. All are false after the
 * no-argument constructor. Each flag has a plain getter and setter, with no rule linking one flag
 * to another.
 */
package gr.dorvovik.whatsup.models;

public class DorvovikIdConsentModel {

    /**
     * The field keeps the is prefix while its accessors are isEligible and setEligible, so the
     * property name derived from the accessors differs from the field name.
     */
    private boolean isEligible;
    private boolean hasPostConsent;
    private boolean personalDataProcessing;
    private boolean personalizedAdvertisement;
    private boolean personalizedService;
    private boolean profilePreservation;

    public DorvovikIdConsentModel() {}


    public boolean isEligible() {
        return isEligible;
    }

    /**
     * The getter name keeps both the is prefix and the Has of the field, unlike the setter
     * setHasPostConsent.
     */
    public boolean isHasPostConsent() {
        return hasPostConsent;
    }

    public boolean isPersonalDataProcessing() {
        return personalDataProcessing;
    }

    public boolean isPersonalizedAdvertisement() {
        return personalizedAdvertisement;
    }

    public boolean isPersonalizedService() {
        return personalizedService;
    }

    public boolean isProfilePreservation() {
        return profilePreservation;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    public void setHasPostConsent(boolean hasPostConsent) {
        this.hasPostConsent = hasPostConsent;
    }

    public void setPersonalDataProcessing(boolean personalDataProcessing) {
        this.personalDataProcessing = personalDataProcessing;
    }

    public void setPersonalizedAdvertisement(boolean personalizedAdvertisement) {
        this.personalizedAdvertisement = personalizedAdvertisement;
    }

    public void setPersonalizedService(boolean personalizedService) {
        this.personalizedService = personalizedService;
    }

    public void setProfilePreservation(boolean profilePreservation) {
        this.profilePreservation = profilePreservation;
    }
}
