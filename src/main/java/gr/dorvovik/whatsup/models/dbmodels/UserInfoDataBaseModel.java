/*
 * Holds a persisted snapshot of the current user's account and session state as a DBFlow
 * BaseModel. The copying constructor fixes the id at 1 and stamps lastDataRenew with the current
 * time. It takes the balance, expiry, recharge and 3G fields from the given UserInfo, reads the
 * IMSI only when phone state permission is granted, and fills most other fields from the
 * AppConfigStore singleton. The box, food offer, coupon, contacts and evdaRen terms fields are not
 * touched by any constructor and stay at their defaults until their setters run. The remaining
 * members are plain accessors.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.UserInfo;

import java.util.Date;

import app.util3.AppHelper;
import util.DeviceInfo2;

import app.config.AppConfigStore;

public class UserInfoDataBaseModel extends BaseModel {

    /**
     * The copying constructor sets this to the moment of construction.
     */
    private Date lastDataRenew;

    /*
     *  db id
     */
    private int id;

    /**
     * The copying constructor fills this from AppConfigStore's user id.
     */
    private String deviceId;

    /**
     * MSISDN of current user
     */
    private String msisdn;

    private String phonePlan;

    /**
     * gdprId
     */
    private String gdprId;

    /**
     * the second gdpr id field
     */
    private String gdprIdNew;

    /**
     * subscriber IMSI
     */
    private String imsi;

    private String initials;

    /**
     * access token
     */
    private String token;

    /**
     * user account remaining currency
     */
    private String Balance;

    private boolean isBoxUser;

    private boolean userHasBeenInFoodArea;

    /**
     * box promo code
     */
    private String boxPromoCode;

    /**
     * box campaign ids
     */
    private String boxCampaignIds;


    /**
     * The Balance expiration
     */
    private Date BalanceExpiration;


    /**
     * The account expiration
     */
    private Date AccountExpiration;

    /**
     * user account last recharge date
     */
    private Date LastRecharge;

    /**
     * Copied from UserInfo only when it is non-null; otherwise it stays null.
     */
    private Date RechargeOnlyDate;

    private boolean firstTimeWith3G;


    private Date lastContactsRenew;

    /**
     * Timestamp of when the last coupon was claimed by this user
     */
    private long lastCouponClaimDate;

    private boolean isFoodOfferEnabled;

    /**
     * last time foodOffers banner has been displayed
     */
    private long lastFoodOfferBannerDisplayDate;

    /**
     * The copying constructor stores AppConfigStore's session key here, its session id in initials
     * and its secondary id in contactPhoto.
     */
    private String photo;
    private String contactPhoto;
    /**
     * Holds AppConfigStore's last sync time as a long when built from UserInfo.
     */
    private long lastStoreRenew;

    private long evdaRenTermsOfUseLastSeen;



    /**
     * Holds AppConfigStore's data timestamp when built from UserInfo.
     */
    private long bundlesLastDataRenew;

    /**
     * Leaves id at 0, every reference field null, every boolean false and every long 0.
     */
    public UserInfoDataBaseModel() {

    }

    /**
     * Every instance built here gets id 1, so all snapshots made this way share the same id.
     * userInfo must not be null, or the first getter call throws NullPointerException.
     */
    public UserInfoDataBaseModel(UserInfo userInfo) {
        this.id = 1;

        this.lastDataRenew = new Date();

        this.phonePlan = AppConfigStore.getInstance().getPhonePlan2();

        this.deviceId = AppConfigStore.getInstance().getUserId();

        this.msisdn = AppConfigStore.getInstance().getMsisdn();

        this.gdprId = AppConfigStore.getInstance().getGdprId();

        this.gdprIdNew = AppConfigStore.getInstance().getSecondaryGdprId();

        // Without phone state permission the subscriber id is never read and imsi stays null.
        if (AppHelper.hasPhoneStatePermission(DSQApplication.getAppContext())) {
            this.imsi = DeviceInfo2.getInstance(DSQApplication.getAppContext()).getSubscriberId();
        }

        this.token = AppConfigStore.getInstance().getAuthToken();

        this.Balance = userInfo.getBalance();

        this.BalanceExpiration = userInfo.getBalanceExpiration();

        this.AccountExpiration = userInfo.getAccountExpiration();

        // A null recharge date leaves the field null, so the result matches a direct copy.
        if (userInfo.getLastRecharge() != null) {
            this.LastRecharge = userInfo.getLastRecharge();
        }

        if (userInfo.getRechargeOnlyDate() != null) {
            this.RechargeOnlyDate = userInfo.getRechargeOnlyDate();
        }

        this.firstTimeWith3G = userInfo.isFirstTimeWith3G();


        this.photo = AppConfigStore.getInstance().getSessionKey();

        this.initials = AppConfigStore.getInstance().getSessionId();

        this.contactPhoto = AppConfigStore.getInstance().getSecondaryId();

        this.lastStoreRenew = AppConfigStore.getInstance().getLastSyncTime();


        this.bundlesLastDataRenew = AppConfigStore.getInstance().getDataTimestamp();

        // Maps config values as follows: subscriber name to availableForUserList, start date to
        // lastContextualRenew, chosen number to contextualSessionId, end date to
        // lastRealTimeContextualRenew and last selected id to realTimeContextualSessionId.
        this.availableForUserList = AppConfigStore.getInstance().getSubscriberName();

        this.lastContextualRenew = AppConfigStore.getInstance().getStartDate();

        this.contextualSessionId = AppConfigStore.getInstance().getChosenNumber();

        this.lastRealTimeContextualRenew = AppConfigStore.getInstance().getEndDate();

        this.realTimeContextualSessionId = AppConfigStore.getInstance().getLastSelectedId();

        // Maps config values as follows: last activity time to timeFormRestrictionStarted, last
        // update time to appTermsOfUseLastSeen, balance refresh delay to
        // studentFormTermsOfUseLastSeen and data usage time to paymentTermsLastSeen.
        this.timeFormRestrictionStarted = AppConfigStore.getInstance().getLastActivityTime();

        this.appTermsOfUseLastSeen = AppConfigStore.getInstance().getLastUpdateTime();

        this.studentFormTermsOfUseLastSeen = AppConfigStore.getInstance().getBalanceRefreshDelay();

        this.paymentTermsLastSeen = AppConfigStore.getInstance().getDataUsageTime();

        this.lastUniversityNotificationDate = AppConfigStore.getInstance().getLastRefreshDate();

        // hasFingerprintEnabled takes the data collection flag and hasScreenLockEnabled takes the
        // pending flag.
        this.hasFingerprintEnabled = AppConfigStore.getInstance().isDataCollectionOn();

        this.hasScreenLockEnabled = AppConfigStore.getInstance().isPending();
    }


    /**
     * Declared after the constructor without initializers. Java sets every field to its default
     * before any constructor body runs, so the position has no effect on the assignments above.
     */
    private long timeFormRestrictionStarted;
    private long studentFormTermsOfUseLastSeen;
    private long paymentTermsLastSeen;
    private long appTermsOfUseLastSeen;
    private Date lastUniversityNotificationDate;


    //bundles
    public long getBundlesLastDataRenew() {
        return bundlesLastDataRenew;
    }

    public void setBundlesLastDataRenew(long bundlesLastDataRenew) {
        this.bundlesLastDataRenew = bundlesLastDataRenew;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it through the caller alters this
     * model. The same holds for every Date getter here.
     */
    public Date getLastDataRenew() {
        return lastDataRenew;
    }

    public void setLastDataRenew(Date lastDataRenew) {
        this.lastDataRenew = lastDataRenew;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPhonePlan() {
        return this.phonePlan;
    }

    public void setPhonePlan(String phonePlan) {
        this.phonePlan = phonePlan;
    }

    public String getGdprId() {
        return gdprId;
    }

    public void setGdprId(String gdprId) {
        this.gdprId = gdprId;
    }
    public void setGdprIdNew(String gdprIdNew) {
        this.gdprIdNew = gdprIdNew;
    }

    public String getGdprIdNew() {
        return gdprIdNew;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    private String realTimeContextualSessionId;

    public String getRealTimeContextualSessionId() {
        return realTimeContextualSessionId;
    }

    /**
     * Stores whatever string is passed, whatever the parameter is called.
     */
    public void setRealTimeContextualSessionId(String userId) {
        this.realTimeContextualSessionId = userId;
    }


    private String availableForUserList;

    public String getAvailableForUserList() {
        return availableForUserList;
    }

    public void setAvailableForUserList(String rPid) {
        this.availableForUserList = rPid;
    }


    private String contextualSessionId;

    public String getContextualSessionId() {
        return contextualSessionId;
    }

    public void setContextualSessionId(String chosenNumber) {
        this.contextualSessionId = chosenNumber;
    }


    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        // The field is capitalised and the parameter is not, so the bare assignment targets the
        // field without needing this.
        Balance = balance;
    }

    public Date getBalanceExpiration() {
        return BalanceExpiration;
    }

    public void setBalanceExpiration(Date balanceExpiration) {
        BalanceExpiration = balanceExpiration;
    }

    public Date getAccountExpiration() {
        return AccountExpiration;
    }

    public void setAccountExpiration(Date accountExpiration) {
        AccountExpiration = accountExpiration;
    }

    public Date getLastRecharge() {
        return LastRecharge;
    }

    public void setLastRecharge(Date lastRecharge) {
        LastRecharge = lastRecharge;
    }

    public Date getRechargeOnlyDate() {
        return RechargeOnlyDate;
    }

    public void setRechargeOnlyDate(Date rechargeOnlyDate) {
        RechargeOnlyDate = rechargeOnlyDate;
    }

    public boolean isFirstTimeWith3G() {
        return firstTimeWith3G;
    }

    public void setFirstTimeWith3G(boolean firstTimeWith3G) {
        this.firstTimeWith3G = firstTimeWith3G;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public boolean isFoodOfferEnabled() {
        return isFoodOfferEnabled;
    }

    public void setFoodOfferEnabled(boolean foodOfferEnabled) {
        // The field and parameter names differ, so the assignment needs no this.
        isFoodOfferEnabled = foodOfferEnabled;
    }

    public Date getLastContactsRenew() {
        return lastContactsRenew;
    }

    public void setLastContactsRenew(Date lastContactsRenew) {
        this.lastContactsRenew = lastContactsRenew;
    }

    public long getLastCouponClaimDate() {
        return lastCouponClaimDate;
    }

    public void setLastCouponClaimDate(long lastCouponClaimDate) {
        this.lastCouponClaimDate = lastCouponClaimDate;
    }

    public long getLastFoodOfferBannerDisplayDate() {
        return lastFoodOfferBannerDisplayDate;
    }

    public void setLastFoodOfferBannerDisplayDate(long lastFoodOfferBannerDisplayDate) {
        this.lastFoodOfferBannerDisplayDate = lastFoodOfferBannerDisplayDate;
    }


    public String getContactPhoto() {
        return contactPhoto;
    }

    public void setContactPhoto(String contactPhoto) {
        this.contactPhoto = contactPhoto;
    }

    public long getLastStoreRenew() {
        return lastStoreRenew;
    }

    /**
     * The passed value goes into lastStoreRenew under the parameter name storesReceived.
     */
    public void setLastStoreRenew(long storesReceived) {
        this.lastStoreRenew = storesReceived;
    }



    public boolean isUserHasBeenInFoodArea() {
        return userHasBeenInFoodArea;
    }

    public void setUserHasBeenInFoodArea(boolean userHasBeenInFoodArea) {
        this.userHasBeenInFoodArea = userHasBeenInFoodArea;
    }


    public boolean isBoxUser() {
        return isBoxUser;
    }

    public void setBoxUser(boolean boxUser) {
        isBoxUser = boxUser;
    }

    public String getBoxPromoCode() {
        return boxPromoCode;
    }

    public void setBoxPromoCode(String boxPromoCode) {
        this.boxPromoCode = boxPromoCode;
    }

    public String getBoxCampaignIds() {
        return boxCampaignIds;
    }

    public void setBoxCampaignIds(String boxCampaignIds) {
        this.boxCampaignIds = boxCampaignIds;
    }

    public long getEvdaRenTermsOfUseLastSeen() {
        return evdaRenTermsOfUseLastSeen;
    }

    public void setEvdaRenTermsOfUseLastSeen(long evdaRenTermsOfUseLastSeen) {
        this.evdaRenTermsOfUseLastSeen = evdaRenTermsOfUseLastSeen;
    }




    /**
     * Set only by the copying constructor or these setters. Both stay false after the no-argument
     * constructor.
     */
    private boolean hasFingerprintEnabled;
    private boolean hasScreenLockEnabled;

    public boolean isHasFingerprintEnabled() {
        return hasFingerprintEnabled;
    }

    public void setHasFingerprintEnabled(boolean hasFingerprintEnabled) {
        this.hasFingerprintEnabled = hasFingerprintEnabled;
    }

    public boolean isHasScreenLockEnabled() {
        return hasScreenLockEnabled;
    }

    public void setHasScreenLockEnabled(boolean hasScreenLockEnabled) {
        this.hasScreenLockEnabled = hasScreenLockEnabled;
    }

    public Date getLastUniversityNotificationDate() {
        return lastUniversityNotificationDate;
    }

    public void setLastUniversityNotificationDate(Date lastUniversityNotificationDate) {
        this.lastUniversityNotificationDate = lastUniversityNotificationDate;
    }

    public Date getLastContextualRenew() {
        return lastContextualRenew;
    }

    public void setLastContextualRenew(Date lastContextualRenew) {
        this.lastContextualRenew = lastContextualRenew;
    }

    public Date getLastRealTimeContextualRenew() {
        return lastRealTimeContextualRenew;
    }

    public void setLastRealTimeContextualRenew(Date lastRealTimeContextualRenew) {
        this.lastRealTimeContextualRenew = lastRealTimeContextualRenew;
    }

    /**
     * Declared after their accessors. Both are set only by the copying constructor or the setters
     * above and are otherwise null.
     */
    private Date lastContextualRenew, lastRealTimeContextualRenew;

    public long getPaymentTermsLastSeen() {
        return paymentTermsLastSeen;
    }

    public void setPaymentTermsLastSeen(long paymentTermsLastSeen) {
        this.paymentTermsLastSeen = paymentTermsLastSeen;
    }

    public long getAppTermsOfUseLastSeen() {
        return appTermsOfUseLastSeen;
    }

    public void setAppTermsOfUseLastSeen(long appTermsOfUseLastSeen) {
        this.appTermsOfUseLastSeen = appTermsOfUseLastSeen;
    }

    public long getStudentFormTermsOfUseLastSeen() {
        return studentFormTermsOfUseLastSeen;
    }

    public void setStudentFormTermsOfUseLastSeen(long studentFormTermsOfUseLastSeen) {
        this.studentFormTermsOfUseLastSeen = studentFormTermsOfUseLastSeen;
    }


    public long getTimeFormRestrictionStarted() {
        return timeFormRestrictionStarted;
    }

    /**
     * Writes to timeFormRestrictionStarted despite the parameter's name.
     */
    public void setTimeFormRestrictionStarted(long studentFormRestrictionStarted) {
        this.timeFormRestrictionStarted = studentFormRestrictionStarted;
    }

}
