/*
 * Carries one product offer: identity, group, price, payment type, duration, gift limits, an
 * eligibility flag with its reason text, and two lists of item models, one for contents and one
 * for gifts. It is a mutable bean with no constructor, so every field keeps its Java default
 * (null, 0, 0.0 or false) until a setter runs. Each setter stores its argument as given, with no
 * range or null check.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

public class FlexyProductsModel {

    private String uid;
    private String name;
    private String group;
    /**
     * An int rather than a boolean; it holds whatever number is set, 0 by default.
     */
    private int defaultProduct;
    /**
     * minGifts and maxGifts are set independently; nothing in this class keeps minGifts at or
     * below maxGifts.
     */
    private int minGifts;
    private int maxGifts;
    /**
     * Held as a double, so prices are binary floating point and adding several can pick up small
     * rounding errors.
     */
    private double price;
    private String reason;
    private boolean eligible;
    private String paymentType;
    private int preferOrder;
    private int duration;
    /**
     * Both lists stay null until their setters are called. The getters return the same list
     * object, so changes made through a returned list show up in this model.
     */
    private ArrayList<FlexyProductItemsModel> productItems;
    private ArrayList<FlexyProductItemsModel> productGifts;

    public int getDefaultProduct() {
        return defaultProduct;
    }

    public int getDuration() {
        return duration;
    }

    public String getGroup() {
        return group;
    }

    public int getMaxGifts() {
        return maxGifts;
    }

    public int getMinGifts() {
        return minGifts;
    }

    public String getName() {
        return name;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getPreferOrder() {
        return preferOrder;
    }

    public double getPrice() {
        return price;
    }

    public ArrayList<FlexyProductItemsModel> getProductGifts() {
        return productGifts;
    }

    public ArrayList<FlexyProductItemsModel> getProductItems() {
        return productItems;
    }

    public String getReason() {
        return reason;
    }

    public String getUid() {
        return uid;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setDefaultProduct(int defaultProduct) {
        this.defaultProduct = defaultProduct;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setMaxGifts(int maxGifts) {
        this.maxGifts = maxGifts;
    }

    public void setMinGifts(int minGifts) {
        this.minGifts = minGifts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPreferOrder(int preferOrder) {
        this.preferOrder = preferOrder;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductGifts(ArrayList<FlexyProductItemsModel> productGifts) {
        this.productGifts = productGifts;
    }

    public void setProductItems(ArrayList<FlexyProductItemsModel> productItems) {
        this.productItems = productItems;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
