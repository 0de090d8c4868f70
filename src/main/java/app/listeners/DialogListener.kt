/*
 * Declares ten callbacks; eight take no arguments, while showCouponTab and showFeedback receive
 * Boolean flags.
 */
package app.listeners

interface DialogListener {
    fun onBack()
    fun onClose()
    fun onCancel2()
    fun onConfirm()
    fun showCouponTab(showCouponTab: Boolean)
    fun onRetry()
    fun onSkip()
    fun onDismiss()
    fun onFinish()
    fun showFeedback(isSurvey: Boolean, isContextual: Boolean)

}
