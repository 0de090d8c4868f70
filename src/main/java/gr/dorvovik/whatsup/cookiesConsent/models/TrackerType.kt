package gr.dorvovik.whatsup.cookiesConsent.models

/**
 * Every getter in TrackerModel has an exhaustive when over these values, so a new value needs a
 * branch in each one.
 */
enum class TrackerType{
    Analytics, Crashlytics, FacebookSDK, WebCookie, ObsaVan, Moments
}
