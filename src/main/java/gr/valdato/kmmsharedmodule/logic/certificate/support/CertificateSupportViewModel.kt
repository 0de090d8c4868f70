/*
 * Maps each user action to a state and passes it to the weakly held delegate for rendering.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.support

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel

import java.lang.ref.WeakReference

class CertificateSupportViewModel(override var delegate: WeakReference<ICertificateSupportViewModel>?): CertificateSupportIntents, KmmBaseViewModel<ICertificateSupportViewModel>() {

    var state: CertificateSupportState = CertificateSupportState.DataState
        set(value) {
            // Every assignment notifies the delegate, even a repeat of the same value; if the
            // delegate is null or collected, the update is dropped.
            field = value
            delegate?.get()?.updateState(value)
        }

    override fun init() {
        state = CertificateSupportState.DataState
    }

    override fun callSupportButtonClicked() {
        state = CertificateSupportState.CallSupportState
    }

    override fun closeClicked() {
        state = CertificateSupportState.CloseState
    }
}
