/*
 * Keeps one process-wide session object that screens read for the signed-in user. Identity, phone
 * plan, token, saved cards, account info, code price and the payment-terms time are read from or
 * written to AppConfigStore on every call, so they show whatever that store holds at that moment.
 * The other values live in fields of this object and change only through its setters. setPhonePlan
 * mixes the two kinds: it reads the store's plan, compares it with the new one, keeps the result
 * in fields here, and only then writes the store.
 */
package gr.dorvovik.whatsup.managers;

import java.util.ArrayList;
import java.util.Date;

import app.config.AppConfigStore;
import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.PrePostCouponOfferModel;
import gr.dorvovik.whatsup.models.UserInfo;
import gr.dorvovik.whatsup.models.configurationmodels.DownTimeMainModel;
import gr.dorvovik.whatsup.models.configurationmodels.EvdaRenExtraGiftModel;
import gr.dorvovik.whatsup.models.configurationmodels.FoodOfferInfoModel;
import gr.dorvovik.whatsup.services.domainmodels.EvdaRenCodesModel;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;

/**
 * The user's session as the screens read it. The user's identity, plan, token, store and account
 * are AppConfigStore's, so both names see the same values; the rest are the screens' own marks.
 */
public class SessionManager {

    /**
     * Created eagerly when the class loads; getInstance returns this same object, so reading the
     * field directly or calling getInstance gives one shared session.
     */
    public static final SessionManager instance = new SessionManager();

    /**
     * The plan the store held just before the latest setPhonePlan call; null until that method
     * first runs, or when the store had no plan then.
     */
    private String previousPhonePlan;
    /**
     * True only when a previous plan existed and differs from the new one; it is recomputed on
     * every setPhonePlan call, so a second call with the same plan sets it back to false.
     */
    private boolean phonePlanChanged;
    /**
     * The time of the last store refresh, in whatever unit the caller passes; 0 until
     * setLastStoreUpdate runs.
     */
    private long lastStoreUpdate;
    private boolean storeUpToDate;
    private long bundlesLastUpdate;
    private Date lastContactsRenew;
    private boolean contactsRetry;
    private boolean skipBalanceRefresh;
    private boolean contextualPending;
    private boolean interestPending;
    private boolean evdaRenActive;
    private boolean evdaRenPending;
    /**
     * Kept by reference exactly as passed to setEvdaRenCodes, not copied, so later changes to the
     * caller's list show here.
     */
    private ArrayList<EvdaRenCodesModel> evdaRenCodes;
    private Date evdaRenEndDate;
    private Date giftsEndDate;
    private boolean flexyFlag;
    private String firebaseToken;
    private String personalDataProcessing;
    private String personalizedAdvertisement;
    private String personalizedService;
    private String profilePreservation;
    private String register11;
    private ArrayList<BundleModel> rateplanOffers;
    private PrePostCouponOfferModel topCouponOffer;
    private PrePostCouponOfferModel selectedCouponOffer;
    private boolean shouldExit;
    private long studentFormTimestamp;
    private long studentTermsSeenTime;
    private long userHasSeenReloadTerms;
    private boolean unprocessedNotifications;
    private long lastFoodClaimDate;
    private FoodOfferInfoModel currentOffer;
    private EvdaRenExtraGiftModel evdaRenSettings;
    private DownTimeMainModel serviceMessages;

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Looks the store up on every call instead of keeping it in a field, so each accessor below
     * reads what the store holds at call time.
     */
    private static AppConfigStore store() {
        return AppConfigStore.getInstance();
    }

    /**
     * getMsisdn and getPhoneNumber both return the store's msisdn; getSelectedNumber reads a
     * separate value, the store's chosen number.
     */
    public String getMsisdn() {
        return store().getMsisdn();
    }

    public String getPhoneNumber() {
        return store().getMsisdn();
    }

    public String getSelectedNumber() {
        return store().getChosenNumber();
    }

    public String getUserId() {
        return store().getUserId();
    }

    public UserInfo getUserInfo() {
        return store().getUserInfo();
    }

    /**
     * Answered by the store, not worked out from the token held there.
     */
    public boolean isLoggedIn() {
        return store().isLoggedIn();
    }

    /**
     * getToken, getLoginToken and getAccessToken return the same stored auth token, so setToken
     * changes what all three return.
     */
    public String getToken() {
        return store().getAuthToken();
    }

    public String getLoginToken() {
        return store().getAuthToken();
    }

    public String getAccessToken() {
        return store().getAuthToken();
    }

    public void setToken(String token) {
        store().setAuthToken(token);
    }

    public String getPhonePlan() {
        return store().getPhonePlan2();
    }

    /** Remembers whether the plan that the login brought differs from the one held before. */
    public void setPhonePlan(String phonePlan) {
        // The old plan is read before the store is written, so the comparison below sees the plan
        // from before this call.
        previousPhonePlan = store().getPhonePlan2();
        // Examples: held "A", new "B" gives true; held "A", new "A" gives false; nothing held
        // (null) gives false whatever the new plan; held "A", new null gives true, because
        // "A".equals(null) is false.
        phonePlanChanged = previousPhonePlan != null && !previousPhonePlan.equals(phonePlan);
        store().setPhonePlan(phonePlan);
    }

    public boolean isPhonePlanChanged() {
        return phonePlanChanged;
    }

    public long getLastStoreUpdate() {
        return lastStoreUpdate;
    }

    public void setLastStoreUpdate(long lastStoreUpdate) {
        this.lastStoreUpdate = lastStoreUpdate;
    }

    public void setStoreUpToDate(boolean storeUpToDate) {
        this.storeUpToDate = storeUpToDate;
    }

    public long getBundlesLastUpdate() {
        return bundlesLastUpdate;
    }

    /**
     * getAccountInfo, getBalanceInfo and getSubscriberInfo all return the one response object that
     * the store holds.
     */
    public GetSubscriberAccountInfoInXmlResponse getAccountInfo() {
        return store().getSubscriberAccountInfo();
    }

    public GetSubscriberAccountInfoInXmlResponse getBalanceInfo() {
        return store().getSubscriberAccountInfo();
    }

    public GetSubscriberAccountInfoInXmlResponse getSubscriberInfo() {
        return store().getSubscriberAccountInfo();
    }

    /**
     * Reads the store's getObritecInfo list, while setSavedCards writes through setCards.
     */
    public ArrayList<CardListModel> getSavedCards() {
        return store().getObritecInfo();
    }

    public void setSavedCards(ArrayList<CardListModel> cards) {
        store().setCards(cards);
    }

    /** The price of one deal code, from the configuration. */
    public float getDealsForYouCodePrice() {
        return store().getDfyCodePrice();
    }

    /**
     * getCodePrice and getGenerateCodeCost return the same configured price as
     * getDealsForYouCodePrice.
     */
    public float getCodePrice() {
        return store().getDfyCodePrice();
    }

    public float getGenerateCodeCost() {
        return store().getDfyCodePrice();
    }

    /** DorvovikOne's assets are retrieved while the configuration has their retrieval on. */
    public boolean isDorvovikOneEnabled() {
        return store().isC1RetrieveStatus();
    }

    /** Minutes between two retrievals of DorvovikOne's assets; 0 retrieves them on every start. */
    public int getDorvovikOneRefreshMinutes() {
        return 0;
    }

    /**
     * Always reports true; no configuration value is consulted.
     */
    public boolean isPrePostEnabled() {
        return true;
    }

    public FoodOfferInfoModel getCurrentOffer() {
        return currentOffer;
    }

    /**
     * Returns the same object as getCurrentOffer.
     */
    public FoodOfferInfoModel getTopUpInfo() {
        return currentOffer;
    }

    /**
     * True exactly when an offer is held, so a null currentOffer means not eligible.
     */
    public boolean isBoxCouponEligible() {
        return currentOffer != null;
    }

    public void setLastFoodClaimDate(long lastFoodClaimDate) {
        this.lastFoodClaimDate = lastFoodClaimDate;
    }

    public EvdaRenExtraGiftModel getEvdaRenSettings() {
        return evdaRenSettings;
    }

    /**
     * Returns the same EvdaRen settings object as getEvdaRenSettings, not an app-wide
     * configuration.
     */
    public EvdaRenExtraGiftModel getAppConfig() {
        return evdaRenSettings;
    }

    public DownTimeMainModel getServiceMessages() {
        return serviceMessages;
    }

    public void setEvdaRenActive(boolean evdaRenActive) {
        this.evdaRenActive = evdaRenActive;
    }

    public void setEvdaRenPending(boolean evdaRenPending) {
        this.evdaRenPending = evdaRenPending;
    }

    public void setEvdaRenCodes(ArrayList<EvdaRenCodesModel> evdaRenCodes) {
        this.evdaRenCodes = evdaRenCodes;
    }

    public Date getEvdaRenEndDate() {
        return evdaRenEndDate;
    }

    public Date getGiftsEndDate() {
        return giftsEndDate;
    }

    /**
     * Kept in this object, unlike the payment-terms time below, which goes to the store.
     */
    public void setUserHasSeenReloadTerms(long time) {
        this.userHasSeenReloadTerms = time;
    }

    /** Payment terms' last-seen time, which ConnectivityUtils.needsPaymentTermsAccept reads from the store. */
    public void setPaymentTermsSeenTime(long time) {
        store().setDataUsageTime(time);
    }

    public Date getLastContactsRenew() {
        return lastContactsRenew;
    }

    /**
     * Stores the Date reference as given, without copying it, so mutating that Date afterwards
     * changes what getLastContactsRenew returns.
     */
    public void setLastContactsRenew(Date lastContactsRenew) {
        this.lastContactsRenew = lastContactsRenew;
    }

    public void setContactsRetry(boolean contactsRetry) {
        this.contactsRetry = contactsRetry;
    }

    public void setSkipBalanceRefresh(boolean skipBalanceRefresh) {
        this.skipBalanceRefresh = skipBalanceRefresh;
    }

    public void setContextualPending(boolean contextualPending) {
        this.contextualPending = contextualPending;
    }

    public void setInterestPending(boolean interestPending) {
        this.interestPending = interestPending;
    }

    public void setFlexyFlag(boolean flexyFlag) {
        this.flexyFlag = flexyFlag;
    }

    /**
     * Held only in this object; the store is not written.
     */
    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public void setPersonalDataProcessing(String value) {
        this.personalDataProcessing = value;
    }

    public void setPersonalizedAdvertisement(String value) {
        this.personalizedAdvertisement = value;
    }

    public void setPersonalizedService(String value) {
        this.personalizedService = value;
    }

    public void setProfilePreservation(String value) {
        this.profilePreservation = value;
    }

    public void setRegister11(String value) {
        this.register11 = value;
    }

    /**
     * Kept by reference, like the other lists here.
     */
    public void setRateplanOffers(ArrayList<BundleModel> rateplanOffers) {
        this.rateplanOffers = rateplanOffers;
    }

    public void setTopCouponOffer(PrePostCouponOfferModel topCouponOffer) {
        this.topCouponOffer = topCouponOffer;
    }

    public void setSelectedCouponOffer(PrePostCouponOfferModel selectedCouponOffer) {
        this.selectedCouponOffer = selectedCouponOffer;
    }

    public void setShouldExit(boolean shouldExit) {
        this.shouldExit = shouldExit;
    }

    public void setStudentFormTimestamp(long studentFormTimestamp) {
        this.studentFormTimestamp = studentFormTimestamp;
    }

    public void setStudentTermsSeenTime(long studentTermsSeenTime) {
        this.studentTermsSeenTime = studentTermsSeenTime;
    }

    public void setUnprocessedNotifications(boolean unprocessedNotifications) {
        this.unprocessedNotifications = unprocessedNotifications;
    }
}
