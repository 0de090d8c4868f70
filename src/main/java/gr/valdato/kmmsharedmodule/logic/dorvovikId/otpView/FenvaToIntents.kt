/*
 * User actions the OTP screen forwards: code edits, continue, resend, close, dialog dismissal and
 * teardown.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView

interface FenvaToIntents {
    fun onOtpFieldChanged(otpString: String)
    fun onContinueClicked()
    fun onResendClicked()
    fun onCloseClicked()
    fun onDestroy()
    fun onDialogDismiss()
}
