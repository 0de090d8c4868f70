/*
 * Carries the app's generic configuration as one response object extending BaseResponse. Each
 * field has a getter and none has a setter, and there is no declared constructor, so apart from
 * the initializers below, values can only be placed by reflection, as Gson's field mapping does,
 * which the SerializedName annotation plainly targets. Callers read individual settings through
 * the getters; nothing here validates, converts or defaults a value, so what the getters return is
 * exactly what was mapped in.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.addonService.models.ServiceAddonConfigurationModel;
import gr.dorvovik.whatsup.box.boxExclusiveOffer.models.BoxExclusiveConfigurationModel;
import gr.dorvovik.whatsup.models.BafInvitationBottomSheetModel;
import gr.dorvovik.whatsup.models.BannerGroupPositionModel;
import gr.dorvovik.whatsup.models.EvvaVexConfigurationModel;
import gr.dorvovik.whatsup.models.DorvovikTvCouponDiyOfferModel;
import gr.dorvovik.whatsup.models.DobConfigurationModel;
import gr.dorvovik.whatsup.models.MagentaHomeModel;
import gr.dorvovik.whatsup.models.PermanentRoamerPricesModel;
import gr.dorvovik.whatsup.models.ReceiptPackageModel;
import gr.dorvovik.whatsup.models.StudentsFormConfigurationModel;
import gr.dorvovik.whatsup.models.SurpriseRewardModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.models.storemodels.RollingBannerModel;
import gr.dorvovik.whatsup.moments.models.MMConsent;
import gr.dorvovik.whatsup.onBoarding.models.WhatsNewFeatureModel;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;
import gr.valdato.sdk.data.ApiUpdateDowntimeInfoModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ConfigurationGenericModel extends BaseResponse {
    /**
     * Primitive fields such as this one read as 0 or false when the configuration never supplies
     * them, while object and list fields stay null, so their getters can return null and callers
     * must check.
     */
    private int refreshBalanceDelay;
    private ArrayList<SurveysModel> surveysModel;
    private ArrayList<WhatsNewFeatureModel> whatsNewFeatures;
    private ArrayList<VerticalsItemModel> verticals;
    private boolean isVerticalsEnabled;
    private boolean isMagentaOneEnabled;
    private boolean isObritecFeatureEnabled;
    private int storeValidityHours;
    private ArrayList<TeaserModel> teaserModel;
    private ObritecInfoModel obritecInfo;
    private StudentsFormConfigurationModel studentFormConfigurationModel;
    private ExclusiveOfferModel exclusiveOffers;
    private BoxExclusiveConfigurationModel boxExclusiveConfiguration;
    private int restartTime;
    /**
     * When Gson builds this class through its implicit no-arg constructor, this initializer runs
     * first, so a key missing from the JSON leaves the value true; the same holds for the other
     * two fields initialized to true.
     */
    private boolean bigDataEnabled = true;
    private boolean studentFormPreExamsModeEnabled = true;
    private ArrayList<String> blacklist;
    private DobConfigurationModel dobConfigurationModel;
    private ArrayList<MMConsent> mmConsents;
    /**
     * Both last-update values are plain longs, so an absent value reads as 0 and is
     * indistinguishable from an explicit 0.
     */
    private long appTermsOfUseLastUpdate;
    private long studentFormTermsOfUseLastUpdate;
    private boolean c1RetrieveStatusEnabled = true;
    private BannerGroupPositionModel shopBannerGroupPositions;
    private BannerGroupPositionModel crossSellBannerGroupPositions;
    private ArrayList<BottomSheetPromptModel> bottomSheetPrompts;
    private ArrayList<PareToraPromoModels> pareToraPromoSections;
    private HomeHeaderModel lowBalanceHeaderMessage;
    private ArrayList<RollingBannerModel> rollingBanners;
    private MagentaHomeModel magentaHome;
    /**
     * Under Gson's default naming the JSON keys for these two logos are the underscored field
     * names, not the camelCase getter names.
     */
    private String paypal_logo;
    private String obritec_logo;
    private ArrayList<StorePackageModel> bannerPackages;
    private BafInvitationBottomSheetModel bafInvitationBottomSheetModel;
    private SurpriseRewardModel surpriseReward;
    private float dfyCodePrice;
    private ObritecInfoModel obritecAppInfo;
    private boolean consentRefreshEnabled;
    private boolean enableMMSDKContextualOffers = false; //enable contextual offers
    private boolean enableMMSDKSeasonalOffers = false; //enable Seasonal offers
    private ConsentWordingsModel consentWordings; //ui text strings for consent
    private boolean ccmsEnabled;
    private ConsentAskTimesModel consentAskTimes;//consent ask times config
    private int consentRefreshMinutes;
    /**
     * The annotation fixes the JSON key regardless of any naming policy set on the Gson instance,
     * so this field can be renamed without changing which key is read.
     */
    @SerializedName("downtimeLibModel")
    private ApiUpdateDowntimeInfoModel downtimeLibModel;
    private EvvaVexConfigurationModel evvaVexConfigurationModel;
    private ServiceAddonConfigurationModel serviceAddonModel;
    private MenuTitlesModel menuTitles;
    private DorvovikTvCouponDiyOfferModel dorvovikTvCouponDiyOffer;
    private ReceiptPackageModel receiptPackageModel;
    private PermanentRoamerPricesModel permanentRoamerPrices;

    public long getAppTermsOfUseLastUpdate() {
        return appTermsOfUseLastUpdate;
    }

    public BafInvitationBottomSheetModel getBafInvitationBottomSheetModel() {
        return bafInvitationBottomSheetModel;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes what every
     * later caller of this getter sees; the same holds for every list getter here.
     */
    public ArrayList<StorePackageModel> getBannerPackages() {
        return bannerPackages;
    }

    public ArrayList<String> getBlacklist() {
        return blacklist;
    }

    public ArrayList<BottomSheetPromptModel> getBottomSheetPrompts() {
        return bottomSheetPrompts;
    }

    public EvvaVexConfigurationModel getEvvaVexConfigurationModel() {
        return evvaVexConfigurationModel;
    }

    public ConsentAskTimesModel getConsentAskTimes() {
        return consentAskTimes;
    }

    public int getConsentRefreshMinutes() {
        return consentRefreshMinutes;
    }

    public ConsentWordingsModel getConsentWordings() {
        return consentWordings;
    }

    public DorvovikTvCouponDiyOfferModel getDorvovikTvCouponDiyOffer() {
        return dorvovikTvCouponDiyOffer;
    }

    public BannerGroupPositionModel getCrossSellBannerGroupPositions() {
        return crossSellBannerGroupPositions;
    }

    public float getDfyCodePrice() {
        return dfyCodePrice;
    }

    public DobConfigurationModel getDobConfigurationModel() {
        return dobConfigurationModel;
    }

    public ApiUpdateDowntimeInfoModel getDowntimeLibModel() {
        return downtimeLibModel;
    }

    public ExclusiveOfferModel getExclusiveOffers() {
        return exclusiveOffers;
    }

    public BoxExclusiveConfigurationModel getBoxExclusiveConfiguration() {
        return boxExclusiveConfiguration;
    }

    public boolean getIsMagentaOneEnabled() {
        return isMagentaOneEnabled;
    }

    public boolean getIsObritecFeatureEnabled() {
        return isObritecFeatureEnabled;
    }

    public boolean getIsVerticalsEnabled() {
        return isVerticalsEnabled;
    }

    public HomeHeaderModel getLowBalanceHeaderMessage() {
        return lowBalanceHeaderMessage;
    }

    /**
     * The getter name differs from the field magentaHome, and under Gson's default naming the
     * field name, not the getter, is the JSON key.
     */
    public MagentaHomeModel getMagentaHomeModel() {
        return magentaHome;
    }

    public MenuTitlesModel getMenuTitles() {
        return menuTitles;
    }

    public ArrayList<MMConsent> getMmConsents() {
        return mmConsents;
    }

    public ArrayList<PareToraPromoModels> getPareToraPromoSections() {
        return pareToraPromoSections;
    }

    public String getPaypalLogo() {
        return paypal_logo;
    }

    public ObritecInfoModel getObritecAppInfo() {
        return obritecAppInfo;
    }

    public ObritecInfoModel getObritecInfo() {
        return obritecInfo;
    }

    public String getObritecLogo() {
        return obritec_logo;
    }

    public PermanentRoamerPricesModel getPermanentRoamerPrices() {
        return permanentRoamerPrices;
    }

    public ReceiptPackageModel getReceiptPackageModel() {
        return receiptPackageModel;
    }

    /**
     * Returned as stored with no fallback value, so an absent setting gives 0 and any caller using
     * it as a delay must handle 0 itself.
     */
    public int getRefreshBalanceDelay() {
        return refreshBalanceDelay;
    }

    /**
     * Like the other int settings here, an absent value gives 0 with no substitution.
     */
    public int getRestartTime() {
        return restartTime;
    }

    public ArrayList<RollingBannerModel> getRollingBanners() {
        return rollingBanners;
    }

    public ServiceAddonConfigurationModel getServiceAddonModel() {
        return serviceAddonModel;
    }

    public BannerGroupPositionModel getShopBannerGroupPositions() {
        return shopBannerGroupPositions;
    }

    public int getStoreValidityHours() {
        return storeValidityHours;
    }

    public long getStudentFormTermsOfUseLastUpdate() {
        return studentFormTermsOfUseLastUpdate;
    }

    /**
     * The getter says Students while the field says student; only the field name matters to Gson's
     * default key mapping.
     */
    public StudentsFormConfigurationModel getStudentsFormConfigurationModel() {
        return studentFormConfigurationModel;
    }

    public SurpriseRewardModel getSurpriseReward() {
        return surpriseReward;
    }

    public ArrayList<SurveysModel> getSurveysModel() {
        return surveysModel;
    }

    public ArrayList<TeaserModel> getTeaserModel() {
        return teaserModel;
    }

    public ArrayList<VerticalsItemModel> getVerticals() {
        return verticals;
    }

    public ArrayList<WhatsNewFeatureModel> getWhatsNewFeatures() {
        return whatsNewFeatures;
    }

    /**
     * True unless the configuration explicitly sends false, given the field initializer is kept as
     * noted on the field.
     */
    public boolean isBigDataEnabled() {
        return bigDataEnabled;
    }

    public boolean isC1RetrieveStatusEnabled() {
        return c1RetrieveStatusEnabled;
    }

    public boolean isCcmsEnabled() {
        return ccmsEnabled;
    }

    public boolean isConsentRefreshEnabled() {
        return consentRefreshEnabled;
    }

    /**
     * False unless the configuration turns it on, since an absent key leaves the initializer's
     * false in place.
     */
    public boolean isEnableMMSDKContextualOffers() {
        return enableMMSDKContextualOffers;
    }

    public boolean isEnableMMSDKSeasonalOffers() {
        return enableMMSDKSeasonalOffers;
    }

    /**
     * Defaults to true through its field initializer, so only an explicit false disables it.
     */
    public boolean isStudentFormPreExamsModeEnabled() {
        return studentFormPreExamsModeEnabled;
    }
}
