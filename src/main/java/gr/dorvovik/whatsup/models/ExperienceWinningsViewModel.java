/*
 * Adapts three kinds of source record into one row for a list of won or entered experiences. Each
 * row keeps the experience plus a coupon code, a formatted date string, a deadline as a long and a
 * status. Each constructor derives the date string differently. Fields a constructor does not fill
 * stay at Java defaults: null, 0 or false.
 */
package gr.dorvovik.whatsup.models;

import java.util.Date;

import app.util3.DateUtils;

import org.joda.time.base.BaseDateTime;

public class ExperienceWinningsViewModel {

    private ExperiencesModel event;
    private String wonDate;
    private String coupon;
    private boolean isFirstOfHisDate;
    private long needConfirmationTill;
    private boolean isParticipation;
    private String status;

    public ExperienceWinningsViewModel(ExperiencesModel event, WonExperiencesModel won) {
        this.event = event;
        this.coupon = won.getCouponCode();

        // A positive shared time wins; zero or less falls back to the confirmation deadline, so an
        // unshared win shows its deadline as its date.
        if (won.getSharedAt() > 0) {
            this.wonDate = DateUtils.formatDateTimeSeconds(won.getSharedAt());
        } else {
            this.wonDate = DateUtils.formatDateTimeSeconds(won.getNeedsConfirmationTill());
        }

        // Only this constructor sets status; the other two leave it null.
        status = won.getStatus();
        this.isFirstOfHisDate = false;
        this.needConfirmationTill = won.getNeedsConfirmationTill();

        this.isParticipation = false;
    }

    public ExperienceWinningsViewModel(ExperiencesModel event, ThirdPartyCouponModel won) {
        this.event = event;
        this.coupon = won.getCouponCode();

        BaseDateTime date = DateUtils.parseIsoDateTime(won.getCreateDate());

        // A null parse result gives an empty date string rather than a formatted one.
        if (date != null) {
            this.wonDate = DateUtils.formatDateTimeSeconds(date.getMillis());
        } else {
            this.wonDate = "";
        }

        this.isFirstOfHisDate = false;

        // If the expiration string does not parse with this pattern, needConfirmationTill stays 0.
        Date expDate = DateUtils.parseDate(won.getExpirationDate(), "yyyy-MM-dd HH:mm:ss");

        if (expDate != null) {
            this.needConfirmationTill = expDate.getTime();
        }

        this.isParticipation = false;
    }

    public ExperienceWinningsViewModel(ExperiencesModel event, boolean isParticipation) {
        this.event = event;
        this.isFirstOfHisDate = false;
        this.isParticipation = isParticipation;
        // Multiplying by 1000L matches the millisecond value passed from getMillis() in the coupon
        // constructor. The long literal makes the product long even if the draw date is an int.
        this.wonDate = DateUtils.formatDateTimeSeconds(event.getDrawDate() * 1000L);
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }


    public void setEvent(ExperiencesModel event) {
        this.event = event;
    }

    public String getCoupon() {
        return coupon;
    }

    public ExperiencesModel getEvent() {
        return event;
    }

    public String getWonDate() {
        return wonDate;
    }

    public void setWonDate(String wonDate) {
        this.wonDate = wonDate;
    }

    public boolean isFirstOfHisDate() {
        return isFirstOfHisDate;
    }

    public void setFirstOfHisDate(boolean firstOfHisDate) {
        isFirstOfHisDate = firstOfHisDate;
    }

    public long getNeedConfirmationTill() {
        return needConfirmationTill;
    }

    public void setNeedConfirmationTill(long needConfirmationTill) {
        this.needConfirmationTill = needConfirmationTill;
    }

    public void setParticipation(boolean participation) {
        isParticipation = participation;
    }

    public boolean isParticipation() {
        return isParticipation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
