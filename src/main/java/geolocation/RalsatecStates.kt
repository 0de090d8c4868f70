package geolocation

import app.choices.LocationConsentState
import app.choices.TagOfferState
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

/**
 * Every field has a default, so RalsatecStates() is the starting state: not loading, no step
 * done, next action CONSENT and offer NOT_ACTIVE.
 */
data class RalsatecStates(
    val loading: Boolean = false,
    val step1Consent: Boolean = false,
    val step2Location: Boolean = false,
    val step3Gps: Boolean = false,
    val nextAction: LocationConsentState = LocationConsentState.CONSENT,
    val offerStatus: TagOfferState = TagOfferState.NOT_ACTIVE,
    val packageInfo: KmmStorePackageModel? = null,
    val uniModel: UniversityUnlimitedDataModel? = null,
    val isEvent: Boolean = false,
    val isRecalibrating: Boolean = false,
    val showConsentBottomSheet: Boolean = false,
    val dialogState: DialogStates? = null,
    val consentStatus: Boolean = false,
    val firstTimeConsent: Boolean = false,
)
