/*
 * A subscription plan or record: its id, description, active and monthly flags, start and end
 * dates, and price. All of these are read from the JSON keys named on each field.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import com.google.gson.annotations.SerializedName;

public class ApiCTSubscriptionModel {
    @SerializedName("monthly")
    private boolean monthly;
    /**
     * Read from "subscriptionid".
     */
    @SerializedName("subscriptionid")
    private int id;
    /**
     * Read from "description".
     */
    @SerializedName("description")
    private String details;
    @SerializedName("active")
    private boolean active;
    /**
     * Both dates stay raw strings exactly as received, and no parsing or format check happens
     * here.
     */
    @SerializedName("date_start")
    private String startDate;
    @SerializedName("date_end")
    private String endDate;
    /**
     * Kept as a String, unlike the Double prices on ApiCTTrackModel.
     */
    @SerializedName("price")
    private String price;

    public String getDetails() {
        return details;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isMonthly() {
        return monthly;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
