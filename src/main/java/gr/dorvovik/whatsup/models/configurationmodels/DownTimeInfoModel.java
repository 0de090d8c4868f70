/*
 * Mutable holder for one downtime window, with two long bounds, a title, a message and an
 * availability flag, all set and read without checks.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class DownTimeInfoModel {
    /**
     * Nothing here checks that fromDate is not after toDate, and both start at 0.
     */
    private long fromDate;
    private long toDate;
    private String title;
    private String message;
    /**
     * Starts false until setAvailable is called.
     */
    private boolean available;

    public long getFromDate() {
        return fromDate;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public long getToDate() {
        return toDate;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }
}
