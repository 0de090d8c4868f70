/*
 * Holds process-wide app state in one lazily created instance: session identity values, remote
 * configuration values, cached offers and store data, UI objects and timing marks.
 * applyConfiguration copies a ConfigurationGenericModel into that instance and hands banner data
 * to RollingBannerStore, the BOX offer configuration to the shared module's AppContext, and banner
 * positions to ShopBannerHelper. resetDefaults restores a handful of configuration values. The
 * getters for the auth token, GDPR ids, msisdn and phone plan fill an empty field from the user
 * details in UserInfoStore, unless the "appWasOnBackground" preference is set. resetSession clears
 * session-bound fields in place. All other accessors read and write fields directly, with no
 * synchronization.
 */
package app.config;

import android.content.Context;
import android.webkit.WebView;

import attribute.LabelsResponse;

import com.huawei.hms.location.GeofenceService;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.addonService.models.ServiceAddonConfigurationModel;
import gr.dorvovik.whatsup.models.AddressModel;
import gr.dorvovik.whatsup.models.BannerGroupPositionModel;
import gr.dorvovik.whatsup.models.BundleInfoModel;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.EvvaVexConfigurationModel;
import gr.dorvovik.whatsup.models.DorvovikIdMultipleUsersModel;
import gr.dorvovik.whatsup.models.DorvovikIdUserInfoModel;
import gr.dorvovik.whatsup.models.DorvovikTvCouponDiyOfferModel;
import gr.dorvovik.whatsup.models.DobConfigurationModel;
import gr.dorvovik.whatsup.models.MagentaHomeModel;
import gr.dorvovik.whatsup.models.PermanentRoamerPricesModel;
import gr.dorvovik.whatsup.models.ReceiptPackageModel;
import gr.dorvovik.whatsup.models.StudentsFormConfigurationModel;
import gr.dorvovik.whatsup.models.UserInfo;
import gr.dorvovik.whatsup.models.UserLocation;
import gr.dorvovik.whatsup.models.configurationmodels.ConfigurationGenericModel;
import gr.dorvovik.whatsup.models.configurationmodels.ConsentAskTimesModel;
import gr.dorvovik.whatsup.models.configurationmodels.ConsentWordingsModel;
import gr.dorvovik.whatsup.models.configurationmodels.GenericExperiencesModel;
import gr.dorvovik.whatsup.models.configurationmodels.GeolocationsModel;
import gr.dorvovik.whatsup.models.configurationmodels.HomeHeaderModel;
import gr.dorvovik.whatsup.models.configurationmodels.MenuTitlesModel;
import gr.dorvovik.whatsup.models.configurationmodels.PareToraPromoModels;
import gr.dorvovik.whatsup.models.configurationmodels.ObritecInfoModel;
import gr.dorvovik.whatsup.models.configurationmodels.TopUpGenericModel;
import gr.dorvovik.whatsup.models.configurationmodels.VerticalsItemModel;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum;
import gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;
import gr.dorvovik.whatsup.moments.models.MMConsent;
import gr.dorvovik.whatsup.evdaRen.models.RewardConfigurationModel;
import gr.dorvovik.whatsup.services.domainmodels.GetContextualOffersResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetTokenSummaryResponse;
import gr.valdato.sdk.DowntimeLib;
import gr.valdato.sdk.data.ApiUpdateDowntimeInfoModel;
import gr.valdato.kmmsharedmodule.base.AppContext;
import com.google.gson.Gson;


import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat.util.RollingBannerStore;
import app.chat.util.UserInfoStore;

import app.model.ServiceStatus;

import app.util3.AppHelper;
import app.util3.AppUtils;
import util.DeviceInfo2;
import app.util3.ShopBannerHelper;
import app.util3.PreferencesHelper;
import util.StringUtils;

public class AppConfigStore {
    /**
     * The one shared instance. It is created on the first getInstance call and is never replaced;
     * resetSession clears fields on it in place.
     */
    private static AppConfigStore         instance;
    /**
     * resetSession sets this to an empty string, not null. getAuthToken treats empty and null
     * alike, so it can refill the value from the stored user details.
     */
    private String authToken;
    private GetTokenSummaryResponse tokenSummary;
    /**
     * Raw plan string. isSupportedPlan compares it against PhonePlanEnum values, and getPhonePlan2
     * can fill it lazily from the stored user details.
     */
    private String phonePlan;
    private Long refreshId;
    /**
     * Written only through setDowntimeInfo, which also re-initializes DowntimeLib with the same
     * value; no getter reads it in this class.
     */
    private ApiUpdateDowntimeInfoModel downtimeInfo;
    /**
     * Filled lazily by getMsisdn when empty; resetSession sets it back to null.
     */
    private String msisdn;
    private String userId;
    private ServiceStatus mainOffers;
    private String customerId;
    private boolean offersEnabled;
    /**
     * False by default, and resetSession sets it to false again, so terms must be accepted again
     * after a session reset.
     */
    private boolean termsAccepted = false;
    private String gdprId;
    /**
     * Both WebView references stay held by the singleton until replaced through their setters;
     * resetSession does not clear them.
     */
    private WebView webView;
    private WebView secondaryWebView;
    private String sessionKey;
    private String sessionToken;
    private String subscriberName;
    private Date refreshDate;
    private Date lastRefreshDate;

    private UserInfo userInfo;
    private String secondaryGdprId;
    private String sessionId;
    private String authCode;
    private String secondaryId;
    /**
     * Live contextual offers response. resetSession leaves it in place; only
     * contextualOffersSnapshot is cleared there.
     */
    private GetContextualOffersResponse contextualOffers;
    private Date endDate;
    private String serviceCode;
    /**
     * Copied from the configuration on every applyConfiguration call, with no null or range guard.
     */
    private float dfyCodePrice;
    private DorvovikIdUserInfoModel dorvovikIdUser;
    private ArrayList<DorvovikIdMultipleUsersModel> multipleUsers;
    private String chosenNumber;
    private String deviceId;
    private String displayName;
    /**
     * Key text is stored as written. getRsaPublicKeyA and getRsaPublicKeyC return their strings
     * unchanged; callers do any parsing.
     */
    private String rsaPublicKeyA = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAiztCBTfNFdy+TwY3VcuIowEXMXA8giXd3BJYEtcnvHunEtvmR93bK6mK0hA1y+6KUvLDldr32TSlwBmg+eqWLkpKcKCRD6SvNGSYjFqBjzIOqG3kp11EShki1xo667nmq3tPK9ox2tDVVkptne7j9vNdD9ENItHDWsgsajjX2+xtxo1+4bwLjGe+zUKUyuooBIKBa60t+IfsmiudbKzyxzLczci47FXtoch/dAWvsZUkZPo7ib8XAvi9Zr+SongmkiI0jo6Y116hdSDDneqpzH80rNIy7xxQvAZV2RY8wIxQetCV1B0FAayHCqQ732eqOZfByyW68tbMLKr2ybMA+pxXt9tgwbaEnbulJYLzX42AZEQHYIkwV6VVEn+5fVa0biiZ7W34RvsEzvnqhKiu5fV5WKl5MNiBtn9utssHn8yXLDUj7mpGZ/ZR3u01I2Akhk9L5Ylx3rfXPdJtK7KTlfMoYoR/aBSzUlecqPqgWB4CFhhJyoERVZ34D9fPexoXMFHxUJQY5FxSbwlrNdR+NY/vq6hrcFa95cmCcYH5VCgOXWp1H2INJxWoNd3by9N+Ka9RqXi+d94cELPq55h1URyJHJhdFIFMgNJn7vttLeKbO/fxZLUwowSPSb2Lq8vsEEkC0bX4xF+87Rl2jW4heNBjKiIIJ2Z2q1DfciaiX3kCAwEAAQ==";
    private String rsaPublicKeyB = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAwM83AjCr/xE3gst+LHo7hNv2eW/hwDhCTsI8E5n/gNSPhU9FS4/++0fi+d4kfgXJldDhkf0WDSpxeV+RqUfLdcjNzdepVdXW4KFvjhc8AeC3EIXlveUb6ybdWsMteTqOc19ZejE/vUytW8YUwL/uGwfySLzhRznbKvP9Wm1yYfRQI+eh30aGbtt5PYyFdo5JCUa7vuAy5P9fRMGm/ee1q1EkWUZqSoLu9oTBtgS0MS1VAgqe9CqI0k9/o0WnLZwbKTiQvnWzIK/w5l+lD7qv7YrV+dwpWuQ+fR30mgn+LR8YiveGuRivfAKQo6ZYVliw8VjccGH5rCP9ROARHlbjvGbeUlnYQJSL1WucilYoxCCDTEFhi01zM43YYERngGvdRyYWqXQ+fq58JVmO9RSuQKzhtWSPwHh501j2CsqL3F2cnuY5MxTOqYs2VthE+g34ctUN2qtOO98X8xZPIhiBTYPMrEt8Ep0ws+/ykRIIxIKK/iu3rZ45lE9QiLXQ+NQ+E+hPCbrJeyL+Ud0vgELhaP9K/F/qRJxflwxG5AajLtGY0dsI//DgspczTeKd/oa+q4zj0U6J7l0O387p1RYYgcWyHAfpkSSIx29bf6XlHQlqk8VaLU7eQlrKYb8qchOpThr3SSgu8ZFasTcge1JHvLQVeaYRG9W5ojJwS2rgkN8CAwEAAQ==";
    private String rsaPublicKeyC = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsNIh+sQhMOT3NRtpxibCP+GkcayWZ0M2Mv7sr1CBr5LFp87WoLjrybGJfet8eO6pTiL+8SS2OUirEj+PKRBzxhTFOsVFM6CY5IpsnQCKXa2rNlIQJsej3TndAgiZN/HEIdF2ni3eT2oeGx9V43P3r9FYrTNTz6x4AY5xAOYZk3xoF0ly1HbXFT9tn5syJ0cm04+IhE5lJ+2faSnyHr1CY8MLUPFZPOceH64szxvYs3nkD20FoXmoG+F1VoF4S5Vp37ZVEZOQUZjO+WF6rDTrYoVebsSL2d+VwkUD/rLJZMewOKyFfGpqdwHDM2rIdcfAzaV+MCPQHeB2oaEV1WVp9wIDAQAB";
    private String rsaPrivateKey = "YOUR_RSA_PRIVATE_KEY";
    private boolean chatEnabled;
    /**
     * False by default; only setPending changes it.
     */
    private boolean pending = false;
    private String obritecLogo;
    private String paypalLogo;
    private ArrayList<VerticalsItemModel> verticals;
    private boolean verticalsEnabled;
    /**
     * Defaults to true until applyConfiguration overwrites it with the configuration's CCMS flag.
     */
    private boolean ccmsEnabled = true;
    private boolean obritecFeatureEnabled;
    private boolean magentaOneEnabled;
    /**
     * Defaults to 8 until applyConfiguration copies the configuration's value, which it does with
     * no fallback.
     */
    private int storeValidityHours = 8;
    private GetSubscriberAccountInfoInXmlResponse subscriberAccountInfo;
    /**
     * Starts true, so isOffersFetched reports true until a caller sets it otherwise.
     */
    private boolean offersFetched = true;
    private Date startDate;
    private String statusMessage;
    private String promoText;
    private long timestamp;
    private boolean pushEnabled = false;
    private MainStoreModel mainStore;
    /**
     * Zero means no sync has been recorded; resetSession writes zero back.
     */
    private long lastSyncTime = 0;
    private long dataTimestamp;
    private boolean subscriberActive;
    /**
     * Rebuilt by setBundles, which reuses this list instance once it exists. resetSession sets it
     * to null, so the next setBundles allocates a fresh list.
     */
    private ArrayList<BundleInfoModel> bundles;
    private ArrayList<AddressModel> addresses;
    private ArrayList<CardListModel> cards;
    private boolean dataCollectionOn = false;

    /**
     * Three geofence service slots. resetSession clears geofenceClient and geofenceClientSpare but
     * keeps geofenceClientBackup.
     */
    private GeofenceService geofenceClient;
    private GeofenceService geofenceClientSpare;
    private GeofenceService geofenceClientBackup;
    /**
     * Stored in seconds, with a default of 5. getPollInterval turns it into milliseconds and maps
     * zero back to 5.
     */
    private int pollInterval = 5;
    private ArrayList<String> blacklist;
    private ObritecInfoModel obritecInfo;
    private ObritecInfoModel obritecAppInfo;
    private boolean restrictedMode;
    private StudentsFormConfigurationModel studentsFormConfig;
    private ArrayList<ProductModel> products;
    private boolean studentFormPreExams;
    private GenericExperiencesModel genericExperiences;
    private EvvaVexConfigurationModel evvaVexConfig;
    private RewardConfigurationModel rewardConfig;
    private boolean vouchersEnabled = false;
    private TopUpGenericModel topUpConfig;
    private long appTermsLastUpdate;
    private ArrayList<PareToraPromoModels> promoSections;
    private boolean mmsdkContextualOffers = false;
    private boolean mmsdkSeasonalOffers = false;
    private DobConfigurationModel dobConfig;
    private MagentaHomeModel magentaHome;
    private ConsentAskTimesModel consentAskTimes;
    private GetContextualOffersResponse contextualOffersSnapshot;
    private boolean offersLoaded;
    private boolean bigDataEnabled;
    /**
     * Zero until applyConfiguration or resetDefaults runs; both of those store a positive value,
     * falling back to 12.
     */
    private int restartTime;
    private ArrayList<MMConsent> mMMConsents;
    private HomeHeaderModel homeHeader;
    private boolean rollingBannersShown;
    private ConsentWordingsModel consentWordings;
    private long lastActivityTime;
    private MenuTitlesModel menuTitles;
    private ArrayList<String> stringList;
    /**
     * Mutable map created with the instance. getTimestamps hands out this same map, so callers'
     * puts are stored here directly.
     */
    private Map<String,Long> timestamps = new HashMap<>();
    /**
     * Starts as an empty map; setCounters can swap in any map, including null.
     */
    private Map<String,Integer> counters = new HashMap<>();
    private boolean loggedIn;
    private ReceiptPackageModel receiptPackage;
    /**
     * True by default, and resetDefaults sets it back to true.
     */
    private boolean c1RetrieveStatus = true;
    private GeolocationsModel geolocations;
    private ServiceAddonConfigurationModel serviceAddonConfig;
    private BannerGroupPositionModel bannerPosition;
    private UserLocation userLocation;
    private long lastAlertTime;
    private long balanceRefreshDelay;
    private boolean consentRefreshEnabled;
    /**
     * Zero until set. resetDefaults restores 20, and applyConfiguration copies the configuration's
     * value unguarded.
     */
    private int consentRefreshMinutes;
    private PermanentRoamerPricesModel permanentRoamerPrices;
    private long studentFormTermsLastUpdate;
    private BannerGroupPositionModel bannerGroupPosition;

    /**
     * Google API key
     */
    private String googleApiKeyValue = "YOUR_GOOGLE_API_KEY";
    private DorvovikTvCouponDiyOfferModel dorvovikTvCouponOffer;

    private long lastUpdateTime;
    private long dataUsageTime;
    private long trafficTime;
    /**
     * Null until the first getRestClient call stores the RxJava io scheduler here.
     */
    private Scheduler restClient = null;
    private LabelsResponse accountManager;
    private String lastSelectedId;


    /**
     * Creates the instance on the first call; every later call returns that same object, including
     * after resetSession.
     */
    public static AppConfigStore getInstance() {
        if (instance == null) {
            instance = new AppConfigStore();
        }
        return instance;
    }

    /**
     * Copies one configuration into the shared instance. A null configuration is ignored entirely,
     * so every previous value stays. The first block sets fields unconditionally, so a null object
     * in the model replaces the stored one (blacklist or verticals, for example). Later blocks
     * guard each optional part and keep the previous value when the model has none. Banner lists
     * are not kept here; they go to RollingBannerStore. ShopBannerHelper is called last with the
     * whole model.
     */
    public static void applyConfiguration(ConfigurationGenericModel configuration) {
        if (configuration == null) return;
        AppConfigStore.getInstance().setCcmsEnabled(configuration.isCcmsEnabled());
        AppConfigStore.getInstance().setBigDataEnabled(configuration.isBigDataEnabled());
        AppConfigStore.getInstance().setC1RetrieveStatus(configuration.isC1RetrieveStatusEnabled());
        AppConfigStore.getInstance().setStoreValidityHours(configuration.getStoreValidityHours());
        AppConfigStore.getInstance().setConsentAskTimes(configuration.getConsentAskTimes());
        AppConfigStore.getInstance().setStudentFormPreExams(configuration.isStudentFormPreExamsModeEnabled());
        // The configuration's refresh-balance delay is stored in pollInterval, not in
        // balanceRefreshDelay; getPollInterval reads it as seconds and multiplies by 1000.
        AppConfigStore.getInstance().setPollInterval(configuration.getRefreshBalanceDelay());
        AppConfigStore.getInstance().setConsentRefreshEnabled(configuration.isConsentRefreshEnabled());
        AppConfigStore.getInstance().setConsentRefreshMinutes(configuration.getConsentRefreshMinutes());
        // Each configuration apply re-initializes DowntimeLib through setDowntimeInfo, even when
        // the value is unchanged.
        AppConfigStore.getInstance().setDowntimeInfo(configuration.getDowntimeLibModel());
        AppConfigStore.getInstance().setBlacklist(configuration.getBlacklist());
        AppConfigStore.getInstance().setObritecInfo(configuration.getObritecInfo());
        AppConfigStore.getInstance().setObritecAppInfo(configuration.getObritecAppInfo());
        AppConfigStore.getInstance().setStudentsFormConfig(configuration.getStudentsFormConfigurationModel());
        AppConfigStore.getInstance().setDobConfig(configuration.getDobConfigurationModel());
        AppConfigStore.getInstance().setVerticals(configuration.getVerticals());
        AppConfigStore.getInstance().setPaypalLogo(configuration.getPaypalLogo());
        AppConfigStore.getInstance().setObritecLogo(configuration.getObritecLogo());
        AppConfigStore.getInstance().setObritecFeatureEnabled(configuration.getIsObritecFeatureEnabled());
        AppConfigStore.getInstance().setMagentaOneEnabled(configuration.getIsMagentaOneEnabled());
        AppConfigStore.getInstance().setVerticalsEnabled(configuration.getIsVerticalsEnabled());
        AppConfigStore.getInstance().setEvvaVexConfig(configuration.getEvvaVexConfigurationModel());
        AppConfigStore.getInstance().setMmsdkContextualOffers(configuration.isEnableMMSDKContextualOffers());
        AppConfigStore.getInstance().setMmsdkSeasonalOffers(configuration.isEnableMMSDKSeasonalOffers());

        // A missing or non-positive restart time becomes 12. For example, 0 or -3 stores 12, while
        // 6 stores 6.
        if (configuration.getRestartTime() > 0) {
            AppConfigStore.getInstance().setRestartTime(configuration.getRestartTime());
        }else{
            AppConfigStore.getInstance().setRestartTime(12);
        }
        AppConfigStore.getInstance().setDfyCodePrice(configuration.getDfyCodePrice());
        // From here on, setters run only when the model has a value, so a configuration without
        // menu titles keeps the titles from an earlier apply.
        if(configuration.getMenuTitles() != null) {
            AppConfigStore.getInstance().setMenuTitles(configuration.getMenuTitles());
        }
        if(configuration.getConsentWordings() != null) {
            AppConfigStore.getInstance().setConsentWordings(configuration.getConsentWordings());
        }
        AppConfigStore.getInstance().setAppTermsLastUpdate(configuration.getAppTermsOfUseLastUpdate());
        AppConfigStore.getInstance().setStudentFormTermsLastUpdate(configuration.getStudentFormTermsOfUseLastUpdate());
        if(configuration.getPareToraPromoSections() != null) {
            AppConfigStore.getInstance().setPromoSections(configuration.getPareToraPromoSections());
        }

        if(configuration.getLowBalanceHeaderMessage() != null){
            AppConfigStore.getInstance().setHomeHeader(configuration.getLowBalanceHeaderMessage());
        }

        if(configuration.getPermanentRoamerPrices()!=null)
        {
            AppConfigStore.getInstance().setPermanentRoamerPrices(configuration.getPermanentRoamerPrices());
        }
        if (configuration.getDorvovikTvCouponDiyOffer() != null) {
            AppConfigStore.getInstance().setDorvovikTvCouponDiyOffer(configuration.getDorvovikTvCouponDiyOffer());
        }
        if (configuration.getServiceAddonModel() != null) {
            AppConfigStore.getInstance().setServiceAddonConfig(configuration.getServiceAddonModel());
        }
        if (configuration.getReceiptPackageModel() != null) {
            AppConfigStore.getInstance().setReceiptPackage(configuration.getReceiptPackageModel());
        }
        if(configuration.getMmConsents() != null)
        {
            AppConfigStore.getInstance().setMmConsents(configuration.getMmConsents());
        }
        if(configuration.getMagentaHomeModel() != null)
        {
            AppConfigStore.getInstance().setMagentaHome(configuration.getMagentaHomeModel());
        }

        // Rolling banner groups are persisted through RollingBannerStore instead of a field on
        // this instance.
        if(configuration.getRollingBanners()!=null){
            RollingBannerStore.saveRollingGroups(configuration.getRollingBanners());
        }

        // Each exclusive-offer list is saved under its own StorePackageModelTypeEnum type string.
        // A list that is null in the model is not saved.
        if (configuration.getExclusiveOffers() != null) {
            if (configuration.getExclusiveOffers().getBoxBanners() != null)
                RollingBannerStore.saveBannersOfType(configuration.getExclusiveOffers().getBoxBanners(), StorePackageModelTypeEnum.BOXBANNERS.getType());

            if (configuration.getExclusiveOffers().getThirdPartyBanner() != null)
                RollingBannerStore.saveBannersOfType(configuration.getExclusiveOffers().getThirdPartyBanner(), StorePackageModelTypeEnum.THIRDPARTYBANNERS.getType());

            if (configuration.getExclusiveOffers().getCrossSellingBanners() != null)
                RollingBannerStore.saveBannersOfType(configuration.getExclusiveOffers().getCrossSellingBanners(), StorePackageModelTypeEnum.CROSSSELINGBANNERS.getType());
        }

        // Package banners are saved the same way, under the PACKAGEBANNERS type.
        if (configuration.getBannerPackages() != null)
            RollingBannerStore.saveBannersOfType(configuration.getBannerPackages(), StorePackageModelTypeEnum.PACKAGEBANNERS.getType());

        // The BOX offer's configuration goes to the shared module as JSON, as the other shared-module configurations do.
        if (configuration.getBoxExclusiveConfiguration() != null)
            AppContext.INSTANCE.setAppConfig(new AppContext.AppConfig(new Gson().toJson(configuration.getBoxExclusiveConfiguration())));

        // Runs for every non-null configuration, after the banner saves above.
        ShopBannerHelper.saveBannerGroupPositions(configuration);
    }

    /**
     * Restores five values: downtime info to null, consent refresh off, 20 consent refresh
     * minutes, C1 retrieve status on, and a restart time of 12. Clearing the downtime info goes
     * through setDowntimeInfo, so DowntimeLib is re-initialized with null. All other configuration
     * values are left as they are.
     */
    public static void resetDefaults(){
        getInstance().setDowntimeInfo(null);
        getInstance().setConsentRefreshEnabled(false);
        getInstance().setConsentRefreshMinutes(20);
        getInstance().setC1RetrieveStatus(true);
        getInstance().setRestartTime(12);
    }

    public GeofenceService getGeofenceClient() {
        return geofenceClient;
    }

    /**
     * Returns the cached token. If it is null or empty and the app was not flagged as
     * backgrounded, it copies a non-empty token from UserInfoStore's details into the field.
     * Example: after resetSession the field is "", the preference is false and the stored token is
     * "abc", so the field becomes "abc" and later calls return it without reading the store. With
     * the preference true, "" is returned.
     */
    public String getAuthToken() {
        // Reads the boolean from preference file "appWasOnBackground" under the same key,
        // defaulting to false. It is read again on each call.
        boolean appWasInBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false);
        if (StringUtils.isEmpty(authToken) && !appWasInBackground) {
            UserInfoDetailsModel userInfoDetails = UserInfoStore.getUserInfoDetails();
            if (userInfoDetails != null) {
                if (StringUtils.isNotEmpty(userInfoDetails.getToken())) {
                    authToken = UserInfoStore.getUserInfoDetails().getToken();
                }
            }
        }
        return authToken;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public void setPermanentRoamerPrices(PermanentRoamerPricesModel permanentRoamerPrices) {
        this.permanentRoamerPrices = permanentRoamerPrices;
    }

    public GeofenceService getGeofenceClientBackup() {
        return geofenceClientBackup;
    }

    public GetTokenSummaryResponse getTokenSummary()
    {
        return tokenSummary;
    }

    public void setContextualOffers(GetContextualOffersResponse snapshot) {
        this.contextualOffers = snapshot;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Same lazy fallback as getAuthToken, filling the field from the stored details' GDPR id when
     * it is empty.
     */
    public String getGdprId() {
        boolean appWasInBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false);
        if (StringUtils.isEmpty(gdprId) && !appWasInBackground) {
            UserInfoDetailsModel userInfoDetails = UserInfoStore.getUserInfoDetails();
            if (userInfoDetails != null) {
                if (StringUtils.isNotEmpty(userInfoDetails.getGdprId())) {
                    gdprId = userInfoDetails.getGdprId();
                }
            }
        }
        return gdprId;
    }

    public TopUpGenericModel getTopUpConfig() {
        return topUpConfig;
    }

    public void setContextualOffersSnapshot(GetContextualOffersResponse snapshot) {
        this.contextualOffersSnapshot = snapshot;
    }

    public void setAuthCode(String  authCode) {
        this.authCode = authCode;
    }

    /**
     * Same lazy fallback pattern, taking its value from the stored details' getGdprId field.
     */
    public String getSecondaryGdprId() {
        boolean appWasInBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false);
        if (StringUtils.isEmpty(secondaryGdprId) && !appWasInBackground) {
            UserInfoDetailsModel userInfoDetails = UserInfoStore.getUserInfoDetails();
            if (userInfoDetails != null) {
                if (StringUtils.isNotEmpty(userInfoDetails.getGdprId())) {
                    secondaryGdprId = userInfoDetails.getGdprId();
                }
            }
        }
        return secondaryGdprId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setChosenNumber(String chosenNumber) {
        this.chosenNumber = chosenNumber;
    }

    public void setSessionToken(String token) { this.sessionToken = token; }

    public GenericExperiencesModel getGenericExperiences() {
        return genericExperiences;
    }

    public ArrayList<AddressModel> getAddresses() {
        return addresses;
    }

    public void setDorvovikIdUser(DorvovikIdUserInfoModel dorvovikIdUser) {
        this.dorvovikIdUser = dorvovikIdUser;
    }

    public void setPhonePlan(String phonePlan) {
        this.phonePlan = phonePlan;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setAccountManager(LabelsResponse accountManager) {
        this.accountManager = accountManager;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public GeolocationsModel getGeolocations() {
        return geolocations;
    }

    public String getGoogleApiKey() {
        return googleApiKeyValue;
    }

    public ArrayList<CardListModel> getObritecInfo() {
        return cards;
    }

    public void setDorvovikTvCouponDiyOffer(DorvovikTvCouponDiyOfferModel offer) {
        this.dorvovikTvCouponOffer = offer;
    }

    public void setReceiptPackage(ReceiptPackageModel receiptPackage) {
        this.receiptPackage = receiptPackage;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setBannerPosition(BannerGroupPositionModel bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    public void setOffersEnabled(boolean offersEnabled) {
        this.offersEnabled = offersEnabled;
    }

    public HomeHeaderModel getHomeHeader(){
        return homeHeader;
    }

    public ArrayList<VerticalsItemModel> getVerticals() {
        return verticals;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Takes seconds; getPollInterval does the conversion to milliseconds.
     */
    public void setPollInterval(int interval) {
        pollInterval = interval;
    }

    public ArrayList<DorvovikIdMultipleUsersModel> getMultipleUsers() {
        return multipleUsers;
    }

    public String getPromoTextValue() {
        return promoText;
    }

    public void setDfyCodePrice(float dfyCodePrice) {
        this.dfyCodePrice = dfyCodePrice;
    }

    public float getDfyCodePrice() {
        return dfyCodePrice;
    }

    public void setServiceCode(String token) {
        this.serviceCode = token;
    }

    /**
     * Fills the id only when the field is null and the phone-state permission is granted. Without
     * the permission, it returns null and tries again on the next call. Unlike the string getters
     * above, an empty string is kept as is.
     */
    public String getDeviceId() {
        if(deviceId == null && AppHelper.hasPhoneStatePermission(DSQApplication.getAppContext())) {
            deviceId = DeviceInfo2.getInstance(DSQApplication.getAppContext()).getDeviceId();
        }
        return deviceId;
    }

    public boolean isOffersLoaded() {
        return offersLoaded;
    }

    public void setDobConfig(DobConfigurationModel dobConfig) {
        this.dobConfig = dobConfig;
    }

    public void setRestartTime(int restartTime) {
        this.restartTime = restartTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isBigDataEnabled() {
        return bigDataEnabled;
    }

    /**
     * Null means no downtime info. Both resetDefaults and applyConfiguration may set it to null.
     * DowntimeLib checks the app's flows against it for the installed version.
     */
    public void setDowntimeInfo(ApiUpdateDowntimeInfoModel downtimeInfo) {
        this.downtimeInfo = downtimeInfo;
        // Needs DSQApplication's context to be available, which also makes it a precondition for
        // applyConfiguration and resetDefaults.
        Context context = DSQApplication.getAppContext();
        // A null version name is passed to DowntimeLib as an empty string.
        String appVersion = AppUtils.getVersionName(context);
        DowntimeLib.Companion.init(downtimeInfo, context.getPackageName(), appVersion == null ? "" : appVersion, false, null, null);
    }

    public void setRewardConfig(RewardConfigurationModel rewardConfig) {
        this.rewardConfig = rewardConfig;
    }

    public boolean isC1RetrieveStatus() {
        return c1RetrieveStatus;
    }

    public void setMmsdkContextualOffers(boolean mmsdkContextualOffers) {
        this.mmsdkContextualOffers = mmsdkContextualOffers;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public long getDataTimestamp() {
        return dataTimestamp;
    }

    public boolean isCcmsEnabled() {
        return ccmsEnabled;
    }

    public void setMmsdkSeasonalOffers(boolean mmsdkSeasonalOffers) {
        this.mmsdkSeasonalOffers = mmsdkSeasonalOffers;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public long getTrafficTime() {
        return trafficTime;
    }

    public boolean isRollingBannersShown() {
        return rollingBannersShown;
    }

    public void setSecondaryWebView(WebView webView) {
        this.secondaryWebView = webView;
    }

    public void setServiceAddonConfig(ServiceAddonConfigurationModel serviceAddonConfig) {
        this.serviceAddonConfig = serviceAddonConfig;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Reads the raw phonePlan field, so it does not trigger getPhonePlan2's lazy fill. It is true
     * when the plan matches WHATSUP, KS or IOTG through PhonePlanEnum.Compare.
     */
    public boolean isSupportedPlan() {
        return (PhonePlanEnum.WHATSUP.Compare(phonePlan) || PhonePlanEnum.KS.Compare(phonePlan) || PhonePlanEnum.IOTG.Compare(phonePlan));
    }

    /**
     * Stores the given service as the primary geofence client; resetSession drops it again.
     */
    public void setGeofenceClient(GeofenceService huaweiLocationService) {
        geofenceClient = huaweiLocationService;
    }

    public void setBannerGroupPosition(BannerGroupPositionModel bannerGroupPosition) {
        this.bannerGroupPosition = bannerGroupPosition;
    }

    public Date getEndDate() {
        return endDate;
    }

    public boolean isMmsdkContextualOffers() {
        return mmsdkContextualOffers;
    }

    /**
     * The backup client survives resetSession, unlike the primary and spare clients.
     */
    public void setGeofenceClientBackup(GeofenceService huaweiLocationServiceBackup) {
        geofenceClientBackup = huaweiLocationServiceBackup;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public boolean isMmsdkSeasonalOffers() {
        return mmsdkSeasonalOffers;
    }

    public void setGdprId(String gdprId) {
        this.gdprId = gdprId;
    }

    public void setOffersFetched(boolean offersFetched) {
        this.offersFetched = offersFetched;
    }

    public Date getLastRefreshDate() {
        return lastRefreshDate;
    }

    public boolean isDataCollectionOn() {
        return dataCollectionOn;
    }

    public void setSecondaryGdprId(String secondaryGdprId) {
        this.secondaryGdprId = secondaryGdprId;
    }

    public void setRestrictedMode(boolean restrictedMode) {
        this.restrictedMode = restrictedMode;
    }

    public MagentaHomeModel getMagentaHome() {
        return magentaHome;
    }

    public boolean isPending() { return pending; }

    public void setGenericExperiences(GenericExperiencesModel genericExperiencesModels) {
        this.genericExperiences = genericExperiencesModels;
    }

    public void setMainStore(MainStoreModel mainStore) {
        this.mainStore = mainStore;
    }

    public String getRsaPrivateKey() {
        return rsaPrivateKey;
    }

    public boolean isMagentaOneEnabled() {
        return magentaOneEnabled;
    }

    public void setGeolocations(GeolocationsModel geolocations) {
        this.geolocations = geolocations;
    }

    public void setStoreValidityHours(int storeValidityHours) {
        this.storeValidityHours = storeValidityHours;
    }

    public int getStoreValidityHours() {
        return storeValidityHours;
    }

    public String getRsaPublicKeyC() {
        return rsaPublicKeyC;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setStudentFormPreExams(boolean studentFormPreExams) {
        this.studentFormPreExams = studentFormPreExams;
    }

    public ArrayList<MMConsent> getMmConsents() {
        return mMMConsents;
    }

    public boolean isObritecFeatureEnabled() {
        return obritecFeatureEnabled;
    }

    public void setDataCollectionOn(boolean dataCollectionOn) {
        this.dataCollectionOn = dataCollectionOn;
    }

    public void setBalanceRefreshDelay(long balanceRefreshDelay) {
        this.balanceRefreshDelay = balanceRefreshDelay;
    }

    public ServiceStatus getMainOffers() {
        return mainOffers;
    }

    public boolean isVouchersEnabled() {
        return vouchersEnabled;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setStudentFormTermsLastUpdate(long studentFormTermsLastUpdate)
    {
        this.studentFormTermsLastUpdate = studentFormTermsLastUpdate;
    }

    /**
     * Same lazy fallback as getAuthToken, filling the field from the stored details' msisdn.
     */
    public String getMsisdn() {
        boolean appWasInBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false);
        if (StringUtils.isEmpty(msisdn) && !appWasInBackground) {
            UserInfoDetailsModel userInfoDetails = UserInfoStore.getUserInfoDetails();
            if (userInfoDetails != null) {
                if (StringUtils.isNotEmpty(userInfoDetails.getMsisdn())) {
                    msisdn = userInfoDetails.getMsisdn();
                }
            }
        }
        return msisdn;
    }

    public boolean isOffersEnabled() {
        return offersEnabled;
    }

    public void setHomeHeader(HomeHeaderModel homeHeader){this.homeHeader = homeHeader;}

    public void setStudentsFormConfig(StudentsFormConfigurationModel studentsFormConfig) {
        this.studentsFormConfig = studentsFormConfig;
    }

    public ArrayList<ProductModel> getProducts() {
        return products;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public void setMultipleUsers(ArrayList<DorvovikIdMultipleUsersModel> multipleUsers) {
        this.multipleUsers = multipleUsers;
    }

    public void setLastActivityTime(long timestamp) {
        this.lastActivityTime = timestamp;
    }

    /**
     * Clears the fields tied to the signed-in subscriber. authToken and statusMessage become empty
     * strings, and most other fields become null, zero or false. customerId, userId, sessionToken,
     * authCode, tokenSummary, contextualOffers, the WebViews, the backup geofence client and every
     * configuration value are left untouched. Because the lazy getters refill empty fields from
     * UserInfoStore, the token, msisdn, GDPR ids and phone plan can come back on their next read.
     */
    public void resetSession() {
        // A null device id makes getDeviceId read it from DeviceInfo2 again on its next call.
        this.deviceId = null;

        this.phonePlan = null;

        this.authToken = "";
        this.msisdn = null;
        this.gdprId = null;
        this.secondaryGdprId = null;
        this.sessionId = null;

        this.sessionKey = null;
        this.userInfo = null;
        this.mainStore = null;
        this.lastSyncTime = 0;
        this.dataTimestamp = 0;
        this.subscriberName = null;
        this.startDate = null;
        this.chosenNumber = null;
        this.statusMessage = "";
        this.loggedIn = false;
        this.dorvovikIdUser = null;
        this.addresses = null;
        this.cards = null;
        this.bundles = null;
        this.termsAccepted = false;
        this.promoText = null;

        // Only the primary and spare geofence clients are dropped; geofenceClientBackup is kept.
        this.geofenceClient = null;
        this.geofenceClientSpare = null;
        // Only the snapshot is cleared; the live contextualOffers response stays.
        contextualOffersSnapshot = null;

    }

    public ArrayList<PareToraPromoModels> getPromoSections() {
        return promoSections;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAuthToken(String token) {
        this.authToken = token;
    }

    public GetSubscriberAccountInfoInXmlResponse getSubscriberAccountInfo() {
        return subscriberAccountInfo;
    }

    public long getDataUsageTime() {
        return dataUsageTime;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setSessionId(String finalSessionId) {
        this.sessionId = finalSessionId;
    }

    public void setTokenSummary (GetTokenSummaryResponse resp) {
        this.tokenSummary = resp;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers are visible to every other
     * reader.
     */
    public Map<String, Long> getTimestamps() {
        return timestamps;
    }

    public long getLastAlertTime() {
        return lastAlertTime;
    }

    public boolean isOffersFetched() {
        return offersFetched;
    }

    public void setMagentaOneEnabled(boolean magentaOneEnabled) {
        this.magentaOneEnabled = magentaOneEnabled;
    }

    public void setTopUpConfig(TopUpGenericModel config) {
        topUpConfig = config;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getPaypalLogo() {
        return paypalLogo;
    }

    public boolean isStudentFormPreExams() {
        return studentFormPreExams;
    }

    public void setObritecFeatureEnabled(boolean obritecFeatureEnabled) {
        this.obritecFeatureEnabled = obritecFeatureEnabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getAppTermsLastUpdate()
    {
        return appTermsLastUpdate;
    }

    public ObritecInfoModel getObritecAppInfo() {
        return obritecAppInfo;
    }

    public boolean isVerticalsEnabled() {
        return verticalsEnabled;
    }

    public void setVerticalsEnabled(boolean verticalsEnabled) {
        this.verticalsEnabled = verticalsEnabled;
    }

    public void setAddresses(ArrayList<AddressModel> addresses) {
        this.addresses = addresses;
    }

    public ArrayList<String> getStringList() {
        return stringList;
    }


    public String getObritecLogo() {
        return obritecLogo;
    }

    public void setSubscriberAccountInfo(GetSubscriberAccountInfoInXmlResponse subscriberAccountInfo) {
        this.subscriberAccountInfo = subscriberAccountInfo;
    }

    public void setDataTimestamp(long finalTimestamp) {
        this.dataTimestamp = finalTimestamp;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public ObritecInfoModel getObritecInfoValue() {
        return obritecInfo;
    }

    public void setLastUpdateTime(long timestamp) { this.lastUpdateTime = timestamp; }

    public void setTrafficTime(long timestamp) {
        this.trafficTime = timestamp;
    }

    public void setCards(ArrayList<CardListModel> cards) {
        this.cards = cards;
    }

    public Date getRefreshDate() {
        return refreshDate;
    }

    public PermanentRoamerPricesModel getPermanentRoamerPricesValue()
    {
        return permanentRoamerPrices;
    }

    public void setAppTermsLastUpdate(long appTermsLastUpdate)
    {
        this.appTermsLastUpdate = appTermsLastUpdate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ArrayList<String> getBlacklist() {
        return blacklist;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setSubscriberActive(boolean subscriberActive) {
        this.subscriberActive = subscriberActive;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setVerticals(ArrayList<VerticalsItemModel> verticals) {
        this.verticals = verticals;
    }

    public ArrayList<BundleInfoModel> getBundles() {
       return bundles;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setStringList(ArrayList<String> stringList) {
        this.stringList = stringList;
    }

    public void setLastSyncTime(long finalTimestamp) {
        this.lastSyncTime = finalTimestamp;
    }

    /**
     * Replaces the whole counters map with the given reference, which may be null.
     */
    public void setCounters(Map<String, Integer> counters) { this.counters = counters; }

    public WebView getWebView() {
        return webView;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSubscriberNameValue(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public void setLastRefreshDate(Date refreshDate) {
        this.lastRefreshDate = refreshDate;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public EvvaVexConfigurationModel getEvvaVexConfig() {
        return evvaVexConfig;
    }

    /**
     * Same lazy fallback as getAuthToken, filling phonePlan from the stored details when it is
     * empty.
     */
    public String getPhonePlan2() {
        boolean appWasInBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false);
        if (StringUtils.isEmpty(phonePlan) && !appWasInBackground) {
            UserInfoDetailsModel userInfoDetails = UserInfoStore.getUserInfoDetails();
            if (userInfoDetails != null) {
                if (StringUtils.isNotEmpty(userInfoDetails.getPhonePlan())) {
                    phonePlan = UserInfoStore.getUserInfoDetails().getPhonePlan();
                }
            }
        }
        return phonePlan;
    }

    public void setRefreshDate(Date refreshDate) {
        this.refreshDate = refreshDate;
    }

    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public boolean isSubscriberActive() {
        return subscriberActive;
    }

    public Long getRefreshId() {
        return refreshId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setOffersLoaded(boolean offersLoaded) {
        this.offersLoaded = offersLoaded;
    }


    public void setMagentaHome(MagentaHomeModel magentaHome)
    {
        this.magentaHome = magentaHome;
    }

    public ConsentAskTimesModel getConsentAskTimes(){
        return consentAskTimes;
    }

    public String getLastSelectedId() {
        return lastSelectedId;
    }

    public void setBigDataEnabled(boolean isBigDataEnabled) {
        this.bigDataEnabled = isBigDataEnabled;
    }

    public void setMenuTitles(MenuTitlesModel menuTitles) {
        this.menuTitles = menuTitles;
    }

    public ConsentWordingsModel getConsentWordings() {
        return consentWordings;
    }

    public ReceiptPackageModel getReceiptPackage() {
        return receiptPackage;
    }

    public void setBlacklist(ArrayList<String> blacklistedStaticServices) {
        blacklist = blacklistedStaticServices;
    }

    public void setMmConsents(ArrayList<MMConsent> mmConsents)
    {
        this.mMMConsents = mmConsents;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    /**
     * Converts the stored seconds to milliseconds, writing 5 back into the field first when it is
     * zero. Example: 0 becomes 5 and returns 5000, while 12 returns 12000.
     */
    public int getPollInterval() {
        if(pollInterval == 0) pollInterval = 5;
        int pollIntervalMillis = pollInterval*1000;
        return pollIntervalMillis;
    }

    /**
     * Wraps each database bundle in a new BundleInfoModel. The bundles argument must not be null,
     * because the loop iterates it directly. An empty argument leaves an empty list rather than
     * null.
     */
    public void setBundles(List<BundlesDataBaseModel> bundles) {
        // The existing list object is reused once created, so a list obtained earlier from
        // getBundles sees the new contents.
        if (this.bundles == null) this.bundles = new ArrayList<>();
        // Clearing first makes each call a full replacement; without it, repeated calls would
        // append duplicates.
        this.bundles.clear();
        for (BundlesDataBaseModel bundle: bundles) {
            BundleInfoModel apiUpdateBundleModel = new BundleInfoModel(bundle);
            this.bundles.add(apiUpdateBundleModel);
        }
    }

    public void setMainOffers(ServiceStatus mainOffers) {
        this.mainOffers = mainOffers;
    }

    public GetContextualOffersResponse getContextualOffers() {
        return contextualOffers;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setC1RetrieveStatus(boolean c1RetrieveStatus) {
        this.c1RetrieveStatus = c1RetrieveStatus;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public GetContextualOffersResponse getContextualOffersSnapshot() {
        return contextualOffersSnapshot;
    }

    /**
     * Reads the field as stored; after applyConfiguration or resetDefaults it holds a positive
     * value, but setRestartTime accepts any int.
     */
    public int getRestartTime(){
        return restartTime;
    }

    public void setCcmsEnabled(boolean enableCcms) {
        this.ccmsEnabled = enableCcms;
    }

    public void setChatEnabled(boolean chatEnabled) { this.chatEnabled = chatEnabled; }

    public String getChosenNumber() {
        return chosenNumber;
    }

    public RewardConfigurationModel getRewardConfig() {
        return rewardConfig;
    }

    public void setRollingBannersShown(boolean rollingBannersShown) {
        this.rollingBannersShown = rollingBannersShown;
    }

    public void setProducts(ArrayList<ProductModel> products) { this.products = products; }

    public DorvovikIdUserInfoModel getDorvovikIdUser() {
        return dorvovikIdUser;
    }

    public ServiceAddonConfigurationModel getServiceAddonConfig() {
        return serviceAddonConfig;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setPromoSections(ArrayList<PareToraPromoModels> promoSections) {
        this.promoSections = promoSections;
    }

    public LabelsResponse getAccountManager() {
        return accountManager;
    }

    public BannerGroupPositionModel getBannerGroupPosition() {
        return bannerGroupPosition;
    }
    public void setEvvaVexConfig(EvvaVexConfigurationModel evvaVexConfig) {
        this.evvaVexConfig = evvaVexConfig;
    }

    public void setDataUsageTime(long timestamp) {
        this.dataUsageTime = timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public MainStoreModel getMainStore() {
        return mainStore;
    }

    public void setRefreshIdValue(Long refreshId) {
        this.refreshId = refreshId;
    }

    public void setPaypalLogo(String paypalLogo) {
        this.paypalLogo = paypalLogo;
    }

    public DobConfigurationModel getDobConfig() {
        return dobConfig;
    }

    /**
     * Independent of pollInterval: applyConfiguration does not set it, so only
     * setBalanceRefreshDelay changes it.
     */
    public long getBalanceRefreshDelay() {
        return balanceRefreshDelay;
    }

    public void setConsentRefreshEnabled(boolean consentRefreshEnabled) {
        this.consentRefreshEnabled = consentRefreshEnabled;
    }

    public void setObritecAppInfo(ObritecInfoModel obritecAppInfo) {
        this.obritecAppInfo = obritecAppInfo;
    }

    public String getRsaPublicKeyA() {
        return rsaPublicKeyA;
    }

    public long getStudentFormTermsLastUpdate() { return studentFormTermsLastUpdate; }

    /**
     * Stored as given; resetDefaults passes 20 and applyConfiguration passes the configuration's
     * value.
     */
    public void setConsentRefreshMinutes(int consentRefreshMinutes) {
        this.consentRefreshMinutes = consentRefreshMinutes;
    }

    public void setObritecLogo(String obritecLogo) {
        this.obritecLogo = obritecLogo;
    }

    /**
     * Creates the REST client's scheduler lazily on first use and then reuses it for the
     * life of the process. resetSession does not clear it.
     */
    public Scheduler getRestClient() {
        if (restClient == null) {
            restClient = Schedulers.io();
        }

        return restClient;
    }

    public StudentsFormConfigurationModel getStudentsFormConfig() {
        return studentsFormConfig;
    }

    /**
     * Set unconditionally by applyConfiguration, so a configuration without ask times stores null
     * here.
     */
    public void setConsentAskTimes(ConsentAskTimesModel consentAskTimes) {
        this.consentAskTimes = consentAskTimes;
    }

    public void setObritecInfo(ObritecInfoModel obritecInfo) {
        this.obritecInfo = obritecInfo;
    }

    public WebView getSecondaryWebView() {
        return secondaryWebView;
    }

    public long getLastActivityTime() {
        return lastActivityTime;
    }

    /**
     * applyConfiguration calls this only when the configuration has wordings, so earlier wordings
     * survive a configuration that omits them.
     */
    public void setConsentWordings(ConsentWordingsModel consentWordings) {
        this.consentWordings = consentWordings;
    }

    /**
     * False by default; applyConfiguration does not touch it, so only this setter changes it.
     */
    public void setVouchersEnabled(boolean vouchersEnabled) {
        this.vouchersEnabled = vouchersEnabled;
    }
}
