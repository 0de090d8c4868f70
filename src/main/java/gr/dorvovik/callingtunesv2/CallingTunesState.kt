/*
 * Holds one process-wide calling tunes state: credentials, contacts, locale and listeners from the
 * launcher, plus server data set later. The user info, library, wish list and configuration
 * setters each store the value first and then post a sticky EventBus event. Subscribers, including
 * ones that register later, can then read the new value. Setting the configuration also copies its
 * prices and texts into AppConfig before its event fires.
 */
package gr.dorvovik.callingtunesv2

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.events.ConfigurationUpdatedEvent
import gr.dorvovik.callingtunesv2.data.events.LibraryUpdatedEvent
import gr.dorvovik.callingtunesv2.data.events.UserInfoUpdatedEvent
import gr.dorvovik.callingtunesv2.data.events.WishListUpdatedEvent
import gr.dorvovik.callingtunesv2.data.interfaces.CtApiCallListener
import gr.dorvovik.callingtunesv2.data.interfaces.RequestContactListener
import gr.dorvovik.callingtunesv2.data.models.PhoneContact
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtUserInfoModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtHostApp
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtConfigurationResponse
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Locale

/**
 * Instances come only from getInstance(), so every caller shares one state.
 */
class CallingTunesState private constructor() {
    /**
     * Fields with private setters change only through initialize().
     */
    var token                   : String                        = ""; private set
    var phoneContacts           : ArrayList<PhoneContact>?      = null; private set
    private var msisdn          : String?                       = null
    private var phonePlan       : String?                       = null
    var hostApp                 : CtHostApp?                    = null; private set
    var contactListener         : CtApiCallListener?            = null; private set
    /**
     * Set from outside; chooseFriend reports each selection to it.
     */
    var requestContactListener  : RequestContactListener?       = null
    var locale                  : Locale?                       = null; private set
    private var contactPhone    : String?                       = null
    var userInfo                : CtUserInfoModel?              = null
        set(value) {
            field = value
            EventBus.getDefault().postSticky(UserInfoUpdatedEvent())
        }

    var library: CtApiLibraryResponse? = null
        set(value) {
            field = value
            EventBus.getDefault().postSticky(LibraryUpdatedEvent())
        }

    var wishList                : ArrayList<CtApiTrackModel>?   = null
        set(value) {
            field = value
            EventBus.getDefault().postSticky(WishListUpdatedEvent())
        }

    var configuration           : CtConfigurationResponse?      = null
        set(value) {
            field = value
            // Runs before the event is posted, so subscribers already see the updated AppConfig
            // values. A null configuration sets every copied field to null.
            updatePricing()
            EventBus.getDefault().postSticky(ConfigurationUpdatedEvent())
        }

    /**
     * Unlike the fields above, changing the current track posts no event.
     */
    var currentTrack            : CtApiTrackModel?              = null

    /**
     * Stores the chosen phone and forwards it to the request listener. When no listener is set,
     * the value is only stored.
     */
    fun chooseFriend(contactPhone: String?) {
        this.contactPhone = contactPhone
        requestContactListener?.onChooseFriend(contactPhone)
    }

    private fun updatePricing() {
        AppConfig.subscriberId = configuration?.basicPrice
        AppConfig.accessToken = configuration?.basicDiscountedPrice
        AppConfig.deviceId = configuration?.unlimitedPrice
        AppConfig.retryLimit = configuration?.giftDurationDays
        AppConfig.brandName = configuration?.basicDescriptionText
        AppConfig.channelName = configuration?.unlimitedDescriptionText
        AppConfig.tariffCode = configuration?.giftNoPlanText
    }

    /**
     * Each call overwrites every launcher-supplied field. Server-loaded data such as library, wish
     * list and configuration is left unchanged.
     */
    fun initialize(token: String?,
                   msisdn: String?,
                   phonePlan: String?,
                   hostApp: CtHostApp,
                   ctApiCallListener: CtApiCallListener,
                   phoneContacts: ArrayList<PhoneContact>?,
                   currentLocale: Locale?
    ) {
        // A null token is stored as an empty string, so token stays non-null for readers.
        this.token = token ?: ""
        this.msisdn = msisdn
        this.phonePlan = phonePlan
        this.hostApp = hostApp
        this.contactListener = ctApiCallListener
        this.phoneContacts = phoneContacts
        this.locale = currentLocale
    }

    companion object {
        private lateinit var instanceVar : CallingTunesState

        fun getInstance(): CallingTunesState {
            // The instance is created on the first call, and the same one is returned on every
            // later call in the process.
            if (!::instanceVar.isInitialized) instanceVar = CallingTunesState()
            return instanceVar
        }
    }
}
