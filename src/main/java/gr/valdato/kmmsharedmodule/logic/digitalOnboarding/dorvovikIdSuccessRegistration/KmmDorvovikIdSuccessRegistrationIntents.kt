/*
 * User actions the view model handles: setup with credentials and token, and two button taps.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdSuccessRegistration

interface KmmDorvovikIdSuccessRegistrationIntents {
    fun init(userName: String, password: String?, token: String?)
    fun onConnectHereClicked()
    fun onNextClicked()
}
