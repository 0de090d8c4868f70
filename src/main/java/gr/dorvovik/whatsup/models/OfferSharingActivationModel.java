/*
 * Carries seven display strings for one offer-sharing activation, pairing a plain value with its
 * offer counterpart for the service name, the activated description text and the button title,
 * plus a single offer description. It has no no-argument constructor, so the single constructor
 * must be given all seven values. After that, each setter replaces one string and nothing checks
 * for null or empty text.
 */
package gr.dorvovik.whatsup.models;

public class OfferSharingActivationModel {

    /**
     * Every parameter is a String, so only their order decides which field each value lands in:
     * serviceName, offerServiceName, offerDescriptionText, productActivatedDescriptionText,
     * offerActivatedDescriptionText, buttonTitle, offerButtonTitle.
     */
    public OfferSharingActivationModel(String serviceName, String offerServiceName, String offerDescriptionText,
                                       String productActivatedDescriptionText, String offerActivatedDescriptionText,
                                       String buttonTitle, String offerButtonTitle) {

        this.serviceName = serviceName;
        this.offerServiceName = offerServiceName;
        this.offerDescriptionText = offerDescriptionText;
        this.productActivatedDescriptionText = productActivatedDescriptionText;
        this.offerActivatedDescriptionText = offerActivatedDescriptionText;
        this.buttonTitle = buttonTitle;
        this.offerButtonTitle = offerButtonTitle;
    }

    /**
     * Apart from offerDescriptionText, each value here has an offer counterpart among these
     * fields, so a change to one side usually needs a matching change to the other.
     */
    private String serviceName;
    private String offerServiceName;
    private String offerDescriptionText;
    private String productActivatedDescriptionText;
    private String offerActivatedDescriptionText;
    private String buttonTitle;
    private String offerButtonTitle;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getOfferActivatedDescriptionText() {
        return offerActivatedDescriptionText;
    }

    public String getOfferButtonTitle() {
        return offerButtonTitle;
    }

    public String getOfferDescriptionText() {
        return offerDescriptionText;
    }

    public String getOfferServiceName() {
        return offerServiceName;
    }

    public String getProductActivatedDescriptionText() {
        return productActivatedDescriptionText;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setOfferActivatedDescriptionText(String offerActivatedDescriptionText) {
        this.offerActivatedDescriptionText = offerActivatedDescriptionText;
    }

    public void setOfferButtonTitle(String offerButtonTitle) {
        this.offerButtonTitle = offerButtonTitle;
    }

    public void setOfferDescriptionText(String offerDescriptionText) {
        this.offerDescriptionText = offerDescriptionText;
    }

    public void setOfferServiceName(String offerServiceName) {
        this.offerServiceName = offerServiceName;
    }

    public void setProductActivatedDescriptionText(String productActivatedDescriptionText) {
        this.productActivatedDescriptionText = productActivatedDescriptionText;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
