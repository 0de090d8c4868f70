/*
 * Shows the geolocation package screen and carries out the actions that screen reports. onCreate
 * reads the package id and the visit's source from the intent, builds a GeolocationViewModel for
 * that package and renders GeolocationScreen with onAction as its callback; onAction then routes
 * each ConsentAction to navigation, system settings, analytics or a consent change. The view model
 * reloads its state on every resume and after each consent change, and stops calibrating when the
 * activity is destroyed.
 */
package gr.dorvovik.whatsup.ralsatec.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import app.prefs3.ViewModelPrefs
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.GeofenceUtils
import app.util3.PreferencesHelper
import geofence.unlimited.GeoUnlimitedDataManager
import geofence.unlimited.GeofenceTriggerHandler
import geofence.unlimited.LocationUpdatesManager
import geolocation.ConsentAction
import geolocation.GeolocationViewModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.MapsActivity
import gr.dorvovik.whatsup.faqs.FaqActivity
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.privacySettings.ui.PrivacySettingsActivity
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.faq.KmmRedesignFaqViewModel
import app.zalletor.ZalleTorResponse
import ralsatec.ui.GeolocationScreen

/**
 * The geolocation (free data at universities and events) package: hosts [GeolocationScreen] and
 * carries out what its view model asks for.
 */
class GeolocationRedesignedActivity : BaseComponentActivity<GeolocationViewModel>() {

    /**
     * Where the screen was opened from, read once in onCreate; only the value "facebook" turns on
     * the two analytics calls below.
     */
    private var packageOpenedFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageOpenedFrom = intent.getStringExtra("packageOpenedFrom")
        // The same "packageId" extra is read again when the Facebook service event is logged.
        val vm = GeolocationViewModel(intent.getStringExtra("packageId"))
        setKmmContent(BaseComponentActivity.KmmViewModel(vm)) {
            // Every action the screen raises ends in onAction on this activity.
            GeolocationScreen(viewModel = this, callbacks = this@GeolocationRedesignedActivity::onAction)
        }
    }

    /** Coming back from the system settings, the permissions and the GPS are read again. */
    override fun onResume() {
        super.onResume()
        viewModel?.loadGeolocationState()
    }

    override fun onDestroy() {
        // Calibration is stopped first, before the base class's own teardown runs.
        viewModel?.stopCalibration()
        super.onDestroy()
    }

    private fun onAction(action: ConsentAction) {
        // Actions without data are matched by equality, and those carrying data by is, which gives
        // their fields (faqs, start, allStatusesActive, the package) to the branch.
        when (action) {
            ConsentAction.GoBack -> finish()
            is ConsentAction.GoToFaqs -> openFaqs(action)
            ConsentAction.GoToMaps -> startActivity(Intent(this, MapsActivity::class.java))
            ConsentAction.OpenLocationSettings -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            ConsentAction.OpenDeviceSettings -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
            ConsentAction.InitiateRecalibration -> LocationUpdatesManager().startIfPermitted(this)
            is ConsentAction.SetOrigins -> logContentView(action.geolocationPackage)
            is ConsentAction.UpdateGeofencingState -> updateGeofencing(action.start)
            is ConsentAction.CheckForFbEvent -> {
                // Both must hold, all statuses active and a visit from Facebook; otherwise nothing
                // is logged.
                if (action.allStatusesActive && packageOpenedFrom == FACEBOOK) {
                    AnalyticsTracker.logServiceEvent(intent.getStringExtra("packageId"))
                }
            }
            ConsentAction.OpenPrivacy -> startActivity(Intent(this, PrivacySettingsActivity::class.java))
        }
    }

    private fun openFaqs(action: ConsentAction.GoToFaqs) {
        // A null or empty list opens nothing; otherwise the FAQs go through ViewModelPrefs, not
        // the intent, and are saved before FaqActivity is started.
        if (action.faqs.isNullOrEmpty()) return
        ViewModelPrefs.saveFaqPrefs(KmmRedesignFaqViewModel.Prefs(faqsContainer = action.faqs))
        startActivity(Intent(this, FaqActivity::class.java))
    }

    private fun logContentView(geolocationPackage: KmmStorePackageModel?) {
        // Logged only for visits from Facebook; a null package still logs, with a null title and
        // id.
        if (packageOpenedFrom == FACEBOOK) {
            AnalyticsTracker.logContentView(geolocationPackage?.title, geolocationPackage?.packageId)
        }
    }

    /**
     * The consent goes to the server; without it, free data that is on for the university or an
     * event is switched off.
     */
    private fun updateGeofencing(start: Boolean) {
        // The consent call is asynchronous and its failure is only logged; the steps below run
        // without waiting for its reply.
        ApiServiceCalls.updateConsentValue2(start, object : BaseResponseHandler<ZalleTorResponse>() {
            override fun onFailure(errorMessageAndTitle: ErrorMessageAndTitleModel) {
                Log.e("Failure", "Consent update failed")
            }
        })
        // The two flags are checked separately, so turning consent off can deactivate both the
        // university and the event free data in the same call.
        if (!start) {
            if (PreferencesHelper.getBooleanPref("UniversityFreeDataIsOn", "UniversityFreeDataIsOn", false)) {
                // The university branch passes the current university model and no event id; the
                // event branch passes the event id and no university model.
                GeoUnlimitedDataManager.deactivateGeo(this, 0, null, GeofenceTriggerHandler.getCurrentUniModel())
            }
            if (PreferencesHelper.getBooleanPref("EventFreeDataIsOn", "EventFreeDataIsOn", false)) {
                GeoUnlimitedDataManager.deactivateGeo(this, 0, GeofenceUtils.getGeoEventId(), null)
            }
        }
        // Reloads right after the local changes, not after the server has replied.
        viewModel?.loadGeolocationState()
    }

    companion object {
        private const val FACEBOOK = "facebook"
    }
}
