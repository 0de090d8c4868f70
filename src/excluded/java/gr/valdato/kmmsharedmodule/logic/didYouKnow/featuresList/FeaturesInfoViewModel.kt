package gr.valdato.kmmsharedmodule.logic.didYouKnow.featuresList

import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse
import gr.valdato.kmmsharedmodule.db.services.FeatureLocalService
import gr.valdato.kmmsharedmodule.logic.didYouKnow.helpers.DidYouKnowFilteringHelper
import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.prefs3.PrefsClearable
import kotlinx.coroutines.Dispatchers

class FeaturesInfoViewModel(override val prefs: PrefsClearable? = null) :
    BaseViewModel<PrefsClearable, FeaturesInfoViewState, FeaturesInfoFlow>(),
    FeaturesInfoIntents {

    private val featuresService by inject<FeatureLocalService>()
    private var config: KmmDidYouKnowConfigurationResponse? = null


    private fun initUi() {
        updateState {
            // Uses it?.copy, so the update is skipped when no state exists yet; setupViewModel
            // sets a loading state first.
            it?.copy(isLoading = false, title = config?.sectionTitle, descriptionText = config?.sectionDescription,
                features = config?.features?.let { features -> DidYouKnowFilteringHelper.filterFeatureModelListAvailability(ArrayList(features)) })
        }
    }

    private fun sendDidTapFeatureItemEvent(featureId: String?) {
        AnalyticsTracker.sendEvent(
            "did_tap_feature_item",
            arrayListOf(KeyValuePair("feature_id", featureId ?: "")))
    }

    private fun sendDidViewFeaturesListEvent() {
        AnalyticsTracker.sendEvent("did_view_features_list", arrayListOf())
    }

    private fun setupViewModel() {
        // Replaces any previous state with a fresh loading state before the async load.
        updateState { FeaturesInfoViewState(isLoading = true) }
        MainScope().launch(Dispatchers.Main) {
            config = featuresService.getFeatures()
            // Without a stored configuration there is nothing to show, so the screen closes
            if (config == null) {
                updateFlow(FeaturesInfoFlow.CloseView)
            } else {
                initUi()
                sendDidViewFeaturesListEvent()
                // Features are marked as seen only after the list is shown and the view event is
                // sent, not when the config is missing.
                featuresService.saveAllFeaturesAsSeen()
            }
        }
    }

    override fun init() {
        setupViewModel()
    }

    override fun onCloseClicked() {
        updateFlow(FeaturesInfoFlow.CloseView)
    }

    override fun onItemClicked(featureId: String) {
        sendDidTapFeatureItemEvent(featureId)
        updateFlow(FeaturesInfoFlow.GoToFeature(featureId))
    }
}
