/*
 * Turns login-result screen events into states and pushes every state change to the view through a
 * weakly held delegate. init maps the incoming result string to a starting state, and each button
 * handler then replaces it with a navigation state.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginResult

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import java.lang.ref.WeakReference

class KmmOnBoardingLoginResultViewModel constructor(override var delegate: WeakReference<IKmmOnBoardingLoginResultViewModel>?) :
    KmmBaseViewModel<IKmmOnBoardingLoginResultViewModel>(), KmmOnBoardingLoginResultIntents {

    var state: KmmOnBoardingLoginResultState = KmmOnBoardingLoginResultState.GenericState
        set(value) {
            field = value
            // Runs on every assignment, even an unchanged value; if the delegate or its referent
            // is null, only the field changes.
            delegate?.get()?.updateState(state)
        }

    // region Intents
    override fun onMyDorvovikButtonClicked() {
        state = KmmOnBoardingLoginResultState.MyDorvovikFlowState
    }

    override fun onThirdPartyButtonClicked() {
        state = KmmOnBoardingLoginResultState.ThirdPartyFlowState
    }

    override fun onLoginAgainButtonClicked() {
        state = KmmOnBoardingLoginResultState.LoginAgainFlowState
    }

    override fun init(result: String) {
        // Only the three listed strings change state; any other value leaves the current state and
        // notifies nothing.
        when (result) {
            "NON_WU" -> {
                state = KmmOnBoardingLoginResultState.NonWuUserState
            }
            "NON_DORVOVIK" -> {
                state = KmmOnBoardingLoginResultState.NonDorvovikUserState
            }
            "CANCEL" -> {
                // GenericState is already the initial value, but assigning it still notifies the
                // delegate.
                state = KmmOnBoardingLoginResultState.GenericState
            }
        }

    }
    // endregion
}
