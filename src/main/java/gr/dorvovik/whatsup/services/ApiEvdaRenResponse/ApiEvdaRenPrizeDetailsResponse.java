/*
 * Gson-mapped details of one prize, with each JSON key bound through @SerializedName to a field
 * that has a plain getter and setter. It extends ApiEvdaRenBaseResponse, so each element in
 * ApiEvdaRenAllPrizeDetailsResponse's list also carries the base response fields.
 */
package gr.dorvovik.whatsup.Services.ApiEvdaRenResponse;

import com.google.gson.annotations.SerializedName;

public class ApiEvdaRenPrizeDetailsResponse extends ApiEvdaRenBaseResponse {
    @SerializedName("description")
    private String description;
    @SerializedName("feq")
    private String feq;
    @SerializedName("flag")
    private String flag;
    /**
     * Here the prize id is a String, while ApiEvdaRenPrizeModel maps "prizeid" to an int, so the
     * two are not interchangeable.
     */
    @SerializedName("prizeid")
    private String id;
    /**
     * bigimagepath is the same key that ApiEvdaRenPrizeModel maps to imagePath.
     */
    @SerializedName("bigimagepath")
    private String imagePath;
    @SerializedName("phpr")
    private int phpr;
    /**
     * case is a Java keyword, so the key is bound to the field prizeCase;
     * ApiEvdaRenRunLotteryResponse binds the same key the same way.
     */
    @SerializedName("case")
    private String prizeCase;
    /**
     * quantity and phpr are int fields, so a reply without them leaves 0.
     */
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("title")
    private String title;
    /**
     * ts is the key ApiEvdaRenPrizeModel reads as timestamp, which ApiEvdaRenLatestPrizesResponse
     * treats as seconds; here it is kept as a raw int.
     */
    @SerializedName("ts")
    private int ts;
    @SerializedName("type")
    private String type;

    public String getDescription() {
        return description;
    }

    public String getFeq() {
        return feq;
    }

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getPhpr() {
        return phpr;
    }

    public String getPrizeCase() {
        return prizeCase;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTitle() {
        return title;
    }

    public int getTs() {
        return ts;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeq(String feq) {
        this.feq = feq;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPhpr(int phpr) {
        this.phpr = phpr;
    }

    public void setPrizeCase(String prizeCase) {
        this.prizeCase = prizeCase;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public void setType(String type) {
        this.type = type;
    }
}
