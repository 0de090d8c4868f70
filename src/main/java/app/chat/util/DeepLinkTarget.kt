/*
 * Maps each deep-link destination to the endpoint string that DeepLinkHelper compares,
 * case-sensitively, with a link's host or path segment.
 */
package app.chat.util

enum class DeepLinkTarget(val endpoint: String) {
    STORE("store"),
    RELOAD_IT("evdaren"),
    RELOAD_IT_HISTORY("reloadithistory"),
    CONTACTS("contacts"),
    CALLING_TUNES("callingtunes"),
    LOCATION_CONSENT("openPersonalDataLocationConsent"),
    APP_SETTINGS("appSettings"),
    HOME("home"),
    RECHARGE("recharge"),
    PRIVACY_SETTINGS("privacySettings"),
    ADD_CONTACT("addContact"),
    APP("app"),
    USER_PROFILE("userProfile"),
    CONTEXTUAL("contextual"),
    FAQS("faqs"),
    OBRITEC_INITIATE("obritecInitiate"),
    CID_RECOVERY("ote"),
    /**
     * This endpoint is also the delimiter that openMoments cuts the path after.
     */
    MAGENTA_MOMENTS("magentaFeed"),
    TV_HISTORY("tvHistory")
}
