/*
 * Holds one stored food coupon as a DBFlow row: an auto-increment int id plus coupon and
 * expireDate strings and a long createDate. FoodCouponDataBaseModel_Table reads and writes these
 * fields through the getters and setters.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.models.FoodCouponModel;

public class FoodCouponDataBaseModel extends BaseModel {

    /**
     * Used by the table adapter's newInstance before loadFromCursor sets each field.
     */
    public FoodCouponDataBaseModel () { }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    @PrimaryKey(autoincrement = true)
    private int id;

    public String getCoupon() {
        return coupon;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getId() {
        return id;
    }

    @Column
    private String coupon;

    @Column
    private String expireDate;

    @Column
    private long createDate;

    public FoodCouponDataBaseModel(String coupon, String expireDate, long createDate) {
        this.coupon = coupon;
        this.expireDate = expireDate;
        this.createDate = createDate;
    }

    /**
     * Copies the three data fields from a FoodCouponModel and leaves id at 0, so the adapter's
     * exists check treats the object as unsaved until it is stored.
     */
    public FoodCouponDataBaseModel(FoodCouponModel model) {
        this.coupon = model.getCoupon();
        this.expireDate = model.getExpireDate();
        this.createDate = model.getCreateDate();
    }
}
