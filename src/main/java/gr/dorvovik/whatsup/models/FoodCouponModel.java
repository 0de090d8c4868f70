/*
 * Holds one coupon's code, expiry and creation time, built either from three raw values or by
 * copying them out of a FoodCouponDataBaseModel.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.models.dbmodels.FoodCouponDataBaseModel;

public class FoodCouponModel {
    private String coupon;
    /**
     * expireDate is a String while createDate is a long, so the two can't be compared without
     * converting one of them.
     */
    private String expireDate;
    private long createDate;

    public FoodCouponModel(String coupon, String expireDate, long createDate) {
        this.coupon = coupon;
        this.expireDate = expireDate;
        this.createDate = createDate;
    }

    public String getCoupon() {
        return coupon;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * Copies the three values once, so later changes to the database model are not seen here; a
     * null model throws NullPointerException.
     */
    public FoodCouponModel(FoodCouponDataBaseModel model) {
        this.coupon = model.getCoupon();
        this.expireDate = model.getExpireDate();
        this.createDate = model.getCreateDate();
    }
}
