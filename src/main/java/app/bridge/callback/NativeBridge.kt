/*
 * Declares the operations an implementation must supply: device and app queries, logging,
 * translations, navigation, token and header retrieval, and fetches for deals, consents, services,
 * subsidies and offers. Most fetches return nothing and answer through a callback object passed
 * in, so a result can arrive after the call returns, while a few queries return their value
 * directly. Several methods have default bodies, so an implementation may leave them out: the
 * map-listener methods answer at once with an empty HashMap, and the others either do nothing or
 * return null.
 */
package app.bridge.callback

import app.model.LogLevel
import app.model.MmPromoOfferList
import app.model.OfferResponse
import app.model.PromoCategory
import app.model.ServiceStatus
import io.flutter.embedding.engine.FlutterEngineGroup
import org.json.JSONException
import java.util.ArrayList

interface NativeBridge {
    fun getNetworkType(): String
    fun getSDKInitialized()

    @Throws(JSONException::class)
    fun getAppInfo(appInfoCallback: AppInfoCallback)
    /**
     * The Boolean is nullable, so callers must treat null as a third answer besides true and
     * false.
     */
    fun shouldWriteLogsInFile(): Boolean?
    fun logDataToDisc(dataToLog: String, level: LogLevel)
    /**
     * The default body is empty, so unless an implementation overrides it, translationsCallback is
     * never invoked.
     */
    fun getInitialTranslations(
        translationKeys: List<String>?,
        translationsCallback: TranslationsCallback
    ) {}

    fun getTranslatedValue(key: String, args: ArrayList<String>?): String?
    fun getCarrierNameInfo(): String
    fun getUserHasServices(): Boolean
    fun getAppTheme(): String
    fun getLocationPermissions(listener: LocationPermissionListener)
    fun onBoxCouponClicked()
    fun startProfileDeactivationFlow()
    fun isAndroid14OrHigher(): Boolean
    fun logEvent(bundle: HashMap<String, Any>)
    fun areExactAlarmsPermitted(): Boolean
    fun requestExactAlarmPermission()
    fun toggleFullScreen(enableFullScreen: Boolean)
    fun getAuthTokens(onCompletion: AccessTokenCallback)
    fun onTokenExpired(onCompletion: AccessTokenCallback)
    fun fetchBoxDeals(mobileService: String, requestBoxDealsCallback: BoxDealsCallback)
    fun fetchNewToken(onCompletion: AccessTokenCallback)
    fun fetchBoxRedeemedDeals(requestBoxDealsCallback: BoxDealsCallback)
    fun getDealsTotalEarnings(dealsTotalEarningsCallback: DealsTotalEarningsCallback)
    fun connectService(attr: Map<String, Any?>?)
    fun fetchSuperMarketsPass(requestSupermarketPassCallback: SuperMarketsPassListener)
    fun fetchSuperMarketRedeemedHistory(requestSupermarketRedeemedHistoryCallback: SuperMarketHistoryListener)
    fun openLink(link: String, title: String?)
    fun setLocalNotification(map: HashMap<String, String>)
    fun notifyTokenExpired(tokenRefreshListener: TokenRefreshListener)
    fun getRequestHeaders(
        requestHeadersCallback: RequestHeadersCallback,
        shouldRefreshToken: Boolean
    )

    fun getAnalyticsHeaders(analyticsHeadersCallback: AnalyticsHeadersCallback)
    fun magentaOffersForCarouselRetrieved(mmPromoOfferList: MmPromoOfferList)

    fun fetchEligibleServices(attr: Map<String, Any?>?, listener: JsonResponseCallback)

    fun fetchSubsidy(responseCallback: SubsidyCallback)

    fun fetchSubsidyDetails(ucmId: String, responseCallback: SubsidyDetailsCallback)

    fun updateConsents(consentsJson: String, responseCallback: ConsentResponseCallback)

    fun isLocalNotificationSet(id: String): Boolean

    fun onProfileIconTapped()

    fun getConsentResponse(responseCallback: ConsentResponseCallback)

    /**
     * By default this replies synchronously on the calling thread with an empty map, so callers
     * must read an empty result as no data rather than wait for more.
     */
    fun fetchEligibleDataSnacks(
        arguments: HashMap<String, Any>,
        listener: MapResponseListener
    ) =
        listener.onMapResult(HashMap())

    /**
     * Same empty-map default as fetchEligibleDataSnacks.
     */
    fun fetchOrderDataSnacks(
        arguments: HashMap<String, Any>,
        listener: MapResponseListener
    ) =
        listener.onMapResult(HashMap())

    fun decryptPassword(
        password: String?,
        decryptPasswordCallback: DecryptPasswordCallback
    )

    /**
     * Does nothing unless overridden, as do openBox and showOnboardingIcon.
     */
    fun navigateToDashboard() {}

    /**
     * Same empty-map default as fetchEligibleDataSnacks.
     */
    fun fetchConsentsForService(
        arguments: HashMap<String, Any>,
        listener: MapResponseListener
    ) =
        listener.onMapResult(HashMap())

    fun informAboutProfileState(profileState: ServiceStatus)

    fun informAboutUpdateProfileState(isApiSuccess: Boolean?)

    fun saveSelectedService(
        arguments: HashMap<String, Any>?
    )

    /**
     * Same empty-map default as fetchEligibleDataSnacks.
     */
    fun fetchSelectedService(
        arguments: HashMap<String, Any>,
        listener: MapResponseListener
    ) =
        listener.onMapResult(HashMap())

    fun onSDKInitializationComplete()

    fun showStoryboardIcon(show: Boolean)

    /**
     * Same empty-map default as fetchEligibleDataSnacks.
     */
    fun createProductOrder(
        arguments: HashMap<String, Any>,
        listener: MapResponseListener
    ) =
        listener.onMapResult(HashMap())

    fun openSuperMarketsMap()

    fun openSuperMarketsFlow()

    fun redirectToAddOnFlow(
        dealInfo: Map<String, Any?>,
        dealRedeemedListener: AddOnFlowListener
    )

    fun getMobileAssets(getMobileServicesCallback: MobileServicesCallback)

    /**
     * Returns null unless overridden, so callers must handle the case where no engine group is
     * available.
     */
    fun getFlutterEngineGroup(): FlutterEngineGroup? = null

    fun openBox() {}

    fun showOnboardingIcon(show: Boolean) {}

    /**
     * Only offerCode and responseCallback are non-null; the category, event type, group and
     * selected service may all be null.
     */
    fun sendExternalOffersEvent(
        type: PromoCategory?,
        eventType: OfferResponse?,
        groupId: String?,
        offerCode: String,
        selectedService: String?,
        responseCallback: ResponseReceivedListener
    )

    fun toggleChatBubble(show: Boolean)
}
