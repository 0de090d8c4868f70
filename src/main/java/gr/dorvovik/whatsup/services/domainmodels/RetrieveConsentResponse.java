/*
 * Holds five consent values on top of BaseResponse, each kept as a String with its own getter and
 * setter.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class RetrieveConsentResponse extends BaseResponse {

    /**
     * The values are strings rather than booleans, so how a stored value maps to a given or
     * refused consent is up to the code that reads them. All five start as null.
     */
    private String personalDataProcessing,personalizedAdvertisement,personalizedService,profilePreservation,register11;

    public String getPersonalDataProcessing() {
        return personalDataProcessing;
    }

    public String getPersonalizedAdvertisement() {
        return personalizedAdvertisement;
    }

    public String getPersonalizedService() {
        return personalizedService;
    }

    public String getProfilePreservation() {
        return profilePreservation;
    }

    public String getRegister11() {
        return register11;
    }

    public void setPersonalDataProcessing(String personalDataProcessing) {
        this.personalDataProcessing = personalDataProcessing;
    }

    public void setPersonalizedAdvertisement(String personalizedAdvertisement) {
        this.personalizedAdvertisement = personalizedAdvertisement;
    }

    public void setPersonalizedService(String personalizedService) {
        this.personalizedService = personalizedService;
    }

    public void setProfilePreservation(String profilePreservation) {
        this.profilePreservation = profilePreservation;
    }

    public void setRegister11(String register11) {
        this.register11 = register11;
    }
}
