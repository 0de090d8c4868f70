package gr.valdato.kmmsharedmodule.logic.onboarding.whatsNewFeatures

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.models.FeatureModel
import gr.valdato.kmmsharedmodule.logic.onboarding.whatsNewFeatures.KmmOnBoardingWhatsNewState.CloseState
import gr.valdato.kmmsharedmodule.logic.onboarding.whatsNewFeatures.KmmOnBoardingWhatsNewState.ShowListState

import java.lang.ref.WeakReference

/**
 * ViewModel responsible for handling the What's new feature logic, it receives the features list and
 * shows them to the user
 */
class KmmOnBoardingWhatsNewViewModel(delegate: WeakReference<IKmmOnBoardingWhatsNewViewModel>?,
                                     features: List<FeatureModel>?) : KmmBaseViewModel<IKmmOnBoardingWhatsNewViewModel>(), KmmOnBoardingWhatsNewIntents {
    /**
     * Held weakly, so once the view is collected, state updates are silently dropped.
     */
    override var delegate: WeakReference<IKmmOnBoardingWhatsNewViewModel>? = delegate

    var features :List<FeatureModel>? = features
    /**
     *  The states of this flow, through the [IKmmOnBoardingWhatsNewViewModel.updateState] we inform the view
     *  about the changes
     */
    var state: KmmOnBoardingWhatsNewState =
        ShowListState(features) //initial state, we show the features list
        set(value) {
            // Stored before notifying, so a delegate reading state inside its callback sees the
            // new value.
            field = value
            delegate?.get()?.updateState(value)
        }

    /**
     * The initial value skips the setter, so the view hears nothing until this runs. Null or empty
     * features close straight away.
     */
    override fun init() {
        state = if (features.isNullOrEmpty())
            CloseState
         else
            ShowListState(features)
    }

    override fun onCloseClicked() {
        state = CloseState
    }
}
