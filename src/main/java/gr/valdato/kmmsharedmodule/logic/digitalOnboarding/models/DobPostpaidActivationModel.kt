/*
 * Holds the settings for opening an activation URL with a cookie set on it. The URL and the cookie
 * name and value stay null until assigned. Domain, max age, path and manager URL default to the
 * private constants below, and the flags default to true.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models

class DobPostpaidActivationModel {
    var url: String? = null
    var httpCookieName: String? = null
    var httpCookieValue: String? = null
    var httpCookieDomain: String = dorvovikGr
    var httpCookieMaxAge: Long = maxAge
    var httpCookiePath: String = path
    var httpCookieSecure: Boolean = true
    var httpCookieIsHttpOnly: Boolean = true
    var managerCookieUrl: String = dorvovikGr
    var acceptCookie: Boolean = true
    var acceptThirdPartyCookies: Boolean = true

    companion object {
        /**
         * Public suffixes for building a cookie header string by hand.
         */
        const val isHttpOnlyValue = "; HttpOnly"
        const val sameSiteValue = "; SameSite=Strict"

        private const val dorvovikGr = ".operator.example"
        private const val maxAge = 15770000L
        private const val path = "/"
    }
}
