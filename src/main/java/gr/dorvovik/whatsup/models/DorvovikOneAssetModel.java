/*
 * Describes one subscribed line or connection: its status, rate plan type and promo plan,
 * identifiers, price, attribute and service lists, gift views and two selection flags. Status and
 * plan fields are kept as raw strings, and the helper methods derive answers from them by string
 * comparison. The status helpers compare AssetStatus, isFixed and isGiftEligible read
 * RateplanType, getTypeDescription maps RateplanType to a Greek label, and isFamily checks
 * PromoRateplan against a fixed list of plan names. selectedBenefitId and viewGifts tie an asset
 * to gift configuration objects.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

import util.StringUtils;

public class DorvovikOneAssetModel {
    private String AssetStatus; //ACTIVE / SUSPENDED / RECHARGE ONLY
    private boolean C1Eligible;
    private String HomezoneCLI;
    /**
     * Three of the four lists share the service-attribute element type. None is created here, so
     * each getter returns null until its setter runs, and getters return the stored list itself,
     * so a caller's edits change this asset.
     */
    private ArrayList<DorvovikOneAttributeModel> ListOfAssetAttributes;
    private ArrayList<DorvovikOneServiceAttributeModel> ListOfPossibleServices;
    private ArrayList<DorvovikOneServiceAttributeModel> ListOfServiceAttributes;
    private ArrayList<DorvovikOneServiceAttributeModel> ListOfServices;
    /**
     * Price is text; nothing here parses it as a number or checks a currency format.
     */
    private String Price;
    private String PromoRateplan;
    private String RGUEvent;
    private String RateplanType; // ATHOME / "" for fixed, POSTPAID, HYBRID or PREPAID
    private String ReferenceID;
    private String SerialNumber;
    private String ServiceName;
    private String Type;
    private String selectedBenefitId; // holds the selected benefitId
    private ArrayList<DorvovikOneGiftConfigurationModel> viewGifts;
    /**
     * isPreSelected and isSelected are separate flags that no method here links; setting one
     * leaves the other unchanged.
     */
    private boolean isPreSelected;
    private boolean isSelected;

    public String getAssetStatus() {
        return AssetStatus;
    }

    public String getHomezoneCLI() {
        return HomezoneCLI;
    }

    public ArrayList<DorvovikOneAttributeModel> getListOfAssetAttributes() {
        return ListOfAssetAttributes;
    }

    public ArrayList<DorvovikOneServiceAttributeModel> getListOfPossibleServices() {
        return ListOfPossibleServices;
    }

    public ArrayList<DorvovikOneServiceAttributeModel> getListOfServiceAttributes() {
        return ListOfServiceAttributes;
    }

    public ArrayList<DorvovikOneServiceAttributeModel> getListOfServices() {
        return ListOfServices;
    }

    public String getPrice() {
        return Price;
    }

    public String getPromoRateplan() {
        return PromoRateplan;
    }

    public String getRGUEvent() {
        return RGUEvent;
    }

    public String getRateplanType() {
        return RateplanType;
    }

    public String getReferenceID() {
        return ReferenceID;
    }

    public String getSelectedBenefitId() {
        return selectedBenefitId;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public String getType() {
        return Type;
    }

    public ArrayList<DorvovikOneGiftConfigurationModel> getViewGifts() {
        return viewGifts;
    }

    public boolean isC1Eligible() {
        return C1Eligible;
    }

    /**
     * Compares AssetStatus with the literal "Active" through StringUtils.equalsNonNull;
     * isSuspended and isRechargeOnly below make the same call with their own literals.
     */
    public boolean isActive() {
        return StringUtils.equalsNonNull(AssetStatus, "Active");
    }

    /**
     * Compares RateplanType with the empty string only, whereas getTypeDescription groups "ATHOME"
     * together with the empty string.
     */
    public boolean isFixed() {
        return StringUtils.equalsNonNull(RateplanType, "");
    }

    public boolean isPreSelected() {
        return isPreSelected;
    }

    public boolean isRechargeOnly() {
        return StringUtils.equalsNonNull(AssetStatus, "Recharge Only");
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSuspended() {
        return StringUtils.equalsNonNull(AssetStatus, "Suspended");
    }

    public void setAssetStatus(String assetStatus) {
        AssetStatus = assetStatus;
    }

    public void setC1Eligible(boolean c1Eligible) {
        C1Eligible = c1Eligible;
    }

    public void setHomezoneCLI(String homezoneCLI) {
        HomezoneCLI = homezoneCLI;
    }

    public void setListOfAssetAttributes(ArrayList<DorvovikOneAttributeModel> listOfAssetAttributes) {
        ListOfAssetAttributes = listOfAssetAttributes;
    }

    public void setListOfPossibleServices(ArrayList<DorvovikOneServiceAttributeModel> listOfPossibleServices) {
        ListOfPossibleServices = listOfPossibleServices;
    }

    public void setListOfServiceAttributes(ArrayList<DorvovikOneServiceAttributeModel> listOfServiceAttributes) {
        ListOfServiceAttributes = listOfServiceAttributes;
    }

    public void setListOfServices(ArrayList<DorvovikOneServiceAttributeModel> listOfServices) {
        ListOfServices = listOfServices;
    }

    public void setPreSelected(boolean preSelected) {
        isPreSelected = preSelected;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setPromoRateplan(String promoRateplan) {
        PromoRateplan = promoRateplan;
    }

    public void setRGUEvent(String RGUEvent) {
        this.RGUEvent = RGUEvent;
    }

    public void setRateplanType(String rateplanType) {
        RateplanType = rateplanType;
    }

    public void setReferenceID(String referenceID) {
        ReferenceID = referenceID;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedBenefitId(String selectedBenefitId) {
        this.selectedBenefitId = selectedBenefitId;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setViewGifts(ArrayList<DorvovikOneGiftConfigurationModel> viewGifts) {
        this.viewGifts = viewGifts;
    }

    /* Helpers */

    public boolean isGiftEligible() {
        // Only "POSTPAID" and "HYBRID" return true. For example, "HYBRID" gives true, while
        // "PREPAID", "ATHOME" and any value StringUtils.isEmpty accepts give false.
        if (StringUtils.isEmpty(RateplanType)) {
            return false;
        }
        switch (RateplanType) {
            case "POSTPAID":
            case "HYBRID":
                return true;
            default:
                return false;
        }
    }

    /**
     * A null RateplanType is checked before the switch and gives an empty string; an empty
     * RateplanType still counts as fixed. Unknown types give an empty string.
     */
    public String getTypeDescription() {
        if (RateplanType == null) {
            return "";
        }
        // Case labels match exactly and case-sensitively, so a lower-case "postpaid" falls to
        // default and yields an empty string.
        switch (RateplanType) {
            case "HYBRID":
                return "Σύνδεση καρτοσυμβολαίου";
            case "PREPAID":
                return "Σύνδεση καρτοκινητής";
            case "POSTPAID":
                return "Σύνδεση συμβολαίου";
            case "ATHOME":
            case "":
                return "Σταθερό";
            default:
                return "";
        }
    }

    /**
     * Returns {@code true} if the promo rate plan is one of the family plans.
     *
     * @return {@code true} if the account has a family promo rate plan, else {@code false}.
     * If the plan is empty or null then the method returns {@code false}.
     */
    public boolean isFamily() {
        if (StringUtils.isEmpty(PromoRateplan)) {
            return false;
        }
        // Each of the eight plan names must match exactly, including case and spacing. A new
        // family plan needs its own case label here before isFamily, and getFamilyAssets in the
        // billing account, will count it.
        switch (PromoRateplan) {
            case "DORVOVIK Mobile Internet Extra SIM Family":
            case "DORVOVIK Mobile Family L":
            case "DORVOVIK Mobile Family M":
            case "DORVOVIK Mobile Family S":
            case "DORVOVIK Mobile Family Leader 100":
            case "DORVOVIK Mobile PLUS Family Leader 45":
            case "DORVOVIK Mobile Family Leader 65":
            case "DORVOVIK Mobile Family Member 10":
                return true;
            default:
                return false;
        }
    }
}
