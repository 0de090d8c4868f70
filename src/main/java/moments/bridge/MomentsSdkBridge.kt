/*
 * Connects an Android host app to a Flutter module over a single MethodChannel. It obtains a
 * FlutterEngine, either new, reused from FlutterEngineCache, or created from a FlutterEngineGroup,
 * and binds the channel to that engine's binary messenger. Calls from Dart arrive in
 * delegateMethodCall, which routes each method name to the NativeBridge host object. Many calls
 * wrap the channel Result in a small callback class, and that class replies once the host answers.
 * Calls from the host to Flutter go out through invokePluginMethod. The expected order is
 * initialize (or initEngineGroup / ensureFlutterEngine) first, because until an engine and channel
 * exist, outgoing calls are dropped.
 */
package moments.bridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.bridge.callback.AccessTokenCallback
import app.bridge.callback.AddOnFlowListener
import app.bridge.callback.AnalyticsHeadersCallback
import app.bridge.callback.AppInfoCallback
import app.bridge.callback.BoxDealsCallback
import app.bridge.callback.ConsentResponseCallback
import app.bridge.callback.DealsTotalEarningsCallback
import app.bridge.callback.DecryptPasswordCallback
import app.bridge.callback.JsonResponseCallback
import app.bridge.callback.LocationPermissionListener
import app.bridge.callback.MapResponseListener
import app.bridge.callback.MobileServicesCallback
import app.bridge.callback.NativeBridge
import app.bridge.callback.RequestHeadersCallback
import app.bridge.callback.ResponseReceivedListener
import app.bridge.callback.SubsidyCallback
import app.bridge.callback.SubsidyDetailsCallback
import app.bridge.callback.SuperMarketHistoryListener
import app.bridge.callback.SuperMarketsPassListener
import app.bridge.callback.TokenRefreshListener
import app.bridge.callback.TranslationsCallback
import app.model.AnalyticsHeaders
import app.model.BoxDealModel
import app.model.Consent
import app.model.EnvironmentSettings
import app.model.ExternalOffer
import app.model.LogLevel
import app.model.MmPromoOfferList
import app.model.MobileServiceModel
import app.model.MomentsConfig
import app.model.OfferResponse
import app.model.PromoCategory
import app.model.RequestHeaders
import app.model.ServiceStatus
import com.google.gson.Gson
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import org.json.JSONObject

/**
 * A Kotlin object, so the engine, channel, host bridge and flags are one shared instance for the
 * whole process, and every entry point below reads and writes the same fields.
 */
object MomentsSdkBridge {

    /**
     * Stays null until setupMethodChannel runs with a non-null engine; once set it is not replaced
     * by anything in this object.
     */
    private var methodChannel: MethodChannel? = null
    /**
     * Set by initEngineGroup or ensureFlutterEngine and stored in FlutterEngineCache under the id
     * "moments.flutter.engine.id", so both paths find and reuse the same engine.
     */
    private var flutterEngine: FlutterEngine? = null
    /**
     * Set true near the end of initialize; cleared by clearSdkInitialized, which runs at the start
     * of initialize and in reset. Flutter can query it through the "isSdkInitialized" call.
     */
    private var sdkInitialized = false
    /**
     * Written by the "overrideBack" and "toggleFullScreen" calls from their string argument via
     * toBoolean, so only a case-insensitive "true" sets it.
     */
    private var fullScreenEnabled = false
    /**
     * Supplied by initialize. Every use goes through ?., so host-bound calls made before
     * initialize, or while it is null, are skipped.
     */
    private var hostAppCommunicator: NativeBridge? = null
    /**
     * One Gson instance serializes the models and lists that cross the channel as JSON strings;
     * getGson exposes it to other callers.
     */
    private val gson = Gson()

    /**
     * Target of the delayed Handler post in initialize; it only forwards its arguments unchanged
     * to updateSdkConfigurations.
     */
    private fun applyConfigDelayed(
        engagementSettings: MomentsConfig?,
        environmentSettings: EnvironmentSettings,
        showLandingPageOnInit: Boolean
    ) {
        updateSdkConfigurations(engagementSettings, environmentSettings, showLandingPageOnInit)
    }

    /**
     * Invoke a method on Flutter side of the SDK
     */
    private fun invokePluginMethod(methodName: String, arguments: Map<String, Any?>) {
        // invokeMethod is called without a result listener, so any reply from Dart is ignored.
        // While methodChannel is null the call is a no-op.
        methodChannel?.invokeMethod(methodName, arguments)
    }

    /**
     * Notify host app on an expired auth token
     */
    private fun notifyTokenExpired(result: MethodChannel.Result) {
        // The Result goes to the host inside TokenExpiredNotifyCallback, so the host side decides
        // when the Flutter call is answered.
        val notifyTokenExpiredCallback = TokenExpiredNotifyCallback(result)
        hostAppCommunicator?.notifyTokenExpired(notifyTokenExpiredCallback)
    }

    /**
     * Log analytics event to host app
     */
    private fun logEvent(methodArguments: HashMap<String, Any>) {
        // The map goes to the host as it is, unlike updateConsents, which first turns its map into
        // a JSON string.
        val jsonStringEventObject = methodArguments
        hostAppCommunicator?.logEvent(jsonStringEventObject)
    }

    /**
     * Send an external offers event to host app
     */
    private fun sendExternalOffers(methodArguments: Map<String, Any?>, result: Result) {
        // "type", "eventType" and "offerCode" use hard casts, so a missing or non-String value
        // throws. "groupId" and "selectedServiceId" use as?, so they may be null.
        val offerType = methodArguments["type"] as String
        val eventType = methodArguments["eventType"] as String
        val key = methodArguments["groupId"] as? String
        val offerId = methodArguments["offerCode"] as String
        val recipientId = methodArguments["selectedServiceId"] as? String

        // Both strings must parse, or no event is sent. Example: eventType "ACCEPT" with type
        // "seasonal" calls sendExternalOffersEvent(SEASONAL, ACCEPT, ...), with the promo category
        // first and the event type second.
        parseExternalOfferType(eventType)?.let {
            parseOfferType(offerType)?.let { offerTypeParam ->
                hostAppCommunicator?.sendExternalOffersEvent(
                    offerTypeParam,
                    it,
                    key,
                    offerId,
                    recipientId,
                    ExternalOffersCallback(result)
                )
            }
        }
    }

    /**
     * Create the method channel and register its call handler
     */
    private fun setupMethodChannel() {
        // The null check makes repeated calls from ensureFlutterEngine, resumeFullScreen and
        // toggleFullScreen harmless. The handler is attached only in the same call that creates
        // the channel.
        if (methodChannel == null) {
            flutterEngine?.let {
                // The channel name must match the one the Dart side registers. If flutterEngine is
                // null here, no channel is built and the handler line below is skipped by ?.
                methodChannel = MethodChannel(
                    it.dartExecutor.binaryMessenger,
                    "method.channel.engagement.unlock.voucher"
                )
            }
            methodChannel?.setMethodCallHandler { call, result -> onMethodCall(call, result) }
        }
    }

    /**
     * Handle incoming method calls from the Flutter side
     */
    private fun onMethodCall(call: MethodCall, result: Result) {
        // delegateMethodCall is public, so host code can push a MethodCall through the same
        // routing as calls arriving from Dart.
        delegateMethodCall(call, result)
    }

    private fun updateConsents(methodArguments: HashMap<String, Any>, result: Result) {
        // The argument map is sent to the host as a JSON string. UpdateConsentsCallback turns the
        // host's answer into the isApiSuccess/jsonResponse reply map.
        val jsonStringEventObject = gson.toJson(methodArguments)
        val updateConsentsCallback = UpdateConsentsCallback(result)
        hostAppCommunicator?.updateConsents(jsonStringEventObject, updateConsentsCallback)
    }

    @JvmStatic
    fun getGson(): Gson {
        return gson
    }

    /**
     * Like the fetch helpers after it, this wraps the Result in a handler object. The Flutter call
     * is answered only when the host invokes that handler, so the reply can arrive asynchronously.
     */
    private fun fetchBoxDeals(result: Result, selectedMobileService: String) {
        val boxDealsCallback = BoxDealsHandler(result)
        hostAppCommunicator?.fetchBoxDeals(selectedMobileService, boxDealsCallback)
    }

    private fun fetchBoxRedeemedDeals(result: Result) {
        // BoxRedeemedDealsCallback reuses the BoxDealsCallback interface, so redeemed deals reply
        // in the same map shape as BoxDealsHandler.
        val boxRedeemedDealsCallback = BoxRedeemedDealsCallback(result)
        hostAppCommunicator?.fetchBoxRedeemedDeals(boxRedeemedDealsCallback)
    }

    private fun fetchSubsidy(result: Result) {
        val subsidyCallback = SubsidyHandler(result)
        hostAppCommunicator?.fetchSubsidy(subsidyCallback)
    }

    private fun fetchSubsidyDetails(subsidyId: String, result: Result) {
        val subsidyDetailsCallback = SubsidyDetailsHandler(result)
        hostAppCommunicator?.fetchSubsidyDetails(subsidyId, subsidyDetailsCallback)
    }

    private fun fetchSuperMarketRedeemedHistory(result: Result) {
        val superMarketRedeemedHistoryCallback = SuperMarketRedeemedHistoryCallback(result)
        hostAppCommunicator?.fetchSuperMarketRedeemedHistory(superMarketRedeemedHistoryCallback)
    }

    private fun fetchSuperMarketsPass(result: Result) {
        val superMarketsPassCallback = SuperMarketsPassCallback(result)
        hostAppCommunicator?.fetchSuperMarketsPass(superMarketsPassCallback)
    }

    private fun getTranslatedValue(key: String, translationArgs: ArrayList<String>?): String? {
        // Answers synchronously rather than through a callback; returns null when no host bridge
        // is set.
        return hostAppCommunicator?.getTranslatedValue(key, translationArgs)
    }

    private fun getAppInfo(result: Result) {
        val appInfoCallback = AppInfoHandler(result)
        hostAppCommunicator?.getAppInfo(appInfoCallback)
    }

    private fun getConsentResponse(result: Result) {
        val consentResponseCallback = ConsentResponseHandler(result)
        hostAppCommunicator?.getConsentResponse(consentResponseCallback)
    }

    private fun getDealsTotalEarnings(result: Result) {
        val dealsTotalEarningsCallback = DealsTotalEarningsHandler(result)
        hostAppCommunicator?.getDealsTotalEarnings(dealsTotalEarningsCallback)
    }

    /**
     * Map the external offer event type from a String to OfferResponse
     */
    private fun parseExternalOfferType(offerTypeStr: String?): OfferResponse? {
        // Matching is against the exact enum names and is case-sensitive: "INTEREST" maps, while
        // "interest" or null gives null and the event is dropped.
        return when (offerTypeStr) {
            OfferResponse.INTEREST.name -> OfferResponse.INTEREST
            OfferResponse.ACCEPT.name -> OfferResponse.ACCEPT
            else -> null
        }
    }

    /**
     * These keys are lowercase literals, unlike parseExternalOfferType, which compares against
     * enum names. "GUID" in capitals therefore yields null.
     */
    private fun parseOfferType(offerTypeStr: String?): PromoCategory? {
        return when (offerTypeStr) {
            "guid" -> PromoCategory.GUID
            "contextual" -> PromoCategory.CONTEXTUAL
            "seasonal" -> PromoCategory.SEASONAL
            else -> null
        }
    }

    private fun getMobileServices(result: Result) {
        val mobileServicesCallback = MobileServicesHandler(result)
        // The Flutter-side name getMobileServices maps onto the host method getMobileAssets.
        // MobileServicesHandler builds the reply.
        hostAppCommunicator?.getMobileAssets(mobileServicesCallback)
    }

    /**
     * Map MM profile state from a String to ServiceStatus
     */
    private fun parseProfileState(profileState: String?): ServiceStatus {
        // Anything other than "ACTIVE" or "INACTIVE", including null or "active", falls back to
        // DOESNT_EXIST, so the host always receives a status.
        return when (profileState) {
            ServiceStatus.ACTIVE.name -> ServiceStatus.ACTIVE
            ServiceStatus.INACTIVE.name -> ServiceStatus.INACTIVE
            else -> ServiceStatus.DOESNT_EXIST
        }
    }

    private fun getRequestHeaders(forceRefreshToken: Boolean, result: Result) {
        val requestHeadersCallback = RequestHeadersHandler(result)
        // The host method takes the callback first and the refresh flag second, the reverse of
        // this helper's parameter order.
        hostAppCommunicator?.getRequestHeaders(requestHeadersCallback, forceRefreshToken)
    }

    private fun createProductOrder(methodArguments: HashMap<String, Any>?, result: Result) {
        // Null arguments get an immediate empty-map success without contacting the host.
        // fetchConsentsForService, fetchEligibleDataSnacks, fetchOrderDataSnacks and
        // fetchSelectedService follow the same pattern.
        if (methodArguments != null) {
            val params: HashMap<String, Any> = methodArguments
            val createProductOrderCallback = CreateProductOrderCallback(result)
            // The map goes to the host unchanged, and CreateProductOrderCallback returns the
            // host's map unchanged as the reply.
            hostAppCommunicator?.createProductOrder(params, createProductOrderCallback)
        } else {
            result.success(hashMapOf<String, Any>())
        }
    }

    private fun fetchConsentsForService(
        methodArguments: HashMap<String, Any>?,
        result: Result
    ) {
        if (methodArguments != null) {
            val params: HashMap<String, Any> = methodArguments
            val fetchConsentsCallback = FetchConsentsCallback(result)
            // FetchConsentsCallback passes the host's map straight through, unlike the consent
            // handlers that build isApiSuccess maps.
            hostAppCommunicator?.fetchConsentsForService(params, fetchConsentsCallback)
        } else {
            result.success(hashMapOf<String, Any>())
        }
    }

    private fun fetchEligibleDataSnacks(
        methodArguments: HashMap<String, Any>?,
        result: Result
    ) {
        if (methodArguments != null) {
            val params: HashMap<String, Any> = methodArguments
            val eligibleDataSnacksCallback = EligibleDataSnacksCallback(result)
            // The host's HashMap becomes the channel reply as it is, through
            // EligibleDataSnacksCallback.
            hostAppCommunicator?.fetchEligibleDataSnacks(params, eligibleDataSnacksCallback)
        } else {
            result.success(hashMapOf<String, Any>())
        }
    }

    private fun fetchOrderDataSnacks(
        methodArguments: HashMap<String, Any>?,
        result: Result
    ) {
        if (methodArguments != null) {
            val params: HashMap<String, Any> = methodArguments
            val orderDataSnacksCallback = OrderDataSnacksCallback(result)
            // OrderDataSnacksCallback sends back the host's response map unchanged.
            hostAppCommunicator?.fetchOrderDataSnacks(params, orderDataSnacksCallback)
        } else {
            result.success(hashMapOf<String, Any>())
        }
    }

    private fun fetchSelectedService(methodArguments: HashMap<String, Any>?, result: Result) {
        if (methodArguments != null) {
            val params: HashMap<String, Any> = methodArguments
            val selectedServiceCallback = SelectedServiceCallback(result)
            // The reply is the host's map, relayed by SelectedServiceCallback.
            hostAppCommunicator?.fetchSelectedService(params, selectedServiceCallback)
        } else {
            result.success(hashMapOf<String, Any>())
        }
    }

    /**
     * Initialize the SDK core
     */
    fun initEngineGroup(applicationContext: Context, flutterEngineGroup: FlutterEngineGroup) {

        // There are three cases. With no engine and nothing cached, a new engine is created from
        // the group and cached. With an engine present but not cached, the existing engine is
        // cached. Otherwise only setupMethodChannel runs.
        if (flutterEngine == null && !FlutterEngineCache.getInstance()
                .contains("moments.flutter.engine.id")
        ) {
            // The entrypoint names the Dart function "oa_moments_sdk" inside the app bundle path
            // reported by the FlutterLoader, not the default main.
            val dartEntrypoint = DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                "oa_moments_sdk"
            )

            // createAndRunEngine starts the Dart entrypoint immediately, so no separate
            // executeDartEntrypoint call follows on this path.
            flutterEngine = flutterEngineGroup.createAndRunEngine(
                applicationContext,
                dartEntrypoint
            )

            FlutterEngineCache.getInstance().put("moments.flutter.engine.id", flutterEngine)
        } else if (flutterEngine != null && !FlutterEngineCache.getInstance()
                .contains("moments.flutter.engine.id")
        ) {
            FlutterEngineCache.getInstance().put("moments.flutter.engine.id", flutterEngine)
        }
        // Runs in every case, so the channel is attached whenever an engine is now held.
        setupMethodChannel()
    }

    /**
     * Initialize the SDK core
     */
    fun initialize(
        applicationContext: Context,
        sdkEngagementSettings: MomentsConfig?,
        sdkEnvironmentSettings: EnvironmentSettings,
        sdkHostAppCommunicator: NativeBridge,
        showLandingPageOnInit: Boolean,
        useFlutterEngineGroup: Boolean
    ) {
        // Cleared first so that, while the engine is being set up, a Dart "isSdkInitialized" query
        // answers false until the assignment further down.
        clearSdkInitialized()

        // The group path is used only when the flag is set and the host actually returns a
        // FlutterEngineGroup; every other case falls back to ensureFlutterEngine.
        if (useFlutterEngineGroup) {
            val engineGroup: FlutterEngineGroup? = sdkHostAppCommunicator.getFlutterEngineGroup()
            if (engineGroup != null) {
                MomentsSdkBridge.initEngineGroup(applicationContext, engineGroup)
            } else {
                ensureFlutterEngine(applicationContext)
            }
        } else {
            ensureFlutterEngine(applicationContext)
        }

        // The host bridge is assigned only after the engine is running, so any Dart call handled
        // before this line finds it null and skips the host call.
        hostAppCommunicator = sdkHostAppCommunicator
        sdkInitialized = true

        // The configuration reaches Flutter on the main thread 300 ms after this post, not
        // synchronously. No reference to the Runnable is kept.
        Handler(Looper.getMainLooper()).postDelayed({
            applyConfigDelayed(sdkEngagementSettings, sdkEnvironmentSettings, showLandingPageOnInit)
        }, 300)
    }

    fun isSdkInitialized(): Boolean = sdkInitialized

    /** The same answer for the callers that read it as a property. */
    @get:JvmName("sdkInitializedState")
    val isSdkInitialized: Boolean get() = sdkInitialized

    /** The bridge itself, for the callers that reach it as MomentsSdkBridge.instance. */
    val instance: MomentsSdkBridge get() = this

    /** Sends an analytics event to Flutter side of the SDK */
    fun publishAnalyticsEvent(jsonStringModel: String) {
        val parametersMap: MutableMap<String, Any> = HashMap()
        // The event travels as a JSON string under the key "analyticsEventObject". It is sent
        // directly on the channel, so nothing is sent while methodChannel is null.
        parametersMap["analyticsEventObject"] = jsonStringModel
        methodChannel?.invokeMethod("publishAnalyticsEvent", parametersMap)
    }

    // When the host application requests a reset
    fun reset() {
        // Only the flag is cleared here. The engine, channel and host bridge remain, so Flutter
        // can still receive "resetSDK" right after.
        clearSdkInitialized()
        val methodName = "resetSDK"
        val methodArguments: Map<String, Any?> = HashMap()
        invokePluginMethod(methodName, methodArguments)
    }

    // When the host application resumes
    fun resumeFullScreen() {
        // Tells the Flutter lifecycle channel the app is resumed before the channel is checked and
        // "resumeFullScreenState" is sent.
        flutterEngine?.lifecycleChannel?.appIsResumed()
        setupMethodChannel()
        val methodName = "resumeFullScreenState"
        val methodArguments: Map<String, Any?> = HashMap()
        invokePluginMethod(methodName, methodArguments)
    }

    fun openMMLandingScreen(deepLinksData: String?) {
        val methodName = "openMMLandingScreen"
        val methodArguments: MutableMap<String, Any?> = HashMap()
        // The "deeplink" key is added only when data is given, so a null deep link sends an empty
        // argument map.
        deepLinksData?.let {
            methodArguments["deeplink"] = it
        }
        invokePluginMethod(methodName, methodArguments)
    }

    fun provideExternalOffers(offersList: List<ExternalOffer>) {
        val methodName = "provideExternalOffers"
        val methodArguments: MutableMap<String, Any?> = HashMap()
        // The offers go over as one JSON array string, not as a structured list.
        methodArguments["offersList"] = gson.toJson(offersList)
        invokePluginMethod(methodName, methodArguments)
    }

    fun clearSdkInitialized() {
        sdkInitialized = false
    }


    /*****************************************
     * SDK CONFIGURATION UPDATE HANDLERS
     ********************************************/

    fun updateProfileState(state: ServiceStatus) {
        val methodName = "updateMMProfileState"
        val methodArguments: MutableMap<String, Any?> = HashMap()
        // Sends the enum name, for example ServiceStatus.ACTIVE becomes "ACTIVE", the same strings
        // parseProfileState reads back.
        methodArguments["updatedStatus"] = state.name
        invokePluginMethod(methodName, methodArguments)
    }

    fun updateSdkConfigurations(
        sdkEngagementSettings: MomentsConfig?,
        sdkEnvironmentSettings: EnvironmentSettings,
        showLandingPageOnInit: Boolean
    ) {
        val methodName = "updateSDKConfigurations"
        val methodArguments: MutableMap<String, Any?> = HashMap()

        // Both settings objects are sent as JSON strings. A null engagement config serializes to
        // the string "null".
        val environmentObject = gson.toJson(sdkEnvironmentSettings)
        val configurationObject = gson.toJson(sdkEngagementSettings)

        methodArguments["environmentObject"] = environmentObject
        methodArguments["configurationObject"] = configurationObject
        methodArguments["showLandingPageOnInit"] = showLandingPageOnInit

        invokePluginMethod(methodName, methodArguments)
    }

    fun delegateMethodCall(call: MethodCall, result: Result) {
        // Branches that call result.success reply at once; branches that hand result to a handler
        // reply when the host calls back. Names with no matching branch get notImplemented.
        when (call.method) {
            "publishAnalyticsEvent" -> logEvent(call.arguments as HashMap<String, Any>)

            "setLocalNotification" -> {
                // The cast checks only the HashMap class, not its generic types, so a non-map
                // argument throws and mismatched value types surface later.
                val methodArguments =
                    call.arguments as HashMap<String, String>
                hostAppCommunicator?.setLocalNotification(methodArguments)
            }

            "isLocalNotificationSet" -> {
                val args = call.arguments as HashMap<String, String>
                // A missing "dealId" is replaced by "0" before the host is asked. The reply is
                // null when no host bridge is set.
                val dealId = args["dealId"] ?: "0"
                result.success(hostAppCommunicator?.isLocalNotificationSet(dealId))
            }

            "magentaOffersForCarouselRetrieved" -> {
                val methodArguments = call.arguments as? HashMap<String, Any?>
                // as? turns a missing or non-String "mmPromoOffers" into null, and Gson.fromJson
                // returns null for a null string, so the host may receive null offers.
                val offers = gson.fromJson(
                    methodArguments?.get("mmPromoOffers") as? String,
                    MmPromoOfferList::class.java
                )
                hostAppCommunicator?.magentaOffersForCarouselRetrieved(offers)
            }

            "openLink" -> {
                val methodArguments =
                    call.arguments as HashMap<String, String?>
                val url = methodArguments["url"]
                // The value under "title" is passed to the host as the marketId argument. The
                // success reply is sent only when a url is present.
                val marketId = methodArguments["title"]
                if (url != null) {
                    hostAppCommunicator?.openLink(url, marketId)
                    result.success(true)
                }
            }

            "overrideBack" -> {
                val methodArguments =
                    call.arguments as HashMap<String, String>
                val enableFullScreen = methodArguments["enableFullScreen"]
                if (enableFullScreen != null) {
                    // toBoolean ignores case: "TRUE" gives true, and any other text, such as
                    // "yes", gives false.
                    fullScreenEnabled = enableFullScreen.toBoolean()
                }
            }

            "toggleFullScreen" -> {
                val methodArguments =
                    call.arguments as HashMap<String, String>
                val enableFullScreen = methodArguments["enableFullScreen"]
                if (enableFullScreen != null) {
                    fullScreenEnabled = enableFullScreen.toBoolean()
                    hostAppCommunicator?.toggleFullScreen(enableFullScreen.toBoolean())
                }
                // Runs after every toggle. It changes nothing once the channel exists, and it
                // creates the channel if an engine appeared since.
                setupMethodChannel()
            }

            "toggleChatBubble" -> {
                val methodArguments =
                    call.arguments as HashMap<String, String>
                // This is an exact string comparison, so "True" gives false here, while the
                // toggleFullScreen branch would read "True" as true.
                hostAppCommunicator?.toggleChatBubble(methodArguments["showChatBubble"] == "true")
            }

            "shouldWriteLogsInFile" -> result.success(hostAppCommunicator?.shouldWriteLogsInFile())
            "logDataToDisc" -> {
                val methodArguments =
                    call.arguments as HashMap<String, String>
                val data = methodArguments["dataToLog"]
                val level = methodArguments["loggingLevel"]
                // The level is matched case-sensitively against LogLevel names. A missing or
                // unknown value, for example "debug", falls back to LogLevel.DEBUG.
                val loggingLevel = LogLevel.values().firstOrNull { it.name == level } ?: LogLevel.DEBUG

                // A missing "dataToLog" is logged as an empty string rather than skipped.
                hostAppCommunicator?.logDataToDisc(data ?: "", loggingLevel)
            }

            "navigateDashboard" -> {
                hostAppCommunicator?.navigateToDashboard()
                result.success(true)
            }

            "openSuperMarketsFlow" -> {
                hostAppCommunicator?.openSuperMarketsFlow()
                result.success(true)
            }

            "onBoxCouponClicked" -> {
                hostAppCommunicator?.onBoxCouponClicked()
                result.success(true)
            }

            "openSuperMarketsMap" -> {
                hostAppCommunicator?.openSuperMarketsMap()
                result.success(true)
            }

            "echoTest" -> result.success("echo echoTest")
            "userHasServices" -> result.success(hostAppCommunicator?.getUserHasServices())
            "decryptPassword" -> {
                // The argument is read as a bare String, not a map. Any other type becomes null
                // before it reaches the host.
                val methodArguments = call.arguments as? String
                hostAppCommunicator?.decryptPassword(
                    methodArguments,
                    DecryptPasswordHandler(result)
                )
            }

            "getMobileServices" -> {
                getMobileServices(result)
            }

            "fetchSelectedService" -> {
                val params = call.arguments as? HashMap<String, Any>
                fetchSelectedService(params, result)
            }

            "redirectToAddOnFlow" -> {
                // The host is called only when the arguments are a map; the Result travels with
                // AddOnFlowCallback.
                val methodArguments = call.arguments as? Map<String, Any?>
                if (methodArguments != null) {
                    hostAppCommunicator?.redirectToAddOnFlow(
                        methodArguments,
                        AddOnFlowCallback(result)
                    )
                }
            }

            "isSdkInitialized" -> {
                result.success(sdkInitialized)
            }

            "getConsentResponse" -> {
                getConsentResponse(result)
            }

            "getAppInfo" -> {
                getAppInfo(result)
            }

            "fetchInitialTranslations" -> {
                // A missing or non-list argument is passed to the host as null. The cast does not
                // check element types.
                val translationKeys = call.arguments as? List<String>
                hostAppCommunicator?.getInitialTranslations(
                    translationKeys,
                    InitialTranslationsCallback(result)
                )
            }

            "fetchTranslatedValue" -> {
                val params = call.arguments as HashMap<String, Any?>
                val key = params["key"] as? String
                // Each element of "args" is converted with toString, for example [3, "x"] becomes
                // ["3", "x"]. Both "key" and an "args" list are required before the host is asked.
                val translationArgs = (params["args"] as? java.util.ArrayList<*>)?.mapTo(java.util.ArrayList<String>()) { it.toString() }
                if (key != null && translationArgs != null) {
                    val translateValue =
                        getTranslatedValue(key, translationArgs)
                    result.success(translateValue)
                }
            }

            "getAppTheme" -> {
                // Returned synchronously; null when no host bridge is set.
                val appTheme = hostAppCommunicator?.getAppTheme()
                result.success(appTheme)
            }

            "showOnboardingIcon" -> {
                val methodArguments =
                    call.arguments as HashMap<String, String>
                // Only the exact string "true" enables the icon; any other value or a missing key
                // passes false.
                hostAppCommunicator?.showOnboardingIcon(methodArguments["showOnboardingIcon"] == "true")
            }

            "showStoryboardIcon" -> {
                val methodArguments =
                    call.arguments as HashMap<String, String>
                // Uses the same exact "true" comparison as showOnboardingIcon, on its own key.
                hostAppCommunicator?.showStoryboardIcon(methodArguments["showStoryboardIcon"] == "true")
            }

            "connectService" -> {
                val methodArguments = call.arguments as? Map<String, Any?>
                // A non-map argument arrives at the host as null.
                hostAppCommunicator?.connectService(methodArguments)
            }

            "startProfileDeactivationFlow" -> {
                hostAppCommunicator?.startProfileDeactivationFlow()
            }

            "isAndroid14OrHigher" -> {
                result.success(hostAppCommunicator?.isAndroid14OrHigher())
            }

            "getExactAlarmPermissionStatus" -> {
                // Channel name and host method differ: getExactAlarmPermissionStatus is answered
                // by areExactAlarmsPermitted.
                result.success(hostAppCommunicator?.areExactAlarmsPermitted())
            }

            "requestExactAlarmPermission" -> {
                hostAppCommunicator?.requestExactAlarmPermission()
            }

            "requestLocationPermissions" -> {
                // LocationPermissionsCallback replies with null only once the host reports the
                // permission result, so the Dart call stays open until then.
                hostAppCommunicator?.getLocationPermissions(LocationPermissionsCallback(result))

            }

            "carrierInfoMethod" -> {
                result.success(hostAppCommunicator?.getCarrierNameInfo())
            }

            "onProfileIconTapped" -> {
                hostAppCommunicator?.onProfileIconTapped()
            }

            "onTokenExpired" -> {
                // "onTokenExpired" replies with {"accessToken": token} through
                // TokenExpiredCallback, while "tokenExpired" below goes through notifyTokenExpired
                // and a TokenRefreshListener.
                hostAppCommunicator?.onTokenExpired(TokenExpiredCallback(result))
            }

            "tokenExpired" -> {
                notifyTokenExpired(result)
            }

            "getAuthTokens" -> {
                // Same reply shape as onTokenExpired: a map with the single key "accessToken".
                hostAppCommunicator?.getAuthTokens(AuthTokensCallback(result))
            }

            "getRequestHeaders" -> {
                val methodArguments = call.arguments as? String
                // Only the exact String "true" forces a token refresh. A Boolean true fails the
                // as? String cast and counts as false.
                val refreshTokenParam = methodArguments == "true"
                getRequestHeaders(refreshTokenParam, result)
            }

            "updateMomentsConsents" -> {
                // This is a hard cast, so a non-map argument throws here before updateConsents
                // runs.
                val methodArguments = call.arguments as HashMap<String, Any>
                updateConsents(methodArguments, result)
            }

            "getAnalyticsHeaders" -> {
                // The headers come back as a JSON string through AnalyticsHeadersHandler.
                hostAppCommunicator?.getAnalyticsHeaders(AnalyticsHeadersHandler(result))
            }

            "fetchNewToken" -> {
                // AccessTokenHandler answers with a map whose only key is "accessToken".
                hostAppCommunicator?.fetchNewToken(AccessTokenHandler(result))
            }

            "sendExternalOffersEvent" -> {
                val methodArguments =
                    call.arguments as HashMap<String, Any?>
                sendExternalOffers(methodArguments, result)
            }

            "fetchSuperMarketsPass" -> {
                fetchSuperMarketsPass(result)
            }

            "informAboutProfileState" -> {
                val methodArguments = call.arguments as? String
                // A missing or non-String argument becomes null, which parseProfileState maps to
                // DOESNT_EXIST.
                hostAppCommunicator?.informAboutProfileState(
                    parseProfileState(methodArguments)
                )
            }

            "networkType" -> {
                result.success(hostAppCommunicator?.getNetworkType())
            }

            "fetchBoxDeals" -> {
                // The map cast is hard, but "selectedMobileService" uses as?, so a missing service
                // skips the host call.
                val methodArguments = call.arguments as Map<String, Any?>
                val selectedMobileService = methodArguments["selectedMobileService"] as? String
                if (selectedMobileService != null) {
                    fetchBoxDeals(result, selectedMobileService)
                }
            }

            "fetchBoxRedeemedDeals" -> {
                fetchBoxRedeemedDeals(result)
            }

            "fetchSuperMarketRedeemedHistory" -> {
                fetchSuperMarketRedeemedHistory(result)
            }

            "fetchSubsidy" -> {
                fetchSubsidy(result)
            }

            "fetchSubsidyDetails" -> {
                val methodArguments =
                    call.arguments as HashMap<String, String>
                // The id is read from the key "subsidyDetailsId". Without it fetchSubsidyDetails
                // is not called.
                val subsidyId = methodArguments["subsidyDetailsId"]
                if (subsidyId != null) {
                    fetchSubsidyDetails(subsidyId, result)
                }
            }

            "fetchEligibleServices" -> {
                val methodArguments = call.arguments as? Map<String, Any?>
                // The arguments may be null. The host's answer returns as a raw JSON string
                // through EligibleServicesCallback.
                hostAppCommunicator?.fetchEligibleServices(
                    methodArguments,
                    EligibleServicesCallback(result)
                )
            }

            "fetchConsentsForService" -> {
                val methodArguments = call.arguments as? HashMap<String, Any>
                fetchConsentsForService(methodArguments, result)
            }

            "createProductOrder" -> {
                val methodArguments = call.arguments as? HashMap<String, Any>
                createProductOrder(methodArguments, result)
            }

            "initializeSdk" -> {
                hostAppCommunicator?.getSDKInitialized()
            }

            "saveSelectedService" -> {
                val methodArguments = call.arguments as? HashMap<String, Any>
                // A missing or non-map argument reaches the host as null.
                hostAppCommunicator?.saveSelectedService(methodArguments)
            }

            "fetchEligibleDataSnacks" -> {
                val methodArguments = call.arguments as? HashMap<String, Any>
                fetchEligibleDataSnacks(methodArguments, result)
            }

            "fetchOrderDataSnacks" -> {
                val methodArguments = call.arguments as? HashMap<String, Any>
                fetchOrderDataSnacks(methodArguments, result)
            }

            "openBox" -> {
                hostAppCommunicator?.openBox()
            }

            "onSDKInitializationComplete" -> {
                hostAppCommunicator?.onSDKInitializationComplete()
            }

            "getDealsTotalEarnings" -> {
                getDealsTotalEarnings(result)
            }

            "informAboutUpdateProfileState" -> {
                val methodArguments = call.arguments as? Boolean
                // as? Boolean yields null for anything not a Boolean, including the string "true".
                hostAppCommunicator?.informAboutUpdateProfileState(methodArguments)
            }

            else -> result.notImplemented()
        }
    }

    fun getFlutterEngine(): FlutterEngine? {
        return flutterEngine
    }

    /**
     * Ensure that the flutter engine is created and runs the default entrypoint
     */
    fun ensureFlutterEngine(applicationContext: Context) {
        // With an engine already held, the default entrypoint is executed on it again. Without
        // one, the cache is checked before a new engine is built.
        if (flutterEngine != null) {
            flutterEngine!!.dartExecutor.executeDartEntrypoint(DartEntrypoint.createDefault())
        } else {
            // The same cache id as initEngineGroup, so an engine created by either path is picked
            // up here.
            flutterEngine = FlutterEngineCache.getInstance().get("moments.flutter.engine.id")

            if (flutterEngine == null) {
                flutterEngine = FlutterEngine(applicationContext)
                // A new engine is created only when the cache has none, then cached so later
                // initializations reuse it.
                FlutterEngineCache.getInstance().put("moments.flutter.engine.id", flutterEngine)
            }

            // createDefault runs the Dart main entrypoint, unlike initEngineGroup, which starts
            // "oa_moments_sdk".
            flutterEngine!!.dartExecutor.executeDartEntrypoint(DartEntrypoint.createDefault())
        }
        setupMethodChannel()
    }

    /**
     * Replies with a one-entry map {"accessToken": token}, the shape the "onTokenExpired" Dart
     * call receives.
     */
    class TokenExpiredCallback(private val result: Result) : AccessTokenCallback {
        override fun onAccessTokenReceived(accessToken: String) {
            result.success(mutableMapOf("accessToken" to accessToken))
        }
    }

    class TokenExpiredNotifyCallback(private val result: Result) : TokenRefreshListener

    class RequestHeadersHandler(private val result: Result) : RequestHeadersCallback {
        override fun onRequestHeadersReceived(headers: RequestHeaders) {
            // The headers object reaches Dart as a JSON string built with the shared Gson
            // instance.
            result.success(gson.toJson(headers))
        }
    }

    private class AuthTokensCallback(private val result: Result) : AccessTokenCallback {
        override fun onAccessTokenReceived(accessToken: String) {
            // Same one-key map as TokenExpiredCallback; it serves the "getAuthTokens" call.
            val res = mutableMapOf("accessToken" to accessToken)
            result.success(res)
        }
    }

    private class AnalyticsHeadersHandler(private val result: Result) : AnalyticsHeadersCallback {
        override fun onAnalyticsHeadersReceived(headers: AnalyticsHeaders) {
            // Serialized with Gson, so Dart receives a JSON string, not a map.
            result.success(gson.toJson(headers))
        }
    }

    private class UpdateConsentsCallback(private val result: Result) : ConsentResponseCallback {
        /**
         * The reply is always a channel success. A null list means failure and is reported as
         * isApiSuccess false with jsonResponse null and errorMessage set. An empty list counts as
         * success with jsonResponse "[]".
         */
        override fun onConsentsReceived(consents: List<Consent>?, errorMessage: String?) {
            // print writes to standard output, not Android's log.
            print("MMSDK : updategetConsentResponse = $consents")
            val res = mutableMapOf<String, Any?>()
            if (consents != null) {
                res["isApiSuccess"] = true
                res["jsonResponse"] = gson.toJson(consents)
            } else {
                res["isApiSuccess"] = false
                res["jsonResponse"] = null
                res["errorMessage"] = errorMessage
            }
            result.success(res)
        }
    }


    private class MobileServicesHandler(private val result: Result) :
        MobileServicesCallback {
        /**
         * Follows the same reply shape as the consent handlers: the JSON list on success, and
         * errorMessage with a null jsonResponse when the list is null.
         */
        override fun onMobileServicesReceived(
            mobileServices: List<MobileServiceModel>?,
            errorMessage: String?
        ) {
            val res = mutableMapOf<String, Any?>()
            if (mobileServices != null) {
                res["isApiSuccess"] = true
                res["jsonResponse"] = gson.toJson(mobileServices)
            } else {
                res["isApiSuccess"] = false
                res["jsonResponse"] = null
                res["errorMessage"] = errorMessage
            }
            result.success(res)
        }
    }

    private class DealsTotalEarningsHandler(private val result: Result) :
        DealsTotalEarningsCallback {
        override fun onDealsTotalEarningsReceived(
            dealsTotalEarnings: String?,
            errorMessage: String?
        ) {
            val res = mutableMapOf<String, Any?>()
            // On success the raw string goes under "responseParameter", not "jsonResponse". The
            // failure shape still uses jsonResponse null plus errorMessage.
            if (dealsTotalEarnings != null) {
                res["isApiSuccess"] = true
                res["responseParameter"] = dealsTotalEarnings
            } else {
                res["isApiSuccess"] = false
                res["jsonResponse"] = null
                res["errorMessage"] = errorMessage
            }
            result.success(res)
        }
    }

    private class BoxDealsHandler(private val result: Result) : BoxDealsCallback {
        override fun onBoxDealsReceived(
            boxDeals: List<BoxDealModel>?,
            errorMessage: String?
        ) {
            // The try/catch prints and swallows any exception from serialization or from the
            // reply, for example a second reply on the same Result, which Flutter rejects.
            try {
                val res = mutableMapOf<String, Any?>()
                if (boxDeals != null) {
                    res["isApiSuccess"] = true
                    res["jsonResponse"] = gson.toJson(boxDeals)
                } else {
                    res["isApiSuccess"] = false
                    res["jsonResponse"] = null
                    res["errorMessage"] = errorMessage
                }
                result.success(res)
            } catch (e: java.lang.Exception) {
                print("MMSDK : error fetchBoxDeals = $e")
            }
        }
    }

    /**
     * Identical to BoxDealsHandler, including the printed error text, so redeemed and current
     * deals reach Dart in the same map shape.
     */
    private class BoxRedeemedDealsCallback(private val result: Result) : BoxDealsCallback {
        override fun onBoxDealsReceived(
            boxDeals: List<BoxDealModel>?,
            errorMessage: String?
        ) {
            try {
                val res = mutableMapOf<String, Any?>()
                if (boxDeals != null) {
                    res["isApiSuccess"] = true
                    res["jsonResponse"] = gson.toJson(boxDeals)
                } else {
                    res["isApiSuccess"] = false
                    res["jsonResponse"] = null
                    res["errorMessage"] = errorMessage
                }
                result.success(res)
            } catch (e: java.lang.Exception) {
                print("MMSDK : error fetchBoxDeals = $e")
            }
        }
    }

    private class CreateProductOrderCallback(private val result: Result) :
        MapResponseListener {
        override fun onMapResult(response: HashMap<String, Any>) {
            // Passes the host's map through unchanged as the reply.
            result.success(response)
        }
    }

    private class FetchConsentsCallback(private val result: Result) :
        MapResponseListener {
        override fun onMapResult(response: HashMap<String, Any>) {
            result.success(response)
        }
    }

    private class EligibleDataSnacksCallback(private val result: Result) :
        MapResponseListener {
        override fun onMapResult(response: HashMap<String, Any>) {
            result.success(response)
        }
    }

    private class OrderDataSnacksCallback(private val result: Result) :
        MapResponseListener {
        override fun onMapResult(response: HashMap<String, Any>) {
            result.success(response)
        }
    }

    private class SelectedServiceCallback(private val result: Result) :
        MapResponseListener {
        override fun onMapResult(response: HashMap<String, Any>) {
            result.success(response)
        }
    }

    private class SuperMarketRedeemedHistoryCallback(private val result: Result) :
        SuperMarketHistoryListener

    private class SubsidyHandler(private val result: Result) : SubsidyCallback

    private class SubsidyDetailsHandler(private val result: Result) : SubsidyDetailsCallback

    private class SuperMarketsPassCallback(private val result: Result) :
        SuperMarketsPassListener

    private class EligibleServicesCallback(private val result: Result) :
        JsonResponseCallback {
        override fun onJsonReceived(json: String) {
            // The host's JSON text is returned as a plain string for Dart to parse.
            result.success(json)
        }
    }

    private class LocationPermissionsCallback(private val result: Result) :
        LocationPermissionListener {
        override fun onLocationPermissionResult() {
            // Replies with null; it signals only that the permission flow finished, not its
            // outcome.
            result.success(null)
        }
    }

    private class AddOnFlowCallback(private val result: Result) : AddOnFlowListener

    private class DecryptPasswordHandler(private val result: Result) :
        DecryptPasswordCallback {
        override fun onPasswordDecrypted(decryptedPassword: String?) {
            // The decrypted value may be null, and null is forwarded as the reply.
            result.success(decryptedPassword)
        }
    }

    private class AppInfoHandler(private val result: Result) : AppInfoCallback {

        override fun onAppInfoReceived(appInfo: JSONObject) {
            // The JSONObject goes over as its string form, so Dart receives JSON text.
            result.success(appInfo.toString())
        }
    }

    private class AccessTokenHandler(private val result: Result) : AccessTokenCallback {
        override fun onAccessTokenReceived(accessToken: String) {
            val res = mutableMapOf<String, Any?>()
            // Builds the same one-key "accessToken" map that the other access-token callbacks
            // send.
            res["accessToken"] = accessToken
            result.success(res)
        }
    }

    private class ExternalOffersCallback(private val result: Result) :
        ResponseReceivedListener {
        override fun onResponseReceived(
            isApiSuccess: Boolean,
            isErrorMessageRequired: Boolean,
        ) {
            // Both flags go back as map entries: isApiSuccess, and shouldShowErrorMessage taken
            // from isErrorMessageRequired.
            val res = mutableMapOf<String, Any?>()
            res["isApiSuccess"] = isApiSuccess
            res["shouldShowErrorMessage"] = isErrorMessageRequired
            result.success(res)
        }
    }

    private class ConsentResponseHandler(private val result: Result) :
        ConsentResponseCallback {
        /**
         * Same reply shape as UpdateConsentsCallback, but wrapped in try/catch, so an exception
         * while building or sending the reply is only printed.
         */
        override fun onConsentsReceived(consents: List<Consent>?, errorMessage: String?) {
            try {
                print("MMSDK : getConsentResponse = $consents")
                val res = mutableMapOf<String, Any?>()
                if (consents != null) {
                    res["isApiSuccess"] = true
                    res["jsonResponse"] = gson.toJson(consents)
                } else {
                    res["isApiSuccess"] = false
                    res["jsonResponse"] = null
                    res["errorMessage"] = errorMessage
                }
                result.success(res)
            } catch (e: Exception) {
                print("MMSDK : error getConsentResponse = $e")
            }
        }
    }

    private class InitialTranslationsCallback(private val result: Result) :
        TranslationsCallback
}
