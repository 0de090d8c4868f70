/*
 * Shows the What's New features the user has not yet been shown, as a list with a title and a
 * close button. The feature list is read from SurpriseRewardHelper when the activity object is
 * built and is handed to the shared view model. The view model's init leads to ShowListState and
 * its close click leads to CloseState, and both arrive through updateState. Leaving by the close
 * button or by back both call presentFirstWhatsNewFeature.
 */
package gr.dorvovik.whatsup.onBoarding.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WhatsNewBinding2
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.base.MVIBaseActivity
import gr.valdato.kmmsharedmodule.logic.onboarding.models.FeatureModel
import gr.valdato.kmmsharedmodule.logic.onboarding.whatsNewFeatures.IKmmOnBoardingWhatsNewViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.whatsNewFeatures.KmmOnBoardingWhatsNewState
import gr.valdato.kmmsharedmodule.logic.onboarding.whatsNewFeatures.KmmOnBoardingWhatsNewViewModel
import java.lang.ref.WeakReference
import onboarding.whatsnew.WhatsNewHelper
import onboarding2.FeatureAdapter
import app.util3.AppHelper
import app.util3.SurpriseRewardHelper

class OnBoardingWhatsNewActivity : MVIBaseActivity<KmmOnBoardingWhatsNewViewModel>(), IKmmOnBoardingWhatsNewViewModel {

    private var binding: WhatsNewBinding2? = null
    private var adapter: FeatureAdapter? = null

    /**
     * Features are fetched at construction, before onCreate. When the helper returns null, the
     * view model receives null features.
     */
    private var viewModel = KmmOnBoardingWhatsNewViewModel(
        delegate = WeakReference(this),
        features = SurpriseRewardHelper.getUnpresentedWhatsNewFeatures(this)?.let {
            WhatsNewHelper.mapFeaturesForVersion(it)
        }
    )

    override fun getView(): KmmOnBoardingWhatsNewViewModel = viewModel

    override fun onBackPressed() {
        super.onBackPressed()
        // This is called after super, so back navigation matches closeScreen, which makes the same
        // call before finishing.
        SurpriseRewardHelper.presentFirstWhatsNewFeature(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WhatsNewBinding2.inflate(layoutInflater)
        setContentView(binding?.root)

        setupButtons()

        viewModel.init()
    }

    private fun setupFeatureList(features: List<FeatureModel>) {
        // The cast requires the list to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        adapter = FeatureAdapter(this, features as ArrayList<FeatureModel>)
        val layoutManager = LinearLayoutManager(this)
        binding?.newFeaturesList?.layoutManager = layoutManager
        binding?.newFeaturesList?.adapter = adapter
    }

    private fun setupButtons() {
        binding?.closeWhatsNewButton?.setText(getString(R.string.ct_modal_close))
        binding?.closeWhatsNewButton?.setOnClickListener {
            viewModel.onCloseClicked()
        }
        binding?.closeWhatsNewButton?.setOnTouchListener { v, event ->
            AppHelper.applyPressAnimation(
                v,
                event
            )
        }
    }

    private fun showTitle() {
        // The helper is queried again here rather than reusing the view model's list. With no
        // unpresented features, the title keeps its layout value, and a feature without a title
        // gets the default new features string.
        val allUnpresentedFeatures = SurpriseRewardHelper.getUnpresentedWhatsNewFeatures(this)
        val newFeature =
            allUnpresentedFeatures?.getOrNull(0)
        if (newFeature != null) {
            binding?.whatsNewTitle?.text =
                newFeature.title ?: resources.getString(R.string.new_features_title)
        }
    }

    private fun closeScreen() {
        SurpriseRewardHelper.presentFirstWhatsNewFeature(this)
        finish()
    }

    /**
     * Receives state from the view model and updates the UI.
     */
    override fun updateState(state: KmmOnBoardingWhatsNewState) {
        when (state) {
            is KmmOnBoardingWhatsNewState.ShowListState -> state.features?.let { features ->
                showTitle()
                // A ShowListState with null features changes nothing on screen.
                setupFeatureList(features)
            }
            KmmOnBoardingWhatsNewState.CloseState -> closeScreen()
        }
    }
}
