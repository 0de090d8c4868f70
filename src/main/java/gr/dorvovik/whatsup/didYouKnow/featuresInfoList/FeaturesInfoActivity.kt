package gr.dorvovik.whatsup.didYouKnow.featuresInfoList

import android.content.Intent
import android.os.Bundle
import app.featureinfo.featuresInfoScreen
import app.prefs3.ViewModelPrefs
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.didYouKnow.featuresDetailedView.FeaturesDetailedActivity
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView.FeatureStepViewModel
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featuresList.FeaturesInfoFlow
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featuresList.FeaturesInfoViewModel

/**
 * This view controls the DidYouKnow flow
 * flow : sealed interface FeaturesInfoFlow -> is the activities operation handlers
 * */
class FeaturesInfoActivity : BaseComponentActivity<FeaturesInfoViewModel>() {

    /**
     * The feature id is handed over through ViewModelPrefs rather than as an intent extra, so the
     * prefs must be saved before the detailed screen starts.
     */
    private fun openFeature(featureId: String?) {
        // A later GoToFeature overwrites this entry, so the detailed screen reads whichever id was
        // saved last.
        ViewModelPrefs.saveFeatureStepPrefs(FeatureStepViewModel.Prefs(featureId = featureId))
        startActivity(
            Intent(this, FeaturesDetailedActivity::class.java)
        )
    }

    /**
     * This function is the initialization of the [FeaturesInfoViewModel]
     * */
    private fun initViewModel() {
        setKmmContent(
            KmmViewModel(FeaturesInfoViewModel()),
            content = {
                featuresInfoScreen(viewModel = this, this@FeaturesInfoActivity::updateFlow)
            }
        )
    }

    /**
     * This is the leading function of DidYouKnow Flow
     * Checks the flow type and applies its operation
     * */
    private fun handleFlow(event: FeaturesInfoFlow) {
        // The when has no else branch, so a new FeaturesInfoFlow type must get a case here before
        // this compiles.
        when (event) {
            FeaturesInfoFlow.CloseView -> finish()
            is FeaturesInfoFlow.GoToFeature -> openFeature(event.featureId)
        }
    }

    /**
     * Helper update function that forwards the screen events
     * */
    private fun updateFlow(execute: FeaturesInfoFlow) {
        this.handleFlow(execute)
    }

    /**
     * The view model and screen are created on every onCreate, including recreation after a
     * configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }
}
