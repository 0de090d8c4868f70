/*
 * Runs the onboarding intro as a small state machine. Each intent picks the next
 * KmmOnBoardingIntroState, and assigning state notifies the view through the weak delegate. Both
 * nullable flags count only when exactly true, so null acts like false.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.intro

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import java.lang.ref.WeakReference

class KmmOnBoardingIntroViewModel(
    override var delegate: WeakReference<IKmmOnBoardingIntroViewModel>?,
    var mustShowTerms: Boolean?,
    var mustShowTrackers: Boolean?
): KmmBaseViewModel<IKmmOnBoardingIntroViewModel>(), KmmOnBoardingIntroIntents {

    /**
     * Starts at IntroState without notifying the view. The setter pushes every later assignment,
     * even a repeat of the same value, and drops it silently once the delegate is null or cleared.
     */
    var state: KmmOnBoardingIntroState = KmmOnBoardingIntroState.IntroState
        set(value) {
            field = value
            delegate?.get()?.updateState(value)
        }

    override fun init() {
        // Skips ahead only when terms aren't required and the environment check fails. For
        // example, mustShowTerms null, check false and mustShowTrackers true give TrackersState.
        if(mustShowTerms != true && ModuleEnvironment.communicationInterface?.getAppVersion()?.lowercase() != "true"){
            if(mustShowTrackers == true){
                state = KmmOnBoardingIntroState.TrackersState
            }else{
                state = KmmOnBoardingIntroState.CompletedState
            }
        }else{
            state = KmmOnBoardingIntroState.IntroState
        }
    }

    override fun introButtonClicked() {
        val state = if(ModuleEnvironment.communicationInterface?.getAppVersion()?.lowercase() == "true"){
            KmmOnBoardingIntroState.RootedState
        }else{
            KmmOnBoardingIntroState.TermsState
        }
        this.state = state
    }

    override fun acceptTermsClicked() {
        val state = if(mustShowTrackers == true){
            KmmOnBoardingIntroState.TrackersState
        }else{
            KmmOnBoardingIntroState.CompletedState
        }
        this.state = state
    }

    override fun termsTextClicked() {
        state = KmmOnBoardingIntroState.OpenTermsState
    }

    override fun trackersTextClicked() {
        state = KmmOnBoardingIntroState.OpenTrackersState
    }

    override fun trackerButtonClicked() {
        state = KmmOnBoardingIntroState.CompletedState
    }
}
