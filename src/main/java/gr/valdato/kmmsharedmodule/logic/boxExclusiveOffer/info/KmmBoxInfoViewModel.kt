/*
 * Holds the info screen state and forwards every assignment to the view through a weakly held
 * delegate. init resets the state to DataState and onCloseClicked switches it to CloseState.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.info

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import java.lang.ref.WeakReference

class KmmBoxInfoViewModel(
    override var delegate: WeakReference<IKmmBoxInfoViewModel>?
) : KmmBaseViewModel<IKmmBoxInfoViewModel>(), KmmBoxInfoIntents {

    var state: KmmBoxInfoState = KmmBoxInfoState.DataState
        set(value) {
            field = value
            // The view is notified on every set, even when the value is unchanged. Nothing is sent
            // if the delegate is null or its referent is gone.
            delegate?.get()?.updateKmmBoxInfoState(value)
        }


    override fun init() {
        state = KmmBoxInfoState.DataState
    }

    override fun onCloseClicked() {
        state = KmmBoxInfoState.CloseState
    }




}
