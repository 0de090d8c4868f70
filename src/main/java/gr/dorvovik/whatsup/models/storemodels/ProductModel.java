/*
 * Holds a product's name, price, eligibility, reason, reset date and puid; the constructors fill
 * only name and reason, and the other values come from setters.
 */
package gr.dorvovik.whatsup.models.storemodels;

import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel;

import java.util.Date;

public class ProductModel {
    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPuid() {
        return puid;
    }

    public String getReason() {
        return reason;
    }

    public Date getResetDate() {
        return resetDate;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResetDate(Date resetDate) {
        this.resetDate = resetDate;
    }

    private String name;
    private String price;
    /**
     * Defaults to false, so a product built by any constructor is not eligible until
     * setEligible(true) is called.
     */
    private boolean eligible;
    private String reason;
    private Date resetDate;
    private String puid;

    public ProductModel() {
    }

    public ProductModel(String mName , String mReason ){
        this.name = mName;
        this.reason = mReason;
    }

    /**
     * Copies only name and reason from the API response; price, puid and resetDate stay null and
     * eligible stays false.
     */
    public ProductModel(ApiProductResponseModel product) {
        name = product.getName();
        reason = product.getReason();
    }

}
