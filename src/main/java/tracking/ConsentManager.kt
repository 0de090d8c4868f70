package tracking

import android.app.Activity
import android.content.Intent
import gr.dorvovik.whatsup.cookiesConsent.activities.CookiesConsentActivity
import gr.dorvovik.whatsup.cookiesConsent.models.TrackerCategoryEnum
import gr.dorvovik.whatsup.cookiesConsent.models.TrackingDataPolicyModel
import java.lang.ref.WeakReference

/** Told when the tracking policy has been settled (accepted, rejected or saved). */
interface TrackingPolicyListener {
    fun onPolicyLoaded(trackingDataPolicyModel: TrackingDataPolicyModel)

    fun onDismissed() {}
}

/** Told whether the privacy settings could open the tracking policy. */
interface TrackingListener {
    fun onPolicyReceived(model: TrackingDataPolicyModel)

    fun onNoPolicy()
}

/**
 * The user's tracking consent: the tracker categories kept in [TrackingDataPolicyModel], the
 * consent screen ([CookiesConsentActivity]) that asks for them, and what the app may track.
 * A consent flow lasts from opening the screen until a choice is saved; [getConsentState] is
 * null outside one.
 */
class ConsentManager private constructor() {
    private var consentState: TrackingDataPolicyModel? = null
    private var listener: TrackingPolicyListener? = null

    val policyModel: TrackingDataPolicyModel
        get() = consentState ?: TrackingDataPolicyModel.getModel()

    fun getConsentState(): TrackingDataPolicyModel? = consentState

    /** Asks for consent when the last choice is older than three months, else goes on at once. */
    fun loadPolicy(activity: WeakReference<Activity>, listener: TrackingPolicyListener) {
        val model = TrackingDataPolicyModel.getModel()
        if (model.shouldShowTrackingPolicy()) openConsent(activity, model, listener, false)
        else listener.onPolicyLoaded(model)
    }

    /** Opens the consent screen whatever the date of the last choice. */
    fun showTrackingPolicy(activity: WeakReference<Activity>, listener: TrackingPolicyListener) {
        openConsent(activity, TrackingDataPolicyModel.getModel(), listener, false)
    }

    /** Opens the tracker settings from the privacy settings. */
    fun fetchTrackingPolicy(activity: WeakReference<Activity>, listener: TrackingListener) {
        if (activity.get() == null) return listener.onNoPolicy()
        val model = TrackingDataPolicyModel.getModel()
        openConsent(activity, model, null, true)
        listener.onPolicyReceived(model)
    }

    fun showConsentDialog(openFromSettings: Boolean, activity: WeakReference<Activity>) {
        // The consent screen is already up: back leaves it only through a choice.
        if (activity.get() is CookiesConsentActivity) return
        openConsent(activity, TrackingDataPolicyModel.getModel(), listener, openFromSettings)
    }

    /** Back from the settings' consent screen: leaves it without a new choice. */
    fun navigateBack(activity: WeakReference<Activity>) {
        consentState = null
        activity.get()?.finish()
    }

    /** Accepting enables every category, rejecting leaves only the necessary ones. */
    fun setConsent(accept: Boolean, activity: WeakReference<Activity>) {
        val model = policyModel
        model.trackers.forEach { it.enabled = accept }
        save(model)
    }

    /** Keeps the choices made category by category on the tracker settings. */
    fun saveConsentWithModel(model: TrackingDataPolicyModel?, activity: WeakReference<Activity>, openedFromSettings: Boolean) {
        save(model ?: policyModel)
    }

    /** The choice of the onboarding's tracking sheet. */
    fun saveTrackingChoice(accept: Boolean, activity: WeakReference<Activity>) = setConsent(accept, activity)

    fun isFacebookEventsEnabled(): Boolean = isEnabled(TrackerCategoryEnum.advertisment)

    fun isEventTrackingEnabled(): Boolean = isEnabled(TrackerCategoryEnum.performance)

    private fun isEnabled(type: TrackerCategoryEnum): Boolean =
        TrackingDataPolicyModel.getModel().trackers.firstOrNull { it.type == type }?.isEnabled == true

    private fun openConsent(activity: WeakReference<Activity>, model: TrackingDataPolicyModel, listener: TrackingPolicyListener?, openFromSettings: Boolean) {
        val host = activity.get() ?: return
        consentState = model
        this.listener = listener
        host.startActivity(Intent(host, CookiesConsentActivity::class.java).putExtra("OPEN_FROM_SETTINGS", openFromSettings))
    }

    private fun save(model: TrackingDataPolicyModel) {
        model.lastUpdate = System.currentTimeMillis()
        TrackingDataPolicyModel.updateModel(model)
        consentState = null
        listener.also { listener = null }?.onPolicyLoaded(model)
    }

    companion object {
        private val shared = ConsentManager()

        @JvmStatic
        fun getInstance(): ConsentManager = shared

        fun instance(): ConsentManager = shared
    }
}
