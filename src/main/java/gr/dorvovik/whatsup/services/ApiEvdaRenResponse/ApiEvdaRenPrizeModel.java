/*
 * Gson-mapped prize record used in several replies: ApiEvdaRenLatestPrizesResponse lists these for
 * its text block, and ApiEvdaRenRunLotteryResponse carries them as its extra list. Keys with
 * @SerializedName bind to renamed fields, and the rest match by field name. getModelsImagePath
 * chooses between the two image fields.
 */
package gr.dorvovik.whatsup.Services.ApiEvdaRenResponse;

import com.google.gson.annotations.SerializedName;

import util.StringUtils;

public class ApiEvdaRenPrizeModel {
    public final static String MODEL_TAG = "ApiEvdaRenPrizeModel";
    @SerializedName("id")
    private int id;
    /**
     * description, flag, frontEndQuantity, prizeCase, phpr, quantity and type have no annotation,
     * so Gson's default matching uses their field names as keys.
     */
    private String description;
    @SerializedName("exclude_autodraw")
    private boolean excludeAutoDraw;
    private String flag;
    @SerializedName("fet")
    private String frontEndTitle;
    @SerializedName("fewt")
    private String frontEndWonTitle;
    @SerializedName("tfewt")
    private String tFrontEndWonTitle;
    private String frontEndQuantity;
    @SerializedName("bigimagepath")
    private String imagePath;
    @SerializedName("newimagepath2")
    private String newImage;
    @SerializedName("bigphoto")
    private String bigPhoto;
    /**
     * Unlike ApiEvdaRenPrizeDetailsResponse, which binds the case key to its prizeCase field, this
     * field has no annotation, so it binds to a key named prizeCase.
     */
    private String prizeCase;
    @SerializedName("prizeid")
    private int prizeId;
    private int phpr;
    private int quantity;
    /**
     * ApiEvdaRenLatestPrizesResponse reads this as seconds and multiplies it by 1000 before
     * passing it to DateUtils2.formatTimestamp.
     */
    @SerializedName("ts")
    private int timestamp;
    @SerializedName("title")
    private String title;
    private String type;

    /**
     * Needed because declaring the int constructor removes Java's implicit no-argument one; this
     * keeps new ApiEvdaRenPrizeModel() compiling and gives Gson a no-argument constructor to call.
     */
    public ApiEvdaRenPrizeModel() {}

    public String getBigPhoto() {
        return bigPhoto;
    }

    public String getDescription() {
        return description;
    }

    public String getFlag() {
        return flag;
    }

    public String getFrontEndQuantity() {
        return frontEndQuantity;
    }

    public String getFrontEndTitle() {
        return frontEndTitle;
    }

    public String getFrontEndWonTitle() {
        return frontEndWonTitle;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Falls back to bigPhoto when StringUtils.isEmpty judges imagePath empty. With imagePath empty
     * and bigPhoto "a.jpg" it returns "a.jpg"; with imagePath "b.jpg" it returns "b.jpg" whatever
     * bigPhoto holds.
     */
    public String getModelsImagePath() {
        return StringUtils.isEmpty(this.getImagePath()) ? this.getBigPhoto() : this.getImagePath();
    }

    public String getNewImage() {
        return newImage;
    }

    public int getPhpr() {
        return phpr;
    }

    public String getPrizeCase() {
        return prizeCase;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * The extra t in this getter and its setter follows the field tFrontEndWonTitle, which binds
     * to the tfewt key.
     */
    public String gettFrontEndWonTitle() {
        return tFrontEndWonTitle;
    }

    public boolean isExcludeAutoDraw() {
        return excludeAutoDraw;
    }

    public void setBigPhoto(String bigPhoto) {
        this.bigPhoto = bigPhoto;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExcludeAutoDraw(boolean excludeAutoDraw) {
        this.excludeAutoDraw = excludeAutoDraw;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFrontEndQuantity(String frontEndQuantity) {
        this.frontEndQuantity = frontEndQuantity;
    }

    public void setFrontEndTitle(String frontEndTitle) {
        this.frontEndTitle = frontEndTitle;
    }

    public void setFrontEndWonTitle(String frontEndWonTitle) {
        this.frontEndWonTitle = frontEndWonTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setNewImage(String newImage) {
        this.newImage = newImage;
    }

    public void setPhpr(int phpr) {
        this.phpr = phpr;
    }

    public void setPrizeCase(String prizeCase) {
        this.prizeCase = prizeCase;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void settFrontEndWonTitle(String tFrontEndWonTitle) {
        this.tFrontEndWonTitle = tFrontEndWonTitle;
    }

    /**
     * Sets only id; every other field keeps its default of null, 0 or false.
     */
    public ApiEvdaRenPrizeModel(int id) {
        this.id = id;
    }
}
