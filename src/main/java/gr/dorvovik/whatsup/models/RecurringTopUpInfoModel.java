/*
 * Holds the settings of one recurring top-up: an amount, an asset, a service and four strings that
 * describe the recurrence. It has no declared constructor, so a new instance starts with amount at
 * 0.0 and every string null until a setter runs. No setter checks or converts its input.
 */
package gr.dorvovik.whatsup.models;

public class RecurringTopUpInfoModel {

    /**
     * Kept as a double, unlike recurringThreshold below, so any arithmetic on the amount inherits
     * binary floating-point rounding.
     */
    private double amount;
    private String asset;
    private String recurringDate;
    private String recurringToken;
    private String recurringType;
    /**
     * Held as a String even though it sits beside a numeric amount, so any comparison with amount
     * needs a parse that this class does not do.
     */
    private String recurringThreshold;
    private String service;

    public double getAmount() {
        return amount;
    }

    public String getAsset() {
        return asset;
    }

    public String getRecurringDate() {
        return recurringDate;
    }

    public String getRecurringThreshold() {
        return recurringThreshold;
    }

    public String getRecurringToken() {
        return recurringToken;
    }

    public String getRecurringType() {
        return recurringType;
    }

    public String getService() {
        return service;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public void setRecurringDate(String recurringDate) {
        this.recurringDate = recurringDate;
    }

    public void setRecurringThreshold(String recurringThreshold) {
        this.recurringThreshold = recurringThreshold;
    }

    public void setRecurringToken(String recurringToken) {
        this.recurringToken = recurringToken;
    }

    public void setRecurringType(String recurringType) {
        this.recurringType = recurringType;
    }

    public void setService(String service) {
        this.service = service;
    }
}
