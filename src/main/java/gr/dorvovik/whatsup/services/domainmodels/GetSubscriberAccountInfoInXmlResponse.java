/*
 * Stores subscriber account details as fields on top of BaseResponse: six Date fields, nine string
 * fields, a bundle list and two flags. Every accessor reads or writes one field directly with no
 * conversion, so dates are already Date objects and values like Balance stay strings. Field names
 * keep mixed casing such as Account_Expiration and Balance, and their accessors follow them.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.BundleModel;

import java.util.ArrayList;
import java.util.Date;

public class GetSubscriberAccountInfoInXmlResponse extends BaseResponse {

    /**
     * All six dates are null until set, so callers formatting them must handle null.
     */
    private Date Account_Expiration, anniversaryDate, bafEndDate, Balance_Expiration, Last_Recharge, Recharge_Only_Date;
    /**
     * Balance is a String, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String Balance, cmsDate, gdprId, gdprIdNew, imsi, location, msisdn, userSubInList, zone;
    /**
     * Starts as an empty list, so getBundles is non-null until setBundles is given null.
     */
    private ArrayList<BundleModel> bundles = new ArrayList<>();
    /**
     * Primitives default to false; the second flag's field is isPermanentRoamer while its
     * accessors are isPermanentRoamer() and setPermanentRoamer.
     */
    private boolean bafInvitation, isPermanentRoamer;

    public GetSubscriberAccountInfoInXmlResponse() {
        super();
    }

    public Date getAccount_Expiration() {
        return Account_Expiration;
    }

    public Date getAnniversaryDate() {
        return anniversaryDate;
    }

    public Date getBafEndDate() {
        return bafEndDate;
    }

    public String getBalance() {
        return Balance;
    }

    public Date getBalance_Expiration() {
        return Balance_Expiration;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this response's
     * contents.
     */
    public ArrayList<BundleModel> getBundles() {
        return bundles;
    }

    public String getCmsDate() {
        return cmsDate;
    }

    public String getGdprId() {
        return gdprId;
    }

    public String getGdprIdNew() {
        return gdprIdNew;
    }

    public String getImsi() {
        return imsi;
    }

    public Date getLast_Recharge() {
        return Last_Recharge;
    }

    public String getLocation() {
        return location;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public Date getRecharge_Only_Date() {
        return Recharge_Only_Date;
    }

    public String getUserSubInList() {
        return userSubInList;
    }

    public String getZone() {
        return zone;
    }

    public boolean isBafInvitation() {
        return bafInvitation;
    }

    public boolean isPermanentRoamer() {
        return isPermanentRoamer;
    }

    public void setAccount_Expiration(Date account_Expiration) {
        Account_Expiration = account_Expiration;
    }

    public void setAnniversaryDate(Date anniversaryDate) {
        this.anniversaryDate = anniversaryDate;
    }

    public void setBafEndDate(Date bafEndDate) {
        this.bafEndDate = bafEndDate;
    }

    public void setBafInvitation(boolean bafInvitation) {
        this.bafInvitation = bafInvitation;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public void setBalance_Expiration(Date balance_Expiration) {
        Balance_Expiration = balance_Expiration;
    }

    /**
     * Replaces the initial empty list outright; passing null makes getBundles return null.
     */
    public void setBundles(ArrayList<BundleModel> bundles) {
        this.bundles = bundles;
    }

    public void setCmsDate(String cmsDate) {
        this.cmsDate = cmsDate;
    }

    public void setGdprId(String gdprId) {
        this.gdprId = gdprId;
    }

    public void setGdprIdNew(String gdprIdNew) {
        this.gdprIdNew = gdprIdNew;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setLast_Recharge(Date last_Recharge) {
        Last_Recharge = last_Recharge;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPermanentRoamer(boolean permanentRoamer) {
        isPermanentRoamer = permanentRoamer;
    }

    /**
     * Assigns to the capitalised field Recharge_Only_Date without this., which works because the
     * parameter name differs in case.
     */
    public void setRecharge_Only_Date(Date recharge_Only_Date) {
        Recharge_Only_Date = recharge_Only_Date;
    }

    public void setUserSubInList(String userSubInList) {
        this.userSubInList = userSubInList;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

}
