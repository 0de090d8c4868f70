/*
 * Builds one gift record from either of two API prize responses or from explicit values, exposing
 * it through getters and setters. The two API constructors differ: only the prize-model one sets
 * the front-end title and chooses between two image sources. isGoldGift tests the stored type
 * against the gold tag.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenPrizeDetailsResponse;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenPrizeModel;
import util.StringUtils;

/**
 * Class used to house Reload It gift information
 */
public class ReloadGiftModel {

    /**
     * Type values compared against giftType; within this class only GOLD_TAG is tested, by
     * isGoldGift.
     */
    public static final String PLATINUM_TAG = "p";
    public static final String GOLD_TAG = "g";
    public static final String ALL_TAG = "all";

    public static final String MODEL_TAG = "ReloadGiftModel";
    public static final String CHOSEN_GIFT_TAG = "ReloadChosenGiftModel";


    private String giftName;
    private String giftImageUrl;
    private String giftDetails;
    private String giftId;
    private String giftType;
    private String giftFlag;
    private String giftFrontEndTitle;


    public ReloadGiftModel() {
    }

    public String getGiftDetails() {
        return giftDetails;
    }

    public String getGiftFlag() {
        return giftFlag;
    }

    public String getGiftFrontEndTitle() {
        return giftFrontEndTitle;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftType() {
        return giftType;
    }

    /**
     * True when the stored type matches GOLD_TAG per StringUtils.isEqual, e.g. type "g" gives true
     * and type "p" gives false.
     */
    public boolean isGoldGift() {
        return StringUtils.isEqual(getGiftType(), GOLD_TAG);
    }

    public void setGiftDetails(String giftDetails) {
        this.giftDetails = giftDetails;
    }

    public void setGiftFlag(String giftFlag) {
        this.giftFlag = giftFlag;
    }

    public void setGiftFrontEndTitle(String giftFrontEndTitle) {
        this.giftFrontEndTitle = giftFrontEndTitle;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImageUrl(String giftImageUrl) {
        this.giftImageUrl = giftImageUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }


    /**
     * A null response returns early, leaving every field null rather than throwing.
     */
    public ReloadGiftModel(ApiEvdaRenPrizeModel response){
        if (response == null){
            return;
        }

        this.giftName = response.getTitle();
        this.giftDetails = response.getDescription();
        this.giftFrontEndTitle = response.getFrontEndTitle();
        // Converts the prize id to text, e.g. 42 becomes "42".
        this.giftId = String.valueOf(response.getPrizeId());
        this.giftType = response.getType();

        // Prefers the new image and falls back to the big photo only when it is null, so an empty
        // new-image string still wins.
        if (response.getNewImage() != null) {
            this.giftImageUrl = response.getNewImage();
        }else{
            this.giftImageUrl = response.getBigPhoto();
        }

        this.giftFlag = response.getFlag();

    }

    /**
     * Same null guard as above; this response offers no front-end title, so giftFrontEndTitle
     * stays null, and the image path is used as is.
     */
    public ReloadGiftModel(ApiEvdaRenPrizeDetailsResponse response){
        if (response == null){
            return;
        }

        this.giftName = response.getTitle();
        this.giftDetails = response.getDescription();
        this.giftId = String.valueOf(response.getId());
        this.giftType = response.getType();
        this.giftImageUrl = response.getImagePath();
        this.giftFlag = response.getFlag();

    }

    /**
     * Sets six fields directly; giftFrontEndTitle is not a parameter and stays null.
     */
    public ReloadGiftModel(String giftName, String giftImageUrl, String giftDetails, String giftId, String giftType, String giftFlag){
        this.giftName = giftName;
        this.giftImageUrl = giftImageUrl;
        this.giftDetails = giftDetails;
        this.giftId = giftId;
        this.giftType = giftType;
        this.giftFlag = giftFlag;
    }

}
