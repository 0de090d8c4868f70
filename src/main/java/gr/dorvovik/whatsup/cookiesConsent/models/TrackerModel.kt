/*
 * Wraps one TrackerType and reads its display texts from the application's string resources on
 * every access. The name, duration and receivers getters each switch on the type with one branch
 * per TrackerType. admin is the same for every type. TrackerCategory builds these models and gives
 * them out as its trackers list.
 */
package gr.dorvovik.whatsup.cookiesConsent.models

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

class TrackerModel(var type: TrackerType) {

    val name : String
        get() {
            // This when is an expression over the enum, so a new TrackerType will not compile
            // until it gets a branch here, in duration and in receivers.
            return when (type) {
                TrackerType.Analytics -> {
                    DSQApplication.getInstance().getString(R.string.tr_analytics_name)
                }
                TrackerType.Crashlytics -> {
                    DSQApplication.getInstance().getString(R.string.tr_crashlytics_name)
                }
                TrackerType.FacebookSDK -> {
                    DSQApplication.getInstance().getString(R.string.tr_facebook_name)
                }
                TrackerType.WebCookie -> {
                    DSQApplication.getInstance().getString(R.string.tr_webcookie_name)
                }
                TrackerType.ObsaVan -> {
                    // ObsaVan reads the resources named geolocation in name, duration and
                    // receivers alike.
                    DSQApplication.getInstance().getString(R.string.tr_geolocation_name)
                }
                TrackerType.Moments -> {
                    DSQApplication.getInstance().getString(R.string.tr_moments_name)
                }
            }
        }

    val duration : String
        get() {
            return when(type){
                TrackerType.Analytics -> DSQApplication.getInstance().getString(R.string.tr_analytics_duration)
                TrackerType.Crashlytics -> DSQApplication.getInstance().getString(R.string.tr_crashlytics_duration)
                TrackerType.FacebookSDK -> DSQApplication.getInstance().getString(R.string.tr_facebook_duration)
                TrackerType.WebCookie -> DSQApplication.getInstance().getString(R.string.tr_webcookie_duration)
                TrackerType.ObsaVan -> DSQApplication.getInstance().getString(R.string.tr_geolocation_duration)
                TrackerType.Moments -> DSQApplication.getInstance().getString(R.string.tr_moments_duration)
            }
        }

    /**
     * Every type returns the same admin text.
     */
    val admin : String
        get() = DSQApplication.getInstance().getString(R.string.tr_admin)

    val receivers : String
        get() {
            return when (type) {
                TrackerType.Analytics -> {
                    DSQApplication.getInstance().getString(R.string.tr_analytics_receiver)
                }
                TrackerType.Crashlytics -> {
                    DSQApplication.getInstance().getString(R.string.tr_crashlytics_receiver)
                }
                TrackerType.FacebookSDK -> {
                    DSQApplication.getInstance().getString(R.string.tr_facebook_receiver)
                }
                TrackerType.WebCookie -> {
                    DSQApplication.getInstance().getString(R.string.tr_webcookie_receiver)
                }
                TrackerType.ObsaVan -> {
                    DSQApplication.getInstance().getString(R.string.tr_geolocation_receiver)
                }
                TrackerType.Moments -> {
                    DSQApplication.getInstance().getString(R.string.tr_moments_receiver)
                }
            }
        }
}
