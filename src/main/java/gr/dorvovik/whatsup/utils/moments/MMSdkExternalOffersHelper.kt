/*
 * Turns offers held in AppConfigStore and in the local store into ExternalOffer lists for the
 * Moments SDK, and carries out the SDK's accept events for them. A refresh runs from
 * updateCcmsOffersInSdk to the guid offers call, which stores the result and then, if the SDK is
 * initialized, rebuilds and pushes the full list on the main scope. A contextual accept posts an
 * accept-or-reject request and, on success, fetches offers again. A seasonal accept runs an
 * eligibility check, then a purchase, then a refresh and a ProductSharedEvent. The builders and
 * the handlers share state: the two contextual lists in AppConfigStore and the seasonal offers in
 * StoreLocalService.
 */
package gr.dorvovik.whatsup.utils.moments

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel
import gr.dorvovik.whatsup.services.domainmodels.GetContextualOffersResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiOnlineProductPurchaseRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmAcceptOrRejectRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmAcceptOrRejectRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmMagentaServiceListModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualOfferModel
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualRepository
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.store.KmmStoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bridge.callback.ResponseReceivedListener
import app.config.AppConfigStore
import app.model.ExternalOffer
import app.model.OfferResponse
import app.util3.ContextualOfferMapper
import moments.bridge.MomentsSdkBridge
import org.greenrobot.eventbus.EventBus
import events.ProductSharedEvent

/**
 * context is read only by callGetOffers, which acts only when it is a DebugActivity; cidManager
 * supplies the guid for guid offers and is handed to every offer model conversion.
 */
class MMSdkExternalOffersHelper(
    var context: Context? = null,
    private val cidManager: DorvovikIdManager
) : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so the store must be registered before any seasonal
     * method runs.
     */
    private val storeLocal by inject<StoreLocalService>()

    private fun activateOffer(
        model: ApiProductResponseModel?,
        callbackListener: ResponseReceivedListener
    ) {
        // Only an explicit false blocks activation; a product whose eligible is null goes on to
        // purchase.
        if (model == null || model.eligible == false) {
            callbackListener.onResponseReceived(false)
            return
        }
        // A missing puid or name is sent as an empty string instead of stopping the request.
        val requestData = KmmApiOnlineProductPurchaseRequestData(
            model.puid ?: "",
            model.name ?: ""
        )
        val request = KmmOnlineProductPurchaseRequest(requestData)

        // On success the guid offers refresh is started before the listener hears true, and the
        // ProductSharedEvent is posted last.
        KmmStoreRepository().getOnlineProductPurchase(
            request = request,
            completionBlock = {
                updateCcmsOffersInSdk()
                callbackListener.onResponseReceived(true)
                EventBus.getDefault().post(ProductSharedEvent())
            },
            errorBlock = {
                callbackListener.onResponseReceived(false)
            }
        )
    }

    /**
     * Both contextual accept paths end here; process selects the request kind and is passed both
     * inside the request and to the call itself.
     */
    private fun callContextualAcceptService(
        offer: KmmContextualOfferModel?,
        responseCallback: ResponseReceivedListener,
        sessionId: String? = null,
        guid: String? = null,
        process: String
    ) {
        val request = KmmContextualRepository()

        // A null sessionId is sent as an empty string, and guid stays null for snapshot offers. On
        // success the listener hears true first, then both the snapshot and the guid offers are
        // requested again.
        request.acceptOrReject(
            request = KmmAcceptOrRejectRequest(
                requestBody = KmmAcceptOrRejectRequestData(
                    processValue = process,
                    sessionId = sessionId ?: "",
                    interactionPoint = "MM_WU_APP",
                    guid = guid,
                    offer = offer
                ),
                process = process
            ),
            process = process,
            completionBlock = {
                responseCallback.onResponseReceived(true)
                callGetOffers()
                updateCcmsOffersInSdk()
            },
            errorBlock = {
                responseCallback.onResponseReceived(false)
            }
        )
    }

    /**
     * A null offer skips the request entirely.
     */
    private fun callEligibility(
        offer: KmmMagentaServiceListModel?,
        offerCode: String?,
        callbackListener: ResponseReceivedListener
    ) {
        offer?.apply {
            // A missing process or community falls back to ONLINEPRODUCTSERVICE or SDP. The
            // product whose name equals offerCode goes to activateOffer, which reports false when
            // none matches.
            KmmStoreRepository().getEligibility(
                KmmApiOnlineProductRequest(
                    KmmApiOnlineProductRequestData(arrayListOf(
                        onlineProvisionServiceName ?: ""
                    ), process ?: PROCESS, onlineProvisionCommunity ?: SDP)
                ),
                completionBlock = { response ->
                    val magentaOffer = response.products?.find { offerCode == it.name }
                    activateOffer(magentaOffer, callbackListener)
                },
                errorBlock =  {
                    callbackListener.onResponseReceived(false)
                }
            )
        }
    }

    /**
     * Refreshes the contextual snapshot; it does nothing unless context is a DebugActivity, which
     * the response handler is built with.
     */
    internal fun callGetOffers() {
        (context as? DebugActivity)?.let { activity ->
            ApiServiceCalls.getContextualOffers2(object : BaseResponseHandler<GetContextualOffersResponse>(activity) {
                // A failed fetch clears the snapshot, so its offers drop out of code lookups and
                // the next build.
                override fun onFailure(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                    AppConfigStore.getInstance().setContextualOffersSnapshot(null)
                }

                // A null response keeps the previous snapshot.
                override fun onResponse(response: GetContextualOffersResponse?) {
                    response?.let { AppConfigStore.getInstance().setContextualOffersSnapshot(it) }
                    MMSdkExternalOffersHelper(context, cidManager)
                }
            })
        }
    }

    /**
     * With no guid from cidManager nothing is requested and the SDK is not updated.
     */
    private fun callGetOffersForGuid() {
        val unifiedAccount = cidManager.rightGuid
        unifiedAccount?.let {
            ApiServiceCalls.getOffersForGuid(it, object : BaseResponseHandler<GetContextualOffersResponse>() {
                // Even after a failure the list is rebuilt and pushed, now without guid offers.
                override fun onFailure(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                    AppConfigStore.getInstance().setContextualOffers(null)
                    updateIfNeeded()
                }

                // A null body leaves the stored guid offers as they were but still triggers a
                // push.
                override fun onResponse(response: GetContextualOffersResponse?) {
                    response?.let { AppConfigStore.getInstance().setContextualOffers(it) }
                    updateIfNeeded()
                }
            })
        }
    }

    /**
     * Contextual offers come before seasonal ones, each only when its config flag is on; with both
     * flags off the SDK receives an empty list.
     */
    private suspend fun getAllMMExternalOffers(): ArrayList<ExternalOffer> {
        val offers = arrayListOf<ExternalOffer>()

        if (AppConfigStore.getInstance().isMmsdkContextualOffers)
            offers += getContextualExternalOffers()
        if (AppConfigStore.getInstance().isMmsdkSeasonalOffers)
            offers += getSeasonalExternalOffers()

        return offers
    }

    private fun getContextualExternalOffers(): ArrayList<ExternalOffer> {
        val offers = arrayListOf<ExternalOffer>()
        // Snapshot offers are tagged "contextual" and guid offers "guid"; an offer present in both
        // lists is added twice, once per tag.
        AppConfigStore.getInstance().contextualOffersSnapshot?.let {
            it.mmOfferList?.forEach { model ->
                offers.add(MMSdkModelsHelper(cidManager).transformToMMContextualModel("contextual", model))
            }
        }

        AppConfigStore.getInstance().contextualOffers?.let {
            it.mmOfferList?.forEach { model ->
                offers.add(MMSdkModelsHelper(cidManager).transformToMMContextualModel("guid", model))
            }
        }
        return offers
    }

    /**
     * Yields one ExternalOffer per service entry: a purchase with three services adds three, and
     * one without an activation method adds none.
     */
    private suspend fun getSeasonalExternalOffers(): ArrayList<ExternalOffer> {
        val offers = arrayListOf<ExternalOffer>()

         // The store read and the mapping run on the Default dispatcher; the caller resumes on its
         // own dispatcher with the filled list.
         withContext(Dispatchers.Default) {
            storeLocal.getEligibleSeasonalOffers()?.forEach { purchase ->
                purchase.activationMethod?.magentaMethod?.serviceList?.forEach {
                    offers.add(MMSdkModelsHelper(cidManager).transformToMMSeasonalModel(purchase, it))
                }
            }
        }

        return offers
    }

    /**
     * Runs after every guid offers response; if the SDK is not initialized nothing is pushed, and
     * the stored offers wait for a later call.
     */
    private fun updateIfNeeded() {
        if (MomentsSdkBridge.isSdkInitialized) {
            // Each call creates a new MainScope, so provideExternalOffers runs on the main
            // dispatcher while the seasonal read switches to Default.
            MainScope().launch {  MomentsSdkBridge.provideExternalOffers(getAllMMExternalOffers()) }
        }
    }

    /**
     * The snapshot list is searched first, and the guid offers are tried only when the code is
     * absent there; events other than ACCEPT do nothing.
     */
    fun handleExternalContextualOfferActivation(
        eventType: OfferResponse,
        offerCode: String?,
        callbackListener: ResponseReceivedListener
    ) {

        val eligibleServicesItem: ContextualOfferModel? = AppConfigStore.getInstance().contextualOffersSnapshot?.mmOfferList
            ?.find { it.offerCode == offerCode }

        if (eligibleServicesItem == null) {
            val eligibleServicesFromGuid: ContextualOfferModel? = AppConfigStore
                .getInstance()
                .contextualOffers?.mmOfferList
                ?.find { it.offerCode == offerCode }

            eligibleServicesFromGuid?.let {
                // Guid offers use the guid process, the guid offers' session id and the current
                // guid from cidManager.
                if (eventType.name == ACCEPT) {
                    callContextualAcceptService(
                        offer = ContextualOfferMapper.toKmmContextualOfferModel(it),
                        responseCallback = callbackListener,
                        sessionId = AppConfigStore.getInstance().contextualOffers?.sessionId,
                        guid = cidManager.rightGuid,
                        process = ACCEPT_GUID
                    )
                }
            }
        } else if (eventType.name == ACCEPT) {
                // Snapshot offers use ACCEPT_P with the snapshot session id and no guid.
                callContextualAcceptService(
                    offer = ContextualOfferMapper.toKmmContextualOfferModel(
                        eligibleServicesItem
                    ),
                    responseCallback = callbackListener,
                    sessionId = AppConfigStore.getInstance().contextualOffersSnapshot?.sessionId,
                    process = ACCEPT_P,
                    guid = null
                )
        }
    }

    /**
     * Only ACCEPT continues. The offer is found by matching groupId against mmGroupId and
     * offerCode against a service's onlineProvisionServiceName.
     */
    fun handleExternalSeasonalOfferActivation(
        eventType: OfferResponse,
        groupId: String?,
        offerCode: String?,
        callbackListener: ResponseReceivedListener
    ) {
        if (eventType != OfferResponse.ACCEPT)
            return

        // This block runs on the Default dispatcher, so both the listener calls made here and the
        // eligibility request start off the main thread.
        MainScope().launch (Dispatchers.Default) {
            val eligibleSeasonalOffers = storeLocal.getEligibleSeasonalOffers()
                ?.filter { it?.mmGroupId == groupId }

            // The first purchase in the group that has a service named offerCode wins.
            val purchase = eligibleSeasonalOffers?.find { purchase ->
                purchase.activationMethod?.magentaMethod?.serviceList?.any {
                    it?.onlineProvisionServiceName == offerCode
                } ?: false
            }

            purchase?.let {
                val offerModel = it.activationMethod?.magentaMethod?.serviceList?.find { serviceList ->
                    serviceList?.onlineProvisionServiceName == offerCode
                }
                callEligibility(offerModel, offerCode, callbackListener)
            }

            // Reports false when the group has no eligible offers or none with that service; a
            // found purchase reports through callEligibility instead.
            if (eligibleSeasonalOffers.isNullOrEmpty() || purchase == null)
                callbackListener.onResponseReceived(false)
        }
    }

    /**
     * "SEASONAL" in any case selects the local store check, where mmGroupId must then equal
     * groupId exactly; so "seasonal" matches only offers grouped as "seasonal". Any other value,
     * null included, is matched against the snapshot's offer codes and group ids.
     */
    suspend fun isEligibleServices(groupId: String?): Boolean {
        if (groupId?.equals(SEASONAL_OFFER, true) == true)
            return storeLocal.getEligibleSeasonalOffers()?.any { it.mmGroupId == groupId } == true

        return AppConfigStore.getInstance().contextualOffersSnapshot?.mmOfferList?.any { it.offerCode == groupId || it.mmGroupId == groupId } == true
    }

    /**
     * Only fetches the guid offers; the push to the SDK follows from that response.
     */
    fun updateCcmsOffersInSdk() {
        callGetOffersForGuid()
    }

    /**
     * ACCEPT is compared with the event's enum name; the other values are sent in requests as
     * process names or defaults.
     */
    companion object {
        private const val SEASONAL_OFFER = "SEASONAL"
        private const val ACCEPT = "ACCEPT"
        private const val ACCEPT_P = "ACCEPT_P"
        private const val ACCEPT_GUID = "CUSTOMERPOSTEVENT_ACCEPT_P"
        private const val PROCESS = "ONLINEPRODUCTSERVICE"
        private const val SDP = "SDP"
    }
}
