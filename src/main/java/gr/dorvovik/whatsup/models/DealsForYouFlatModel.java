/*
 * Flat, non-persisted row combining the fields of a coupon code record (subscriber, channel,
 * channel id, tso id, creation time, validity end) with those of one redemption (offer, partner,
 * redemption point, event time, amount). It extends no Realm class, so it has no link to any Realm
 * and can be used after one is closed.
 */
package gr.dorvovik.whatsup.models;

import java.util.Date;

public class DealsForYouFlatModel {
    private String msisdn;
    private String channel;
    private String channelId;
    /**
     * Holds the coupon value that the Realm models keep in their code field; this class has no
     * field named code.
     */
    private String coupon;
    /**
     * The Date setters store the caller's object as is, so later changes to that Date are visible
     * through this row.
     */
    private Date creationTimeStamp;
    /**
     * Same expiry instant as DealsForYouCodeDetailsModel's validityEnd field; it may be null when
     * that record's expiry failed to parse.
     */
    private Date validityEnd;
    private String offer;
    private String offerId;
    private String partner;
    private String partnerId;
    private String redemptionPoint;
    private String redemptionPointId;
    /**
     * Time of the redemption, as opposed to creationTimeStamp, which is when the coupon code was
     * created.
     */
    private Date eventTimeStamp;
    /**
     * Kept as text, as in DealsForYouCodeRedemptionModel, so no number parsing or rounding happens
     * here.
     */
    private String amount;
    /**
     * Taken from the code record rather than the redemption, since only
     * DealsForYouCodeDetailsModel carries a tsoId.
     */
    private String tsoId;

    public String getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCoupon() {
        return coupon;
    }

    public Date getCreationTimeStamp() {
        return creationTimeStamp;
    }

    public Date getEventTimeStamp() {
        return eventTimeStamp;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOffer() {
        return offer;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPartner() {
        return partner;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getRedemptionPoint() {
        return redemptionPoint;
    }

    public String getRedemptionPointId() {
        return redemptionPointId;
    }

    public String getTsoId() {
        return tsoId;
    }

    public Date getValidityEnd() {
        return validityEnd;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCreationTimeStamp(Date creationTimeStamp) {
        this.creationTimeStamp = creationTimeStamp;
    }

    public void setEventTimeStamp(Date eventTimeStamp) {
        this.eventTimeStamp = eventTimeStamp;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setRedemptionPoint(String redemptionPoint) {
        this.redemptionPoint = redemptionPoint;
    }

    public void setRedemptionPointId(String redemptionPointId) {
        this.redemptionPointId = redemptionPointId;
    }

    public void setTsoId(String tsoId) {
        this.tsoId = tsoId;
    }

    public void setValidityEnd(Date validityEnd) {
        this.validityEnd = validityEnd;
    }
}
