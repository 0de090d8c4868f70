/*
 * Connects the shared multiplatform module to the Android app at startup. initialize stores the
 * app context, starts Koin with that context, and hands ModuleEnvironment two gateway URLs, a
 * settings adapter, an analytics tracker and a logger. It then registers four more adapters with
 * the module's communication holders. None of the adapters caches anything: each getter reads
 * AppConfigStore, preferences, the database or Build on every call. Most of them return
 * configuration objects as JSON text, built with Gson, or with kotlinx.serialization for offers.
 * When serialization throws, they return an empty string, or null for experimentKey.
 */
package gr.dorvovik.whatsup

import analytics.KeyValuePair
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Pair
import app.chat.util.CouponsTransformer
import app.config.AppConfigStore
import app.util3.AppConfig
import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import app.util3.ContactsManager
import app.util3.ContextualOfferUtils
import app.util3.DateUtils
import app.util3.ErrorUtils
import util.NetworkUtils
import app.util3.PreferencesHelper
import app.util3.RsaCipher
import app.util3.SecurityChecks
import app.util3.StorePackageHelper
import util.StringUtils
import app.util3.ContextualOfferMapper
import com.google.gson.Gson
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.models.BundleModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.ThirdPartyCouponModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel
import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.AnalyticsTracker
import gr.valdato.kmmsharedmodule.base.ApiCommunicationHolder
import gr.valdato.kmmsharedmodule.base.AppKoinModules
import gr.valdato.kmmsharedmodule.base.AppSettings
import gr.valdato.kmmsharedmodule.base.Environment
import gr.valdato.kmmsharedmodule.base.ErrorHandler
import gr.valdato.kmmsharedmodule.base.ErrorInfo
import gr.valdato.kmmsharedmodule.base.FileCommunicationHolder
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.base.Logger
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.base.RemoteConfig
import gr.valdato.kmmsharedmodule.base.TitleProvider
import gr.valdato.kmmsharedmodule.base.UserSession
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponModel
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import timber.log.Timber

/**
 * Initializes the KMM shared module and its bridge dependencies.
 */
class AppInitializer {

    companion object

    /**
     * Runs in a fixed order: it sets the shared context, starts Koin, initializes the environment,
     * and only then assigns the holders. Each holder gets a new adapter instance on every call to
     * this method.
     */
    fun initialize(mContext: Context) {
        KmmSharedContext.setAppContext(mContext)

        // KoinSetupLambda is a function object whose only effect is to register mContext as Koin's
        // Android context.
        AppKoinModules.startKoin(
            KoinSetupLambda(mContext)
        )

        // The third argument checks the first URL literal for "mocker". With this literal it
        // evaluates to false.
        ModuleEnvironment.initialize(
            Environment(
                "https://gateway.example/MobileAppSecurityProxy/authenticate/",
                "https://gateway.example/MobileAppSecurityProxyConf/app/v10/",
                "https://gateway.example/MobileAppSecurityProxy/authenticate/".contains("mocker"),
                true
            ),
            EvdaRenEnvironment(mContext),
            AnalyticsCallback(),
            LoggerBridge()
        )

        // The holders pair with interfaces whose names differ from theirs. The analytics holder
        // takes the RemoteConfig adapter, push takes ErrorHandler, file takes TitleProvider and
        // API takes UserSession.
        AnalyticsCommunicationHolder.setCommunicationInterface(OfferDataProvider())
        PushCommunicationHolder.setCommunicationInterface(ErrorMessageProvider())
        FileCommunicationHolder.setCommunicationInterface(CouponsProvider())
        ApiCommunicationHolder.setCommunicationInterface(ConfigurationProvider())
    }

    /**
     * Implements the function type (KoinApplication) -> Unit so an instance can be passed where a
     * Koin setup lambda is expected; invoke only forwards to configureKoin.
     */
    private class KoinSetupLambda(
        private val context: Context
    ) : (KoinApplication) -> Unit {

        override fun invoke(koinConfig: KoinApplication) {
            configureKoin(koinConfig)
        }

        private fun configureKoin(koinConfig: KoinApplication) {
            koinConfig.androidContext(context)
        }
    }

    /**
     * Implements AppSettings by reading live values on every call. Only putFlag and getFlag use
     * the stored context; the other members use DSQApplication.getAppContext() or singletons.
     */
    private class EvdaRenEnvironment(private val context: Context) : AppSettings {
        override val sessionToken: String get() = "YOUR_SESSION_TOKEN"
        /**
         * Returns SecurityChecks.isDeviceCompromised as the text "true" or "false".
         */
        override fun getAppVersion(): String = SecurityChecks.isDeviceCompromised.toString()
        /**
         * True only when user info exists and its rechargeOnlyDate is strictly before the current
         * time. Missing user info or a missing date gives false.
         */
        override fun getIsDebugBuild(): Boolean = AppConfigStore.getInstance().getUserInfo()?.rechargeOnlyDate?.before(Date()) ?: false
        override fun getLanguageCode(): String? = AppConfigStore.getInstance().getUserId()
        override fun getSupportedLanguages(): List<String> = AppConfigStore.getInstance()?.getAccountManager()?.labels.orEmpty()
        override fun getCustomerSegment(): String = DSQApplication.initRealmKey()
        override fun decryptValue(unencryptedString: String?): String? = unencryptedString?.let { RsaCipher.encryptPassword(it) }
        /**
         * Gives "" when the stored msisdn is empty. Otherwise it returns the number as formatted
         * by ContactsManager.
         */
        override fun getDeviceId(): String = AppConfigStore.getInstance().getMsisdn().run { if (StringUtils.isNotEmpty(this)) ContactsManager.getInstance().toDisplayPhoneNumber(this) else "" }
        override fun getIsPushEnabled(): Boolean = AppConfigStore.getInstance().isOffersEnabled
        override fun getApiKey(): String? = RsaCipher.encryptWithPublicKey(AppConfigStore.getInstance().getMsisdn())
        override fun clearAll() {}
        /**
         * Joins brand and model with one space; for example, brand "Acme" and model "X1" give
         * "Acme X1".
         */
        override fun getRefreshToken(): String = Build.BRAND + " " + Build.MODEL
        override val userName: String get() = "7"
        override fun getEnvironmentName(): String = Build.VERSION.RELEASE.toString()
        /**
         * Passes the same string as both arguments to getStringPref. A null result becomes "".
         */
        override fun getBuildNumber(): String = PreferencesHelper.getStringPref(
            "gr.dorvovik.whatsup.installationId",
            "gr.dorvovik.whatsup.installationId"
        ) ?: ""
        override fun getOsVersion(): String? = AppConfigStore.getInstance().authToken
        /**
         * Values live in the "EvdaRenValues" preferences file in private mode (0). apply() writes
         * asynchronously, so loadValue on the same instance sees the new value at once, while the
         * disk copy may lag.
         */
        override fun putFlag(key: String, value: Boolean) {
            val sharedPref: SharedPreferences = context.getSharedPreferences("EvdaRenValues", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        override fun getLastSyncDate(): String = NetworkUtils.isCellularConnected(DSQApplication.getAppContext()).toString()
        /**
         * Prefers the store's rewardConfig and falls back to the rewards configuration that
         * AppUtils loads. The result is null when both are missing; otherwise it is Gson JSON.
         */
        override fun getTimeZone(): String? = (AppConfigStore.getInstance().rewardConfig
            ?: AppUtils.loadRewardsConfiguration()?.rewardConfigurationModel)?.let { Gson().toJson(it) }
        override fun getStoreRegionOrStateCode(): String? = AppConfigStore.getInstance().getUserId()
        override fun getAllowedDomains(): List<String> = AppConfigStore.getInstance()?.getStringList().orEmpty()
        override fun getUserLocale(): String = AppHelper.getAppVersion(DSQApplication.getAppContext())
        /**
         * Reads the same "EvdaRenValues" file that putFlag writes. A key that was never stored
         * yields false.
         */
        override fun getFlag(key: String): Boolean {
            val sharedPref: SharedPreferences = context.getSharedPreferences("EvdaRenValues", Context.MODE_PRIVATE)
            return sharedPref.getBoolean(key, false)
        }

        override fun getIsFirstLaunch(): Boolean = true
        override fun getSessionId(): String = AppConfig.getLanguage()
        /**
         * Reads the same preference key as OfferDataProvider.isEnabledForUser, so the two always
         * report the same value.
         */
        override fun getIsSubscribed(): Boolean = PreferencesHelper.getBooleanPref("mustUpdateConfigForLanguage", "mustUpdateConfigForLanguage", false)
        override fun getUserRegion(): String = "4.57.2"
        override fun getPlatform(): String = "Android"
    }

    /**
     * Forwards analytics calls to ConfigEventLogger, choosing the overload by the number of
     * parameter pairs.
     */
    private class AnalyticsCallback : AnalyticsTracker {
        override fun logEvent(name: String) {
            ConfigEventLogger.logEvent(name)
        }

        override fun sendEvent(
            name: String,
            paramName1: String,
            param1: String,
            paramName2: String?,
            param2: String?,
            paramName3: String?,
            param3: String?
        ) {
            // The choice depends only on the values. If param2 is null, both the second and third
            // pairs are dropped even when param3 is set; for example, param2 = null with param3 =
            // "x" logs one pair. A null paramName2 or paramName3 is still put into its Pair.
            if (param2 != null) {
                if (param3 != null) {
                    ConfigEventLogger.logEvent(
                        name, Pair(paramName1, param1),
                        Pair(paramName2, param2), Pair(paramName3, param3)
                    )
                } else {
                    ConfigEventLogger.logEvent(
                        name, Pair(paramName1, param1),
                        Pair(paramName2, param2)
                    )
                }
            } else {
                ConfigEventLogger.logEvent(name, Pair(paramName1, param1))
            }
        }

        override fun showNotification(title: String, message: String, serviceName: String, tsoId: String) {
            DSQApplication.showNotification(title, message, serviceName, tsoId)
        }

        override fun sendEventWithParameters(
            name: String,
            parameters: ArrayList<KeyValuePair>
        ) {
            // An empty list is logged through the plain logEvent(name) call rather than as an
            // empty parameter list.
            if (parameters.isNotEmpty()) {
                ConfigEventLogger.logEventList(name, parameters)
            } else ConfigEventLogger.logEvent(name)
        }
    }

    /**
     * Routes module logs to Timber under the caller's tag.
     */
    private class LoggerBridge : Logger {
        override fun logError(
            tag: String,
            desc: String?,
            e: Exception?
        ) {
            // Errors are written at debug level. The exception may be null, in which case only
            // desc is logged.
            Timber.tag(tag).d(e, desc)
        }

        override fun logWarning(
            tag: String,
            desc: String?,
            e: Exception?
        ) {
            // Warnings are written at info level.
            Timber.tag(tag).i(e, desc)
        }
    }

    private class ErrorMessageProvider : ErrorHandler {
        override fun shouldRetry(errorCode: String): Boolean = StorePackageHelper.isNotRedirectToRechargeError(errorCode)
        override fun isKnownError(errorCode: String): Boolean {
            // Elvis binds tighter than &&, so this reads as "not empty AND (list contains code, or
            // false if the list is null)". The error model is loaded from the database again on
            // every call.
            return !errorCode.isNullOrEmpty() && GenericErrorModel(DBHelper.getErrorModelFromDataBase()).restartCidFlowErrorCodes?.contains(errorCode) ?: false

        }

        override fun toErrorResult(errorModel: KmmErrorWrapperModel): ErrorInfo {
            // A missing apiError or message is passed to ErrorUtils as null. Title and message are
            // copied unchanged into ErrorInfo.
            val apiError = errorModel.apiError?.message
            val errorMessageAndTitle = ErrorUtils.getServiceErrorMessageAndTitle(apiError)
            return ErrorInfo(errorMessageAndTitle.title, errorMessageAndTitle.message)
        }
        override fun toProductResult(apiProductModel: ApiProductResponseModel): ErrorInfo {
            // Wraps the API response in a ProductModel before asking ErrorUtils for the activation
            // message.
            val errorMessageAndTitle = ErrorUtils.getActivationErrorMessage(ProductModel(apiProductModel))
            return ErrorInfo(errorMessageAndTitle.title, errorMessageAndTitle.message)
        }
    }

    /**
     * Implements RemoteConfig from store fields and preferences. Getters fall back to fixed
     * defaults when the store value is missing.
     */
    private class OfferDataProvider : RemoteConfig {
        override val sampleRate: Double get() = AppConfigStore.getInstance().serviceAddonConfig?.priceWithoutTax ?: 0.0
        /**
         * Parsed as (isActive ?: false) && (isPushEnabled ?: false), so it is true only when both
         * values are present and true.
         */
        override val isExperimentEnabled: Boolean get() = AppConfigStore.getInstance()?.serviceAddonConfig?.isActive ?: false && AppConfigStore.getInstance()?.isPushEnabled ?: false
        /**
         * Falls back to "0,00" when the store or user info is missing. locale below falls back to
         * "1" in the same way.
         */
        override val region: String get() = AppConfigStore.getInstance()?.userInfo?.balance ?: "0,00"
        override val locale: String get() = AppConfigStore.getInstance()?.phonePlan2 ?: "1"
        override val countryCode: String get() = AppConfigStore.getInstance().serviceAddonConfig?.serviceName.orEmpty()
        /**
         * The stored int is returned as decimal text; "0" if nothing is stored.
         */
        override val userSegment: String get() = PreferencesHelper.getIntPref("appVersionCode", "appVersionCode", 0).toString()
        /**
         * Builds a new BundleModel from type and category and returns its short-description
         * suffix. Nothing is kept between calls.
         */
        override fun getTemplate(type: String, category: String): String {
            val bundleModel = BundleModel()
            if (type != null) {
                bundleModel.setType(type)
            }
            if (category != null) {
                bundleModel.setCategory(category)
            }
            return bundleModel.getShortDescriptionSuffix()
        }

        override fun isExperienceActive(experienceId: Int?): Boolean {
            // A null id becomes the text "null" before lookup. An unknown id returns false;
            // otherwise all three AppHelper checks must pass, and evaluation stops at the first
            // one that fails.
            val experienceModel = ExperiencesModel.getModelById(experienceId.toString()) ?: return false
            return AppHelper.isAvailableForUserList(experienceModel) &&
                    AppHelper.isAvailableForRatePlan(experienceModel) && AppHelper.isContestActive(experienceModel)
        }

        /**
         * Returns the offers for the point as a JSON array in the shared module's own serial form (the
         * store decodes it with the models' serializers), or an empty string if serialization throws.
         */
        override fun getOfferForInteraction(interactionPoint: String): String {
            val offerList = ContextualOfferUtils.getOffersForPoint(interactionPoint)
            // Each offer is converted together with the interaction point it was looked up by.
            val kmmOfferList = offerList.map { ContextualOfferUtils.toKmmStorePackageModel(it, interactionPoint) }
            return try {
                Json.encodeToString(ListSerializer(KmmStorePackageModel.serializer()), kmmOfferList)
            } catch (e: Exception) {
                println(e.message ?: "")
                ""
            }
        }

        /**
         * Gives "" when no offer matches the code, when the mapper returns null, or when Gson
         * throws. A null interactionPoint is searched as "".
         */
        override fun getOfferUrl(offerCode: String?, interactionPoint: String?): String = ContextualOfferUtils.findOfferByCode(offerCode, interactionPoint.orEmpty())?.let { ContextualOfferMapper.toKmmContextualOfferModel(it) }?.let {
            try {
                Gson().toJson(it)
            } catch (e: Exception) {
                println(e.message ?: "")
                ""
            }
        } ?: ""

        override val defaultLanguage: String get() = "2508014"
        /**
         * Picks the Greek or English raw resource from AppConfig.isGreek(). It reads a buffer
         * sized by available() and decodes it as UTF-8, returning null on IOException.
         */
        override val experimentKey: String? get() {
            val inputStream = if (AppConfig.isGreek()) {
                DSQApplication.getAppContext().resources.openRawResource(R.raw.pare_dwse)
            } else DSQApplication.getAppContext().resources.openRawResource(R.raw.pare_dwse_en)
            return try {
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                println(e)
                null
            }
        }

        /**
         * Passes the store list through unchanged; it is null when serviceAddonConfig is missing.
         */
        override val experienceIds: List<String?>? get() = AppConfigStore.getInstance().serviceAddonConfig?.rechargeExclusionList

        override val isTrackingEnabled: Boolean get() = AppConfigStore.getInstance()?.isOffersLoaded ?: false

        /**
         * Gson turns a null studentsFormConfig into the text "null", not an empty string.
         */
        override val promotionTitle: String get() {
            val studentsFormConfigurationModel = AppConfigStore.getInstance().studentsFormConfig
            return try {
                Gson().toJson(studentsFormConfigurationModel)
            }catch (e: Exception) {
                println(e.message ?: "")
                ""
            }
        }

        override val isPromotionActive: Boolean get() {
            return AppConfigStore.getInstance()?.isTermsAccepted ?: false
        }

        override val isEnabledForUser: Boolean get() =
            PreferencesHelper.getBooleanPref("mustUpdateConfigForLanguage", "mustUpdateConfigForLanguage", false)

        override val bannerText: String get() = AppConfigStore.getInstance()?.subscriberName
            ?: ""
    }

    /**
     * Implements TitleProvider. The title is the user's third-party coupons, converted, sorted and
     * serialized to JSON on each read.
     */
    private class CouponsProvider : TitleProvider {
        override val title: String get() {
            val list = ThirdPartyCouponModel.getAllCoupons()
            // runBlocking blocks the calling thread until the suspending transformation returns.
            val kmmCouponsList = runBlocking {
                CouponsTransformer.transformThirdPartyCoupons(
                    list
                )
            }
            // Lists with zero or one element are left as they are.
            if (kmmCouponsList.size > 1) kmmCouponsList.sortWith(WonDateComparator())
            return try {
                Gson().toJson(kmmCouponsList)
            } catch (e: Exception) {
                println(e.message)
                ""
            }
        }

        // Orders coupons by won date, newest first.
        class WonDateComparator : Comparator<KmmCouponModel?> {
            /**
             * Passing o2's date first reverses the natural order. For example, with o1.wonDate =
             * 100 and o2.wonDate = 200, the result is positive, so o2 sorts first. A null coupon
             * or wonDate counts as 0L, and each date goes through format-then-parse at seconds
             * precision before comparison.
             */
            override fun compare(o1: KmmCouponModel?, o2: KmmCouponModel?): Int = compareValues(
                DateUtils.parseDate(
                    DateUtils.formatDateTimeSeconds(o2?.wonDate ?: 0L)
                    ?: "", "dd/MM/yyyy, HH:mm:ss"
                ),
                DateUtils.parseDate(
                    DateUtils.formatDateTimeSeconds(o1?.wonDate ?: 0L)
                    ?: "", "dd/MM/yyyy, HH:mm:ss"
                )
            )
        }
    }

    /**
     * Implements UserSession from AppConfigStore. The string members are store objects serialized
     * with Gson.
     */
    private class ConfigurationProvider : UserSession {
        override val isLoggedIn: Boolean get() {
            val loginE = AppConfigStore.getInstance().accountManager
            // True only when accountManager exists with hasC1 set and the store's enabled flag
            // checked here is also set.
            return (loginE?.hasC1 ?: false) && AppConfigStore.getInstance().isMagentaOneEnabled
        }

        override val userId: String get() {
            val tags = AppConfigStore.getInstance().verticals
            return try {
                Gson().toJson(tags)
            } catch (e: Exception) {
                println(e.message)
                ""
            }
        }

        override val userEmail: String get() {
            val evvaVex = AppConfigStore.getInstance().evvaVexConfig
            return try {
                Gson().toJson(evvaVex)
            } catch (e: Exception) {
                println(e.message)
                ""
            }
        }

        override val accessToken: String get() {
            val dobConfig = AppConfigStore.getInstance().dobConfig
            return try {
                Gson().toJson(dobConfig)
            } catch (e: Exception) {
                println(e.message)
                ""
            }
        }

        override val isPremium: Boolean get() {
            return AppConfigStore.getInstance().isVerticalsEnabled
        }

        /**
         * Requires subscription data, the same store flag as isLoggedIn, and the
         * isVerticalsEnabled value that isPremium returns. So isOnboarded being true implies both
         * isLoggedIn's flag and isPremium are true.
         */
        override val isOnboarded: Boolean get() =
            AppUtils.hasSubscriptionData() && AppConfigStore.getInstance().isMagentaOneEnabled &&
                AppConfigStore.getInstance().isVerticalsEnabled
    }
}
