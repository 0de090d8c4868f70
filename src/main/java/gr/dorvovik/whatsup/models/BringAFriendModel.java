package gr.dorvovik.whatsup.models;

/**
 * Plain holder whose fields are all kept as strings, with no parsing or checks.
 */
public class BringAFriendModel {

    private String days;
    private String flag;
    private String msisdn;

    public String getDays() {
        return days;
    }

    public String getFlag() {
        return flag;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
