/*
 * Holds one store package offer as a flat row for the DBFlow persistence layer, which it extends
 * through BaseModel. The copying constructor reads a StorePackageModel and copies its scalar
 * values. It stores the category list, contextual values and optional award as JSON strings. It
 * also builds an upper-cased, Greek-normalized search string from the price, the descriptions and
 * the category types. Getters and setters expose each column to the persistence layer and to
 * readers.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.storemodels.ContextualTypeCategoryListModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import util.StringUtils;

public class ContextualPackagesDataBaseModel extends BaseModel {

    /**
     * Not set by the StorePackageModel constructor, so it keeps the default 0 unless setId is
     * called.
     */
    private int id;
    /**
     * Copied from the source model's contextual show-whats-new flag, not from a separate presented
     * value.
     */
    private boolean presented;
    private String offerId;
    /**
     * Filled from the source's contextual expiration day getter and kept as the string that getter
     * returns.
     */
    private String expirationTime;
    private double price;
    private String contextualOfferType;
    private String contextualWhatsNewText;
    private String shortDescription;
    private String longDescription;
    private boolean contextualPageLoad;
    private boolean isRealTimeOffer;
    private boolean bannerPresented;
    private String bannerImagePath;
    private String bannerCtaButtonTitle;
    private String storeItemType;
    private boolean isFree;
    private boolean isNew;
    private String durationText;

    /**
     * Holds the source package's position, not a value computed here.
     */
    private int score;
    /**
     * JSON text of the contextual category list. This field, contextualValuesModel and awardModel
     * each hold a JSON string so it fits one text column, and readers must parse it back into
     * objects.
     */
    private String typeCategoryList;
    /**
     * Upper-cased, Greek-normalized text built in the copying constructor for text matching.
     */
    private String searchIndex;
    private String contextualValuesModel;
    private boolean hotOffer;
    /**
     * Stays null when the source model has no award.
     */
    private String awardModel;


    /**
     * This no-argument constructor lets the persistence library create instances when loading
     * rows. It leaves every field at its default.
     */
    public ContextualPackagesDataBaseModel() {
    }

    public String getAwardModel() {
        return awardModel;
    }

    public String getBannerCtaButtonTitle() {
        return bannerCtaButtonTitle;
    }

    public String getBannerImagePath() {
        return bannerImagePath;
    }

    public String getContextualOfferType() {
        return contextualOfferType;
    }

    public String getContextualValuesModel() {
        return contextualValuesModel;
    }

    public String getContextualWhatsNewText() {
        return contextualWhatsNewText;
    }

    public String getDurationText() {
        return durationText;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public int getId() {
        return id;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getOfferId() {
        return offerId;
    }

    public double getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public String getSearchIndex() {
        return searchIndex;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getStoreItemType() {
        return storeItemType;
    }

    public String getTypeCategoryList() {
        return typeCategoryList;
    }

    public boolean isBannerPresented() {
        return bannerPresented;
    }

    public boolean isContextualPageLoad() {
        return contextualPageLoad;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isHotOffer() {
        return hotOffer;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPresented() {
        return presented;
    }

    public boolean isRealTimeOffer() {
        return isRealTimeOffer;
    }

    public void setAwardModel(String awardModel) {
        this.awardModel = awardModel;
    }

    public void setBannerCtaButtonTitle(String bannerCtaButtonTitle) {
        this.bannerCtaButtonTitle = bannerCtaButtonTitle;
    }

    public void setBannerImagePath(String bannerImagePath) {
        this.bannerImagePath = bannerImagePath;
    }

    public void setBannerPresented(boolean bannerPresented) {
        this.bannerPresented = bannerPresented;
    }

    public void setContextualOfferType(String contextualOfferType) {
        this.contextualOfferType = contextualOfferType;
    }

    public void setContextualPageLoad(boolean contextualPageLoad) {
        this.contextualPageLoad = contextualPageLoad;
    }

    public void setContextualValuesModel(String contextualValuesModel) {
        this.contextualValuesModel = contextualValuesModel;
    }

    public void setContextualWhatsNewText(String contextualWhatsNewText) {
        this.contextualWhatsNewText = contextualWhatsNewText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setHotOffer(boolean hotOffer) {
        this.hotOffer = hotOffer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPresented(boolean presented) {
        this.presented = presented;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRealTimeOffer(boolean realTimeOffer) {
        isRealTimeOffer = realTimeOffer;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSearchIndex(String searchIndex) {
        this.searchIndex = searchIndex;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setStoreItemType(String storeItemType) {
        this.storeItemType = storeItemType;
    }

    public void setTypeCategoryList(String typeCategoryList) {
        this.typeCategoryList = typeCategoryList;
    }

    /**
     * Takes a snapshot, so later changes to the source model do not reach this row. The source's
     * contextual category list must be non-null, because the loop below iterates it directly.
     */
    public ContextualPackagesDataBaseModel(StorePackageModel model) {

        presented = model.isContextualShowWhatsNew();
        offerId = model.getContextualOfferId();
        expirationTime = model.getContextualexpirationDay();
        price = model.getPrice();
        contextualOfferType = model.getContextualOfferType();
        contextualWhatsNewText = model.getContextualWhatsNewText();
        shortDescription = model.getShortDescription();
        longDescription = model.getLongDescription();
        contextualPageLoad = model.isContextualPageLoad();
        isRealTimeOffer = model.isRealTimeOffer();
        bannerPresented = model.isBannerPresented();
        bannerImagePath = model.getBannerImagePath();
        bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
        storeItemType = model.getStoreItemType();
        isFree = model.isFree();
        isNew = model.isNew();
        durationText = model.getDurationText();
        score = model.getPosition();
        // Serialized with a new default Gson instance rather than the application's shared one
        // used for the fields further down.
        typeCategoryList = new Gson().toJson(model.getContextualCategoryList());
        // Build the searchable text from the offer's details and its category keywords
        String st = "\u03a0\u03c1\u03bf\u03c3\u03c6\u03bf\u03c1\u03ad\u03c2" + price + " " + shortDescription + " " + longDescription;

        // Each category appends a keyword group chosen by its type. Types other than the three
        // checked add nothing, and a repeated type appends its group again. For example, price 5.0
        // with categories of types DATA and SMS gives the fixed prefix, then 5.0, the short and
        // long descriptions, then the DATA keywords, then the SMS keywords.
        for (ContextualTypeCategoryListModel m : model.getContextualCategoryList()) {
            if (StringUtils.equalsNonNull(m.getType(), "DATA")) {
                st = st + " Internet MB \u039c\u0392";

            } else if (StringUtils.equalsNonNull(m.getType(), "VOICE")) {
                st = st + " \u039f\u03bc\u03b9\u03bb\u03af\u03b1 \u039b\u03b5\u03c0\u03c4\u03ac";
            } else if (StringUtils.equalsNonNull(m.getType(), "SMS")) {
                st = st + " sms \u03c3\u03bc\u03c3";

            }

        }
        // Upper-casing runs before normalization, so normalizeGreek receives text that is already
        // upper-case.
        searchIndex = StringUtils.normalizeGreek(st.toUpperCase());
        contextualValuesModel = DSQApplication.getGson().toJson(model.getContextualValuesModel());
        hotOffer = model.isHotOffer();

        // The null check keeps awardModel null rather than storing the text Gson produces for a
        // null value.
        if (model.getAwardModel() != null) {
            awardModel = DSQApplication.getGson().toJson(model.getAwardModel());
        }


    }
}
