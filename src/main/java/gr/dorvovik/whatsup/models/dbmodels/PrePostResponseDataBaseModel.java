/*
 * Holds one row of the PrePostResponseDataBaseModel table, an integer key plus three text values,
 * which PrePostResponseDataBaseModel_Table reads and writes only through these getters and
 * setters.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PrePostResponseDataBaseModel extends BaseModel {

    /**
     * Stays 0 until updateAutoIncrement stores the key SQLite assigned. The adapter's exists
     * treats 0 or less as not stored.
     */
    private int id;
    private String duration;
    private String rateplanOffers;
    private String couponOffers;

    public PrePostResponseDataBaseModel() {
    }

    public String getCouponOffers() {
        return couponOffers;
    }

    public void setCouponOffers(String couponOffers) {
        this.couponOffers = couponOffers;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRateplanOffers() {
        return rateplanOffers;
    }

    public void setRateplanOffers(String rateplanOffers) {
        this.rateplanOffers = rateplanOffers;
    }
}
