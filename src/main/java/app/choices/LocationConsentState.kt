package app.choices

/**
 * Runs from never asked, through partial permission, to GPS on; NOTHING means consent was refused.
 */
enum class LocationConsentState {
    // User has not been asked about location consent yet
    CONSENT,

    // User has given consent, but has not shared permissions for location
    LOCATION,

    // User has given consent, he has shared permissions for location but there is no FINE location for
    // better accuracy
    FULL_LOCATION,

    // User has given consent, has shared permissions for location with the finest option and GPS is on
    GPS,

    // User has not given consent
    NOTHING
}
