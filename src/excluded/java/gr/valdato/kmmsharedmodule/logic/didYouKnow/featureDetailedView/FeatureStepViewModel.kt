package gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel
import gr.valdato.kmmsharedmodule.db.services.FeatureLocalService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.core.component.inject
import kotlinx.coroutines.Dispatchers

class FeatureStepViewModel(override val prefs:PrefsClearable? = ViewModelPrefs.loadFeatureStepPrefs()):BaseViewModel<PrefsClearable, FeatureStepViewState, FeatureStepViewFlow>(),FeatureStepViewIntents {
    private var featureModel:DidYouKnowFeatureModel?= null
    private val featuresService by inject<FeatureLocalService>()

    @Serializable
    data class Prefs(var featureId: String?=null):PrefsClearable{
        override fun clear() {
            ViewModelPrefs.saveFeatureStepPrefs(null)
        }
    }
    /**
     * Uses copy on the current state, so if no state exists yet the update produces null.
     */
    private fun intiUi(){
        updateState {
            it?.copy(isLoading = false,
                title = featureModel?.featureDetailedTitle,
                description = featureModel?.featureDetailedDescription,
                steps = featureModel?.steps?.let { steps->
                    ArrayList(steps)
                },
                ctaText = featureModel?.ctaText
            )
        }
    }
    private fun setupViewModel(){
        updateState {
            FeatureStepViewState(isLoading = true)
        }
        MainScope().launch(Dispatchers.Main){
            // Reads the saved prefs again here and does not use the prefs passed to the
            // constructor.
            val prefs = ViewModelPrefs.loadFeatureStepPrefs()
            // With no saved id the lookup runs with an empty string.
            val featureId = prefs?.featureId ?: ""
            featureModel = featuresService.getFeatureById(featureId)
            // An unknown feature closes the screen and leaves the loading state set.
            if (featureModel == null){
                updateFlow(FeatureStepViewFlow.closeFlow)
            }else{
                intiUi()
            }
        }
    }
    override fun init() {
        setupViewModel()
    }

    override fun onCloseClicked() {
        updateFlow(FeatureStepViewFlow.closeFlow)
    }

    override fun onCTAClicked() {
        // The in-app link wins whenever it is non-empty; otherwise the web link is sent, even if
        // it is null.
        if (featureModel?.inAppUrl.isNullOrEmpty()){
            updateFlow(FeatureStepViewFlow.goToExternal(featureModel?.webUrl ,featureModel?.isWebUrlExternal== true))
        }else{
            updateFlow(FeatureStepViewFlow.goToInApp(featureModel?.inAppUrl))
        }
    }

}
